// The settings screen's "关于" card (kinds 0 and 1): the first commit's UpdateScreenContent with the same arguments
// (app logo, name and version, then 检查更新 / 历史版本 / 捐赠 rows).
package unnamed;

import android.content.pm.PackageInfo;

public final class AboutCardContent implements g81 {
    public final UpdateScreenContent content;

    public AboutCardContent(ValueHolder2 onLogoClick, float padding, PackageInfo packageInfo, ValueHolder2 busyState,
            ValueHolder2 checkingState, ValueHolder2 onHistoryClick, ValueHolder2 onDonateClick, byte kind) {
        this.content = new UpdateScreenContent((StateCell) onLogoClick, padding, packageInfo, (StateCell) busyState,
                (StateCell) checkingState, (StateCell) onHistoryClick, (StateCell) onDonateClick, kind);
    }

    @Override
    public Object i(Object composer, Object changed) {
        return content.i(composer, changed);
    }
}
