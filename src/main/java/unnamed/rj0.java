// A colour space transfer function on doubles (DoubleFunction of the colour model).
package unnamed;

public interface rj0 {
    double e(double value);
}
