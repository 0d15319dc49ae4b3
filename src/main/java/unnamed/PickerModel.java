// The state of a picker popup: whether it is shown.
package unnamed;

public class PickerModel {
    public final StateCell shown = StateFactory.mutableStateOf(Boolean.FALSE);

    public boolean isShown() {
        return Boolean.TRUE.equals(shown.getValue());
    }

    public void dismiss() {
        shown.setValue(Boolean.FALSE);
    }
}
