/*
 * Serializable record for a dock entry. It holds a required id and EntryType, an optional package
 * name, route and label, and a list of child DockItems, so entries can nest. A lazily built
 * serializer table supplies the enum and list serializers by field index. writeSelf uses that
 * table and skips optional fields that hold their defaults, and the constructor that takes a
 * seen-fields mask restores those defaults when reading. The five-argument constructor and copy
 * use bit masks to choose between the values passed in and default or existing values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DockItem {
    public static final DockItemCompanion Companion = new DockItemCompanion();
    /**
     * Indexed by field position: only slot 1 (kind) and slot 5 (children) hold serializers. The
     * string slots are null because writeSelf uses StringSerializer directly. PUBLICATION mode may
     * build a value on more than one thread, but every thread sees the same published result.
     */
    public static final Lazy[] childSerializers;
    public final List children;
    public final String id;
    public final EntryType kind;
    public final String packageName;
    public final String route;
    public final String label;

    static {
        childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.lornetor.app.data.EntryType", EntryType.values())), null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(DockItemSerializer.INSTANCE))};
    }

    public static Lazy[] getChildSerializers() {
        return childSerializers;
    }

    public DockItem(String id, EntryType kind, String packageName, String route, String label, List list) {
        // A null id or children list fails here with NullPointerException; kind and the three
        // strings may be null.
        id.getClass();
        list.getClass();
        this.id = id;
        this.kind = kind;
        this.packageName = packageName;
        this.route = route;
        this.label = label;
        this.children = list;
    }

    /**
     * For example, i = 36 (4 | 32) gives a null packageName and an empty children list, whatever
     * str2 and list hold.
     */
    public DockItem(String str, EntryType kind, String str2, List list, int i) {
        // Mask bit 4 nulls packageName, and bit 32 substitutes the empty list. route and
        // label are always null here.
        this(str, kind, (i & 4) != 0 ? null : str2, null, null, (i & 32) != 0 ? EmptyList.INSTANCE : list);
    }

    /**
     * Bits 4, 16 and 32 of i keep the item's own packageName, label and children instead of the
     * arguments. id, kind and route are always taken from item. For example, i = 48 takes str as
     * the new packageName but keeps the old label and children.
     */
    public static DockItem copy(DockItem item, String str, String str2, ArrayList arrayList, int i) {
        String id = item.id;
        EntryType kind = item.kind;
        if ((i & 4) != 0) {
            str = item.packageName;
        }
        String route = item.route;
        if ((i & 16) != 0) {
            str2 = item.label;
        }
        List children = (i & 32) != 0 ? item.children : arrayList;
        // Unlike the main constructor, this path also rejects a null kind.
        id.getClass();
        kind.getClass();
        children.getClass();
        return new DockItem(id, kind, str, route, str2, children);
    }

    public static final void writeSelf(DockItem item, CompositeEncoder encoder, SerialDescriptor serialDescriptor) {
        // Fields are written in index order 0 to 5. These indices match the slots of
        // childSerializers and the bits of the deserializing constructor's mask (field n uses bit
        // 1 << n).
        encoder.encodeStringElement(serialDescriptor, 0, item.id);
        Lazy[] serializers = childSerializers;
        encoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), item.kind);
        // Optional fields are written only when non-null or non-empty, unless the encoder asks for
        // defaults. Skipped fields are restored to the same defaults by the deserializing
        // constructor.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 2) || item.packageName != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, item.packageName);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 3) || item.route != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, item.route);
        }
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 4) || item.label != null) {
            encoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, item.label);
        }
        // The default is tested by equality with the empty list, so an empty ArrayList also counts
        // as the default and is skipped.
        if (encoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(item.children, EmptyList.INSTANCE)) {
            encoder.encodeSerializableElement(serialDescriptor, 5, (KSerializer) serializers[5].getValue(), item.children);
        }
    }

    public final List getChildren() {
        return this.children;
    }

    public final EntryType getKind() {
        return this.kind;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DockItem)) {
            return false;
        }
        DockItem other = (DockItem) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        // Enum constants are compared by identity.
        if (this.kind != other.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, other.packageName) || !Intrinsics.areEqual(this.route, other.route) || !Intrinsics.areEqual(this.label, other.label) || !Intrinsics.areEqual(this.children, other.children)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order id, kind, packageName, route, label,
        // children, using 0 for null strings.
        int result = (this.kind.hashCode() + (this.id.hashCode() * 31)) * 31;
        String str = this.packageName;
        int withPackage = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.route;
        int withRoute = (withPackage + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.label;
        int withLabel = (withRoute + (str3 != null ? str3.hashCode() : 0)) * 31;
        return this.children.hashCode() + withLabel;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DockItem(id=");
        sb.append(this.id);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", route=");
        sb.append(this.route);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", children=");
        sb.append(this.children);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Deserializing constructor: bit n of seenFlags is set when field n was read. For example,
     * seenFlags = 35 (bits 0, 1 and 5) keeps id, kind and children and leaves packageName, route
     * and label null.
     */
    public DockItem(int seenFlags, String str, EntryType kind, String str2, String str3, String str4, List list) {
        // Bits 0 and 1 (id and kind) are required. throwMissingFieldException is expected to throw; if it
        // returns, throw null raises NullPointerException.
        if (3 != (seenFlags & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 3, DockItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.kind = kind;
        if ((seenFlags & 4) == 0) {
            this.packageName = null;
        } else {
            this.packageName = str2;
        }
        if ((seenFlags & 8) == 0) {
            this.route = null;
        } else {
            this.route = str3;
        }
        if ((seenFlags & 16) == 0) {
            this.label = null;
        } else {
            this.label = str4;
        }
        if ((seenFlags & 32) == 0) {
            this.children = EmptyList.INSTANCE;
        } else {
            this.children = list;
        }
    }
}
