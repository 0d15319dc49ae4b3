// Compose UI stand-in (obfuscated name): SemanticsConfiguration as the copied autofill code sees it (f = its
// property map); SemanticsConfig extends it.
package unnamed;

public class h93 {
    public final PropertyMap f = new PropertyMap();
}
