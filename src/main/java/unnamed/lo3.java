package unnamed;

import android.view.View;

/**
 * TextInputServiceAndroid: the view text input runs on (b), its input method manager (c), the
 * pending commands (n) and the posted frame callback that runs them (o).
 */
public final class lo3 {
    public final View b;
    public final vb c;
    public final MutableVector n;
    public Runnable o;

    public lo3(View view, vb inputMethodManager, MutableVector commands) {
        this.b = view;
        this.c = inputMethodManager;
        this.n = commands;
    }
}
