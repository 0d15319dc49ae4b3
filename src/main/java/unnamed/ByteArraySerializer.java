/*
 * Serializes byte arrays held in ByteArrayWrapper, with ByteSerializer handling each element
 * through the inherited descriptor. On decode, toBuilder or a fresh builder collects bytes, and
 * readElement appends one decoded byte per index. On encode, writeContents writes the first size
 * bytes, each as its own inline element.
 */
package unnamed;

public final class ByteArraySerializer extends BooleanArraySerializer {
    /**
     * Shared instance whose element serializer is ByteSerializer.INSTANCE.
     */
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(ByteSerializer.INSTANCE);

    public ByteArraySerializer(Serializer serializer) {
        super(serializer);
    }

    @Override
    public final int sizeOf(Object obj) {
        ByteArrayWrapper byteArrayWrapper = (ByteArrayWrapper) obj;
        return byteArrayWrapper.bytes.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int index, Object obj) {
        ByteArrayBuilder byteArrayBuilder = (ByteArrayBuilder) obj;
        byteArrayBuilder.getClass();
        byte decodeByte = compositeDecoder.decodeInlineElement(this.descriptor, index).byteValue();
        // Called before the buffer is touched, so the write below goes through only after this
        // check.
        PrimitiveArrayBuilder.checkWritable(byteArrayBuilder);
        byte[] buffer = byteArrayBuilder.buffer;
        int position = byteArrayBuilder.size;
        // Appends at the current end: with size 3, the byte lands at buffer[3] and size becomes 4.
        byteArrayBuilder.size = position + 1;
        buffer[position] = decodeByte;
    }

    @Override
    public final Object toBuilder(Object obj) {
        byte[] bytes = ((ByteArrayWrapper) obj).bytes;
        ByteArrayBuilder byteArrayBuilder = new ByteArrayBuilder();
        // The builder starts on the wrapper's own array with size equal to its length, then asks
        // for capacity 10 before any appends.
        byteArrayBuilder.buffer = bytes;
        byteArrayBuilder.size = bytes.length;
        byteArrayBuilder.ensureCapacity(10);
        return byteArrayBuilder;
    }

    @Override
    public final Object newArray() {
        byte[] bytes = new byte[0];
        return new ByteArrayWrapper(bytes);
    }

    @Override
    public final void writeContents(CompositeEncoder compositeEncoder, Object obj, int size) {
        byte[] bytes = ((ByteArrayWrapper) obj).bytes;
        compositeEncoder.getClass();
        // size must not exceed bytes.length, or the loop throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            compositeEncoder.encodeInlineElement(this.descriptor, index).encodeByte(bytes[index]);
        }
    }
}
