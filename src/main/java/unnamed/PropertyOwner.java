// The owner class named by synthetic Java property references.
package unnamed;

public final class PropertyOwner {
    private PropertyOwner() {
    }
}
