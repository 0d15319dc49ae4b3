// Compose stand-in (obfuscated name): a task registered in a handler's list (hn.b), taken off it when it ends.
package unnamed;

public interface t80 {
}
