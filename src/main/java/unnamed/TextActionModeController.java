package unnamed;

import android.view.ActionMode;
import android.view.View;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextActionModeController implements ce3 {
    public final View view;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final q52 channel;
    public final i73 lazyState;
    public final fb startCallback;
    public final fb endCallback;
    public Runnable hideAction;
    public ActionMode actionMode;
    public lb holder;

    public TextActionModeController(View view, Function1 onAction, Function0 onDismiss) {
        this.view = view;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.channel = new q52();
        // The three fb instances differ only by tag: 0, 1 and 2.
        this.lazyState = new i73(new fb(this, (byte) 0));
        this.startCallback = new fb(this, (byte) 1);
        this.endCallback = new fb(this, (byte) 2);
    }

    @Override
    public final Object a(ud3 request, SuspendLambda continuation) {
        l5 block = new l5(this, request, null, (byte) 1);
        Object result = ni1.v(new o51(j52.Default, this.channel, block, null, (byte) 2), continuation);
        // The suspension marker is passed back unchanged so the caller suspends. Any other result
        // is replaced by do3.a.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
