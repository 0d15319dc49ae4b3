// A resource released when its owner is forgotten.
package unnamed;

public interface DisposableResource {
    void dispose();
}
