package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Applies one fixed edit selected by variant, using value as its single argument. Each variant
 * casts the input to its own type, so a variant paired with the wrong input type throws
 * ClassCastException. Settings variants return a copy and never mutate the input; drawing variants
 * change the delegate in place and return Unit.
 * Only the drawer's variants 1, 3 and 5 are kept here; the others are in StateUpdateRest, which
 * nothing builds.
 */
public final class StateUpdate implements Function1 {
    public final byte variant;
    public final String value;

    public StateUpdate(String str, byte b) {
        this.variant = b;
        this.value = str;
    }

    @Override // unnamed.Transform
    public final Object invoke(Object obj) {
        Object obj2;
        String str;
        Object obj3;
        LinkedHashSet obj4;
        boolean z = false;
        String str2 = this.value;
        switch (this.variant) {
            case 1:
                CalmSettings calmSettings2 = (CalmSettings) obj;
                calmSettings2.getClass();
                Iterable iterable = calmSettings2.userCategories;
                ArrayList arrayList = new ArrayList();
                // Drops every entry whose id equals value, not just the first. Order is
                // kept, and with no match the result is still a new list.
                for (Object obj6 : iterable) {
                    if (!Intrinsics.areEqual(((HomeCategory) obj6).id, str2)) {
                        arrayList.add(obj6);
                    }
                }
                obj2 = CalmSettings.copy(calmSettings2, null, null, null, false, null, arrayList, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -33, 16383);
                return obj2;
            case 3:
                CalmSettings calmSettings4 = (CalmSettings) obj;
                calmSettings4.getClass();
                obj4 = ComposeUtils.toggle(calmSettings4.hiddenApps, str2);
                obj2 = CalmSettings.copy(calmSettings4, null, null, obj4, false, null, null, false, null, null, null, null, null, null, 0, null, 0L, null, false, null, false, false, 0, null, null, null, null, null, null, null, 0, 0, null, false, null, 0L, null, -5, 16383);
                return obj2;
            case 5:
                InstalledApp appInfo2 = (InstalledApp) obj;
                appInfo2.getClass();
                // An empty value matches every entry without looking at the label.
                if (str2.length() == 0 || StringsKt.startsWith(appInfo2.label, str2, true)) {
                    z = true;
                }
                obj2 = Boolean.valueOf(z);
                return obj2;
        }
        // The other variants are in StateUpdateRest, out of the build: nothing here creates them.
        return obj;
    }
}
