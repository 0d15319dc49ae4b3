// What a disposable effect returns (by kind): 0 unregisters an activity-result launcher, 2 removes a popup's view
// from its window.
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposeHandle implements DisposableEffectResult {
    public final Object target;
    public final byte kind;

    public DisposeHandle(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0: {
                ActivityLauncher launcher = ((LauncherHolder) target).launcher;
                if (launcher != null) {
                    launcher.unregister();
                }
                break;
            }
            default: {
                PopupView popup = (PopupView) target;
                popup.dismiss();
                break;
            }
        }
    }
}
