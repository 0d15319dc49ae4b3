// Companion of ColorOsOcsHeaders: hands out its serializer.
package unnamed;

public final class ColorOsOcsHeadersCompanion {
    public final ColorOsOcsHeadersSerializer serializer() {
        return ColorOsOcsHeadersSerializer.INSTANCE;
    }
}
