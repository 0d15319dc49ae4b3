// The account source a session, a download permission or a stored account record belongs to (switched on by
// DownloadViewModel.canDownload).
package unnamed;

public enum AccountToken {
    COLOROS,
    FLYME
}
