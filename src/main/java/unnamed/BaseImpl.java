// Builder of window insets (androidx WindowInsetsCompat.Builder copy); build() wraps the platform
// insets the platform builder makes. Subclasses stand for the API levels.
package unnamed;

import android.view.WindowInsets;

public class BaseImpl {
    public final WindowInsets.Builder platformBuilder = new WindowInsets.Builder();

    public InsetsHolder build() {
        return InsetsHolder.create(null, platformBuilder.build());
    }
}
