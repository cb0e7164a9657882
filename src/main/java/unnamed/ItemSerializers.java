/*
 * Hands out the single ItemSerializer.INSTANCE codec; the class holds no state.
 */
package unnamed;

public final class ItemSerializers {
    public final SerialCodec serializer() {
        return ItemSerializer.INSTANCE;
    }
}
