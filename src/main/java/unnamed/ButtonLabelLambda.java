// R8-merged composable lambda (kinds 4, 5): a button label tied to a state.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ButtonLabelLambda implements QueryFactory, Function1, Function2 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ButtonLabelLambda(Object state, byte kind) {
        this.first = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object p1) {
        return Unit.INSTANCE;
    }

    /**
     * As a button's content (composer, changed): the confirm label of the email sheets' code row (kind 4: verify
     * the email, kind 5: clear the subscriptions); the button itself is disabled while the state (the request in
     * flight) is true.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        if ((kind == 4 || kind == 5) && p1 instanceof Composer) {
            Composer composer = (Composer) p1;
            Text.text("\u786e\u5b9a", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
