// Material3 MotionSchemeKeyTokens: the spring a component animates with (SpringSpecFactory.specFor).
package unnamed;

public enum MotionSpeed {
    DefaultSpatial, FastSpatial, SlowSpatial, DefaultEffects, FastEffects, SlowEffects
}
