package unnamed;

/** Compose ScrollState: how far (px) a scroll container is scrolled, up to maxValue. Nothing is laid out. */
public class ScrollState {
    /** ScrollState.Saver: rememberSaveable keeps the state as it is (the stand-in saves nothing). */
    public static final Object saver = new Object();

    public final IntStateHolder valueState;
    /** The largest scroll position (state: a container shows its scrollbar when it is above 0). */
    public final IntStateHolder maxValue = new IntStateHolder(Integer.MAX_VALUE);
    public final InteractionSourceImpl interactionSource = new InteractionSourceImpl();

    public ScrollState(int initial) {
        this.valueState = new IntStateHolder(initial);
    }

    public int getValue() {
        return valueState.getIntValue();
    }

    /** scrollTo(value): the position, kept within 0..maxValue. */
    public void scrollTo(int value) {
        valueState.setIntValue(Math.max(0, Math.min(maxValue.getIntValue(), value)));
    }
}
