// Compose UI stand-in: AndroidView(factory, modifier, update): makes the View once (factory(context), remembered),
// runs update on it at each composition, and emits a layout node for it. The view is not attached to a window here.
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

public final class ViewInterop {
    private ViewInterop() {
    }

    /** androidView$default(modifier, update, factory, composer, changed, mask): mask bit 0 = modifier, bit 1 = update. */
    public static void androidView(Modifier modifier, Function1 update, Function1 factory, Composer composer, int changed,
            int defaults) {
        if ((defaults & 1) != 0 || modifier == null) {
            modifier = EmptyModifier.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            update = null;
        }
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        Object view = composer.rememberedValue();
        if (view == Sentinels.EMPTY) {
            view = factory.invoke(context);
            composer.updateRememberedValue(view);
        }
        if (update != null) {
            update.invoke(view);
        }
        Surfaces.emit(composer, modifier, null);
    }
}
