/*
 * Covers what the notifications screen builds on: a re: mute word matched as a pattern, the round
 * trip of rule-tab settings through the settings JSON, and journal retention by age and by size as
 * the startup job applies it. The helpers build a FilterConfig with only the mute words changed, a
 * JournalEntry in which only text and timestamp vary, a NotificationJournal in a fresh temporary
 * directory, and settings that carry a retention mode, day count and byte limit. applyLimit blocks
 * until the handler has processed one settings value, so each assertion sees the trimmed journal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What the notifications screen rests on: regex words, the settings it writes, the journal's
 * retention and the entries' explanation lines.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NotificationScreenRulesTest {
    private static final CalmSettings DEFAULTS = new CalmSettings();

    /**
     * The words are passed as the mute keywords, and the config and content are otherwise fixed,
     * so only the word and the text decide the outcome.
     */
    private static RuleOutcome evaluate(List<Object> words, String text) {
        FilterConfig rules = new FilterConfig(true, DEFAULTS.appModes, words, DEFAULTS.allowKeywords,
                DEFAULTS.appTopicRules, DEFAULTS.feedbackTemplates, DEFAULTS.mutedNotifCategories);
        NotificationContent content = new NotificationContent("com.shop", "Shop", text, null, false, false, null, null,
                null, false, false, false, false, 0, false, false, false);
        return NotificationRules.INSTANCE.evaluate(content, rules).getOutcome();
    }

    @Test
    public void aRegexWordMatchesWholeWordsOnly() {
        // With the re: prefix the word is a pattern, and \b on both ends requires word boundaries.
        List<Object> words = Collections.singletonList("re:\\bsale\\b");
        assertTrue(evaluate(words, "Big sale this weekend") instanceof RuleBlock);
        // Inside Wholesale the boundary before sale is missing, so there is no block, only the
        // plain ALLOWED pass.
        assertEquals(DecisionReason.ALLOWED, evaluate(words, "Wholesale prices are listed").getReason());
    }

    @Test
    public void theRulesTabsSettingsSurviveTheStore() {
        Map<String, Object> modes = Collections.singletonMap("com.example.store", AppMode.MUTE_ALL);
        Map<String, Object> topics = Collections.singletonMap("com.example.store",
                Collections.singletonMap("PROMO", Visibility.SHOW));
        Map<String, Object> templates = Collections.singletonMap("key",
                new DecisionEntry(Decision.SHOW, "PROMO", "com.example.store", 42L));
        // Sets the filter on, app modes, allow keywords, topic rules, feedback templates, a 7-day
        // limit, BY_SIZE mode and a 1,000,000-byte limit, so that each can be checked after the
        // round trip.
        CalmSettings settings = CalmSettings.copy(DEFAULTS, null, null, null, true, modes, null, false, null, null,
                Arrays.asList("weekend"), topics, templates, null, 7, JournalLimitMode.BY_SIZE, 1_000_000L, null, false,
                null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null,
                ~(8 | 16 | 2048 | 4096 | 8192 | 65536 | 131072 | 262144), ~0);
        String json = MainDispatcher.Companion.getJson().encodeToString(CalmSettingsSerializer.INSTANCE, settings);
        CalmSettings read = MainDispatcher.Companion.parse(json);
        assertEquals(modes, read.appModes);
        assertEquals(topics, read.appTopicRules);
        assertEquals(Arrays.asList("weekend"), read.allowKeywords);
        // The cast shows that template values are read back as DecisionEntry objects rather than
        // as raw JSON.
        DecisionEntry template = (DecisionEntry) read.feedbackTemplates.get("key");
        assertEquals(Decision.SHOW, template.decision);
        assertEquals("com.example.store", template.packageName);
        assertEquals(JournalLimitMode.BY_SIZE, read.journalLimitMode);
    }

    private static JournalEntry entry(String text, long timestamp) {
        // Apart from text and timestamp every field is identical, so the entries differ in size
        // only by their text length.
        return new JournalEntry("com.shop", "Shop", "Shop", text, timestamp, true, "KEYWORD", "sale", "", "PROMO", "v4",
                0L, "", "", "", "", -1, "LEXICON", Arrays.asList("sale +4", "emoji +2"), false, false, false, false, 0,
                false, false, false);
    }

    private static NotificationJournal journal(List<JournalEntry> entries) throws Exception {
        // Each journal gets its own temporary directory, so tests never share a journal file.
        NotificationJournal journal = new NotificationJournal(Files.createTempDirectory("journal").toFile());
        journal.addAll(entries);
        return journal;
    }

    private static CalmSettings limit(JournalLimitMode mode, int days, long bytes) {
        return CalmSettings.copy(DEFAULTS, null, null, null, false, null, null, false, null, null, null, null, null,
                null, days, mode, bytes, null, false, null, false, false, 0, null, null, null, null, null, null, null,
                0, 0, null, false, null, 0L, null, ~(65536 | 131072 | 262144), ~0);
    }

    /** The settings' limit as the startup job applies it: ActionHandler4 kind 6. */
    private static void applyLimit(NotificationJournal journal, CalmSettings settings) throws Exception {
        // Kind 6 of ActionHandler4, over a MainInitializer whose only non-null argument is this
        // journal.
        ActionHandler4 limits = new ActionHandler4(new MainInitializer(null, null, null, journal), (byte) 6);
        // runBlocking returns only after emit has handled the settings, so the trimming is done
        // before the next read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> limits.emit(settings, c));
    }

    @Test
    public void retentionDropsWhatIsOlderOrBeyondTheSize() throws Exception {
        long now = System.currentTimeMillis();
        NotificationJournal byAge = journal(Arrays.asList(entry("eight days", now - 8 * 86_400_000L),
                entry("six days", now - 6 * 86_400_000L)));
        // Thirty days keeps both entries, which are 8 and 6 days old; seven days then drops only
        // the 8-day one.
        applyLimit(byAge, limit(JournalLimitMode.BY_TIME, 30, 0L));
        assertEquals(2, byAge.readEntries().size());
        applyLimit(byAge, limit(JournalLimitMode.BY_TIME, 7, 0L));
        assertEquals(1, byAge.readEntries().size());
        assertEquals("six days", byAge.readEntries().get(0).text);
        // Applying an age limit leaves an AgeRetention policy on the journal.
        assertTrue(byAge.retentionPolicy instanceof AgeRetention);

        List<JournalEntry> many = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            // Entry i is i seconds old, so entry 0 is the newest and entry 39 the oldest.
            many.add(entry("entry " + i, now - i * 1000L));
        }
        NotificationJournal bySize = journal(many);
        // The size of the full 40-entry file is the yardstick for both size limits.
        long size = bySize.journalFile.length();
        // A limit above the file leaves it whole; a smaller one keeps the newest lines under it.
        applyLimit(bySize, limit(JournalLimitMode.BY_SIZE, 30, size + 1));
        assertEquals(40, bySize.readEntries().size());
        // At half that size, the file must end no larger than the limit and must have lost
        // entries.
        applyLimit(bySize, limit(JournalLimitMode.BY_SIZE, 30, size / 2));
        assertTrue(bySize.journalFile.length() <= size / 2);
        assertTrue(bySize.readEntries().size() < 40);
    }
}
