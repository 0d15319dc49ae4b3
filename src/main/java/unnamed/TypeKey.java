// A key registered in a type registry (single keys or sets of them are looked up together).
package unnamed;

public class TypeKey {
}
