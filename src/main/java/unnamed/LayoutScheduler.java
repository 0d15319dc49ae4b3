// Statics the compiled code names LayoutScheduler: the window's decor-fits-system-windows flag (androidx
// WindowCompat), observing the reads of a node's block (run now, TextLayoutUtils), a regex search from an index
// (RegexMatch.find), a text style with its defaults resolved for a layout direction, and the min/max lines check.
package unnamed;

import android.view.Window;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.view.WindowCompat;

import java.util.regex.Matcher;

public final class LayoutScheduler {
    private LayoutScheduler() {
    }

    public static void setFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** observeReads(node, block): runs the block (reads are tracked by the runtime). */
    public static void observeReads(Object node, Object block) {
        TextLayoutUtils.observeReads(node, block);
    }

    /** The same for a node's measure/update callback. */
    public static void enqueue(Object node, Object callback) {
        TextLayoutUtils.observeReads(node, callback);
    }

    /** Matcher.findNext(from, input): the first match at or after from, or null. */
    public static RegexMatch find(Matcher matcher, int from, CharSequence input) {
        return RegexMatch.find(matcher, from, input);
    }

    /** resolveDefaults(style, layoutDirection). */
    public static TextStyle resolve(TextStyle style, LayoutDirection layoutDirection) {
        return TextLayoutUtils.resolveDefaults(style, layoutDirection);
    }

    public static TextStyle resolveTextStyle(TextStyle style, LayoutDirection layoutDirection) {
        return TextLayoutUtils.resolveDefaults(style, layoutDirection);
    }

    /** validateMinMaxLines(minLines, maxLines): both above zero, min not above max. */
    public static void validateBounds(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            Preconditions.requireArgument("both minLines " + minLines + " and maxLines " + maxLines
                    + " must be greater than zero");
        }
        if (minLines > maxLines) {
            Preconditions.requireArgument("minLines " + minLines + " must be less than or equal to maxLines "
                    + maxLines);
        }
    }

    /**
     * kotlinx buildSerialDescriptor(name, kind, typeParameters) with no elements. The app's kind objects: a
     * ByteCodeType of value 14 is SerialKind.ENUM (JsonNull's), a ByteKind its primitive kind.
     */
    public static BuiltDescriptor buildSerialDescriptor(String serialName, BaseNode kind,
            kotlinx.serialization.descriptors.SerialDescriptor[] typeParameters) {
        kotlinx.serialization.descriptors.SerialKind serialKind;
        if (kind instanceof ByteKind) {
            serialKind = ((ByteKind) kind).toPrimitiveKind();
        } else if (kind instanceof ByteCodeType && kind.kind == 14) {
            serialKind = kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE;
        } else {
            throw new IllegalArgumentException("Unknown serial kind " + kind.kind + " for " + serialName);
        }
        return new BuiltDescriptor(kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(
                serialName, serialKind, typeParameters, builder -> kotlin.Unit.INSTANCE));
    }
}
