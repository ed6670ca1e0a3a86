// Stand-in for the consent service's provider (the consent service can't be had here).
package consent;

import java.util.function.Supplier;

public final class Provider<T> {
    private final Supplier<T> supplier;

    public Provider(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    public T get() {
        return supplier.get();
    }
}
