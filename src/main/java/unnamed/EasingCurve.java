// An easing (Easing): maps an animation's time fraction to its progress fraction.
package unnamed;

public interface EasingCurve {
    float transform(float fraction);
}
