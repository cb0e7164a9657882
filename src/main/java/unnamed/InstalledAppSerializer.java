/*
 * Converts one InstalledApp to and from a three-element structure with kotlinx.serialization: an
 * int category at index 0, then the package name and the label as strings. The static block builds
 * the shared INSTANCE and the descriptor with serial name unnamed.AppInfo2. getDescriptor,
 * deserialize and serialize all pass that descriptor to the decoder or encoder. deserialize
 * accepts the elements in whatever order the decoder reports them and records each one in a bit
 * mask. It builds the app only once all three have arrived, while serialize always writes all
 * three in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of one InstalledApp in the apps cache. Element indices 0 to 2 line up in the descriptor,
 * the decoder switch and the encoder.
 */
public final class InstalledAppSerializer implements GeneratedSerializer {
    /**
     * The single shared serializer; the descriptor built below holds a reference back to it.
     */
    public static final InstalledAppSerializer INSTANCE;
    private static final DescriptorBuilder descriptor;

    static {
        InstalledAppSerializer serializer = new InstalledAppSerializer();
        INSTANCE = serializer;
        DescriptorBuilder serialDescriptor = new DescriptorBuilder("unnamed.AppInfo2", serializer, 3);
        // All three elements are required: an entry that lacks one fails the whole cache read.
        serialDescriptor.add("category", false);
        serialDescriptor.add("packageName", false);
        serialDescriptor.add("label", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order follows the element indices: index 0 is the int category, and indices 1
        // and 2 are strings, so one StringSerializer serves both.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // These starting values are placeholders; the mask check after the loop stops them from
        // reaching the constructor unless every element was decoded.
        int category = 0;
        String packageName = null;
        String label = null;
        // Bit n of mask records that element n was read.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            // An index of -1 means the structure has no more elements, and any index above 2 is an
            // element this descriptor does not declare, which aborts the read.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    category = composite.decodeIntElement(descriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    packageName = composite.decodeStringElement(descriptor, 1);
                    mask |= 2;
                    continue;
                case 2:
                    label = composite.decodeStringElement(descriptor, 2);
                    mask |= 4;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // 7 is binary 111, so all three bits must be set; for example, an entry with category and
        // packageName but no label leaves mask 3, and the exception reports label as missing.
        if (mask != 7) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, descriptor);
        }
        return new InstalledApp(category, packageName, label);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast is unchecked, so passing anything other than an InstalledApp throws
        // ClassCastException before anything is written.
        InstalledApp app = (InstalledApp) obj;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeIntElement(descriptor, 0, app.category);
        composite.encodeStringElement(descriptor, 1, app.packageName);
        composite.encodeStringElement(descriptor, 2, app.label);
        composite.endStructure(descriptor);
    }
}
