package unnamed;

import kotlinx.serialization.KSerializer;

public final class DockItemCompanion {
    /**
     * Returns DockItemSerializer.INSTANCE rather than building a serializer per call.
     */
    public final KSerializer serializer() {
        return DockItemSerializer.INSTANCE;
    }
}
