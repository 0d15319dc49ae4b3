// The accessibility actions of an expandable panel: modes 0 and 2 expand it, modes 1 and 3 collapse it. They report
// that they were handled.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class PanelAction implements Function0 {
    public final byte mode;
    public final PanelState panel;
    public final CoroutineScope scope;

    public PanelAction(PanelState panel, CoroutineScope scope, byte mode) {
        this.mode = mode;
        this.panel = panel;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        if (mode == 0 || mode == 2) {
            panel.expand(null);
        } else {
            panel.collapse(null);
        }
        return Boolean.TRUE;
    }
}
