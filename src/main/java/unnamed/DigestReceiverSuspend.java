package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import com.lornetor.app.digest.DigestReceiver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * DigestReceiver's job on the app scope: sends the digest that is due, then sets the alarm for the
 * next digest time, and finishes the broadcast in every case.
 */
public final class DigestReceiverSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Intent intent;
    public final Context context;
    public final DigestReceiver receiver;
    public final BroadcastReceiver.PendingResult pending;
    public int label;

    public DigestReceiverSuspend(Intent intent, Context context, DigestReceiver receiver,
            BroadcastReceiver.PendingResult pending, Continuation completion) {
        super(2, completion);
        this.intent = intent;
        this.context = context;
        this.receiver = receiver;
        this.pending = pending;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DigestReceiverSuspend(intent, context, receiver, pending, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DigestReceiverSuspend) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        boolean done = true;
        try {
            ResultKt.throwOnFailure(result);
            switch (label) {
                case 0:
                    label = 1;
                    // Checks digestEnabled and stores the send time only when a digest was posted.
                    result = SafeAreaStrategy.scheduleDigestNow(context, receiver.digestRepository,
                            receiver.digestNotifier, this);
                    if (result == suspended) {
                        done = false;
                        return suspended;
                    }
                    // fall through
                case 1:
                    label = 2;
                    result = receiver.digestRepository.read(this);
                    if (result == suspended) {
                        done = false;
                        return suspended;
                    }
                    // fall through
                case 2:
                    SafeAreaStrategy.scheduleNextDigest(context, (CalmSettings) result,
                            System.currentTimeMillis());
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } finally {
            if (done) {
                pending.finish();
            }
        }
    }
}
