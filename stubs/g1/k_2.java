// Stand-in for the consent service's executor holder (the consent service can't be had here).
package g1;

public final class k_2 {
    public final Object d;

    public k_2(Object executor) {
        d = executor;
    }
}
