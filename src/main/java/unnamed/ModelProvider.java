/*
 * An ez1 that exposes an AnimatedView through getModel.
 */
package unnamed;

public interface ModelProvider extends ez1 {
    AnimatedView getModel();
}
