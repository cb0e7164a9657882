/*
 * ActionDispatcher is a one-argument function whose byte kind selects the body to run on a stored
 * target and the call argument. Kind 3 is a predicate that rejects the repository context's own
 * package name. Kind 4 turns a package name into an InstalledApp with its label and category. Kind
 * 8 migrates settings: it gives keyless user categories a built-in key, appends built-in
 * categories from groups newer than the stored version, and queues newly appearing keys for home
 * folders, or seeds every built-in category when none are seeded yet.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import com.lornetor.app.CalmApp;
import com.lornetor.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher implements Function1 {
    /**
     * Cast by invoke according to kind: an InstalledAppsRepository for 3, a PackageManager for 4
     * and the application object for 8.
     */
    public final Object target;
    public final byte kind;

    public ActionDispatcher(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs the body selected by {@link #kind} on {@link #target} and the given argument.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public final Object invoke(final Object state) {
        final byte kind = this.kind;
        Object rc = switch (kind) {
            case 3 -> {
                InstalledAppsRepository filter = (InstalledAppsRepository) this.target;
                // Yields false only for the repository context's own package name, so a filter
                // using this drops the app itself and keeps every other name.
                yield !Intrinsics.areEqual((String) state, filter.context.getPackageName());
            }
            case 4 -> {
                PackageManager pm = (PackageManager) this.target;
                String packageName = (String) state;
                ApplicationInfo applicationInfo = null;
                try {
                    // Throws when the package is not installed; the exception is swallowed so
                    // applicationInfo stays null and the fallbacks below apply.
                    applicationInfo = pm.getApplicationInfo(packageName, 0);
                } catch (Exception ignored) {}

                String name;
                // With no ApplicationInfo, or a null label, the package name doubles as the
                // display name.
                if (applicationInfo == null || (name = pm.getApplicationLabel(applicationInfo).toString()) == null) {
                    name = packageName;
                }
                // -1 marks an app whose info could not be read.
                int category = applicationInfo != null ? applicationInfo.category : -1;
                // getClass is used purely as a null check, throwing before a null reaches the
                // InstalledApp constructor.
                packageName.getClass();
                name.getClass();
                yield new InstalledApp(category, packageName, name);
            }
            case 8 -> {
                CalmApp app = (CalmApp) this.target;
                CalmSettings settings = (CalmSettings) state;
                boolean seeded = settings.categoriesSeeded;
                int version = settings.defaultCategoriesVersion;
                List apps = settings.userCategories;
                // Migration runs only on a seeded, non-empty list; otherwise the else branch
                // rebuilds the list from all built-in seeds.
                if (seeded && !apps.isEmpty()) {
                    List builtInCategories = AppCategories2.categories;
                    boolean appsNeedCategory = false;
                    Iterator it = apps.iterator();
                    // Stops at the first entry with a null explicitName; if there is none, listA
                    // stays the very same list as apps, so the equality check further down can
                    // still find nothing changed.
                    while (it.hasNext()) {
                        if (((HomeCategory) it.next()).explicitName == null) {
                            appsNeedCategory = true;
                            break;
                        }
                    }
                    List listA = apps;
                    if (appsNeedCategory) {
                        // Match entries without a category to a built-in one by their title
                        Iterable seeds = AppCategories2.categories;
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(seeds, 10));
                        // Capacity never drops below 16.
                        LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        for (Seed seed : (Iterable<Seed>) seeds) {
                            String title = app.getString(FloatUtils.titleRes(seed.key));
                            title.getClass();
                            // Lower-casing with Locale.ROOT makes title matching case-insensitive
                            // whatever the device locale; if two seeds share a title, the later
                            // seed's key wins.
                            String strLower = title.toLowerCase(Locale.ROOT);
                            strLower.getClass();
                            linkedHashMap.put(strLower, seed.key);
                        }
                        ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(apps, 10));
                        for (HomeCategory item : (List<HomeCategory>) apps) {
                            if (item.explicitName == null) {
                                // resolveCategory is tried first and the title map second; an
                                // entry matched by neither is kept as it was.
                                String category = AppCategories2.resolveCategory(item);
                                if (category == null) {
                                    String strLower2 = item.label.toLowerCase(Locale.ROOT);
                                    strLower2.getClass();
                                    category = (String) linkedHashMap.get(strLower2);
                                }
                                if (category != null) {
                                    item = HomeCategory.copy(item, null, category, 31);
                                }
                            }
                            updated.add(item);
                        }
                        listA = updated;
                    }
                    List list;
                    if (version < 2) {
                        List builtInCategories2 = AppCategories2.categories;
                        ArrayList present = new ArrayList<>();
                        Iterator it3 = listA.iterator();
                        while (it3.hasNext()) {
                            String category = AppCategories2.resolveCategory((HomeCategory) it3.next());
                            if (category != null) {
                                present.add(category);
                            }
                        }
                        Set existing = CollectionsKt.toSet(present);
                        ArrayList added = new ArrayList<>();
                        // Walks the key groups after the stored version up to 2, e.g. version 0
                        // visits groups 1 and 2, version 1 only group 2.
                        for (int next = version + 1; next < 3; next++) {
                            List keys = (List) AppCategories2.groupedKeys.get(next);
                            if (keys != null) {
                                l4:
                                for (String key : (List<String>) keys) {
                                    // A key is skipped if some existing entry already resolves to
                                    // it, or if an entry queued earlier in this pass has it as
                                    // explicitName, so duplicate keys across groups are added
                                    // once.
                                    if (!existing.contains(key)) {
                                        if (!added.isEmpty()) {
                                            for (Object entry : added) {
                                                if (Intrinsics.areEqual(((HomeCategory) entry).explicitName, key)) {
                                                    continue l4;
                                                }
                                            }
                                        }
                                        // Each new entry gets a random UUID string and the
                                        // localized title of its key.
                                        added.add(new HomeCategory(Objects.requireNonNull(UUID.randomUUID().toString()),
                                                Objects.requireNonNull(app.getString(FloatUtils.titleRes(key))), null, key, 28));
                                    }
                                }
                            }
                        }
                        list = CollectionsKt.plus(listA, added);
                    } else {
                        list = listA;
                    }
                    // When version is already 2 and the list is unchanged, the settings object is
                    // returned as it came in.
                    if (!list.equals(apps) || version != 2) {
                        List builtInCategories3 = AppCategories2.categories;
                        List visibleCategories = settings.pendingHomeFolderKeys;
                        // Only when home layout folders are already seeded are the new keys
                        // queued; otherwise pendingHomeFolderKeys passes through unchanged.
                        if (settings.homeLayoutFoldersSeeded) {
                            ArrayList before = new ArrayList<>();
                            Iterator it6 = listA.iterator();
                            while (it6.hasNext()) {
                                String category = AppCategories2.resolveCategory((HomeCategory) it6.next());
                                if (category != null) {
                                    before.add(category);
                                }
                            }
                            Set known = CollectionsKt.toSet(before);
                            ArrayList after = new ArrayList<>();
                            Iterator it7 = list.iterator();
                            while (it7.hasNext()) {
                                String category = AppCategories2.resolveCategory((HomeCategory) it7.next());
                                if (category != null) {
                                    after.add(category);
                                }
                            }
                            ArrayList fresh = new ArrayList<>();
                            // Keeps keys present after the additions but not before, e.g. listA
                            // resolving to a and b plus an added c gives fresh = [c], and pending
                            // [x] becomes [x, c].
                            for (Object category : after) {
                                if (!known.contains((String) category)) {
                                    fresh.add(category);
                                }
                            }
                            // distinct keeps the first occurrence, so a key already pending is not
                            // queued twice.
                            visibleCategories = CollectionsKt.distinct(CollectionsKt.plus(visibleCategories, fresh));
                        }
                        // The rebuilt list and the pending key list are passed into the copy; the
                        // trailing two numbers are masks passed to the copy alongside them.
                        settings = CalmSettings.copy(settings, null, null, null, false, null, list, false, null, null, null, null, null,
                                null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null,
                                visibleCategories, null, 0, 0, null, false, null, 0L, null, -161, 16375);
                    }
                } else {
                    // First-run path: one HomeCategory per built-in seed, each with a fresh UUID
                    // and its localized title.
                    Iterable seeds = AppCategories2.categories;
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seeds, 10));
                    for (Seed seed : (Iterable<Seed>) seeds) {
                        list.add(new HomeCategory(Objects.requireNonNull(UUID.randomUUID().toString()),
                                Objects.requireNonNull(app.getString(FloatUtils.titleRes(seed.key))), null, seed.key));
                    }
                    settings = CalmSettings.copy(settings, null, null, null, false, null, list, false, null, null, null, null, null, null,
                            0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null,
                            null, 0, 0, null, false, null, 0L, null, -225, 16383);
                }
                // The returned value is either the input settings or a copy, never a change made
                // in place.
                yield settings;
            }
            // The other kinds are parts of the merged class kept in ActionDispatcherRest, out of the
            // build; here they hand the argument back unchanged.
            default -> state;
        };
        return rc;
    }
}
