package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import com.lornetor.app.R;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class WidgetPicker {
    public static final int columnsFor(float scaleX, GridState gridState, final int spanX) {
        // Spans below 1 count as 1, and the result rounds up: span 250 with scaleX 100 gives
        // ceil(2.5) = 3. A zero scaleX gives Infinity, which the int cast turns into
        // Integer.MAX_VALUE before the clamp to the column count.
        final int n = (int) (float) Math.ceil((spanX < 1 ? 1 : spanX) / scaleX);
        return RangesKt.coerceIn(n, 1, gridState.columnCount.getIntValue());
    }

    /**
     * Same rule as columnsFor, applied to rows and clamped to rowCount.
     */
    public static final int rowsFor(float scaleY, GridState gridState, final int spanY) {
        final int n = (int) (float) Math.ceil((spanY < 1 ? 1 : spanY) / scaleY);
        return RangesKt.coerceIn(n, 1, gridState.rowCount.getIntValue());
    }

    public static final void showAddResultToast(final Context context, final ChangeKind kind) {
        // Depends on ChangeKind declaration order. Ordinal 0 shows nothing and 1 to 3 each pick a
        // message; any further constant reaches the unreachable check.
        switch (kind.ordinal()) {
            case 0:
                break;
            case 1:
                Toast.makeText(context, R.string.home_already_added, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(context, R.string.home_no_space, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(context, R.string.widget_provider_unavailable, Toast.LENGTH_SHORT).show();
                break;
            default:
                Assertions.unreachable();
                break;
        }
    }

    // Size options for the widget host, in dp, from the cell size and span.
    public static final Bundle widgetOptions(final GridState gridState, final Density density, int spanX, int spanY) {
        // Pixels divided by density give dp: scaleX 200 with spanX 2 and density 2.0 gives 200 dp.
        // Results under 1, such as from a span of 0, become 1.
        int widthDp = MathKt.roundToInt((gridState.scaleX.getFloatValue() * spanX) / density.getDensity());
        if (widthDp < 1) widthDp = 1;
        float rows = spanY;
        int heightDp = MathKt.roundToInt((gridState.scaleY.getFloatValue() * rows) / density.getDensity());
        if (heightDp < 1) heightDp = 1;
        final Bundle bundle = new Bundle();
        // Min and max are equal, so the host is given one fixed size.
        bundle.putInt("appWidgetMinWidth", widthDp);
        bundle.putInt("appWidgetMaxWidth", widthDp);
        bundle.putInt("appWidgetMinHeight", heightDp);
        bundle.putInt("appWidgetMaxHeight", heightDp);
        return bundle;
    }

    /**
     * Drops the pending widget. If one exists and is not in ADDING, a repository task for its
     * placement id is first launched on the drop handler scope. An ADDING widget is cleared
     * without that task, and a null value stays null.
     */
    public static final void clearPending(final HomeViewModel homeViewModel, final MutableState pendingWidget) {
        PendingExternalWidget id = (PendingExternalWidget) pendingWidget.getValue();
        if ((id != null) && (id.getStage() != WidgetStage.ADDING)) {
            int placementId = id.getAppWidgetId();
            DropHandler dropHandler = homeViewModel.dropHandler;
            CoroutineLauncher.launch((CoroutineScope) dropHandler.scope, null, new RepositoryTask(dropHandler, placementId, null, (byte) 1), 3);
        }
        pendingWidget.setValue(null);
    }
}
