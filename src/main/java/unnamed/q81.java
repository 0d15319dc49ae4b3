// The app's copy of Kotlin's KFunction: marks a function reference.
package unnamed;

public interface q81 {
}
