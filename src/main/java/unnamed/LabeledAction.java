// An accessibility action: its label and the function that performs it.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LabeledAction {
    public final String label;
    public final Function0 action;

    public LabeledAction(String label, Function0 action) {
        this.label = label;
        this.action = action;
    }
}
