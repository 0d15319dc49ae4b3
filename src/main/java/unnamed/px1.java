// Compose foundation stand-in (obfuscated name): LazyListScope as the copied list code sees it ($f_ = item,
// c3d4 = items); LazyListScope extends it and does the work.
package unnamed;

public abstract class px1 {
    /** items(count, key, contentType, itemContent). */
    public abstract void c3d4(int count, Object key, Object contentType, Object itemContent);

    /** item(key, contentType, content) with the default mask. */
    public static void $f_(px1 scope, Object key, Object contentType, Object content, int defaults) {
        LazyListScope.item((LazyListScope) scope, key, contentType, content, defaults);
    }
}
