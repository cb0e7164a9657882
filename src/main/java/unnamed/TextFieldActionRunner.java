package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;
import androidx.compose.runtime.MutableState;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * One Transform whose behaviour is picked by label: each branch of invoke casts capturedFirst,
 * capturedSecond and capturedThird to its own types. A constructor must store the objects in the
 * slots its label's branch reads, or that branch fails with a ClassCastException.
 */
public final class TextFieldActionRunner implements Function1 {
    public final Object capturedFirst;
    public final Object capturedSecond;
    public final Object capturedThird;
    public final byte label;

    /**
     * Dispatches on label; the light argument's type depends on the branch.
     */
    @Override
    public final Object invoke(Object light) {
        switch (this.label) {
            case 15: {
                Function0 action = (Function0) this.capturedThird;
                MutableState stateHolder5 = (MutableState) this.capturedFirst;
                Context context3 = (Context) this.capturedSecond;
                ChangeKind widgetState = (ChangeKind) light;
                // The holder is cleared before the snackbar is shown. The action runs only for
                // ADDED.
                stateHolder5.setValue(null);
                WidgetPicker.showAddResultToast(context3, widgetState);
                if (widgetState == ChangeKind.ADDED) {
                    action.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            // The other labels (text field internals, list content, and settings updates whose
            // callers nothing calls) are in TextFieldActionRunnerRest.
            default:
                Assertions.unreachable();
                return null;
        }
    }

    /**
     * For label 15, the action goes into capturedThird and the state holder into capturedFirst,
     * matching that branch's casts.
     */
    public TextFieldActionRunner(Function0 action, MutableState stateHolder, Context context) {
        this.label = (byte) 15;
        this.capturedThird = action;
        this.capturedFirst = stateHolder;
        this.capturedSecond = context;
    }

    /**
     * For label 18, capturedFirst holds the id of the dragged item and capturedSecond the id of
     * the item it is dropped on.
     */
    public TextFieldActionRunner(CacheRepository cacheRepository, String sourceId, String targetId, ObjectRef holder) {
        this.label = (byte) 18;
        this.capturedFirst = sourceId;
        this.capturedSecond = targetId;
        this.capturedThird = holder;
    }

    /**
     * The caller must pass first, second and third in the order the branch for this label casts
     * them. A label without a case here (its branch is in TextFieldActionRunnerRest) ends in the
     * unreachable check.
     */
    public TextFieldActionRunner(Object first, Object second, Object third, byte label) {
        this.label = label;
        this.capturedFirst = first;
        this.capturedSecond = second;
        this.capturedThird = third;
    }
}
