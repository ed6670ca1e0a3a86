// Stand-in for the consent service's manager (the consent service can't be had here): a gives a
// form loader, b holds the form that the info update made available.
package r2;

import java.util.concurrent.atomic.AtomicReference;

public final class k_2 {
    public final f0_2 a;
    public final AtomicReference<l> b = new AtomicReference<>();

    k_2(f0_2 loaders) {
        a = loaders;
    }
}
