// The save step of a Saver (listSaver) chosen by kind. Kind 21: OffsetState (a text field's scroll position) is
// saved as [offset, orientation == Vertical]; Task kind 4 restores it.
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ValueSaver implements Function2 {
    public final byte kind;

    public ValueSaver(byte kind) {
        this.kind = kind;
    }

    /** (SaverScope, value) -> the saveable list. */
    @Override
    public Object invoke(Object saverScope, Object value) {
        OffsetState state = (OffsetState) value;
        List<Object> saved = new ArrayList<>(2);
        saved.add(state.offset.get());
        saved.add(state.animatable.getValue() == Orientation.Vertical);
        return saved;
    }
}
