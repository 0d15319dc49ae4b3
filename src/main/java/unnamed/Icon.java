// The Material Icon composable: emits a layout node that keeps the painter and tint (and, with a content
// description, a text element the screen lister shows); default size 24 dp.
package unnamed;

public final class Icon {
    private Icon() {
    }

    /** Icon(painter, contentDescription, modifier, tint); defaults bit 2 means no modifier, bit 3 the default tint. */
    public static void icon(Object painter, String contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        Modifier chain = modifier instanceof Modifier ? (Modifier) modifier : EmptyModifier.INSTANCE;
        long iconTint = (defaults & 8) != 0 ? Color2.UNSPECIFIED : tint;
        chain = chain.then(new Paint(painter, iconTint));
        if (contentDescription != null) {
            chain = chain.then(new Description(contentDescription));
        }
        Surfaces.emit(composer, chain, null);
    }

    /** The painter and tint of an icon node. */
    public static final class Paint implements Modifier.Element {
        public final Object painter;
        public final long tint;

        public Paint(Object painter, long tint) {
            this.painter = painter;
            this.tint = tint;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Paint && ((Paint) other).painter.equals(painter) && ((Paint) other).tint == tint;
        }

        @Override
        public int hashCode() {
            return painter.hashCode() * 31 + Long.hashCode(tint);
        }
    }

    /** The content description of an icon node, shown as its text. */
    public static final class Description implements Modifier.Element, ScreenText {
        public final String text;

        public Description(String text) {
            this.text = text;
        }

        @Override
        public String getScreenText() {
            return text;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Description && ((Description) other).text.equals(text);
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }
    }
}
