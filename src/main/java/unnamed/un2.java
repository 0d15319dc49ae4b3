// Compose runtime stand-in (obfuscated name): MutableState as the copied blur state types its fields (StateCell
// implements it).
package unnamed;

public interface un2 extends androidx.compose.runtime.MutableState {
}
