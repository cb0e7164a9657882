/*
 * A one-argument callback that, for variant 26, reacts to a lifecycle event by raising a Compose
 * int state by one and atomically raising a view model's counter flow by one. Any other variant
 * throws. Each branch casts first and second to the types it needs, so a caller that passes
 * variant 26 must also pass a PolicyViewModel and a MutableIntState.
 */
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
            case 26: {
                PolicyViewModel viewModel = (PolicyViewModel) this.first;
                MutableIntState layoutState = (MutableIntState) this.second;
                ((Lifecycle.Event) o).getClass();
                layoutState.setIntValue(layoutState.getIntValue() + 1);
                MutableStateFlow counter = viewModel.getCounterFlow();
                Object value;
                // Reads the current value and tries compareAndSet with value plus one, retrying if
                // another writer changed it in between, so concurrent increments are not lost: if
                // two callers both read 4, one stores 5 and the other retries and stores 6.
                do {
                    value = counter.getValue();
                } while (!counter.compareAndSet(value, ((Number) value).intValue() + 1));

                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("ActionHandler3 kind " + this.variant);
        }
    }
}
