/*
 * Advances a pending external app widget through setup as a coroutine body. It reads the
 * PendingExternalWidget held in a MutableState and acts on its stage ordinal: it launches the
 * system bind intent, launches the provider's configure activity, or hands the widget to the home
 * view model's drop handler for grid placement. Each acting stage stores its next stage into the
 * same state before launching anything, so later runs read the updated stage. A failed launch or
 * an unparsable provider clears the pending entry through WidgetPicker, and invoke builds a fresh
 * instance through create for each run.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WidgetBindCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HostedWidgets launcher;
    public final ActivityResultLauncher bindLauncher;
    public final ActivityResultLauncher configureLauncher;
    public final Function0 onDone;
    public final Context context;
    public final HomeViewModel host;
    public final Density sizeCalculator;
    public final GridState repository;
    public final MutableState stateFlow;
    /**
     * Set only by create to the scope it receives; invokeSuspend reads it back as a
     * CoroutineScope.
     */
    public Object scope;

    /**
     * Arity 2 matches invoke. Parameter order differs from field order, and create passes the
     * arguments in this constructor order.
     */
    public WidgetBindCoroutine(HomeViewModel homeViewModel, HostedWidgets placementHandle, GridState gridState, MutableState mutableState, Density calculator, ActivityResultLauncher activityLauncher, ActivityResultLauncher activityLauncher2, Function0 action, Context context, Continuation continuation) {
        super(2, continuation);
        this.host = homeViewModel;
        this.launcher = placementHandle;
        this.repository = gridState;
        this.stateFlow = mutableState;
        this.sizeCalculator = calculator;
        this.bindLauncher = activityLauncher;
        this.configureLauncher = activityLauncher2;
        this.onDone = action;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scopeHolder = (CoroutineScope) scopeArg;
        WidgetBindCoroutine coroutine = (WidgetBindCoroutine) create(scopeHolder, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scopeValue, Continuation continuation) {
        Function0 action = this.onDone;
        Context context = this.context;
        WidgetBindCoroutine widgetBindCoroutine = new WidgetBindCoroutine(this.host, this.launcher, this.repository, this.stateFlow, this.sizeCalculator, this.bindLauncher, this.configureLauncher, action, context, continuation);
        widgetBindCoroutine.scope = scopeValue;
        return widgetBindCoroutine;
    }

    // Advances the pending external widget one step: bind, configure or add it to the grid.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScopeHolder = (CoroutineScope) this.scope;
        UiUtils.throwIfFailure(result);
        MutableState mutableState = this.stateFlow;
        // With no pending widget nothing happens and Unit is returned.
        PendingExternalWidget pendingExternalWidget = (PendingExternalWidget) mutableState.getValue();
        Unit unit = Unit.INSTANCE;
        if (pendingExternalWidget != null) {
            String provider = pendingExternalWidget.provider;
            int appWidgetId = pendingExternalWidget.appWidgetId;
            // Ordinal 0 starts binding, 2 starts configuration and 4 hands off for placement.
            // Ordinals 1, 3 and 5 fall through to return Unit with the state unchanged, and any
            // other ordinal hits Assertions.unreachable.
            int ordinal = pendingExternalWidget.stage.ordinal();
            GridState gridState = this.repository;
            HomeViewModel homeViewModel = this.host;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal == 4) {
                                // The stage becomes ADDING before the hand-off is launched, so
                                // that stage is already stored when the launched work starts.
                                mutableState.setValue(PendingExternalWidget.withStage(pendingExternalWidget, WidgetStage.ADDING));
                                // Copies the widget id, provider, span, minimum span, resize flags
                                // and maximum span into the request in that order, with grid
                                // bounds taken from the current column and row counts.
                                BindRequest bindRequest = new BindRequest(pendingExternalWidget.appWidgetId, provider, pendingExternalWidget.cols, pendingExternalWidget.rows, pendingExternalWidget.minCols, pendingExternalWidget.minRows, pendingExternalWidget.resizeHorizontal, pendingExternalWidget.resizeVertical,
                                        pendingExternalWidget.maxCols, pendingExternalWidget.maxRows);
                                LayoutSize layoutSize = new LayoutSize(gridState.columnCount.getIntValue(), gridState.rowCount.getIntValue());
                                TextFieldActionRunner textFieldActionRunner = new TextFieldActionRunner(this.onDone, mutableState, this.context);
                                HostedWidgets launcher = this.launcher;
                                // Both getClass calls are null checks, one on the widget host and
                                // one on the drop handler.
                                launcher.getClass();
                                DropHandler dropHandler = homeViewModel.dropHandler;
                                dropHandler.getClass();
                                // Placement runs in the drop handler's own scope rather than this
                                // coroutine's, and this run returns right away.
                                CoroutineLauncher.launch((CoroutineScope) dropHandler.scope, null, new BindAction(dropHandler, bindRequest, layoutSize, launcher, textFieldActionRunner, null), 3);
                                return unit;
                            }
                            if (ordinal != 5) {
                                Assertions.unreachable();
                                return null;
                            }
                        }
                    } else {
                        String configure = pendingExternalWidget.configure;
                        // unflattenFromString returns null for a malformed name. A missing or
                        // unparsable configure entry therefore skips configuration and goes
                        // straight to NEED_ADD without clearing anything.
                        ComponentName configureComponent = configure != null ? ComponentName.unflattenFromString(configure) : null;
                        if (configureComponent == null) {
                            mutableState.setValue(PendingExternalWidget.withStage(pendingExternalWidget, WidgetStage.NEED_ADD));
                            return unit;
                        }
                        // WAIT_CONFIGURE is stored before the launch. If launching throws, the
                        // error is caught as a Failure and the pending widget is cleared.
                        mutableState.setValue(PendingExternalWidget.withStage(pendingExternalWidget, WidgetStage.WAIT_CONFIGURE));
                        Intent configureIntent = new Intent("android.appwidget.action.APPWIDGET_CONFIGURE");
                        configureIntent.setComponent(configureComponent);
                        configureIntent.putExtra("appWidgetId", appWidgetId);
                        Object configureResult;
                        try {
                            this.configureLauncher.launch(configureIntent);
                            configureResult = unit;
                        } catch (Throwable error) {
                            configureResult = new Failure(error);
                        }
                        if (configureResult instanceof Failure) {
                            WidgetPicker.clearPending(homeViewModel, mutableState);
                        }
                    }
                }
            } else {
                // WAIT_BIND is stored before the provider is parsed. An unparsable provider then
                // clears the pending widget.
                mutableState.setValue(PendingExternalWidget.withStage(pendingExternalWidget, WidgetStage.WAIT_BIND));
                ComponentName componentName = ComponentName.unflattenFromString(provider);
                if (componentName == null) {
                    WidgetPicker.clearPending(homeViewModel, mutableState);
                    return unit;
                }
                Intent intent = new Intent("android.appwidget.action.APPWIDGET_BIND");
                intent.putExtra("appWidgetId", appWidgetId);
                intent.putExtra("appWidgetProvider", componentName);
                int cols = pendingExternalWidget.cols;
                int rows = pendingExternalWidget.rows;
                // Options are derived from the grid state and density for the widget's column and
                // row span.
                intent.putExtra("appWidgetOptions", WidgetPicker.widgetOptions(gridState, this.sizeCalculator, cols, rows));
                Object bindResult;
                // Same pattern as configuration: any exception from launch becomes a Failure,
                // which clears the pending widget. A normal launch leaves WAIT_BIND in place.
                try {
                    this.bindLauncher.launch(intent);
                    bindResult = unit;
                } catch (Throwable error) {
                    bindResult = new Failure(error);
                }
                if (bindResult instanceof Failure) {
                    WidgetPicker.clearPending(homeViewModel, mutableState);
                }
            }
        }
        return unit;
    }
}
