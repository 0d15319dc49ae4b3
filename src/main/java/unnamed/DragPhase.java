// The state of a horizontal page drag: direction not decided yet, not ours (vertical or away from the
// other page), or claimed.
package unnamed;

public enum DragPhase {
    Undecided, OuterOrVertical, Inner
}
