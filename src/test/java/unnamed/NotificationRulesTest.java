/*
 * Checks the rule pass that NotificationRules.evaluate makes before any model runs: a mute keyword
 * blocks and names itself, a one-time code passes as protected although its text holds a mute
 * keyword, and text that no rule settles passes but asks for the model. Each test builds a
 * NotificationContent in evaluate and reads the outcome and the needsModel flag of the
 * RuleEvaluation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

/** The rules the notification listener applies before the model: NotificationClassifier under its names. */
public class NotificationRulesTest {
    // Default settings with the filter switched on and two mute keywords of the user's.
    private static final CalmSettings DEFAULTS = new CalmSettings();
    /**
     * The filter is switched on, and only the mute keyword list differs from the defaults, so the
     * tests turn on the two words sale and код.
     */
    private static final FilterConfig RULES = new FilterConfig(true, DEFAULTS.appModes, Arrays.asList("sale", "код"),
            DEFAULTS.allowKeywords, DEFAULTS.appTopicRules, DEFAULTS.feedbackTemplates, DEFAULTS.mutedNotifCategories);

    /**
     * Only the package, title and text vary between tests; the other content arguments stay at
     * null, false or 0 in every call.
     */
    private static RuleEvaluation evaluate(String packageName, String title, String text) {
        NotificationContent content = new NotificationContent(packageName, title, text, null, false, false, null, null,
                null, false, false, false, false, 0, false, false, false);
        return NotificationRules.INSTANCE.evaluate(content, RULES);
    }

    @Test
    public void muteKeywordBlocks() {
        RuleEvaluation evaluation = evaluate("com.shop", "Shop", "Big sale today");
        assertTrue(evaluation.getOutcome() instanceof RuleBlock);
        assertEquals(DecisionReason.KEYWORD, evaluation.getOutcome().getReason());
        assertEquals("sale", evaluation.getOutcome().getKeywordName());
        // A block settles the notification, so no model run is requested.
        assertFalse(evaluation.getNeedsModel());
    }

    @Test
    public void oneTimeCodeIsProtectedFromMuteKeywords() {
        // This text contains the mute keyword код, yet the result is a pass: the one-time-code
        // guard is decided ahead of the keyword, and the outcome names no keyword.
        RuleEvaluation evaluation = evaluate("com.bank", "Bank", "Ваш код 1234");
        assertTrue(evaluation.getOutcome() instanceof RulePass);
        assertEquals(DecisionReason.ALLOWED_PROTECTED, evaluation.getOutcome().getReason());
        assertEquals(Category.OTP, evaluation.getOutcome().getCategory());
        assertNull(evaluation.getOutcome().getKeywordName());
        assertFalse(evaluation.getNeedsModel());
    }

    @Test
    public void textNoRuleSettlesGoesToTheModel() {
        RuleEvaluation evaluation = evaluate("com.example.notes", "Alex", "See you at the meeting tomorrow afternoon");
        assertTrue(evaluation.getOutcome() instanceof RulePass);
        // Unlike the block and the protected pass above, this plain pass leaves needsModel set.
        assertEquals(DecisionReason.ALLOWED, evaluation.getOutcome().getReason());
        assertTrue(evaluation.getNeedsModel());
    }
}
