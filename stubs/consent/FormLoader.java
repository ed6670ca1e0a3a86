// Stand-in for the consent service's form loader (the consent service can't be had here): the
// consent component, and the form it loads.
package consent;

public final class FormLoader {
    public ConsentComponent component;
    public FormData form;

    public FormLoader(ConsentComponent component) {
        this.component = component;
    }
}
