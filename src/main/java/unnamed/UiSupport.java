package unnamed;

/**
 * The app's press/drag/tap gesture modifier (switches, placeholders) and the default pull-refresh
 * indicator. No pointer events are simulated: a tap is offered to the screen lister as a click.
 */
public final class UiSupport {
    /** The default indicator slot of PullToRefreshBox. */
    public static final Object DEFAULT_INDICATOR = new Object();

    private UiSupport() {
    }

    /** The gesture modifier: press, drag and release handlers are kept, a tap runs onTap. */
    public static Modifier pointerModifier(Modifier modifier, Object interactionSource, Object onDrag,
            Object onRelease, Object onTap) {
        if (onTap == null) {
            return modifier;
        }
        Object tap = (kotlin.jvm.functions.Function0<Object>) () -> Lambdas.accepts(onTap, 0) ? Lambdas.call0(onTap)
                : Lambdas.call1(onTap, new OffsetValue(0L));
        return modifier.then(new ClickableElement(true, interactionSource, null, tap));
    }

    /** The gesture modifier over a press handler: the handler as Modifier.pointerInput(Unit, handler), then as above. */
    public static Modifier pointerModifier(androidx.compose.ui.input.pointer.PointerInputEventHandler pressHandler,
            Object interactionSource, Object onDrag, Object onRelease, Object onTap) {
        return pointerModifier(PointerInput.pointerInput(EmptyModifier.INSTANCE, kotlin.Unit.INSTANCE, pressHandler),
                interactionSource, onDrag, onRelease, onTap);
    }
}
