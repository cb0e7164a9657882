package unnamed

import android.content.Context

/**
 * What the centroid cache needs to find and validate its files: the context for the asset and
 * noBackupFilesDir, and the model files whose fingerprint a cached entry must carry.
 */
class EmbeddingEngine(val context: Context, val modelFiles: ModelAssets)
