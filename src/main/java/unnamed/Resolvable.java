// A reference that resolves its reflective counterpart before it is used.
package unnamed;

public interface Resolvable {
    void resolve();
}
