// Compose stand-in (obfuscated name): the layout direction kept with a shifted text layout.
package unnamed;

public interface ik2 {
    /** Orientation.Horizontal, as the mouse-wheel scrolling (FlingController) compares a scrollable's axis with it. */
    androidx.compose.foundation.gestures.Orientation Horizontal = androidx.compose.foundation.gestures.Orientation.Horizontal;
}
