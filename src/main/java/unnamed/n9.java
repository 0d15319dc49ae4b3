// AnimatedVisibilityScope under its compiled name n9 (UiRenderer's custom-thread content reads its scope as one);
// ContentScope, the scope AnimatedVisibility content gets, implements it.
package unnamed;

public interface n9 {
}
