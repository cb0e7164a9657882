/*
 * Assigns a Category to a notification from text alone and returns a DecisionExplanation that
 * records the category, a Reason and short evidence strings. classify works on a notification
 * channel: tokens of the channel id are matched against short prefixes first, and then the channel
 * name goes through an ordered chain of checks that can end with no category (null). classifyPush
 * works on the message itself: two OtpMessageDetector guardrails run first, then scoreKeywords
 * adds up weighted keyword, regex and emoji hits per category. The highest total decides unless it
 * is weak, in which case a package hint or a GENERAL verdict takes over. Both paths share
 * normalize and tokenize, and all lookup tables are statics built once in the static initializer
 * and only read by the methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.IntRange;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class PushClassifier {
    /**
     * Category order for classifyPush. The first entry is the starting leader, and only a strictly
     * higher total replaces the leader, so the earlier category wins every tie.
     */
    public static final List categories;
    public static final Regex whitespacePattern;
    /**
     * Token separator: every run of characters other than ASCII lowercase letters, digits and
     * lowercase а–я splits words. It is applied only to text that has already passed through
     * normalize, so uppercase letters and ё no longer occur.
     */
    public static final Regex tokenPattern;
    public static final Regex urlPattern;
    public static final List shortTextKeywords;
    /**
     * Maps each category to weighted Keyword entries for scoreKeywords. A keyword adds its weight
     * once per message however often it occurs, and overlapping keywords all add up.
     */
    public static final Map keywordsByCategory;
    /**
     * Extra regex scoring rules. Each contributes at most one hit per message, labelled with the
     * cleaned text around its first match.
     */
    public static final List regexRules;
    public static final List emojiRanges;
    /**
     * Category that receives the emoji hit in scoreKeywords. textKeywordGroups also uses it for
     * its first prefix group, so changing it moves both.
     */
    public static final Category emojiCategory;
    /**
     * Ordered prefix groups for channel names, tried after the job and alert checks in classify. A
     * token matching any prefix of the first group decides before the second group is looked at.
     */
    public static final List textKeywordGroups;
    public static final List jobKeywords;
    public static final List transactionalKeywords;
    /**
     * Whole tokens, not prefixes: classify tests set membership, so only these exact forms count.
     */
    public static final Set subscriptionWords;
    public static final List alertKeywords;
    public static final List deviceCategoryKeywords;
    /**
     * Package id to category hints. classifyPush uses them only when no non-GENERAL category
     * reaches the lexicon threshold.
     */
    public static final Map packageCategories;
    /**
     * Packages whose DOWNLOADS verdicts adjustForPackage turns into UPDATES.
     */
    public static final Set appStorePackages;
    public static final Set systemWords;
    public static final Set systemCategories;
    public static final Set messagingWords;
    public static final List messagingPackages;
    public static final Set progressWords;
    public static final Set updateCategories;

    /**
     * Returns a decision for a notification channel, or null when neither the id nor the name
     * settles it. The id is checked first and wins outright. The name then runs through an ordered
     * chain inside the block labelled decided, where the first check that fires sets the category,
     * or leaves it null, and jumps out, so earlier checks outrank later ones. A null or blank
     * argument just skips its part.
     */
    public static DecisionExplanation classify(String channelId, String channelName) {
        if (channelId != null && !StringsKt.isBlank(channelId)) {
            ArrayList tokens = tokenize(channelId);
            // Categories form the outer loop, so every token is tried against PROMO prefixes
            // before any NEWS prefix. For channelId "promo_offers", tokenize yields promo and
            // offers, and promo starts with "promo", which gives PROMO.
            for (Pair categoryKeywords : (List<Pair>) shortTextKeywords) {
                Category category = (Category) categoryKeywords.getFirst();
                List keywords = (List) categoryKeywords.getSecond();
                for (Object token : tokens) {
                    if (keywords.isEmpty()) {
                        continue;
                    }
                    for (Object keyword : keywords) {
                        if (StringsKt.startsWith((String) token, (String) keyword, false)) {
                            // The evidence is the raw channelId as passed in, not its tokens.
                            return new DecisionExplanation(category, Reason.CHANNEL_ID, CollectionsKt.listOf(channelId));
                        }
                    }
                }
            }
        }
        Category category = null;
        if (channelName != null && !StringsKt.isBlank(channelName)) {
            ArrayList tokens = tokenize(channelName);
            // Tokens are joined by single spaces behind one leading space, so a test for " " +
            // keyword finds a keyword only where it begins a token. Multiword keywords such as
            // "поиск работ" can still span tokens. The limit of -1 keeps joinToString from
            // truncating.
            String normalizedForPhrases = " ".concat(CollectionsKt.joinToString(tokens, " ", "", "", -1, "...", null));
            // Every break out of this block ends the search with category as it stands at that
            // moment: the matched group's category, or null when the alert check fired.
            decided: {
                // Job phrases only count when the name carries no transactional word
                boolean transactional = false;
                transactionalScan:
                for (Object token : tokens) {
                    for (Object keyword : transactionalKeywords) {
                        if (StringsKt.startsWith((String) token, (String) keyword, false)) {
                            transactional = true;
                            break transactionalScan;
                        }
                    }
                }
                // For "Новые вакансии" no token is transactional and " новые вакансии" contains "
                // ваканс", so the result is JOBS. For "Статус отклика" the token статус starts
                // with "статус", so the job check is skipped.
                if (!transactional) {
                    for (Object keyword : jobKeywords) {
                        if (StringsKt.contains(normalizedForPhrases, " " + (String) keyword, false)) {
                            category = Category.JOBS;
                            break decided;
                        }
                    }
                }
                // Alert-like channel names are left unclassified
                for (Object token : tokens) {
                    // alertKeywords holds every transactionalKeywords prefix plus "alert", so a
                    // name flagged transactional above always leaves the block here with no
                    // category.
                    for (Object keyword : alertKeywords) {
                        if (StringsKt.startsWith((String) token, (String) keyword, false)) {
                            break decided;
                        }
                    }
                }
                // For "Скидки и акции" the tokens are скидки, и and акции. скидки starts with
                // "скидк" from the first group, so that group's category (emojiCategory, PROMO)
                // decides.
                for (Pair categoryKeywords : (List<Pair>) textKeywordGroups) {
                    List statusWords = (List) categoryKeywords.getSecond();
                    for (Object token : tokens) {
                        if (statusWords.isEmpty()) {
                            continue;
                        }
                        for (Object keyword : statusWords) {
                            if (StringsKt.startsWith((String) token, (String) keyword, false)) {
                                category = (Category) categoryKeywords.getFirst();
                                break decided;
                            }
                        }
                    }
                }
                for (Object token : tokens) {
                    // Exact set membership: подписки matches, подписка does not.
                    if (subscriptionWords.contains(token)) {
                        category = Category.SOCIAL;
                        break decided;
                    }
                }
                // Phrases are tested by group in the order BATTERY, UPDATES, DOWNLOADS. For
                // "Загрузка обновлений" the UPDATES phrase "загрузка обновлени" matches before the
                // DOWNLOADS prefix "загрузк" is reached, so the result is UPDATES.
                for (Pair categoryKeywords : (List<Pair>) deviceCategoryKeywords) {
                    List keywords = (List) categoryKeywords.getSecond();
                    if (keywords.isEmpty()) {
                        continue;
                    }
                    for (Object keyword : keywords) {
                        if (StringsKt.contains(normalizedForPhrases, " " + (String) keyword, false)) {
                            category = (Category) categoryKeywords.getFirst();
                            break decided;
                        }
                    }
                }
            }
        }
        DecisionExplanation decisionExplanation = null;
        if (category != null) {
            // The evidence is the channel name, trimmed but otherwise as given. When no check set
            // a category, the method returns null.
            List hits = CollectionsKt.listOf(StringsKt.trim(channelName).toString());
            decisionExplanation = new DecisionExplanation(category, Reason.CHANNEL_NAME, hits);
        }
        return decisionExplanation;
    }

    /**
     * Splits normalized text into the runs between tokenPattern matches and drops empty runs, so
     * separators at either end or back to back leave no empty tokens. For "Promo-Offers!" the
     * result is promo and offers. Blank or separator-only text gives an empty list.
     */
    public static ArrayList tokenize(String text) {
        String normalized = normalize(text);
        Matcher matcher = tokenPattern.toPattern().matcher(normalized);
        Iterable parts;
        // With no separator at all, the whole normalized string is the only part, and it may be
        // empty.
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(normalized.toString());
        } else {
            ArrayList pieces = new ArrayList<>(10);
            int start = 0;
            do {
                // Each piece runs from the end of the previous separator to the start of the next
                // one. A separator at position 0 yields an empty first piece.
                pieces.add(normalized.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            // This is the remainder after the last separator; it is empty when the text ends with
            // one.
            pieces.add(normalized.subSequence(start, normalized.length()).toString());
            parts = pieces;
        }
        ArrayList tokens = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                tokens.add(part);
            }
        }
        return tokens;
    }

    /**
     * Turns hits into at most three evidence labels. Hits are sorted with HitComparator, only the
     * first hit per label in that order is kept, and the first three survivors are written as
     * label, space, plus sign and weight: Hit("скидк", 5) becomes "скидк +5".
     */
    public static ArrayList topHitLabels(List hits) {
        Iterable sorted = CollectionsKt.sortedWith(hits, new HitComparator((byte) 17));
        HashSet seenLabels = new HashSet<>();
        ArrayList distinctHits = new ArrayList<>();
        for (Object element : sorted) {
            // HashSet.add returns false for a label already seen, so later hits with the same
            // label are dropped.
            if (seenLabels.add(((Hit) element).label)) {
                distinctHits.add(element);
            }
        }
        Iterable topHits = CollectionsKt.take(distinctHits, 3);
        ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topHits, 10));
        for (Hit hit : (Iterable<Hit>) topHits) {
            labels.add(hit.label + " +" + hit.weight);
        }
        return labels;
    }

    /**
     * Classifies a pushed message from its body, title and package. Guardrails decide first, with
     * no evidence. Keyword scoring then picks the category with the highest summed weight. A
     * non-GENERAL winner needs at least 3 points; below that the package hint applies, then a
     * GENERAL lexicon verdict if GENERAL led with any points, and otherwise GENERAL with DEFAULT.
     * Only the lexicon and package-hint outcomes pass through adjustForPackage.
     */
    public static DecisionExplanation classifyPush(String bodyText, String title, String packageId) {
        boolean hasCode = OtpMessageDetector.hasCodeInMessage(bodyText, title);
        List empty = EmptyList.INSTANCE;
        // A detected code short-circuits to OTP before the payment check and before any scoring,
        // so OTP outranks FINANCE here. Guardrail verdicts carry an empty evidence list.
        if (hasCode) {
            return new DecisionExplanation(Category.OTP, Reason.GUARDRAIL_OTP, empty);
        }
        if (OtpMessageDetector.isPaymentSms(bodyText, title)) {
            return new DecisionExplanation(Category.FINANCE, Reason.GUARDRAIL_FINANCE, empty);
        }
        // counts maps each category to its list of hits, not to numbers; the totals are summed
        // below.
        LinkedHashMap counts = scoreKeywords(bodyText, title);
        List categoryList = categories;
        Category best = (Category) categoryList.get(0);
        // Starting below any possible total makes the first category in the list the leader even
        // when every total is zero. With no hits at all, best stays OTP at 0, and the method ends
        // at DEFAULT unless the package has a hint.
        int bestScore = -1;
        for (Category candidate : (List<Category>) categoryList) {
            Iterable candidateHits = (List) counts.get(candidate);
            if (candidateHits == null) {
                candidateHits = empty;
            }
            int score = 0;
            for (Hit hit : (Iterable<Hit>) candidateHits) {
                score += hit.weight;
            }
            // The test is strictly greater, so ties go to the earlier category: SOCIAL and PROMO
            // both at 5 gives SOCIAL, which comes first in categories.
            if (score > bestScore) {
                best = candidate;
                bestScore = score;
            }
        }
        // Example: "Новая акция!" normalizes to "новая акция!" and scores PROMO with "акци" 2,
        // "новая акци" 5 and "акция!" 4, 11 in all, so PROMO wins by lexicon when no other
        // category beats it. A GENERAL winner never takes this branch, however high its total, so
        // a package hint can still override it.
        if (best != Category.GENERAL && bestScore >= 3) {
            List bestHits = (List) counts.get(best);
            // The evidence is the top three labels of the winning category. An app store package
            // may then relabel DOWNLOADS as UPDATES.
            return adjustForPackage(new DecisionExplanation(best, Reason.LEXICON, topHitLabels(bestHits != null ? bestHits : empty)), packageId);
        }
        // Reached when the winner is GENERAL or scored under 3. A mapped package then overrides
        // the text, with the package id as evidence.
        Category host = (Category) packageCategories.get(packageId);
        if (host != null) {
            return adjustForPackage(new DecisionExplanation(host, Reason.PACKAGE_HINT, CollectionsKt.listOf(packageId)), packageId);
        }
        // GENERAL led with some points. "Ваш заказ доставлен" scores GENERAL with "заказ" 3 and
        // "доставлен" 3, 6 in all, so for an unmapped package the result is GENERAL by lexicon.
        if (best == Category.GENERAL && bestScore > 0) {
            List bestHits = (List) counts.get(best);
            return new DecisionExplanation(Category.GENERAL, Reason.LEXICON, topHitLabels(bestHits != null ? bestHits : empty));
        }
        // Covers a non-GENERAL leader under 3 points, since GENERAL cannot then be ahead, and
        // empty scores, in both cases without a package hint.
        return new DecisionExplanation(Category.GENERAL, Reason.DEFAULT, empty);
    }

    /**
     * Canonical text form shared by tokenize and scoreKeywords. URLs are replaced by a space, the
     * text is lowercased with the root locale so the result does not depend on the default locale,
     * ё becomes е, and runs of whitespace collapse to one space before trimming.
     */
    public static String normalize(String text) {
        String lowered = urlPattern.replace(text, " ").toLowerCase(Locale.ROOT);
        // Keywords and the а–я token range are written with е, and ё lies outside а–я. Folding it
        // keeps words like "всё" matchable and stops ё from acting as a token separator.
        String unified = lowered.replace('ё', 'е');
        return StringsKt.trim(whitespacePattern.replace(unified, " ")).toString();
    }

    /**
     * Scores body and title together and returns the list of hits for each category. Every
     * category in keywordsByCategory gets an entry, possibly empty, and regex and emoji hits are
     * appended to the same lists. Keywords, regex rules and emoji are three independent passes
     * over the same normalized text.
     */
    public static LinkedHashMap scoreKeywords(String bodyText, String title) {
        // The body comes first and the title second, joined by a space, so a phrase can match
        // across the end of the body and the start of the title.
        String normalized = normalize(new StringBuilder(bodyText).append(" ").append(title).toString());
        // Token-only copy of the text: punctuation runs become single spaces, and the result is
        // passed to Concat.join between two single spaces. A word-boundary keyword is searched as
        // " keyword " here, which is why such keywords spell apostrophes as spaces: "don t miss"
        // matches "don't miss".
        String normalizedForWordBoundary = Concat.join(" ", StringsKt.trim(tokenPattern.replace(normalized, " ")).toString(), " ");
        LinkedHashMap scores = new LinkedHashMap<>();
        for (Object element : keywordsByCategory.entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            Category category = (Category) entry.getKey();
            List keywords = (List) entry.getValue();
            // Gets or creates the category's list. Each keyword category is met once in map order,
            // so it gets exactly one list.
            Object value = scores.get(category);
            if (value == null) {
                value = new ArrayList<>();
                scores.put(category, value);
            }
            Collection list = (List) value;
            for (Keyword keyword : (List<Keyword>) keywords) {
                // Word-boundary keywords must appear as whole tokens, so "sale" matches "big sale
                // today" but not "wholesale". Other keywords are plain substrings of the
                // normalized text, which keeps punctuation: "акци" also hits "акции", while
                // "акция!" needs the exclamation mark.
                if (keyword.wordBoundary ? StringsKt.contains(normalizedForWordBoundary, " " + keyword.text + " ", false) : StringsKt.contains(normalized, keyword.text, false)) {
                    list.add(new Hit(keyword.text, keyword.weight));
                }
            }
        }
        for (RegexRule rule : (List<RegexRule>) regexRules) {
            // Only the first match of each rule is used, and the rule adds its weight once however
            // many matches there are.
            MatchResult match = rule.pattern.find(normalized, 0);
            if (match == null) {
                continue;
            }
            Category category = rule.category;
            Object value = scores.get(category);
            if (value == null) {
                value = new ArrayList<>();
                scores.put(category, value);
            }
            Collection list2 = (Collection) value;
            // Widen the match to the whole whitespace-delimited word around it
            int start = match.getRange().getFirst();
            // end starts on the match's last character, inclusive. These two loops drop whitespace
            // the match may carry at either end, as when the debit_noun rule matches " списание"
            // through its leading separator.
            int end;
            for (end = match.getRange().getLast(); end > start && CharsKt.isWhitespace(normalized.charAt(end)); end--) {
            }
            for (; start < end && CharsKt.isWhitespace(normalized.charAt(start)); start++) {
            }
            // Extends start back to the first character after the preceding whitespace, or to 0.
            for (; start > 0 && !CharsKt.isWhitespace(normalized.charAt(start - 1)); start--) {
            }
            // The do-while moves end past the inclusive last character at least once and on to the
            // next whitespace or the end of the text. end becomes an exclusive bound covering the
            // whole word, and the substring is never empty.
            do {
                end++;
            } while (end < normalized.length() && !CharsKt.isWhitespace(normalized.charAt(end)));
            // Example: in "цены от 1 000 руб." the price_from rule matches "от 1 000 руб". end
            // then runs on to the end of the text, giving "от 1 000 руб.", and the next step
            // strips the trailing dot.
            String substring = normalized.substring(start, end);
            // Strip leading and trailing characters other than letters, digits, %, dashes and the ruble sign
            int last = substring.length() - 1;
            int first = 0;
            boolean startFound = false;
            // Two-phase trim: first advances over stripped characters until a kept one is found,
            // then last walks back over stripped characters. If every character is stripped, first
            // passes last and the token ends up empty.
            while (first <= last) {
                char c = substring.charAt(!startFound ? first : last);
                boolean strip = !Character.isLetterOrDigit(c) && c != '%' && c != '−' && c != '–' && c != '-' && c != '₽';
                if (!startFound) {
                    if (!strip) {
                        startFound = true;
                        continue;
                    }
                    first++;
                    continue;
                }
                if (!strip) {
                    break;
                }
                last--;
            }
            // last is inclusive up to here; the increment makes it the exclusive end for
            // subSequence.
            last++;
            String token = substring.subSequence(first, last).toString();
            // A long label keeps its first 40 characters followed by an ellipsis, 41 characters in
            // all.
            if (token.length() > 40) {
                token = StringsKt.take(token, 40).concat("…");
            }
            // The hit label is the cleaned word around the match: "скидка 30%" for
            // discount_percent on "скидка 30% на все", weighted 4.
            list2.add(new Hit(token, rule.weight));
        }
        // Counts code points, not chars, so an emoji outside the Basic Multilingual Plane counts
        // as one unit rather than two surrogates. URLs are already gone from normalized.
        int[] codePoints = normalized.codePoints().toArray();
        int emojiCount = 0;
        nextCodePoint:
        for (int codePoint : codePoints) {
            // U+FE0F is the emoji variation selector, not an emoji itself
            if (codePoint == 65039) {
                continue;
            }
            for (IntRange range : (List<IntRange>) emojiRanges) {
                // A code point counts once even if ranges overlap, because the labelled continue
                // moves on to the next code point.
                if (range.getFirst() <= codePoint && codePoint <= range.getLast()) {
                    emojiCount++;
                    continue nextCodePoint;
                }
            }
        }
        int emojiScore = 0;
        // Emoji evidence is capped: one emoji gives 1 point and two or more give 2, so emoji alone
        // never reach the 3-point lexicon threshold in classifyPush.
        if (emojiCount >= 2) {
            emojiScore = 2;
        } else if (emojiCount >= 1) {
            emojiScore = 1;
        }
        if (emojiScore > 0) {
            Category category2 = emojiCategory;
            Object value2 = scores.get(category2);
            if (value2 == null) {
                value2 = new ArrayList<>();
                scores.put(category2, value2);
            }
            ((Collection) value2).add(new Hit("emoji", emojiScore));
        }
        return scores;
    }

    /**
     * Store-specific rewrite: a DOWNLOADS verdict for a package in appStorePackages becomes
     * UPDATES with the same reason. Every other explanation is returned unchanged.
     */
    public static DecisionExplanation adjustForPackage(DecisionExplanation explanation, String packageId) {
        if (explanation.category == Category.DOWNLOADS && appStorePackages.contains(packageId)) {
            // The evidence keeps the first two hits and appends the package id: [a, b, c] from
            // com.android.vending becomes [a, b, com.android.vending].
            List hits = CollectionsKt.toList(CollectionsKt.plus(CollectionsKt.take(explanation.hits, 2), packageId));
            return new DecisionExplanation(Category.UPDATES, explanation.reason, hits);
        }
        return explanation;
    }

    /**
     * Builds a STRUCTURAL verdict for a category chosen by the caller, with errorCode as its only
     * evidence; no text is examined.
     */
    public static DecisionExplanation structuralVerdict(Category category, String errorCode) {
        return new DecisionExplanation(category, Reason.STRUCTURAL, CollectionsKt.listOf(errorCode));
    }

    static {
        // This order is the tie-break order in classifyPush; moving a category changes which one
        // wins equal totals.
        Category[] categoryArr = {Category.OTP, Category.FINANCE, Category.GENERAL, Category.GAMES, Category.SOCIAL, Category.NEWS, Category.JOBS, Category.BATTERY, Category.DOWNLOADS, Category.UPDATES, Category.SYSTEM_NOISE, Category.PROMO};
        categories = CollectionsKt.listOf(categoryArr);
        // \s does not cover the no-break and narrow no-break spaces, so they are listed explicitly
        // for normalize.
        whitespacePattern = new Regex("[\\s\\u00A0\\u202F]+");
        tokenPattern = new Regex("[^0-9a-zа-я]+");
        urlPattern = new Regex("https?://\\S+");
        // Prefixes for channel id tokens. PROMO is listed first, so it wins when an id holds both
        // kinds.
        shortTextKeywords = CollectionsKt.listOf(new Pair[]{TuplesKt.to(Category.PROMO, CollectionsKt.listOf(new String[]{"promo", "marketing", "offer", "discount", "sale"})), TuplesKt.to(Category.NEWS, CollectionsKt.listOf(new String[]{"digest", "newsletter"}))});
        // Weights run from 1 to 5, and longer, more specific phrases usually weigh more than the
        // stems they contain. Because overlapping entries all count, a text containing "новая
        // акция" earns both that phrase's weight and the weight of "акци".
        keywordsByCategory = MapsKt.mapOf(new Pair[]{
                TuplesKt.to(Category.PROMO, CollectionsKt.listOf(new Keyword[]{new Keyword("скидк", 5), new Keyword("скидоч", 5), new Keyword("промокод", 5), new Keyword("распродаж", 5), new Keyword("кэшбэк", 5), new Keyword("кешбэк", 5), new Keyword("кэшбек", 5), new Keyword("кешбек", 5), new Keyword("купон", 5), new Keyword("спецпредложени", 5), new Keyword("черная пятница", 5), new Keyword("реклама", 4, true), new Keyword("рекламн", 4), new Keyword("erid", 5, true), new Keyword("промо", 4, true), new Keyword("дарим", 4), new Keyword("в подарок", 4), new Keyword("подарок", 2), new Keyword("бонус", 3), new Keyword("бонусн", 3), new Keyword("начислены бонус", 4), new Keyword("начислим", 3), new Keyword("баллы", 3), new Keyword("баллов", 3), new Keyword("балл", 2), new Keyword("акци", 2), new Keyword("новая акци", 5), new Keyword("новую акци", 5), new Keyword("новые акци", 5), new Keyword("новой акци", 5), new Keyword("по акции", 4), new Keyword("акция!", 4), new Keyword("вы выиграли", 4), new Keyword("выиграй", 4), new Keyword("приз", 3, true), new Keyword("призы", 3, true), new Keyword("призов", 3, true), new Keyword("приза", 3, true), new Keyword("поздравляем", 2), new Keyword("успей", 4), new Keyword("успейте", 4), new Keyword("успевай", 4), new Keyword("только сегодня", 4), new Keyword("последний шанс", 5), new Keyword("не упустите", 4), new Keyword("до конца", 2), new Keyword("действует до", 4), new Keyword("только до", 4), new Keyword("успей до", 4), new Keyword("выгодн", 3), new Keyword("выгода", 3), new Keyword("экономь", 4), new Keyword("бесплатная доставка", 4), new Keyword("бесплатно", 2), new Keyword("на заказ от", 2), new Keyword("забирай", 4), new Keyword("забери", 2), new Keyword("лови", 3, true), new Keyword("ловите", 3, true), new Keyword("жми", 3, true), new Keyword("жмите", 3, true), new Keyword("заходи", 3), new Keyword("загляни", 4), new Keyword("зайдете", 3), new Keyword("зайди", 3), new Keyword("попробуй", 3), new Keyword("узнай", 3), new Keyword("выбирай", 3), new Keyword("рассказываем", 3), new Keyword("разбираем", 3), new Keyword("лайфхак", 4), new Keyword("гайд", 3, true), new Keyword("подкаст", 3), new Keyword("читай", 2), new Keyword("мы скучаем", 5), new Keyword("соскучил", 5), new Keyword("давно не заходил", 5), new Keyword("вернитесь", 3), new Keyword("вернись", 3), new Keyword("вернись и получи", 5), new Keyword("возвращайся", 4), new Keyword("возвращайтесь", 4), new Keyword("ждем вас", 4), new Keyword("ждем тебя", 4), new Keyword("оцени", 4), new Keyword("опрос", 4, true), new Keyword("опроса", 4, true), new Keyword("опросе", 4, true), new Keyword("опросы", 4, true), new Keyword("отзыв", 3), new Keyword("оставьте отзыв", 3), new Keyword("как прошла", 4), new Keyword("как прошло", 4), new Keyword("как все прошло", 4), new Keyword("вашему мнению", 4), new Keyword("ваше мнение", 3), new Keyword("поделитесь мнением", 4), new Keyword("анкет", 3), new Keyword("обратной связи", 3), new Keyword("новинк", 3), new Keyword("подборка товаров", 5), new Keyword("подборка для вас", 5), new Keyword("специально для вас", 4), new Keyword("персональное предложение", 5), new Keyword("сгорит", 3), new Keyword("сгорают", 3), new Keyword("горящ", 4), new Keyword("оформите карту", 4), new Keyword("рассрочк", 3), new Keyword("предодобрен", 5), new Keyword("одобрен лимит", 4), new Keyword("одобрили лимит", 4), new Keyword("кредитный лимит", 3), new Keyword("стали дешевле", 4), new Keyword("дешевле", 2), new Keyword("снизил ставк", 3), new Keyword("снизили ставк", 3), new Keyword("ставка снижена", 2), new Keyword("выгодная ставка", 4), new Keyword("выгодной ставк", 4), new Keyword("повышенная ставка", 4), new Keyword("повышенной ставк", 4), new Keyword("по вкладу", 2), new Keyword("возьмите деньги", 4), new Keyword("на любые цели", 4), new Keyword("в пару кликов", 2), new Keyword("без очередей", 3), new Keyword("без заявлений", 3), new Keyword("вы можете получать", 2), new Keyword("оформи карту", 4), new Keyword("оформить карту", 3), new Keyword("специальные условия", 3), new Keyword("льготный период", 2), new Keyword("бесплатное обслуживание", 3), new Keyword("pre-approved", 5), new Keyword("preapproved", 5), new Keyword("отписаться", 4), new Keyword("рассылк", 3), new Keyword("розыгрыш", 4), new Keyword("хиты", 3), new Keyword("топ товаров", 4), new Keyword("лучшие цены", 4), new Keyword("суперцен", 4), new Keyword("sale", 4, true), new Keyword("discount", 5), new Keyword("promo", 4, true), new Keyword("coupon", 5), new Keyword("promo code", 5), new Keyword("order now", 4), new Keyword("free delivery", 4), new Keyword("cashback", 5), new Keyword("% off", 5), new Keyword("hot deal", 4), new Keyword("hot deals", 4), new Keyword("best deals", 4), new Keyword("offer", 2, true), new Keyword("offers", 2, true), new Keyword("black friday", 5), new Keyword("free shipping", 4), new Keyword("unsubscribe", 4), new Keyword("limited time", 4), new Keyword("last chance", 5), new Keyword("don t miss", 4, true), new Keyword("just for you", 4), new Keyword("we miss you", 5), new Keyword("come back and get", 5), new Keyword("gift", 2, true), new Keyword("reward points", 4), new Keyword("bonus points", 4), new Keyword("redeem", 3), new Keyword("hot picks", 4), new Keyword("flash sale", 5), new Keyword("clearance", 5), new Keyword("buy one", 4), new Keyword("survey", 4, true), new Keyword("rate your", 4), new Keyword("your feedback", 3), new Keyword("leave a review", 4), new Keyword("how was your", 3), new Keyword("shop now", 4), new Keyword("book now", 4), new Keyword("save up to", 4), new Keyword("learn more", 2), new Keyword("check it out", 3), new Keyword("челлендж", 3), new Keyword("присоединиться к челлендж", 3), new Keyword("присоединяйтесь", 2), new Keyword("марафон", 2), new Keyword("в любой день", 1)})),
                TuplesKt.to(Category.SOCIAL, CollectionsKt.listOf(new Keyword[]{new Keyword("подписался на вас", 5), new Keyword("подписалась на вас", 5), new Keyword("подписались на вас", 5), new Keyword("подписчик", 4), new Keyword("понравился ваш", 5), new Keyword("понравилось ваше", 5), new Keyword("понравились ваши", 5), new Keyword("лайк", 4), new Keyword("лайкнул", 5), new Keyword("упомянул вас", 5), new Keyword("упомянула вас", 5), new Keyword("отметил вас", 5), new Keyword("прокомментировал", 5), new Keyword("ответил на ваш комментарий", 5), new Keyword("новые реакции", 4), new Keyword("реакци", 2), new Keyword("прямой эфир", 5), new Keyword("начал эфир", 5), new Keyword("стрим", 4), new Keyword("новое видео", 5), new Keyword("новый ролик", 5), new Keyword("ваш пост", 4), new Keyword("вашу запись", 4), new Keyword("ваше фото", 3), new Keyword("просмотров", 3), new Keyword("просмотрели ваш профиль", 5), new Keyword("возможно, вы знакомы", 5), new Keyword("возможно вы знакомы", 5), new Keyword("день рождения у", 4), new Keyword("сторис", 3), new Keyword("истори", 2), new Keyword("репост", 4), new Keyword("поделился", 4), new Keyword("поделилась", 4), new Keyword("followed you", 5), new Keyword("started following", 5), new Keyword("follower", 4), new Keyword("liked your", 5), new Keyword("likes", 3, true), new Keyword("mentioned you", 5), new Keyword("commented on", 5), new Keyword("replied to your", 4), new Keyword("is live", 4), new Keyword("went live", 5), new Keyword("started streaming", 5), new Keyword("new video", 5), new Keyword("uploaded a video", 5), new Keyword("your post", 4), new Keyword("your photo", 3), new Keyword("your story", 4), new Keyword("people you may know", 5), new Keyword("viewed your profile", 5), new Keyword("shared your", 4), new Keyword("birthday today", 4), new Keyword("tagged you", 5)})),
                TuplesKt.to(Category.NEWS, CollectionsKt.listOf(new Keyword[]{new Keyword("новост", 2), new Keyword("главное за", 5), new Keyword("главные новости", 5), new Keyword("дайджест", 5), new Keyword("сводка", 4), new Keyword("итоги дня", 5), new Keyword("итоги недели", 4), new Keyword("срочные новости", 5), new Keyword("срочная новость", 5), new Keyword("экстренн", 4), new Keyword("заявил", 2), new Keyword("сообщает", 2), new Keyword("сообщили", 2), new Keyword("материалов", 3), new Keyword("статей", 2), new Keyword("статьи", 2), new Keyword("статья", 2), new Keyword("стоит прочитать", 5), new Keyword("читайте", 3), new Keyword("обзор дня", 4), new Keyword("утренняя рассылка", 4), new Keyword("вечерняя сводка", 5), new Keyword("выпуск", 2, true), new Keyword("digest", 5, true), new Keyword("breaking", 5), new Keyword("headlines", 5), new Keyword("top stories", 5), new Keyword("news", 2, true), new Keyword("newsletter", 4), new Keyword("worth reading", 5), new Keyword("this week in", 4), new Keyword("daily brief", 5), new Keyword("morning brief", 5), new Keyword("editor s picks", 4, true)})),
                TuplesKt.to(Category.JOBS, CollectionsKt.listOf(new Keyword[]{new Keyword("ваканси", 3), new Keyword("новые вакансии", 5), new Keyword("новая вакансия", 5), new Keyword("подходящие вакансии", 5), new Keyword("подходящая вакансия", 5), new Keyword("подходящих вакансий", 5), new Keyword("подходит вакансия", 5), new Keyword("вакансии для вас", 5), new Keyword("подборка ваканс", 5), new Keyword("подборку ваканс", 5), new Keyword("подборки ваканс", 5), new Keyword("рекомендуем ваканс", 5), new Keyword("рекомендованные ваканс", 5), new Keyword("по вашему резюме", 5), new Keyword("к резюме", 4), new Keyword("job alert", 5), new Keyword("new jobs", 5), new Keyword("recommended jobs", 5), new Keyword("jobs for you", 5), new Keyword("job recommendations", 5), new Keyword("jobs matching", 4), new Keyword("job matches", 4), new Keyword("is hiring", 4), new Keyword("are hiring", 4), new Keyword("vacancy", 3, true), new Keyword("vacancies", 3, true), new Keyword("jobs", 2, true)})),
                TuplesKt.to(Category.GAMES, CollectionsKt.listOf(new Keyword[]{new Keyword("энергия восстановлена", 5), new Keyword("энерги", 3), new Keyword("жизни восстановлены", 5), new Keyword("награда ждет", 5), new Keyword("награда", 3), new Keyword("заберите награду", 5), new Keyword("ежедневный бонус", 5), new Keyword("бонус за вход", 5), new Keyword("атакован", 5), new Keyword("напали на", 4), new Keyword("битва", 4), new Keyword("сражени", 4), new Keyword("турнир", 2), new Keyword("арена", 3), new Keyword("клан", 2), new Keyword("гильди", 2), new Keyword("миссия", 3), new Keyword("задание доступно", 4), new Keyword("квест", 4), new Keyword("сундук", 4), new Keyword("кристалл", 4), new Keyword("монет", 2), new Keyword("золота", 2), new Keyword("урожай", 4), new Keyword("постройка завершена", 5), new Keyword("строительство завершено", 5), new Keyword("новый сезон", 3), new Keyword("сезонный пропуск", 5), new Keyword("боевой пропуск", 5), new Keyword("обогнал", 4), new Keyword("побил ваш рекорд", 5), new Keyword("рекорд", 2), new Keyword("вернись в игру", 5), new Keyword("вернитесь в игру", 5), new Keyword("в игре", 3), new Keyword("уровень", 2), new Keyword("испытани", 3), new Keyword("energy restored", 5), new Keyword("energy is full", 5), new Keyword("lives restored", 5), new Keyword("reward", 3, true), new Keyword("rewards", 3, true), new Keyword("claim your", 4), new Keyword("daily bonus", 5), new Keyword("under attack", 5), new Keyword("attacked", 5, true), new Keyword("battle", 4, true), new Keyword("tournament", 2), new Keyword("clan", 2, true), new Keyword("guild", 2, true), new Keyword("quest", 4, true), new Keyword("chest", 3, true), new Keyword("gems", 4, true), new Keyword("coins", 2, true), new Keyword("harvest", 4, true), new Keyword("building complete", 4), new Keyword("new season", 3), new Keyword("battle pass", 5), new Keyword("beat your score", 5), new Keyword("level up", 4), new Keyword("come back to the game", 5), new Keyword("your village", 4), new Keyword("your farm", 4)})),
                TuplesKt.to(Category.UPDATES, CollectionsKt.listOf(new Keyword[]{new Keyword("доступно обновление", 5), new Keyword("обновление доступно", 5), new Keyword("новая версия", 4), new Keyword("обновите приложение", 5), new Keyword("обновлено", 3), new Keyword("установлено", 3), new Keyword("update available", 5), new Keyword("new version", 4), new Keyword("app updated", 4), new Keyword("installed", 2, true), new Keyword("updates available", 5), new Keyword("доступны обновления", 5), new Keyword("доступна новая версия", 5), new Keyword("обновите", 2, true), new Keyword("обновить приложение", 4), new Keyword("приложение обновлено", 5), new Keyword("обновлено до версии", 5), new Keyword("до версии", 3), new Keyword("обновление установлено", 5), new Keyword("обновления установлены", 5), new Keyword("загрузка обновлени", 5), new Keyword("скачивание обновлени", 5), new Keyword("установка обновлени", 5), new Keyword("обновление системы", 5), new Keyword("обновления приложений", 5), new Keyword("готова к установке", 4), new Keyword("готово к установке", 4), new Keyword("обновлени", 2), new Keyword("update ready", 4), new Keyword("update downloaded", 5), new Keyword("downloading update", 5), new Keyword("installing update", 5), new Keyword("update installed", 5), new Keyword("updates installed", 5), new Keyword("system update", 5), new Keyword("software update", 5), new Keyword("updated to version", 5), new Keyword("updated successfully", 4), new Keyword("ready to install", 4), new Keyword("apps updated", 4), new Keyword("update", 2, true), new Keyword("updates", 2, true)})),
                TuplesKt.to(Category.DOWNLOADS, CollectionsKt.listOf(new Keyword[]{new Keyword("загружено", 3), new Keyword("downloaded", 2, true), new Keyword("screenshot saved", 5), new Keyword("download complete", 5), new Keyword("download unsuccessful", 4), new Keyword("video saved", 4), new Keyword("photo saved", 4), new Keyword("загрузка завершена", 5), new Keyword("загрузка файла", 4), new Keyword("файл загружен", 5), new Keyword("файл сохранен", 5), new Keyword("файлы сохранены", 5), new Keyword("сохранено в", 2), new Keyword("сохранено в галерее", 5), new Keyword("сохранено в загрузк", 5), new Keyword("скриншот сохранен", 5), new Keyword("снимок экрана сохранен", 5), new Keyword("скриншот", 3), new Keyword("снимок экрана", 3), new Keyword("видео сохранено", 5), new Keyword("фото сохранено", 5), new Keyword("скачивание завершено", 5), new Keyword("файл скачан", 5), new Keyword("ошибка загрузки", 4), new Keyword("не удалось скачать", 4), new Keyword("download failed", 5), new Keyword("downloading", 3, true), new Keyword("download", 2, true), new Keyword("file saved", 5), new Keyword("saved to", 2), new Keyword("saved to gallery", 5), new Keyword("saved to downloads", 5), new Keyword("screenshot", 3, true), new Keyword("page is ready to view", 5), new Keyword("load your page when ready", 5)})),
                TuplesKt.to(Category.BATTERY, CollectionsKt.listOf(new Keyword[]{new Keyword("батаре", 4), new Keyword("энергосбережени", 4), new Keyword("battery", 4, true), new Keyword("power saving", 4), new Keyword("charge your phone", 5), new Keyword("аккумулятор", 4), new Keyword("заряд", 2), new Keyword("зарядка завершена", 5), new Keyword("до полной зарядки", 5), new Keyword("быстрая зарядка", 5), new Keyword("беспроводная зарядка", 5), new Keyword("на зарядку", 3), new Keyword("заряжается", 4), new Keyword("заряжен", 4), new Keyword("разряжен", 5), new Keyword("низкий заряд", 5), new Keyword("уровень заряда", 5), new Keyword("зарядное устройство", 3), new Keyword("экономия энергии", 4), new Keyword("powershare", 5), new Keyword("low battery", 5), new Keyword("battery low", 5), new Keyword("battery saver", 5), new Keyword("battery power", 5), new Keyword("save battery", 4), new Keyword("charging", 4, true), new Keyword("charger", 4, true), new Keyword("fully charged", 5), new Keyword("charge your", 4), new Keyword("deep sleep", 3), new Keyword("wireless power", 5)})),
                TuplesKt.to(Category.SYSTEM_NOISE, CollectionsKt.listOf(new Keyword[]{new Keyword("резервн", 5), new Keyword("копирование завершено", 5), new Keyword("синхрониз", 5), new Keyword("освободите место", 5), new Keyword("недостаточно места", 4), new Keyword("хранилищ", 4), new Keyword("память заполнена", 5), new Keyword("очистка", 4), new Keyword("очистить кэш", 4), new Keyword("ненужные файлы", 4), new Keyword("оптимизаци", 4), new Keyword("экранное время", 4), new Keyword("отчет об использовании", 5), new Keyword("проверка завершена", 4), new Keyword("угроз не обнаружено", 5), new Keyword("антивирус", 4), new Keyword("воспоминани", 4), new Keyword("фото за неделю", 4), new Keyword("коллаж готов", 4), new Keyword("backup", 5, true), new Keyword("backed up", 5), new Keyword("sync", 4, true), new Keyword("synced", 4, true), new Keyword("free up space", 5), new Keyword("storage", 2, true), new Keyword("storage almost full", 5), new Keyword("junk files", 4), new Keyword("cache cleared", 4), new Keyword("optimize", 4), new Keyword("screen time", 4), new Keyword("weekly report", 4), new Keyword("usage report", 5), new Keyword("scan complete", 4), new Keyword("no threats", 5), new Keyword("memories", 3, true), new Keyword("collage is ready", 4), new Keyword("syncing new mail", 5), new Keyword("no internet access", 5), new Keyword("private dns server", 5), new Keyword("back up", 4), new Keyword("backing up", 4), new Keyword("haven t used in a while", 5, true), new Keyword("in the background", 3), new Keyword("нет подключения к интернету", 5), new Keyword("без доступа к интернету", 5), new Keyword("sending video", 4), new Keyword("sending photo", 4), new Keyword("sending file", 4), new Keyword("отправка видео", 4), new Keyword("отправка фото", 4), new Keyword("отправка файла", 4)})),
                TuplesKt.to(Category.FINANCE, CollectionsKt.listOf(new Keyword[]{new Keyword("списываем", 4), new Keyword("зачислен", 5), new Keyword("поступление", 5), new Keyword("пополнен", 4), new Keyword("перевод", 4), new Keyword("платеж", 4), new Keyword("оплата", 4), new Keyword("оплачен", 4), new Keyword("баланс", 4), new Keyword("комиссия", 3), new Keyword("автоплатеж", 5), new Keyword("счет на оплату", 5), new Keyword("выставлен счет", 5), new Keyword("задолженност", 5), new Keyword("просрочк", 5), new Keyword("вход в аккаунт", 5), new Keyword("вход выполнен", 5), new Keyword("новое устройство", 4), new Keyword("подозрительн", 5), new Keyword("заблокирован", 4), new Keyword("смените пароль", 5), new Keyword("электронный чек", 4), new Keyword("чек", 2, true), new Keyword("покупка на", 3), new Keyword("успешная покупка", 4), new Keyword("спасибо за покупку", 4), new Keyword("оплата покупки", 4), new Keyword("руб", 2), new Keyword("₽", 2), new Keyword("debited", 5), new Keyword("charged", 4, true), new Keyword("credited", 5), new Keyword("transfer", 4, true), new Keyword("payment", 4, true), new Keyword("paid", 3, true), new Keyword("invoice", 4), new Keyword("balance", 4, true), new Keyword("statement", 3, true), new Keyword("transaction", 4), new Keyword("sign-in", 5), new Keyword("signed in", 5), new Keyword("new sign in", 5), new Keyword("login", 4, true), new Keyword("new device", 4), new Keyword("suspicious", 5), new Keyword("overdue", 5), new Keyword("receipt", 3, true)})),
                TuplesKt.to(Category.OTP, CollectionsKt.listOf(new Keyword[]{new Keyword("никому не сообщайте", 5), new Keyword("не сообщайте никому", 5), new Keyword("код подтверждения", 5), new Keyword("одноразовый код", 5), new Keyword("одноразовый пароль", 5), new Keyword("код для входа", 5), new Keyword("пароль для входа", 5), new Keyword("проверочный код", 5), new Keyword("подтвердите вход", 4), new Keyword("подтверждение входа", 4), new Keyword("verification code", 5), new Keyword("your code", 4), new Keyword("one-time", 4), new Keyword("one time password", 5), new Keyword("otp", 5, true), new Keyword("2fa", 4, true), new Keyword("do not share", 4), new Keyword("don t share", 4, true), new Keyword("use it to verify", 5), new Keyword("to verify your", 4), new Keyword("security code", 5)})),
                TuplesKt.to(Category.GENERAL, CollectionsKt.listOf(new Keyword[]{new Keyword("заказ", 3), new Keyword("статус заказа", 4), new Keyword("забрали заказ", 4), new Keyword("доставк", 3), new Keyword("доставлен", 3), new Keyword("курьер", 3), new Keyword("посылк", 3), new Keyword("отправлени", 2), new Keyword("трек-номер", 4), new Keyword("пункт выдачи", 4), new Keyword("в пункте выдачи", 4), new Keyword("готов к выдаче", 4), new Keyword("прибыл", 3), new Keyword("подтвержд", 2), new Keyword("запись", 2), new Keyword("прием", 2), new Keyword("встреча", 3), new Keyword("рейс", 3, true), new Keyword("билет", 2), new Keyword("поездк", 3), new Keyword("водитель", 3), new Keyword("бронирован", 3), new Keyword("напомина", 2), new Keyword("order", 3, true), new Keyword("orders", 3, true), new Keyword("delivery", 3, true), new Keyword("delivered", 3, true), new Keyword("courier", 3, true), new Keyword("parcel", 3, true), new Keyword("package", 2, true), new Keyword("shipment", 3, true), new Keyword("tracking", 2, true), new Keyword("appointment", 3, true), new Keyword("meeting", 3, true), new Keyword("flight", 3, true), new Keyword("driver", 3, true), new Keyword("arrived", 3, true), new Keyword("booking", 3, true), new Keyword("reservation", 3, true), new Keyword("your ticket", 3), new Keyword("кредит", 2), new Keyword("ипотек", 2), new Keyword("loan", 2, true), new Keyword("расписани", 3), new Keyword("собеседовани", 5), new Keyword("работодател", 4), new Keyword("отклик", 4), new Keyword("вас пригласили", 4), new Keyword("пригласил вас", 4), new Keyword("пригласила вас", 4), new Keyword("приглашени", 3), new Keyword("отказ", 4, true), new Keyword("рекрутер", 4), new Keyword("вакансия закрыта", 4), new Keyword("закрыл вакансию", 4), new Keyword("interview", 5, true), new Keyword("employer", 4, true), new Keyword("your application", 4), new Keyword("recruiter", 4, true), new Keyword("к встрече", 5), new Keyword("к звонку", 5), new Keyword("к конференции", 5)}))});
        // Each rule holds a category, an identifying string, a pattern run against the normalized
        // text, and a weight. The two debit rules require the word to start the text or follow a
        // non-token character, so the stem inside a longer word does not count.
        regexRules = CollectionsKt.listOf(new RegexRule[]{new RegexRule(Category.PROMO, "discount_percent", new Regex("(скидк[а-я]*|скидоч[а-я]*|промокод[а-я]*|sale|discount|−|–|-|до)\\s?\\d{1,2}\\s?%"), 4), new RegexRule(Category.PROMO, "price_from", new Regex("от \\d[\\d \\u00a0]{0,9}\\s?(₽|руб)"), 2), new RegexRule(Category.PROMO, "deadline_date", new Regex("до \\d{1,2} (январ|феврал|март|апрел|ма[яй]|июн|июл|август|сентябр|октябр|ноябр|декабр)"), 3), new RegexRule(Category.PROMO, "listicle", new Regex("\\d{1,2} (способ|причин|правил|шаг|иде[ий]|лайфхак)"), 3), new RegexRule(Category.FINANCE, "debit_noun", new Regex("(^|[^0-9a-zа-я])списание"), 5), new RegexRule(Category.FINANCE, "debit_stem", new Regex("(^|[^0-9a-zа-я])списан"), 5), new RegexRule(Category.BATTERY, "accessory_battery", new Regex("(left|right|case|кейс|футляр|левый|правый)[ :]{0,2}\\d{1,3} ?%"), 4), new RegexRule(Category.DOWNLOADS, "file_name", new Regex("[a-z0-9_-]\\.(pdf|jpe?g|png|gif|webp|heic|mp4|mov|mkv|mp3|m4a|apk|zip|rar|7z|docx?|xlsx?|pptx?|txt|csv)([^a-z0-9]|$)"), 2), new RegexRule(Category.DOWNLOADS, "file_size", new Regex("\\d+([.,]\\d+)? ?(kb|mb|gb|кб|мб|гб)([^a-zа-я0-9]|$)"), 2)});
        // Inclusive code point ranges that scoreKeywords counts as emoji.
        emojiRanges = CollectionsKt.listOf(new IntRange[]{new IntRange(126976, 127743), new IntRange(127744, 129791), new IntRange(9728, 10175), new IntRange(11008, 11263)});
        emojiCategory = Category.PROMO;
        // Prefixes are matched at the start of each token, so "реклам" covers реклама and
        // рекламный.
        textKeywordGroups = CollectionsKt.listOf(new Pair[]{TuplesKt.to(emojiCategory, CollectionsKt.listOf(new String[]{"акци", "скидк", "промо", "реклам", "маркетинг", "спецпредлож", "предложени", "рекомендац", "подборк", "бонус", "кэшб", "кешб", "распродаж", "лояльн", "выгод", "персональн", "рассылк", "promo", "marketing", "offer", "deal", "discount", "sale", "recommend", "cashback", "loyalty", "advertis", "ads"})), TuplesKt.to(Category.NEWS, CollectionsKt.listOf(new String[]{"новост", "дайджест", "статьи", "статья", "полезн", "советы", "news", "digest", "newsletter", "tips", "articles"}))});
        // Matched as phrases at a token start, so multiword entries like "job search" work across
        // tokens.
        jobKeywords = CollectionsKt.listOf(new String[]{"ваканс", "поиск работ", "подбор ваканс", "job search", "job alert", "jobs alert", "new jobs", "jobs for you", "job recommend", "recommended jobs", "job match", "job offer", "vacanc"});
        // A channel-name token starting with any of these prefixes disables the job check. "Job
        // interview" therefore gets no JOBS verdict: interview starts with "interview", and the
        // alert check then leaves the name unclassified.
        transactionalKeywords = CollectionsKt.listOf(new String[]{"заказ", "доставк", "оплат", "платеж", "безопасн", "код", "сообщени", "чат", "звон", "важн", "статус", "поездк", "рейс", "билет", "напомин", "аккаунт", "вход", "верифик", "подтвержд", "средств", "нехватк", "недостаточ", "ошибк", "предупрежд", "транзакц", "операци", "документ", "order", "delivery", "payment", "security", "message", "chat", "call", "important", "status", "ride", "trip", "reminder", "account", "login", "sign", "verif", "confirm", "insufficient", "error", "fail", "warning", "transaction", "operation", "document", "отклик", "собеседован", "работодател", "приглашени", "рекрут", "interview", "application", "employer", "recruit"});
        subscriptionWords = SetsKt.setOf(new String[]{"subscriptions", "подписки", "подписок", "подписках"});
        alertKeywords = CollectionsKt.listOf(new String[]{"заказ", "доставк", "оплат", "платеж", "безопасн", "код", "сообщени", "чат", "звон", "важн", "статус", "поездк", "рейс", "билет", "напомин", "аккаунт", "вход", "верифик", "подтвержд", "средств", "нехватк", "недостаточ", "ошибк", "предупрежд", "транзакц", "операци", "документ", "order", "delivery", "payment", "security", "message", "chat", "call", "important", "status", "ride", "trip", "reminder", "alert", "account", "login", "sign", "verif", "confirm", "insufficient", "error", "fail", "warning", "transaction", "operation", "document", "отклик", "собеседован", "работодател", "приглашени", "рекрут", "interview", "application", "employer", "recruit"});
        deviceCategoryKeywords = CollectionsKt.listOf(new Pair[]{TuplesKt.to(Category.BATTERY, CollectionsKt.listOf(new String[]{"батаре", "зарядк", "аккумулят", "энергосбереж", "battery", "charging", "charger", "low power", "power sav", "power shar", "wireless power", "sharing power", "powershare"})), TuplesKt.to(Category.UPDATES, CollectionsKt.listOf(new String[]{"обновления приложени", "обновление приложени", "обновление установлен", "обновления установлен", "загрузка обновлени", "установка обновлени", "обновление систем", "доступно обновлени", "доступны обновлени", "app update", "apps update", "update available", "updates available", "update installed", "updates installed", "update complete", "updates complete", "system update", "software update", "dynamic system update"})), TuplesKt.to(Category.DOWNLOADS, CollectionsKt.listOf(new String[]{"загрузк", "скачиван", "скриншот", "снимок экран", "снимки экран", "download", "screenshot"}))});
        packageCategories = MapsKt.mapOf(new Pair[]{TuplesKt.to("com.twitter.android", Category.SOCIAL), TuplesKt.to("com.reddit.frontpage", Category.SOCIAL), TuplesKt.to("com.vkontakte.android", Category.SOCIAL), TuplesKt.to("com.instagram.android", Category.SOCIAL), TuplesKt.to("com.aurora.store", Category.UPDATES), TuplesKt.to("com.samsung.android.app.smartcapture", Category.DOWNLOADS), TuplesKt.to("com.android.providers.downloads", Category.DOWNLOADS)});
        appStorePackages = SetsKt.setOf(new String[]{"com.aurora.store", "com.android.vending", "com.sec.android.app.samsungapps", "ru.vk.store", "org.fdroid.fdroid", "com.apkmirror.helper.prod", "com.xiaomi.market", "com.huawei.appmarket"});
        systemWords = SetsKt.setOf(new String[]{"sys", "status", "progress", "service"});
        systemCategories = SetsKt.setOf(new Category[]{Category.BATTERY, Category.DOWNLOADS, Category.UPDATES, Category.SYSTEM_NOISE});
        messagingWords = SetsKt.setOf(new String[]{"msg", "call", "missed_call", "alarm", "reminder", "event", "navigation", "err"});
        messagingPackages = CollectionsKt.listOf(new String[]{"org.telegram", "org.thunderdog.challegram", "com.whatsapp", "com.viber.voip", "org.thoughtcrime.securesms", "com.vkontakte.android.im", "com.vk.im", "com.discord", "com.skype.raider", "com.Slack", "com.microsoft.teams", "im.vector.app", "com.wire", "ch.threema.app", "ru.oneme.app", "ru.ok.tamtam"});
        progressWords = SetsKt.setOf(new String[]{"progress", "service", "status", "transport"});
        updateCategories = SetsKt.setOf(new Category[]{Category.DOWNLOADS, Category.UPDATES});
    }
}
