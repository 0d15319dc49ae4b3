// The graphics-layer shorthands: Modifier.clip(shape), Modifier.clipToBounds() and Modifier.alpha(alpha), each a
// graphics layer element (DeviceUtils.withLayer) kept on the node as data.
package unnamed;

public final class LayerModifiers {
    /** Defaults bits of DeviceUtils.withLayer: elevation, origin and shadow colours (and alpha, shape, clip). */
    private static final int DEFAULT_ELEVATION_ORIGIN_SHADOWS = 0x20 | 0x400 | 0x4000 | 0x8000;

    private LayerModifiers() {
    }

    public static Modifier clip(Object modifier, Object shape) {
        return DeviceUtils.withLayer(Surfaces.asModifier(modifier), 1.0F, 0.0F, 0L, (Shape) shape, true, 0L, 0L,
                4 | DEFAULT_ELEVATION_ORIGIN_SHADOWS);
    }

    public static Modifier clipToBounds(Object modifier) {
        return clip(modifier, Shapes.RECTANGLE);
    }

    public static Modifier alpha(Object modifier, float alpha) {
        return DeviceUtils.withLayer(Surfaces.asModifier(modifier), alpha, 0.0F, 0L, null, false, 0L, 0L,
                0x800 | 0x1000 | DEFAULT_ELEVATION_ORIGIN_SHADOWS);
    }
}
