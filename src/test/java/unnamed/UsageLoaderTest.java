package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.usage.UsageEvents;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;

import kotlin.Triple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The stats rules: sessions from the usage events, and the day, hour and session sums of a snapshot. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class UsageLoaderTest {
    private static final ZoneId ZONE = ZoneId.of("Europe/Berlin");
    private static final int RESUMED = UsageEvents.Event.ACTIVITY_RESUMED;
    private static final int PAUSED = UsageEvents.Event.ACTIVITY_PAUSED;
    private static final long MIN = 60_000L;

    @Test
    public void sessionsPairEachResumeWithItsPause() {
        long from = 1_000L;
        long now = 100 * MIN;
        List<UsageSession> sessions = UsageLoader.sessions(Arrays.asList(
                // Paused with no resume in the window: it started before the window.
                event("a", PAUSED, 5 * MIN),
                event("b", RESUMED, 10 * MIN),
                // A second resume of an open session keeps the first.
                event("b", RESUMED, 12 * MIN),
                event("b", 23, 15 * MIN),
                event("b", PAUSED, 20 * MIN),
                // A later pause with no resume is not a session.
                event("b", PAUSED, 30 * MIN),
                event("c", RESUMED, 90 * MIN)), from, now);
        assertEquals(Arrays.asList(new UsageSession("a", from, 5 * MIN), new UsageSession("b", 10 * MIN, 20 * MIN),
                new UsageSession("c", 90 * MIN, now)), sessions);
    }

    @Test
    public void snapshotSplitsSessionsAtMidnightAndAtTheHour() {
        long now = at(2026, 12, 16, 10, 0);
        List<UsageSession> sessions = Arrays.asList(
                // 23:30 yesterday to 00:20 today: 30 min yesterday, 20 min today.
                new UsageSession("video", at(2026, 12, 15, 23, 30), at(2026, 12, 16, 0, 20)),
                // 08:50 to 09:10: split over the hours 8 and 9; a quick one is under a minute.
                new UsageSession("chat", at(2026, 12, 16, 8, 50), at(2026, 12, 16, 9, 10)),
                new UsageSession("chat", at(2026, 12, 16, 9, 30), at(2026, 12, 16, 9, 30) + 30_000L),
                // Same weekday last week, and one older than the 15 days.
                new UsageSession("video", at(2026, 12, 9, 12, 0), at(2026, 12, 9, 12, 30)),
                new UsageSession("video", at(2026, 12, 1, 12, 0), at(2026, 12, 1, 13, 0)));
        StatsUsageSnapshot snapshot = UsageLoader.snapshot(sessions, now, ZONE, null, pkg -> pkg.toUpperCase());

        List<DayTotal> days = snapshot.recentDays;
        assertEquals(15, days.size());
        assertEquals(new DayTotal(at(2026, 12, 2, 0, 0), 0L), days.get(0));
        assertEquals(new DayTotal(at(2026, 12, 9, 0, 0), 30 * MIN), days.get(7));
        assertEquals(new DayTotal(at(2026, 12, 15, 0, 0), 30 * MIN), days.get(13));
        assertEquals(new DayTotal(at(2026, 12, 16, 0, 0), 40 * MIN + 30_000L), days.get(14));

        List<Long> hours = snapshot.timeline.hours;
        assertEquals(20 * MIN, (long) hours.get(0));
        assertEquals(10 * MIN, (long) hours.get(8));
        assertEquals(10 * MIN + 30_000L, (long) hours.get(9));
        // The session from yesterday counts its part of today, but it is no session of today.
        assertEquals(new LaunchCounts(2, 1), snapshot.sessions);
        // Most used first.
        assertEquals(Arrays.asList(new AppUsage("chat", "CHAT", 20 * MIN + 30_000L), new AppUsage("video", "VIDEO", 20 * MIN)),
                snapshot.screenTime);
    }

    private static Triple<String, Integer, Long> event(String pkg, int type, long time) {
        return new Triple<>(pkg, type, time);
    }

    private static long at(int year, int month, int day, int hour, int minute) {
        return LocalDateTime.of(year, month, day, hour, minute).atZone(ZONE).toInstant().toEpochMilli();
    }
}
