// The load state of a version list: loading (a progress indicator), a message (nothing to list, or an error), or
// loaded (the list).
package unnamed;

public enum LoadState {
    Loading,
    Message,
    Loaded
}
