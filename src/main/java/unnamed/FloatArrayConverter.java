/*
 * Serializes float arrays. Encoding writes the first count elements one at a time, and decoding
 * appends each decoded value to a FloatList builder.
 */
package unnamed;

public final class FloatArrayConverter extends BooleanArraySerializer {

    /**
     * Shared instance that handles each element with FloatSerializer.
     */
    public static final FloatArrayConverter INSTANCE = new FloatArrayConverter(FloatSerializer.INSTANCE);

    public FloatArrayConverter(Serializer elementSerializer) {
        super(elementSerializer);
    }

    @Override // BooleanArraySerializer
    public final int sizeOf(Object obj) {
        float[] array = (float[]) obj;
        array.getClass();
        return array.length;
    }

    @Override // BooleanArraySerializer
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object obj) {
        FloatList floatList = (FloatList) obj;
        floatList.getClass();
        float value = compositeDecoder.decodeFloatElement(this.descriptor, index);
        ArrayBuilderDefaults.ensureCapacity(floatList);
        float[] values = floatList.values;
        int position = floatList.size;
        floatList.size = position + 1;
        values[position] = value;
    }

    @Override // BooleanArraySerializer
    public final Object toBuilder(Object obj) {
        float[] array = (float[]) obj;
        array.getClass();
        FloatList floatList = new FloatList();
        floatList.values = array;
        floatList.size = array.length;
        // The builder starts with a size equal to the array length. For example, a 3-element array
        // gives size 3, so the next decoded value goes to position 3.
        floatList.ensureCapacity(10);
        return floatList;
    }

    @Override // BooleanArraySerializer
    public final Object newArray() {
        return new float[0];
    }

    @Override // BooleanArraySerializer
    public final void writeContents(CompositeEncoder compositeEncoder, Object obj, int count) {
        float[] array = (float[]) obj;
        compositeEncoder.getClass();
        array.getClass();
        for (int index = 0; index < count; index++) {
            compositeEncoder.encodeFloatElement(this.descriptor, index, array[index]);
        }
    }
}
