// Stand-in for the consent service's form load listener (the consent service can't be had here).
package listeners;

import support.ConsentDialogForm;

public interface FormLoadListener {
    void showForm(ConsentDialogForm form);
}
