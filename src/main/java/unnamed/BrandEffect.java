// LaunchedEffect(brand) of the home screen (kind 1): a change of brand loads that brand's data.
package unnamed;

import kotlin.coroutines.Continuation;

public final class BrandEffect implements g81 {
    public final StateCell brandState;
    public final byte kind;

    public BrandEffect(StateCell brandState, Continuation completion, byte kind) {
        this.brandState = brandState;
        this.kind = kind;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return AppUiEffects.brandChange(brandState, (Continuation) continuation);
    }
}
