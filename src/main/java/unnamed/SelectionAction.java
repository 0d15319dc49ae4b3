package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Small actions of the text selection and of the floating bar. With a selection manager: kind 0
 * hides the toolbar, kind 1 selects all, kind 2 asks for autofill, kinds 4/5/6 cut, copy, paste. Floating bar item (kind 3):
 * on a size change (an IntSize) it stores the bar size and the width of one item in dp.
 */
public final class SelectionAction implements Function0<Object>, s71<Object, Object> {
    public final byte kind;
    public final LongSource source;
    public final DensityScope density;
    public final int index;
    public final StateCell sizeState;
    public final FloatValueHolder itemWidth;

    public SelectionAction(LongSource source, byte kind) {
        this.kind = kind;
        this.source = source;
        this.density = null;
        this.index = 0;
        this.sizeState = null;
        this.itemWidth = null;
    }

    public SelectionAction(DensityScope density, int index, StateCell sizeState, FloatValueHolder itemWidth) {
        this.kind = 3;
        this.source = null;
        this.density = density;
        this.index = index;
        this.sizeState = sizeState;
        this.itemWidth = itemWidth;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                source.setToolbarShown(false);
                break;
            case 1: {
                EditorValue value = source.current();
                int length = value.annotatedString.string.length();
                EditorValue selected = LongSource.slice(value.annotatedString, TextRange.pack(0, length));
                source.value = selected;
                source.composition = selected;
                if (source.listener != null) {
                    source.listener.onChanged(selected);
                }
                source.setSelectionActive(true);
                break;
            }
            case 4:
                source.cut();
                break;
            case 5:
                source.copy(true);
                break;
            case 6:
                source.paste();
                break;
            default:
                if (source.callback != null) {
                    source.callback.get();
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object l(Object size) {
        long packed = size instanceof PackedIntSize ? ((PackedIntSize) size).packedValue
                : size instanceof Long ? (Long) size : 0L;
        sizeState.setValue(new PackedIntSize(packed));
        int width = (int) (packed >> 32);
        itemWidth.setFloatValue(density != null ? density.pxToDp(width) : width);
        return kotlin.Unit.INSTANCE;
    }
}
