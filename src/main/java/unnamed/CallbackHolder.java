// Compose foundation stand-in: a pager's snap callbacks (kind 3): the pager and its layout direction.
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.unit.LayoutDirection;

public class CallbackHolder {
    public final PagerState pages;
    public final LayoutDirection layoutDirection;
    public final byte kind;

    public CallbackHolder(PagerState pages, LayoutDirection layoutDirection, byte kind) {
        this.pages = pages;
        this.layoutDirection = layoutDirection;
        this.kind = kind;
    }
}
