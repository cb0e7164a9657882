package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where a category verdict came from. The journal stores the name, and
 * NotificationExplanationRenderer switches on the ordinal, so the order is fixed.
 */
public enum Reason {
    STRUCTURAL,
    GUARDRAIL_OTP,
    GUARDRAIL_FINANCE,
    CHANNEL_ID,
    CHANNEL_NAME,
    LEXICON,
    PACKAGE_HINT,
    DEFAULT;

    /** Every source in declaration order. */
    public static final List<Reason> ALL = Collections.unmodifiableList(Arrays.asList(values()));
}
