// The empty state of the version list (kind 0 ColorOS, kind 1 Flyme): the messages of its load errors, one text
// line each.
package unnamed;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Draws one padded text line per message and gives no click or selection; the kind and
 * subscribedMode fields are stored but do not change what invoke draws.
 */
public final class EmptyContent implements Function3 {
    public final byte kind;
    public final List messages;
    public final ValueHolder2 subscribedMode;

    public EmptyContent(List messages, ValueHolder2 subscribedMode, byte kind) {
        this.kind = kind;
        this.messages = messages;
        this.subscribedMode = subscribedMode;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When shouldExecute refuses, the whole group is skipped and nothing is drawn. For
        // example, changed = 0x10 passes 0 and false, while changed = 0x11 passes 1 and true.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiKit.column(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 16.0F), 4.0F, c -> {
            // A null list still yields the empty padded column, with no lines in it.
            if (messages != null) {
                for (Object message : messages) {
                    // A Pair shows only its second component, and any other element is shown
                    // through toString. A null element or a null second component prints as an
                    // empty line, so it does not throw.
                    Object text = message instanceof Pair ? ((Pair) message).getSecond() : message;
                    UiKit.text(c, text == null ? "" : text.toString());
                }
            }
        });
        return Unit.INSTANCE;
    }
}
