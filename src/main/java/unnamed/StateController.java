package unnamed;

/**
 * Focus requester of a text field: activate asks the field to take focus.
 */
public final class StateController {
    public final TextFieldState field;

    public StateController(TextFieldState field) {
        this.field = field;
    }

    public static void activate(StateController controller) {
        if (controller.field != null) {
            controller.field.setFocus(true);
        }
    }
}
