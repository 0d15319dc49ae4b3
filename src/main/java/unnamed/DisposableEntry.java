package unnamed;

/**
 * Compose runtime stand-in for DisposableEffectImpl: remembered by DisposableEffect, it runs the effect (a function
 * of the DisposableEffectScope) when remembered and disposes what the effect returned when forgotten.
 */
public final class DisposableEntry implements RememberListener {
    private final Object effect;
    private Object onDispose;

    public DisposableEntry(Object effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = effect instanceof kotlin.jvm.functions.Function1 || Lambdas.accepts(effect, 1)
                ? Lambdas.call1(effect, Event.INSTANCE) : Lambdas.call0(effect);
    }

    @Override
    public void onForgotten() {
        Object result = onDispose;
        onDispose = null;
        if (result == null || result == kotlin.Unit.INSTANCE) {
            return;
        }
        if (result instanceof DisposeAction) {
            ((DisposeAction) result).dispose();
        } else if (result instanceof androidx.compose.runtime.DisposableEffectResult) {
            ((androidx.compose.runtime.DisposableEffectResult) result).dispose();
        } else {
            Lambdas.call0(result);
        }
    }

    @Override
    public void onAbandoned() {
    }
}
