// Stand-in for the consent service's form presenter factory (the consent service can't be had
// here).
package consent;

public final class FormPresenterFactory {
    public final Provider<FormPresenter> presenter;

    public FormPresenterFactory(ConsentComponent component, FormData form) {
        presenter = new Provider<>(() -> new FormPresenter(component.application, form));
    }
}
