// Base of the app's collection helper facades (Kotlin's CollectionsKt part chain).
package unnamed;

public abstract class CollectionsBase extends ListExtensions {
}
