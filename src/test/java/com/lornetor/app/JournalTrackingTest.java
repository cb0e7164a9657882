/*
 * Runs ItemUpdateCoroutine directly on a NotificationJournal in a temp directory, comparing the
 * published entries, newest first, with the file's entries, oldest first. The first test adds
 * entries under each retain mode and checks which are kept. The second adds three entries, labels
 * two by id, reloads a new journal from the same directory, and checks that empty lists and
 * unknown labels are handled. Each journal must have loadState called before use.
 */
package com.lornetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.ItemUpdateCoroutine;
import unnamed.JournalEntry;
import unnamed.NotificationJournal;
import unnamed.RetainMode;

/**
 * ItemUpdateCoroutine over the notification journal: kind 0 keeps an entry as the retain mode
 * says (OFF nothing, HIDDEN_ONLY only blocked ones) and stores the mode; kind 1 puts a known label
 * on the entries with the given ids, in the file and the published list, each id once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class JournalTrackingTest {
    @Test
    public void theRetainModeDecidesWhichEntriesAreKept() throws Exception {
        NotificationJournal journal = new NotificationJournal(Files.createTempDirectory("journal").toFile());
        journal.loadState();
        // With OFF the entry is dropped and the call returns false.
        assertEquals(false, run(new ItemUpdateCoroutine(journal, RetainMode.OFF, entry("a", true), null)));
        // Even a dropped entry stores the mode it was given.
        assertEquals(RetainMode.OFF, journal.retainMode);
        // HIDDEN_ONLY drops an entry that was not blocked and keeps a blocked one.
        assertEquals(false, run(new ItemUpdateCoroutine(journal, RetainMode.HIDDEN_ONLY, entry("b", false), null)));
        assertEquals(true, run(new ItemUpdateCoroutine(journal, RetainMode.HIDDEN_ONLY, entry("c", true), null)));
        assertEquals(true, run(new ItemUpdateCoroutine(journal, RetainMode.ALL, entry("d", false), null)));
        // The published list puts the newest first while the file keeps them in arrival order, so
        // d and c appear in opposite orders.
        assertEquals(Arrays.asList("d", "c"), titles(journal.entries.getValue()));
        assertEquals(Arrays.asList("c", "d"), titles(journal.readEntries()));
    }

    @Test
    public void aKnownLabelGoesOnTheGivenIdsOnce() throws Exception {
        File dir = Files.createTempDirectory("journal").toFile();
        NotificationJournal journal = new NotificationJournal(dir);
        journal.loadState();
        for (String title : Arrays.asList("a", "b", "c")) {
            run(new ItemUpdateCoroutine(journal, RetainMode.ALL, entry(title, true), null));
        }
        // Published newest first, so index 0 is c and index 1 is b.
        List<JournalEntry> shown = (List<JournalEntry>) journal.entries.getValue();
        long b = shown.get(1).id;
        long c = shown.get(0).id;
        // A repeated id counts once; an id the journal does not hold is skipped.
        assertEquals(2, run(new ItemUpdateCoroutine("SHOULD_HIDE", new ArrayList<>(Arrays.asList(b, c, b, 999L)), journal, null)));
        // The file is in arrival order a, b, c, so a keeps its empty label.
        assertEquals(Arrays.asList("", "SHOULD_HIDE", "SHOULD_HIDE"), feedback(journal.readEntries()));
        assertEquals(Arrays.asList("SHOULD_HIDE", "SHOULD_HIDE", ""), feedback(journal.entries.getValue()));
        // A new journal on the same file reads the labels back.
        NotificationJournal again = new NotificationJournal(dir);
        again.loadState();
        // The labels survive a reload from the same directory.
        assertEquals(Arrays.asList("SHOULD_HIDE", "SHOULD_HIDE", ""), feedback(again.entries.getValue()));

        // An empty id list labels nothing and returns 0.
        assertEquals(0, run(new ItemUpdateCoroutine("CORRECT", new ArrayList<>(), journal, null)));
        try {
            run(new ItemUpdateCoroutine("MAYBE", new ArrayList<>(Collections.singletonList(b)), journal, null));
            fail("an unknown label is refused");
        } catch (IllegalArgumentException expected) {
        }
        // The refused label left b's earlier label in place.
        assertEquals("SHOULD_HIDE", feedback(journal.readEntries()).get(1));
    }

    /**
     * Runs the task as the body of a blocking coroutine and returns what it returns: a Boolean for
     * kind 0, a count for kind 1.
     */
    static Object run(ItemUpdateCoroutine task) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) task);
    }

    /**
     * Builds an entry titled and labelled by the title, for package "com.example." plus the title,
     * timestamped now, with an empty feedback and the given blocked flag.
     */
    static JournalEntry entry(String title, boolean blocked) {
        return new JournalEntry("com.example." + title, title, title, "text", System.currentTimeMillis(), blocked, "KEYWORD", "sale", "",
                "PROMO", "v4", 0L, "", "", "", "", -1, "LEXICON", Collections.emptyList(), false, false, false, false, 0,
                false, false, false);
    }

    /**
     * Collects each entry's title in list order.
     */
    static List<String> titles(Object entries) {
        List<String> out = new ArrayList<>();
        for (Object entry : (List<?>) entries) {
            out.add(((JournalEntry) entry).title);
        }
        return out;
    }

    /**
     * Collects each entry's feedback label in list order.
     */
    static List<String> feedback(Object entries) {
        List<String> out = new ArrayList<>();
        for (Object entry : (List<?>) entries) {
            out.add(((JournalEntry) entry).feedback);
        }
        return out;
    }
}
