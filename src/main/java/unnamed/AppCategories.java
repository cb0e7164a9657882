/*
 * Assigns an app to one or more category names from its package name, its optional title and an
 * optional content-type tag. categorize first consults a fixed package-to-category table.
 * Otherwise it falls back to matchCategories, which lowercases and normalizes the package name and
 * title, sums keyword weights per category and returns the categories with a positive total in
 * ranked order. All lookup tables are static fields assigned once in the static initializer, and
 * both methods only read them, so no call order is needed. Every category returned comes from
 * categoryNames. A package outside com.google that matches no keyword and has no mapped tag gets
 * an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Abstract holder of static tables and functions; nothing in it needs an instance.
 */
public abstract class AppCategories {
    /**
     * The 15 category names in a fixed order. matchCategories seeds every score from this list and
     * walks it again when it collects categories with a positive score, so this order is the order
     * before ranking.
     */
    public static final List categoryNames;
    /**
     * Maps each category name to the index that IndexingIterable paired it with in the static
     * initializer; as a LinkedHashMap it iterates in insertion order.
     */
    public static final LinkedHashMap categoryIndexes;
    /**
     * Per category, a list of (keyword, weight) pairs. Keywords match as plain substrings of the
     * normalized text, not as whole words, so one word can hit several keywords: maps adds 5 and
     * its prefix map another 3 to MAPS, 8 in all. Each keyword counts once however often it
     * occurs. A keyword must be lowercase and use only characters nonWordPattern keeps, or it can
     * never match. Negative weights subtract, as самокат does for MAPS while adding 5 to SHOP.
     */
    public static final Map categoryKeywords;
    /**
     * Exact package name to a category that takes precedence over keyword scoring in categorize. A
     * value of OTHER yields just [OTHER]; any other value is put first and followed by the keyword
     * matches. A listed package skips the webapk and com.google checks and ignores its content
     * tag, so com.google.android.googlequicksearchbox always starts with INTERNET.
     */
    public static final Map packageCategories;
    /**
     * Maps a content-type tag to the category it adds; a null tag or one missing from the map adds
     * nothing.
     */
    public static final Map tagCategories;
    /**
     * Applied after lowercasing, it matches one character at a time anything that is not a digit,
     * an ASCII lowercase letter, a Cyrillic lowercase letter from а to я or ё, or a space.
     */
    public static final Regex nonWordPattern;

    /**
     * Returns the categories for an app in ranked order, possibly empty. packageName must not be
     * null, because it is lowercased directly; appTitle and contentType may be null. The first
     * rule that applies wins: the fixed package table, then a webapk segment, then keyword scoring
     * plus the tag for non-Google packages, or keyword scoring with the UTILITIES fallback for
     * com.google and packages under it.
     */
    public static final List categorize(String packageName, String appTitle, String contentType) {
        List categories;
        // An exact lookup on the package name as given, with no prefix matching or case folding.
        String packageCategory = (String)packageCategories.get(packageName);
        if(packageCategory != null) {
            // distinct keeps the first occurrence, so the fixed category stays at the front even
            // when keyword scoring also finds it; com.rgmek gives FINANCE followed by any other
            // matched categories. An OTHER entry skips scoring entirely.
            categories = packageCategory.equals("OTHER")?CollectionsKt.listOf("OTHER"):CollectionsKt.distinct(CollectionsKt.plus(CollectionsKt.listOf(packageCategory), matchCategories(packageName, appTitle)));
        } else {
            // Locale.ROOT makes the lowercasing independent of the device locale, so the webapk
            // test gives the same answer everywhere.
            String normalizedPkg = packageName.toLowerCase(Locale.ROOT);
            // any dot-separated segment named "webapk" marks an installed web app
            if(StringUtils.split(normalizedPkg, new char[]{'.'}).contains("webapk")) {
                // Returns before any keyword scoring, ignoring both the title and the content tag.
                return CollectionsKt.listOf("INTERNET");
            }

            // Scoring gets the original package name, not the lowercased copy; matchCategories
            // does its own lowercasing.
            categories = matchCategories(packageName, appTitle);
            // Only the exact name com.google or names starting with com.google. take the fallback
            // branch; a name such as com.googlex does not, because the prefix test includes the
            // trailing dot.
            if(!packageName.equals("com.google") && !packageName.startsWith("com.google.")) {
                // The tag is read only in this branch, so a Google package's content tag never
                // affects its categories.
                String extra = contentType != null?(String)tagCategories.get(contentType):null;
                // The tag category goes after the keyword matches, and distinct drops it if
                // scoring already found it: an AUDIO tag on an app already scored MEDIA leaves the
                // list unchanged, while on an app with no matches it yields [MEDIA].
                List combined = CollectionsKt.plus(categories, extra != null?CollectionsKt.listOf(extra):EmptyList.INSTANCE);
                categories = CollectionsKt.distinct(combined);
            } else {
                // Google packages without a better match count as utilities
                String firstValue = (String)CollectionsKt.firstOrNull(categories);
                // The list is replaced only when it is empty or led by WORK. For example,
                // com.google.android.gm titled Gmail gives WORK mail 4 plus gmail 5; if WORK ranks
                // first, the result is just [UTILITIES]. Any other leading category keeps the
                // whole scored list.
                if(firstValue == null || firstValue.equals("WORK")) {
                    categories = CollectionsKt.listOf("UTILITIES");
                }
            }
        }

        return categories;
    }

    /**
     * Scores every category against the package name and title and returns those with a positive
     * total in ranked order, cut at OTHER. An empty list means no category scored above zero. The
     * result never holds OTHER together with another category: it is either [OTHER] alone or a
     * list without OTHER.
     */
    public static final List matchCategories(String packageName, String appTitle) {
        StringBuilder haystackBuilder = new StringBuilder();
        haystackBuilder.append(packageName);
        haystackBuilder.append(" ");
        // A null title becomes empty, leaving the package name followed by a single space.
        String fixedTitle = appTitle != null?appTitle:"";
        haystackBuilder.append(fixedTitle);
        String haystackValue = haystackBuilder.toString();
        // Lowercasing comes before normalization, so uppercase letters survive as lowercase
        // instead of being blanked by nonWordPattern, which keeps only lowercase letters.
        String loweredValue = haystackValue.toLowerCase(Locale.ROOT);

        String separatedValue = loweredValue.replace('_', ' ');
        // Each removed character becomes a single space, and runs are not collapsed.
        // com.example_app and Sing-Box give com example app sing box, so multi-word keywords such
        // as sing box match dotted or hyphenated names. A title like Sing - Box leaves three
        // spaces between the words and does not match.
        String normalizedValue = nonWordPattern.replace(separatedValue, " ");
        // Every category starts at 0, so each one has an entry even if it has no keyword list or
        // no hits; the initial capacity is the category count.
        Map scores = new HashMap(categoryNames.size());
        Iterator iterator = categoryNames.iterator();

        while (iterator.hasNext()) {
            String category = (String)iterator.next();
            scores.put(category, Integer.valueOf(0));
        }

        iterator = categoryKeywords.entrySet().iterator();

        // sum the weights of all keywords found in the normalized text
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String category = (String)entry.getKey();
            List keywordEntries = (List)entry.getValue();
            Integer existingScore = (Integer)scores.get(category);
            // Falls back to 0 for a keyword category that was not seeded from categoryNames.
            int score = existingScore != null? existingScore : 0;
            Iterator keywordIterator = keywordEntries.iterator();

            while (keywordIterator.hasNext()) {
                Pair keywordEntry = (Pair)keywordIterator.next();
                String keyword = (String)keywordEntry.getFirst();
                int weight = ((Number)keywordEntry.getSecond()).intValue();
                // A case-sensitive substring test; it matches because the text is already
                // lowercase and the keywords are written in lowercase.
                if(StringsKt.contains(normalizedValue, keyword, false)) {
                    score += weight;
                }
            }

            // The total is stored even when it is zero or negative; the filter below drops those.
            // A title of Самокат leaves MAPS at -3, so MAPS is dropped, while SHOP gets 5 and is
            // kept.
            scores.put(category, Integer.valueOf(score));
        }

        // A mutable list that the loop below fills in categoryNames order.
        List matched = new ArrayList();

        iterator = categoryNames.iterator();
        // Walks categoryNames rather than the score map, so the collected list follows the fixed
        // category order instead of HashMap iteration order.
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Integer it = (Integer)scores.get((String)element);
            // Zero and negative totals are excluded, so only categories with a net positive weight
            // can be returned.
            if((it != null? it : 0) > 0) {
                matched.add(element);
            }
        }

        // The ranking comparator is built from the score map and then wrapped. sortedWith returns
        // a new list and sorts stably, so categories the comparator treats as equal keep their
        // categoryNames order.
        CategoryComparator scoreComparator = new CategoryComparator(scores, (byte) 2);
        List ranked = CollectionsKt.sortedWith(matched, new CategoryComparator(scoreComparator, (byte) 3));
        int otherIndex = ranked.indexOf("OTHER");
        // everything ranked after OTHER is dropped
        List result = otherIndex == 0? CollectionsKt.listOf("OTHER") : (otherIndex > 0? CollectionsKt.take(ranked, otherIndex) : ranked);
        return result;
    }

    static {
        // This order fixes the seed order of scores, the order of matches before ranking, and the
        // list handed to the index builder below.
        categoryNames = CollectionsKt.listOf(new String[]{"VPN", "FINANCE", "HOME", "AUTO", "AI", "MAPS", "GAMES", "SOCIAL", "MEDIA", "NEWS", "SHOP", "INTERNET", "WORK", "UTILITIES", "OTHER"});

        IndexingIterable indexedNames = new IndexingIterable(new TaskDispatcher(CollectionsKt.toList(categoryNames), (byte) 2));
        // IndexingIterable is not a Collection, so collectionSizeOrDefault returns the default 10.
        // mapCapacity(10) then gives 14, which the next check raises to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(indexedNames, 10));
        if(capacity < 16) {
            capacity = 16;
        }

        // A LinkedHashMap keeps entries in the order the indexed iterator yields them.
        LinkedHashMap indexMap = new LinkedHashMap(capacity);
        Iterator entries = indexedNames.iterator();

        while (true) {
            // The loop ends when the wrapped iterator is exhausted.
            Iterator indexedIterator = entries;
            if(!indexedIterator.hasNext()) {
                break;
            }
            // Each element is an IndexedValue pairing a position with a category name.
            IndexedValue entry = (IndexedValue)indexedIterator.next();
            int index = entry.getIndex();
            // Each name is stored with its index; if a name were repeated, only its last index
            // would remain.
            indexMap.put((String)entry.getValue(), Integer.valueOf(index));
        }

        // Assigned once the loop has finished, so the static field only ever holds the complete
        // map.
        categoryIndexes = indexMap;

        // keyword -> weight per category, matched against package name and title
        categoryKeywords = MapsKt.mapOf(
                new Pair("VPN", CollectionsKt.listOf(new Pair[]{new Pair("vpn", Integer.valueOf(5)), new Pair("wireguard", Integer.valueOf(5)), new Pair("v2ray", Integer.valueOf(5)), new Pair("xray", Integer.valueOf(5)), new Pair("shadowsocks", Integer.valueOf(5)), new Pair("outline", Integer.valueOf(4)), new Pair("proxy", Integer.valueOf(4)), new Pair("byedpi", Integer.valueOf(5)), new Pair("dpi", Integer.valueOf(3)), new Pair("tunnel", Integer.valueOf(3)), new Pair("ssh", Integer.valueOf(2)), new Pair("warp", Integer.valueOf(3)), new Pair("прокси", Integer.valueOf(4)), new Pair("обход блокиров", Integer.valueOf(5)), new Pair("vpnhotspot", Integer.valueOf(5)), new Pair("openvpn", Integer.valueOf(5)), new Pair("hysteria", Integer.valueOf(4)), new Pair("sing box", Integer.valueOf(4)), new Pair("wg tunnel", Integer.valueOf(4))})),
                new Pair("FINANCE", CollectionsKt.listOf(new Pair[]{new Pair("bank", Integer.valueOf(5)), new Pair("банк", Integer.valueOf(5)), new Pair("mobilebank", Integer.valueOf(5)), new Pair("fintech", Integer.valueOf(5)), new Pair("finance", Integer.valueOf(4)), new Pair("финанс", Integer.valueOf(4)), new Pair("invest", Integer.valueOf(5)), new Pair("инвест", Integer.valueOf(5)), new Pair("wallet", Integer.valueOf(4)), new Pair("кошел", Integer.valueOf(4)), new Pair("кошелёк", Integer.valueOf(4)), new Pair("payment", Integer.valueOf(3)), new Pair("платеж", Integer.valueOf(3)), new Pair("платёж", Integer.valueOf(3)), new Pair("эквайринг", Integer.valueOf(4)), new Pair("kassa", Integer.valueOf(3)), new Pair("касса", Integer.valueOf(3)), new Pair("money", Integer.valueOf(3)), new Pair("деньги", Integer.valueOf(2)), new Pair("crypto", Integer.valueOf(4)), new Pair("крипт", Integer.valueOf(4)), new Pair("coin", Integer.valueOf(3)), new Pair("bybit", Integer.valueOf(5)), new Pair("exodus", Integer.valueOf(4)), new Pair("litewallet", Integer.valueOf(5)), new Pair("nalog", Integer.valueOf(4)), new Pair("налог", Integer.valueOf(4)), new Pair("tax", Integer.valueOf(3)), new Pair("strah", Integer.valueOf(4)), new Pair("страхов", Integer.valueOf(5)), new Pair("sberbank", Integer.valueOf(5)), new Pair("сбербанк", Integer.valueOf(5)), new Pair("сбер", Integer.valueOf(3)), new Pair("tinkoff", Integer.valueOf(5)), new Pair("т банк", Integer.valueOf(5)), new Pair("т инвест", Integer.valueOf(5)), new Pair("vtb", Integer.valueOf(5)), new Pair("втб", Integer.valueOf(5)), new Pair("gazprombank", Integer.valueOf(5)), new Pair("газпромбанк", Integer.valueOf(5)), new Pair("alfa", Integer.valueOf(3)), new Pair("yoomoney", Integer.valueOf(5)), new Pair("юmoney", Integer.valueOf(5)), new Pair("юmani", Integer.valueOf(4)), new Pair("юkassa", Integer.valueOf(5)), new Pair("selfemployed", Integer.valueOf(3)), new Pair("самозанят", Integer.valueOf(3)), new Pair("expense", Integer.valueOf(4)), new Pair("budget", Integer.valueOf(4)), new Pair("invoice", Integer.valueOf(4)), new Pair("ledger", Integer.valueOf(4)), new Pair("accounting", Integer.valueOf(4)), new Pair("stocks", Integer.valueOf(3)), new Pair("stock market", Integer.valueOf(4)), new Pair("bitcoin", Integer.valueOf(4)), new Pair("ethereum", Integer.valueOf(4)), new Pair("monero", Integer.valueOf(4)), new Pair("чек", Integer.valueOf(3))})),
                new Pair("HOME", CollectionsKt.listOf(new Pair[]{new Pair("smarthome", Integer.valueOf(5)), new Pair("smart home", Integer.valueOf(5)), new Pair("умный дом", Integer.valueOf(5)), new Pair("iot", Integer.valueOf(4)), new Pair("умный свет", Integer.valueOf(5)), new Pair("подсветк", Integer.valueOf(5)), new Pair("умная лампа", Integer.valueOf(4)), new Pair("умная розетк", Integer.valueOf(4)), new Pair("диммер", Integer.valueOf(4)), new Pair("гирлянд", Integer.valueOf(3)), new Pair("yeelight", Integer.valueOf(5)), new Pair("tuya", Integer.valueOf(5)), new Pair("smartlife", Integer.valueOf(5)), new Pair("smart life", Integer.valueOf(5)), new Pair("magichome", Integer.valueOf(5)), new Pair("magic home", Integer.valueOf(5)), new Pair("philips hue", Integer.valueOf(5)), new Pair("aqara", Integer.valueOf(5)), new Pair("sonoff", Integer.valueOf(5)), new Pair("homeassistant", Integer.valueOf(5)), new Pair("home assistant", Integer.valueOf(5)), new Pair("broadlink", Integer.valueOf(5)), new Pair("tapo", Integer.valueOf(4)), new Pair("mihome", Integer.valueOf(5)), new Pair("mi home", Integer.valueOf(5)), new Pair("домофон", Integer.valueOf(4)), new Pair("dyson", Integer.valueOf(4)), new Pair("redmond", Integer.valueOf(4)), new Pair("zengge", Integer.valueOf(4))})),
                new Pair("AUTO", CollectionsKt.listOf(new Pair[]{new Pair("carscanner", Integer.valueOf(5)), new Pair("car scanner", Integer.valueOf(5)), new Pair("obd", Integer.valueOf(4)), new Pair("автоскан", Integer.valueOf(4)), new Pair("starline", Integer.valueOf(5)), new Pair("старлайн", Integer.valueOf(4)), new Pair("70mai", Integer.valueOf(5)), new Pair("dashcam", Integer.valueOf(4)), new Pair("видеорегистратор", Integer.valueOf(5)), new Pair("автомобил", Integer.valueOf(5)), new Pair("carplay", Integer.valueOf(4)), new Pair("азс", Integer.valueOf(4)), new Pair("заправк", Integer.valueOf(4)), new Pair("осаго", Integer.valueOf(5)), new Pair("техосмотр", Integer.valueOf(4)), new Pair("гибдд", Integer.valueOf(4)), new Pair("парктроник", Integer.valueOf(3)), new Pair("автосервис", Integer.valueOf(3)), new Pair(" vin", Integer.valueOf(3))})),
                new Pair("AI", CollectionsKt.listOf(new Pair[]{new Pair("chatgpt", Integer.valueOf(5)), new Pair("openai", Integer.valueOf(5)), new Pair("claude", Integer.valueOf(5)), new Pair("anthropic", Integer.valueOf(5)), new Pair("gemini", Integer.valueOf(5)), new Pair("google bard", Integer.valueOf(4)), new Pair("bard", Integer.valueOf(3)), new Pair("deepseek", Integer.valueOf(5)), new Pair("perplexity", Integer.valueOf(5)), new Pair("grok", Integer.valueOf(5)), new Pair("minimax", Integer.valueOf(4)), new Pair("copilot", Integer.valueOf(5)), new Pair("chatbot", Integer.valueOf(4)), new Pair("gpt", Integer.valueOf(4)), new Pair("нейросет", Integer.valueOf(4)), new Pair("искусственный интеллект", Integer.valueOf(5)), new Pair("llama", Integer.valueOf(3)), new Pair("mistral", Integer.valueOf(4)), new Pair("ассистент", Integer.valueOf(2)), new Pair("assistant", Integer.valueOf(2)), new Pair("llm", Integer.valueOf(4)), new Pair("ai chat", Integer.valueOf(5))})),
                new Pair("MAPS", CollectionsKt.listOf(new Pair[]{new Pair("maps", Integer.valueOf(5)), new Pair("map", Integer.valueOf(3)), new Pair("карт", Integer.valueOf(3)), new Pair("navi", Integer.valueOf(4)), new Pair("навигац", Integer.valueOf(5)), new Pair("gps", Integer.valueOf(3)), new Pair("taxi", Integer.valueOf(5)), new Pair("такси", Integer.valueOf(5)), new Pair("metro", Integer.valueOf(3)), new Pair("метро", Integer.valueOf(3)), new Pair("transport", Integer.valueOf(3)), new Pair("транспорт", Integer.valueOf(3)), new Pair("2gis", Integer.valueOf(5)), new Pair("дубльгис", Integer.valueOf(5)), new Pair("2гис", Integer.valueOf(5)), new Pair("parking", Integer.valueOf(4)), new Pair("parkovki", Integer.valueOf(5)), new Pair("парков", Integer.valueOf(4)), new Pair("wikimapia", Integer.valueOf(5)), new Pair("самокат", Integer.valueOf(-3)), new Pair("openstreetmap", Integer.valueOf(5)), new Pair("osmand", Integer.valueOf(5)), new Pair("gpx", Integer.valueOf(4)), new Pair("geocach", Integer.valueOf(4))})),
                TuplesKt.to("GAMES", CollectionsKt.listOf(new Pair[]{new Pair("game", Integer.valueOf(5)), new Pair("игр", Integer.valueOf(4)), new Pair("dice", Integer.valueOf(5)), new Pair("кости", Integer.valueOf(3)), new Pair("кубик", Integer.valueOf(3)), new Pair("rpg", Integer.valueOf(4)), new Pair("steam", Integer.valueOf(5)), new Pair("playstation", Integer.valueOf(5)), new Pair("psxandroid", Integer.valueOf(5)), new Pair("gaming", Integer.valueOf(4)), new Pair("gamecenter", Integer.valueOf(4)), new Pair("chess", Integer.valueOf(4)), new Pair("sudoku", Integer.valueOf(4)), new Pair("solitaire", Integer.valueOf(4)), new Pair("puzzle", Integer.valueOf(4)), new Pair("tetris", Integer.valueOf(4)), new Pair("arcade", Integer.valueOf(4)), new Pair("quiz", Integer.valueOf(3)), new Pair("roguelike", Integer.valueOf(4)), new Pair("mahjong", Integer.valueOf(4)), new Pair("minesweeper", Integer.valueOf(4)), new Pair("2048", Integer.valueOf(5))})),
                TuplesKt.to("SOCIAL", CollectionsKt.listOf(new Pair[]{TuplesKt.to("messenger", Integer.valueOf(5)), TuplesKt.to("мессендж", Integer.valueOf(5)), TuplesKt.to("telegram", Integer.valueOf(5)), TuplesKt.to("whatsapp", Integer.valueOf(5)), TuplesKt.to("instagram", Integer.valueOf(5)), TuplesKt.to("vkontakte", Integer.valueOf(5)), TuplesKt.to("вконтакте", Integer.valueOf(5)), TuplesKt.to("twitter", Integer.valueOf(5)), TuplesKt.to("reddit", Integer.valueOf(5)), TuplesKt.to("pinterest", Integer.valueOf(5)), TuplesKt.to("social", Integer.valueOf(4)), TuplesKt.to("соцсет", Integer.valueOf(5)), TuplesKt.to("messaging", Integer.valueOf(5)), TuplesKt.to("mesh", Integer.valueOf(4)), TuplesKt.to("dating", Integer.valueOf(4)), TuplesKt.to("знакомств", Integer.valueOf(4)), TuplesKt.to("форум", Integer.valueOf(3)), TuplesKt.to("bitchat", Integer.valueOf(4)), TuplesKt.to("chat", Integer.valueOf(3)), TuplesKt.to("xmpp", Integer.valueOf(4)), TuplesKt.to("mastodon", Integer.valueOf(5)), TuplesKt.to("fediverse", Integer.valueOf(4)), TuplesKt.to("irc", Integer.valueOf(3)), TuplesKt.to("nostr", Integer.valueOf(4))})),
                TuplesKt.to("MEDIA", CollectionsKt.listOf(new Pair[]{TuplesKt.to("music", Integer.valueOf(5)), TuplesKt.to("музык", Integer.valueOf(5)), TuplesKt.to("audio", Integer.valueOf(2)), TuplesKt.to("podcast", Integer.valueOf(4)), TuplesKt.to("подкаст", Integer.valueOf(4)), TuplesKt.to("video", Integer.valueOf(4)), TuplesKt.to("видео", Integer.valueOf(4)), TuplesKt.to("player", Integer.valueOf(3)), TuplesKt.to("плеер", Integer.valueOf(3)), TuplesKt.to("stream", Integer.valueOf(3)), TuplesKt.to("стриминг", Integer.valueOf(3)), TuplesKt.to("youtube", Integer.valueOf(5)), TuplesKt.to("ютуб", Integer.valueOf(4)), TuplesKt.to("gallery", Integer.valueOf(5)), TuplesKt.to("галере", Integer.valueOf(5)), TuplesKt.to("photo", Integer.valueOf(2)), TuplesKt.to("tv", Integer.valueOf(3)), TuplesKt.to("book", Integer.valueOf(4)), TuplesKt.to("книг", Integer.valueOf(4)), TuplesKt.to("reader", Integer.valueOf(5)), TuplesKt.to("читал", Integer.valueOf(5)), TuplesKt.to("fbreader", Integer.valueOf(5)), TuplesKt.to("kino", Integer.valueOf(4)), TuplesKt.to("кино", Integer.valueOf(4)), TuplesKt.to("film", Integer.valueOf(3)), TuplesKt.to("фильм", Integer.valueOf(3)), TuplesKt.to("zona", Integer.valueOf(5)), TuplesKt.to("radio", Integer.valueOf(3)), TuplesKt.to("comic", Integer.valueOf(4)), TuplesKt.to("manga", Integer.valueOf(4)), TuplesKt.to("subtitle", Integer.valueOf(4)), TuplesKt.to("lyrics", Integer.valueOf(4)), TuplesKt.to("ebook", Integer.valueOf(4)), TuplesKt.to("audiobook", Integer.valueOf(5)), TuplesKt.to("epub", Integer.valueOf(4))})),
                TuplesKt.to("NEWS", CollectionsKt.listOf(new Pair[]{TuplesKt.to("news", Integer.valueOf(5)), TuplesKt.to("новост", Integer.valueOf(5)), TuplesKt.to("газет", Integer.valueOf(4)), TuplesKt.to("gazeta", Integer.valueOf(4)), TuplesKt.to("press", Integer.valueOf(3)), TuplesKt.to("сми", Integer.valueOf(4)), TuplesKt.to("rbc", Integer.valueOf(4)), TuplesKt.to("рбк", Integer.valueOf(4)), TuplesKt.to("rss", Integer.valueOf(3))})),
                TuplesKt.to("SHOP", CollectionsKt.listOf(new Pair[]{TuplesKt.to("shop", Integer.valueOf(4)), TuplesKt.to("магазин", Integer.valueOf(3)), TuplesKt.to("marketplace", Integer.valueOf(5)), TuplesKt.to("маркетплейс", Integer.valueOf(5)), TuplesKt.to("market", Integer.valueOf(3)), TuplesKt.to("delivery", Integer.valueOf(4)), TuplesKt.to("достав", Integer.valueOf(4)), TuplesKt.to("food", Integer.valueOf(4)), TuplesKt.to("еда", Integer.valueOf(3)), TuplesKt.to("pizza", Integer.valueOf(4)), TuplesKt.to("пицц", Integer.valueOf(4)), TuplesKt.to("wildberries", Integer.valueOf(5)), TuplesKt.to("aliexpress", Integer.valueOf(5)), TuplesKt.to("avito", Integer.valueOf(5)), TuplesKt.to("авито", Integer.valueOf(5)), TuplesKt.to("lavka", Integer.valueOf(4)), TuplesKt.to("лавка", Integer.valueOf(4)), TuplesKt.to("deliveryclub", Integer.valueOf(5)), TuplesKt.to("foodfox", Integer.valueOf(5)), TuplesKt.to("kfc", Integer.valueOf(5)), TuplesKt.to("magnit", Integer.valueOf(5)), TuplesKt.to("магнит", Integer.valueOf(5)), TuplesKt.to("lenta", Integer.valueOf(4)), TuplesKt.to("лента", Integer.valueOf(4)), TuplesKt.to("globus", Integer.valueOf(4)), TuplesKt.to("глобус", Integer.valueOf(4)), TuplesKt.to("perekrestok", Integer.valueOf(5)), TuplesKt.to("перекрёсток", Integer.valueOf(5)), TuplesKt.to("vkusvill", Integer.valueOf(5)), TuplesKt.to("вкусвилл", Integer.valueOf(5)), TuplesKt.to("megamarket", Integer.valueOf(5)), TuplesKt.to("leroymerlin", Integer.valueOf(5)), TuplesKt.to("леруа", Integer.valueOf(5)), TuplesKt.to("mcdonald", Integer.valueOf(5)), TuplesKt.to("вкусно", Integer.valueOf(4)), TuplesKt.to("пятёроч", Integer.valueOf(5)), TuplesKt.to("pyaterochka", Integer.valueOf(5)), TuplesKt.to("ozon", Integer.valueOf(4)), TuplesKt.to("озон", Integer.valueOf(4)), TuplesKt.to("beru", Integer.valueOf(3)), TuplesKt.to("ритейл", Integer.valueOf(3)), TuplesKt.to("самокат", Integer.valueOf(5))})),
                TuplesKt.to("INTERNET", CollectionsKt.listOf(new Pair[]{TuplesKt.to("browser", Integer.valueOf(5)), TuplesKt.to("браузер", Integer.valueOf(5)), TuplesKt.to("chrome", Integer.valueOf(5)), TuplesKt.to("chromium", Integer.valueOf(5)), TuplesKt.to("webapk", Integer.valueOf(6)), TuplesKt.to("sbrowser", Integer.valueOf(5)), TuplesKt.to("samsung internet", Integer.valueOf(5)), TuplesKt.to("firefox", Integer.valueOf(5)), TuplesKt.to("fennec", Integer.valueOf(5)), TuplesKt.to("opera mini", Integer.valueOf(5)), TuplesKt.to("opera gx", Integer.valueOf(5)), TuplesKt.to("duckduckgo", Integer.valueOf(5)), TuplesKt.to("vivaldi", Integer.valueOf(5)), TuplesKt.to("emmx", Integer.valueOf(5)), TuplesKt.to("microsoft edge", Integer.valueOf(5)), TuplesKt.to("torbrowser", Integer.valueOf(5)), TuplesKt.to("torproject", Integer.valueOf(5)), TuplesKt.to("веб обозреват", Integer.valueOf(5)), TuplesKt.to("searchplugin", Integer.valueOf(5))})),
                TuplesKt.to("WORK", CollectionsKt.listOf(new Pair[]{TuplesKt.to("mail", Integer.valueOf(4)), TuplesKt.to("gmail", Integer.valueOf(5)), TuplesKt.to("почт", Integer.valueOf(4)), TuplesKt.to("calendar", Integer.valueOf(5)), TuplesKt.to("календар", Integer.valueOf(5)), TuplesKt.to("docs", Integer.valueOf(4)), TuplesKt.to("sheets", Integer.valueOf(5)), TuplesKt.to("word", Integer.valueOf(4)), TuplesKt.to("todo", Integer.valueOf(4)), TuplesKt.to("todoist", Integer.valueOf(5)), TuplesKt.to("task", Integer.valueOf(3)), TuplesKt.to("задач", Integer.valueOf(3)), TuplesKt.to("github", Integer.valueOf(5)), TuplesKt.to("termux", Integer.valueOf(5)), TuplesKt.to("terminal", Integer.valueOf(4)), TuplesKt.to("термин", Integer.valueOf(3)), TuplesKt.to("office", Integer.valueOf(4)), TuplesKt.to("документ", Integer.valueOf(3)), TuplesKt.to("uptimerobot", Integer.valueOf(5)), TuplesKt.to("monitoring", Integer.valueOf(3)), TuplesKt.to("hrlink", Integer.valueOf(4)), TuplesKt.to("schedule", Integer.valueOf(3)), TuplesKt.to("markdown", Integer.valueOf(4)), TuplesKt.to("diary", Integer.valueOf(3)), TuplesKt.to("journal", Integer.valueOf(3)), TuplesKt.to("pomodoro", Integer.valueOf(5)), TuplesKt.to("kanban", Integer.valueOf(4)), TuplesKt.to("timetable", Integer.valueOf(4)), TuplesKt.to("headhunter", Integer.valueOf(4)), TuplesKt.to("ваканс", Integer.valueOf(4)), TuplesKt.to("резюме", Integer.valueOf(3))})),
                TuplesKt.to("UTILITIES", CollectionsKt.listOf(new Pair[]{TuplesKt.to("settings", Integer.valueOf(5)), TuplesKt.to("настройк", Integer.valueOf(5)), TuplesKt.to("camera", Integer.valueOf(5)), TuplesKt.to("камер", Integer.valueOf(5)), TuplesKt.to("clock", Integer.valueOf(4)), TuplesKt.to("час", Integer.valueOf(2)), TuplesKt.to("будильник", Integer.valueOf(4)), TuplesKt.to("calculator", Integer.valueOf(5)), TuplesKt.to("калькул", Integer.valueOf(5)), TuplesKt.to("myfiles", Integer.valueOf(5)), TuplesKt.to("files", Integer.valueOf(4)), TuplesKt.to("файл", Integer.valueOf(4)), TuplesKt.to("inputmethod", Integer.valueOf(5)), TuplesKt.to("keyboard", Integer.valueOf(5)), TuplesKt.to("клавиат", Integer.valueOf(5)), TuplesKt.to("gboard", Integer.valueOf(5)), TuplesKt.to("scan", Integer.valueOf(4)), TuplesKt.to("сканер", Integer.valueOf(4)), TuplesKt.to("scanner", Integer.valueOf(4)), TuplesKt.to("qr", Integer.valueOf(3)), TuplesKt.to("barcode", Integer.valueOf(4)), TuplesKt.to("speedtest", Integer.valueOf(5)), TuplesKt.to("flashlight", Integer.valueOf(5)), TuplesKt.to("фонар", Integer.valueOf(5)), TuplesKt.to("recorder", Integer.valueOf(4)), TuplesKt.to("диктофон", Integer.valueOf(4)), TuplesKt.to("volume", Integer.valueOf(3)), TuplesKt.to("vending", Integer.valueOf(5)), TuplesKt.to("playstore", Integer.valueOf(4)), TuplesKt.to("aurorastore", Integer.valueOf(5)), TuplesKt.to("samsungapps", Integer.valueOf(5)), TuplesKt.to("galaxystore", Integer.valueOf(5)), TuplesKt.to("vk store", Integer.valueOf(5)), TuplesKt.to("rustore", Integer.valueOf(5)), TuplesKt.to("stk", Integer.valueOf(4)), TuplesKt.to("toolkit", Integer.valueOf(4)), TuplesKt.to("dialer", Integer.valueOf(4)), TuplesKt.to("contacts", Integer.valueOf(4)), TuplesKt.to("контакт", Integer.valueOf(4)), TuplesKt.to("authy", Integer.valueOf(5)), TuplesKt.to("authenticator", Integer.valueOf(4)), TuplesKt.to("2fa", Integer.valueOf(4)), TuplesKt.to("otp", Integer.valueOf(3)), TuplesKt.to("bluetooth", Integer.valueOf(3)), TuplesKt.to("wifi", Integer.valueOf(2)), TuplesKt.to("nrf", Integer.valueOf(3)), TuplesKt.to("microg", Integer.valueOf(4)), TuplesKt.to("revanced", Integer.valueOf(3)), TuplesKt.to("cleaner", Integer.valueOf(3)), TuplesKt.to("onenote", Integer.valueOf(5)), TuplesKt.to("note", Integer.valueOf(3)), TuplesKt.to("замет", Integer.valueOf(3)), TuplesKt.to("translate", Integer.valueOf(5)), TuplesKt.to("перевод", Integer.valueOf(4)), TuplesKt.to("launcher", Integer.valueOf(4)), TuplesKt.to("timer", Integer.valueOf(3)), TuplesKt.to("weather", Integer.valueOf(4)), TuplesKt.to("wallpaper", Integer.valueOf(4)), TuplesKt.to("sms", Integer.valueOf(3)), TuplesKt.to("battery", Integer.valueOf(3)), TuplesKt.to("alarm", Integer.valueOf(3)), TuplesKt.to("backup", Integer.valueOf(3)), TuplesKt.to("widget", Integer.valueOf(3)), TuplesKt.to("download", Integer.valueOf(3)), TuplesKt.to("convert", Integer.valueOf(3)), TuplesKt.to("password", Integer.valueOf(4)), TuplesKt.to("пароль", Integer.valueOf(4)), TuplesKt.to("vault", Integer.valueOf(3)), TuplesKt.to("magnifier", Integer.valueOf(4)), TuplesKt.to("usb", Integer.valueOf(3)), TuplesKt.to("sensor", Integer.valueOf(3)), TuplesKt.to("print", Integer.valueOf(3)), TuplesKt.to("принтер", Integer.valueOf(4)), TuplesKt.to("печать", Integer.valueOf(3)), TuplesKt.to("headphone", Integer.valueOf(4)), TuplesKt.to("наушник", Integer.valueOf(4)), TuplesKt.to("bixby", Integer.valueOf(4)), TuplesKt.to("routine", Integer.valueOf(3)), TuplesKt.to("автоматизаци", Integer.valueOf(3)), TuplesKt.to("aurora store", Integer.valueOf(5)), TuplesKt.to("notepad", Integer.valueOf(3)), TuplesKt.to("clipboard", Integer.valueOf(4)), TuplesKt.to("icon pack", Integer.valueOf(4)), TuplesKt.to("adblock", Integer.valueOf(3)), TuplesKt.to("adguard", Integer.valueOf(4)), TuplesKt.to("firewall", Integer.valueOf(3))})),
                TuplesKt.to("OTHER", CollectionsKt.listOf(new Pair[]{TuplesKt.to("gosuslugi", Integer.valueOf(5)), TuplesKt.to("госуслуг", Integer.valueOf(5)), TuplesKt.to("goskey", Integer.valueOf(5)), TuplesKt.to("госключ", Integer.valueOf(5)), TuplesKt.to("mortgage", Integer.valueOf(4)), TuplesKt.to("ипотек", Integer.valueOf(4)), TuplesKt.to("domclick", Integer.valueOf(4)), TuplesKt.to("домклик", Integer.valueOf(4)), TuplesKt.to("realty", Integer.valueOf(4)), TuplesKt.to("недвижим", Integer.valueOf(4)), TuplesKt.to("gisgkh", Integer.valueOf(5)), TuplesKt.to("жкх", Integer.valueOf(4)), TuplesKt.to("telecom", Integer.valueOf(3)), TuplesKt.to("mvno", Integer.valueOf(3)), TuplesKt.to("health", Integer.valueOf(4)), TuplesKt.to("здоров", Integer.valueOf(4)), TuplesKt.to("fitness", Integer.valueOf(4)), TuplesKt.to("фитнес", Integer.valueOf(4)), TuplesKt.to("watch", Integer.valueOf(3)), TuplesKt.to("guitar", Integer.valueOf(3)), TuplesKt.to("тюнер", Integer.valueOf(3)), TuplesKt.to("энерги", Integer.valueOf(3))}))
        );

        // fixed category for known packages
        packageCategories = MapsKt.mapOf(
                TuplesKt.to("com.freeturn.app", "VPN"), TuplesKt.to("com.nebula.karing", "VPN"),
                TuplesKt.to("com.octopod.russianpost.client.android", "OTHER"), TuplesKt.to("com.rgmek", "FINANCE"),
                TuplesKt.to("cz.auradesign.wibrplus", "UTILITIES"), TuplesKt.to("ru.napoleonit.kb", "SHOP"),
                TuplesKt.to("ru.tinkoff.mvno", "OTHER"), TuplesKt.to("com.sec.android.app.chromecustomizations", "UTILITIES"),
                TuplesKt.to("ru.yandex.searchplugin", "INTERNET"), TuplesKt.to("com.yandex.browser", "INTERNET"),
                TuplesKt.to("com.yandex.browser.lite", "INTERNET"), TuplesKt.to("com.yandex.browser.beta", "INTERNET"),
                TuplesKt.to("com.google.android.googlequicksearchbox", "INTERNET")
        );

        // Tag keys are uppercase and compared exactly by Map.get, so a tag in another case finds
        // nothing. Several tags can share one category: AUDIO, VIDEO and IMAGE all give MEDIA, and
        // GAME gives GAMES.
        tagCategories = MapsKt.mapOf(
                TuplesKt.to("SOCIAL", "SOCIAL"),
                TuplesKt.to("AUDIO", "MEDIA"),
                TuplesKt.to("VIDEO", "MEDIA"),
                TuplesKt.to("IMAGE", "MEDIA"),
                TuplesKt.to("NEWS", "NEWS"),
                TuplesKt.to("MAPS", "MAPS"),
                TuplesKt.to("GAME", "GAMES"),
                TuplesKt.to("PRODUCTIVITY", "WORK")
        );

        // Assigned last in the initializer. The JVM finishes static initialization before another
        // class can run a static method here, so matchCategories always sees it set.
        nonWordPattern = new Regex("[^0-9a-z\u0430-\u044f\u0451 ]");
    }

}
