// A drop shadow's colour and alpha as a layer draws it.
package unnamed;

public final class ShadowParams {
    public final long color;
    public final float alpha;

    public ShadowParams(long color, float alpha) {
        this.color = color;
        this.alpha = alpha;
    }
}
