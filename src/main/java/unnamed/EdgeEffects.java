// Android EdgeEffect helpers (API 31+: the current stretch distance).
package unnamed;

import android.widget.EdgeEffect;

public final class EdgeEffects {
    private EdgeEffects() {
    }

    public static float distance(EdgeEffect effect) {
        return UpdateUiKt.getEdgeDistance(effect);
    }
}
