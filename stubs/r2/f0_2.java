// Stand-in for the consent service's provider (the consent service can't be had here).
package r2;

import java.util.function.Supplier;

public final class f0_2 {
    private final Supplier<Object> supplier;

    public f0_2(Supplier<Object> supplier) {
        this.supplier = supplier;
    }

    public Object d() {
        return supplier.get();
    }
}
