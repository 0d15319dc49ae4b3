// An animation spec (AnimationSpec): how a value moves to its target. create(converter) gives its vectorized form;
// the stand-in animations jump to the target, so the default vectorized form takes no time.
package unnamed;

public interface SpecSource {
    default VectorizedSpec create(FunctionPair converter) {
        return SpringSelector.IMMEDIATE;
    }
}
