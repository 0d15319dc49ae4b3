// The code field of an email dialog, as its result handler's follow-up task takes it: once the code has been sent
// the field is focused.
package unnamed;

public class DialogHost implements LoadingState {
    public final StateCell focused = StateFactory.mutableStateOf(Boolean.FALSE);

    public void requestFocus() {
        focused.setValue(Boolean.TRUE);
    }
}
