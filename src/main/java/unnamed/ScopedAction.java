package unnamed;

/**
 * Re-renders the captured arguments each time the composer invokes it.
 */
public final class ScopedAction implements SuspendFunction2 {
    public final String $key;
    public final ActionScope $mode;
    public final LongBinaryMapper $onDrag;
    public final KeyEventMapper $onDragStart;
    public final float $touchSlop;
    public final TextInput $transformedText;

    /**
     * The trailing int is not stored.
     */
    public ScopedAction(TextInput textInput, String str, ActionScope actionScope, LongBinaryMapper longBinaryMapper, KeyEventMapper keyEventMapper, float f, int i) {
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
        int flags = BaseExecutor.toFlags(441);
        ActionContent.render(this.$transformedText, this.$key, this.$mode, this.$onDrag, this.$onDragStart, this.$touchSlop, composer, flags);
        return Unit.INSTANCE;
    }
}
