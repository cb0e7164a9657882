/*
 * Reads and writes a HomeCategory as a four-element kotlinx.serialization structure. The static
 * block builds the descriptor once: id and label sit at indices 0 and 1 and are required, while
 * keys and explicitName sit at 2 and 3 and are optional. childSerializers, deserialize and
 * serialize all rely on those same indices. Decoding starts keys at an empty list and explicitName
 * at null, so an absent optional element keeps that value, and it fails when id or label never
 * arrives.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of one category in CalmSettings.userCategories: id and label are required, the app
 * keys default to none and explicitName (the built-in key) to null.
 */
public final class HomeCategorySerializer implements GeneratedSerializer {
    public static final HomeCategorySerializer INSTANCE;
    private static final DescriptorBuilder descriptor;
    /**
     * Keys are a list of strings, and nameSerializer also accepts null for the built-in key.
     */
    private static final KSerializer keysSerializer = BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
    private static final KSerializer nameSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

    static {
        HomeCategorySerializer serializer = new HomeCategorySerializer();
        INSTANCE = serializer;
        // The element count 4 and the order of the add calls fix each element's index.
        DescriptorBuilder serialDescriptor = new DescriptorBuilder("unnamed.AppInfo", serializer, 4);
        serialDescriptor.add("id", false);
        serialDescriptor.add("label", false);
        serialDescriptor.add("keys", true);
        serialDescriptor.add("explicitName", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This order must match the descriptor's indices 0 to 3.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, keysSerializer, nameSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String id = null;
        String label = null;
        List keys = java.util.Collections.emptyList();
        String explicitName = null;
        // Bit 1 records that id was read, and bit 2 that label was read.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // A result of -1 means the decoder has no more elements, and the elements may arrive
            // in any order.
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
                    label = composite.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    // The current keys are passed in as the previous value for the decoder.
                    keys = (List) composite.decodeSerializableElement(descriptor, 2, keysSerializer, keys);
                    continue;
                case 3:
                    explicitName = (String) composite.decodeNullableSerializableElement(descriptor, 3, nameSerializer, explicitName);
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // Both required bits must be set. With only id present the mask is 1, and 1 & 3 is 1, so
        // the missing-field exception is thrown with mask 1 against the required 3.
        if ((mask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, descriptor);
        }
        return new HomeCategory(id, label, keys, explicitName);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HomeCategory info = (HomeCategory) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, info.id);
        composite.encodeStringElement(descriptor, 1, info.label);
        // A null keys list is written as an empty one, which matches the decoder's default.
        composite.encodeSerializableElement(descriptor, 2, keysSerializer, info.keys != null ? info.keys : java.util.Collections.emptyList());
        composite.encodeNullableSerializableElement(descriptor, 3, nameSerializer, info.explicitName);
        composite.endStructure(descriptor);
    }
}
