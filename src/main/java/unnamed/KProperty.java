// The app's copy of Kotlin's KProperty: marks a property reference.
package unnamed;

public interface KProperty {
}
