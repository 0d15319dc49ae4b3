// Launcher returned for one registered activity-result key (androidx ActivityResultLauncher copy).
// Kind 0 was registered against a lifecycle, kind 1 from a composable; both launch the same way.
package unnamed;

public final class ActivityLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final ResultContract contract;
    public final byte kind;

    public ActivityLauncher(ResultRegistry registry, String key, ResultContract contract, byte kind) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.kind = kind;
    }

    public void launch(Object input) {
        registry.launch(key, contract, input);
    }

    public void unregister() {
        registry.unregister(key);
    }
}
