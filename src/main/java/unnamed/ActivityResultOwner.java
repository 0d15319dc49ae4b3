// Something that owns an activity-result registry (androidx ActivityResultRegistryOwner copy).
package unnamed;

public interface ActivityResultOwner {
    ResultRegistry getResultRegistry();
}
