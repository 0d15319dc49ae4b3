// A state flow a toggle action hands to the shared state action (StateActions.apply reads nothing else from it).
package unnamed;

public interface FlowHolder {
}
