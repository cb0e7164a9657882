/*
 * Function1 over a ue0 dialog, with behavior chosen by tag; the argument is ignored. Tag 0 shows
 * the dialog and returns an f8 built on it. Any other tag calls a() on the dialog's i field and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogShowAction implements Function1 {
    public final byte tag;
    public final ue0 dialog;

    public DialogShowAction(ue0 ue0Var, byte b) {
        this.tag = b;
        this.dialog = ue0Var;
    }

    @Override
    public final Object invoke(Object previousState) {
        switch (this.tag) {
            case 0:
                ue0 ue0Var = this.dialog;
                ue0Var.show();
                return new f8(ue0Var, (byte) 0);
            default:
                ue0 ue0Var2 = this.dialog;
                ue0Var2.j.getClass();
                ue0Var2.i.a();
                return Unit.INSTANCE;
        }
    }
}
