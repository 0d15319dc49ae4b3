// Compose UI stand-in (obfuscated name): Placeable as the copied layout code sees it: f = measured width,
// g = measured height (nothing is placed in the stand-in).
package unnamed;

public abstract class kq2 {
    public int f;
    public int g;
}
