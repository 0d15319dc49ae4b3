/*
 * Single-method contract turning an rw1 and a long constraints value into an l62.
 */
package unnamed;

public interface Measurer {

    l62 measure(rw1 itemMeasurer, long constraints);
}
