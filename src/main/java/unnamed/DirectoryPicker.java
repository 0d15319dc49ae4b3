package unnamed;

/** Asks the system for a download folder (a document tree) and reports the chosen one. */
public interface DirectoryPicker {
    void pick();
}
