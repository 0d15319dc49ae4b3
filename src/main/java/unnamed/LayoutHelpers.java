// The line of a text offset, with an upstream flag for offsets on a line boundary (hands on to
// CoreUtils.lineForOffset).
package unnamed;

import android.text.Layout;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static int lineForOffset(Layout layout, int offset, boolean upstream) {
        return CoreUtils.lineForOffset(layout, offset, upstream);
    }
}
