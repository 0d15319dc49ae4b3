// Layer block of one chip of the chip row (kind 21): the dragged chip follows the drag offset horizontally.
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChipSelectLambda implements Function1 {
    public final byte kind;
    public final String key;
    public final MutableState draggedKey;
    public final FloatValueHolder dragOffset;

    public ChipSelectLambda(String key, MutableState draggedKey, FloatValueHolder dragOffset, byte kind) {
        this.kind = kind;
        this.key = key;
        this.draggedKey = draggedKey;
        this.dragOffset = dragOffset;
    }

    @Override
    public Object invoke(Object layer) {
        if (layer instanceof GraphicsLayerState && key.equals(draggedKey.getValue())) {
            ((GraphicsLayerState) layer).setTranslationX(dragOffset.getFloatValue());
        }
        return Unit.INSTANCE;
    }
}
