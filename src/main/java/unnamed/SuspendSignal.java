// The state of a modal bottom sheet as the compiled code names it in the sheet's content and restart lambdas
// (SheetState implements it).
package unnamed;

public interface SuspendSignal {
}
