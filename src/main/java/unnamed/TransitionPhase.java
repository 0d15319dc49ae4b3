// The phases of an enter/exit visibility transition (EnterExitState).
package unnamed;

public enum TransitionPhase {
    PreEnter, Visible, PostExit
}
