// BackHandler(enabled, onBack): while it stays composed and enabled, a back press calls onBack instead of the
// activity's own back handling. Handlers are kept in the order they were remembered; the last enabled one gets it.
package unnamed;

import java.util.ArrayList;

public final class BackHandlers implements RememberListener {
    private static final ArrayList<BackHandlers> ACTIVE = new ArrayList<>();

    public boolean enabled;
    public Object onBack;

    public static void backHandler(boolean enabled, Object onBack, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            remembered = new BackHandlers();
            composer.updateRememberedValue(remembered);
        }
        BackHandlers handler = (BackHandlers) remembered;
        handler.enabled = enabled;
        handler.onBack = onBack;
    }

    /** Gives a back press to the last enabled handler; false when none took it. */
    public static boolean handleBack() {
        for (int i = ACTIVE.size() - 1; i >= 0; i--) {
            BackHandlers handler = ACTIVE.get(i);
            if (handler.enabled && handler.onBack != null) {
                Lambdas.call0(handler.onBack);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRemembered() {
        ACTIVE.add(this);
    }

    @Override
    public void onForgotten() {
        ACTIVE.remove(this);
    }

    @Override
    public void onAbandoned() {
        ACTIVE.remove(this);
    }
}
