// Compose UI stand-in: Modifier.paint(painter, alpha, colorFilter): an element that keeps the painter and how it is
// drawn (no drawing in the stand-in; the painter, alpha and tint are kept on the node for whoever reads them).
package unnamed;

public final class PaintModifiers {
    private PaintModifiers() {
    }

    /** paint$default(modifier, painter, alpha, colorFilter, mask): bit 2 of the mask = alpha defaulted (1f). */
    public static Modifier paint(Modifier modifier, Object painter, float alpha, Object colorFilter, int defaults) {
        float effectiveAlpha = (defaults & 4) != 0 ? 1.0F : alpha;
        return modifier.then(new PaintElement(painter, effectiveAlpha, colorFilter));
    }

    /** The element: equal when painter, alpha and colour filter are. */
    static final class PaintElement extends ModifierElement {
        final Object painter;
        final float alpha;
        final Object colorFilter;

        PaintElement(Object painter, float alpha, Object colorFilter) {
            this.painter = painter;
            this.alpha = alpha;
            this.colorFilter = colorFilter;
        }

        @Override
        public TagNode create() {
            PaintNode node = new PaintNode();
            update(node);
            return node;
        }

        @Override
        public void update(TagNode node) {
            PaintNode paintNode = (PaintNode) node;
            paintNode.painter = painter;
            paintNode.alpha = alpha;
            paintNode.colorFilter = colorFilter;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof PaintElement)) {
                return false;
            }
            PaintElement that = (PaintElement) other;
            return java.util.Objects.equals(painter, that.painter) && Float.compare(alpha, that.alpha) == 0
                    && java.util.Objects.equals(colorFilter, that.colorFilter);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(painter, alpha, colorFilter);
        }
    }

    /** The node: what the painter draws with. */
    static final class PaintNode extends TagNode {
        Object painter;
        float alpha;
        Object colorFilter;
    }
}
