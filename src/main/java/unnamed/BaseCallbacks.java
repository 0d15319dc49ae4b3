/*
 * Abstract type that declares nothing of its own, so every member it has comes from UpdateUiKt2.
 */
package unnamed;

public abstract class BaseCallbacks extends UpdateUiKt2 {
}
