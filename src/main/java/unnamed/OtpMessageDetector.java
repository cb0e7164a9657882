package unnamed;

public abstract class OtpMessageDetector {
    /**
     * Group 1 is the keyword, group 2 is the gap text and group 3 is the candidate code. The
     * after-number pattern reverses this: group 1 is the code and group 3 the keyword.
     */
    public static final iq2 codeBeforeNumberPattern = ut0.q("(?<![а-яёa-z0-9])(код|code|пароль|password|otp|2fa)((?:[^а-яёa-z0-9.!?\\n]{1,8}[а-яёa-z]{1,20}){1,3}[^а-яёa-z0-9]{1,8}|[^а-яёa-z0-9]{0,8})(?=[а-яёa-z]{0,3}[- ]?[0-9])([a-zа-яё0-9]{3,10}|[a-zа-яё0-9]{1,4}(?:[- ][a-zа-яё0-9]{1,4}){1,3})");
    public static final iq2 codeAfterNumberPattern = ut0.q("(?<![а-яёa-z0-9])(?=[а-яёa-z]{0,3}[- ]?[0-9])([a-zа-яё0-9]{3,10}|[a-zа-яё0-9]{1,4}(?:[- ][0-9][a-zа-яё0-9]{0,3}){1,3})((?:[^а-яёa-z0-9.!?\\n]{1,8}[а-яёa-z]{1,20}){0,4}[^а-яёa-z0-9.!?\\n]{1,8})(код|code|пароль|password|otp|2fa)(?![а-яёa-z0-9])");
    public static final iq2 tokenPattern = ut0.q("(?:[a-zа-яё0-9]{3,10}|[a-zа-яё0-9]{1,4}(?:[- ][a-zа-яё0-9]{1,4}){1,3})");
    public static final iq2 promoTrailingPattern = ut0.q("(promo|discount|скид[а-яё]*|промо)\\s*$");
    public static final iq2 promoKeywordPattern = ut0.q("(promo|discount|coupon|скид|промо|купон)");
    public static final iq2 paymentKeywordPattern = ut0.q("(^|[^а-яёa-z])(списан|зачислен|перевод|платеж|платёж|оплат|баланс|счет|счёт|debited|credited|transfer|payment|balance)");
    public static final iq2 currencyPattern = ut0.q("[₽$€]|руб|usd|eur|\\d");

    public static boolean isPaymentSms(String sender, String body) {
        // The sender and body are joined, so a keyword or amount in the sender also counts.
        String normalized = Concat.joinThree(sender, "\n", body);
        // Both a payment word and a currency mark are required. currencyPattern also accepts any
        // digit.
        return paymentKeywordPattern.a(normalized) && currencyPattern.a(normalized);
    }

    public static boolean hasCodeInMessage(String sender, String body) {
        String normalized = Concat.joinThree(sender, "\n", body);

        tg0 before = iq2.b(codeBeforeNumberPattern, normalized);
        p01 beforeIt = new p01(before);
        while (beforeIt.hasNext()) {
            c02 groups = ((d02) beforeIt.next()).c;
            a02 g1 = groups.b(1);
            g1.getClass();
            int keywordStart = g1.b.e;
            a02 g2 = groups.b(2);
            g2.getClass();
            // A promo match is skipped instead of ending the scan, so later matches are still
            // tested.
            if (isPromoContext(keywordStart, normalized, g2.a)) continue;
            a02 g3 = groups.b(3);
            g3.getClass();
            if (looksLikeCode(g3.a)) return true;
        }

        tg0 after = iq2.b(codeAfterNumberPattern, normalized);
        p01 afterIt = new p01(after);
        while (afterIt.hasNext()) {
            c02 groups = ((d02) afterIt.next()).c;
            a02 g3 = groups.b(3);
            g3.getClass();
            int keywordStart = g3.b.e;
            a02 g2 = groups.b(2);
            g2.getClass();
            if (isPromoContext(keywordStart, normalized, g2.a)) continue;
            a02 g1 = groups.b(1);
            g1.getClass();
            if (looksLikeCode(g1.a)) return true;
        }

        // This fallback looks at the body only, needs no keyword, and tests just one token.
        String lastSentence = pa3.T(body).toString();
        d02 mr = tokenPattern.c(lastSentence);
        if (mr == null) return false;
        String token = mr.a.group();
        token.getClass();
        return looksLikeCode(token);
    }

    public static final boolean isPromoContext(int matchStart, String normalized, String prefix) {
        // Looks back up to 16 characters before the keyword, clamped at the start of the text. For
        // example, a keyword at 10 checks characters 0 to 9.
        int start = matchStart - 16;
        if (start < 0) start = 0;
        String before = normalized.substring(start, matchStart);
        // The trailing pattern ends with $, so the promo word must sit right before the keyword,
        // with only whitespace between.
        return promoTrailingPattern.a(before) || promoKeywordPattern.a(prefix);
    }

    /**
     * Drops separators, then needs 3 to 10 characters with at least 2 digits and at most 3
     * letters. For example, "12-34" becomes "1234" and passes, while "ab1" fails.
     */
    public static boolean looksLikeCode(String token) {
        StringBuilder sb = new StringBuilder();
        int len = token.length();
        for (int i = 0; i < len; i++) {
            char c = token.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                sb.append(c);
            }
        }
        String compact = sb.toString();
        int length = compact.length();
        if (3 <= length && length < 11) {
            int digits = 0;
            for (int j = 0; j < compact.length(); j++) {
                if (Character.isDigit(compact.charAt(j))) digits++;
            }
            if (digits >= 2) {
                int letters = 0;
                for (int k = 0; k < compact.length(); k++) {
                    if (Character.isLetter(compact.charAt(k))) letters++;
                }
                return letters <= 3;
            }
        }
        return false;
    }
}
