// The glass search field's icon slots (DeviceUtils.leadingContent and trailingContent): the search icon (kind 17)
// and the close icon (kind 18). The field also calls a slot with its open progress and a second value first, which
// the icon doesn't use.
package unnamed;

import com.quavolin.fusionupdater.R;

public final class SetterLambda implements kotlin.jvm.functions.Function2, kotlin.jvm.functions.Function4 {
    public final byte kind;

    public SetterLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        boolean close = kind == 18;
        IconPainter painter = PainterResources.painterResource(close ? R.drawable.ic_top_close : R.drawable.ic_top_search,
                composer, 0);
        Icon.icon(painter, close ? "\u5173\u95ed\u641c\u7d22" : "\u641c\u7d22", SizeModifiers.size(EmptyModifier.INSTANCE, 24.0F),
                Color2.UNSPECIFIED, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object progress, Object value, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
