// LaunchedEffect(Unit) of the settings screen's "选择展示内容" sheet (kind 2): on a Flyme device the version-type
// channel follows the device's own build ("stable" unless the build says beta).
package unnamed;

import kotlin.coroutines.Continuation;

public final class SourceLoadEffect implements g81 {
    public final SettingsViewModel viewModel;
    public final boolean flymeDevice;
    public final StateCell channel;
    public final byte kind;

    public SourceLoadEffect(SettingsViewModel viewModel, boolean flymeDevice, StateCell channel, Continuation completion,
            byte kind) {
        this.viewModel = viewModel;
        this.flymeDevice = flymeDevice;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        if (flymeDevice) {
            String build = DeviceUtils.getBuildDisplayId().toLowerCase(java.util.Locale.ROOT);
            channel.setValue(build.contains("beta") ? "beta" : "stable");
        }
        return kotlin.Unit.INSTANCE;
    }
}
