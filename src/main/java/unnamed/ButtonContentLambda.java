// A button's inner content: provides the button's content colour (LocalContentColor) and lays the content out in
// a row node inside the button's padding.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final long contentColor;
    public final PaddingValues padding;
    public final ComposableBlock content;

    public ButtonContentLambda(long contentColor, PaddingValues padding, ComposableBlock content) {
        this.contentColor = contentColor;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startProvider(DialogKt.LocalContentColor.provides(new Color2(contentColor)));
        Surfaces.emit(composer, PaddingModifiers.padding(EmptyModifier.INSTANCE, padding),
                (Function2) (c, ch) -> Lambdas.call3(content, ColumnScope.INSTANCE, c, Integer.valueOf(0)));
        composer.endProvider();
        return kotlin.Unit.INSTANCE;
    }
}
