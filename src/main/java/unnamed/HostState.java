// The message host of the download screen (SnackbarHostState): the message shown at the bottom of the screen, if
// any.
package unnamed;

public final class HostState {
    public final StateCell currentMessage = new StateCell(null);
}
