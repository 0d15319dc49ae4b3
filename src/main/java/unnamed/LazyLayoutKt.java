// SkippableItem of a lazy layout: composes one item (by index and key) in a group keyed by the item key; the
// saveable-state holder is passed on unread (the stand-in keeps no saved state per item).
package unnamed;

public final class LazyLayoutKt {
    private LazyLayoutKt() {
    }

    public static void SkippableItem(ItemProvider provider, Object saveableStateHolder, int index, Object key,
            Composer composer, int changed) {
        composer.startMovableGroup(0x1a2_0001, key);
        provider.renderItem(index, key, composer, 0);
        composer.endMovableGroup();
    }
}
