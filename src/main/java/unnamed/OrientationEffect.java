// LaunchedEffect(landscape) of the home screen: in landscape the bottom bar is never left hidden.
package unnamed;

import kotlin.coroutines.Continuation;

public final class OrientationEffect implements g81 {
    public final boolean landscape;
    public final StateCell bottomBarHidden;

    public OrientationEffect(boolean landscape, StateCell bottomBarHidden, Continuation completion) {
        this.landscape = landscape;
        this.bottomBarHidden = bottomBarHidden;
    }

    @Override
    public Object i(Object scope, Object continuation) {
        return AppUiEffects.orientation(landscape, bottomBarHidden, (Continuation) continuation);
    }
}
