// Supplies a float zero value.
package unnamed;

public interface FloatProvider {
    float getZero();
}
