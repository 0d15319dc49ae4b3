// The splash screen handed to the exit animation (androidx SplashScreenViewProvider copy): target,
// owner, splashView, holder and view are the one splash view of this API level.
package unnamed;

import android.os.Build;

import com.quavolin.fusionupdater.MainActivity;

public final class AnimationController {
    public final MainActivity activity;
    public final SplashView target;
    public final SplashView owner;
    public final SplashView splashView;
    public final SplashView holder;
    public final SplashView view;
    public final StoppableState activationState;
    /** Result slot also used by ShellCommandRunner's listener. */
    public Object result;

    /** The result-slot role only (ShellCommandRunner's listener, made by lc3.g): no splash screen. */
    public AnimationController() {
        this.activity = null;
        this.target = null;
        this.owner = null;
        this.splashView = null;
        this.holder = null;
        this.view = null;
        this.activationState = null;
    }

    public AnimationController(MainActivity activity) {
        this.activity = activity;
        SplashView impl = Build.VERSION.SDK_INT >= 31 ? new SplashViewHolder(activity) : new SplashView(activity);
        this.target = impl;
        this.owner = impl;
        this.splashView = impl;
        this.holder = impl;
        this.view = impl;
        this.activationState = new StoppableState(impl);
    }
}
