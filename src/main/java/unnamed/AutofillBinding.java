/*
 * Links an AutofillView to an AutofillListener. The constructor calls setImportantForAutofill(1)
 * on the view, then reads its AutofillId and throws through HashUtils2.missingValue when that id
 * is null, so a constructed binding always holds a non-null id.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillBinding implements AutofillTarget {
    public final AutofillId autofillId;
    public final AutofillListener listener;
    public final AutofillView view;

    public AutofillBinding(AutofillView view, AutofillListener listener) {
        this.view = view;
        this.listener = listener;
        view.setImportantForAutofill(1);
        AutofillId id = view.getAutofillId();
        if (id == null) {
            throw HashUtils2.missingValue("Required value was null.");
        }
        this.autofillId = id;
    }
}
