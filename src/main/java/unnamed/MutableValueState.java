// Compose runtime stand-in: MutableState under a decompiled name (StateCell implements it).
package unnamed;

public interface MutableValueState extends androidx.compose.runtime.MutableState {
}
