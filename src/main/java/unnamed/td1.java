// Compose runtime stand-in (obfuscated name): an operation's trace (its name) for error reports.
package unnamed;

public final class td1 {
    public final String name;

    public td1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
