package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-renders the captured arguments each time the composer invokes it.
 */
public final class ScopedAction implements Function2 {
    public final String $key;
    public final Modifier $mode;
    public final LongBinaryMapper $onDrag;
    public final KeyEventMapper $onDragStart;
    public final float $touchSlop;
    public final TransformedText $transformedText;

    /**
     * The trailing int is not stored.
     */
    public ScopedAction(TransformedText textInput, String str, Modifier actionScope, LongBinaryMapper longBinaryMapper, KeyEventMapper keyEventMapper, float f, int i) {
        this.$transformedText = textInput;
        this.$key = str;
        this.$mode = actionScope;
        this.$onDrag = longBinaryMapper;
        this.$onDragStart = keyEventMapper;
        this.$touchSlop = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer. Its value is ignored, and null throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags always come from 441, never from the caller.
        int flags = RecomposeScopeImplKt.updateChangedFlags(441);
        ActionContent.render(this.$transformedText, this.$key, this.$mode, this.$onDrag, this.$onDragStart, this.$touchSlop, composer, flags);
        return Unit.INSTANCE;
    }
}
