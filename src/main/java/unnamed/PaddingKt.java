// PaddedContent(model, onAction): a dialog body in padding: the model's title and message, with a button that
// runs the action.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PaddingKt {
    private PaddingKt() {
    }

    public static void PaddedContent(DialogModel model, Function0 onAction, Composer composer, int changed) {
        composer.startReplaceGroup(0x9ad_0001);
        UiKit.dialog(composer, model.title, model.message, null, "确定", onAction, true, null, onAction);
        composer.endReplaceGroup();
    }
}
