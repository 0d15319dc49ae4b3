// An entry handed to a change recorder besides pointer-input factories and recompose scopes (a lifecycle event of
// a remembered object).
package unnamed;

public interface ChangeEvent {
}
