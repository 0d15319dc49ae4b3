// The first card of the support sheet ("捐赠/支持开发者"): the "微信" row, which shows or hides the WeChat donation
// QR code (InfoScreenContent kind 0, or kind 4 for kind 1) under it.
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable body in Compose's (scope, composer, changed) shape. The "微信" row flips the shared
 * expanded flag. The QR content is composed under the row only while that flag reads true.
 */
public final class StatefulCardContent implements Function3 {
    /**
     * Chooses the InfoScreenContent kind: 1 maps to 4, and any other value maps to 0.
     */
    public final byte kind;
    public final ValueHolder2 expanded;
    public final Context context;

    public StatefulCardContent(ValueHolder2 expanded, Context context, byte kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the composer reports that this pass need not run, the group is skipped and the
        // earlier output stays.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 0x10)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // A null or non-Boolean value reads as closed. The click lambda flips this captured value,
        // so a click while closed writes TRUE.
        boolean open = Boolean.TRUE.equals(expanded.getValue());
        UiKit.clickableRow(composer, "微信", null, UiKit.action(() -> expanded.setValue(Boolean.valueOf(!open))), true);
        if (open) {
            // Each branch has its own group key, so switching between open and closed replaces the
            // group instead of reusing the QR content's slots.
            composer.startReplaceGroup(0x5cc_0001);
            new InfoScreenContent(context, kind == 1 ? (byte) 4 : (byte) 0).invoke(ColumnScope.INSTANCE, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0x5cc_0002);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
