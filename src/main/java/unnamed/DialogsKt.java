// Two small composables of the app's dialogs: an entry dialog (title, message, closed by its "确定" button) and a
// labelled section (a title over its content).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogsKt {
    private DialogsKt() {
    }

    public static void EntryDialog(EntryModel model, Function0 onDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(0xd1a_0101);
        UiKit.dialog(composer, model.title, model.message, null, "确定", onDismiss, true, null, onDismiss);
        composer.endReplaceGroup();
    }

    public static void LabeledSection(String label, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(0xd1a_0102);
        UiKit.column(composer, SizeModifiers.FILL_WIDTH, 0.0F, c -> {
            UiKit.sectionTitle(c, label);
            UiKit.call(content, c);
        });
        composer.endReplaceGroup();
    }
}
