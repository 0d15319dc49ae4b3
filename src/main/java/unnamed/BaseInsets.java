/*
 * Abstract insets subtype whose insetBy shrinks the wrapped platform WindowInsets by four amounts
 * and wraps the result in a new InsetsHolder.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class BaseInsets extends WindowInsetsWithCutout {
    public BaseInsets(InsetsHolder insets, WindowInsets windowinsets) {
        super(insets, windowinsets);
    }

    @Override
    public InsetsHolder insetBy(int i, int i1, int i2, int i3) {
        return InsetsHolder.create(null, platformInsets.inset(i, i1, i2, i3));
    }
}
