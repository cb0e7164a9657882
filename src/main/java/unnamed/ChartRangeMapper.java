/*
 * Maps a coordinate system to the rectangle that the current text selection covers, or, for kind
 * 0, builds a HandleAction instead. For other kinds it reads the SelectionManager's shared field
 * state. It turns both selection ends into root-space handle positions and caret tops and forms
 * one rectangle around them. It then moves that rectangle into the given coordinates. It returns
 * null when the field state or its coordinates are absent, and Insets4.EMPTY when either side is
 * detached.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChartRangeMapper implements Function1 {
    /**
     * Picks the branch in invoke: 0 yields a HandleAction, and every other value computes the
     * selection rectangle.
     */
    public final byte kind;
    public final SelectionManager layout;

    public ChartRangeMapper(SelectionManager selectionManager, byte b) {
        this.kind = b;
        this.layout = selectionManager;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        SelectionManager manager = this.layout;
        switch (b) {
            case 0:
                return new HandleAction(manager, (byte) 3);
            default: {
                Coordinates target = (Coordinates) obj;
                FieldState state = manager.fieldState;
                Insets4 empty = Insets4.EMPTY;
                Insets4 bounds;
                if (state != null) {
                    // A stale field state is treated like a missing one, so bounds stays EMPTY,
                    // but the attachment check further down still runs on the manager's field
                    // state.
                    if (state.stale) {
                        state = null;
                    }
                    if (state != null) {
                        OffsetMap offsetMap = manager.offsetMap;
                        // selection packs two offsets into one long, the start in the high 32 bits
                        // and the end in the low 32. Both are mapped through offsetMap into
                        // transformed-text indices before the layout is queried.
                        long selection = manager.currentValue().selection;
                        int zero = TextSpans.ZERO;
                        int startIndex = offsetMap.toTransformed((int) (selection >> 32));
                        int iLastVisibleIndex = manager.offsetMap.toTransformed((int) (manager.currentValue().selection & 0xffffffffL));
                        FieldState startState = manager.fieldState;
                        long endHandle = 0L;
                        Coordinates startCoords;
                        long startHandle;
                        if (startState != null && (startCoords = startState.coordinates()) != null) {
                            // Handle positions are packed the same way, x high and y low, so
                            // missing coordinates leave a handle at 0, 0.
                            startHandle = startCoords.toRoot(manager.handlePosition(true));
                        } else {
                            startHandle = 0L;
                        }
                        FieldState endState = manager.fieldState;
                        if (endState != null) {
                            Coordinates endCoords = endState.coordinates();
                            if (endCoords != null) {
                                endHandle = endCoords.toRoot(manager.handlePosition(false));
                            }
                        }
                        FieldState startTopState = manager.fieldState;
                        float endTop = 0.0f;
                        Coordinates startTopCoords;
                        float startTop;
                        if (startTopState != null && (startTopCoords = startTopState.coordinates()) != null) {
                            // Builds the point (0, caretTop) in the field's coordinates, converts
                            // it to root space and keeps only the low half, so startTop is the
                            // caret's top as a root y value.
                            TextLayoutInfo layoutResult = state.layoutResult();
                            float caretTop = layoutResult != null ? layoutResult.paragraphs.cursorRect(startIndex).top : 0.0f;
                            int zeroBits = Float.floatToRawIntBits(0.0f);
                            // x is packed into the high 32 bits, y into the low 32 bits
                            startTop = Float.intBitsToFloat((int) (startTopCoords.toRoot(Float.floatToRawIntBits(caretTop)
                                    & 0xffffffffL | (long) zeroBits << 32) & 0xffffffffL));
                        } else {
                            startTop = 0.0f;
                        }
                        FieldState endTopState = manager.fieldState;
                        if (endTopState != null) {
                            Coordinates endTopCoords = endTopState.coordinates();
                            if (endTopCoords != null) {
                                TextLayoutInfo layoutResult = state.layoutResult();
                                float caretTop = layoutResult != null ? layoutResult.paragraphs.cursorRect(iLastVisibleIndex).top : 0.0f;
                                // Same as startTop but for the end offset; the halves are written
                                // in the opposite order yet form the same point (0, caretTop).
                                endTop = Float.intBitsToFloat((int) (endTopCoords.toRoot((long) Float.floatToRawIntBits(0.0f) << 32
                                        | Float.floatToRawIntBits(caretTop) & 0xffffffffL) & 0xffffffffL));
                            }
                        }
                        int startX = (int) (startHandle >> 32);
                        float startXValue = Float.intBitsToFloat(startX);
                        int endX = (int) (endHandle >> 32);
                        float fMin = Math.min(startXValue, Float.intBitsToFloat(endX));
                        float fMax = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        // Left and right span the two handle x values, while the top is the higher
                        // of the two caret tops.
                        float fMin2 = Math.min(startTop, endTop);
                        float fMax2 = Math.max(Float.intBitsToFloat((int) (startHandle & 0xffffffffL)),
                                Float.intBitsToFloat((int) (endHandle & 0xffffffffL)));
                        // The bottom sits 25 density-scaled units below the lower handle; for
                        // example, handle y values 100 and 140 with scale 2 give 140 + 50 = 190.
                        float bottom = state.textDelegate.density.scale() * 25.0f + fMax2;
                        bounds = new Insets4(fMin, fMin2, fMax, bottom);
                    } else {
                        bounds = empty;
                    }
                } else {
                    bounds = empty;
                }
                FieldState rootState = manager.fieldState;
                if (rootState != null) {
                    Coordinates fieldCoords = rootState.coordinates();
                    if (fieldCoords != null) {
                        // The rectangle is only moved into target space when both coordinate
                        // systems are attached; otherwise EMPTY is returned even if bounds were
                        // computed.
                        if (fieldCoords.isAttached() && target.isAttached()) {
                            long topLeft = bounds.topLeft();
                            // Only the top-left is converted and the size is kept, so the
                            // rectangle is translated, not rescaled.
                            empty = Pairs.rectOf(target.fromRoot(topLeft), bounds.size());
                        }
                        return empty;
                    }
                }
                return null;
            }
        }
    }
}
