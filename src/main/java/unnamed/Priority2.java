// MutatePriority: how a scroll/drag mutation competes with the one running (a new one with the same or
// higher priority cancels it). IDLE is the idle phase of the input dispatcher that R8 merged in here.
package unnamed;

public enum Priority2 {
    Default, UserInput, PreventUserInput, IDLE
}
