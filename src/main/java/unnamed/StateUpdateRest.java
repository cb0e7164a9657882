package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies one fixed edit selected by variant, using value as its single argument. Each variant
 * casts the input to its own type, so a variant paired with the wrong input type throws
 * ClassCastException. Settings variants return a copy and never mutate the input; drawing variants
 * change the delegate in place and return Unit.
 * The variants of StateUpdate that nothing in the build creates (all but 1, 3 and 5), moved here
 * verbatim; this class stays out of the build.
 */
public final class StateUpdateRest implements Function1 {
    public final byte variant;
    public final String value;

    public StateUpdateRest(String str, byte b) {
        this.variant = b;
        this.value = str;
    }

    @Override // unnamed.Transform
    public final Object invoke(Object obj) {
        Object obj2;
        String str;
        Object obj3;
        Object obj4;
        boolean z = false;
        String str2 = this.value;
        // Any variant outside 0 to 28 falls through to the default branch.
        switch (this.variant) {
            case 0:
                CalmSettings calmSettings = (CalmSettings) obj;
                // Calling getClass() on a null input throws NullPointerException here, before any
                // copy is built.
                calmSettings.getClass();
                // In the two trailing masks a set bit keeps the source's value; the one cleared
                // bit takes the argument in that position. Changing a mask without moving the
                // matching argument writes the wrong field.
                obj2 = CalmSettings.copy$default(calmSettings, null, null, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, str2, null, null, 0, 0, null, false, null, 0L, null, -1, 16379);
                return obj2;
            case 2:
                CalmSettings calmSettings3 = (CalmSettings) obj;
                calmSettings3.getClass();
                obj2 = calmSettings3.userCategories;
                obj2.getClass();
                str2.getClass();
                Iterable iterable2 = (Iterable) obj2;
                // Presized to the source's size when it is known, and to 10 otherwise. The loop
                // adds exactly one entry per app, in the original order.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                Iterator it = iterable2.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    HomeCategory appInfo = (HomeCategory) next;
                    if (!appInfo.categories.contains(str2)) {
                        next = HomeCategory.copy$default(appInfo, CollectionsKt.plus(appInfo.categories, str2), null, 59);
                    }
                    arrayList2.add(next);
                }
                obj3 = arrayList2;
                obj2 = CalmSettings.copy$default(calmSettings3, null, null, null, false, null, obj3, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -33, 16383);
                return obj2;
            case 4:
                JournalEntry journalEntry = (JournalEntry) obj;
                journalEntry.getClass();
                str = journalEntry.key;
                obj3 = str2;
                obj2 = Boolean.valueOf(Intrinsics.areEqual(str, obj3));
                return obj2;
            case 6:
                CalmSettings calmSettings5 = (CalmSettings) obj;
                calmSettings5.getClass();
                obj4 = ComposeUtils.add(calmSettings5.appTimerExcludedApps, str2);
                obj2 = CalmSettings.copy$default(calmSettings5, null, null, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, obj4, false, null, 0L, null, -1, 15871);
                return obj2;
            case 7:
                DrawDelegate drawDelegate = (DrawDelegate) obj;
                drawDelegate.getClass();
                DrawDelegates.setLabel(drawDelegate, str2);
                return Unit.INSTANCE;
            case 8:
                DrawDelegate drawDelegate2 = (DrawDelegate) obj;
                drawDelegate2.getClass();
                drawDelegate2.apply(DrawModes.clipMode, str2);
                return Unit.INSTANCE;
            case 9:
                DrawDelegate drawDelegate3 = (DrawDelegate) obj;
                // The stroke mode is applied before the title is set.
                drawDelegate3.apply(DrawModes.strokeMode, new DrawOption(1));
                DrawDelegates.setTitle(drawDelegate3, str2);
                return Unit.INSTANCE;
            case 10:
                DrawDelegates.setLabel((DrawDelegate) obj, str2);
                return Unit.INSTANCE;
            case 11:
                DrawDelegates.setTitle((DrawDelegate) obj, str2);
                return Unit.INSTANCE;
            case 12:
                List list = (List) obj;
                list.getClass();
                ArrayList arrayList3 = new ArrayList();
                for (Object obj7 : list) {
                    if (!Intrinsics.areEqual(((HomeCategory) obj7).packageName, str2)) {
                        arrayList3.add(obj7);
                    }
                }
                return arrayList3;
            case 13:
                CalmSettings calmSettings6 = (CalmSettings) obj;
                calmSettings6.getClass();
                // Only the dock items are replaced; all other fields come from the source.
                obj2 = SafeAreaStrategy.removeFromFolders(str2, calmSettings6.dockItems);
                obj2 = CalmSettings.copy$default(calmSettings6, null, obj2, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -3, 16383);
                return obj2;
            case 14:
                DrawDelegate drawDelegate4 = (DrawDelegate) obj;
                drawDelegate4.getClass();
                // The delegate is reset before the clip mode is applied, so earlier state does not
                // carry over.
                DrawDelegates.reset(drawDelegate4, 0);
                drawDelegate4.apply(DrawModes.clipMode, str2);
                return Unit.INSTANCE;
            case 15:
                List list2 = (List) obj;
                list2.getClass();
                ArrayList arrayList4 = new ArrayList();
                for (Object obj8 : list2) {
                    if (!Intrinsics.areEqual(((HomeCategory) obj8).packageName, str2)) {
                        arrayList4.add(obj8);
                    }
                }
                return arrayList4;
            case 16:
                DrawDelegates.setLabel((DrawDelegate) obj, str2);
                return Unit.INSTANCE;
            case 17:
                CalmSettings calmSettings7 = (CalmSettings) obj;
                calmSettings7.getClass();
                obj2 = calmSettings7.pendingHomeApp;
                obj3 = str2;
                // Puts null in the slot that variants 0 and 18 fill with value, and only when
                // pendingHomeApp equals value. Otherwise the same instance is returned, not a
                // copy.
                obj2 = Intrinsics.areEqual(obj2, obj3) ? CalmSettings.copy$default(calmSettings7, null, null, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -1, 16379) : calmSettings7;
                return obj2;
            case 18:
                CalmSettings calmSettings8 = (CalmSettings) obj;
                return CalmSettings.copy$default(calmSettings8, null, null, null, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, str2, null, null, 0, 0, null, false, null, 0L, null, -1, 16379);
            case 19:
                DrawDelegates.setLabel((DrawDelegate) obj, str2);
                return Unit.INSTANCE;
            case 20:
                DrawDelegates.setLabel((DrawDelegate) obj, str2);
                return Unit.INSTANCE;
            case 21:
                DrawDelegate drawDelegate5 = (DrawDelegate) obj;
                DrawDelegates.setTitle(drawDelegate5, str2);
                // The title is set first and the alpha is zeroed after it.
                DrawDelegates.setAlpha(drawDelegate5, 0.0f);
                return Unit.INSTANCE;
            case 22:
                CalmSettings calmSettings9 = (CalmSettings) obj;
                obj2 = CollectionsKt.plus(calmSettings9.allowKeywords, str2);
                obj2 = CalmSettings.copy$default(calmSettings9, null, null, null, false, null, null, false, null, null, obj2, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -2049, 16383);
                return obj2;
            case 23:
                CalmSettings calmSettings10 = (CalmSettings) obj;
                obj2 = ListUtils.plus(str2, calmSettings10.allowKeywords);
                obj2 = CalmSettings.copy$default(calmSettings10, null, null, null, false, null, null, false, null, null, obj2, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -2049, 16383);
                return obj2;
            case 24:
                CalmSettings calmSettings11 = (CalmSettings) obj;
                // The result of the removal is turned into a set, so duplicates collapse. Removing
                // a value that is absent still produces a new copy.
                obj4 = CollectionsKt.toSet(CollectionsKt.minus(calmSettings11.customKeywords, str2));
                obj2 = CalmSettings.copy$default(calmSettings11, null, null, null, false, null, null, false, null, obj4, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -1025, 16383);
                return obj2;
            case 25:
                CalmSettings calmSettings12 = (CalmSettings) obj;
                obj2 = CollectionsKt.plus(calmSettings12.allowKeywords, str2);
                obj2 = CalmSettings.copy$default(calmSettings12, null, null, null, false, null, null, false, null, null, obj2, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -2049, 16383);
                return obj2;
            case 26:
                CalmSettings calmSettings13 = (CalmSettings) obj;
                obj2 = ListUtils.plus(str2, calmSettings13.allowKeywords);
                obj2 = CalmSettings.copy$default(calmSettings13, null, null, null, false, null, null, false, null, null, obj2, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -2049, 16383);
                return obj2;
            case 27:
                CalmSettings calmSettings14 = (CalmSettings) obj;
                // Unlike variants 24 and 28, the result is not converted with toSet.
                obj2 = CollectionsKt.plus(calmSettings14.customKeywords, str2);
                obj2 = CalmSettings.copy$default(calmSettings14, null, null, null, false, null, null, false, null, obj2, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -1025, 16383);
                return obj2;
            case 28:
                CalmSettings calmSettings15 = (CalmSettings) obj;
                obj4 = CollectionsKt.toSet(CollectionsKt.minus(calmSettings15.customKeywords, str2));
                obj2 = CalmSettings.copy$default(calmSettings15, null, null, null, false, null, null, false, null, obj4, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -1025, 16383);
                return obj2;
            default:
                CalmSettings calmSettings16 = (CalmSettings) obj;
                // An already muted category leaves the settings untouched, and the same instance
                // is returned instead of a copy.
                if (!calmSettings16.mutedNotifCategories.contains(str2)) {
                    obj4 = ComposeUtils.add(calmSettings16.mutedNotifCategories, str2);
                    obj2 = CalmSettings.copy$default(calmSettings16, null, null, null, false, null, null, false, null, null, null, null, null, obj4, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -16385, 16383);
                    return obj2;
                }
                return calmSettings16;
        }
    }
}
