// Listener that gets a view's window insets and returns the insets left for its children
// (androidx OnApplyWindowInsetsListener copy).
package unnamed;

import android.view.View;

public interface InsetsCallback {
    InsetsHolder onApplyWindowInsets(View view, InsetsHolder insets);
}
