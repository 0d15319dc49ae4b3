// LocalTextSelectionColors: the handle and highlight colours of text selection (default: Compose's
// DefaultTextSelectionColors, blue handle and 40% blue highlight).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SelectionColorLocals {
    public static final SelectionColors DEFAULT = new SelectionColors(ListUtils.colorFromArgb(0xFF4286F4),
            ListUtils.colorFromArgb(0x664286F4));

    public static final StaticKey current = new StaticKey((Function0<Object>) () -> DEFAULT, (byte) 1);

    private SelectionColorLocals() {
    }
}
