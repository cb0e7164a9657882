/*
 * Turns the outcome stored in a JournalEntry into user-facing text. reasonText finds the
 * DecisionReason whose name matches the entry's reason code, picks a string resource and its
 * arguments as a JournalReasonLine, and formats them with Resources. reasonRes supplies the
 * default resource for each reason by ordinal. feedbackLabelRes picks a label from the entry's
 * feedback value and blocked flag, and containsRedactedText checks the entry's title and text
 * against a caller-supplied set.
 */
package unnamed;

import android.content.res.Resources;

import com.lornetor.app.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class NotificationReasonsKt
{
    /**
     * A one-entry set in the form containsRedactedText accepts.
     */
    public static final Set REDACTED_MESSAGES;
    /**
     * Three fixed key names, kept in declaration order by listOf.
     */
    public static final List REDACTED_KEYS;
    static {
        REDACTED_MESSAGES = SetsKt.setOf("Sensitive notification content hidden");
        REDACTED_KEYS = CollectionsKt.listOf(new String[]{"redacted_notification_message",
                "redacted_notification_single_line_text", "redacted_otp_notification_text"});
    }

    /**
     * Returns true when the trimmed text or the trimmed title equals any entry of set, ignoring
     * case; this is whole-string equality, not a substring search. An empty set returns false at
     * once and a null set throws. Example: text "  sensitive notification content hidden " is
     * trimmed, then matches the REDACTED_MESSAGES entry, giving true.
     */
    public static final boolean containsRedactedText(JournalEntry entry, Set set)
    {
        set.getClass();
        if (!set.isEmpty()) {
            final String s1 = StringsKt.trim(entry.text).toString();
            final String s2 = StringsKt.trim(entry.title).toString();
            final Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                String next = (String)iterator.next();
                if (StringsKt.equals(next, s1, true) || StringsKt.equals(next, s2, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns a label resource, or null when the combination has none. IMPORTANT needs blocked to
     * be true, SHOULD_HIDE needs it false, and CORRECT needs it true. Example: "SHOULD_HIDE" with
     * blocked false gives notif_feedback_should_hide_label, but with blocked true it gives null.
     */
    public static final Integer feedbackLabelRes(final JournalEntry entry) {
        final boolean kind = entry.blocked;
        final String s = entry.feedback;

        // The hashCode switch only narrows the choice, because each case still calls equals, so a
        // string with a colliding hash falls through to null. A null feedback throws here.
        switch (s.hashCode()) {
            case -1716897790:
                if (s.equals("IMPORTANT")) {
                    if (kind) {
                        return R.string.notif_feedback_important_label;
                    }
                    return null;
                }
                break;
            case 1735367758:
                if (s.equals("SHOULD_HIDE")) {
                    if (kind) {
                        return null;
                    }
                    return R.string.notif_feedback_should_hide_label;
                }
                break;
            case 1673147466:
                if (s.equals("CORRECT")) {
                    if (kind) {
                        return R.string.notif_feedback_correct_saved;
                    }
                    return null;
                }
                break;
        }
        return null;
    }

    /**
     * Builds the display sentence for a journal entry. A reason code that names no DecisionReason
     * returns the entry's stored reason text unchanged.
     */
    public static final String reasonText(final Resources resources, final JournalEntry journalEntry)
    {
        resources.getClass();
        final String topicName = journalEntry.category;
        final Iterator iterator = DecisionReason.a().iterator();

        // Runs a linear search of DecisionReason.a() for a name equal to reasonCode. next is reset
        // to null before each hasNext check, so it is null when the loop ends without a match.
        Object next;
        do
        {
            final boolean hasNext = iterator.hasNext();
            next = null;
            if (!hasNext) {
                break;
            }
            next = iterator.next();
        }
        while (!Intrinsics.areEqual(((DecisionReason)next).name(), journalEntry.reasonCode));

        final DecisionReason reason = (DecisionReason)next;
        JournalReasonLine line = null;
        if (reason != null) {
            // These ordinal cases depend on DecisionReason's declaration order, the same order
            // reasonRes uses; reordering the enum changes which branch each reason takes.
            switch (reason.ordinal()) {
                // For ordinal 1, the entry's category name is looked up in Category.a(). A match
                // yields reason_muted_topic filled with that category's title; with no match, the
                // plain resource from reasonRes is used.
                case 1: {
                    Category category = null;
                    final Iterator iterator3 = Category.a().iterator();
                    while (iterator3.hasNext()) {
                        final Object next3 = iterator3.next();
                        if (Intrinsics.areEqual(((Category)next3).name(), topicName)) {
                            category = (Category)next3;
                            break;
                        }
                    }
                    if (category != null) {
                        line = new JournalReasonLine(R.string.reason_muted_topic, null, CategoryTitles.titleRes(category), null, 10);
                    }
                    else {
                        line = new JournalReasonLine(reasonRes(reason), null, null, null, 14);
                    }
                    break;
                }
                // Ordinals 2 and 13 use reasonArg as the text argument, with null turned into an
                // empty string so the text branch below still formats; for example, reasonArg
                // "sale" becomes the single format argument.
                case 2:
                case 13: {
                    final String matched = journalEntry.reasonArg;
                    line = new JournalReasonLine(reasonRes(reason), matched == null ? "" : matched, null, null, 12);
                    break;
                }
                // Ordinals 14 and 15 combine a category title with the entry's app label.
                // ALLOWED_APP_TOPIC takes the allowed wording and the other ordinal takes the
                // muted one. An unknown category falls back to the plain resource, and a null
                // appLabel leaves only the topic argument below.
                case 14:
                case 15: {
                    Category category = null;
                    final Iterator iterator2 = Category.a().iterator();
                    while (iterator2.hasNext()) {
                        final Object next2 = iterator2.next();
                        if (Intrinsics.areEqual(((Category)next2).name(), topicName)) {
                            category = (Category)next2;
                            break;
                        }
                    }
                    if (category != null) {
                        int res;
                        if (reason == DecisionReason.ALLOWED_APP_TOPIC) {
                            res = R.string.reason_allowed_app_topic;
                        }
                        else {
                            res = R.string.reason_muted_app_topic;
                        }
                        line = new JournalReasonLine(res, null, CategoryTitles.titleRes(category), journalEntry.appLabel, 2);
                    }
                    else {
                        line = new JournalReasonLine(reasonRes(reason), null, null, null, 14);
                    }
                    break;
                }
                default: {
                    line = new JournalReasonLine(reasonRes(reason), null, null, null, 14);
                    break;
                }
            }
        }

        // line stays null only when reasonCode matched no DecisionReason.
        if (line == null) {
            return journalEntry.reason;
        }
        // Arguments are checked in a fixed order: the text argument first, then topic plus app,
        // then topic alone, and finally the resource with no arguments. Topic arguments are
        // resource ids, so they are resolved to strings before formatting.
        if (line.getTextArg() != null) {
            final String string = resources.getString(line.getRes(), line.getTextArg());
            string.getClass();
            return string;
        }
        if (line.getTopicArg() != null && line.getAppArg() != null) {
            final String string2 = resources.getString(line.getRes(), resources.getString(line.getTopicArg().intValue()), line.getAppArg());
            string2.getClass();
            return string2;
        }
        if (line.getTopicArg() != null) {
            final String string3 = resources.getString(line.getRes(), resources.getString(line.getTopicArg().intValue()));
            string3.getClass();
            return string3;
        }
        final String string4 = resources.getString(line.getRes());
        string4.getClass();
        return string4;
    }

    /**
     * Returns the default resource for each reason, keyed by ordinals 0 to 25. Any other ordinal
     * goes through Assertions.noWhenBranchMatched, and 0 is returned only if that call comes back.
     */
    public static final int reasonRes(final DecisionReason decisionReason) {
        switch (decisionReason.ordinal()) {
            default: {
                Assertions.noWhenBranchMatched();
                return 0;
            }
            case 0: {
                return R.string.reason_muted;
            }
            case 1: {
                return R.string.reason_muted_category;
            }
            case 2: {
                return R.string.reason_keyword;
            }
            case 3: {
                return R.string.reason_llm_spam;
            }
            case 4: {
                return R.string.reason_allowed;
            }
            case 5: {
                return R.string.reason_allowed_message;
            }
            case 6: {
                return R.string.reason_allowed_protected;
            }
            case 7: {
                return R.string.reason_allowed_app;
            }
            case 8: {
                return R.string.reason_allowed_guardrail;
            }
            case 9: {
                return R.string.reason_allowed_ineligible;
            }
            case 10: {
                return R.string.reason_allowed_filter_off;
            }
            case 11: {
                return R.string.reason_allowed_model;
            }
            case 12: {
                return R.string.reason_allowed_not_removed;
            }
            case 13: {
                return R.string.reason_allowed_keyword;
            }
            case 14: {
                return R.string.reason_allowed_app_topic_plain;
            }
            case 15: {
                return R.string.reason_muted_app_topic_plain;
            }
            case 16: {
                return R.string.reason_allowed_template;
            }
            case 17: {
                return R.string.reason_muted_template;
            }
            case 18: {
                return R.string.reason_allowed_model_skipped_power;
            }
            case 19: {
                return R.string.reason_allowed_model_skipped_thermal;
            }
            case 20: {
                return R.string.reason_allowed_model_skipped_rate;
            }
            case 21: {
                return R.string.reason_allowed_model_busy;
            }
            case 22: {
                return R.string.reason_allowed_model_timeout;
            }
            case 23: {
                return R.string.reason_allowed_model_failed;
            }
            case 24: {
                return R.string.reason_allowed_model_cached;
            }
            case 25: {
                return R.string.reason_llm_spam_cached;
            }
        }
    }
}
