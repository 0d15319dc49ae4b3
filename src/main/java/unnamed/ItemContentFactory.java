// Compose foundation stand-in: LazyLayoutItemContentFactory (the item provider factory and the saveable-state
// holder the item contents are wrapped in).
package unnamed;

import kotlin.jvm.functions.Function0;

public class ItemContentFactory {
    public final Function0 itemProvider;
    public final Object saveableStateHolder;

    public ItemContentFactory(Object saveableStateHolder, Function0 itemProvider) {
        this.itemProvider = itemProvider;
        this.saveableStateHolder = saveableStateHolder;
    }
}
