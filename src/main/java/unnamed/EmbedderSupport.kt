package unnamed

import android.util.Log
import com.lornetor.app.llm.LlamaNative
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import kotlin.math.sqrt
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.float
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

// Helpers of LlamaEmbedder: the model file copy, the CPU and vocabulary lookups, the anchor texts and the
// centroid cache.

const val MODEL_ASSET = "models/multilingual-e5-small-q8_0.gguf"
const val CENTROIDS_ASSET = "embed_centroids.json"
const val CENTROIDS_CACHE = "embed_centroids_cache.json"

// Copies the bundled model to noBackupFilesDir/embed-model.gguf unless a copy of the expected size is
// already there; null when the copy fails.
suspend fun loadModelFile(source: ModelAssets): File? = source.mutex.withLock {
    val context = source.context
    val file = File(context.noBackupFilesDir, "embed-model.gguf")
    val expectedSize = source.expectedSize()
    if (file.exists() && expectedSize != null && file.length() == expectedSize) {
        file
    } else {
        // Written under a temporary name and then renamed, so the final name only ever holds a complete copy.
        try {
            val tmp = File(file.parentFile, "embed-model.gguf.tmp")
            context.assets.open(MODEL_ASSET).use { input ->
                FileOutputStream(tmp).use { output -> input.copyTo(output, 1048576) }
            }
            if (!tmp.renameTo(file)) {
                throw IllegalStateException("rename failed")
            }
            file
        } catch (e: Exception) {
            null
        }
    }
}

// The ids of the slowest cores (lowest maximum frequency), which the embedder keeps to so it does not
// load the fast ones; null when the kernel does not tell the frequencies.
fun readLittleCoreIds(): IntArray? {
    val freqs = (0 until Runtime.getRuntime().availableProcessors()).mapNotNull { id ->
        try {
            id to File("/sys/devices/system/cpu/cpu$id/cpufreq/cpuinfo_max_freq").readText().trim().toLong()
        } catch (e: Exception) {
            null
        }
    }
    if (freqs.isEmpty()) return null
    val lowest = freqs.minOf { it.second }
    return freqs.filter { it.second == lowest }.map { it.first }.toIntArray()
}

// The code points the model's vocabulary covers, sorted for filterCodePoints' binary search.
fun findLittleCores(handle: Long): IntArray? =
    LlamaNative.INSTANCE.vocabCodepoints(handle)?.also { it.sort() }

// Opens the native embedder on the model file; 0 when it fails.
fun openEmbedder(modelFilePath: File, targetThreads: Int, littleCoreIds: IntArray?): Long =
    LlamaNative.INSTANCE.loadEmbedder(modelFilePath.absolutePath, targetThreads, littleCoreIds ?: IntArray(0))

// Collapses every run of whitespace, line breaks included, into one space.
fun normalizeTitle(text: String): String = text.trim().replace(Regex("\\s+"), " ")

// The e5 models embed documents with a "passage: " prefix, as queries get "query: ".
fun passageText(text: String): String = "passage: " + normalizeTitle(text)

// The mean of the vectors, scaled to unit length so a dot product with it is a cosine.
fun centroid(vectors: List<FloatArray>): FloatArray {
    val sum = FloatArray(vectors[0].size)
    for (v in vectors) {
        for (i in sum.indices) sum[i] += v[i]
    }
    return unitVector(sum)
}

fun unitVector(v: FloatArray): FloatArray {
    val norm = sqrt(v.fold(0.0) { acc, x -> acc + x * x }).toFloat()
    return if (norm == 0f) v else FloatArray(v.size) { v[it] / norm }
}

fun cosine(a: FloatArray, b: FloatArray): Float {
    val ua = unitVector(a)
    val ub = unitVector(b)
    return ua.indices.fold(0f) { acc, i -> acc + ua[i] * ub[i] }
}

// The model a cached entry belongs to: SHA-256 of the copied model file, so a new model drops old entries.
suspend fun modelFingerprint(modelFiles: ModelAssets): String? {
    val file = loadModelFile(modelFiles) ?: return null
    val digest = MessageDigest.getInstance("SHA-256")
    file.inputStream().use { input ->
        val buffer = ByteArray(1048576)
        var read = input.read(buffer)
        while (read >= 0) {
            digest.update(buffer, 0, read)
            read = input.read(buffer)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}

// The bundled asset first, then the device cache; each is used only if it was made for this anchor key and
// this model. Null when neither matches.
suspend fun readCachedCentroids(stashedToCompose: EmbeddingEngine, key: String): Pair<FloatArray, FloatArray>? {
    val context = stashedToCompose.context
    val fingerprint = modelFingerprint(stashedToCompose.modelFiles) ?: return null
    val assetText: String? = try {
        context.assets.open(CENTROIDS_ASSET).bufferedReader().use { it.readText() }
    } catch (e: Throwable) {
        null
    }
    val fromAsset = CentroidLoader.match(assetText?.let { CentroidLoader.parse(it) }, key, fingerprint)
    if (fromAsset != null) {
        Log.i("CalmEmbed", "anchor centroids: asset")
        return fromAsset
    }
    val cacheText: String? = try {
        File(context.noBackupFilesDir, CENTROIDS_CACHE).readText()
    } catch (e: Throwable) {
        null
    }
    val fromCache = CentroidLoader.match(cacheText?.let { CentroidLoader.parse(it) }, key, fingerprint)
        ?: return null
    Log.i("CalmEmbed", "anchor centroids: device cache (asset missing or stale)")
    return fromCache
}

// Writes the centroids with their key and model fingerprint to the device cache, through a temporary file.
suspend fun storeAnchorCentroids(stashedToCompose: EmbeddingEngine, key: String, value: Pair<FloatArray, FloatArray>) {
    val fingerprint = modelFingerprint(stashedToCompose.modelFiles) ?: return
    val file = File(stashedToCompose.context.noBackupFilesDir, CENTROIDS_CACHE)
    val tmp = File(file.parentFile, "$CENTROIDS_CACHE.tmp")
    tmp.writeText(CentroidLoader.format(key, fingerprint, value))
    if (!tmp.renameTo(file)) {
        throw IllegalStateException("rename failed")
    }
}

/**
 * The centroid file format, shared by the asset and the device cache:
 * {"key": <anchor key>, "model": <model fingerprint>, "spam": [floats], "ham": [floats]}.
 */
object CentroidLoader {
    fun parse(text: String): CentroidEntry {
        val obj = Json.parseToJsonElement(text).jsonObject
        return CentroidEntry(
            obj["key"]?.jsonPrimitive?.content,
            obj["model"]?.jsonPrimitive?.content,
            obj["spam"]?.jsonArray?.map { it.jsonPrimitive.float }?.toFloatArray(),
            obj["ham"]?.jsonArray?.map { it.jsonPrimitive.float }?.toFloatArray(),
        )
    }

    fun match(entry: CentroidEntry?, key: String, fingerprint: String): Pair<FloatArray, FloatArray>? {
        if (entry == null || entry.key != key || entry.model != fingerprint) return null
        return (entry.spam ?: return null) to (entry.ham ?: return null)
    }

    fun format(key: String, fingerprint: String, value: Pair<FloatArray, FloatArray>): String =
        buildJsonObject {
            put("key", key)
            put("model", fingerprint)
            put("spam", JsonArray(value.first.map { JsonPrimitive(it) }))
            put("ham", JsonArray(value.second.map { JsonPrimitive(it) }))
        }.toString()
}

class CentroidEntry(val key: String?, val model: String?, val spam: FloatArray?, val ham: FloatArray?)
