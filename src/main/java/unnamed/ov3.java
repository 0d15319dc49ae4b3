// The highlight image saver under its compiled name ov3 (UiRenderer's saved-image sheet reads it as one):
// HighlightImageSaver implements it.
package unnamed;

public interface ov3 {
}
