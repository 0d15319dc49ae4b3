// How a surface effect is applied: STANDARD is the only mode the app uses.
package unnamed;

public enum EffectModes {
    STANDARD
}
