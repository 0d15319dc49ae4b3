// R8-merged statics (obfuscated name): node helpers of the UI toolkit (DelegatableNodeKt: requireLayoutNode,
// requireOwner, requireLayoutCoordinates, currentValueOf; MutableVector pop), okio's checkOffsetAndCount,
// wrapContentHeight, roundToInt, and two feature flags of the app (b, f) whose initializer was not kept.
package unnamed;

public final class d62 {
    /** App feature flag read by the main screen's tab list and page lookup (initializer lost; off). */
    public static boolean b;
    /** App feature flag for the poster's rounded-corner path (initializer lost; off: plain corners). */
    public static boolean f;

    private d62() {
    }

    /** requireLayoutNode(node). */
    public static hv1 mMnNpP(DelegatableNode node) {
        return UiUtils.requireLayoutNode(node);
    }

    /** requireOwner(node). */
    public static NodeOwner qQrRsS(DelegatableNode node) {
        return UiUtils.requireOwner(node);
    }

    /** requireLayoutCoordinates(node). */
    public static sd2 jJkKlL(DelegatableNode node) {
        return UiUtils.requireLayoutCoordinates(node);
    }

    /** The last node of a stack, removed (null for a missing or empty stack). */
    public static v72 vwuuy2(MutableVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (v72) stack.removeAt(stack.size - 1);
    }

    /** currentValueOf(node, local). */
    public static Object qp(Object node, Object local) {
        return UiUtils.currentValueOf((CompositionLocalNode) node, (StaticKey) local);
    }

    /** roundToInt. */
    public static int tTuUvV(float value) {
        return Rounding.roundToInt(value);
    }

    /** wrapContentHeight(modifier, align, unbounded). */
    public static Modifier x(Modifier modifier, Object alignment, int defaults) {
        return UiUtils.wrapContent(modifier, alignment, defaults);
    }

    /** okio checkOffsetAndCount(size, offset, byteCount). */
    public static void z(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
