/*
 * Lazy-list item content that turns an index into one titled switch row. It takes the package
 * string at that index from items, finds a display title through labelsByPackage, and turns the
 * switch on when pinnedPackages contains the package. The row gets a remembered callback built
 * from onSelect and the package. Both kinds share the same skip logic and differ only in the
 * stored value type, the replace-group key and the tag byte given to BooleanCallbackForward.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Renders the row for one index of items. Kind 0 reads String labels from labelsByPackage; any
 * other kind reads InstalledApp values and uses their label. Kind 0 is the timer screen's list of
 * apps, each switch on while the timer skips the app.
 */
public final class AppListItemContent implements Function4 {
    /**
     * Selects the branch; every value other than 0 takes the default branch.
     */
    public final byte kind;
    public final List items;
    public final Map labelsByPackage;
    public final Set pinnedPackages;
    public final Function1 onSelect;

    public AppListItemContent(List items, Map labelsByPackage, Set pinnedPackages, Function1 onSelect, byte kind) {
        this.kind = kind;
        this.items = items;
        this.labelsByPackage = labelsByPackage;
        this.pinnedPackages = pinnedPackages;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Set set = this.pinnedPackages;
        Map map = this.labelsByPackage;
        List list = this.items;
        int n = 16;
        int n2 = 2;
        Function1 transform = this.onSelect;
        switch (kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) o1;
                int intValue = ((Number) o2).intValue();
                Composer composer = (Composer) o3;
                int intValue2 = ((Number) o4).intValue();
                // When the caller left bits 6 empty, the composer is asked whether the scope
                // changed: 4 when it did, 2 when it is the same.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(itemScope) ? 4 : n2;
                }
                int n3 = intValue2;
                // The index gets the same treatment in bits 0x30: 0x20 when changed, 0x10 when the
                // same.
                if ((intValue2 & 0x30) == 0) {
                    n3 |= composer.changed(intValue) ? 0x20 : n;
                }
                // Runs unless the masked flags equal 0x92: scope and index reported the same, bit
                // 0x80 set by the caller and bit 1 clear. Example: incoming flags 0 with nothing
                // changed become 0x12, and 0x12 & 0x93 is 0x12, not 0x92, so the row is still
                // composed.
                if (composer.shouldExecute(((n3 & 0x93) != 0x92), n3 & 1)) {
                    // The index must lie within items, or List.get throws.
                    String s = (String) list.get(intValue);
                    composer.startReplaceGroup(1916689432);
                    String s2 = (String) map.get(s);
                    // A package with no label entry shows its own package string as the title.
                    if (s2 == null) {
                        s2 = s;
                    }
                    boolean contains = set.contains(s);
                    // The bitwise | runs both changed checks on every pass, keeping the composer's
                    // slot order fixed whichever value differs; the callback is rebuilt when
                    // either onSelect or the package changes.
                    boolean v = composer.changed(transform) | composer.changed(s);
                    Object k = composer.rememberedValue();
                    if (v || k == empty) {
                        k = new BooleanCallbackForward(transform, s, (byte) 1);
                        composer.updateRememberedValue(k);
                    }
                    TimerScreen.TitledSwitchItem(s, s2, contains, (Function1) k, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) o1;
                int intValue3 = ((Number) o2).intValue();
                Composer composer2 = (Composer) o3;
                int intValue4 = ((Number) o4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(itemScope2) ? 4 : n2;
                }
                int n4 = intValue4;
                if ((intValue4 & 0x30) == 0) {
                    n4 |= composer2.changed(intValue3) ? 0x20 : n;
                }
                if (composer2.shouldExecute(((n4 & 0x93) != 0x92), n4 & 1)) {
                    String s3 = (String) list.get(intValue3);
                    composer2.startReplaceGroup(-806719770);
                    InstalledApp appInfo2 = (InstalledApp) map.get(s3);
                    String s4;
                    // Falls back to the package name when there is no InstalledApp entry or its label
                    // is null.
                    if (appInfo2 == null || (s4 = appInfo2.label) == null) {
                        s4 = s3;
                    }
                    boolean contains2 = set.contains(s3);
                    boolean invalidated = composer2.changed(transform) | composer2.changed(s3);
                    Object k2 = composer2.rememberedValue();
                    if (invalidated || k2 == empty) {
                        k2 = new BooleanCallbackForward(transform, s3, (byte) 0);
                        composer2.updateRememberedValue(k2);
                    }
                    TimerScreen.TitledSwitchItem(s3, s4, contains2, (Function1) k2, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
