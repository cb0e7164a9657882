/*
 * Derives screen state from a triple of inputs as a two-argument coroutine lambda, with
 * $registryArg choosing one of two computations. Variant 0 takes the notification journal, a
 * retain mode and the view's filters. It filters entries by time, blocked flag, search terms and
 * selected apps, groups them, builds per-app counts and picks a reason for an empty list,
 * returning a JournalDerivedState. Any other variant counts recent app entries and builds a sorted
 * list of exception tiles, returning NotificationsState. Variant 0 keeps a per-entry search-text
 * cache on the PolicyViewModel, keyed by the identity of the entry list.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.GroupingKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public final class FilteredNotificationsUseCase extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the Triple bound by create, which invokeSuspend reads. It is set only on instances made
    * by create.
    */
   public Object scope;
   public final byte $registryArg;
   public final PolicyViewModel repository;

   public FilteredNotificationsUseCase(PolicyViewModel repository, Continuation completion, byte registryArg) {
      super(2, completion);
      this.$registryArg = registryArg;
      this.repository = repository;
   }

   @Override
   public final Object invoke(Object scopeArg, Object completionArg) {
      byte registryArg = this.$registryArg;
      Unit unit = Unit.INSTANCE;
      Triple data = (Triple)scopeArg;
      Continuation completion = (Continuation)completionArg;
      switch (registryArg) {
         case 0:
            return ((FilteredNotificationsUseCase)this.create(data, completion)).invokeSuspend(unit);
         default:
            return ((FilteredNotificationsUseCase)this.create(data, completion)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Object scope, Continuation $completion) {
      byte registryArg = this.$registryArg;
      PolicyViewModel repository = this.repository;
      switch (registryArg) {
         case 0:
            {
               FilteredNotificationsUseCase useCase = new FilteredNotificationsUseCase(repository, $completion, (byte)0);
               useCase.scope = scope;
               return useCase;
            }
         default:
            {
               FilteredNotificationsUseCase useCase = new FilteredNotificationsUseCase(repository, $completion, (byte)1);
               useCase.scope = scope;
               return useCase;
            }
      }
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      byte registryArg = this.$registryArg;
      PolicyViewModel repository = this.repository;
      Triple data = (Triple)this.scope;
      switch (registryArg) {
         case 0:
            {
               UiUtils.throwIfFailure($result);
               List entriesAll = (List)data.getFirst();
               RetainMode mode = (RetainMode)data.getSecond();
               JournalView state = (JournalView)data.getThird();
               // The number returned by getDismissAction() serves as the current time for the day
               // labels built further down.
               long now = ((Number)repository.getDismissAction().invoke()).longValue();
               ItemPlacer filterMode = state.filter;
               String query = state.query;
               Set apps = state.selectedApps;
               // In HIDDEN_ONLY mode the filter is forced to BLOCKED, whatever the view selected.
               // The empty-reason choice below tests this forced value, not state.filter.
               ItemPlacer modeFilter = mode == RetainMode.HIDDEN_ONLY ? ItemPlacer.BLOCKED : filterMode;
               Long since = state.sinceFilter;
               List sinceEntries;
               // The since bound is exclusive, so an entry stamped exactly at since is dropped.
               // When since is null, the full list is used as it is.
               if (since == null) {
                  sinceEntries = entriesAll;
               } else {
                  ArrayList recent = new ArrayList<>();
                  sinceEntries = recent;
                  Iterator iterator = entriesAll.iterator();
                  while (iterator.hasNext()) {
                     Object element = iterator.next();
                     if (((JournalEntry)element).timestamp > since) {
                        recent.add(element);
                     }
                  }
               }

               Boolean blockedFilter;
               // The filter's ordinal maps to a three-way choice. Ordinal 0 keeps both kinds, 1
               // keeps only blocked entries, and 2 keeps only unblocked ones. Any other ordinal
               // ends the computation through throwUnreachable.
               switch (modeFilter.ordinal()) {
                  case 0:
                     blockedFilter = null;
                     break;
                  case 1:
                     blockedFilter = Boolean.TRUE;
                     break;
                  case 2:
                     blockedFilter = Boolean.FALSE;
                     break;
                  default:
                     Assertions.throwUnreachable();
                     return null;
               }

               // Searchable extra text per notification, rebuilt only when the entry list changes
               if (repository.getEntries() != entriesAll) {
                  // The check compares references, so an equal list held in a new object still
                  // triggers a rebuild. The map is sized from the list length, with a floor of 16.
                  int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entriesAll, 10));
                  if (capacity < 16) {
                     capacity = 16;
                  }

                  Map extras = new LinkedHashMap<>(capacity);
                  for (JournalEntry item : (List<JournalEntry>)entriesAll) {
                     Long id = item.id;
                     ResourceProvider prefs = repository.getPrefs();
                     Resources res = prefs.resources;
                     String reason = NotificationReasonsKt.reasonText(res, item);
                     Iterator categories = Category.all().iterator();
                     Object match;
                     do {
                        if (!categories.hasNext()) {
                           match = null;
                           break;
                        }
                        match = categories.next();
                     } while (!Intrinsics.areEqual(((Category)match).name(), item.category));

                     // The category is found by comparing each name() with the entry's category
                     // string. When nothing matches, that line becomes empty rather than null, and
                     // the same holds for a missing feedback label below.
                     Category category = (Category)match;
                     String categoryLabel;
                     if (category != null) {
                        categoryLabel = res.getString(CategoryTitles.titleRes(category));
                     } else {
                        categoryLabel = null;
                     }

                     if (categoryLabel == null) {
                        categoryLabel = "";
                     }

                     Number feedbackRes = NotificationReasonsKt.feedbackLabelRes(item);
                     String feedback;
                     if (feedbackRes != null) {
                        feedback = res.getString(feedbackRes.intValue());
                     } else {
                        feedback = null;
                     }

                     if (feedback == null) {
                        feedback = "";
                     }

                     // Stores three lines per entry, keyed by entry id: reason text, category
                     // title and feedback label. A later entry with the same id replaces the
                     // earlier one.
                     extras.put(id, reason + "\n" + categoryLabel + "\n" + feedback);
                  }

                  // Storing the list object as the cache key lets later calls that pass the same
                  // object skip the rebuild.
                  repository.setLabels(extras);
                  repository.setEntries(entriesAll);
               }

               Map extrasMap = repository.getLabels();
               // The query is trimmed, lower-cased with Locale.ROOT and split on runs of
               // whitespace. For example, "  Mail   Alert " becomes the terms "mail" and "alert".
               // Blank pieces are dropped, so an empty query yields no terms and applies no text
               // filter.
               String normalizedQuery = StringsKt.trim((CharSequence)query).toString().toLowerCase(Locale.ROOT);
               Pattern whitespace = Pattern.compile("\\s+");
               Matcher matcher = whitespace.matcher(normalizedQuery);
               Iterable terms;
               if (!matcher.find()) {
                  terms = CollectionsKt.listOf(normalizedQuery.toString());
               } else {
                  ArrayList parts = new ArrayList<>(10);
                  int start = 0;
                  do {
                     parts.add(normalizedQuery.subSequence(start, matcher.start()).toString());
                     start = matcher.end();
                  } while (matcher.find());
                  parts.add(normalizedQuery.subSequence(start, normalizedQuery.length()).toString());
                  terms = parts;
               }

               ArrayList normalizedTerms = new ArrayList<>();
               for (Object term : terms) {
                  if (!StringsKt.isBlank((String)term)) {
                     normalizedTerms.add(term);
                  }
               }

               ArrayList filteredAll = new ArrayList<>();
               for (Object element : (Iterable)sinceEntries) {
                  JournalEntry entry = (JournalEntry)element;
                  // An entry passes only if the blocked filter is unset or equals the entry's
                  // blocked flag. The text search runs only when there are terms.
                  if (blockedFilter == null || Boolean.valueOf(entry.blocked).equals(blockedFilter)) {
                     if (!normalizedTerms.isEmpty()) {
                        // The search text puts one field per line: title, package, text, app
                        // label, category, reason, reasonArg, channel id, channel name, then the
                        // cached extra lines. Terms hold no whitespace, so a term can never match
                        // across two fields.
                        StringBuilder builder = new StringBuilder().append(entry.title).append('\n').append(entry.packageName)
                              .append('\n').append(entry.text).append('\n').append(entry.appLabel).append('\n')
                              .append(entry.category).append('\n').append(entry.reason).append('\n');
                        String bigText = entry.reasonArg;
                        if (bigText == null) {
                           bigText = "";
                        }

                        StringBuilder fullBuilder = builder.append(bigText).append('\n').append(entry.channelId).append('\n')
                              .append(entry.channelName).append('\n');
                        String extra = (String)extrasMap.get(entry.id);
                        if (extra == null) {
                           extra = "";
                        }

                        String text = fullBuilder.append(extra).toString().toLowerCase(Locale.ROOT);
                        // Every term has to occur in the entry's text
                        boolean matches = true;
                        int termCount = normalizedTerms.size();
                        for (int t = 0; t < termCount; t++) {
                           // Both sides are already lower-case, so this is a case-insensitive
                           // substring test. For example, "mail" matches a title "Mailbox".
                           if (!StringsKt.contains(text, (CharSequence)normalizedTerms.get(t), false)) {
                              matches = false;
                              break;
                           }
                        }

                        if (!matches) {
                           continue;
                        }
                     }

                     filteredAll.add(element);
                  }
               }

               // filteredAll holds the entries before the app selection is applied. The per-app
               // counts below are built from it, so selecting apps does not remove other apps from
               // those counts.
               ArrayList filtered;
               if (apps.isEmpty()) {
                  filtered = filteredAll;
               } else {
                  filtered = new ArrayList<>();
                  int size = filteredAll.size();
                  int n = 0;
                  while (n < size) {
                     Object element = filteredAll.get(n);
                     n++;
                     if (apps.contains(((JournalEntry)element).packageName)) {
                        filtered.add(element);
                     }
                  }
               }

               // A non-empty filtered list gives NONE. Otherwise, if filteredAll had entries and
               // apps are selected, the selection removed them (SELECTED_APPS_EMPTY). Failing
               // that, a blank query gives NOTHING_HIDDEN under BLOCKED, NOTHING_SHOWN under
               // ALLOWED and NO_MATCHES for any other filter, while a non-blank query gives
               // NO_MATCHES.
               EmptyReason emptyReason = filtered.isEmpty() ? (!filteredAll.isEmpty() && !((Collection)apps).isEmpty() ? EmptyReason.SELECTED_APPS_EMPTY : (StringsKt.isBlank(query) ? (modeFilter == ItemPlacer.BLOCKED ? EmptyReason.NOTHING_HIDDEN : (modeFilter == ItemPlacer.ALLOWED ? EmptyReason.NOTHING_SHOWN : EmptyReason.NO_MATCHES)) : EmptyReason.NO_MATCHES)) : EmptyReason.NONE;
               GroupMode groupMode = state.groupMode;
               DayLabelLambda dayLabelLambda = new DayLabelLambda(repository, now, (byte)1);
               ResourceProvider prefs = repository.getPrefs();
               GroupTopicLabelRef topicLabel = new GroupTopicLabelRef(1, prefs, ResourceProvider.class, "groupTopicLabel",
                     "groupTopicLabel(Lcom/lornetor/app/data/FilteredNotification;)Ljava/lang/String;", 0, (byte)11);
               // Linked maps keep the groups in the order their first entry appears in filtered,
               // and keep entries inside each group in filtered order.
               LinkedHashMap buckets = new LinkedHashMap<>();
               Map groupTitles = new LinkedHashMap<>();
               int filteredSize = filtered.size();
               int index = 0;
               while (index < filteredSize) {
                  Object element = filtered.get(index);
                  index++;
                  JournalEntry entry = (JournalEntry)element;
                  // Ordinal 0 titles a group by the day label of the timestamp, and ordinal 1 by
                  // the topic label. The key is the mode's name, a colon and the title, so the
                  // same title under the two modes never shares a bucket.
                  int modeOrdinal = groupMode.ordinal();
                  String title;
                  if (modeOrdinal != 0) {
                     if (modeOrdinal != 1) {
                        Assertions.throwUnreachable();
                        return null;
                     }
                     title = (String)topicLabel.invoke(entry);
                  } else {
                     title = (String)dayLabelLambda.invoke(entry.timestamp);
                  }

                  String key = groupMode.name() + ":" + title;
                  groupTitles.putIfAbsent(key, title);
                  Object list = buckets.get(key);
                  if (list == null) {
                     list = new ArrayList<>();
                     buckets.put(key, list);
                  }

                  ((Collection)list).add(entry);
               }

               ArrayList groups = new ArrayList<>(buckets.size());
               for (Map.Entry bucket : (Set<Map.Entry>)buckets.entrySet()) {
                  String key = (String)bucket.getKey();
                  List entries = (List)bucket.getValue();
                  String title = (String)MapsKt.getValue(groupTitles, key);
                  groups.add(new NotificationGroup(key, title, entries));
               }

               // Per-package totals, blocked counts and latest titles all come from filteredAll.
               // history is a LinkedHashMap, so the stats list starts in first-seen package order
               // before it is sorted.
               LinkedHashMap history = new LinkedHashMap<>();
               HashMap blockedCounts = new HashMap<>();
               HashMap latestTitle = new HashMap<>();
               int filteredAllSize = filteredAll.size();
               int position = 0;
               while (position < filteredAllSize) {
                  Object element = filteredAll.get(position);
                  position++;
                  JournalEntry entry = (JournalEntry)element;
                  String pkg = entry.packageName;
                  long ts = entry.timestamp;
                  Integer total = (Integer)history.get(pkg);
                  int totalCount = total != null ? total : 0;
                  totalCount++;
                  history.put(pkg, totalCount);
                  if (entry.blocked) {
                     Integer blockedTotal = (Integer)blockedCounts.get(pkg);
                     int blockedCount = blockedTotal != null ? blockedTotal : 0;
                     blockedCount++;
                     blockedCounts.put(pkg, blockedCount);
                  }

                  Pair latest = (Pair)latestTitle.get(pkg);
                  // With >=, the later of two entries sharing a timestamp supplies the title.
                  if (latest == null || ts >= ((Number)latest.getFirst()).longValue()) {
                     Long timestamp = ts;
                     String title = entry.title;
                     latestTitle.put(pkg, new Pair(timestamp, title));
                  }
               }

               Iterable countEntries = history.entrySet();
               ArrayList stats = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(countEntries, 10));
               for (Map.Entry countEntry : (Iterable<Map.Entry>)countEntries) {
                  String pkg = (String)countEntry.getKey();
                  Integer total = (Integer)countEntry.getValue();
                  Pair latest = (Pair)latestTitle.get(pkg);
                  String title;
                  // A package whose latest entry has a null title falls back to its package name.
                  if (latest == null || (title = (String)latest.getSecond()) == null) {
                     title = pkg;
                  }

                  int totalCount = total;
                  Integer blockedTotal = (Integer)blockedCounts.get(pkg);
                  int blocked = blockedTotal != null ? blockedTotal.intValue() : 0;
                  stats.add(new AppStats(totalCount, blocked, pkg, title));
               }

               SortKeyLambda sortKey = new SortKeyLambda((byte)3);
               ByteLambda sortComparator = new ByteLambda(sortKey, (byte)9);
               Iterable sortedStats = CollectionsKt.sortedWith(stats, new ByteLambda(sortComparator, (byte)8));
               HashSet seenApps = new HashSet<>();
               for (AppStats stat : (Iterable<AppStats>)sortedStats) {
                  seenApps.add(stat.getPackageName());
               }

               // Selected apps with no matching notifications
               ArrayList unseenFavorites = new ArrayList<>();
               for (Object app : (Iterable)apps) {
                  if (!seenApps.contains((String)app)) {
                     unseenFavorites.add(app);
                  }
               }

               int visibleCount;
               List summaries;
               // When every selected app already has stats, summaries are just the sorted stats.
               // Otherwise the missing apps are appended after them as zero-count entries built
               // with the true flag.
               if (unseenFavorites.isEmpty()) {
                  ArrayList topSummaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedStats, 10));
                  for (AppStats stat : (Iterable<AppStats>)sortedStats) {
                     topSummaries.add(new JournalStripAppState(stat));
                  }
                  summaries = topSummaries;
                  visibleCount = 0;
               } else {
                  HashMap unseenTitles = new HashMap<>();
                  // Titles for the missing apps are taken from the whole unfiltered journal,
                  // keeping the newest by timestamp. Ties go to the later entry, because only a
                  // strictly older timestamp is skipped.
                  for (JournalEntry entry : (List<JournalEntry>)entriesAll) {
                     String pkg = entry.packageName;
                     long ts = entry.timestamp;
                     if (unseenFavorites.contains(pkg)) {
                        Pair previous = (Pair)unseenTitles.get(pkg);
                        if (previous != null && ts < ((Number)previous.getFirst()).longValue()) {
                           continue;
                        }

                        Long timestamp = ts;
                        String title = entry.title;
                        unseenTitles.put(pkg, new Pair(timestamp, title));
                     }
                  }

                  ArrayList unseenStats = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(unseenFavorites, 10));
                  int unseenSize = unseenFavorites.size();
                  int n = 0;
                  while (n < unseenSize) {
                     Object element = unseenFavorites.get(n);
                     n++;
                     String pkg = (String)element;
                     Pair previous = (Pair)unseenTitles.get(pkg);
                     String title;
                     if (previous == null || (title = (String)previous.getSecond()) == null) {
                        title = pkg;
                     }

                     // These apps have no entry in filteredAll, so both counts are zero. The title
                     // falls back to the package name when the journal has none.
                     unseenStats.add(new AppStats(0, 0, pkg, title));
                  }

                  visibleCount = 0;
                  Iterable sortedUnseen = CollectionsKt.sortedWith(unseenStats, new ComparatorByte((byte)16));
                  ArrayList unseenSummaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedUnseen, 10));
                  for (AppStats stat : (Iterable<AppStats>)sortedUnseen) {
                     unseenSummaries.add(new JournalStripAppState(stat, true));
                  }

                  ArrayList topSummaries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedStats, 10));
                  for (AppStats stat : (Iterable<AppStats>)sortedStats) {
                     topSummaries.add(new JournalStripAppState(stat));
                  }

                  summaries = CollectionsKt.plus(topSummaries, unseenSummaries);
               }

               // visibleCount stays 0 except in the NOTHING_HIDDEN case with a non-empty journal.
               // It then counts the unblocked entries in the whole journal, so 5 entries with 2
               // blocked give 3. A negative count means int overflow and ends in cm3.S() and a
               // throw.
               if (emptyReason == EmptyReason.NOTHING_HIDDEN && !entriesAll.isEmpty()) {
                  Iterator iterator = entriesAll.iterator();
                  while (iterator.hasNext()) {
                     if (!((JournalEntry)iterator.next()).blocked && ++visibleCount < 0) {
                        cm3.S();
                        throw null;
                     }
                  }
               }

               // The selected sources are read from the state holder at the moment the result is
               // built; they are not taken from the triple.
               Set selectedSources = (Set)repository.getStateHolder().getValue();
               return new JournalDerivedState(state, filteredAll, filtered, summaries, emptyReason, groups, visibleCount, selectedSources);
            }
         default:
            {
               UiUtils.throwIfFailure($result);
               CalmSettings settings = (CalmSettings)data.getFirst();
               List appEntries = (List)data.getSecond();
               List groupedApps = (List)data.getThird();
               // The current time comes from the same source as in variant 0. The cutoff below
               // subtracts 604800000 ms from it.
               long now = ((Number)repository.getDismissAction().invoke()).longValue();
               Sequence appSequence = CollectionsKt.asSequence(appEntries);
               // Only entries from the last seven days
               CutoffPredicate recentFilter = new CutoffPredicate(now - 604800000L, (byte)1);
               FilteringIterable recentApps = new FilteringIterable(appSequence, true, recentFilter);
               // eachCount tallies the recent entries under each key yielded by the
               // SequenceIterable wrapper, giving recentByKey.
               Map recentByKey = GroupingKt.eachCount(new SequenceIterable(recentApps, (byte)18));
               Map aliases = settings.appModes;
               Map flags = settings.appTopicRules;
               Locale locale = Locale.getDefault();
               Sequence groupedSequence = CollectionsKt.asSequence(groupedApps);
               // The grouped apps are mapped using the per-app modes and topic rules, filtered by
               // SimplePredicate, and sorted with a comparator built from the default locale. The
               // mapped sequence is lazy, so the mapper runs only as toList pulls items through
               // the filter and the sort.
               ExceptionEntryMapper mapper = new ExceptionEntryMapper(aliases, flags);
               Sequence mapped = SequencesKt.map(groupedSequence, mapper);
               SimplePredicate keepFilter = new SimplePredicate((byte)6);
               FilteringIterable kept = new FilteringIterable(mapped, true, keepFilter);
               ByteLambda localeComparator = new ByteLambda(locale, (byte)0);
               List tiles = SequencesKt.toList(SequencesKt.sortedWith(kept, localeComparator));
               return new NotificationsState(recentByKey, tiles);
            }
      }
   }
}
