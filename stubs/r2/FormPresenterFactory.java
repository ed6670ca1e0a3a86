// Stand-in for the consent service's form presenter factory (the consent service can't be had
// here): e makes the form's presenter.
package r2;

public final class FormPresenterFactory {
    public final f0_2 e;

    public FormPresenterFactory(d_2 component, l form) {
        e = new f0_2(() -> new j_2(component.application, form));
    }
}
