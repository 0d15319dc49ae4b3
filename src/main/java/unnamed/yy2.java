// Compose stand-in (obfuscated name): the value handed to a job/continuation cleanup (not read).
package unnamed;

public interface yy2 {
}
