// The blur filter of a drop shadow: its radius in px (null filter: no blur).
package unnamed;

public final class ShadowFilter {
    public final float radius;

    public ShadowFilter(float radius) {
        this.radius = radius;
    }
}
