package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A one-argument method bound to its receiver, as Kotlin compiles `launcher::launch`. The kind
 * names the method; the welcome steps' settings shortcut uses 6, ActivityResultLauncher.launch.
 */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        ((ActivityResultLauncher) getBoundReceiver()).launch(input);
        return Unit.INSTANCE;
    }
}
