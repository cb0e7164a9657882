package unnamed;

/**
 * Size limits of the built-in home widgets, in grid cells. HomeLayout.findFreeSpace shrinks a
 * widget no further than these when the grid gets smaller. Text widgets (clock, usage, blocked
 * list, search field) keep two columns so a line still fits; the icon widgets (frequent apps,
 * category shelf, favorites) still work with a single cell.
 */
public final class WidgetSpecs {
    public static final class Spec {
        private final int minWidth;
        private final int minHeight;

        Spec(int minWidth, int minHeight) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
        }

        public int minWidth() {
            return minWidth;
        }

        public int minHeight() {
            return minHeight;
        }
    }

    private static final Spec TEXT = new Spec(2, 1);
    private static final Spec ICONS = new Spec(1, 1);

    private WidgetSpecs() {
    }

    public static Spec specFor(RequestPayload type) {
        switch (type) {
            case FREQUENT_APPS:
            case CATEGORY_SHELF:
            case FAVORITES:
                return ICONS;
            default:
                return TEXT;
        }
    }
}
