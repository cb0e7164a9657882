/*
 * Converts feedback templates to and from a four-field object for kotlinx.serialization. The
 * decision enum is stored by its constant name. Encoding writes the fields in descriptor order.
 * Decoding accepts them in any order the decoder reports and fills defaults for fields that are
 * absent.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** A feedback template as the settings JSON stores it: {"decision","category","packageName","timestamp"}. */
object DecisionEntrySerializer : KSerializer<DecisionEntry> {
    /**
     * The element indices 0 to 3 follow this declaration order, and serialize and deserialize
     * address fields by those same numbers.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.lornetor.app.data.DecisionEntry") {
            element<String>("decision")
            element<String>("category")
            element<String>("packageName")
            element<Long>("timestamp")
        }

    override fun serialize(encoder: Encoder, value: DecisionEntry) =
        encoder.encodeStructure(descriptor) {
            // A decision is written as its name, so "HIDE" for Decision.HIDE; renaming a constant
            // breaks reading of stored templates.
            encodeStringElement(descriptor, 0, value.decision.name)
            encodeStringElement(descriptor, 1, value.category)
            encodeStringElement(descriptor, 2, value.packageName)
            encodeLongElement(descriptor, 3, value.timestamp)
        }

    override fun deserialize(decoder: Decoder): DecisionEntry =
        decoder.decodeStructure(descriptor) {
            // Fields absent from the input keep these values: HIDE, empty strings and timestamp 0.
            var decision = Decision.HIDE
            var category = ""
            var packageName = ""
            var timestamp = 0L
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    // A name that matches no constant makes valueOf throw
                    // IllegalArgumentException, and the whole template fails to decode.
                    0 -> decision = Decision.valueOf(decodeStringElement(descriptor, 0))
                    1 -> category = decodeStringElement(descriptor, 1)
                    2 -> packageName = decodeStringElement(descriptor, 2)
                    3 -> timestamp = decodeLongElement(descriptor, 3)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            DecisionEntry(decision, category, packageName, timestamp)
        }
}
