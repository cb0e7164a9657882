package unnamed;

/**
 * Returns SerializerRegistry.lazySerializer's value cast to ItemSerializer.
 */
public final class SerializerHolder {
    public final ItemSerializer serializer() {
        return (ItemSerializer) SerializerRegistry.lazySerializer.getValue();
    }
}
