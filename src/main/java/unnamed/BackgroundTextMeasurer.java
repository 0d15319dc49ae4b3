/*
 * Runnable that measures a string in the background and discards the result. It resolves the style
 * for the layout direction, builds a TextMeasurer inside a nested mutable snapshot, and asks for
 * the min and max intrinsic widths. The whole run sits in an android Trace section named
 * BackgroundTextMeasurement, which is ended even when the run throws.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.compose.ui.unit.LayoutDirection;

import android.os.Trace;

public final class BackgroundTextMeasurer implements Runnable {
    public final TextStyle style;
    public final LayoutDirection layoutDirection;
    public final String text;
    public final DensityScope density;
    public final FontFamilyResolver fontFamilyResolver;
    public final boolean softWrap;

    public BackgroundTextMeasurer(TextStyle style, LayoutDirection layoutDirection,
                                  String text, DensityScope density, FontFamilyResolver fontFamilyResolver,
                                  boolean softWrap) {
        this.style = style;
        this.layoutDirection = layoutDirection;
        this.text = text;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.softWrap = softWrap;
    }

    @Override
    public final void run() {
        TextStyle style = this.style;
        LayoutDirection layoutDirection = this.layoutDirection;
        String text = this.text;
        DensityScope density = this.density;
        FontFamilyResolver fontFamilyResolver = this.fontFamilyResolver;
        boolean softWrap = this.softWrap;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            pe3 current = we3.i();
            pb2 mutableParent = current instanceof pb2 ? (pb2) current : null;
            pb2 mutableSnapshot;
            // Measuring needs a writable child snapshot. If the current snapshot is not a pb2, or
            // cl returns null, the run fails with IllegalStateException before anything is
            // measured.
            if (mutableParent == null || (mutableSnapshot = mutableParent.cl(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                // The value returned by k is handed back to pe3.r in the finally block, even when
                // building or measuring throws.
                pe3 old = mutableSnapshot.k();
                try {
                    TextStyle resolvedStyle = ai1.mn(style, layoutDirection);
                    EmptyList sharedValue = EmptyList.INSTANCE;
                    TextMeasurer textMeasurer = new TextMeasurer(text, resolvedStyle,
                            sharedValue, sharedValue, fontFamilyResolver, density, softWrap);
                    // Only the side effect of computing these widths is wanted, because neither
                    // return value is kept.
                    textMeasurer.getMinIntrinsicWidth();
                    textMeasurer.getMaxIntrinsicWidth();
                } finally {
                    pe3.r(old);
                }
            } catch (Throwable t) {
                try {
                    throw t;
                } finally {
                    mutableSnapshot.d();
                }
            }
            try {
                // This step is reached only after a normal run. Calling d in finally means the
                // snapshot gets d whether or not x().q() throws.
                mutableSnapshot.x().q();
            } finally {
                mutableSnapshot.d();
            }
        } finally {
            Trace.endSection();
        }
    }
}
