// A progress report that ProgressOperator kind 0 filters by: its status text and its orientation.
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public interface ProgressState {
    Object getStatus();

    Orientation getOrientation();
}
