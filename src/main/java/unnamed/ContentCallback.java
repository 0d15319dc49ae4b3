/*
 * Recompose lambda that calls Closeables.render again with the stored content and scope on the
 * given composer. Both kind branches do the same thing, and the changed flags are recomputed from
 * the constant 57 on each call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ContentCallback implements g81 {
    public final byte kind;
    public final UpdateManager content;
    public final QueryFactory scope;

    public ContentCallback(UpdateManager content, QueryFactory scope, int changed, byte kind) {
        this.kind = kind;
        this.content = content;
        this.scope = scope;
    }

    @Override
    public final Object i(Object o, Object o1) {
        switch (kind) {
            case 0:
                Closeables.render(content, scope, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(57));
                return nu3.b;
            default:
                Closeables.render(content, scope, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(57));
                return nu3.b;
        }
    }


}
