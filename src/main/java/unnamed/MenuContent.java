package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Content of a context menu: its entries (label composable, leading icon, click) in order.
 */
public final class MenuContent {
    public final List entries = new ArrayList();

    /** One entry of the menu. */
    public static final class Entry {
        public final Object label;
        public final Object leadingIcon;
        public final Object onClick;

        Entry(Object label, Object leadingIcon, Object onClick) {
            this.label = label;
            this.leadingIcon = leadingIcon;
            this.onClick = onClick;
        }
    }

    public static void addItem(MenuContent content, Object label, Object leadingIcon, Object onClick, int mask) {
        content.entries.add(new Entry(label, leadingIcon, onClick));
    }
}
