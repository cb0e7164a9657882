/*
 * Keeps a JSON-lines journal file of notification decisions in the given directory, plus a
 * newest-first in-memory list of at most 15,000 entries published through a StateFlow. loadState
 * reads the file once and seeds the counters entryCount, byteCount, oldestTimestamp, maxEntries
 * and nextSequenceId; append, addAll, removeUnflagged and recordDecision's appends depend on it
 * having run first. Every whole-file rewrite goes through writeEntries, which writes a temp file,
 * syncs it, renames it over the journal and then recomputes those counters. Retention is either an
 * age policy, enforced by hourly pruning in append, or a byte-size policy, enforced by compaction
 * to 90% of its limit. recordDecision and its two wrappers turn classifier outcomes into entries
 * and append them through a coroutine that the calling thread blocks on.
 */
package unnamed;

import android.service.notification.StatusBarNotification;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class NotificationJournal {

    /**
     * Floor for maxEntries, the line count above which append rewrites the whole file when no size
     * policy is set.
     */
    private static final int MAX_ENTRIES = 30_000;
    // Extra entries allowed beyond the current count before a full rewrite.
    private static final int COMPACTION_SLACK = MAX_ENTRIES / 2;

    // Max entries held in the in-memory state.
    private static final int MAX_EMITTED_ENTRIES = 15_000;

    /**
     * With an age policy, append prunes at most once per hour.
     */
    private static final long PRUNE_INTERVAL_MS = 60 * 60 * 1000L;

    /**
     * After a failed compaction, append waits at least a minute before it compacts again.
     */
    private static final long COMPACTION_RETRY_BACKOFF_MS = 60 * 1000L;

    /**
     * AgeRetention, SizeCachePolicy or null; with null there is no pruning and no byte cap, only
     * the entry-count rewrite in append.
     */
    public CachePolicy retentionPolicy;
    /**
     * Starts at 0, so the first append under an age policy prunes at once, since now minus 0 is
     * past the hour.
     */
    public long lastPruneMs;
    /**
     * entryCount, byteCount and oldestTimestamp mirror the file so that append need not read it;
     * byteCount is the UTF-8 length of each line plus one byte for its newline.
     */
    public int entryCount;
    public long byteCount;
    public Long oldestTimestamp;
    /**
     * Clock time of the last failed compaction, or null once a compaction has succeeded.
     */
    public Long lastCompactionFailureMs;
    /**
     * Id given to the next appended entry; after loadState it equals the size of the published
     * list.
     */
    public long nextSequenceId;
    public boolean loaded;
    public final File directory;
    public final Function0 clock;
    public final Json codec;
    public final File journalFile;
    public final File tempFile;
    /**
     * Held by ItemUpdateCoroutine while it appends an entry under the retain mode or relabels
     * entries, so that the file and the published list change one at a time.
     */
    public final Mutex guard;
    /**
     * In addAll, ordinal 0 keeps only blocked entries, 1 keeps all of them and 2 keeps none.
     */
    public RetainMode retainMode;
    /**
     * Writable list of entries, newest first; emittedEntries is the read-only view that other code
     * observes.
     */
    public final MutableStateFlow entries;
    public final StateFlow emittedEntries;
    /**
     * Set to the larger of 30,000 and the line count plus 15,000; a file of 20,000 lines gives
     * 35,000, so a further 15,000 appends pass before the next count-based rewrite.
     */
    public int maxEntries;
    /**
     * The original notifications' tap intents, by package and post time ("pkg|timestamp"), for as
     * long as this process runs: a PendingIntent cannot be stored in the file.
     */
    public final Map<String, UiContextProvider> contentIntents = new ConcurrentHashMap<>();

    /**
     * No file is touched here; the journal is first read by loadState and first created by an
     * append or a rewrite.
     */
    public NotificationJournal(File directory) {
        WallClock clock = WallClock.INSTANCE;
        this.directory = directory;
        this.clock = clock;
        this.codec = JsonKt.Json(Json.Default, new JsonSetup());
        this.journalFile = new File(directory, "notification_journal.jsonl");
        this.tempFile = new File(directory, "notification_journal.tmp");
        this.guard = MutexKt.Mutex(false);
        this.retainMode = RetainMode.ALL;
        this.entries = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        this.emittedEntries = FlowKt.asStateFlow(this.entries);
        this.maxEntries = MAX_ENTRIES;
    }

    // Encodes the entries and writes them as the new journal file.
    public static void rewriteAll(NotificationJournal journal, List<JournalEntry> entries) {
        ArrayList<String> lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator<JournalEntry> it = entries.iterator();
        while (it.hasNext()) {
            lines.add(journal.encode(it.next()));
        }
        journal.writeEntries(entries, lines);
    }

    // Compares two entries with their sequence-dependent fields reset.
    public static boolean sameContent(JournalEntry first, JournalEntry second) {
        // compactTo uses this to decide whether an already-published entry at the same position
        // can keep its id.
        return JournalEntry.copyWith(first, 0L, null, 134215679)
                .equals(JournalEntry.copyWith(second, 0L, null, 134215679));
    }

    /**
     * Produces one line without its newline; every byte count in this class is this string's UTF-8
     * length plus one.
     */
    public final String encode(JournalEntry entry) {
        KSerializer serializer = JournalEntry.Companion.serializer();
        return codec.encodeToString(serializer, entry);
    }

    public final void loadState() {
        // Reads the file only once; clear also sets loaded, so a journal emptied by clear is not
        // read back in.
        if (loaded) return;
        List<JournalEntry> all = readEntries();

        entryCount = all.size();
        long length;
        // When the file ends with a newline, its length equals the sum of its line sizes;
        // otherwise a partial last line is present and the size is summed from the decoded
        // entries, so three entries of 99 encoded bytes give 300.
        if (endsWithNewline()) {
            length = journalFile.length();
        } else {
            length = 0L;
            Iterator<JournalEntry> it = all.iterator();
            while (it.hasNext()) {
                length += (long) (encode(it.next()).getBytes(Charsets.UTF_8).length + 1);
            }
        }
        byteCount = length;

        // Stays null when the file has no decodable entries.
        Long oldest = null;
        Iterator<JournalEntry> it = all.iterator();
        if (it.hasNext()) {
            oldest = it.next().timestamp;
            while (it.hasNext()) {
                Long ts = it.next().timestamp;
                if (oldest.compareTo(ts) > 0) {
                    oldest = ts;
                }
            }
        }
        oldestTimestamp = oldest;
        maxEntries = Math.max(MAX_ENTRIES, entryCount + COMPACTION_SLACK);

        List<JournalEntry> slice = all;
        // Only the newest 15,000 lines are published; with 20,000 lines the last 15,000 get ids 0
        // to 14,999 in file order and nextSequenceId becomes 15,000.
        if (slice.size() > MAX_EMITTED_ENTRIES) {
            slice = CollectionsKt.takeLast(slice, MAX_EMITTED_ENTRIES);
        }
        ArrayList<JournalEntry> indexed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slice, 10));
        int index = 0;
        Iterator<JournalEntry> sliceIt = slice.iterator();
        while (sliceIt.hasNext()) {
            indexed.add(JournalEntry.copyWith(sliceIt.next(), index, null, 268433407));
            index++;
        }
        nextSequenceId = indexed.size();
        // The in-memory state is newest first
        this.entries.setValue(CollectionsKt.asReversed(indexed));
        loaded = true;
    }

    /**
     * Adds one line to the end of the file and to the front of the published list, then enforces
     * the policy: a size policy compacts once byteCount passes its limit, and otherwise a count
     * above maxEntries triggers a full rewrite. Any exception, checked ones included, escapes
     * unchecked through sneakyThrow.
     */
    public final void append(JournalEntry entry) {
        try {
            loadState();

            long now = ((Number) clock.invoke()).longValue();
            CachePolicy policy = this.retentionPolicy;
            if (policy instanceof AgeRetention && now - lastPruneMs >= PRUNE_INTERVAL_MS) {
                // Days become milliseconds at 86,400,000 each, so a 7-day policy cuts at now minus
                // 604,800,000.
                pruneBefore(now - ((AgeRetention) policy).maxAgeDays * 86_400_000L);
                lastPruneMs = now;
            }

            // The journal may be created by this append, so the directory has to exist first.
            directory.mkdirs();
            // Any id carried by the incoming entry is replaced by the next sequence id.
            JournalEntry line = JournalEntry.copyWith(entry, nextSequenceId++, null, 268433407);

            // The newline guard prevents corruption when a prior write failed mid-line
            String nl = endsWithNewline() ? "" : "\n";
            String encoded = encode(line);
            String text = nl + encoded + "\n";
            Charset charset = Charsets.UTF_8;
            // Opened in append mode; on a failed write closeFinally closes the stream and the
            // original error is rethrown.
            FileOutputStream stream = new FileOutputStream(journalFile, true);
            try {
                stream.write(text.getBytes(charset));
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(stream, e);
                }
            }
            stream.close();
            entryCount++;
            // The guard newline is counted too, so byteCount keeps matching the file length.
            byteCount += nl.getBytes(charset).length
                    + encoded.getBytes(charset).length
                    + 1;
            Long oldest = this.oldestTimestamp;
            long ts = line.timestamp;
            oldestTimestamp = oldest != null
                    ? Math.min(oldest.longValue(), ts)
                    : ts;

            // The new entry goes to the front and the list is cut to its first 15,000, which drops
            // the oldest published entry.
            List next = CollectionsKt.plus(CollectionsKt.listOf(line), (Iterable) this.entries.getValue());
            this.entries.setValue(next.size() > MAX_EMITTED_ENTRIES
                    ? next.subList(0, MAX_EMITTED_ENTRIES)
                    : next);

            if (policy instanceof SizeCachePolicy && byteCount > ((SizeCachePolicy) policy).getMaxBytes()) {
                Long lastFailure = this.lastCompactionFailureMs;
                // A failure at time t blocks retries until t plus 60,000 ms; appends in between
                // only add to byteCount.
                if (lastFailure == null || now - lastFailure >= COMPACTION_RETRY_BACKOFF_MS) {
                    try {
                        // compactTo can throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        compactTo(((SizeCachePolicy) policy).getMaxBytes());
                        lastCompactionFailureMs = null;
                        return;
                    } catch (IOException e) {
                        lastCompactionFailureMs = now;
                        return;
                    }
                }
            } else if (entryCount > maxEntries) {
                // The file is read again in full, so lines that do not decode are left out of the
                // rewrite.
                List<JournalEntry> allEntries = readEntries();
                CachePolicy current = this.retentionPolicy;
                if (current instanceof AgeRetention) {
                    // The file and the published list are filtered by the same cutoff so they stay
                    // in step.
                    long cutoff = now - ((AgeRetention) current).maxAgeDays * 86_400_000L;
                    ArrayList<JournalEntry> retained = new ArrayList<>();
                    Iterator<JournalEntry> it = allEntries.iterator();
                    while (it.hasNext()) {
                        JournalEntry je = it.next();
                        if (je.timestamp >= cutoff) retained.add(je);
                    }
                    rewriteAll(this, retained);

                    ArrayList<JournalEntry> retainedEntries = new ArrayList<>();
                    for (Object value : (Iterable) this.entries.getValue()) {
                        JournalEntry je = (JournalEntry) value;
                        if (je.timestamp >= cutoff) retainedEntries.add(je);
                    }
                    this.entries.setValue(retainedEntries);
                    return;
                }
                // Without an age policy the same entries are written back, which resets
                // maxEntries; with 30,001 entries it becomes 45,001.
                rewriteAll(this, allEntries);
            }
        } catch (Throwable t) {
            // sneakyThrow only rethrows; the throw keyword here lets the compiler see that the
            // method ends.
            throw sneakyThrow(t);
        }
    }

    /**
     * Merges incoming entries into the published list, filters the result by retainMode and
     * policy, and rebuilds the file from it alone, so file lines that were not in the published
     * list are not kept.
     */
    public final void addAll(List<JournalEntry> newEntries) {
        loadState();
        if (newEntries.isEmpty()) return;

        int existingSize = ((List) this.entries.getValue()).size();

        // Deduplicate by key, existing entries take precedence over incoming ones
        LinkedHashMap<Object, JournalEntry> deduped = new LinkedHashMap<>(newEntries.size() + existingSize);
        // Existing entries come first in the merge, so putIfAbsent keeps an existing entry over an
        // incoming one with the same key, and insertion order stays existing first, then incoming
        // in the order given.
        List merged = CollectionsKt.plus((Collection) this.entries.getValue(), newEntries);
        int mergedSize = merged.size();
        int i = 0;
        while (i < mergedSize) {
            JournalEntry e = (JournalEntry) merged.get(i);
            i++;
            deduped.putIfAbsent(e.key, e);
        }

        // Apply retention mode
        EmptyList empty = EmptyList.INSTANCE;
        List<JournalEntry> filtered;
        switch (this.retainMode.ordinal()) {
            case 0: {
                ArrayList<JournalEntry> flaggedOnly = new ArrayList<>();
                for (JournalEntry e : deduped.values()) {
                    if (e.blocked) flaggedOnly.add(e);
                }
                filtered = flaggedOnly;
                break;
            }
            case 1:
                filtered = CollectionsKt.toList(deduped.values());
                break;
            case 2:
                filtered = empty;
                break;
            default:
                Assertions.unreachable();
                return;
        }

        // Apply age policy - discard entries older than cutoff
        CachePolicy policy = this.retentionPolicy;
        if (policy instanceof AgeRetention) {
            // The age cutoff is taken from the clock at merge time, in the same day-to-millisecond
            // units as in append.
            long cutoff = ((Number) clock.invoke()).longValue() - ((AgeRetention) policy).maxAgeDays * 86_400_000L;
            ArrayList<JournalEntry> aged = new ArrayList<>();
            Iterator<JournalEntry> ageIt = filtered.iterator();
            while (ageIt.hasNext()) {
                JournalEntry e = ageIt.next();
                if (e.timestamp >= cutoff) aged.add(e);
            }
            filtered = aged;
        } else if (!(policy instanceof SizeCachePolicy) && policy != null) {
            Assertions.unreachable();
            return;
        }

        // When nothing survives, the file is deleted and the list emptied instead of writing an
        // empty journal.
        if (filtered.isEmpty()) {
            deleteJournal();
            this.entries.setValue(empty);
            return;
        }

        // Cap total entries
        if (filtered.size() > MAX_EMITTED_ENTRIES) {
            // Keeps the front of the merged order, existing entries before incoming ones.
            filtered = filtered.subList(0, MAX_EMITTED_ENTRIES);
        }

        // Size cap, drop oldest entries first
        if (policy instanceof SizeCachePolicy) {
            // Leaves a 10% margin below the limit; a 1,000,000-byte limit gives 900,000.
            long softMax = (long) (((SizeCachePolicy) policy).getMaxBytes() * 0.9);
            ArrayList<JournalEntry> sizeCapped = new ArrayList<>();
            long total = 0L;
            for (JournalEntry e : filtered) {
                long entrySize = encode(e).getBytes(Charsets.UTF_8).length + 1;
                // The first entry is always kept, even when it alone exceeds the margin.
                if (!sizeCapped.isEmpty() && total + entrySize > softMax) break;
                total += entrySize;
                sizeCapped.add(e);
            }
            filtered = sizeCapped;
        }

        // The journal file is oldest first
        rewriteAll(this, CollectionsKt.asReversed(filtered));
        this.entries.setValue(filtered);
    }

    /**
     * Reads only the file's last byte; a missing or empty file counts as ending in a newline, so
     * append adds no leading newline to it.
     */
    public final boolean endsWithNewline() {
        try {
            File file = journalFile;
            long length = file.length();
            if (file.exists() && length != 0L) {
                RandomAccessFile raf = new RandomAccessFile(file, "r");
                boolean result;
                try {
                    raf.seek(length - 1L);
                    result = raf.readByte() == '\n';
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(raf, e);
                    }
                }
                raf.close();
                return result;
            }
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the decodable entries in file order, oldest first; a missing file gives an empty
     * list.
     */
    public final List<JournalEntry> readEntries() {
        try {
            File file = journalFile;
            if (!file.exists()) {
                return EmptyList.INSTANCE;
            }

            Charset charset = Charsets.UTF_8;
            InputStreamReader streamReader = new InputStreamReader(new FileInputStream(file), charset);
            Closeable reader = new BufferedReader(streamReader, 8192);
            List<JournalEntry> result;
            try {
                Sequence lines = TextStreamsKt.lineSequence((BufferedReader) reader);

                // EntryFilter decodes one line per call, using this journal for decoding.
                EntryFilter parse = new EntryFilter(this);
                // Lines that do not decode map to null and are dropped.
                result = SequencesKt.toList(SequencesKt.mapNotNull(lines, parse));
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(reader, e);
                }
            }

            reader.close();
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * entries and lines must match one to one: lines are written and sized, and entries give the
     * oldest timestamp.
     */
    public final void writeEntries(List<JournalEntry> entries, List<String> lines) {
        try {
            if (entries.isEmpty()) {
                // An empty list deletes the journal instead of writing an empty file.
                deleteJournal();
                return;
            }

            directory.mkdirs();
            File temp = tempFile;
            // All lines go to the temp file first, so a failure before the rename leaves the old
            // journal untouched.
            FileOutputStream tempOut = new FileOutputStream(temp);
            try {
                OutputStreamWriter streamWriter = new OutputStreamWriter(tempOut, Charsets.UTF_8);
                BufferedWriter bufferedWriter = new BufferedWriter(streamWriter, 8192);
                Iterator<String> it = lines.iterator();

                while (it.hasNext()) {
                    bufferedWriter.write(it.next());
                    bufferedWriter.write("\n");
                }

                bufferedWriter.flush();
                // Forces the bytes to disk before the rename replaces the journal.
                tempOut.getFD().sync();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(tempOut, e);
                }
            }
            tempOut.close();

            // On a failed rename the temp file is removed and the error surfaces as an
            // IOException.
            if (!temp.renameTo(journalFile)) {
                temp.delete();
                throw new IOException("journal rename failed");
            }

            // Counters are recomputed from what was written, not adjusted from their old values.
            entryCount = lines.size();

            Iterator<String> lineIt = lines.iterator();
            long total = 0L;
            while (lineIt.hasNext()) {
                total += lineIt.next().getBytes(Charsets.UTF_8).length + 1L;
            }
            byteCount = total;

            Iterator<JournalEntry> entryIt = entries.iterator();
            if (entryIt.hasNext()) {
                Long oldest = entryIt.next().timestamp;
                while (entryIt.hasNext()) {
                    Long ts = entryIt.next().timestamp;
                    if (oldest.compareTo(ts) > 0) {
                        oldest = ts;
                    }
                }
                oldestTimestamp = oldest;
                maxEntries = Math.max(MAX_ENTRIES, entryCount + COMPACTION_SLACK);
                return;
            }
            Assertions.noSuchElement();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Shrinks the file to 90% of maxBytes by dropping its oldest lines, then rebuilds the
     * published list from the kept entries, newest first and capped at 15,000.
     */
    public final void compactTo(long maxBytes) {
        List<JournalEntry> allEntries = readEntries();
        ArrayList<String> allLines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allEntries, 10));
        Iterator<JournalEntry> it = allEntries.iterator();
        while (it.hasNext()) {
            allLines.add(encode(it.next()));
        }

        int count = allLines.size();
        long[] lineSizes = new long[count];
        for (int i = 0; i < count; i++) {
            lineSizes[i] = allLines.get(i).getBytes(Charsets.UTF_8).length + 1L;
        }
        long total = 0L;
        for (int i = 0; i < count; i++) {
            total += lineSizes[i];
        }

        // Drop the oldest lines until the file fits in 90% of the limit, keeping at least one
        long budget = (long) (maxBytes * 0.9);
        int retainFrom = 0;
        // Always keeps at least the last line; with maxBytes 1,000 the budget is 900, and lines of
        // 400, 300 and 300 bytes lose the first, leaving 600.
        while (total > budget && retainFrom < allEntries.size() - 1) {
            total -= lineSizes[retainFrom];
            retainFrom++;
        }

        List<JournalEntry> kept = allEntries.subList(retainFrom, allEntries.size());
        writeEntries(kept, allLines.subList(retainFrom, allLines.size()));

        List oldEmitted = (List) this.entries.getValue();
        int limit = Math.min(kept.size(), MAX_EMITTED_ENTRIES);
        ArrayList<JournalEntry> emitted = new ArrayList<>(limit);
        for (int i = 0; i < limit; i++) {
            // Walks the kept entries from the newest back.
            JournalEntry entry = kept.get(kept.size() - 1 - i);
            // Reuse the emitted entry at the same position if its content is unchanged
            JournalEntry previous = (JournalEntry) CollectionsKt.getOrNull(oldEmitted, i);
            if (previous == null || !sameContent(previous, entry)) {
                // A changed or new entry gets a fresh id, so ids seen by observers change only
                // where content did.
                previous = JournalEntry.copyWith(entry, nextSequenceId++, null, 268433407);
            }
            emitted.add(previous);
        }
        this.entries.setValue(emitted);
    }

    /**
     * Removes entries older than the cutoff from the file and the published list and returns how
     * many file lines were removed. Nothing happens while oldestTimestamp is null or not older
     * than the cutoff.
     */
    public final int pruneBefore(long cutoffMillis) {
        try {
            Long oldest = this.oldestTimestamp;
            if (oldest != null && oldest < cutoffMillis) {
                File temp = tempFile;
                // A leftover temp file that cannot be deleted stops the prune with an IOException
                // before anything changes.
                if (temp.exists() && !temp.delete()) {
                    throw new IOException("journal temp delete failed");
                }

                List<JournalEntry> allEntries = readEntries();
                ArrayList<JournalEntry> retained = new ArrayList<>();
                Iterator<JournalEntry> it = allEntries.iterator();
                while (it.hasNext()) {
                    JournalEntry entry = it.next();
                    if (entry.timestamp >= cutoffMillis) retained.add(entry);
                }
                int prunedCount = allEntries.size() - retained.size();

                ArrayList<JournalEntry> retainedEmitted = new ArrayList<>();
                for (Object value : (Iterable) this.entries.getValue()) {
                    JournalEntry entry = (JournalEntry) value;
                    if (entry.timestamp >= cutoffMillis) retainedEmitted.add(entry);
                }

                Long newOldest = null;
                // Nothing older than the cutoff was found in the file or the list, so the cached
                // oldest value was out of date; it is recomputed from the file and no rewrite
                // happens.
                if (prunedCount == 0 && retainedEmitted.size() == ((List) this.entries.getValue()).size()) {
                    Iterator<JournalEntry> minIt = allEntries.iterator();
                    if (minIt.hasNext()) {
                        newOldest = minIt.next().timestamp;
                        while (minIt.hasNext()) {
                            Long ts = minIt.next().timestamp;
                            if (newOldest.compareTo(ts) > 0) {
                                newOldest = ts;
                            }
                        }
                    }
                    oldestTimestamp = newOldest;
                    return 0;
                }
                // The rewrite also recomputes oldestTimestamp and the other counters from the
                // retained lines.
                rewriteAll(this, retained);
                this.entries.setValue(retainedEmitted);
                return prunedCount;
            }
            return 0;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Keeps only blocked entries in the file and the published list and returns how many were
     * removed; when none are removed nothing is written.
     */
    public final int removeUnflagged() {
        try {
            loadState();
            File temp = tempFile;
            if (temp.exists() && !temp.delete()) {
                throw new IOException("journal temp delete failed");
            }

            List<JournalEntry> allEntries = readEntries();
            ArrayList<JournalEntry> retained = new ArrayList<>();
            Iterator<JournalEntry> it = allEntries.iterator();
            while (it.hasNext()) {
                JournalEntry entry = it.next();
                if (entry.blocked) retained.add(entry);
            }

            int removedCount = allEntries.size() - retained.size();
            if (removedCount == 0) return 0;

            // Give survivors fresh sequence ids
            int idx = 0;
            ArrayList<JournalEntry> reindexed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(retained, 10));
            int size = retained.size();
            int i = 0;
            while (i < size) {
                JournalEntry entry = retained.get(i);
                i++;
                // Ids continue from nextSequenceId; with nextSequenceId 500 and three survivors
                // they get 500, 501 and 502, and the counter moves to 503.
                reindexed.add(JournalEntry.copyWith(entry, nextSequenceId + idx, null, 268433407));
                idx++;
            }
            nextSequenceId += (long) reindexed.size();

            // The newest 15,000 survivors, turned newest first for publishing.
            List emitted = CollectionsKt.asReversed(CollectionsKt.takeLast(reindexed, MAX_EMITTED_ENTRIES));
            rewriteAll(this, reindexed);
            this.entries.setValue(emitted);

            return removedCount;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Deletes the temp and journal files and empties the list; marking the journal loaded keeps
     * loadState from reading the file again, and nextSequenceId is left as it is.
     */
    public final void clear() {
        try {
            File temp = tempFile;
            if (temp.exists() && !temp.delete()) {
                throw new IOException("journal temp delete failed");
            }
            deleteJournal();

            loaded = true;
            entries.setValue(EmptyList.INSTANCE);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Resets the file counters but not the published list, which callers set themselves; a missing
     * file is not an error.
     */
    public final void deleteJournal() {
        try {
            File file = journalFile;
            if (file.exists() && !file.delete()) {
                throw new IOException("journal delete failed");
            }
            entryCount = 0;
            byteCount = 0L;
            oldestTimestamp = null;
            maxEntries = MAX_ENTRIES;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * classifierVersion of the entries written here. The serializer reads a missing value as
     * "legacy", the entries from before reasonCode; this marks the current rules and categories
     * (CalmSettings.notifTaxonomyV4Migrated).
     */
    private static final String CLASSIFIER_VERSION = "v4";

    /**
     * Writes one decision as a journal entry, as far as retainMode keeps it (ItemUpdateCoroutine
     * kind 0: OFF keeps nothing, HIDDEN_ONLY only blocked ones). The service's coroutines call this
     * concurrently, so the append waits for the journal's guard.
     */
    public final void recordDecision(boolean blocked, NotificationContent content, DecisionReason reason, Category category, DecisionExplanation explanation, String keyword, UiContextProvider contentIntent) {
        // The journal has no package manager, so the label is the package name, as the service
        // does when the label cannot be read. The id is given by append; contentIntent is kept in
        // memory for the journal's open action.
        JournalEntry entry = new JournalEntry(content.packageName, content.packageName, content.title, content.text,
                ((Number) clock.invoke()).longValue(), blocked, reason.name(), keyword, "", category.name(),
                CLASSIFIER_VERSION, 0L, "",
                content.channelId != null ? content.channelId : "",
                content.channelName != null ? content.channelName : "",
                content.category != null ? content.category : "",
                content.channelImportance != null ? content.channelImportance : -1,
                explanation.reason.name(), explanation.hits, content.hasProgress, content.isForegroundService,
                content.onlyAlertOnce, content.isLocalOnly, content.actionsCount, content.hasPeople,
                content.hasConversationTitle, content.isMediaPlayer);
        // runBlocking holds the calling thread until the coroutine ends.
        Object added;
        try {
            added = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ItemUpdateCoroutine(this, retainMode, entry, null));
        } catch (InterruptedException e) {
            // An interrupted thread journals nothing and keeps its interrupt.
            Thread.currentThread().interrupt();
            return;
        }
        // Only a TRUE result stores the tap intent; an entry from the same package with the same
        // millisecond timestamp replaces the earlier intent.
        if (Boolean.TRUE.equals(added) && contentIntent != null) {
            contentIntents.put(entry.packageName + "|" + entry.timestamp, contentIntent);
        }
    }

    /**
     * Journals what cancelWithRetries gave: a FinalizedDecision, or null when the notification was
     * skipped, which is not journaled.
     */
    public final void recordModelOutcome(String key, long postTime, NotificationContent content, Object outcome, UiContextProvider contentIntent) {
        // Any other outcome, null included, journals nothing.
        if (!(outcome instanceof FinalizedDecision)) return;
        FinalizedDecision decision = (FinalizedDecision) outcome;
        recordDecision(decision.blocked, content, decision.reason, decision.category, decision.explanation, decision.keyword, contentIntent);
    }

    /**
     * Journals a notification that a rule blocked. The service has cancelled it already: when it
     * still shows after the retries it is journaled as allowed with ALLOWED_NOT_REMOVED, since the
     * user still sees it.
     */
    public final void recordRuleBlock(StatusBarNotification sbn, NotificationContent content, UiContextProvider contentIntent, RuleOutcome outcome, boolean removed) {
        // The warning names the package and key of a blocked notification still in the shade.
        if (!removed) {
            Log.w("NotifFilter", "rule block of " + sbn.getPackageName() + " (key=" + sbn.getKey() + ") still in the shade after retries");
        }
        DecisionReason reason = removed ? outcome.getReason() : DecisionReason.ALLOWED_NOT_REMOVED;
        recordDecision(removed, content, reason, outcome.getCategory(), outcome.getExplanation(), outcome.getKeywordName(), contentIntent);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass without a throws clause; the
        // method never returns, and its return type exists only so that callers can write throw.
        throw (T) thrown;
    }
}
