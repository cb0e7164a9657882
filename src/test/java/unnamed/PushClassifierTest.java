/*
 * Checks PushClassifier.classifyPush over text, title and package: the one-time code and the
 * payment text are caught by guardrails, each with its guardrail reason, while the discount text
 * falls through to the lexicon as PROMO. A second test has OtpMessageDetector tell a promo code
 * from a one-time code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rule side of the notification filter: guardrails first, then the keyword lexicon. */
public class PushClassifierTest {
    @Test
    public void guardrailsComeBeforeTheLexicon() {
        DecisionExplanation otp = PushClassifier.classifyPush("Ваш код 1234", "Bank", "com.bank");
        assertEquals(Category.OTP, otp.category);
        assertEquals(Reason.GUARDRAIL_OTP, otp.reason);

        DecisionExplanation payment = PushClassifier.classifyPush("Списание 500 руб", "Bank", "com.bank");
        assertEquals(Category.FINANCE, payment.category);
        assertEquals(Reason.GUARDRAIL_FINANCE, payment.reason);

        DecisionExplanation promo = PushClassifier.classifyPush("Скидка 50% только сегодня", "Shop", "com.shop");
        assertEquals(Category.PROMO, promo.category);
        assertEquals(Reason.LEXICON, promo.reason);
    }

    @Test
    public void promoCodeIsNotAOneTimeCode() {
        // The promo text contains код and a token with digits, yet it is not taken for a one-time
        // code.
        assertFalse(OtpMessageDetector.hasCodeInMessage("Shop", "Промокод SALE20 на скидку 20%"));
        assertTrue(OtpMessageDetector.hasCodeInMessage("Bank", "Ваш код 1234"));
    }
}
