package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One lambda class whose behavior is chosen by opKind. Each case casts first, second, p0 and p1 to
 * its own types, so an opKind paired with the wrong arguments fails with ClassCastException.
 * Only the default, the restart of WidgetConfigComposables.SectionTitle, is kept here; opcodes 0
 * to 21 are in ComposeDispatcherRest, which nothing builds.
 */
public final class ComposeDispatcher implements Function2 {

    public final byte opKind;
    public final Object first;
    public final Object second;

    /**
     * The int parameter is ignored. This constructor differs from the other only in argument
     * order.
     */
    public ComposeDispatcher(byte op, int dummy, Object arg0, Object arg1) {
        this.opKind = op;
        this.first = arg0;
        this.second = arg1;
    }

    public ComposeDispatcher(Object arg0, Object arg1, byte op) {
        this.opKind = op;
        this.first = arg0;
        this.second = arg1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte op = opKind;
        Unit unit = Unit.INSTANCE;
        Object argB = this.second;
        Object argA = this.first;
        // Any opKind outside 0..21 runs the default case.
        switch (op) {
            default: {
                String label = (String) argA;
                Function0 onClick = (Function0) argB;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                WidgetConfigComposables.SectionTitle(label, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
