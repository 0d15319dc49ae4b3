// Back callback that a back handler composable adds while composed; a back press runs onBack.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class k50 extends BackCallback {
    public Function0<?> onBack;

    public k50(boolean enabled, Function0<?> onBack) {
        this.enabled = enabled;
        this.onBack = onBack;
    }

    @Override
    public void handleOnBackPressed() {
        if (onBack != null) {
            onBack.invoke();
        }
    }
}
