/*
 * An ez1 that exposes an AnimatedView through getModel.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

public interface ModelProvider extends LifecycleOwner {
    AnimatedView getModel();
}
