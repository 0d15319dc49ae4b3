// Window insets as the app's insets code sees them (androidx WindowInsetsCompat copy): the platform
// WindowInsets behind an impl that answers the queries.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsHolder {
    public final InsetsCompat impl;

    public InsetsHolder(WindowInsets insets) {
        this.impl = new WindowInsetsWrapper(this, insets);
    }

    public static InsetsHolder create(View view, WindowInsets insets) {
        if (insets == null) {
            throw new NullPointerException("insets");
        }
        return new InsetsHolder(insets);
    }

    /** The platform insets, or null when this holder has none (the consumed constant). */
    public WindowInsets toWindowInsets() {
        return impl instanceof InsetsImpl ? ((InsetsImpl) impl).platformInsets : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsHolder && impl.equals(((InsetsHolder) other).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
