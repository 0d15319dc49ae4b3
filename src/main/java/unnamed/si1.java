// Compose UI stand-in (obfuscated name): a Ruler (a line a layout can report a position for): b = the block that
// computes its value, and b(value, fromDensity, toDensity) converts a value between two coordinate spaces.
package unnamed;

public class si1 {
    public g81 b;

    public si1(g81 calculation) {
        this.b = calculation;
    }

    public si1() {
        this(null);
    }

    /** A value from a layout with sourceDensity in the coordinates of one with targetDensity (no transform here). */
    public float b(float value, float sourceDensity, float targetDensity) {
        return value;
    }
}
