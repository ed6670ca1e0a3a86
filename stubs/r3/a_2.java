// Stand-in for the consent service's request parameters (the consent service can't be had here).
package r3;

public final class a_2 {
    public boolean c;

    public a_2() {
    }

    public a_2(a_2 builder) {
        c = builder.c;
    }
}
