// Stand-in for the consent service's manager (the consent service can't be had here): it gives form
// loaders and holds the form that the info update made available.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentManager {
    public final Provider<FormLoader> formLoaders;
    public final AtomicReference<FormData> availableForm = new AtomicReference<>();

    ConsentManager(Provider<FormLoader> formLoaders) {
        this.formLoaders = formLoaders;
    }
}
