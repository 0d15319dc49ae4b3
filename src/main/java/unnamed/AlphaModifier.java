// Compose UI stand-in: Modifier.zIndex(z) (drawing order among siblings; kept on the chain).
package unnamed;

public final class AlphaModifier implements Modifier.Element {
    public final float zIndex;

    public AlphaModifier(float zIndex) {
        this.zIndex = zIndex;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlphaModifier && ((AlphaModifier) other).zIndex == zIndex;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(zIndex);
    }
}
