/*
 * Classifies SMS text with regular expressions after joining sender and body with a newline, so
 * sender text can match too. hasCodeInMessage first tries a code keyword followed by a token, then
 * a token followed by a keyword, skipping matches in a promo context. It finally tries the first
 * token of the trimmed body alone, and looksLikeCode decides every candidate. isPaymentSms needs a
 * payment word plus a currency sign, a currency word or a digit.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public abstract class OtpMessageDetector {
    /**
     * Group 1 is the keyword; group 2 is the gap, either up to three short words that don't cross
     * '.', '!', '?' or a newline, or up to eight other chars; group 3 is the token. The lookahead
     * requires a digit within three letters, plus an optional dash or space, of where the token
     * starts.
     */
    public static final Regex codeBeforeNumberPattern = new Regex("(?<![а-яёa-z0-9])(код|code|пароль|password|otp|2fa)((?:[^а-яёa-z0-9.!?\\n]{1,8}[а-яёa-z]{1,20}){1,3}[^а-яёa-z0-9]{1,8}|[^а-яёa-z0-9]{0,8})(?=[а-яёa-z]{0,3}[- ]?[0-9])([a-zа-яё0-9]{3,10}|[a-zа-яё0-9]{1,4}(?:[- ][a-zа-яё0-9]{1,4}){1,3})", RegexOption.IGNORE_CASE);
    /**
     * Mirror image of the pattern above: group 1 is the token, group 2 holds up to four filler
     * words, and group 3 is the keyword; chunks after the first must start with a digit.
     */
    public static final Regex codeAfterNumberPattern = new Regex("(?<![а-яёa-z0-9])(?=[а-яёa-z]{0,3}[- ]?[0-9])([a-zа-яё0-9]{3,10}|[a-zа-яё0-9]{1,4}(?:[- ][0-9][a-zа-яё0-9]{0,3}){1,3})((?:[^а-яёa-z0-9.!?\\n]{1,8}[а-яёa-z]{1,20}){0,4}[^а-яёa-z0-9.!?\\n]{1,8})(код|code|пароль|password|otp|2fa)(?![а-яёa-z0-9])", RegexOption.IGNORE_CASE);
    /**
     * Same token shape as the two patterns above, but without their digit lookahead.
     */
    public static final Regex tokenPattern = new Regex("(?:[a-zа-яё0-9]{3,10}|[a-zа-яё0-9]{1,4}(?:[- ][a-zа-яё0-9]{1,4}){1,3})", RegexOption.IGNORE_CASE);
    /**
     * The \s*$ anchor means it only matches a promo word at the end of the window that
     * isPromoContext cuts before the keyword.
     */
    public static final Regex promoTrailingPattern = new Regex("(promo|discount|скид[а-яё]*|промо)\\s*$", RegexOption.IGNORE_CASE);
    public static final Regex promoKeywordPattern = new Regex("(promo|discount|coupon|скид|промо|купон)", RegexOption.IGNORE_CASE);
    public static final Regex paymentKeywordPattern = new Regex("(^|[^а-яёa-z])(списан|зачислен|перевод|платеж|платёж|оплат|баланс|счет|счёт|debited|credited|transfer|payment|balance)", RegexOption.IGNORE_CASE);
    /**
     * Any digit satisfies this, so a payment keyword plus any number, such as a date, is enough.
     */
    public static final Regex currencyPattern = new Regex("[₽$€]|руб|usd|eur|\\d", RegexOption.IGNORE_CASE);

    public static boolean isPaymentSms(String sender, String body) {
        String normalized = Concat.joinThree(sender, "\n", body);
        return paymentKeywordPattern.containsMatchIn(normalized) && currencyPattern.containsMatchIn(normalized);
    }

    public static boolean hasCodeInMessage(String sender, String body) {
        String normalized = Concat.joinThree(sender, "\n", body);

        Sequence before = codeBeforeNumberPattern.findAll(normalized, 0);
        Iterator beforeIt = before.iterator();
        while (beforeIt.hasNext()) {
            MatchGroupCollection groups = ((MatchResult) beforeIt.next()).getGroups();
            MatchGroup g1 = groups.get(1);
            g1.getClass();
            // The promo window ends at the keyword's start, not at the match start.
            int keywordStart = g1.getRange().getFirst();
            MatchGroup g2 = groups.get(2);
            g2.getClass();
            // A promo hit skips only this match; later matches are still tested.
            if (isPromoContext(keywordStart, normalized, g2.getValue())) continue;
            MatchGroup g3 = groups.get(3);
            g3.getClass();
            if (looksLikeCode(g3.getValue())) return true;
        }

        Sequence after = codeAfterNumberPattern.findAll(normalized, 0);
        Iterator afterIt = after.iterator();
        while (afterIt.hasNext()) {
            MatchGroupCollection groups = ((MatchResult) afterIt.next()).getGroups();
            MatchGroup g3 = groups.get(3);
            g3.getClass();
            int keywordStart = g3.getRange().getFirst();
            MatchGroup g2 = groups.get(2);
            g2.getClass();
            if (isPromoContext(keywordStart, normalized, g2.getValue())) continue;
            MatchGroup g1 = groups.get(1);
            g1.getClass();
            if (looksLikeCode(g1.getValue())) return true;
        }

        // Uses only the trimmed body, without the sender, and tests only the first token that
        // tokenPattern finds. "1234 is your login" yields "1234" and passes, while a body starting
        // with "Hello" yields "Hello" and fails, whatever follows.
        String lastSentence = StringsKt.trim(body).toString();
        MatchResult mr = tokenPattern.find(lastSentence, 0);
        if (mr == null) return false;
        String token = mr.getValue();
        token.getClass();
        return looksLikeCode(token);
    }

    /**
     * Looks at up to 16 chars before the keyword, clamped at the string start, so a keyword at
     * index 5 gets the window [0, 5). A promo word ending that window, or any promo word in the
     * gap group, marks the match as promotional.
     */
    public static final boolean isPromoContext(int matchStart, String normalized, String prefix) {
        int start = matchStart - 16;
        if (start < 0) start = 0;
        String before = normalized.substring(start, matchStart);
        return promoTrailingPattern.containsMatchIn(before) || promoKeywordPattern.containsMatchIn(prefix);
    }

    /**
     * Drops every char that isn't a letter or digit, using Unicode rules so Cyrillic letters
     * count, then needs 3 to 10 chars left, at least 2 digits and at most 3 letters. "AB-12-3C"
     * compacts to "AB123C" and passes; "ABCD12" has four letters and fails; "A1" is too short.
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
