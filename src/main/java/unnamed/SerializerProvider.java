/*
 * serializer() always returns the same shared ym1.a instance.
 */
package unnamed;

public final class SerializerProvider
{
    public final nn1 serializer() {
        return ym1.a;
    }
}
