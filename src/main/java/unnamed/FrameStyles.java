// The frame style of IconComposables.FramedContent: a column of its items with no spacing.
package unnamed;

public final class FrameStyles {
    public static final VerticalArrangement DEFAULT = Arrangement.Top;

    private FrameStyles() {
    }
}
