// Compose stand-in (obfuscated name): the buffer a layout callback is attached with (unused by the callbacks).
package unnamed;

public final class os3 {
}
