// The click of a text context menu entry (kind 18): runs the entry's click and closes the menu.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {
    public final MenuEntry entry;
    public final MenuController controller;
    public final byte kind;

    public ClickAction(MenuEntry entry, MenuController controller, byte kind) {
        this.entry = entry;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        entry.onClick.invoke();
        controller.close();
        return kotlin.Unit.INSTANCE;
    }
}
