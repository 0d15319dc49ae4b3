package unnamed;

import kotlin.Unit;

/**
 * The device header's click in ComposeBoxContent's card column: kind 0 runs the action its content args carry
 * (when they carry one; the pull-refresh state the card column gets carries none, so the click does nothing).
 */
public final class ArgsCallback implements QueryFactory {
    public final ContentArgs args;
    public final byte kind;

    public ArgsCallback(ContentArgs args, byte kind) {
        this.args = args;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (args instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) args).invoke();
        }
        return Unit.INSTANCE;
    }
}
