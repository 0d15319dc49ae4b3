// The empty state of the series list: its placeholder texts; clicking the block runs the empty-state action.
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EmptyStateLambda implements Function3 {
    public final byte kind;
    public final List placeholders;
    public final QueryFactory onAction;
    public final StateCell subscribed;

    public EmptyStateLambda(List placeholders, QueryFactory onAction, StateCell subscribed, byte kind) {
        this.kind = kind;
        this.placeholders = placeholders;
        this.onAction = onAction;
        this.subscribed = subscribed;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // It uses the same skip rule as the other composable lambdas: changed = 0x10 skips the
        // group if the composer allows, and 0x11 forces the column to be drawn.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 16.0F);
        // Only a non-null action makes the column clickable. Without one it stays a plain
        // full-width column with 16 of padding on each axis.
        if (onAction != null) {
            // The click element is chained after the padding, and the action is its last argument.
            // The first argument is always true here.
            modifier = modifier.then(new ClickableElement(true, null, null, onAction));
        }
        UiKit.column(composer, modifier, 4.0F, c -> {
            if (placeholders != null) {
                for (Object line : placeholders) {
                    // Unlike the version-list empty state, String.valueOf turns a null placeholder
                    // into the text "null", not an empty line. A null list draws no lines, but the
                    // column can still be clicked.
                    UiKit.text(c, String.valueOf(line));
                }
            }
        });
        return Unit.INSTANCE;
    }
}
