/*
 * Closure that replays a TopBarSearch call with the arguments captured at construction. The
 * runtime invokes it with a Composer and an Integer, and every stored field is passed back
 * unchanged except changed, which is recomputed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeCall implements Function2 {

    public final int key;

    public final String id;

    public final ScrollHost chip;

    public final float currentPanel;

    public final boolean isLogin;

    public final float targetPanel;

    public final boolean startOnLogin;

    public final boolean isChecking;

    public final QueryFactory checkLogin;

    public final int changed;

    public final short defaults;

    public ComposeCall(int tag, String id, ScrollHost chip, float currentPanel, boolean isLogin, float targetPanel, boolean startOnLogin, boolean isChecking, QueryFactory checkLogin, int changed, int defaults) {
        this.key = tag;
        this.id = id;
        this.chip = chip;
        this.currentPanel = currentPanel;
        this.isLogin = isLogin;
        this.targetPanel = targetPanel;
        this.startOnLogin = startOnLogin;
        this.isChecking = isChecking;
        this.checkLogin = checkLogin;
        this.changed = changed;
        // The short cast keeps only the low 16 bits of defaults.
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 is set on the saved changed mask before updateChangedFlags adjusts it for this
        // re-run; the Integer argument only gets a null check.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeComponents.TopBarSearch(key, id, chip, currentPanel, isLogin, targetPanel, startOnLogin, isChecking, checkLogin, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
