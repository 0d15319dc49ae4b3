// Composable content that shows the content it wraps (kind 2: a text field's label/leading slot).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class CallbackBlock implements Function2 {
    public final Object content;
    public final byte kind;

    public CallbackBlock(Object content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            Lambdas.call2(content, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
