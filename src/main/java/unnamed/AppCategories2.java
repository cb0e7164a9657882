/*
 * Builds a fixed table of fourteen category seeds, plus a label-to-key map and a numbered grouping
 * of keys, all in the static initializer. Each seed has a key, one or more Russian descriptive
 * phrases and a list of upper-case tags, which is empty for seven seeds. resolveCategory turns a
 * HomeCategory into a category key. It tries the explicit name first, then the label table, then a
 * direct match of the label against seed keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public abstract class AppCategories2 {
    /**
     * Seeds in declaration order; resolveCategory walks this list to accept a label that is
     * already a key.
     */
    public static final List categories;
    /**
     * Covers only ten of the fourteen keys; HOME, AUTO, AI and INTERNET have no display label
     * here, so resolveCategory finds them only when the label is the key itself.
     */
    public static final Map labelToKey;
    /**
     * Maps group 1 to HOME, AUTO and AI and group 2 to INTERNET, exactly the four keys missing
     * from labelToKey.
     */
    public static final Map groupedKeys;

    static {
        // Array length must match the fourteen assignments below; a null slot left over would make
        // resolveCategory throw when it reads seed.key.
        Seed[] seeds = new Seed[14];
        Seed social = new Seed("SOCIAL",
                CollectionsKt.listOf(new String[]{"месседжер для переписки и звонков",
                "социальная сеть и общение с людьми"}),
                CollectionsKt.listOf("SOCIAL"));
        Seed media = new Seed("MEDIA",
                CollectionsKt.listOf(new String[]{"музыка, подкасты и аудио",
                "видео, фильмы и стриминг",
                "просмотр фото и галерея"}),
                CollectionsKt.listOf(new String[]{"AUDIO", "VIDEO", "IMAGE"}));
        Seed news = new Seed("NEWS",
                CollectionsKt.listOf("новости, СМИ и лента событий"),
                CollectionsKt.listOf("NEWS"));
        EmptyList empty;
        Seed shop = new Seed("SHOP",
                CollectionsKt.listOf(new String[]{"интернет-магазин и онлайн-покупки",
                "маркетплейс товаров",
                "доставка еды и продуктов"}),
                empty = EmptyList.INSTANCE);
        Seed vpn = new Seed("VPN",
                CollectionsKt.listOf("VPN, прокси и обход блокировок"),
                empty);
        Seed maps = new Seed("MAPS",
                CollectionsKt.listOf("карты, навигация и общественный транспорт"),
                CollectionsKt.listOf("MAPS"));
        Seed finance = new Seed("FINANCE",
                CollectionsKt.listOf(new String[]{"банк, платежи и переводы",
                "инвестиции и криптовалюта"}),
                empty);
        Seed games = new Seed("GAMES",
                CollectionsKt.listOf("игра и развлечение"),
                CollectionsKt.listOf("GAME"));
        Seed work = new Seed("WORK",
                CollectionsKt.listOf(new String[]{"работа, задачи и продуктивность",
                "почта, документы и заметки"}),
                CollectionsKt.listOf("PRODUCTIVITY"));
        Seed utilities = new Seed("UTILITIES",
                CollectionsKt.listOf(new String[]{"системная утилита телефона",
                "камера, часы, калькулятор, файлы"}),
                empty);
        Seed home = new Seed("HOME",
                CollectionsKt.listOf("умный дом, освещение и подсветка"),
                empty);
        Seed auto = new Seed("AUTO",
                CollectionsKt.listOf("автомобиль, машина, авто"),
                empty);
        Seed ai = new Seed("AI",
                CollectionsKt.listOf("ИИ-ассистент, чатбот, нейросеть"),
                empty);
        Seed internet = new Seed("INTERNET",
                CollectionsKt.listOf(new String[]{"браузер для интернета",
                "сайт, установленный как приложение"}),
                empty);
        seeds[0] = social;
        seeds[1] = media;
        seeds[2] = news;
        seeds[3] = shop;
        seeds[4] = vpn;
        seeds[5] = maps;
        seeds[6] = finance;
        seeds[7] = games;
        seeds[8] = work;
        seeds[9] = utilities;
        seeds[10] = home;
        seeds[11] = auto;
        seeds[12] = ai;
        seeds[13] = internet;
        // Seed order sets the order of the linear search in resolveCategory; because the keys are
        // distinct, reordering changes only how soon a match is found, not the result.
        categories = CollectionsKt.listOf(seeds);
        // Display label -> category key
        labelToKey = MapsKt.mapOf(new Pair("Соцсети", "SOCIAL"),
                new Pair("Медиа", "MEDIA"),
                new Pair("Новости", "NEWS"),
                new Pair("Магазины", "SHOP"), new Pair("VPN", "VPN"),
                new Pair("Карты", "MAPS"),
                new Pair("Финансы", "FINANCE"),
                new Pair("Игры", "GAMES"), new Pair("Работа", "WORK"),
                new Pair("Утилиты", "UTILITIES"));
        // Group number -> category keys in that group
        Pair[] groups = new Pair[2];
        Integer firstGroup = 1;
        List firstKeys = CollectionsKt.listOf(new String[]{"HOME", "AUTO", "AI"});
        groups[0] = new Pair(firstGroup, firstKeys);
        Integer secondGroup = 2;
        List secondKeys = CollectionsKt.listOf("INTERNET");
        groups[1] = new Pair(secondGroup, secondKeys);
        groupedKeys = MapsKt.mapOf(groups);
    }

    /**
     * Returns the first hit of three steps: explicitName if set, else labelToKey's value for
     * label, else label itself when it equals a seed key, else null. For example, label "Игры"
     * gives "GAMES" from the table; label "HOME" is absent from the table but equals a seed key,
     * so "HOME" comes back; an unknown label gives null.
     */
    public static String resolveCategory(HomeCategory info) {
        // A non-null explicit name is returned without checking that it is one of the known keys.
        String explicitName = info.explicitName;
        if (explicitName != null) {
            return explicitName;
        }
        String label = info.label;
        String key = (String) labelToKey.get(label);
        if (key != null) {
            return key;
        }

        List categoryList = AppCategories2.categories;
        // An empty category list yields null without searching.
        if (categoryList != null && categoryList.isEmpty()) {
            return null;
        } else {
            Iterator iterator = categoryList.iterator();
            boolean match;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                Seed seed = (Seed) iterator.next();
                // Matches only the seed key, not its phrases or tags, and case-sensitively, so
                // "home" does not match "HOME".
                match = seed.key.equals(label);
            } while (!match);

            // Returns the caller's label, which equals the matched seed key.
            return label;
        }
    }
}
