package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Why a notification was hidden or allowed. The journal stores the name, and
 * NotificationReasonsKt.reasonRes and reasonText switch on the ordinal, so the order is fixed.
 */
public enum DecisionReason {
    MUTED,
    MUTED_CATEGORY,
    KEYWORD,
    LLM_SPAM,
    ALLOWED,
    ALLOWED_MESSAGE,
    ALLOWED_PROTECTED,
    ALLOWED_APP,
    ALLOWED_GUARDRAIL,
    ALLOWED_INELIGIBLE,
    ALLOWED_FILTER_OFF,
    ALLOWED_MODEL,
    ALLOWED_NOT_REMOVED,
    ALLOWED_KEYWORD,
    ALLOWED_APP_TOPIC,
    MUTED_APP_TOPIC,
    ALLOWED_TEMPLATE,
    MUTED_TEMPLATE,
    ALLOWED_MODEL_SKIPPED_POWER,
    ALLOWED_MODEL_SKIPPED_THERMAL,
    ALLOWED_MODEL_SKIPPED_RATE,
    ALLOWED_MODEL_BUSY,
    ALLOWED_MODEL_TIMEOUT,
    ALLOWED_MODEL_FAILED,
    ALLOWED_MODEL_CACHED,
    LLM_SPAM_CACHED;

    private static final List<DecisionReason> entries = Collections.unmodifiableList(Arrays.asList(values()));

    /** Every reason in declaration order. */
    public static List<DecisionReason> a() {
        return entries;
    }
}
