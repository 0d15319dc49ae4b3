// The settings screen's "设备" card (kind 0 ColorOS / app, kind 1 Flyme): the "本机信息" row, which opens the
// device's platform dialog, and with Flyme shown the "版本类型" row (VersionTypeSheet).
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaledLambda implements Function2 {
    public final byte kind;
    public final ValueHolder2 platformDialog;
    public final float scale;
    public final State displayMode;

    public ScaledLambda(ValueHolder2 platformDialog, float scale, State displayMode, byte kind) {
        this.kind = kind;
        this.platformDialog = platformDialog;
        this.scale = scale;
        this.displayMode = displayMode;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiKit.clickableRow(composer, "本机信息", null, UiKit.action(() -> platformDialog.setValue(Boolean.TRUE)),
                true);
        // With Flyme shown: its version type (release channel) and the sheet that changes it.
        if (StateFactory.collectAsState(AppState.createViewModel().getSelectedBrand(), composer).getValue() == Brand.Flyme) {
            composer.startReplaceGroup(0x5ca_0001);
            VersionTypeSheet.show(composer, AppState.createFirmwareViewModel());
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0x5ca_0002);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
