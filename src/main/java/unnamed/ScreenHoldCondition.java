// Whether the splash screen must stay on screen for now (androidx SplashScreen.KeepOnScreenCondition).
package unnamed;

public interface ScreenHoldCondition {
    boolean shouldHold();
}
