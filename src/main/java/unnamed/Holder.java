package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The dispatcher an input (a back callback) is added to: its registration state (owner) and its
 * owner's state (state), and the inputs currently attached; detachInput removes one.
 */
public final class Holder {
    public Object owner;
    public Object state;
    public final List<DispatchedInput> inputs = new ArrayList<>();

    public Holder(Object owner, Object state) {
        this.owner = owner;
        this.state = state;
    }

    public void detachInput(DispatchedInput input, Object reason) {
        inputs.remove(input);
        input.dispatcher = null;
    }
}
