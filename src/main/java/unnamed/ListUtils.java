// R8-merged statics: Kotlin collection helpers, kotlinx's stateIn, Compose colour helpers (pack an
// ARGB int, interpolate two colours, Float.toStringAsFixed(1)), a layer draw and small Android
// helpers; each hands on to the class of its concept where there is one.
package unnamed;

import android.os.Bundle;
import java.util.Comparator;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public abstract class ListUtils {
    /** The separator entry of a text context menu. */
    public static final Object separator = new Object();
    /** No extra options for a seekable input. */
    public static final Object DEFAULT_OPTIONS = java.util.Collections.emptySet();

    public static Object firstOrNull(List list) {
        return ListExtensions.firstOrNull(list);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return ListExtensions.sortedWith(iterable, comparator);
    }

    public static void throwIndexOverflow() {
        ListExtensions.throwIndexOverflow();
    }

    /** The first element of choices that is also in preferred, else the first of choices (null when empty). */
    public static Object selectFirst(List choices, List preferred) {
        for (Object choice : choices) {
            if (preferred.contains(choice)) {
                return choice;
            }
        }
        return choices.isEmpty() ? null : choices.get(0);
    }

    /** flow.stateIn(scope, started, initialValue), seen read-only: ComposeUtils.stateFlowOf. */
    public static ReadOnlyValueFlow createStateFlow(Object flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return ComposeUtils.stateFlowOf((Flow) flow, scope, started, initialValue);
    }

    /** Compose's Float.toStringAsFixed(1). */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        float shifted = value * 10.0F;
        int whole = (int) shifted;
        float decimal = shifted - whole;
        int rounded = decimal >= 0.5F ? whole + 1 : whole;
        return String.valueOf(rounded / 10.0F);
    }

    /** Compose's Color(argb): an sRGB colour packed into the high 32 bits. */
    public static long colorFromArgb(int argb) {
        return ((long) argb) << 32;
    }

    /** Compose's lerp(start, stop, fraction) for two sRGB colours, channel by channel. */
    public static long c3d4(long start, long stop, float fraction) {
        int a = (int) (start >>> 32);
        int b = (int) (stop >>> 32);
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = (a >>> shift) & 0xFF;
            int to = (b >>> shift) & 0xFF;
            int channel = Math.round(from + (to - from) * fraction);
            result |= (Math.max(0, Math.min(255, channel)) << shift);
        }
        return colorFromArgb(result);
    }

    /** Draws the recorded layer into the draw scope. */
    public static void drawLayer(Object drawScope, Object layer) {
        ComposeUtils.drawLayer((DrawContext) drawScope, (AffineState) layer);
    }

    /** A Parcelable stored in the bundle under key, or null. */
    public static Object readParcelable(String key, Bundle bundle) {
        return bundle.getParcelable(key);
    }

    /** Composes the root's content inside one node with the modifier. */
    public static void setContent(Object root, Object modifier, Object onStart, Object onStop, Object content,
            Composer composer, int changed) {
        Surfaces.emit(composer, Surfaces.asModifier(modifier), content);
    }

    /** Fills the three cells from the values map under the holders' current keys. */
    public static void init(ValueHolder2 input, ValueHolder2 current, ValueHolder2 state, Holder first, Holder second,
            Holder third, android.view.View view, java.util.Map values) {
        first.state = values.get(input.getValue());
        second.state = values.get(current.getValue());
        third.state = values.get(state.getValue());
    }
}
