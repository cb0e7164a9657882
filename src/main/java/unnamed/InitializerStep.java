package unnamed;

import android.util.Log;

import com.lornetor.app.CalmApp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Startup steps, chosen by kind. Kind 8 (target: MainInitializer) loads the settings; kind 2
 * (target: CalmApp) brings the app timer in line with them.
 */
public final class InitializerStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final byte kind;
    public int label;

    public InitializerStep(Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InitializerStep(target, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InitializerStep) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (kind == 8) {
                // Writing the settings back unchanged creates the file with the defaults on a
                // first launch; on later launches it stores what was there.
                Function1<CalmSettings, CalmSettings> unchanged = settings -> settings;
                result = ((MainInitializer) target).mainDispatcher.execute(unchanged, this);
            } else {
                // The app timer sync: the controller of app.focusInitializer reads the stored
                // settings and the permissions, and starts or stops the timer's service.
                CalmApp app = (CalmApp) target;
                result = ((AppTimerController) app.focusInitializer.get()).refreshState(app, null, this);
            }
            if (result == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        if (kind == 8) {
            Log.i("CalmApp", "startup: settings loaded");
        }
        return Unit.INSTANCE;
    }
}
