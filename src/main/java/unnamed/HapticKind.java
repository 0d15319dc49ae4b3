// The slider's haptic kinds: Edge at either end, Segment at a step inside (EffectOps reads the name).
package unnamed;

public enum HapticKind {
    Edge,
    Segment
}
