// OffsetMapping.Identity under the name the text field code reads it by.
package unnamed;

public final class OffsetMappings {
    public static final OffsetMapping identity = OffsetMapping.IDENTITY;

    private OffsetMappings() {
    }
}
