/*
 * Pushes one measured layout into shared grid state when invoked: it installs the given SizeRange
 * as the GridState's reducer, writes the cell size into scaleX and scaleY and the counts into the
 * grid and columnState, marks the grid enabled, and stores a LayoutSize on the HomeViewModel.
 * Every value is captured at construction, so each invoke writes the same values again.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LayoutUpdater implements Function0 {
    public final GridState model;
    public final SizeRange tracker;
    public final int columns;
    public final float offsetX;
    public final float offsetY;
    public final int rows;
    public final HomeViewModel canvas;
    public final MutableIntState columnState;

    public LayoutUpdater(GridState model, SizeRange tracker, int columns, float offsetX, float offsetY, int rows, HomeViewModel canvas, MutableIntState columnState) {
        this.model = model;
        this.tracker = tracker;
        this.columns = columns;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rows = rows;
        this.canvas = canvas;
        this.columnState = columnState;
    }

    @Override
    public final Object invoke() {
        GridState model = this.model;
        SizeRange tracker = this.tracker;
        int columns = this.columns;
        float offsetX = this.offsetX;
        float offsetY = this.offsetY;
        int rows = this.rows;
        HomeViewModel canvas = this.canvas;
        MutableIntState columnState = this.columnState;
        // A null tracker throws NullPointerException here, before any state is written.
        tracker.getClass();
        model.tracker = tracker;
        columnState.setIntValue(columns);
        model.scaleX.setFloatValue(offsetX);
        model.scaleY.setFloatValue(offsetY);
        model.columnCount.setIntValue(rows);
        model.rowCount.setIntValue(columns);
        model.enabledState.setValue(Boolean.TRUE);
        canvas.gridSize = new LayoutSize(rows, columns);
        return Unit.INSTANCE;
    }
}
