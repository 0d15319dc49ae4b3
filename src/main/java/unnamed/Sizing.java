// Modifier.size(size) under the name the icon code calls it by (hands on to SizeModifiers.size).
package unnamed;

public final class Sizing {
    private Sizing() {
    }

    public static Modifier sized(Modifier modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }
}
