// A size given as width and height in dp (SizeValue implements it; Defaults.unsetSize is the unset one).
package unnamed;

public interface SizeSpec {
}
