package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Element indices 0 to 5 follow DockItem's fields: id, kind, packageName, route, label, children.
 * The descriptor, childSerializers, deserialize and DockItem.writeSelf must agree on them.
 */
public final class DockItemSerializer implements GeneratedSerializer {
    public static final DockItemSerializer INSTANCE;
    private static final DescriptorBuilder descriptor;

    static {
        DockItemSerializer dockItemSerializer = new DockItemSerializer();
        INSTANCE = dockItemSerializer;
        DescriptorBuilder serialDescriptor = new DescriptorBuilder("com.lornetor.app.data.DockItem", dockItemSerializer, 6);
        // id and kind are required; the rest may be absent and take DockItem's defaults.
        serialDescriptor.add("id", false);
        serialDescriptor.add("kind", false);
        serialDescriptor.add("packageName", true);
        serialDescriptor.add("route", true);
        serialDescriptor.add("label", true);
        serialDescriptor.add("children", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = DockItem.childSerializers;
        int mask = 0;
        String id = null;
        EntryType kind = null;
        String packageName = null;
        String route = null;
        String label = null;
        List children = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = composite.decodeStringElement(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    kind = (EntryType) composite.decodeSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), kind);
                    mask |= 2;
                    continue;
                case 2:
                    packageName = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, packageName);
                    mask |= 4;
                    continue;
                case 3:
                    route = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, route);
                    mask |= 8;
                    continue;
                case 4:
                    label = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, label);
                    mask |= 16;
                    continue;
                case 5:
                    children = (List) composite.decodeSerializableElement(descriptor, 5, (KSerializer) childSerializers[5].getValue(), children);
                    mask |= 32;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return new DockItem(mask, id, kind, packageName, route, label, children);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = DockItem.childSerializers;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue(), nullableString, nullableString, nullableString, (KSerializer) childSerializers[5].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        DockItem.writeSelf((DockItem) obj, composite, descriptor);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
