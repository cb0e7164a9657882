package unnamed;

import android.content.Context;
import android.os.Bundle;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

/**
 * The kinds of AppNavGraph that nothing in the build creates (0, 2 to 6), moved
 * here verbatim with the kind-6 constructor; this class stays out of the build.
 */
public final class AppNavGraphRest implements Function1 {
    public final byte kind;

    public final Object primary;

    public final Object secondary;

    public final Object extra;

    public final Object context;

    public AppNavGraphRest(Object primary, Object secondary, Object extra, Object context, byte b) {
        this.kind = b;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.context = context;
    }

    /**
     * Always sets kind 6. Field placement differs from the general constructor: the flag goes in
     * context and the launcher in primary.
     */
    public AppNavGraphRest(BooleanRef mutableFlag, Launcher launcher, LayoutState layoutState, Bundle bundle) {
        this.kind = (byte) 6;
        this.context = mutableFlag;
        this.primary = launcher;
        this.secondary = layoutState;
        this.extra = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ScopeEvent remember = (ScopeEvent) obj;
                ThresholdController thresholdController = (ThresholdController) this.primary;
                KeyHolder closing = (KeyHolder) this.secondary;
                Function1 transform = (Function1) this.extra;
                // When adjust changes the value, holder and closing both take the adjusted value
                // and complete runs. The context flag is then set to true. When the value is
                // unchanged, only transform runs. transform may be null in both cases.
                Pairs.bind(remember, thresholdController.holder);
                Object value = remember.state.getValue();
                Object adjusted = thresholdController.adjust(value);
                if (!Intrinsics.areEqual(adjusted, remember.state.getValue())) {
                    thresholdController.holder.current.setValue(adjusted);
                    closing.current.setValue(adjusted);
                    if (transform != null) {
                        transform.invoke(thresholdController);
                    }
                    remember.complete();
                    ((BooleanRef) this.context).element = true;
                } else if (transform != null) {
                    transform.invoke(thresholdController);
                }
                return Unit.INSTANCE;
            case 2:
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                Tracker autoReset = (Tracker) this.primary;
                Binder filterState = (Binder) this.secondary;
                Source modeProvider = (Source) this.extra;
                Owner onModeChange = (Owner) this.context;
                // Registration happens only while autoReset is active. The same Listener is stored
                // in filterState.current, actualListener and autoReset, so all three refer to one
                // instance. A Result is returned either way.
                if (autoReset.isActive()) {
                    AnimationBounds targetEpsilon = autoReset.bounds;
                    Range arrangement = autoReset.startRange;
                    Range sPaddingPx = autoReset.endRange;
                    ChangeHolder actualListener = new ChangeHolder();
                    TextFieldActionRunner virtualListener = new TextFieldActionRunner(targetEpsilon, arrangement, actualListener, (byte) 26);
                    ScreenCallbacks filters = filterState.callbacks;
                    filters.register(modeProvider, onModeChange, virtualListener, sPaddingPx);
                    Listener sensorListener = new Listener(filterState, filters);
                    filterState.current.set(sensorListener);
                    actualListener.listener = sensorListener;
                    autoReset.listener = sensorListener;
                }
                Result result = new Result((byte) 0);
                return result;
            case 3:
                JournalEntry entry = (JournalEntry) obj;
                Context context2 = (Context) this.primary;
                GridState expandedItemId = (GridState) this.secondary;
                AppItem item = (AppItem) this.extra;
                ReadableValue appToRemove = (StateCell) this.context;
                entry.getClass();
                // The entry opens only when the pinned text differs from item.key and appToRemove
                // holds null. A null entry throws on getClass first.
                if (!Intrinsics.areEqual(expandedItemId.getPinnedText(), item.key) && (JournalEntry) appToRemove.getValue() == null) {
                    CandidateUtils.openEntry(context2, entry);
                }
                return Unit.INSTANCE;
            case 5:
                DisposableEffectScope transitionScope = (DisposableEffectScope) obj;
                Holder currentState = (Holder) this.primary;
                Loader fromState = (Loader) this.secondary;
                SubcomposeSlots toState = (SubcomposeSlots) this.extra;
                Target hostTransition = (Target) this.context;
                // Every run of the effect replaces binding with a new LoaderBinding. The returned
                // Finisher is built from the same holder.
                currentState.binding = new LoaderBinding(fromState, toState, hostTransition);
                return new Finisher(currentState, (byte) 6);
            case 6:
                BackStackEntry result2 = (BackStackEntry) obj;
                BooleanRef exportRequested = (BooleanRef) this.context;
                Launcher exportLauncher = (Launcher) this.primary;
                LayoutState destination = (LayoutState) this.secondary;
                Bundle args = (Bundle) this.extra;
                result2.getClass();
                // The flag is set before launch, so it stays true even if launch throws.
                exportRequested.element = true;
                exportLauncher.launch(destination, args, result2, CategoryGroup.empty);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
