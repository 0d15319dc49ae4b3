// The value a table snapshot's converter (the first function of its FunctionPair) makes from a slot's source.
package unnamed;

public interface ConvertedValue {
}
