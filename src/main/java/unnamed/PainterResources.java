// painterResource(id): loads the drawable through the Android resources of the composition's context and
// remembers one painter per call site and id.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class PainterResources {
    private PainterResources() {
    }

    public static IconPainter painterResource(int resId, Composer composer, int changed) {
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        boolean idChanged = composer.changed(resId);
        Object remembered = composer.rememberedValue();
        if (idChanged || remembered == Sentinels.EMPTY) {
            Drawable drawable = context.getResources().getDrawable(resId, context.getTheme());
            remembered = new IconPainter(drawable, resId);
            composer.updateRememberedValue(remembered);
        }
        return (IconPainter) remembered;
    }
}
