package unnamed;

import android.view.WindowInsets;

public abstract class BaseInsets extends rz3 {
    public BaseInsets(a04 insets, WindowInsets windowinsets) {
        super(insets, windowinsets);
    }

    /**
     * Builds the result from d.inset with the four amounts through a04.c, passing null as the
     * first argument.
     */
    @Override
    public a04 o(int i, int i1, int i2, int i3) {
        return a04.c(null, d.inset(i, i1, i2, i3));
    }
}
