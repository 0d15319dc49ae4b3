/*
 * Extends ResourceOwner with a release method.
 */
package unnamed;

public interface Releasable extends ResourceOwner {
    void release();
}
