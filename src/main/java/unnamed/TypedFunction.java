// A function object that reports its arity as its type.
package unnamed;

public interface TypedFunction {
    int type();
}
