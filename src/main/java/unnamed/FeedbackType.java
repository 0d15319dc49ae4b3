// The haptic feedback kinds the segment control plays.
package unnamed;

public enum FeedbackType {
    Segment, Confirm, Reject
}
