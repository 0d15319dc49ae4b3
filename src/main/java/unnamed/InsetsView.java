// Compose UI stand-in: the view that listens to window insets for rulers (its insets listener: the rulers in use,
// the insets by type, and the rectangle states with their rulers).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class InsetsView {
    private final Listener listener = new Listener();

    public Listener getInsetsListener() {
        return listener;
    }

    public static final class Listener {
        public final List activeRulers = new ArrayList();
        public final InsetsMap insetsByType = new InsetsMap();
        public final StateList rectStates = new StateList();
        public final RulerList rectRulers = new RulerList();
    }
}
