package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import org.junit.Test;

/** The app timer's counting rules: TimerSnapshot's tick, its extensions and the timer settings. */
public class TimerRulesTest {
    private static final long DAY = 1_000_000L;
    private static final long MIN = 60_000L;
    // A 10 min session limit and a 60 min daily limit.
    private static final Limits LIMITS = new Limits(10 * MIN, 60 * MIN);

    private static UsageAdvance tick(TimerSnapshot state, String pkg, long usageMs, long today, boolean notCounted) {
        return state.advanceUsage(pkg, usageMs, 0L, today, LIMITS, notCounted);
    }

    @Test
    public void limitsAreReachedAndExtended() {
        // A new package starts its session at zero, whatever it used earlier today.
        UsageAdvance first = tick(new TimerSnapshot(DAY, Collections.emptyMap(), null, 0L, 0L, 0L), "video", 5 * MIN,
                DAY, false);
        assertEquals("video", first.getState().getTrackedPackage());
        assertEquals(0L, first.getState().getSessionUsageMs());
        assertEquals(LimitType.NONE, first.getLimitExceeded());
        // The session grows by the day's use since the last tick and reaches its limit at 10 min.
        UsageAdvance session = tick(first.getState(), "video", 15 * MIN, DAY, false);
        assertEquals(10 * MIN, session.getState().getSessionUsageMs());
        assertEquals(LimitType.SESSION, session.getLimitExceeded());
        // Extending adds one more period; a lower daily figure from a resync never shrinks it.
        TimerSnapshot extended = session.getState().status(LimitType.SESSION, LIMITS);
        assertEquals(10 * MIN, extended.getSessionBonusMs());
        UsageAdvance resync = tick(extended, "video", 14 * MIN, DAY, false);
        assertEquals(10 * MIN, resync.getState().getSessionUsageMs());
        assertEquals(LimitType.NONE, resync.getLimitExceeded());
        // The daily limit comes before the session limit, and its extension is the package's alone.
        UsageAdvance daily = tick(extended, "video", 80 * MIN, DAY, false);
        assertEquals(LimitType.DAILY, daily.getLimitExceeded());
        TimerSnapshot moreToday = daily.getState().status(LimitType.DAILY, LIMITS);
        assertEquals(Long.valueOf(60 * MIN), moreToday.getDailyCache().get("video"));
        assertEquals(LimitType.NONE, moreToday.advanceUsage("video", 81 * MIN, 0L, DAY, new Limits(0L, 60 * MIN), false)
                .getLimitExceeded());
        // A limit of 0 is off.
        assertEquals(LimitType.NONE, session.getState().advanceUsage("video", 500 * MIN, 0L, DAY, new Limits(0L, 0L),
                false).getLimitExceeded());
    }

    @Test
    public void newDayStartsFresh() {
        TimerSnapshot yesterday = new TimerSnapshot(DAY, Collections.singletonMap("video", 60 * MIN), "video", 9 * MIN,
                10 * MIN, 70 * MIN);
        UsageAdvance next = tick(yesterday, "video", 0L, DAY + 86_400_000L, false);
        assertEquals(DAY + 86_400_000L, next.getState().getDayStart());
        assertTrue(next.getState().getDailyCache().isEmpty());
        assertEquals(0L, next.getState().getSessionUsageMs());
        assertEquals(0L, next.getState().getSessionBonusMs());
    }

    @Test
    public void exemptTimeIsNotCountedAndClosesTheSession() {
        TimerSnapshot running = new TimerSnapshot(DAY, Collections.emptyMap(), "video", 9 * MIN, 0L, 20 * MIN);
        // A tick the engine leaves out (an exempt, system or launcher package) is never a limit.
        UsageAdvance exempt = tick(running, "reader", 500 * MIN, DAY, true);
        assertEquals(LimitType.NONE, exempt.getLimitExceeded());
        assertNull(exempt.getState().getTrackedPackage());
        assertEquals(0L, exempt.getState().getSessionUsageMs());
        // The timer is on when a limit is set; excluding an app keeps the limits.
        CalmSettings on = CalmSettings.copy(new CalmSettings(), null, null, null, false, null, null, false, null, null,
                null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null,
                null, null, 10, 0, null, false, null, 0L, null, ~0, ~128);
        assertFalse(AppTimerSettingsKt.isAppTimerEnabled(new CalmSettings()));
        assertTrue(AppTimerSettingsKt.isAppTimerEnabled(on));
        CalmSettings excluded = AppTimerSettingsKt.copy(on, Collections.singleton("reader"));
        assertEquals(Collections.singleton("reader"), excluded.appTimerExcludedApps);
        assertEquals(10, excluded.appTimerSessionLimitMinutes);
    }
}
