// Compose foundation stand-in: the smart-selection step of a text selection (the platform text classifier's
// suggestSelection): a selected range grows to the whole words it touches. b is the context the step runs in.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public class SelectionAdjuster {
    public final CoroutineContext b;

    public SelectionAdjuster() {
        this(Dispatchers.getDefault());
    }

    public SelectionAdjuster(CoroutineContext context) {
        this.b = context;
    }

    /** The suggested range (packed TextRange) for range of text. */
    public long suggest(CharSequence text, long range) {
        int length = text.length();
        int start = Math.max(0, Math.min(Math.min(TextRange.getStart(range), TextRange.getEnd(range)), length));
        int end = Math.max(0, Math.min(Math.max(TextRange.getStart(range), TextRange.getEnd(range)), length));
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
            start--;
        }
        while (end < length && Character.isLetterOrDigit(text.charAt(end))) {
            end++;
        }
        return TextRange.pack(start, end);
    }
}
