// A remembered observer that stays remembered while its content is deactivated for reuse (marker).
package unnamed;

import androidx.compose.runtime.RememberObserver;

public interface ReusableRememberObserver extends RememberObserver {
}
