package unnamed;

/** A drag/scroll scope under its obfuscated name (h63): b(delta) applies a delta and returns what was consumed. */
public interface h63 {
    float b(float delta);
}
