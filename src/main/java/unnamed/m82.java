// Compose foundation stand-in (obfuscated name): a tap handler of a selection gesture (the current one is kept in a
// state).
package unnamed;

public interface m82 {
}
