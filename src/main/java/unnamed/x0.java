// Arguments of an accessibility action, read from the action's Bundle
// (androidx AccessibilityViewCommand.CommandArguments copy).
package unnamed;

import android.os.Bundle;

public abstract class x0 {
    public Bundle bundle;

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
