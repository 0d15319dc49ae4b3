// Compose runtime stand-in (obfuscated name): State as the copied text-style animation takes its animated values.
package unnamed;

public interface pr3 extends androidx.compose.runtime.State {
}
