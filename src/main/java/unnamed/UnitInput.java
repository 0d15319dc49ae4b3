// The input type of ConverterType's kind-1 converter (it only checks the type).
package unnamed;

public interface UnitInput {
}
