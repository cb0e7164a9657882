package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Merges a restored backup into the current settings (TextFieldActionRunner label 17): the
 * backup's values win, but its hosted app widgets are dropped, since their ids belong to the
 * widget host that made the backup, and the current widget reservations stay, since their ids
 * belong to this one.
 */
public final class SettingsMerger {
    public static final SettingsMerger instance = new SettingsMerger();

    public static CalmSettings merge(CalmSettings backup, CalmSettings current) {
        // Bits 27, 29 and 30 of the first mask are the three home layouts, bit 4 of the second
        // the widget reservations.
        return CalmSettings.copy(backup, null, null, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null,
                withoutAppWidgets(backup.homeLayout), withoutAppWidgets(backup.homeLayoutClassic), withoutAppWidgets(backup.homeLayoutFolders),
                null, null, current.appWidgetReservations, 0, 0, null, false, null, 0L, null, -1744830465, 16367);
    }

    static List withoutAppWidgets(List items) {
        ArrayList kept = new ArrayList();
        for (Object item : items) {
            if (((AppItem) item).appWidgetId == null) {
                kept.add(item);
            }
        }
        return kept;
    }
}
