/*
 * Captures a complete set of placement arguments so that a later invoke performs the placement.
 * Each call derives a node from layoutNode that carries the scheduler's priority. It then hands
 * that node, with the stored values, to LayoutEngine.place and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredLayoutAction implements Function0 {
    public final LayoutEngine layoutEngine;
    public final ModifierNode layoutNode;
    public final Scheduler constraints;
    public final long sizeBits;
    public final AnchorAlignment alignment;
    public final int maxLines;
    public final boolean clipToBounds;
    public final float elevation;

    public DeferredLayoutAction(LayoutEngine layoutEngine, ModifierNode modifierNode, Scheduler priorityQueue, long j, AnchorAlignment anchorAlignment, int i, boolean z, float f) {
        this.layoutEngine = layoutEngine;
        this.layoutNode = modifierNode;
        this.constraints = priorityQueue;
        this.sizeBits = j;
        this.alignment = anchorAlignment;
        this.maxLines = i;
        this.clipToBounds = z;
        this.elevation = f;
    }

    @Override
    public final Object invoke() {
        // The priority is read when invoke runs, not at construction, so scheduler changes made
        // before the call are seen.
        ModifierNode modifierNodeN = Regexes.withPriority(this.layoutNode, this.constraints.getPriority());
        this.layoutEngine.place(modifierNodeN, this.constraints, this.sizeBits, this.alignment, this.maxLines, this.clipToBounds, this.elevation, false);
        return Unit.INSTANCE;
    }
}
