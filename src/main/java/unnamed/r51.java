// Computes the current window metrics of a context.
package unnamed;

import android.content.Context;

public interface r51 {
    h04 d(Context context, ms0 ms);
}
