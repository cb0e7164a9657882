package unnamed;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.ArrayList;
import java.util.Set;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Opcodes 0 to 21 of ComposeDispatcher, which nothing in any commit creates, moved here verbatim;
 * this class stays out of the build.
 * One lambda class whose behavior is chosen by opKind. Each case casts first, second, p0 and p1 to
 * its own types, so an opKind paired with the wrong arguments fails with ClassCastException.
 */
public final class ComposeDispatcherRest implements Function2 {

    public final byte opKind;
    public final Object first;
    public final Object second;

    /**
     * The int parameter is ignored. This constructor differs from the other only in argument
     * order.
     */
    public ComposeDispatcherRest(byte op, int dummy, Object arg0, Object arg1) {
        this.opKind = op;
        this.first = arg0;
        this.second = arg1;
    }

    public ComposeDispatcherRest(Object arg0, Object arg1, byte op) {
        this.opKind = op;
        this.first = arg0;
        this.second = arg1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte op = opKind;
        v8 marker = i50.a;
        Unit unit = Unit.INSTANCE;
        Object argB = this.second;
        Object argA = this.first;
        // Any opKind outside 0..21 runs the default case.
        switch (op) {
            case 0: {
                DataSourceHolder holder = (DataSourceHolder) argA;
                Collector collector = (Collector) argB;
                int index = ((Integer) p0).intValue();
                TextNode node = (TextNode) p1;
                // The node is added at index only when holder.b.b returns false for node.f.
                // Otherwise nothing is collected and k is not notified.
                if (!holder.b.b(node.f)) {
                    collector.l(index, node);
                    collector.k.t(unit);
                }
                return unit;
            }
            case 1: {
                r22 scope = (r22) argA;
                Function2 body = (Function2) argB;
                c01 composer = (c01) p0;
                ((Integer) p1).intValue();
                // p1 is unboxed but not used, and the key passed on is always RecomposeScopeImplKt.updateChangedFlags(1).
                ComposeHelpersKt.LayoutColumn(scope, body, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                Function0 action = (Function0) argA;
                d52 flag = (d52) argB;
                c01 composer = (c01) p0;
                int bits = ((Integer) p1).intValue();
                // The body runs only when N accepts the low bit and the low-two-bits test.
                // Otherwise Q is called and nothing else is emitted.
                if (composer.N(bits & 1, ((bits & 3) != 2 ? true : false))) {
                    j7.m(action, null, !StateUtils.isPresent(flag), null, null, null, TabKeys.o, composer, 805306368, 506);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 3: {
                ComposableSlot slot = (ComposableSlot) argA;
                SlotState state = (SlotState) argB;
                c01 composer = (c01) p0;
                ((Integer) p1).intValue();
                slot.render(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                StepRenderer renderer = (StepRenderer) argA;
                StepState state = (StepState) argB;
                c01 composer = (c01) p0;
                ((Integer) p1).intValue();
                renderer.render(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                ud3 dataSource = (ud3) argA;
                fe3 content = (fe3) argB;
                c01 composer = (c01) p0;
                int bits = ((Integer) p1).intValue();
                if (composer.N(bits & 1, (bits & 3) != 2)) {
                    boolean changed = composer.f(dataSource);
                    Object dataRef = composer.K();
                    // The value from K is reused unless dataSource changed or the slot still holds
                    // marker. So the d73 wrapper is rebuilt only for a new dataSource.
                    if (changed || dataRef == marker) {
                        dataRef = d73.b(new dd0(0, dataSource, ud3.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 0));
                        composer.g0(dataRef);
                    }
                    ed0.a(content, (td3) ((k83) dataRef).getValue(), composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 6: {
                fe3 content = (fe3) argA;
                td3 data = (td3) argB;
                c01 composer = (c01) p0;
                ((Integer) p1).intValue();
                ed0.a(content, data, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                StateOwner owner = (StateOwner) argA;
                ItemBinding item = (ItemBinding) argB;
                c01 composer = (c01) p0;
                int bits = ((Integer) p1).intValue();
                if (composer.N(bits & 1, (bits & 3) != 2)) {
                    owner.context.render(item, composer, 0);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 8: {
                Function1 onToggle = (Function1) argA;
                UiBinding uiState = (UiBinding) argB;
                c01 composer = (c01) p0;
                int bits = ((Integer) p1).intValue();
                if (composer.N(bits & 1, ((bits & 3) != 2 ? true : false))) {
                    // The non-short-circuit | makes both f and h run, so both inputs are checked
                    // on every pass.
                    boolean changed = composer.f(onToggle) | composer.h(uiState);
                    Object actionRef = composer.K();
                    if (changed || actionRef == marker) {
                        actionRef = new SwitchAction(onToggle, uiState, (byte) 18);
                        composer.g0(actionRef);
                    }
                    j7.m((Function0) actionRef, null, false, null, null, null, CoroutineDebugMarker.H, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 9: {
                CalmSettings settings = (CalmSettings) argA;
                SettingsEditor editor = (SettingsEditor) argB;
                c01 composer = (c01) p0;
                ((Integer) p1).intValue();
                ViewModelActions.bindSettings(settings, editor, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                HomeViewModel viewModel = (HomeViewModel) argA;
                d52 trigger = (d52) argB;
                String key = (String) p0;
                Callback callback = (Callback) p1;
                // A null key throws NullPointerException before any callback is registered.
                key.getClass();
                viewModel.registerCallback(key, callback);
                // trigger is cleared only after registerCallback returns. If registration throws,
                // trigger keeps its value.
                trigger.setValue(null);
                return unit;
            }
            case 11: {
                InstalledApp app = (InstalledApp) argA;
                HomeViewModel viewModel = (HomeViewModel) argB;
                String key = (String) p0;
                boolean enabled = ((Boolean) p1).booleanValue();
                key.getClass();
                viewModel.handleRequest(new FilterListFunction(app, enabled, key, (byte) 0));
                return unit;
            }
            case 12: {
                OffsetReceiver receiver = (OffsetReceiver) argA;
                k83 layoutResult = (d52) argB;
                PointerCandidateItem item = (PointerCandidateItem) p0;
                qc2 offset = (qc2) p1;
                item.getClass();
                item.resolve();
                oo1 layout = (oo1) layoutResult.getValue();
                // With no layout value the base is 0L, so item.c is combined with zero.
                receiver.accept(qc2.e(layout != null ? layout.R(0L) : 0L, item.c));
                return unit;
            }
            case 13: {
                ResultCollector collector = (ResultCollector) argA;
                DataSlots slots = (DataSlots) argB;
                int index = ((Integer) p0).intValue();
                // TextInput goes to sink and Failure is ignored. Cancellable and Disposable are
                // stored in slots at index before their own call. Any other type is dropped.
                if (p1 instanceof TextInput) {
                    TextInput result = (TextInput) p1;
                    collector.sink.b(result);
                } else if (!(p1 instanceof Failure)) {
                    if (p1 instanceof Cancellable) {
                        FloatUtils.collectInto(slots, index, p1);
                        collector.record((Cancellable) p1);
                    } else if (p1 instanceof Disposable) {
                        FloatUtils.collectInto(slots, index, p1);
                        ((Disposable) p1).c();
                    }
                }
                return unit;
            }
            case 14: {
                GridState state = (GridState) argA;
                r22 scope = (r22) argB;
                c01 composer = (c01) p0;
                ((Integer) p1).intValue();
                GridComposables.Grid(state, scope, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 15: {
                String title = (String) argA;
                Function1 onNavigate = (Function1) argB;
                c01 composer = (c01) p0;
                ((Integer) p1).intValue();
                GridComposables.Title(title, onNavigate, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 16: {
                d52 flag = (d52) argA;
                BackupViewModel viewModel = (BackupViewModel) argB;
                c01 composer = (c01) p0;
                int bits = ((Integer) p1).intValue();
                if (composer.N(bits & 1, ((bits & 3) != 2 ? true : false))) {
                    boolean changed = composer.f(flag) | composer.h(viewModel);
                    Object actionRef = composer.K();
                    if (changed || actionRef == marker) {
                        actionRef = new ShortcutAction(viewModel, flag, (byte) 2);
                        composer.g0(actionRef);
                    }
                    j7.m((Function0) actionRef, null, false, null, null, null, CoroutineDebugMarker.W, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 17: {
                y11 grid = (y11) argA;
                bm arrangement = (bm) argB;
                wd0 density = (wd0) p0;
                q60 constraints = (q60) p1;
                // An unbounded width is reported through uf1.a. The code below still uses that
                // width.
                if (q60.h(constraints.a) == Integer.MAX_VALUE) {
                    uf1.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int available = q60.h(constraints.a);
                int spacing = density.Q(arrangement.a());
                int count = grid.a;
                // Example: available 100, spacing 4, count 3 gives (100-8)/3 = 30 remainder 2, so
                // the sizes are 31, 31, 30. Those sum to 92, plus 8 of spacing. A count of 0
                // divides by zero.
                int inner = (available - ((count - 1) * spacing)) / count;
                int remainder = (available - ((count - 1) * spacing)) % count;
                ArrayList columns = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    columns.add(Integer.valueOf((i < remainder ? 1 : 0) + inner));
                }
                int[] sizes = b10.F0(columns);
                int[] newSizes = new int[sizes.length];
                // arrangement.f fills newSizes for a left-to-right direction, and um keeps both
                // arrays.
                arrangement.f(density, available, sizes, qo1.Ltr, newSizes);
                return new um(sizes, newSizes);
            }
            case 18: {
                Set selected = (Set) argA;
                Group commands = (Group) argB;
                c01 composer = (c01) p0;
                int bits = ((Integer) p1).intValue();
                if (composer.N(bits & 1, (bits & 3) != 2)) {
                    cm flow = new cm(2.0f, new yl((byte) 0));
                    // Both h and f are called on every pass because | does not short-circuit.
                    boolean changed = composer.h(selected) | composer.f(commands);
                    Object actionRef = composer.K();
                    if (changed || actionRef == marker) {
                        actionRef = new ActionFunction(selected, commands, (byte) 6);
                        composer.g0(actionRef);
                    }
                    kq1.a(null, null, null, flow, null, null, false, null, (Function1) actionRef, composer, 24576, 495);
                } else {
                    composer.Q();
                }
                return unit;
            }
            case 19: {
                HourlyUsage usage = (HourlyUsage) argA;
                r22 scope = (r22) argB;
                c01 composer = (c01) p0;
                ((Integer) p1).intValue();
                ScrollActions.Chart(usage, scope, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            case 20: {
                SafeAreaStrategy strategy = (SafeAreaStrategy) argA;
                Drawable icon = (Drawable) argB;
                c01 composer = (c01) p0;
                ((Integer) p1).intValue();
                strategy.drawIcon(icon, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 21: {
                Function0 onContinue = (Function0) argA;
                WelcomeViewModel viewModel = (WelcomeViewModel) argB;
                c01 composer = (c01) p0;
                ((Integer) p1).intValue();
                WelcomeKt.WelcomeContent(onContinue, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return unit;
            }
        }
        return unit;
    }
}
