/*
 * Holds the view and two callbacks, and creates a q52 channel, an i73 over the fb with tag 0, and
 * fb objects with tags 1 and 2, each fb bound to this controller. a(request, continuation) runs an
 * l5 block through ni1.v, using an o51 built on j52.Default and the channel. hideAction,
 * actionMode and holder are only declared here and start as null.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class TextActionModeController implements ce3 {
    public final View view;
    public final fz0 onAction;
    public final uy0 onDismiss;
    public final q52 channel;
    public final i73 lazyState;
    public final fb startCallback;
    public final fb endCallback;
    public Runnable hideAction;
    public ActionMode actionMode;
    public lb holder;

    public TextActionModeController(View view, fz0 onAction, uy0 onDismiss) {
        this.view = view;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.channel = new q52();
        this.lazyState = new i73(new fb(this, (byte) 0));
        this.startCallback = new fb(this, (byte) 1);
        this.endCallback = new fb(this, (byte) 2);
    }

    @Override
    public final Object a(ud3 request, ac3 continuation) {
        l5 block = new l5(this, request, null, (byte) 1);
        Object result = ni1.v(new o51(j52.Default, this.channel, block, null, (byte) 2), continuation);
        // The suspension marker is returned unchanged so the caller suspends; any other result is
        // replaced by do3.a.
        return result == z80.COROUTINE_SUSPENDED ? result : do3.a;
    }
}
