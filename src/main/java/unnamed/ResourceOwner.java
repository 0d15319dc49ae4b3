// Something that holds resources (Releasable adds release(), which gives them up).
package unnamed;

public interface ResourceOwner {
}
