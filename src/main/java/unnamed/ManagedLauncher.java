// The launcher a composable gets from its activity-result registration; it launches through the
// holder, which always carries the current registration.
package unnamed;

public final class ManagedLauncher {
    public final LauncherHolder holder;

    public ManagedLauncher(LauncherHolder holder) {
        this.holder = holder;
    }

    public void launch(Object input) {
        holder.launch(input);
    }
}
