// Compose foundation stand-in: LazyLayoutPinnedItemList (the items pinned in a lazy layout).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemPool {
    public final List pinnedItems = new ArrayList();
}
