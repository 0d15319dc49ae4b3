// Hidden marker view in the decor view: it carries the edge-to-edge impl as its tag and applies
// edge-to-edge again when the configuration (night mode) changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class EdgeToEdgeView extends View {
    public final EdgeToEdgeController controller;

    public EdgeToEdgeView(EdgeToEdgeController controller, Context context) {
        super(context);
        this.controller = controller;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        controller.run();
    }
}
