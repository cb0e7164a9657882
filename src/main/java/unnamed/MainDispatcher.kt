package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import java.io.File

/**
 * The settings store: CalmSettings kept as JSON in the Preferences DataStore
 * filesDir/datastore/calm_settings.preferences_pb. One instance per process, since DataStore
 * allows only one active store per file.
 */
class MainDispatcher(context: Context) {

    val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create {
            // Same file as PermissionStatusProvider tag 3, under the application context.
            File(context.applicationContext.filesDir, "datastore/calm_settings.preferences_pb")
        }

    /**
     * The stored settings: the primary key first, then the fallback key, then the defaults when
     * neither parses.
     */
    val flow: Flow<CalmSettings> = dataStore.data.map { prefs ->
        parse(prefs[primaryKey]) ?: parse(prefs[fallbackKey]) ?: CalmSettings()
    }

    /** The same flow under the name the Compose root reads as a field. */
    @JvmField
    val preferences: Flow<CalmSettings> = flow

    suspend fun read(): CalmSettings = flow.first()

    /**
     * Stores transform(current) under the primary key and returns it. The key is always written,
     * so on a first launch even an unchanged value creates the file with the defaults.
     */
    suspend fun execute(transform: (CalmSettings) -> Any?): CalmSettings {
        var updated: CalmSettings? = null
        dataStore.updateData { prefs ->
            val current = parse(prefs[primaryKey]) ?: parse(prefs[fallbackKey]) ?: CalmSettings()
            // The app's update tasks are raw Java Function1 classes, hence the cast.
            val next = transform(current) as CalmSettings
            updated = next
            prefs.toMutablePreferences().apply {
                this[primaryKey] = json.encodeToString(CalmSettingsSerializer.INSTANCE, next)
            }
        }
        return updated!!
    }

    companion object {
        val primaryKey = stringPreferencesKey("calm_settings_json")
        val fallbackKey = stringPreferencesKey("calm_settings_json_backup")

        // Settings written by a newer version may carry fields this one does not know.
        val json = Json { ignoreUnknownKeys = true }

        /** Null when the text is missing or does not parse. */
        fun parse(text: String?): CalmSettings? {
            if (text == null) return null
            return try {
                json.decodeFromString(CalmSettingsSerializer.INSTANCE, text) as CalmSettings
            } catch (e: Exception) {
                null
            }
        }
    }
}
