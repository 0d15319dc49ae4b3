package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Click of a text context menu item: runs the action, then the follow-up when there is one.
 */
public final class MenuClick implements Function0<Object> {
    public final byte kind;
    public final Object action;
    public final Object then;

    public MenuClick(Object action, Object then, byte kind) {
        this.kind = kind;
        this.action = action;
        this.then = then;
    }

    @Override
    public Object invoke() {
        Lambdas.call0(action);
        if (then != null) {
            Lambdas.call0(then);
        }
        return kotlin.Unit.INSTANCE;
    }
}
