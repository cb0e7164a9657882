package unnamed;

public final class FilteredNotificationCompanion {
    /**
     * Returns CompanionSerializer.INSTANCE rather than building a serializer per call.
     */
    public final nn1 serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
