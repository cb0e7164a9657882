package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The labels of the hidden usage widget's Show button (UsageStatsContent): on one line when the
 * button stands alone in a narrow cell, as the text gives it beside the hidden label.
 */
public final class UsageStatsLambdas {
    public static final Function3 narrowContent = new HomeTextComposable((byte) 2);
    public static final Function3 wideContent = new HomeTextComposable((byte) 3);

    private UsageStatsLambdas() {
    }
}
