/*
 * Supplies the content of one row in a Compose lazy list of NotificationGroup values. For the row
 * at index it takes the group's entry and formats the timestamps of all member entries into a list
 * that is remembered per group. It resolves the Category and Reason enums by name to build a
 * localized explanation and category title. It computes several status flags from the entry fields
 * and the CalmSettings rules, remembers a fixed sequence of action callbacks, and passes the whole
 * set to CandidateUtils.renderNotification. Replace groups are opened and closed in matched pairs
 * on every branch, and remembered slots are read in a fixed order, so steps must not be reordered
 * or made conditional.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.lornetor.app.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationExplanationRenderer implements Function4 {
    public final List items;
    public final SimpleDateFormat dateFormat;
    public final CalmSettings settings;
    public final Set ignoredKeys;
    public final Set groupKeys;
    public final Context context;
    public final MutableState openAction;
    public final MutableState snoozeAction;
    public final IconProvider iconProvider;
    public final MutableState dismissAction;

    public NotificationExplanationRenderer(List items, SimpleDateFormat dateFormat, CalmSettings settings, Set ignoredKeys, Set groupKeys, Context context, MutableState openAction, MutableState snoozeAction, IconProvider iconProvider, MutableState dismissAction) {
        this.items = items;
        this.dateFormat = dateFormat;
        this.settings = settings;
        this.ignoredKeys = ignoredKeys;
        this.groupKeys = groupKeys;
        this.context = context;
        this.openAction = openAction;
        this.snoozeAction = snoozeAction;
        this.iconProvider = iconProvider;
        this.dismissAction = dismissAction;
    }

    @Override
    public final Object invoke(Object scopeValue, Object indexValue, Object composerValue, Object changedValue) {
        LazyItemScope scope = (LazyItemScope) scopeValue;
        int index = ((Number) indexValue).intValue();
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        int dirty;
        // When the caller passed zero in bits 6, the scope's change state is asked for, with 4
        // meaning changed and 2 meaning unchanged. Bits 0x30 do the same for the index, with 32
        // and 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The masked value 0x93 equals 146 only when both arguments are unchanged, bit 128 is set
        // and bit 0 is clear. That lets the composer skip the whole row.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The index must lie within items, and every element must be a NotificationGroup.
            NotificationGroup group = (NotificationGroup) this.items.get(index);
            composer.startReplaceGroup(1423084070);
            // The single entry returned by entry() drives every field of the row. The full entries
            // list is used only for the date list and the entry count.
            JournalEntry entry = group.entry();
            List entries = group.entries;
            boolean changedGroup = composer.changed(group);
            Object cachedList = composer.rememberedValue();
            DateFormat formatter = this.dateFormat;
            Object empty = i50.a;
            // The date list is rebuilt only when the group no longer equals the remembered one.
            // The formatter is not a key, so a different dateFormat alone leaves the cached
            // strings in place. Entries keep their order, one string each. collectionSizeOrDefault
            // falls back to a capacity of 10 for non-collections.
            if (changedGroup || cachedList == empty) {
                int capacity = CollectionsKt.collectionSizeOrDefault(entries, 10);
                ArrayList formatted = new ArrayList<>(capacity);
                cachedList = formatted;
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    long stamp = ((JournalEntry) iterator.next()).timestamp;
                    formatted.add(formatter.format(new Date(stamp)));
                }
                composer.updateRememberedValue(cachedList);
            }
            List dates = (List) cachedList;
            // This is a linear search for the Category whose name() equals entry.category. If no
            // name matches, category ends as null, and categoryText is null later.
            Iterator iterator = Category.ALL.iterator();
            Object categoryObj;
            do {
                if (!iterator.hasNext()) {
                    categoryObj = null;
                    break;
                }
                categoryObj = iterator.next();
            } while (!Intrinsics.areEqual(((Category) categoryObj).name(), entry.category));
            Category category = (Category) categoryObj;
            long timestamp = entry.timestamp;
            String packageName = entry.packageName;
            long id = entry.id;
            String source = entry.androidCategory;
            boolean ongoing = entry.blocked;
            String decision = entry.reasonCode;
            String categoryKey = entry.category;
            // The getClass call throws at once if format returned null. The same idiom follows for
            // resources and emojiText.
            String timeText = formatter.format(new Date(timestamp));
            timeText.getClass();
            FilteredNotificationCompanion companion = JournalEntry.Companion;
            Set redactedMessages = NotificationReasonsKt.REDACTED_MESSAGES;
            // Resources come from the Context read through composer.consume, not from the context
            // field, which is used only for the click callback.
            Resources resources = ((Context) composer.consume(k7.b)).getResources();
            resources.getClass();
            String reasonText = NotificationReasonsKt.reasonText(resources, entry);
            Regex regex = CategoryTitles.textRegex;
            // This nested group is closed on both explanation paths: directly when explanation is
            // null, or after the formatted string is built.
            composer.startReplaceGroup(-1410084519);
            // The localized emoji label is resolved once. Case 5 substitutes it for any evidence
            // word that is exactly "emoji".
            String emojiText = n13.C(R.string.notif_expl_emoji, composer);
            Regex textRegex = CategoryTitles.textRegex;
            List lines = entry.categoryEvidence;
            emojiText.getClass();
            String reasonName = entry.categorySource;
            // Explanation of the recorded reason, only when both its category and reason are known
            Explanation explanation;
            // An empty categorySource, an unknown category name or an unknown reason name each
            // leave explanation null, and no explanation text is shown.
            if (reasonName.length() != 0) {
                Iterator categoryIterator = Category.ALL.iterator();
                Object candidate;
                do {
                    if (!categoryIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = categoryIterator.next();
                } while (!Intrinsics.areEqual(((Category) candidate).name(), categoryKey));
                Category matchedCategory = (Category) candidate;
                if (matchedCategory != null) {
                    Iterator reasonIterator = Reason.ALL.iterator();
                    Object reasonObj;
                    do {
                        if (!reasonIterator.hasNext()) {
                            reasonObj = null;
                            break;
                        }
                        reasonObj = reasonIterator.next();
                    } while (!Intrinsics.areEqual(((Reason) reasonObj).name(), reasonName));
                    Reason reason = (Reason) reasonObj;
                    if (reason != null) {
                        int categoryRes = CategoryTitles.titleRes(matchedCategory);
                        // Only the first evidence line is used as the argument, and a blank line
                        // counts as none. For example, lines [" ", "x"] give a null argument even
                        // though a later line is not blank.
                        String argument = (String) CollectionsKt.firstOrNull(lines);
                        if (argument == null || StringsKt.isBlank(argument)) {
                            argument = null;
                        }
                        // The branch is chosen by the Reason's ordinal, so reordering Reason.ALL's
                        // enum constants would change which text each reason gets.
                        switch (reason.ordinal()) {
                            case 0:
                                {
                                    if (argument == null) {
                                        explanation = new Explanation(categoryRes, R.string.notif_expl_default, null);
                                        break;
                                    }
                                    // "MessagingStyle" gets its own text. Any other argument
                                    // outside the service markers is passed through as the text's
                                    // argument.
                                    if (argument.equals("MessagingStyle")) {
                                        explanation = new Explanation(categoryRes, R.string.notif_expl_structural_messaging, null);
                                        break;
                                    }
                                    // The service markers are "progress", "foreground service",
                                    // "media player" or any value starting with "category=". These
                                    // join every non-blank evidence line, not only the first. For
                                    // example, ["progress", "", "media player"] becomes "progress,
                                    // media player". A limit of -1 means the list is never
                                    // truncated.
                                    if (!argument.equals("progress") && !argument.equals("foreground service") && !argument.equals("media player") && !argument.startsWith("category=")) {
                                        explanation = new Explanation(categoryRes, R.string.notif_expl_structural, argument);
                                        break;
                                    }
                                    ArrayList nonBlank = new ArrayList<>();
                                    Iterator lineIterator = lines.iterator();
                                    while (lineIterator.hasNext()) {
                                        Object line;
                                        Object kept = line = lineIterator.next();
                                        if (!StringsKt.isBlank((String) line)) {
                                            nonBlank.add(kept);
                                        }
                                    }
                                    String joined = CollectionsKt.joinToString(nonBlank, ", ", "", "", -1, "...", null);
                                    explanation = new Explanation(categoryRes, R.string.notif_expl_structural_service, joined);
                                    break;
                                }
                            case 1:
                                explanation = new Explanation(categoryRes, R.string.notif_expl_otp, null);
                                break;
                            case 2:
                                explanation = new Explanation(categoryRes, R.string.notif_expl_finance, null);
                                break;
                            case 3:
                                // Cases 3 and 4 insert the first evidence line as a channel id or
                                // channel name, and fall back to the default text when there is no
                                // argument.
                                if (argument != null) {
                                    explanation = new Explanation(categoryRes, R.string.notif_expl_channel_id, argument);
                                    break;
                                }
                                explanation = new Explanation(categoryRes, R.string.notif_expl_default, null);
                                break;
                            case 4:
                                if (argument != null) {
                                    explanation = new Explanation(categoryRes, R.string.notif_expl_channel_name, argument);
                                    break;
                                }
                                explanation = new Explanation(categoryRes, R.string.notif_expl_default, null);
                                break;
                            case 5:
                                {
                                    // Only evidence lines that textRegex matches are kept, and
                                    // every match is removed from them. A line whose remainder is
                                    // exactly "emoji" is replaced by the localized emojiText. The
                                    // results are joined with ", ", and when no line matches, the
                                    // default text is used instead.
                                    ArrayList matching = new ArrayList<>();
                                    for (Object line : lines) {
                                        if (textRegex.containsMatchIn((String) line)) {
                                            matching.add(line);
                                        }
                                    }
                                    int capacity = CollectionsKt.collectionSizeOrDefault(matching, 10);
                                    ArrayList stripped = new ArrayList<>(capacity);
                                    int matchingCount = matching.size();
                                    int matchingIndex = 0;
                                    while (matchingIndex < matchingCount) {
                                        Object line = matching.get(matchingIndex);
                                        matchingIndex++;
                                        stripped.add(textRegex.replace((String) line, ""));
                                    }
                                    int strippedCapacity = CollectionsKt.collectionSizeOrDefault(stripped, 10);
                                    ArrayList words = new ArrayList<>(strippedCapacity);
                                    int strippedCount = stripped.size();
                                    int strippedIndex = 0;
                                    while (strippedIndex < strippedCount) {
                                        Object strippedValue = stripped.get(strippedIndex);
                                        strippedIndex++;
                                        String word = (String) strippedValue;
                                        if (Intrinsics.areEqual(word, "emoji")) {
                                            word = emojiText;
                                        }
                                        words.add(word);
                                    }
                                    if (words.isEmpty()) {
                                        explanation = new Explanation(categoryRes, R.string.notif_expl_default, null);
                                        break;
                                    }
                                    String joinedLexicon = CollectionsKt.joinToString(words, ", ", "", "", -1, "...", null);
                                    explanation = new Explanation(categoryRes, R.string.notif_expl_lexicon, joinedLexicon);
                                    break;
                                }
                            case 6:
                                explanation = new Explanation(categoryRes, R.string.notif_expl_package, null);
                                break;
                            case 7:
                                explanation = new Explanation(categoryRes, R.string.notif_expl_default, null);
                                break;
                            // An ordinal outside 0 to 7 calls yl.k() and returns null from invoke,
                            // without building the row.
                            default:
                                yl.k();
                                return null;
                        }
                    } else {
                        explanation = null;
                    }
                } else {
                    explanation = null;
                }
            } else {
                explanation = null;
            }
            String argumentText;
            // When there is no explanation, the nested group opened before the lookup is closed
            // here, so the group count stays balanced.
            if (explanation == null) {
                composer.endReplaceGroup();
                argumentText = null;
            } else {
                int textRes = explanation.textRes;
                String argumentValue = explanation.argument;
                String text;
                // The reason text is formatted with its argument when one exists. It is then
                // placed, together with the category title, into the notif_expl_format string.
                if (argumentValue != null) {
                    composer.startReplaceGroup(1247440779);
                    text = ComposeUtils.D(textRes, new Object[]{argumentValue}, composer);
                    composer.endReplaceGroup();
                } else {
                    text = ComposeUtils.groupedString(composer, 1247507739, textRes, composer, false);
                }
                argumentText = ComposeUtils.D(R.string.notif_expl_format, new Object[]{n13.C(explanation.categoryRes, composer), text}, composer);
                composer.endReplaceGroup();
            }
            String categoryText;
            // Each branch opens its own keyed group, 1423611409 or 1423611410, so switching
            // between a known and an unknown category replaces the slot contents rather than
            // misaligning them.
            if (category == null) {
                composer.startReplaceGroup(1423611409);
                composer.endReplaceGroup();
                categoryText = null;
            } else {
                composer.startReplaceGroup(1423611410);
                categoryText = n13.C(CategoryTitles.titleRes(category), composer);
                composer.endReplaceGroup();
            }
            // The muted flag is true only when reasonCode is exactly "MUTED_CATEGORY" and the
            // category is still in mutedNotifCategories. Unmuting the category in settings
            // therefore clears it for older entries.
            boolean mutedCategory = Intrinsics.areEqual(decision, "MUTED_CATEGORY");
            CalmSettings settings = this.settings;
            boolean mutedFlag = mutedCategory && settings.mutedNotifCategories.contains(categoryKey);
            Set mutedCategories = settings.mutedNotifCategories;
            Map appTopicRules = settings.appTopicRules;
            Map feedbackTemplates = settings.feedbackTemplates;
            mutedCategories.getClass();
            boolean mutedByRule;
            // mutedByRule can be true only for entries that are not blocked and whose category is
            // sensitive and not muted in settings. ALLOWED_PROTECTED gives true only when
            // androidCategory is "sys". The other listed ALLOWED_* codes give false, and any other
            // code gives true. The string switch needs a non-null reasonCode.
            if (!ongoing) {
                Iterator categoryIterator = Category.ALL.iterator();
                Object candidate;
                do {
                    if (!categoryIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = categoryIterator.next();
                } while (!Intrinsics.areEqual(((Category) candidate).name(), categoryKey));
                Category entryCategory = (Category) candidate;
                if (entryCategory != null && entryCategory.sensitive && !mutedCategories.contains(entryCategory.name())) {
                    switch (decision) {
                        case "ALLOWED_PROTECTED":
                            mutedByRule = Intrinsics.areEqual(source, "sys");
                            break;
                        case "ALLOWED_GUARDRAIL":
                            mutedByRule = false;
                            break;
                        case "ALLOWED_MESSAGE":
                            mutedByRule = false;
                            break;
                        case "ALLOWED_APP":
                            mutedByRule = false;
                            break;
                        case "ALLOWED_TEMPLATE":
                            mutedByRule = false;
                            break;
                        case "ALLOWED_KEYWORD":
                            mutedByRule = false;
                            break;
                        case "ALLOWED_APP_TOPIC":
                            mutedByRule = false;
                            break;
                        default:
                            mutedByRule = true;
                            break;
                    }
                } else {
                    mutedByRule = false;
                }
            } else {
                mutedByRule = false;
            }
            // The redacted check is given the ignoredKeys set together with the entry.
            boolean redacted = NotificationReasonsKt.containsRedactedText(entry, ignoredKeys);
            // The long id is boxed for the lookup, so groupKeys must hold Long values for a match.
            boolean grouped = this.groupKeys.contains(id);
            int entryCount = entries.size();
            appTopicRules.getClass();
            boolean allowedApp;
            // This differs from mutedByRule in three ways. It ignores mutedNotifCategories. It
            // requires that the app's topic rule for the category is not HIDE, and a missing rule
            // passes. ALLOWED_APP_TOPIC is not listed here, so it falls to the default and gives
            // true.
            if (!ongoing) {
                Iterator categoryIterator = Category.ALL.iterator();
                Object candidate;
                do {
                    if (!categoryIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = categoryIterator.next();
                } while (!Intrinsics.areEqual(((Category) candidate).name(), categoryKey));
                Category entryCategory = (Category) candidate;
                if (entryCategory != null && entryCategory.sensitive) {
                    Map topicRules = (Map) appTopicRules.get(packageName);
                    if ((topicRules != null ? (Visibility) topicRules.get(entryCategory.name()) : null) != Visibility.HIDE) {
                        switch (decision) {
                            case "ALLOWED_PROTECTED":
                                allowedApp = Intrinsics.areEqual(source, "sys");
                                break;
                            case "ALLOWED_GUARDRAIL":
                                allowedApp = false;
                                break;
                            case "ALLOWED_MESSAGE":
                                allowedApp = false;
                                break;
                            case "ALLOWED_APP":
                                allowedApp = false;
                                break;
                            case "ALLOWED_TEMPLATE":
                                allowedApp = false;
                                break;
                            case "ALLOWED_KEYWORD":
                                allowedApp = false;
                                break;
                            default:
                                allowedApp = true;
                                break;
                        }
                    } else {
                        allowedApp = false;
                    }
                } else {
                    allowedApp = false;
                }
            } else {
                allowedApp = false;
            }
            boolean showOverride;
            // This applies only to blocked entries. It is true when the category exists, is not in
            // SensitiveCategoryRegistry.sensitiveCategories, and the app's topic rule for it is
            // not SHOW. A missing rule map or a missing entry counts as not SHOW.
            if (ongoing) {
                Iterator categoryIterator = Category.ALL.iterator();
                Object candidate;
                do {
                    if (!categoryIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = categoryIterator.next();
                } while (!Intrinsics.areEqual(((Category) candidate).name(), categoryKey));
                Category entryCategory = (Category) candidate;
                if (entryCategory != null && !SensitiveCategoryRegistry.sensitiveCategories.contains(entryCategory)) {
                    Map topicRules = (Map) appTopicRules.get(packageName);
                    if ((topicRules != null ? (Visibility) topicRules.get(entryCategory.name()) : null) != Visibility.SHOW) {
                        showOverride = true;
                    } else {
                        showOverride = false;
                    }
                } else {
                    showOverride = false;
                }
            } else {
                showOverride = false;
            }
            // The match is remembered per entry id and per templates map. An empty map skips the
            // hash. Otherwise the result is true when the map contains the key built from package
            // name, title and text.
            boolean recompute = composer.changed(id) | composer.changed(feedbackTemplates);
            Object cachedFeedback = composer.rememberedValue();
            if (recompute || cachedFeedback == empty) {
                boolean matched;
                if (!feedbackTemplates.isEmpty()) {
                    Set skipSources = TextKeys.skipSources;
                    if (feedbackTemplates.containsKey(TextKeys.sha256Key(packageName, entry.title, entry.text))) {
                        matched = true;
                    } else {
                        matched = false;
                    }
                } else {
                    matched = false;
                }
                cachedFeedback = matched;
                composer.updateRememberedValue(cachedFeedback);
            }
            // The remembered slot holds a boxed Boolean written just above, so unboxing it cannot
            // meet a different type at this position.
            boolean feedbackTemplated = (Boolean) cachedFeedback;
            Context context = this.context;
            boolean changedCtx = composer.changedInstance(context) | composer.changedInstance(entry);
            Object onClickCached = composer.rememberedValue();
            // Every callback below follows the same pattern, rebuilding the lambda only when its
            // keys change. Entry actions are keyed to the entry, and the four GroupAction
            // instances are keyed to the group. The trailing byte selects a variant within each
            // shared class, so changing a byte or swapping two blocks changes which action a
            // button triggers.
            if (changedCtx || onClickCached == empty) {
                onClickCached = new AppActionLambda(context, entry, (byte) 6);
                composer.updateRememberedValue(onClickCached);
            }
            Function0 onClick = (Function0) onClickCached;
            MutableState openAction = this.openAction;
            boolean changedOpen = composer.changed(openAction) | composer.changedInstance(entry);
            Object onOpenCached = composer.rememberedValue();
            if (changedOpen || onOpenCached == empty) {
                onOpenCached = new JournalActionLambda(entry, openAction, (byte) 1);
                composer.updateRememberedValue(onOpenCached);
            }
            Function0 onOpen = (Function0) onOpenCached;
            MutableState snoozeAction = this.snoozeAction;
            boolean changedSnooze = composer.changed(snoozeAction) | composer.changedInstance(entry);
            Object onSnoozeCached = composer.rememberedValue();
            if (changedSnooze || onSnoozeCached == empty) {
                onSnoozeCached = new JournalActionLambda(entry, snoozeAction, (byte) 2);
                composer.updateRememberedValue(onSnoozeCached);
            }
            Function0 onSnooze = (Function0) onSnoozeCached;
            IconProvider iconProvider = this.iconProvider;
            boolean changedIgnore = composer.changed(iconProvider) | composer.changedInstance(entry);
            Object onIgnoreCached = composer.rememberedValue();
            if (changedIgnore || onIgnoreCached == empty) {
                onIgnoreCached = new EntryAction(iconProvider, entry, (byte) 1);
                composer.updateRememberedValue(onIgnoreCached);
            }
            Function0 onIgnore = (Function0) onIgnoreCached;
            boolean changedAllow = composer.changed(iconProvider) | composer.changedInstance(group);
            Object onAllowCached = composer.rememberedValue();
            if (changedAllow || onAllowCached == empty) {
                // GroupAction variants 1, 2, 3 and 0 feed the allow, deny, ask and reset slots of
                // the render call. Their keys are iconProvider and the group instance.
                onAllowCached = new GroupAction(iconProvider, group, (byte) 1);
                composer.updateRememberedValue(onAllowCached);
            }
            Function0 onAllow = (Function0) onAllowCached;
            boolean changedDeny = composer.changed(iconProvider) | composer.changedInstance(group);
            Object onDenyCached = composer.rememberedValue();
            if (changedDeny || onDenyCached == empty) {
                onDenyCached = new GroupAction(iconProvider, group, (byte) 2);
                composer.updateRememberedValue(onDenyCached);
            }
            Function0 onDeny = (Function0) onDenyCached;
            boolean changedAsk = composer.changed(iconProvider) | composer.changedInstance(group);
            Object onAskCached = composer.rememberedValue();
            if (changedAsk || onAskCached == empty) {
                onAskCached = new GroupAction(iconProvider, group, (byte) 3);
                composer.updateRememberedValue(onAskCached);
            }
            Function0 onAsk = (Function0) onAskCached;
            boolean changedReset = composer.changed(iconProvider) | composer.changedInstance(group);
            Object onResetCached = composer.rememberedValue();
            if (changedReset || onResetCached == empty) {
                onResetCached = new GroupAction(iconProvider, group, (byte) 0);
                composer.updateRememberedValue(onResetCached);
            }
            Function0 onReset = (Function0) onResetCached;
            MutableState dismissAction = this.dismissAction;
            boolean changedDismiss = composer.changed(dismissAction) | composer.changedInstance(entry);
            Object onDismissCached = composer.rememberedValue();
            if (changedDismiss || onDismissCached == empty) {
                onDismissCached = new JournalActionLambda(entry, dismissAction, (byte) 0);
                composer.updateRememberedValue(onDismissCached);
            }
            Function0 onDismiss = (Function0) onDismissCached;
            boolean changedDetails = composer.changed(iconProvider) | composer.changedInstance(entry);
            Object onDetailsCached = composer.rememberedValue();
            if (changedDetails || onDetailsCached == empty) {
                // This is the only callback of type Function1. It is built from MappedFunction
                // with variant 10.
                onDetailsCached = new MappedFunction(iconProvider, entry, (byte) 10);
                composer.updateRememberedValue(onDetailsCached);
            }
            Function1 details = (Function1) onDetailsCached;
            boolean changedMore = composer.changed(iconProvider) | composer.changedInstance(entry);
            Object onMoreCached = composer.rememberedValue();
            if (changedMore || onMoreCached == empty) {
                onMoreCached = new EntryAction(iconProvider, entry, (byte) 0);
                composer.updateRememberedValue(onMoreCached);
            }
            Function0 onMore = (Function0) onMoreCached;
            FilteredNotificationCompanion journalCompanion = JournalEntry.Companion;
            // The arguments are positional. The null sits in the slot after onAsk, entryCount
            // comes from the group's entries, and 0 is passed as the changed flags.
            CandidateUtils.renderNotification(entry, timeText, reasonText, mutedFlag, grouped, onClick, onOpen, onSnooze, onIgnore, onAllow, onDeny, onAsk, null, entryCount, dates, argumentText, categoryText, mutedByRule, onReset, redacted, onDismiss, allowedApp, showOverride, details, feedbackTemplated, onMore, composer, 0);
            // This closes the group opened with key 1423084070, after all nested groups have been
            // closed.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
