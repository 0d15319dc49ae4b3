/*
 * Adapts a g81 delegate in one of two ways set by the constructor. Kind 0 runs the delegate,
 * checks every item of the list it returns and hands back a copy. Kind 1 calls rm1.c with the
 * delegate and a yd1 scope and returns nu3.b.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class SaveListAdapter implements g81 {
    public final byte kind;

    public final g81 delegate;

    public SaveListAdapter(g81 delegate) {
        this.kind = 0;
        this.delegate = delegate;
    }

    /**
     * The int argument is never read; choosing this constructor is what sets kind 1.
     */
    public SaveListAdapter(int ignored, g81 delegate) {
        this.kind = 1;
        this.delegate = delegate;
    }

    @Override
    public final Object i(Object scope, Object value) {
        byte k = this.kind;
        g81 s = this.delegate;
        switch (k) {
            case 0: {
                d43 scope0 = (d43) scope;
                List list = (List) s.i(scope0, value);
                int len = list.size();
                for(int idx = 0; idx < len; idx++) {
                    Object item = list.get(idx);
                    if (item != null) {
                        g43 serializerEntry = scope0.g;
                        // A null g skips the check entirely. Otherwise the first item that g.e
                        // rejects aborts the whole call; for example, a rejected item at index 2
                        // throws with "item at index 2".
                        if ((serializerEntry != null) && !serializerEntry.e(item)) {
                            throw new IllegalArgumentException(
                                (new StringBuilder()).append("item at index ").append(idx).append(" can't be saved: ").append(item).toString());
                        }
                    }
                }
                // An empty list becomes null. A non-empty list is copied, so later changes to the
                // delegate's list don't reach the result.
                return !list.isEmpty() ? new ArrayList(list) : null;
            }
            default: {
                Composer composer = (Composer) scope;
                ((Integer) value).getClass();
                rm1.c(s, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return nu3.b;
            }
        }
    }
}
