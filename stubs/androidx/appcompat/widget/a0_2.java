// Stand-in for the consent service's form loader (the consent service can't be had here):
// d the consent component, e the form it loads.
package androidx.appcompat.widget;

public final class a0_2 {
    public Object d;
    public Object e;

    public a0_2(Object component) {
        d = component;
    }
}
