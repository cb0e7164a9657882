/*
 * Serializer for a value with no encoded elements. Its z03 descriptor is built once, on first use,
 * by the n31 lambda under PUBLICATION laziness, and d() returns it to both directions. Decoding
 * opens the structure, requires that h reports -1 at once and otherwise throws e13, then closes
 * the structure and returns do3.a.
 */
package unnamed;

public final class LazySerializerAdapter implements nn1 {
    public final hq1 descriptorLazy;

    public LazySerializerAdapter() {
        super();
        n31 lambda = new n31(this);
        this.descriptorLazy = yn1.n(au1.PUBLICATION, lambda);
    }

    @Override
    public final void c(kotlinx.serialization.json.internal.b encoder, Object value) {
        // A null value fails here with a NullPointerException; the value's contents are never
        // written.
        value.getClass();
        encoder.a(this.d()).v(this.d());
    }

    @Override
    public final Object a(qb0 decoder) {
        z03 descriptor = this.d();
        o50 composite = decoder.A(descriptor);
        int index = composite.h(this.d());
        // For example, an index of 0 throws e13 with the message "Unexpected index 0".
        if (index != -1) {
            throw new e13(Concat.withNumber("Unexpected index ", index));
        }
        composite.p(descriptor);
        return do3.a;
    }

    @Override
    public final z03 d() {
        return (z03) this.descriptorLazy.getValue();
    }
}
