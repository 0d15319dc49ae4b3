// The app's haptic kinds (a segment step, a toggle).
package unnamed;

public enum HapticType {
    Segment,
    Toggle,
    Edge
}
