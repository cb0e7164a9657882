package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Effect of AnimatedReveal: on its first run it flips the visible flag, which starts the fade and
 * slide in. It never suspends.
 */
public final class RevealTrigger implements Function2 {
    public final MutableState visible;

    public RevealTrigger(MutableState visible, Continuation completion) {
        this.visible = visible;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        visible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
