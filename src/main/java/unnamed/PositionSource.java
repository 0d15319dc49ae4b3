// Where a tracked popup should be (a packed Offset, or Offset.Unspecified when there is none): AnimationTracker's
// positionSource (Compose's () -> Offset position provider of a magnifier/handle popup).
package unnamed;

public interface PositionSource {
    long current();
}
