// The page list a device list's rows are drawn against (ListItemContent: every row above the last page gets a
// divider). Not androidx's PagerState: the files that mean that one import it by name.
package unnamed;

import java.util.List;

public final class PagerState {
    public final List pages;

    public PagerState(List pages) {
        this.pages = pages;
    }
}
