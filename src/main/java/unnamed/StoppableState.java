// What the splash screen keeps running (the animated icon); stop() halts it when the activity goes.
package unnamed;

public final class StoppableState {
    public final SplashView splashView;

    public StoppableState(SplashView splashView) {
        this.splashView = splashView;
    }

    public void stop() {
        splashView.stopIconAnimation();
    }
}
