package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The plain rectangle, for a background that an earlier clip already shapes. */
public final class ShapeSet {
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

    private ShapeSet() {
    }
}
