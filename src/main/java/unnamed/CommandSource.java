package unnamed;

/**
 * Where an edit command came from (the IME connection or a key); kept for the debug listing only.
 */
public final class CommandSource {
    public final String name;

    public CommandSource(String name) {
        this.name = name;
    }
}
