package unnamed;

import com.lornetor.app.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * The part of DockIcons that nothing calls yet: the dock's internal entries' icons and labels
 * (the dock draws its internal entries itself). Stays out: StatsIcons, NotificationIcons and the
 * vector builder it needs are not in the program.
 */
public abstract class DockIconsRest {

    public static final Map icons;

    static {
        // The "Filled.Lock" vector is built once and cached
        VectorIcon lock = UiSupport.lockIcon;
        if (lock == null) {
            VectorBuilder builder = new VectorBuilder("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathDefaults.fillType;
            long color = ColorValues.black;
            SolidFill fill = new SolidFill(color);
            PathRecorder path = new PathRecorder((byte) 20);
            path.moveTo(18.0F, 8.0F);
            path.horizontalLineToRelative(-1.0F);
            path.lineTo(17.0F, 6.0F);
            path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
            path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
            path.verticalLineToRelative(2.0F);
            path.lineTo(6.0F, 8.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalLineToRelative(10.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(12.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(20.0F, 10.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            path.moveTo(12.0F, 17.0F);
            path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
            path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
            path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
            path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
            path.close();
            path.moveTo(15.1F, 8.0F);
            path.lineTo(8.9F, 8.0F);
            path.lineTo(8.9F, 6.0F);
            path.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
            path.curveToRelative(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
            path.verticalLineToRelative(2.0F);
            path.close();
            VectorBuilder.addPath(builder, (ArrayList) path.nodes, fill);
            lock = builder.build();
            UiSupport.lockIcon = lock;
        }
        // Dock keys map to an icon and a label string. "adblock" uses the lock vector built above.
        KeyedEntry[] arr = new KeyedEntry[3];
        ScreenSpec adblock = new ScreenSpec(lock, R.string.dock_internal_adblock);
        arr[0] = new KeyedEntry("adblock", adblock);
        VectorIcon statsIcon = StatsIcons.getStatsIcon();
        ScreenSpec stats = new ScreenSpec(statsIcon, R.string.dock_internal_stats);
        arr[1] = new KeyedEntry("stats", stats);
        VectorIcon notificationsIcon = NotificationIcons.getNotificationsIcon();
        ScreenSpec notifications = new ScreenSpec(notificationsIcon, R.string.dock_internal_notifications);
        arr[2] = new KeyedEntry("notifications", notifications);
        icons = MapUtils.mapOf(arr);
    }
}
