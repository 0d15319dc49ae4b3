// Compose stand-in (obfuscated name): a coroutine-context effect element that hands its work to a mapper.
package unnamed;

public interface w60 {
}
