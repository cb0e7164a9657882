package unnamed

import java.io.InputStream
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.Json

/** A backup file's content: when it was made and the whole settings as they were then. */
class BackupDocument(@JvmField val timestamp: Long, @JvmField val settings: CalmSettings) {
    companion object {
        fun serializer(): KSerializer<BackupDocument> = BackupDocumentSerializer
    }
}

/** The JSON format of backups; a backup from a newer version may carry settings this one lacks. */
object JsonFormats {
    @JvmField
    val DEFAULT: Json = Json { ignoreUnknownKeys = true }
}

@Suppress("UNCHECKED_CAST")
private val settingsSerializer = CalmSettingsSerializer.INSTANCE as KSerializer<CalmSettings>

/** {"timestamp": ..., "settings": {...}}; both are required, so other JSON is no backup. */
private object BackupDocumentSerializer : KSerializer<BackupDocument> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.lornetor.app.backup.BackupDocument") {
        element<Long>("timestamp")
        element("settings", settingsSerializer.descriptor)
    }

    override fun serialize(encoder: Encoder, value: BackupDocument) = encoder.encodeStructure(descriptor) {
        encodeLongElement(descriptor, 0, value.timestamp)
        encodeSerializableElement(descriptor, 1, settingsSerializer, value.settings)
    }

    override fun deserialize(decoder: Decoder): BackupDocument = decoder.decodeStructure(descriptor) {
        var timestamp: Long? = null
        var settings: CalmSettings? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> timestamp = decodeLongElement(descriptor, 0)
                1 -> settings = decodeSerializableElement(descriptor, 1, settingsSerializer)
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        BackupDocument(timestamp ?: throw SerializationException("No timestamp"), settings ?: throw SerializationException("No settings"))
    }
}

/** What StorageTask mode 1 decodes from the picked document: the backup's settings. */
object StreamJson {
    /** Throws on text that is no backup (SerializationException) and on a failed read. */
    @JvmStatic
    fun decode(stream: InputStream): CalmSettings =
        JsonFormats.DEFAULT.decodeFromString(BackupDocument.serializer(), stream.readBytes().toString(Charsets.UTF_8)).settings
}
