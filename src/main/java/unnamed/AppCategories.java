package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Static tables and keyword scoring that sort apps into a fixed set of category names. All tables
 * are built once in the static initializer, and neither method keeps state between calls.
 */
public abstract class AppCategories {
    public static final List categoryNames;
    public static final LinkedHashMap categoryIndexes;
    /**
     * Maps a category name to a list of Pair(keyword, weight). Weights may be negative and are
     * summed per category.
     */
    public static final Map categoryKeywords;
    /**
     * Maps an exact package name to a fixed category. The value OTHER makes categorize return only
     * OTHER.
     */
    public static final Map packageCategories;
    public static final Map tagCategories;
    public static final TextRegex nonWordPattern;

    /**
     * Returns the categories for one app, best first. A packageCategories entry takes precedence
     * over every other rule. Without one, the webapk segment, keyword matching, and then either
     * the contentType tag or the Google fallback apply. The result is empty for a non-Google
     * package with no keyword hit and no known contentType.
     */
    public static final List categorize(String packageName, String appTitle, String contentType) {
        List categories;
        String packageCategory = (String)packageCategories.get(packageName);
        if(packageCategory != null) {
            // OTHER from the fixed map skips keyword matching entirely. Any other fixed category
            // goes first, with the keyword results after it. This path never applies the webapk
            // check, the tag lookup or the Google fallback. For example,
            // com.google.android.googlequicksearchbox starts with INTERNET and can never become
            // UTILITIES.
            categories = packageCategory.equals("OTHER")?Lists.singletonList("OTHER"):CollectionUtils.plus(Lists.singletonList(packageCategory), matchCategories(packageName, appTitle));
        } else {
            // Only the package name is checked here, not the title. "com.example.webapk.a1"
            // returns INTERNET, but "com.example.webapkx" does not.
            String normalizedPkg = packageName.toLowerCase(Locale.ROOT);
            // any dot-separated segment named "webapk" marks an installed web app
            if(StringUtils.split(normalizedPkg, new char[]{'.'}).contains("webapk")) {
                return Lists.singletonList("INTERNET");
            }

            categories = matchCategories(packageName, appTitle);
            // Matches "com.google" itself and its sub-packages, but not a name such as
            // "com.googlex".
            if(!packageName.equals("com.google") && !packageName.startsWith("com.google.")) {
                // contentType is looked up by exact key, so only the uppercase tags in
                // tagCategories add anything.
                String extra = contentType != null?(String)tagCategories.get(contentType):null;
                // The tag category is appended after the keyword results, so it comes last and
                // escapes the OTHER cut. For example, [OTHER] with contentType VIDEO becomes
                // [OTHER, MEDIA]. distinct drops the tag category when keywords already found it.
                List combined = CollectionUtils.plus(categories, extra != null?Lists.singletonList(extra):EmptyItemList.INSTANCE);
                categories = CollectionUtils.distinct(combined);
            } else {
                // Google packages without a better match count as utilities
                String firstValue = (String)CollectionUtils.firstOrNull(categories);
                // The whole list is replaced, so other matches are discarded. An empty result, or
                // one led by WORK, becomes [UTILITIES]. Any other leader keeps its list unchanged.
                // Google packages never receive a tag category.
                if(firstValue == null || firstValue.equals("WORK")) {
                    categories = Lists.singletonList("UTILITIES");
                }
            }
        }

        return categories;
    }

    /**
     * Scores the package name and title against categoryKeywords. Returns categories with a
     * positive score, ranked and cut at OTHER. Returns an empty list when nothing scores above 0.
     */
    public static final List matchCategories(String packageName, String appTitle) {
        StringBuilder haystackBuilder = new StringBuilder();
        haystackBuilder.append(packageName);
        haystackBuilder.append(" ");
        // With a null title, only the package name and a trailing space are matched.
        String fixedTitle = appTitle != null?appTitle:"";
        haystackBuilder.append(fixedTitle);
        String haystackValue = haystackBuilder.toString();
        // Locale.ROOT keeps the result independent of the device locale. Lowercasing must come
        // first because the pattern below erases uppercase letters.
        String loweredValue = haystackValue.toLowerCase(Locale.ROOT);

        String separatedValue = loweredValue.replace('_', ' ');
        // Every character outside digits, a-z, а-я, ё and space becomes a space, so dots,
        // underscores and hyphens separate words. For example, "com.example.city_maps Карта-Метро"
        // becomes "com example city maps карта метро". That text scores MAPS 14: maps 5 + map 3 +
        // карт 3 + метро 3.
        String normalizedValue = nonWordPattern.replace(separatedValue, " ");
        // Every category starts at 0. A category with no hits, or whose hits sum to 0 or less, is
        // left out below. For example, a text whose only hit is "самокат" gives MAPS -3 and SHOP
        // 5, so only SHOP is returned.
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
            // A key of categoryKeywords that is missing from categoryNames still gets scored here.
            // It is never returned, because collection below walks categoryNames only.
            Integer existingScore = (Integer)scores.get(category);
            int score = existingScore != null? existingScore : 0;
            Iterator keywordIterator = keywordEntries.iterator();

            while (keywordIterator.hasNext()) {
                Pair keywordEntry = (Pair)keywordIterator.next();
                String keyword = (String)keywordEntry.key;
                int weight = ((Number)keywordEntry.value).intValue();
                // Each keyword counts once, however often it occurs, and matches as a substring,
                // so overlapping keywords add up. For example, "кошелёк" hits both "кошел" and
                // "кошелёк" for a FINANCE score of 8. A keyword must be lowercase and use only
                // characters the normalization keeps, or it can never match. A leading space, as
                // in " vin", restricts the match to the start of a word after the first.
                if(StringUtils.contains(normalizedValue, keyword, false)) {
                    score += weight;
                }
            }

            scores.put(category, Integer.valueOf(score));
        }

        List matched = new ArrayList();

        iterator = categoryNames.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Integer it = (Integer)scores.get((String)element);
            // Only a strictly positive score qualifies. Matches are gathered in categoryNames
            // order before ranking.
            if((it != null? it : 0) > 0) {
                matched.add(element);
            }
        }

        CategoryComparator scoreComparator = new CategoryComparator(scores, (byte) 2);
        // The final order comes from the comparator built over the score map, applied to a list
        // that starts in categoryNames order.
        List ranked = CollectionUtils.sortedWith(matched, new CategoryComparator(scoreComparator, (byte) 3));
        // If OTHER is ranked first, the result is only OTHER. For example, [FINANCE, OTHER, SHOP]
        // becomes [FINANCE]. Without OTHER the full ranking is kept.
        int otherIndex = ranked.indexOf("OTHER");
        // everything ranked after OTHER is dropped
        List result = otherIndex == 0? Lists.singletonList("OTHER") : (otherIndex > 0? CollectionUtils.take(ranked, otherIndex) : ranked);
        return result;
    }

    static {
        // OTHER is handled specially in both methods by this exact name. The keys of
        // categoryKeywords and the values of packageCategories and tagCategories must use these
        // names. This order is the order matches are collected in before ranking, and the order
        // categoryIndexes is built in.
        categoryNames = Lists.listOf(new String[]{"VPN", "FINANCE", "HOME", "AUTO", "AI", "MAPS", "GAMES", "SOCIAL", "MEDIA", "NEWS", "SHOP", "INTERNET", "WORK", "UTILITIES", "OTHER"});

        TaskIterable indexedNames = new TaskIterable(new TaskDispatcher(CollectionUtils.toList(categoryNames), (byte) 2));
        // The capacity comes from the name count, with 10 as the default passed to sizeOrDefault,
        // and is raised to at least 16.
        int capacity = MapUtils.mapCapacity(CollectionSizes.sizeOrDefault(indexedNames, 10));
        if(capacity < 16) {
            capacity = 16;
        }

        // LinkedHashMap keeps the names in insertion order.
        LinkedHashMap indexMap = new LinkedHashMap(capacity);
        Iterator entries = indexedNames.iterator();

        while (true) {
            // Every iterator from indexedNames must be an IndexedIterator, or this cast throws
            // ClassCastException. The loop ends when the wrapped iterator is exhausted.
            IndexedIterator indexedIterator = (IndexedIterator)entries;
            if(!((Iterator)indexedIterator.iterator).hasNext()) {
                break;
            }
            IndexedEntry entry = (IndexedEntry)indexedIterator.next();
            int index = entry.index;
            // Each name maps to the index carried by its IndexedEntry. A repeated name would keep
            // only its last index.
            indexMap.put((String)entry.value, Integer.valueOf(index));
        }

        categoryIndexes = indexMap;

        // keyword -> weight per category, matched against package name and title
        categoryKeywords = MapUtils.mapOf(
                new Pair("VPN", Lists.listOf(new Pair[]{new Pair("vpn", Integer.valueOf(5)), new Pair("wireguard", Integer.valueOf(5)), new Pair("v2ray", Integer.valueOf(5)), new Pair("xray", Integer.valueOf(5)), new Pair("shadowsocks", Integer.valueOf(5)), new Pair("outline", Integer.valueOf(4)), new Pair("proxy", Integer.valueOf(4)), new Pair("byedpi", Integer.valueOf(5)), new Pair("dpi", Integer.valueOf(3)), new Pair("tunnel", Integer.valueOf(3)), new Pair("ssh", Integer.valueOf(2)), new Pair("warp", Integer.valueOf(3)), new Pair("прокси", Integer.valueOf(4)), new Pair("обход блокиров", Integer.valueOf(5)), new Pair("vpnhotspot", Integer.valueOf(5)), new Pair("openvpn", Integer.valueOf(5)), new Pair("hysteria", Integer.valueOf(4)), new Pair("sing box", Integer.valueOf(4)), new Pair("wg tunnel", Integer.valueOf(4))})),
                new Pair("FINANCE", Lists.listOf(new Pair[]{new Pair("bank", Integer.valueOf(5)), new Pair("банк", Integer.valueOf(5)), new Pair("mobilebank", Integer.valueOf(5)), new Pair("fintech", Integer.valueOf(5)), new Pair("finance", Integer.valueOf(4)), new Pair("финанс", Integer.valueOf(4)), new Pair("invest", Integer.valueOf(5)), new Pair("инвест", Integer.valueOf(5)), new Pair("wallet", Integer.valueOf(4)), new Pair("кошел", Integer.valueOf(4)), new Pair("кошелёк", Integer.valueOf(4)), new Pair("payment", Integer.valueOf(3)), new Pair("платеж", Integer.valueOf(3)), new Pair("платёж", Integer.valueOf(3)), new Pair("эквайринг", Integer.valueOf(4)), new Pair("kassa", Integer.valueOf(3)), new Pair("касса", Integer.valueOf(3)), new Pair("money", Integer.valueOf(3)), new Pair("деньги", Integer.valueOf(2)), new Pair("crypto", Integer.valueOf(4)), new Pair("крипт", Integer.valueOf(4)), new Pair("coin", Integer.valueOf(3)), new Pair("bybit", Integer.valueOf(5)), new Pair("exodus", Integer.valueOf(4)), new Pair("litewallet", Integer.valueOf(5)), new Pair("nalog", Integer.valueOf(4)), new Pair("налог", Integer.valueOf(4)), new Pair("tax", Integer.valueOf(3)), new Pair("strah", Integer.valueOf(4)), new Pair("страхов", Integer.valueOf(5)), new Pair("sberbank", Integer.valueOf(5)), new Pair("сбербанк", Integer.valueOf(5)), new Pair("сбер", Integer.valueOf(3)), new Pair("tinkoff", Integer.valueOf(5)), new Pair("т банк", Integer.valueOf(5)), new Pair("т инвест", Integer.valueOf(5)), new Pair("vtb", Integer.valueOf(5)), new Pair("втб", Integer.valueOf(5)), new Pair("gazprombank", Integer.valueOf(5)), new Pair("газпромбанк", Integer.valueOf(5)), new Pair("alfa", Integer.valueOf(3)), new Pair("yoomoney", Integer.valueOf(5)), new Pair("юmoney", Integer.valueOf(5)), new Pair("юmani", Integer.valueOf(4)), new Pair("юkassa", Integer.valueOf(5)), new Pair("selfemployed", Integer.valueOf(3)), new Pair("самозанят", Integer.valueOf(3)), new Pair("expense", Integer.valueOf(4)), new Pair("budget", Integer.valueOf(4)), new Pair("invoice", Integer.valueOf(4)), new Pair("ledger", Integer.valueOf(4)), new Pair("accounting", Integer.valueOf(4)), new Pair("stocks", Integer.valueOf(3)), new Pair("stock market", Integer.valueOf(4)), new Pair("bitcoin", Integer.valueOf(4)), new Pair("ethereum", Integer.valueOf(4)), new Pair("monero", Integer.valueOf(4)), new Pair("чек", Integer.valueOf(3))})),
                new Pair("HOME", Lists.listOf(new Pair[]{new Pair("smarthome", Integer.valueOf(5)), new Pair("smart home", Integer.valueOf(5)), new Pair("умный дом", Integer.valueOf(5)), new Pair("iot", Integer.valueOf(4)), new Pair("умный свет", Integer.valueOf(5)), new Pair("подсветк", Integer.valueOf(5)), new Pair("умная лампа", Integer.valueOf(4)), new Pair("умная розетк", Integer.valueOf(4)), new Pair("диммер", Integer.valueOf(4)), new Pair("гирлянд", Integer.valueOf(3)), new Pair("yeelight", Integer.valueOf(5)), new Pair("tuya", Integer.valueOf(5)), new Pair("smartlife", Integer.valueOf(5)), new Pair("smart life", Integer.valueOf(5)), new Pair("magichome", Integer.valueOf(5)), new Pair("magic home", Integer.valueOf(5)), new Pair("philips hue", Integer.valueOf(5)), new Pair("aqara", Integer.valueOf(5)), new Pair("sonoff", Integer.valueOf(5)), new Pair("homeassistant", Integer.valueOf(5)), new Pair("home assistant", Integer.valueOf(5)), new Pair("broadlink", Integer.valueOf(5)), new Pair("tapo", Integer.valueOf(4)), new Pair("mihome", Integer.valueOf(5)), new Pair("mi home", Integer.valueOf(5)), new Pair("домофон", Integer.valueOf(4)), new Pair("dyson", Integer.valueOf(4)), new Pair("redmond", Integer.valueOf(4)), new Pair("zengge", Integer.valueOf(4))})),
                new Pair("AUTO", Lists.listOf(new Pair[]{new Pair("carscanner", Integer.valueOf(5)), new Pair("car scanner", Integer.valueOf(5)), new Pair("obd", Integer.valueOf(4)), new Pair("автоскан", Integer.valueOf(4)), new Pair("starline", Integer.valueOf(5)), new Pair("старлайн", Integer.valueOf(4)), new Pair("70mai", Integer.valueOf(5)), new Pair("dashcam", Integer.valueOf(4)), new Pair("видеорегистратор", Integer.valueOf(5)), new Pair("автомобил", Integer.valueOf(5)), new Pair("carplay", Integer.valueOf(4)), new Pair("азс", Integer.valueOf(4)), new Pair("заправк", Integer.valueOf(4)), new Pair("осаго", Integer.valueOf(5)), new Pair("техосмотр", Integer.valueOf(4)), new Pair("гибдд", Integer.valueOf(4)), new Pair("парктроник", Integer.valueOf(3)), new Pair("автосервис", Integer.valueOf(3)), new Pair(" vin", Integer.valueOf(3))})),
                new Pair("AI", Lists.listOf(new Pair[]{new Pair("chatgpt", Integer.valueOf(5)), new Pair("openai", Integer.valueOf(5)), new Pair("claude", Integer.valueOf(5)), new Pair("anthropic", Integer.valueOf(5)), new Pair("gemini", Integer.valueOf(5)), new Pair("google bard", Integer.valueOf(4)), new Pair("bard", Integer.valueOf(3)), new Pair("deepseek", Integer.valueOf(5)), new Pair("perplexity", Integer.valueOf(5)), new Pair("grok", Integer.valueOf(5)), new Pair("minimax", Integer.valueOf(4)), new Pair("copilot", Integer.valueOf(5)), new Pair("chatbot", Integer.valueOf(4)), new Pair("gpt", Integer.valueOf(4)), new Pair("нейросет", Integer.valueOf(4)), new Pair("искусственный интеллект", Integer.valueOf(5)), new Pair("llama", Integer.valueOf(3)), new Pair("mistral", Integer.valueOf(4)), new Pair("ассистент", Integer.valueOf(2)), new Pair("assistant", Integer.valueOf(2)), new Pair("llm", Integer.valueOf(4)), new Pair("ai chat", Integer.valueOf(5))})),
                new Pair("MAPS", Lists.listOf(new Pair[]{new Pair("maps", Integer.valueOf(5)), new Pair("map", Integer.valueOf(3)), new Pair("карт", Integer.valueOf(3)), new Pair("navi", Integer.valueOf(4)), new Pair("навигац", Integer.valueOf(5)), new Pair("gps", Integer.valueOf(3)), new Pair("taxi", Integer.valueOf(5)), new Pair("такси", Integer.valueOf(5)), new Pair("metro", Integer.valueOf(3)), new Pair("метро", Integer.valueOf(3)), new Pair("transport", Integer.valueOf(3)), new Pair("транспорт", Integer.valueOf(3)), new Pair("2gis", Integer.valueOf(5)), new Pair("дубльгис", Integer.valueOf(5)), new Pair("2гис", Integer.valueOf(5)), new Pair("parking", Integer.valueOf(4)), new Pair("parkovki", Integer.valueOf(5)), new Pair("парков", Integer.valueOf(4)), new Pair("wikimapia", Integer.valueOf(5)), new Pair("самокат", Integer.valueOf(-3)), new Pair("openstreetmap", Integer.valueOf(5)), new Pair("osmand", Integer.valueOf(5)), new Pair("gpx", Integer.valueOf(4)), new Pair("geocach", Integer.valueOf(4))})),
                Pairs.of("GAMES", Lists.listOf(new Pair[]{new Pair("game", Integer.valueOf(5)), new Pair("игр", Integer.valueOf(4)), new Pair("dice", Integer.valueOf(5)), new Pair("кости", Integer.valueOf(3)), new Pair("кубик", Integer.valueOf(3)), new Pair("rpg", Integer.valueOf(4)), new Pair("steam", Integer.valueOf(5)), new Pair("playstation", Integer.valueOf(5)), new Pair("psxandroid", Integer.valueOf(5)), new Pair("gaming", Integer.valueOf(4)), new Pair("gamecenter", Integer.valueOf(4)), new Pair("chess", Integer.valueOf(4)), new Pair("sudoku", Integer.valueOf(4)), new Pair("solitaire", Integer.valueOf(4)), new Pair("puzzle", Integer.valueOf(4)), new Pair("tetris", Integer.valueOf(4)), new Pair("arcade", Integer.valueOf(4)), new Pair("quiz", Integer.valueOf(3)), new Pair("roguelike", Integer.valueOf(4)), new Pair("mahjong", Integer.valueOf(4)), new Pair("minesweeper", Integer.valueOf(4)), new Pair("2048", Integer.valueOf(5))})),
                Pairs.of("SOCIAL", Lists.listOf(new Pair[]{Pairs.of("messenger", Integer.valueOf(5)), Pairs.of("мессендж", Integer.valueOf(5)), Pairs.of("telegram", Integer.valueOf(5)), Pairs.of("whatsapp", Integer.valueOf(5)), Pairs.of("instagram", Integer.valueOf(5)), Pairs.of("vkontakte", Integer.valueOf(5)), Pairs.of("вконтакте", Integer.valueOf(5)), Pairs.of("twitter", Integer.valueOf(5)), Pairs.of("reddit", Integer.valueOf(5)), Pairs.of("pinterest", Integer.valueOf(5)), Pairs.of("social", Integer.valueOf(4)), Pairs.of("соцсет", Integer.valueOf(5)), Pairs.of("messaging", Integer.valueOf(5)), Pairs.of("mesh", Integer.valueOf(4)), Pairs.of("dating", Integer.valueOf(4)), Pairs.of("знакомств", Integer.valueOf(4)), Pairs.of("форум", Integer.valueOf(3)), Pairs.of("bitchat", Integer.valueOf(4)), Pairs.of("chat", Integer.valueOf(3)), Pairs.of("xmpp", Integer.valueOf(4)), Pairs.of("mastodon", Integer.valueOf(5)), Pairs.of("fediverse", Integer.valueOf(4)), Pairs.of("irc", Integer.valueOf(3)), Pairs.of("nostr", Integer.valueOf(4))})),
                Pairs.of("MEDIA", Lists.listOf(new Pair[]{Pairs.of("music", Integer.valueOf(5)), Pairs.of("музык", Integer.valueOf(5)), Pairs.of("audio", Integer.valueOf(2)), Pairs.of("podcast", Integer.valueOf(4)), Pairs.of("подкаст", Integer.valueOf(4)), Pairs.of("video", Integer.valueOf(4)), Pairs.of("видео", Integer.valueOf(4)), Pairs.of("player", Integer.valueOf(3)), Pairs.of("плеер", Integer.valueOf(3)), Pairs.of("stream", Integer.valueOf(3)), Pairs.of("стриминг", Integer.valueOf(3)), Pairs.of("youtube", Integer.valueOf(5)), Pairs.of("ютуб", Integer.valueOf(4)), Pairs.of("gallery", Integer.valueOf(5)), Pairs.of("галере", Integer.valueOf(5)), Pairs.of("photo", Integer.valueOf(2)), Pairs.of("tv", Integer.valueOf(3)), Pairs.of("book", Integer.valueOf(4)), Pairs.of("книг", Integer.valueOf(4)), Pairs.of("reader", Integer.valueOf(5)), Pairs.of("читал", Integer.valueOf(5)), Pairs.of("fbreader", Integer.valueOf(5)), Pairs.of("kino", Integer.valueOf(4)), Pairs.of("кино", Integer.valueOf(4)), Pairs.of("film", Integer.valueOf(3)), Pairs.of("фильм", Integer.valueOf(3)), Pairs.of("zona", Integer.valueOf(5)), Pairs.of("radio", Integer.valueOf(3)), Pairs.of("comic", Integer.valueOf(4)), Pairs.of("manga", Integer.valueOf(4)), Pairs.of("subtitle", Integer.valueOf(4)), Pairs.of("lyrics", Integer.valueOf(4)), Pairs.of("ebook", Integer.valueOf(4)), Pairs.of("audiobook", Integer.valueOf(5)), Pairs.of("epub", Integer.valueOf(4))})),
                Pairs.of("NEWS", Lists.listOf(new Pair[]{Pairs.of("news", Integer.valueOf(5)), Pairs.of("новост", Integer.valueOf(5)), Pairs.of("газет", Integer.valueOf(4)), Pairs.of("gazeta", Integer.valueOf(4)), Pairs.of("press", Integer.valueOf(3)), Pairs.of("сми", Integer.valueOf(4)), Pairs.of("rbc", Integer.valueOf(4)), Pairs.of("рбк", Integer.valueOf(4)), Pairs.of("rss", Integer.valueOf(3))})),
                Pairs.of("SHOP", Lists.listOf(new Pair[]{Pairs.of("shop", Integer.valueOf(4)), Pairs.of("магазин", Integer.valueOf(3)), Pairs.of("marketplace", Integer.valueOf(5)), Pairs.of("маркетплейс", Integer.valueOf(5)), Pairs.of("market", Integer.valueOf(3)), Pairs.of("delivery", Integer.valueOf(4)), Pairs.of("достав", Integer.valueOf(4)), Pairs.of("food", Integer.valueOf(4)), Pairs.of("еда", Integer.valueOf(3)), Pairs.of("pizza", Integer.valueOf(4)), Pairs.of("пицц", Integer.valueOf(4)), Pairs.of("wildberries", Integer.valueOf(5)), Pairs.of("aliexpress", Integer.valueOf(5)), Pairs.of("avito", Integer.valueOf(5)), Pairs.of("авито", Integer.valueOf(5)), Pairs.of("lavka", Integer.valueOf(4)), Pairs.of("лавка", Integer.valueOf(4)), Pairs.of("deliveryclub", Integer.valueOf(5)), Pairs.of("foodfox", Integer.valueOf(5)), Pairs.of("kfc", Integer.valueOf(5)), Pairs.of("magnit", Integer.valueOf(5)), Pairs.of("магнит", Integer.valueOf(5)), Pairs.of("lenta", Integer.valueOf(4)), Pairs.of("лента", Integer.valueOf(4)), Pairs.of("globus", Integer.valueOf(4)), Pairs.of("глобус", Integer.valueOf(4)), Pairs.of("perekrestok", Integer.valueOf(5)), Pairs.of("перекрёсток", Integer.valueOf(5)), Pairs.of("vkusvill", Integer.valueOf(5)), Pairs.of("вкусвилл", Integer.valueOf(5)), Pairs.of("megamarket", Integer.valueOf(5)), Pairs.of("leroymerlin", Integer.valueOf(5)), Pairs.of("леруа", Integer.valueOf(5)), Pairs.of("mcdonald", Integer.valueOf(5)), Pairs.of("вкусно", Integer.valueOf(4)), Pairs.of("пятёроч", Integer.valueOf(5)), Pairs.of("pyaterochka", Integer.valueOf(5)), Pairs.of("ozon", Integer.valueOf(4)), Pairs.of("озон", Integer.valueOf(4)), Pairs.of("beru", Integer.valueOf(3)), Pairs.of("ритейл", Integer.valueOf(3)), Pairs.of("самокат", Integer.valueOf(5))})),
                Pairs.of("INTERNET", Lists.listOf(new Pair[]{Pairs.of("browser", Integer.valueOf(5)), Pairs.of("браузер", Integer.valueOf(5)), Pairs.of("chrome", Integer.valueOf(5)), Pairs.of("chromium", Integer.valueOf(5)), Pairs.of("webapk", Integer.valueOf(6)), Pairs.of("sbrowser", Integer.valueOf(5)), Pairs.of("samsung internet", Integer.valueOf(5)), Pairs.of("firefox", Integer.valueOf(5)), Pairs.of("fennec", Integer.valueOf(5)), Pairs.of("opera mini", Integer.valueOf(5)), Pairs.of("opera gx", Integer.valueOf(5)), Pairs.of("duckduckgo", Integer.valueOf(5)), Pairs.of("vivaldi", Integer.valueOf(5)), Pairs.of("emmx", Integer.valueOf(5)), Pairs.of("microsoft edge", Integer.valueOf(5)), Pairs.of("torbrowser", Integer.valueOf(5)), Pairs.of("torproject", Integer.valueOf(5)), Pairs.of("веб обозреват", Integer.valueOf(5)), Pairs.of("searchplugin", Integer.valueOf(5))})),
                Pairs.of("WORK", Lists.listOf(new Pair[]{Pairs.of("mail", Integer.valueOf(4)), Pairs.of("gmail", Integer.valueOf(5)), Pairs.of("почт", Integer.valueOf(4)), Pairs.of("calendar", Integer.valueOf(5)), Pairs.of("календар", Integer.valueOf(5)), Pairs.of("docs", Integer.valueOf(4)), Pairs.of("sheets", Integer.valueOf(5)), Pairs.of("word", Integer.valueOf(4)), Pairs.of("todo", Integer.valueOf(4)), Pairs.of("todoist", Integer.valueOf(5)), Pairs.of("task", Integer.valueOf(3)), Pairs.of("задач", Integer.valueOf(3)), Pairs.of("github", Integer.valueOf(5)), Pairs.of("termux", Integer.valueOf(5)), Pairs.of("terminal", Integer.valueOf(4)), Pairs.of("термин", Integer.valueOf(3)), Pairs.of("office", Integer.valueOf(4)), Pairs.of("документ", Integer.valueOf(3)), Pairs.of("uptimerobot", Integer.valueOf(5)), Pairs.of("monitoring", Integer.valueOf(3)), Pairs.of("hrlink", Integer.valueOf(4)), Pairs.of("schedule", Integer.valueOf(3)), Pairs.of("markdown", Integer.valueOf(4)), Pairs.of("diary", Integer.valueOf(3)), Pairs.of("journal", Integer.valueOf(3)), Pairs.of("pomodoro", Integer.valueOf(5)), Pairs.of("kanban", Integer.valueOf(4)), Pairs.of("timetable", Integer.valueOf(4)), Pairs.of("headhunter", Integer.valueOf(4)), Pairs.of("ваканс", Integer.valueOf(4)), Pairs.of("резюме", Integer.valueOf(3))})),
                Pairs.of("UTILITIES", Lists.listOf(new Pair[]{Pairs.of("settings", Integer.valueOf(5)), Pairs.of("настройк", Integer.valueOf(5)), Pairs.of("camera", Integer.valueOf(5)), Pairs.of("камер", Integer.valueOf(5)), Pairs.of("clock", Integer.valueOf(4)), Pairs.of("час", Integer.valueOf(2)), Pairs.of("будильник", Integer.valueOf(4)), Pairs.of("calculator", Integer.valueOf(5)), Pairs.of("калькул", Integer.valueOf(5)), Pairs.of("myfiles", Integer.valueOf(5)), Pairs.of("files", Integer.valueOf(4)), Pairs.of("файл", Integer.valueOf(4)), Pairs.of("inputmethod", Integer.valueOf(5)), Pairs.of("keyboard", Integer.valueOf(5)), Pairs.of("клавиат", Integer.valueOf(5)), Pairs.of("gboard", Integer.valueOf(5)), Pairs.of("scan", Integer.valueOf(4)), Pairs.of("сканер", Integer.valueOf(4)), Pairs.of("scanner", Integer.valueOf(4)), Pairs.of("qr", Integer.valueOf(3)), Pairs.of("barcode", Integer.valueOf(4)), Pairs.of("speedtest", Integer.valueOf(5)), Pairs.of("flashlight", Integer.valueOf(5)), Pairs.of("фонар", Integer.valueOf(5)), Pairs.of("recorder", Integer.valueOf(4)), Pairs.of("диктофон", Integer.valueOf(4)), Pairs.of("volume", Integer.valueOf(3)), Pairs.of("vending", Integer.valueOf(5)), Pairs.of("playstore", Integer.valueOf(4)), Pairs.of("aurorastore", Integer.valueOf(5)), Pairs.of("samsungapps", Integer.valueOf(5)), Pairs.of("galaxystore", Integer.valueOf(5)), Pairs.of("vk store", Integer.valueOf(5)), Pairs.of("rustore", Integer.valueOf(5)), Pairs.of("stk", Integer.valueOf(4)), Pairs.of("toolkit", Integer.valueOf(4)), Pairs.of("dialer", Integer.valueOf(4)), Pairs.of("contacts", Integer.valueOf(4)), Pairs.of("контакт", Integer.valueOf(4)), Pairs.of("authy", Integer.valueOf(5)), Pairs.of("authenticator", Integer.valueOf(4)), Pairs.of("2fa", Integer.valueOf(4)), Pairs.of("otp", Integer.valueOf(3)), Pairs.of("bluetooth", Integer.valueOf(3)), Pairs.of("wifi", Integer.valueOf(2)), Pairs.of("nrf", Integer.valueOf(3)), Pairs.of("microg", Integer.valueOf(4)), Pairs.of("revanced", Integer.valueOf(3)), Pairs.of("cleaner", Integer.valueOf(3)), Pairs.of("onenote", Integer.valueOf(5)), Pairs.of("note", Integer.valueOf(3)), Pairs.of("замет", Integer.valueOf(3)), Pairs.of("translate", Integer.valueOf(5)), Pairs.of("перевод", Integer.valueOf(4)), Pairs.of("launcher", Integer.valueOf(4)), Pairs.of("timer", Integer.valueOf(3)), Pairs.of("weather", Integer.valueOf(4)), Pairs.of("wallpaper", Integer.valueOf(4)), Pairs.of("sms", Integer.valueOf(3)), Pairs.of("battery", Integer.valueOf(3)), Pairs.of("alarm", Integer.valueOf(3)), Pairs.of("backup", Integer.valueOf(3)), Pairs.of("widget", Integer.valueOf(3)), Pairs.of("download", Integer.valueOf(3)), Pairs.of("convert", Integer.valueOf(3)), Pairs.of("password", Integer.valueOf(4)), Pairs.of("пароль", Integer.valueOf(4)), Pairs.of("vault", Integer.valueOf(3)), Pairs.of("magnifier", Integer.valueOf(4)), Pairs.of("usb", Integer.valueOf(3)), Pairs.of("sensor", Integer.valueOf(3)), Pairs.of("print", Integer.valueOf(3)), Pairs.of("принтер", Integer.valueOf(4)), Pairs.of("печать", Integer.valueOf(3)), Pairs.of("headphone", Integer.valueOf(4)), Pairs.of("наушник", Integer.valueOf(4)), Pairs.of("bixby", Integer.valueOf(4)), Pairs.of("routine", Integer.valueOf(3)), Pairs.of("автоматизаци", Integer.valueOf(3)), Pairs.of("aurora store", Integer.valueOf(5)), Pairs.of("notepad", Integer.valueOf(3)), Pairs.of("clipboard", Integer.valueOf(4)), Pairs.of("icon pack", Integer.valueOf(4)), Pairs.of("adblock", Integer.valueOf(3)), Pairs.of("adguard", Integer.valueOf(4)), Pairs.of("firewall", Integer.valueOf(3))})),
                Pairs.of("OTHER", Lists.listOf(new Pair[]{Pairs.of("gosuslugi", Integer.valueOf(5)), Pairs.of("госуслуг", Integer.valueOf(5)), Pairs.of("goskey", Integer.valueOf(5)), Pairs.of("госключ", Integer.valueOf(5)), Pairs.of("mortgage", Integer.valueOf(4)), Pairs.of("ипотек", Integer.valueOf(4)), Pairs.of("domclick", Integer.valueOf(4)), Pairs.of("домклик", Integer.valueOf(4)), Pairs.of("realty", Integer.valueOf(4)), Pairs.of("недвижим", Integer.valueOf(4)), Pairs.of("gisgkh", Integer.valueOf(5)), Pairs.of("жкх", Integer.valueOf(4)), Pairs.of("telecom", Integer.valueOf(3)), Pairs.of("mvno", Integer.valueOf(3)), Pairs.of("health", Integer.valueOf(4)), Pairs.of("здоров", Integer.valueOf(4)), Pairs.of("fitness", Integer.valueOf(4)), Pairs.of("фитнес", Integer.valueOf(4)), Pairs.of("watch", Integer.valueOf(3)), Pairs.of("guitar", Integer.valueOf(3)), Pairs.of("тюнер", Integer.valueOf(3)), Pairs.of("энерги", Integer.valueOf(3))}))
        );

        // fixed category for known packages
        packageCategories = MapUtils.mapOf(
                Pairs.of("com.freeturn.app", "VPN"), Pairs.of("com.nebula.karing", "VPN"),
                Pairs.of("com.octopod.russianpost.client.android", "OTHER"), Pairs.of("com.rgmek", "FINANCE"),
                Pairs.of("cz.auradesign.wibrplus", "UTILITIES"), Pairs.of("ru.napoleonit.kb", "SHOP"),
                Pairs.of("ru.tinkoff.mvno", "OTHER"), Pairs.of("com.sec.android.app.chromecustomizations", "UTILITIES"),
                Pairs.of("ru.yandex.searchplugin", "INTERNET"), Pairs.of("com.yandex.browser", "INTERNET"),
                Pairs.of("com.yandex.browser.lite", "INTERNET"), Pairs.of("com.yandex.browser.beta", "INTERNET"),
                Pairs.of("com.google.android.googlequicksearchbox", "INTERNET")
        );

        // Keys are content-type tags, compared exactly and case-sensitively. Values must be names
        // from categoryNames.
        tagCategories = MapUtils.mapOf(
                Pairs.of("SOCIAL", "SOCIAL"),
                Pairs.of("AUDIO", "MEDIA"),
                Pairs.of("VIDEO", "MEDIA"),
                Pairs.of("IMAGE", "MEDIA"),
                Pairs.of("NEWS", "NEWS"),
                Pairs.of("MAPS", "MAPS"),
                Pairs.of("GAME", "GAMES"),
                Pairs.of("PRODUCTIVITY", "WORK")
        );

        // Only ASCII digits, a-z, Cyrillic а-я (U+0430 to U+044F), ё (U+0451) and space survive.
        // Uppercase letters are absent because the pattern only ever sees lowercased text.
        nonWordPattern = new TextRegex("[^0-9a-z\u0430-\u044f\u0451 ]");
    }

}
