// A pointer-input owner node of the compiled code (PointerInputAdapter's kind 6 hands it to a PointerInputLambda);
// the stand-in delivers no pointer events, so it holds nothing.
package unnamed;

public final class oi3 {
}
