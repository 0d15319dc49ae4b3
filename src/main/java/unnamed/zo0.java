// The download view model under its compiled name zo0 (UpdateUiKt2.openLinkShare reads AppState.getDownloadModel()
// as one): DownloadViewModel implements it.
package unnamed;

public interface zo0 {
}
