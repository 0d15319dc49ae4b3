// Kotlin's FunctionBase: a function object that knows its arity.
package unnamed;

public interface ArityProvider {
    int getArity();
}
