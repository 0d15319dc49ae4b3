// Holds the launcher of a composable's activity-result registration; launch fails until registered.
package unnamed;

public final class LauncherHolder {
    public ActivityLauncher launcher;

    public void launch(Object input) {
        // Read once into a local, so the null check and the call act on the same launcher even if
        // the field changes between them.
        ActivityLauncher current = this.launcher;
        if (current == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        current.launch(input);
    }

    /**
     * Like launch, unregister requires that launcher was set by registration first.
     */
    public void unregister() {
        ActivityLauncher current = this.launcher;
        if (current == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        current.unregister();
    }
}
