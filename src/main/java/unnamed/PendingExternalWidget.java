/*
 * Immutable record of a pending app widget: its id, provider, optional configure value, grid size
 * in cols and rows, lower and upper size bounds, resize permissions and current stage. All fields
 * are final, so a stage change means building a new record through withStage. Equality covers all
 * twelve fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PendingExternalWidget {
    public final int appWidgetId;
    /**
     * configure may be null and is handled null-safely in equals and hashCode; provider is
     * compared with its own equals and stage by reference.
     */
    public final String provider, configure;
    public final int cols, rows, minCols, minRows;
    public final boolean resizeHorizontal, resizeVertical;
    public final int maxCols, maxRows;
    public final WidgetStage stage;
    public PendingExternalWidget(int appWidgetId, String provider, String configure, int cols, int rows,
                                 int minCols, int minRows, boolean resizeHorizontal, boolean resizeVertical,
                                 int maxCols, int maxRows, WidgetStage stage) {
        this.appWidgetId = appWidgetId; this.provider = provider; this.configure = configure;
        this.cols = cols; this.rows = rows; this.minCols = minCols; this.minRows = minRows;
        this.resizeHorizontal = resizeHorizontal; this.resizeVertical = resizeVertical;
        this.maxCols = maxCols; this.maxRows = maxRows; this.stage = stage;
    }
    public final int getAppWidgetId() { return appWidgetId; }
    public final WidgetStage getStage() { return stage; }

    /**
     * Copies every field of pendingWidget unchanged except stage, which takes the given value; the
     * original record stays as it is.
     */
    public static PendingExternalWidget withStage(PendingExternalWidget pendingWidget, WidgetStage stage) {
        return new PendingExternalWidget(pendingWidget.appWidgetId, pendingWidget.provider, pendingWidget.configure,
                pendingWidget.cols, pendingWidget.rows, pendingWidget.minCols, pendingWidget.minRows,
                pendingWidget.resizeHorizontal, pendingWidget.resizeVertical, pendingWidget.maxCols, pendingWidget.maxRows, stage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingExternalWidget)) return false;
        PendingExternalWidget that = (PendingExternalWidget) other;
        return appWidgetId == that.appWidgetId && provider.equals(that.provider)
                && Intrinsics.areEqual(configure, that.configure) && cols == that.cols && rows == that.rows
                && minCols == that.minCols && minRows == that.minRows
                && resizeHorizontal == that.resizeHorizontal && resizeVertical == that.resizeVertical
                && maxCols == that.maxCols && maxRows == that.maxRows && stage == that.stage;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, counting a null configure
        // as 0. The two resize flags are folded in through HashUtils.combine and stage.hashCode()
        // is added last, so records that are equal hash alike.
        int hash = HashUtils2.mixString(Integer.hashCode(this.appWidgetId) * 31, 31, this.provider);
        String str = this.configure;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        hash = Concat.mixInt(this.cols, hash, 31);
        hash = Concat.mixInt(this.rows, hash, 31);
        hash = Concat.mixInt(this.minCols, hash, 31);
        hash = HashUtils.combine(HashUtils.combine(Concat.mixInt(this.minRows, hash, 31), 31, this.resizeHorizontal),
                31, this.resizeVertical);
        hash = Concat.mixInt(this.maxCols, hash, 31);
        hash = Concat.mixInt(this.maxRows, hash, 31);
        return this.stage.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "PendingExternalWidget(appWidgetId=" + this.appWidgetId + ", provider=" + this.provider
                + ", configure=" + this.configure + ", cols=" + this.cols + ", rows=" + this.rows
                + ", minCols=" + this.minCols + ", minRows=" + this.minRows
                + ", resizeHorizontal=" + this.resizeHorizontal + ", resizeVertical=" + this.resizeVertical
                + ", maxCols=" + this.maxCols + ", maxRows=" + this.maxRows + ", stage=" + this.stage + ")";
    }
}
