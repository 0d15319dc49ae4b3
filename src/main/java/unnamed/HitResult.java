// Compose UI stand-in: HitTestResult (the nodes hit, nearest last, and how deep the hit is).
package unnamed;

public class HitResult {
    public final MutableVector entries = new MutableVector();
    public int hitDepth = -1;
}
