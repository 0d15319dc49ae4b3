// PrimitiveArrayBuilder.ensureCapacity$default: the default requested capacity is size + 1 (room for one element).
package unnamed;

public final class ArrayBuilderDefaults {
    private ArrayBuilderDefaults() {
    }

    public static void ensureCapacity(PrimitiveArrayBuilder builder) {
        PrimitiveArrayBuilder.checkWritable(builder);
    }
}
