/*
 * Renders one storage entry as a Function2 of a composer and an integer mask, reading every input
 * from final fields that the constructor sets once. invoke branches on the item's type ordinal.
 * Ordinal 0 calls showPackage, and 1 builds a name, a getCategoryColor value, a package-name list
 * and a summed size for showFolder. Ordinal 2 uses renderItem when iconUri is set and otherwise
 * switches on the mapped source to one of several StateUtils renderers. Labels, sizes and child
 * lists come from the shared maps, with a fallback chosen per branch for missing keys. Click
 * callbacks are reused from the composer's K slot or rebuilt and stored with g0, then passed to
 * the renderers or wrapped into modifiers by mi1.p.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The fields are written only in the constructor and read only in invoke. The maps are read by
 * key, so a missing key yields null and each branch supplies its own fallback.
 */
public final class StorageListContent implements Function2 {
    public final Context context;
    public final NavigationState navigator;
    public final Function0 onAction;
    public final AppItem itemState;
    /**
     * Maps an id string to an InstalledApp. Case 0 reads it for a label, case 1 reads it to
     * resolve file ids, and case 3 passes it into ListContentLambda.
     */
    public final Map fileInfoById;
    /**
     * Maps a package name or id to a Long size. A missing key stays null in case 0, counts as zero
     * in case 1, and case 8 receives the whole map.
     */
    public final Map sizeById;
    /**
     * Every use negates it, so true makes each of those enabled arguments false.
     */
    public final boolean isOffline;
    /**
     * Keyed by category; cases 1 and 8 substitute EmptyList.INSTANCE when the key is missing.
     */
    public final Map childrenByFolder;
    public final Set selectedIds;
    public final Function1 onSelect;
    public final List folderIds;
    public final HomeViewModel fileTypeFilter;
    public final Long totalSize;
    public final Function1 sortOrder;
    public final boolean isLoading;
    public final boolean showHidden;
    public final List sortKeys;
    public final GridState modifier;
    public final ImageLoaderState imageLoader;
    public final List pathSegments;
    public final List breadcrumbs;
    public final ThemeColors viewer;
    public final long scrollOffset;
    public final Map fileNames;
    public final Function1 onRename;
    public final List tabs;
    public final boolean enableGrid;

    /**
     * Arguments arrive in an order unlike the field declarations. The AppItem comes first, the
     * GridState is fourteenth and lands in modifier, the ThemeColors is twenty-first and lands in
     * viewer, and onAction comes last.
     */
    public StorageListContent(AppItem appItem, Map map, Map map2, boolean z, HomeViewModel homeViewModel, List list, Map map3, Set set, Function1 transform, Long l, boolean z2, boolean z3, List list2, GridState gridState, NavigationState navigationState, Context context, ImageLoaderState imageLoaderState, Function1 transform2, List list3, List list4, ThemeColors themeColors, long j, Map map4, Function1 transform3, List list5, boolean z4, Function0 onAction) {
        this.itemState = appItem;
        this.fileInfoById = map;
        this.sizeById = map2;
        this.isOffline = z;
        this.fileTypeFilter = homeViewModel;
        this.folderIds = list;
        this.childrenByFolder = map3;
        this.selectedIds = set;
        this.sortOrder = transform;
        this.totalSize = l;
        this.isLoading = z2;
        this.showHidden = z3;
        this.sortKeys = list2;
        this.modifier = gridState;
        this.navigator = navigationState;
        this.context = context;
        this.imageLoader = imageLoaderState;
        this.onSelect = transform2;
        this.pathSegments = list3;
        this.breadcrumbs = list4;
        this.viewer = themeColors;
        this.scrollOffset = j;
        this.fileNames = map4;
        this.onRename = transform3;
        this.tabs = list5;
        this.enableGrid = z4;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c01 $composer = (c01) obj;
        int i = (Integer) obj2;
        // N receives i & 1 and whether i & 3 differs from 2; when N returns false, the whole body
        // is replaced by Q.
        if ($composer.N(i & 1, (i & 3) != 2)) {
            AppItem appItem = this.itemState;
            ItemType itemType = appItem.type;
            String str = appItem.category;
            // Ordinal 0 calls showPackage and 1 calls showFolder. Ordinal 2 goes to renderItem or
            // the source switch, and any other ordinal reaches unreachableBranch.
            int i2 = itemType.ordinal();
            Map map = this.fileInfoById;
            Map map2 = this.sizeById;
            boolean z = this.isOffline;
            HomeViewModel fileTypeFilter = this.fileTypeFilter;
            // obj3 holds the i50.a sentinel. Each cached handler below is rebuilt when K returns
            // this sentinel or when any check over the values that handler captures is true. Each
            // check list names exactly those captured values, so a newly captured value needs its
            // own check.
            v8 obj3 = i50.a;
            switch (i2) {
                case 0:
                    // Each W call below is followed by a matching p(false) on every path that
                    // returns Unit, with inner calls closed first.
                    $composer.W(576792168);
                    String str2 = appItem.folderId;
                    // A null folderId becomes the empty string, which is then used as the key into
                    // both maps and passed on as the id.
                    if (str2 == null) {
                        str2 = "";
                    }
                    InstalledApp appInfo = (InstalledApp) map.get(str2);
                    String str3 = appInfo == null ? null : appInfo.label;
                    // The label falls back to the raw id when no InstalledApp exists or its label is
                    // null. packageSize may stay null and is passed on as is.
                    if (str3 == null) {
                        str3 = str2;
                    }
                    Long packageSize = (Long) map2.get(str2);
                    // Bitwise | makes both checks run on every pass instead of stopping at the
                    // first true one.
                    boolean changedInstance2 = $composer.h(fileTypeFilter) | $composer.f(str2);
                    Object obj4 = $composer.K();
                    if (changedInstance2 || obj4 == obj3) {
                        ActionHandler3 actionHandler3 = new ActionHandler3(fileTypeFilter, str2, (byte) 7);
                        $composer.g0(actionHandler3);
                        obj4 = actionHandler3;
                    }
                    // The fourth argument is !isOffline; the same negated flag goes to showFolder
                    // and to each mi1.p call below.
                    ComposeMetrics.showPackage(str2, str3, packageSize, !z, (Function1) obj4, $composer, 0);
                    $composer.p(false);
                    break;
                case 1:
                    $composer.W(577263430);
                    AppItemCompanion companion = AppItem.Companion;
                    // strB is passed first to showFolder and second to getCategoryColor.
                    String strB = Lists.resolveFolderName(appItem, this.folderIds, $composer);
                    Iterable collectionResolveFileInfo;
                    if (str == null) {
                        // Items without a category are resolved from their own file ids.
                        ArrayList resolvedInfos = new ArrayList();
                        // Ids without an entry in fileInfoById are skipped, so three ids with one
                        // unknown give a two-element list.
                        Iterator fileIdIterator = ((Iterable) appItem.fileIds).iterator();
                        while (fileIdIterator.hasNext()) {
                            InstalledApp fileInfo = (InstalledApp) map.get((String) fileIdIterator.next());
                            if (fileInfo != null) {
                                resolvedInfos.add(fileInfo);
                            }
                        }
                        collectionResolveFileInfo = resolvedInfos;
                    } else {
                        collectionResolveFileInfo = (List) this.childrenByFolder.get(str);
                        // A category with no entry in childrenByFolder yields the empty EmptyList.INSTANCE list
                        // instead of null.
                        if (collectionResolveFileInfo == null) {
                            collectionResolveFileInfo = EmptyList.INSTANCE;
                        }
                    }
                    // collectionA0 comes from b10.z0 with a FolderFilter over fileNames and then
                    // from b10.B0 with 4. It supplies only the package names, while the size sum
                    // below walks the whole collectionResolveFileInfo.
                    Iterable collectionA0 = b10.B0(b10.z0(collectionResolveFileInfo, new FolderFilter(this.fileNames, (byte) 5)), 4);
                    String str4 = appItem.folderName;
                    // Without a folderName, the first getCategoryColor argument falls back to the
                    // category, which may itself be null in this branch.
                    if (str4 == null) {
                        str4 = str;
                    }
                    long categoryColor = AppCategoryColors.getCategoryColor(str4, strB, $composer);
                    // CollectionsKt.collectionSizeOrDefault gives the exact size when collectionA0
                    // is a Collection and 10 otherwise; the value is only the initial capacity.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(collectionA0, 10));
                    Iterator it = collectionA0.iterator();
                    while (it.hasNext()) {
                        arrayList.add(((InstalledApp) it.next()).packageName);
                    }
                    Iterator it2 = collectionResolveFileInfo.iterator();
                    // Sizes come from sizeById by packageName and a missing entry adds 0, so
                    // packages sized 100, unknown and 250 sum to 350.
                    long apkSizeBytes = 0;
                    while (it2.hasNext()) {
                        Long l = (Long) map2.get(((InstalledApp) it2.next()).packageName);
                        apkSizeBytes += l == null ? 0L : l.longValue();
                    }
                    boolean z2 = !z;
                    boolean changed = $composer.f(this.sortOrder) | $composer.h(appItem);
                    Object obj6 = $composer.K();
                    if (changed || obj6 == obj3) {
                        ActionHandler3 handler2 = new ActionHandler3(this.sortOrder, appItem, (byte) 8);
                        $composer.g0(handler2);
                        obj6 = handler2;
                    }
                    ComposeMetrics.showFolder(strB, categoryColor, arrayList, this.selectedIds, apkSizeBytes, z2, (Function1) obj6, $composer, 0);
                    $composer.p(false);
                    break;
                case 2:
                    $composer.W(-951164460);
                    // A non-null iconUri takes precedence: renderItem runs and the source switch
                    // is never reached.
                    if (appItem.iconUri != null) {
                        $composer.W(578529997);
                        ot0 alignment0 = a53.c;
                        AppItemCompanion companion3 = AppItem.Companion;
                        ItemRenderer.renderItem(appItem, fileTypeFilter, alignment0, $composer, 384);
                        $composer.p(false);
                    } else {
                        $composer.W(578791978);
                        RequestPayload requestPayload = appItem.source;
                        // requestPayloadOrdinals turns source.ordinal() into the case labels
                        // below. A null source selects -1, which only opens and closes an empty
                        // W/p pair.
                        switch (requestPayload == null ? -1 : RequestPayloadMaps.requestPayloadOrdinals[requestPayload.ordinal()]) {
                            case -1:
                                $composer.W(-950989727);
                                $composer.p(false);
                                break;
                            case 1:
                                $composer.W(-951164142);
                                ot0 alignment = a53.c;
                                AppItemCompanion companion4 = AppItem.Companion;
                                // totalSize is passed as is and may be null, unlike case 5, which
                                // replaces null with 0.
                                StateUtils.showTitle(appItem, this.totalSize, alignment, $composer, 384);
                                $composer.p(false);
                                break;
                            case 2:
                                $composer.W(-951160498);
                                ot0 alignment2 = a53.c;
                                // Two nested boxes follow. The outer one uses policy o4.j around
                                // the a53.c modifier, and the inner one uses policy o4.f with a
                                // full-width modifier clipped to gt2.a() and wrapped by mi1.p.
                                m02 measurePolicyBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(o4.j, false);
                                // The key value is Long.hashCode of the composer's T field, read
                                // again for the inner box.
                                int i3 = Long.hashCode($composer.T);
                                bj2 currentCompositionLocalScope = $composer.l();
                                r22 then = on0.F($composer, alignment2);
                                c50.c.getClass();
                                $composer.Z();
                                boolean inserting = $composer.S;
                                i91 constructor = mp1.W;
                                // inserting chooses k(constructor) or j0 for each box, the same
                                // sequence TopBarContent uses.
                                if (inserting) {
                                    $composer.k(constructor);
                                } else {
                                    $composer.j0();
                                }
                                w30 setMeasurePolicy = o4.z;
                                n13.y(setMeasurePolicy, $composer, measurePolicyBoxPolicy);
                                w30 setLocalMap = o4.y;
                                n13.y(setLocalMap, $composer, currentCompositionLocalScope);
                                Integer numValueOf = i3;
                                final w30 setCompositeKeyHash = o4.A;
                                // The outer box sets the key through n13.y and then calls n13.x,
                                // while the inner box routes it through bt0.p.
                                n13.y(setCompositeKeyHash, $composer, numValueOf);
                                n13.x($composer);
                                w30 setModifier = o4.x;
                                n13.y(setModifier, $composer, then);
                                r22 modifierApplyShape = ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), gt2.a());
                                boolean z3 = !z;
                                // The inner modifier gets !isOffline and an ItemAction over
                                // onRename, the GridState, the item and navigator, built with byte
                                // 3.
                                boolean changedInstance3 = $composer.f(this.modifier) | $composer.h(appItem) | $composer.f(this.navigator);
                                Function1 onRename = this.onRename;
                                boolean changed2 = $composer.f(onRename) | changedInstance3;
                                Object obj7 = $composer.K();
                                if (changed2 || obj7 == obj3) {
                                    ItemAction action = new ItemAction(onRename, this.modifier, appItem, this.navigator, (byte) 3);
                                    $composer.g0(action);
                                    obj7 = action;
                                }
                                r22 modifierClickable = mi1.p(modifierApplyShape, z3, null, null, (Function0) obj7, 14);
                                m02 measurePolicyBoxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(o4.f, false);
                                int i4 = Long.hashCode($composer.T);
                                bj2 currentCompositionLocalScope2 = $composer.l();
                                r22 then2 = on0.F($composer, modifierClickable);
                                $composer.Z();
                                if ($composer.S) {
                                    $composer.k(constructor);
                                } else {
                                    $composer.j0();
                                }
                                n13.y(setMeasurePolicy, $composer, measurePolicyBoxPolicy2);
                                n13.y(setLocalMap, $composer, currentCompositionLocalScope2);
                                bt0.p(i4, $composer, setCompositeKeyHash, $composer);
                                n13.y(setModifier, $composer, then2);
                                // showItemBox gets true only when appItem.viewType is exactly 1.
                                StateUtils.showItemBox(null, appItem.viewType == 1, $composer, 0);
                                // The two p(true) calls close the inner box and then the outer
                                // one, and the p(false) matches W(-951160498).
                                $composer.p(true);
                                $composer.p(true);
                                $composer.p(false);
                                break;
                            case 3:
                                $composer.W(-951137405);
                                // This branch builds its ListContentLambda directly into Lists.O
                                // under key 1215412085, without the K/g0 cache, capturing eleven
                                // values including onAction. The modifier is ComposeMetrics.M over
                                // a53.c with 4.0f, the same call that cases 4 to 8 use.
                                StateUtils.showItemRow(ComposeMetrics.M(a53.c, 0.0f, 4.0f, 1), Lists.O(1215412085, new ListContentLambda(this.tabs, this.folderIds, map, this.enableGrid, map2, fileTypeFilter, this.modifier, appItem, this.navigator, this.onSelect, this.onAction), $composer), $composer, 54);
                                $composer.p(false);
                                break;
                            case 4:
                                $composer.W(580819409);
                                r22 modifierPadding$default = ComposeMetrics.M(a53.c, 0.0f, 4.0f, 1);
                                // Case 4 builds three handlers. A ContextAction with byte 0
                                // captures context, an ActionLambda with byte 1 is typed as
                                // Function2, and an ItemCallback with byte 0 is typed as
                                // Function0; the last two capture fileTypeFilter.
                                boolean changedInstance4 = $composer.f(this.modifier) | $composer.h(appItem) | $composer.f(this.navigator) | $composer.h(this.context);
                                Object obj8 = $composer.K();
                                if (changedInstance4 || obj8 == obj3) {
                                    ContextAction action2 = new ContextAction(this.context, this.modifier, appItem, this.navigator, (byte) 0);
                                    $composer.g0(action2);
                                    obj8 = action2;
                                }
                                Function0 handler22 = (Function0) obj8;
                                boolean changedInstance5 = $composer.f(this.modifier) | $composer.h(appItem) | $composer.f(this.navigator) | $composer.h(fileTypeFilter);
                                Object obj9 = $composer.K();
                                if (changedInstance5 || obj9 == obj3) {
                                    ActionLambda actionLambda = new ActionLambda(fileTypeFilter, this.modifier, appItem, this.navigator, (byte) 1);
                                    $composer.g0(actionLambda);
                                    obj9 = actionLambda;
                                }
                                Function2 handler23 = (Function2) obj9;
                                boolean changedInstance6 = $composer.f(this.modifier) | $composer.h(appItem) | $composer.f(this.navigator) | $composer.h(fileTypeFilter);
                                Object obj10 = $composer.K();
                                if (changedInstance6 || obj10 == obj3) {
                                    ItemCallback actionHandler2 = new ItemCallback(fileTypeFilter, this.modifier, appItem, this.navigator, (byte) 0);
                                    $composer.g0(actionHandler2);
                                    obj10 = actionHandler2;
                                }
                                Function0 action3 = (Function0) obj10;
                                AppItemCompanion companion7 = AppItem.Companion;
                                // Unlike cases 5 to 7, the modifier here is the padded one with no
                                // mi1.p wrapper.
                                StateUtils.showItemWithSize(appItem, this.isLoading, this.showHidden, this.sortKeys, handler22, handler23, action3, modifierPadding$default, $composer, 12582912);
                                $composer.p(false);
                                break;
                            case 5:
                                $composer.W(-951069811);
                                Long l2 = this.totalSize;
                                // A null totalSize becomes 0L, so showStorageItems always receives
                                // a primitive long.
                                long jLongValue = l2 != null ? l2.longValue() : 0L;
                                boolean changedInstance7 = $composer.f(this.modifier) | $composer.h(appItem) | $composer.f(this.navigator) | $composer.h(this.context);
                                Object obj11 = $composer.K();
                                if (changedInstance7 || obj11 == obj3) {
                                    ContextAction actionContextAction = new ContextAction(this.context, this.modifier, appItem, this.navigator, (byte) 1);
                                    $composer.g0(actionContextAction);
                                    obj11 = actionContextAction;
                                }
                                Function0 handler24 = (Function0) obj11;
                                r22 modifierPadding$default2 = ComposeMetrics.M(a53.c, 0.0f, 4.0f, 1);
                                boolean z4 = !z;
                                boolean changedInstance8 = $composer.f(this.modifier) | $composer.h(appItem) | $composer.f(this.navigator) | $composer.f(this.onSelect);
                                Object obj12 = $composer.K();
                                if (changedInstance8 || obj12 == obj3) {
                                    ItemAction action4 = new ItemAction(this.onSelect, this.modifier, appItem, this.navigator, (byte) 4);
                                    $composer.g0(action4);
                                    obj12 = action4;
                                }
                                // mi1.p wraps the padded modifier with !isOffline and an
                                // ItemAction over onSelect; cases 6 and 7 repeat this with bytes 0
                                // and 1 where this case uses 4.
                                r22 modifierClickable2 = mi1.p(modifierPadding$default2, z4, null, null, (Function0) obj12, 14);
                                AppItemCompanion companion8 = AppItem.Companion;
                                // Of all the branches, only this call takes imageLoader.
                                StateUtils.showStorageItems(appItem, this.isLoading, this.showHidden, jLongValue, this.imageLoader, handler24, modifierClickable2, $composer, 32768);
                                $composer.p(false);
                                break;
                            case 6:
                                $composer.W(-951051498);
                                boolean changedInstance13 = $composer.f(this.modifier) | $composer.h(appItem) | $composer.f(this.navigator) | $composer.h(this.context);
                                Object obj13 = $composer.K();
                                if (changedInstance13 || obj13 == obj3) {
                                    ContextAction actionContextAction3 = new ContextAction(this.context, this.modifier, appItem, this.navigator, (byte) 2);
                                    $composer.g0(actionContextAction3);
                                    obj13 = actionContextAction3;
                                }
                                Function0 handler25 = (Function0) obj13;
                                r22 modifierPadding$default3 = ComposeMetrics.M(a53.c, 0.0f, 4.0f, 1);
                                boolean z5 = !z;
                                boolean changedInstance9 = $composer.f(this.modifier) | $composer.h(appItem) | $composer.f(this.navigator) | $composer.f(this.onSelect);
                                Object obj14 = $composer.K();
                                if (changedInstance9 || obj14 == obj3) {
                                    ItemAction action5 = new ItemAction(this.onSelect, this.modifier, appItem, this.navigator, (byte) 0);
                                    $composer.g0(action5);
                                    obj14 = action5;
                                }
                                r22 modifierClickable3 = mi1.p(modifierPadding$default3, z5, null, null, (Function0) obj14, 14);
                                AppItemCompanion companion9 = AppItem.Companion;
                                // Case 6 differs from case 5 in three ways: it uses ContextAction
                                // byte 2 and ItemAction byte 0, and it passes pathSegments where
                                // case 5 passes the size and imageLoader.
                                StateUtils.showPathItems(appItem, this.isLoading, this.showHidden, this.pathSegments, handler25, modifierClickable3, $composer, 0);
                                $composer.p(false);
                                break;
                            case 7:
                                $composer.W(-951034623);
                                boolean changedInstance14 = $composer.f(this.modifier) | $composer.h(appItem) | $composer.f(this.navigator) | $composer.h(this.context);
                                Object obj15 = $composer.K();
                                if (changedInstance14 || obj15 == obj3) {
                                    // onClick is an AppNavGraph over the context with byte 3,
                                    // typed as Function1.
                                    AppNavGraph navAction = new AppNavGraph(this.context, this.modifier, appItem, this.navigator, (byte) 3);
                                    $composer.g0(navAction);
                                    obj15 = navAction;
                                }
                                Function1 onClick = (Function1) obj15;
                                boolean changed3 = $composer.f(this.navigator);
                                Object obj16 = $composer.K();
                                if (changed3 || obj16 == obj3) {
                                    // ClickHandler captures only navigator, so only navigator's
                                    // check or the sentinel causes a rebuild.
                                    ClickHandler onBack = new ClickHandler(this.navigator, (byte) 1);
                                    $composer.g0(onBack);
                                    obj16 = onBack;
                                }
                                Function1 handler26 = (Function1) obj16;
                                r22 modifierPadding$default4 = ComposeMetrics.M(a53.c, 0.0f, 4.0f, 1);
                                boolean z6 = !z;
                                boolean changedInstance10 = $composer.f(this.modifier) | $composer.h(appItem) | $composer.f(this.navigator) | $composer.f(this.onSelect);
                                Object obj17 = $composer.K();
                                if (changedInstance10 || obj17 == obj3) {
                                    ItemAction action6 = new ItemAction(this.onSelect, this.modifier, appItem, this.navigator, (byte) 1);
                                    $composer.g0(action6);
                                    obj17 = action6;
                                }
                                r22 modifierClickable4 = mi1.p(modifierPadding$default4, z6, null, null, (Function0) obj17, 14);
                                AppItemCompanion companion10 = AppItem.Companion;
                                // breadcrumbs, viewer and scrollOffset are read only in this call.
                                StateUtils.showBreadcrumbs(appItem, this.breadcrumbs, this.viewer, this.scrollOffset, onClick, handler26, modifierClickable4, $composer, 0);
                                $composer.p(false);
                                break;
                            case 8:
                                $composer.W(583358278);
                                // Here a null category becomes the literal "OTHER", which then
                                // keys resolveGroupName, getCategoryColor and the childrenByFolder
                                // lookup. Case 1 instead falls back from folderName to a category
                                // that may be null.
                                if (str == null) {
                                    str = "OTHER";
                                }
                                String strResolveGroupName = Lists.resolveGroupName(str, this.folderIds, $composer);
                                long categoryColor2 = AppCategoryColors.getCategoryColor(str, strResolveGroupName, $composer);
                                List list = (List) this.childrenByFolder.get(str);
                                if (list == null) {
                                    list = EmptyList.INSTANCE;
                                }
                                boolean changedInstance11 = $composer.f(this.modifier) | $composer.h(appItem) | $composer.f(this.navigator) | $composer.h(fileTypeFilter);
                                Object obj18 = $composer.K();
                                if (changedInstance11 || obj18 == obj3) {
                                    ActionLambda action7 = new ActionLambda(fileTypeFilter, this.modifier, appItem, this.navigator, (byte) 0);
                                    $composer.g0(action7);
                                    obj18 = action7;
                                }
                                Function2 action8 = (Function2) obj18;
                                boolean changedInstance12 = $composer.f(this.modifier) | $composer.h(appItem) | $composer.f(this.navigator) | $composer.f(this.sortOrder);
                                Object obj19 = $composer.K();
                                if (changedInstance12 || obj19 == obj3) {
                                    // This ItemAction uses the four-argument constructor without a
                                    // byte, unlike every other ItemAction in this method.
                                    obj19 = new ItemAction(this.sortOrder, this.modifier, appItem, this.navigator);
                                    $composer.g0(obj19);
                                }
                                Function0 handler27 = (Function0) obj19;
                                r22 modifierPadding$default5 = ComposeMetrics.M(a53.c, 0.0f, 4.0f, 1);
                                AppItemCompanion companion11 = AppItem.Companion;
                                // showFolderGroup receives the child list and the whole sizeById
                                // map rather than a size summed as in case 1.
                                StateUtils.showFolderGroup(appItem, strResolveGroupName, categoryColor2, list, map2, action8, handler27, modifierPadding$default5, $composer, 12582912);
                                $composer.p(false);
                                break;
                            default:
                                $composer.W(-951160616);
                                $composer.p(false);
                                // Any table value other than -1 and 1 to 8 lands here, and invoke
                                // returns null instead of Unit.
                                Assertions.unreachableBranch();
                                return null;
                        }
                        // Matches W(578791978), which was opened for the source switch.
                        $composer.p(false);
                    }
                    // Matches the case-2 W(-951164460) on both the iconUri path and the source
                    // path.
                    $composer.p(false);
                    break;
                default:
                    $composer.W(-951219723);
                    $composer.p(false);
                    // Ordinals other than 0, 1 and 2 land here, and invoke returns null instead of
                    // Unit.
                    Assertions.unreachableBranch();
                    return null;
            }
        } else {
            // When N returns false, no field is read and only Q runs before Unit is returned.
            $composer.Q();
        }
        return Unit.INSTANCE;
    }
}
