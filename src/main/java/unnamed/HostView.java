package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The Android view that owns composed nodes (AndroidComposeView, also used as the ripple host
 * view): its autofill manager (none in the stand-in) and the graphics context its layers come from.
 */
public class HostView extends OwnerView {
    private final LayerFactory graphicsContext = new LayerFactory();
    private AutofillHelper autofillManager;

    public HostView(Context context) {
        super(context);
    }

    /** The autofill manager, or null when autofill is not set up (the stand-in never sets it). */
    public AutofillHelper getAutofillManager() {
        return autofillManager;
    }

    public LayerFactory getGraphicsContext() {
        return graphicsContext;
    }
}
