// A continuation state that is not completed yet (kotlinx NotCompleted): ActiveStatus is one; a dialog
// click resumes its TaskHandler only while the handler's target is such a state.
package unnamed;

public interface Status {
}
