// The leading icon of a text context menu entry (kind 1): an Icon of the entry's drawable resource, tinted with
// the menu's icon colour.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class IconContent implements Function2, Function3 {
    public final MenuEntry entry;
    public final byte kind;

    public IconContent(MenuEntry entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object iconColor, Object composer, Object changed) {
        long tint = iconColor instanceof Color2 ? ((Color2) iconColor).value : Color2.UNSPECIFIED;
        Composer c = (Composer) composer;
        Icon.icon(PainterResources.painterResource(entry.iconRes, c, 0), entry.label, null, tint, c, 0, 4);
        return kotlin.Unit.INSTANCE;
    }
}
