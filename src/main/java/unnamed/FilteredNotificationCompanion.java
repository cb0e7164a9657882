package unnamed;

import kotlinx.serialization.KSerializer;

public final class FilteredNotificationCompanion {
    /**
     * Returns FilteredNotificationSerializer.INSTANCE rather than building a serializer per call.
     */
    public final KSerializer serializer() {
        return FilteredNotificationSerializer.INSTANCE;
    }
}
