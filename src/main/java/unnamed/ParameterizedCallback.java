/*
 * Recompose lambda that calls v3.j again with the stored holder, list, strings, click callbacks,
 * modifier and mode, plus the given composer. Both kind branches do the same thing.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import java.util.List;

public final class ParameterizedCallback implements g81 {
    public final byte kind;
    public final Brand holder;
    public final List items;
    public final String title;
    public final String subtitle;
    public final s71 onClick;
    public final s71 onLongClick;
    public final Modifier modifier;
    public final int flags;
    public final byte mode;

    public ParameterizedCallback(Brand holder, List items, String title, String subtitle, s71 onClick, s71 onLongClick, Modifier modifier, int flags, int mode, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.items = items;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.flags = flags;
        // Cut down to a byte and passed back as the last argument of v3.j.
        this.mode = (byte) mode;
    }

    @Override
    public final Object i(Object o, Object o1) {
        switch (kind) {
            case 0:
                // Setting the low bit before updateChangedFlags marks the call as forced, so v3.j
                // recomposes instead of skipping.
                v3.j(holder, items, title, subtitle, onClick, onLongClick, modifier, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(flags | 1), mode);
                return nu3.b;
            default:
                v3.j(holder, items, title, subtitle, onClick, onLongClick, modifier, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(flags | 1), mode);
                return nu3.b;
        }
    }
}
