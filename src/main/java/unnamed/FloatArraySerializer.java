/*
 * Serializes float arrays through a shared singleton: toBuilder wraps an existing array in a
 * FloatArrayBuilder, readElement decodes one float per index and appends it at the builder's
 * position, and writeContent emits only the first size elements, in index order.
 */
package unnamed;

public final class FloatArraySerializer extends PrimitiveArraySerializer {
   public static final FloatArraySerializer INSTANCE = new FloatArraySerializer(FloatArrayDescriptor.INSTANCE);

   public FloatArraySerializer(SerialDescriptor elementDescriptor) {
      super(elementDescriptor);
   }

   @Override
   public final int getSize(Object array) {
      float[] values = (float[])array;
      return values.length;
   }

   @Override
   public final void readElement(CompositeDecoder decoder, int index, Object builderObject) {
      FloatArrayBuilder builder = (FloatArrayBuilder)builderObject;
      float value = decoder.decodeFloatElement(this.descriptor, index);
      // Capacity is checked before the write because position can equal the buffer length, as it
      // does right after toBuilder; the slot at the old position is filled and position moves up
      // by one.
      ArrayBuilders.ensureCapacity(builder);
      float[] buffer = builder.buffer;
      int position = builder.position;
      builder.position = position + 1;
      buffer[position] = value;
   }

   @Override
   public final Object toBuilder(Object array) {
      float[] values = (float[])array;
      FloatArrayBuilder builder = new FloatArrayBuilder();
      // The builder starts on the given array itself with position at its length, so elements read
      // later land after the existing ones.
      builder.buffer = values;
      builder.position = values.length;
      builder.ensureCapacity(10);
      return builder;
   }

   @Override
   public final Object empty() {
      return new float[0];
   }

   @Override
   public final void writeContent(kotlinx.serialization.json.internal.b encoder, Object content, int size) {
      float[] values = (float[])content;

      for(int i = 0; i < size; ++i) {
         float value = values[i];
         encoder.g(this.descriptor, i);
         encoder.h(value);
      }

   }
}
