// A laid-out text (android.text.Layout) with the horizontal positions a cursor or selection needs.
package unnamed;

import android.text.Layout;

public final class TextLayoutSource {
    public final Layout layout;

    public TextLayoutSource(Layout layout) {
        this.layout = layout;
    }

    /** The end offset of a line (without its trailing newline). */
    public int lineEnd(int line) {
        int end = layout.getLineEnd(line);
        CharSequence text = layout.getText();
        return end > layout.getLineStart(line) && end <= text.length() && text.charAt(end - 1) == '\n' ? end - 1 : end;
    }

    public float primaryHorizontal(int offset, boolean upstream) {
        return layout.getPrimaryHorizontal(offset);
    }

    public float secondaryHorizontal(int offset, boolean upstream) {
        return layout.getSecondaryHorizontal(offset);
    }
}
