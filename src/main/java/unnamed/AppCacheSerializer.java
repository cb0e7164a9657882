/*
 * Converts AppCache to and from a one-element structure whose only element, apps, goes through a
 * list serializer of InstalledAppSerializer. The static block creates the instance first because
 * the descriptor is given it. deserialize reads element indices until the decoder signals the end,
 * sets a mask bit when apps is seen, and fails if apps never appeared. serialize writes apps every
 * time.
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

/** Serializer of AppCache: one required element, apps, a list of InstalledApp. */
public final class AppCacheSerializer implements GeneratedSerializer {
    public static final AppCacheSerializer INSTANCE;
    private static final DescriptorBuilder descriptor;
    /**
     * childSerializers, deserialize and serialize all use this one serializer, so the element is
     * read and written with the same encoding.
     */
    private static final KSerializer appsSerializer = BuiltinSerializersKt.ListSerializer(InstalledAppSerializer.INSTANCE);

    static {
        AppCacheSerializer serializer = new AppCacheSerializer();
        INSTANCE = serializer;
        DescriptorBuilder serialDescriptor = new DescriptorBuilder("unnamed.AppCache", serializer, 1);
        serialDescriptor.add("apps", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{appsSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        List apps = null;
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // -1 is the decoder's end-of-structure signal, so the loop stops there.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // The earlier value goes in as the previous value; it is null until apps has
                    // been read once.
                    apps = (List) composite.decodeSerializableElement(descriptor, 0, appsSerializer, apps);
                    mask |= 1;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // A mask of 1 means index 0 was read. Input {} leaves the mask at 0, so a missing-field
        // exception names apps.
        if (mask != 1) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, descriptor);
        }
        return new AppCache(apps);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, appsSerializer, ((AppCache) obj).apps);
        composite.endStructure(descriptor);
    }
}
