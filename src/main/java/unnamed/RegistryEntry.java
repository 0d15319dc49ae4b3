// One entry of an ItemRegistry: its key and its value.
package unnamed;

public final class RegistryEntry {
    public final Object key;
    public final Object value;

    public RegistryEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
