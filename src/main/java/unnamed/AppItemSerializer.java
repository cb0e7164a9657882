/*
 * Converts AppItem to and from a 16-element structure whose indices match AppItem's mask bits.
 * Decoding stores each element it sees in an array slot and sets that index's bit. The inverted
 * mask then tells AppItem's constructor to use the default for every field that was never read.
 * Encoding always writes id and type, and writes any other field only when it differs from its
 * default or the format asks for defaults. NAMES, the child serializers, the values array and the
 * defaults table are all indexed the same way, so their order must stay matched.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One item of a home layout in the settings file. Element indices follow AppItem's mask bits:
 * id, type, column, row, width, height, packageName, category, label, appWidgetId, packageNames,
 * widgetType, minWidth, minHeight, hasMinWidth, hasMinHeight. Only id and type are required; a
 * field left at AppItem's default is not written and reads back as that default.
 */
public final class AppItemSerializer implements GeneratedSerializer {
    public static final AppItemSerializer INSTANCE = new AppItemSerializer();
    private static final String[] NAMES = {"id", "type", "column", "row", "width", "height", "packageName",
            "category", "label", "appWidgetId", "packageNames", "widgetType", "minWidth", "minHeight",
            "hasMinWidth", "hasMinHeight"};
    private static final KSerializer TYPE = EnumsKt.createSimpleEnumSerializer("com.lornetor.app.data.ItemType", ItemType.values());
    private static final KSerializer WIDGET = EnumsKt.createSimpleEnumSerializer("com.lornetor.app.data.RequestPayload", RequestPayload.values());
    private static final KSerializer STRINGS = BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
    /**
     * Static fields initialize from top to bottom, so INSTANCE is already set when the descriptor
     * receives it. Placing this before INSTANCE would pass null.
     */
    private static final DescriptorBuilder descriptor = new DescriptorBuilder("com.lornetor.app.data.AppItem", INSTANCE, NAMES.length);

    static {
        for (int i = 0; i < NAMES.length; i++) {
            // The flag is false only for indices 0 and 1, id and type.
            descriptor.add(NAMES[i], i > 1);
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only packageName, category and label (6 to 8), appWidgetId (9) and widgetType (11) get
        // nullable serializers.
        KSerializer string = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer integer = IntSerializer.INSTANCE;
        return new KSerializer[]{StringSerializer.INSTANCE, TYPE, integer, integer, integer, integer, string, string,
                string, BuiltinSerializersKt.getNullable(integer), STRINGS, BuiltinSerializersKt.getNullable(WIDGET),
                integer, integer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        KSerializer[] children = childSerializers();
        // Slots start as null. A slot that is never filled has a clear bit, so its field takes the
        // constructor's default.
        Object[] values = new Object[NAMES.length];
        int mask = 0;
        for (int index; (index = composite.decodeElementIndex(descriptor)) != -1; ) {
            // Any index other than -1 that falls outside 0 to 15 is rejected.
            if (index < 0 || index >= NAMES.length) {
                throw new UnknownFieldException(index);
            }
            values[index] = composite.decodeNullableSerializableElement(descriptor, index, children[index], values[index]);
            // Example: input with id, type and row sets bits 0, 1 and 3, so the mask is 11. In ~11
            // bit 3 is clear, so row is kept. Bits 2, 4 and 5 are set, so column becomes 0 and
            // width and height become 1.
            mask |= 1 << index;
        }
        composite.endStructure(descriptor);
        // A clear bit asks AppItem for the field's default.
        return new AppItem((String) values[0], (ItemType) values[1], intOf(values[2]), intOf(values[3]),
                intOf(values[4]), intOf(values[5]), (String) values[6], (String) values[7], (List) values[10],
                (RequestPayload) values[11], (Integer) values[9], (String) values[8], intOf(values[12]),
                intOf(values[13]), values[14] == Boolean.TRUE, values[15] == Boolean.TRUE, 0, 0, ~mask);
    }

    private static int intOf(Object value) {
        // Unread int slots yield 0. The constructor replaces that value anyway, because their mask
        // bit is set.
        return value == null ? 0 : (Integer) value;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppItem item = (AppItem) obj;
        Object[] values = {item.id, item.type, item.column, item.row, item.width, item.height, item.packageName,
                item.category, item.label, item.appWidgetId, item.packageNames, item.widgetType, item.minWidth,
                item.minHeight, item.hasMinWidth, item.hasMinHeight};
        // These match the constructor's defaults. packageNames is compared with equals, so an
        // empty list of any kind counts as the default.
        Object[] defaults = {null, null, 0, 0, 1, 1, null, null, null, null, List.of(), null, 0, 0, false, false};
        KSerializer[] children = childSerializers();
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        for (int i = 0; i < values.length; i++) {
            // Example: width 2 is written, but width 1 is skipped unless the format encodes
            // defaults. id and type are written regardless.
            if (i < 2 || composite.shouldEncodeElementDefault(descriptor, i) || !java.util.Objects.equals(values[i], defaults[i])) {
                composite.encodeNullableSerializableElement(descriptor, i, children[i], values[i]);
            }
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
