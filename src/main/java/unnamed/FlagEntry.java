package unnamed;

/** A flag the OTA app's debug config reads: its key and value. */
public final class FlagEntry {
    public final String name;
    public final int value;

    public FlagEntry(String name, int value) {
        this.name = name;
        this.value = value;
    }
}
