/*
 * Supplies line count, line height, width, max lines, layout input and per-paragraph measurement.
 */
package unnamed;

public interface ParagraphProvider {
    int getLineCount();

    float getLineHeight();

    LayoutInput getLayoutInput();

    int getMaxLines();

    Object measure(int paragraphIndex, Constraints constraints);

    float getWidth();
}
