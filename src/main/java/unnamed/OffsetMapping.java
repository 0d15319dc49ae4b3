// Compose foundation stand-in: OffsetMapping between a text field's original text and its transformed (visual)
// text. IDENTITY maps every offset to itself.
package unnamed;

public interface OffsetMapping {
    OffsetMapping IDENTITY = new OffsetMapping() {
        @Override
        public int toTransformed(int offset) {
            return offset;
        }

        @Override
        public int toOriginal(int offset) {
            return offset;
        }
    };

    /** originalToTransformed. */
    int toTransformed(int offset);

    /** transformedToOriginal. */
    int toOriginal(int offset);

    default int mapToOriginal(int offset) {
        return toOriginal(offset);
    }
}
