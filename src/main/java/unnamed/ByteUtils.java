// Static helpers of the layout stand-in under an obfuscated merged name: the root of a layout's coordinates (the
// stand-in keeps no parent chain, so a layout is its own root), the coordinator a hit test starts from, and a
// keyed lazy-list item (its content in a movable group of its key).
package unnamed;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static Constraints findRoot(Constraints coordinates) {
        return coordinates;
    }

    public static NodeCoordinator resolveCoordinator(NodeCoordinator coordinator, boolean includeTail) {
        return coordinator;
    }

    public static void keyedItem(Object key, int index, Object itemState, ComposableBlock content, Composer composer,
            int changed) {
        composer.startMovableGroup(0x5e1d0201, key);
        Lambdas.call2(content, composer, changed >> 3 & 0xe);
        composer.endMovableGroup();
    }
}
