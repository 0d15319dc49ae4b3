package unnamed;

/** A transition segment under its obfuscated name (nr3): b() = the initial state, d() = the target state. */
public interface nr3 {
    Object b();

    Object d();
}
