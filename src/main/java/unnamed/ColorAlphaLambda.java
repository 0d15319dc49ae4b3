// A draw block filling the area with a colour at an animated alpha (kind 0: the top bar's backdrop); nothing is
// drawn by the stand-in UI.
package unnamed;

import androidx.compose.runtime.State;

public final class ColorAlphaLambda implements s71 {
    public final byte kind;
    public final long color;
    public final State alpha;

    public ColorAlphaLambda(byte kind, long color, State alpha) {
        this.kind = kind;
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public Object l(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
