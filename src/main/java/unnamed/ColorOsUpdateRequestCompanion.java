// Companion of ColorOsUpdateRequest: hands out its serializer.
package unnamed;

public final class ColorOsUpdateRequestCompanion {
    public final UpdateRequestSerializer serializer() {
        return UpdateRequestSerializer.INSTANCE;
    }
}
