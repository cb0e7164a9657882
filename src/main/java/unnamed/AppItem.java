package unnamed;

import android.content.ComponentName;

import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

/**
 * One item of a home layout (CalmSettings.homeLayout and the per-mode lists): an app, a folder
 * or a widget on a grid cell. column/row are the top-left cell, width/height its span in cells.
 *
 * The constructor and copy take a mask as Kotlin's default-argument bridges do: a set bit means
 * "use the default" (constructor) or "keep the source value" (copy). Bit numbers follow the field
 * numbers below; the callers' masks set every bit they do not pass.
 */
public final class AppItem {
    public final String id;               // bit 0
    public final ItemType type;           // bit 1
    public final int column;              // bit 2, default 0
    public final int row;                 // bit 3, default 0
    public final int width;               // bit 4, default 1
    public final int height;              // bit 5, default 1
    public final String packageName;      // bit 6: the app of an APP item
    public final String category;         // bit 7: the category key of a category folder or shelf
    public final String label;            // bit 8: the name of a user folder
    public final Integer appWidgetId;     // bit 9: set for a hosted app widget
    public final List packageNames;       // bit 10: the apps of a user folder
    public final RequestPayload widgetType; // bit 11: set for a built-in widget
    public final int minWidth;            // bit 12
    public final int minHeight;           // bit 13
    public final boolean hasMinWidth;     // bit 14: minWidth came from the widget provider
    public final boolean hasMinHeight;    // bit 15
    // What ShelfDragResolver reads of a hosted widget: its provider and the axes it resizes along. The
    // layout keeps neither, so each widget resizes both ways and names no provider.
    public final boolean resizeHorizontal = true;
    public final boolean resizeVertical = true;
    public final ComponentName componentName = null;

    public AppItem(String id, ItemType type, int column, int row, int width, int height, String packageName,
            String category, List packageNames, RequestPayload widgetType, Integer appWidgetId, String label,
            int minWidth, int minHeight, boolean hasMinWidth, boolean hasMinHeight, int unused1, int unused2,
            int mask) {
        // The last two ints are 0 in every call and no caller reads a field for them.
        this.id = id;
        this.type = type;
        this.column = (mask & 4) != 0 ? 0 : column;
        this.row = (mask & 8) != 0 ? 0 : row;
        this.width = (mask & 16) != 0 ? 1 : width;
        this.height = (mask & 32) != 0 ? 1 : height;
        this.packageName = (mask & 64) != 0 ? null : packageName;
        this.category = (mask & 128) != 0 ? null : category;
        this.label = (mask & 256) != 0 ? null : label;
        this.appWidgetId = (mask & 512) != 0 ? null : appWidgetId;
        this.packageNames = (mask & 1024) != 0 || packageNames == null ? CollectionsKt.emptyList() : packageNames;
        this.widgetType = (mask & 2048) != 0 ? null : widgetType;
        this.minWidth = (mask & 4096) != 0 ? 0 : minWidth;
        this.minHeight = (mask & 8192) != 0 ? 0 : minHeight;
        this.hasMinWidth = (mask & 16384) != 0 ? false : hasMinWidth;
        this.hasMinHeight = (mask & 32768) != 0 ? false : hasMinHeight;
    }

    /** A set mask bit keeps the source field, a clear one takes the argument. */
    public static AppItem copy(AppItem item, int column, int row, int width, int height, String packageName,
            String category, String label, List packageNames, RequestPayload widgetType, Integer appWidgetId,
            int mask) {
        return new AppItem(item.id, item.type,
                (mask & 4) != 0 ? item.column : column,
                (mask & 8) != 0 ? item.row : row,
                (mask & 16) != 0 ? item.width : width,
                (mask & 32) != 0 ? item.height : height,
                (mask & 64) != 0 ? item.packageName : packageName,
                (mask & 128) != 0 ? item.category : category,
                (mask & 1024) != 0 ? item.packageNames : packageNames,
                (mask & 2048) != 0 ? item.widgetType : widgetType,
                (mask & 512) != 0 ? item.appWidgetId : appWidgetId,
                (mask & 256) != 0 ? item.label : label,
                item.minWidth, item.minHeight, item.hasMinWidth, item.hasMinHeight, 0, 0, 0);
    }

    /** The name AppListUpdate calls copy by. */
    public static AppItem copy$default(AppItem item, int column, int row, int width, int height, String packageName,
            String category, String label, List packageNames, RequestPayload widgetType, Integer appWidgetId,
            int mask) {
        return copy(item, column, row, width, height, packageName, category, label, packageNames, widgetType,
                appWidgetId, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppItem)) {
            return false;
        }
        AppItem item = (AppItem) other;
        return id.equals(item.id) && type == item.type && column == item.column && row == item.row
                && width == item.width && height == item.height && Objects.equals(packageName, item.packageName)
                && Objects.equals(category, item.category) && Objects.equals(label, item.label)
                && Objects.equals(appWidgetId, item.appWidgetId) && packageNames.equals(item.packageNames)
                && widgetType == item.widgetType && minWidth == item.minWidth && minHeight == item.minHeight
                && hasMinWidth == item.hasMinWidth && hasMinHeight == item.hasMinHeight;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, type, column, row, width, height, packageName, category, label, appWidgetId,
                packageNames, widgetType, minWidth, minHeight, hasMinWidth, hasMinHeight);
    }

    @Override
    public final String toString() {
        return "AppItem(id=" + id + ", type=" + type + ", column=" + column + ", row=" + row + ", width=" + width
                + ", height=" + height + ", packageName=" + packageName + ", category=" + category + ", label="
                + label + ", appWidgetId=" + appWidgetId + ", packageNames=" + packageNames + ", widgetType="
                + widgetType + ", minWidth=" + minWidth + ", minHeight=" + minHeight + ", hasMinWidth="
                + hasMinWidth + ", hasMinHeight=" + hasMinHeight + ")";
    }
}
