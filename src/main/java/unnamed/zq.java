// Compose UI stand-in (obfuscated name): CanvasDrawScope as the copied draw code sees it: g = its draw context in
// the merged vb holder, e() = size.
package unnamed;

public abstract class zq extends PaintScope {
    public vb g = new vb((byte) 0);

    /** The size (packed floats). */
    public long e() {
        return getSize();
    }

    /** The draw context as the vb holder. */
    public vb $c_() {
        return g;
    }
}
