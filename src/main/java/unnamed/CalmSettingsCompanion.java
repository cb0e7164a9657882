package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of CalmSettings: hands out its generated serializer. */
public final class CalmSettingsCompanion {
    public final KSerializer serializer() {
        return CalmSettingsSerializer.INSTANCE;
    }
}
