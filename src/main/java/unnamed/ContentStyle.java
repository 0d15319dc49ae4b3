// What the floating bottom bar reads of the home screen's pager: the pager state (be0) whose page the bar's
// indicator follows. The panel stand-in (PanelsKt.Panel) takes it as its style argument.
package unnamed;

public final class ContentStyle {
    public final Object pager;

    public ContentStyle(Object pager) {
        this.pager = pager;
    }

    /** The page the pager shows. */
    public int currentPage() {
        return AppPager.currentPage(pager);
    }
}
