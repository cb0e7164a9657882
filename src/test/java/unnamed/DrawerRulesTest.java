package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import com.lornetor.app.CalmApp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The drawer's rules: how an app finds its category, how the list is grouped, what the search
 * keeps, and the seeding of the built-in categories.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DrawerRulesTest {
    private static final InstalledApp MAIL = new InstalledApp(-1, "com.example.mail", "Mail");
    private static final InstalledApp BANK = new InstalledApp(-1, "com.example.bank", "Bank");
    private static final InstalledApp ZOO = new InstalledApp(-1, "com.example.zoo", "Zoo");
    private static final InstalledApp RACER = new InstalledApp(ApplicationInfo.CATEGORY_GAME, "com.example.racer", "Racer");

    /** CalmApp's seeding of the built-in categories on fresh settings. */
    private static CalmSettings seeded() {
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        return (CalmSettings) new ActionDispatcher(app, (byte) 8).invoke(new CalmSettings());
    }

    @Test
    public void appsFindTheirCategoryByKeywordsTagAndPackage() {
        assertEquals("WORK", CategoryRepository.Companion.autoCategory(MAIL));
        assertEquals("FINANCE", CategoryRepository.Companion.autoCategory(BANK));
        // No keyword: the ApplicationInfo category decides, and without one there is none.
        assertEquals("GAMES", CategoryRepository.Companion.autoCategory(RACER));
        assertEquals(null, CategoryRepository.Companion.autoCategory(ZOO));
        // A webapk segment of the package is a web app, whatever else it names.
        assertEquals(Collections.singletonList("INTERNET"), AppCategories.categorize("com.example.webapk.bank", "Bank", null));
        // A positive score wins over a lower one; nothing positive gives no category.
        assertEquals("FINANCE", AppCategories.matchCategories("com.example.bank", "Bank wallet").get(0));
        assertTrue(AppCategories.matchCategories("com.example.zoo", "Zoo").isEmpty());
        // A fixed package table entry wins over keywords; OTHER there stops the keyword match.
        assertEquals(Collections.singletonList("OTHER"), AppCategories.categorize("ru.tinkoff.mvno", "Bank", null));
        // A fixed category that the keywords find too is named once.
        assertEquals(Collections.singletonList("INTERNET"), AppCategories.categorize("com.yandex.browser", "Browser", null));
        // Google's own packages without a better match are utilities.
        assertEquals(Collections.singletonList("UTILITIES"), AppCategories.categorize("com.google.android.apps.x", "X", null));
    }

    @Test
    public void seedingAddsEachBuiltInCategoryOnceAndTheMissingOnesLater() {
        CalmSettings settings = seeded();
        assertTrue(settings.categoriesSeeded);
        assertEquals(2, settings.defaultCategoriesVersion);
        assertEquals(AppCategories2.categories.size(), settings.userCategories.size());
        assertEquals("Finance", HomeLayout.findItemByKey("FINANCE", settings.userCategories).label);
        // Seeded at version 0 without INTERNET (added in version 2): only INTERNET comes back.
        List<Object> older = new ArrayList<>(settings.userCategories);
        older.remove(HomeLayout.findItemByKey("INTERNET", older));
        // mask0 -97 sets userCategories and marks them seeded, keeping the default version 0.
        CalmSettings v1Seeded = CalmSettings.copy(new CalmSettings(), null, null, null, false, null, older, false, null, null, null,
                null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0,
                null, false, null, 0L, null, -97, 16383);
        CalmApp app = (CalmApp) RuntimeEnvironment.getApplication();
        CalmSettings again = (CalmSettings) new ActionDispatcher(app, (byte) 8).invoke(v1Seeded);
        assertEquals(settings.userCategories.size(), again.userCategories.size());
        assertEquals("Internet", HomeLayout.findItemByKey("INTERNET", again.userCategories).label);
    }

    @Test
    public void listGroupsByCategoryWithoutHiddenAppsAndFollowsUserCategories() {
        CalmSettings settings = seeded();
        List<InstalledApp> apps = Arrays.asList(BANK, MAIL, RACER, ZOO);
        List<DrawerGroup> groups = AppListViewModelKt.drawerGroups(settings, apps);
        assertEquals(Arrays.asList("WORK", "FINANCE", "GAMES", "OTHER"), keys(groups));
        assertEquals(Collections.singletonList(ZOO), groups.get(3).getApps());
        // A hidden app (StateUpdate variant 3) leaves the list, and its category with it.
        assertEquals(Arrays.asList("WORK", "GAMES", "OTHER"), keys(AppListViewModelKt.drawerGroups(hide(BANK, settings), apps)));
        // A user category (AppendEntryAction) holds its app as well as the app's own category.
        List<?> withWork = (List<?>) new AppendEntryAction("  Work ", ZOO, (byte) 0).invoke(settings.userCategories);
        HomeCategory work = (HomeCategory) withWork.get(withWork.size() - 1);
        assertEquals("Work", work.label);
        List<DrawerGroup> after = AppListViewModelKt.drawerGroups(AppListViewModelKt.withUserCategories(settings, withWork), apps);
        assertEquals(Arrays.asList("WORK", "FINANCE", "GAMES", "user:" + work.id), keys(after));
    }

    @Test
    public void searchMatchesTheStartOfTheLabelIgnoringCase() {
        List<InstalledApp> apps = Arrays.asList(BANK, MAIL, RACER, ZOO);
        assertEquals(Collections.singletonList(BANK), AppListViewModelKt.matchingApps(apps, "bA"));
        // Neither the package nor the middle of a label matches.
        assertTrue(AppListViewModelKt.matchingApps(apps, "example").isEmpty());
        assertTrue(AppListViewModelKt.matchingApps(apps, "ank").isEmpty());
        assertEquals(apps, AppListViewModelKt.matchingApps(apps, ""));
        assertTrue(AppListViewModelKt.matchingApps(apps, "zzz").isEmpty());
    }

    @Test
    public void hidingTogglesAndCategoryEditsFollowTheApp() {
        CalmSettings settings = seeded();
        // Hiding twice shows the app again; FilterFunction kind 0 keeps only the shown apps.
        CalmSettings hidden = hide(BANK, settings);
        assertEquals(Collections.singleton(BANK.packageName), hidden.hiddenApps);
        assertEquals(Arrays.asList(MAIL, ZOO), filter(new FilterFunction(hidden.hiddenApps, (byte) 0), Arrays.asList(MAIL, BANK, ZOO)));
        assertTrue(hide(BANK, hidden).hiddenApps.isEmpty());
        // FilterListFunction puts the app in the category last, once, and takes it out again.
        List<?> withWork = (List<?>) new AppendEntryAction("Work", ZOO, (byte) 0).invoke(settings.userCategories);
        HomeCategory work = (HomeCategory) withWork.get(withWork.size() - 1);
        List<?> both = (List<?>) new FilterListFunction(MAIL, false, work.id, (byte) 0).invoke(withWork);
        assertEquals(Arrays.asList(ZOO.packageName, MAIL.packageName), ((HomeCategory) both.get(both.size() - 1)).keys);
        assertEquals(both, new FilterListFunction(MAIL, false, work.id, (byte) 0).invoke(both));
        List<?> out = (List<?>) new FilterListFunction(MAIL, true, work.id, (byte) 0).invoke(both);
        assertEquals(withWork, out);
        // Deleting (StateUpdate variant 1) drops only that category.
        CalmSettings deleted = (CalmSettings) new StateUpdate(work.id, (byte) 1).invoke(AppListViewModelKt.withUserCategories(settings, out));
        assertEquals(settings.userCategories, deleted.userCategories);
    }

    private static CalmSettings hide(InstalledApp app, CalmSettings settings) {
        return (CalmSettings) new StateUpdate(app.packageName, (byte) 3).invoke(settings);
    }

    private static List<Object> filter(FilterFunction function, List<?> items) {
        List<Object> kept = new ArrayList<>();
        for (Object item : items) {
            if ((Boolean) function.invoke(item)) {
                kept.add(item);
            }
        }
        return kept;
    }

    @Test
    public void routesSetTheDrawerFlagsOnlyWhenTrue() {
        assertEquals(new SelectEvent(false, true), NavUtils.panelEvent("drawer?select=false&focus=true"));
        assertEquals(new SelectEvent(false, false), NavUtils.panelEvent("drawer"));
        assertEquals(new FocusEvent(true), NavUtils.panelEvent("search?focus=true"));
    }

    private static List<String> keys(List<DrawerGroup> groups) {
        List<String> keys = new ArrayList<>();
        for (DrawerGroup group : groups) {
            keys.add(group.getKey());
        }
        return keys;
    }
}
