package unnamed;

import java.util.List;

/**
 * The lazy intrinsic widths of a multi-paragraph text: kind 0 the min width (widest of the
 * paragraphs' min widths), kind 1 the max width (widest of their max widths).
 */
public final class WidthCalculator implements QueryFactory {
    public final UpdateClient client;
    public final byte kind;

    public WidthCalculator(UpdateClient client, byte kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public Object get() {
        float width = 0.0f;
        for (Object entry : (List) client.holder) {
            TextMeasurer measurable = ((ParagraphEntry) entry).measurable;
            width = Math.max(width, kind == 0 ? measurable.getMinIntrinsicWidth() : measurable.getMaxIntrinsicWidth());
        }
        return width;
    }
}
