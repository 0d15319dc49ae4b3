// Base of SizedView: a view made with or without a layout resource id, which it keeps (0 = none).
package unnamed;

public class SizedBase {
    public final int layoutResId;

    public SizedBase() {
        this(0);
    }

    public SizedBase(int layoutResId) {
        this.layoutResId = layoutResId;
    }
}
