package unnamed;

import com.lornetor.app.R;

import java.util.Map;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.Lifecycle;

/**
 * The variant chooses how first, second and the argument are cast. Callers must pass matching
 * types, or invoke throws ClassCastException.
 */
public final class ActionHandler3 implements Function1 {
    public ActionHandler3(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    public final byte variant;

    public final Object first;

    public final Object second;

    @Override
    public final Object invoke(Object o) {
        switch (this.variant) {
            case 7:
                ((HomeViewModel) this.first).registerCallback((String) this.second, (ActionContext) o);
                return Unit.INSTANCE;
            case 8: {
                Function1 callback = (Function1) this.first;
                AppItem item = (AppItem) this.second;
                ActionContext context = (ActionContext) o;
                // Only the item key is forwarded. The action context is not used.
                callback.invoke(item.key);
                return Unit.INSTANCE;
            }
            case 10: {
                HomeViewModel viewModel = (HomeViewModel) this.first;
                AppItem item = (AppItem) this.second;
                String s = (String) o;
                String key = item.key;
                key.getClass();
                viewModel.launchAction(new RouteAction(viewModel, key, s, null, (byte) 5));
                return Unit.INSTANCE;
            }
            case 11: {
                MutableState target = (MutableState) this.first;
                MutableState pending = (MutableState) this.second;
                String s = (String) o;
                s.getClass();
                // The new value is stored first, then the pending value is cleared.
                target.setValue(s);
                pending.setValue(null);
                return Unit.INSTANCE;
            }
            case 12: {
                HomeViewModel viewModel = (HomeViewModel) this.first;
                MutableState state = (MutableState) this.second;
                String s = (String) o;
                s.getClass();
                LayoutSize layoutSize = viewModel.layoutSize;
                viewModel.launchAction(new CalmTaskCoroutine(viewModel, s, layoutSize, null, (byte) 8));
                // The pending state is cleared only after the action is launched.
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 26: {
                PolicyViewModel viewModel = (PolicyViewModel) this.first;
                MutableIntState layoutState = (MutableIntState) this.second;
                ((Lifecycle.Event) o).getClass();
                // The index increment is a plain read-then-write. The counter uses a
                // compare-and-set loop so concurrent increments are not lost.
                layoutState.setIntValue(layoutState.getIntValue() + 1);
                MutableStateFlow counter = viewModel.getCounterFlow();
                Object value;
                do {
                    value = counter.getValue();
                } while (!counter.compareAndSet(value, ((Number) value).intValue() + 1));

                return Unit.INSTANCE;
            }
            case 27: {
                MeasuredBox box = (MeasuredBox) this.first;
                LayoutNodeBase node = (LayoutNodeBase) this.second;
                NodePlacer placer = (NodePlacer) o;
                long offset = ((PackedLongs) box.listener.invoke(placer)).value;
                if (box.active) {
                    // The offset packs x in the high 32 bits and y in the low 32 bits. An active
                    // box uses placeRelativeRtlDefault, otherwise placeWithCurve.
                    NodePlacer.placeRelativeRtlDefault(placer, node, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                } else {
                    NodePlacer.placeWithCurve(placer, node, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ActionHandler3 kind " + this.variant);
        }
    }
}
