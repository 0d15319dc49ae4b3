package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Re-renders the captured arguments each time the composer invokes it.
 */
public final class ScopedAction implements Function2, QueryFactory {
    public final String $key;
    public final Modifier $mode;
    public final LongBinaryMapper $onDrag;
    public final KeyEventMapper $onDragStart;
    public final float $touchSlop;
    public final TransformedText $transformedText;

    /**
     * The trailing int is not stored.
     */
    public ScopedAction(TransformedText textInput, String str, Modifier actionScope, LongBinaryMapper longBinaryMapper, KeyEventMapper keyEventMapper, float f, int i) {
        this.$transformedText = textInput;
        this.$key = str;
        this.$mode = actionScope;
        this.$onDrag = longBinaryMapper;
        this.$onDragStart = keyEventMapper;
        this.$touchSlop = f;
        this.requests = null;
        this.kind = -1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer. Its value is ignored, and null throws.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags always come from 441, never from the caller.
        int flags = RecomposeScopeImplKt.updateChangedFlags(441);
        ActionContent.render(this.$transformedText, this.$key, this.$mode, this.$onDrag, this.$onDragStart, this.$touchSlop, composer, flags);
        return Unit.INSTANCE;
    }
    /** The request counter a top-bar action bumps (kinds 7 to 11; see get()). */
    public final IntStateHolder requests;
    public final byte kind;

    /**
     * A top-bar action of the home screen (ScreenContent): kind 7 下载设置, 8 选择展示内容,
     * 9 and 10 the brand tab's two menus, 11 subscribe/unsubscribe all. Each click bumps its request counter, which
     * the page content watches to open the matching sheet or dialog.
     */
    public ScopedAction(IntStateHolder requests, byte kind) {
        this.$transformedText = null;
        this.$key = null;
        this.$mode = null;
        this.$onDrag = null;
        this.$onDragStart = null;
        this.$touchSlop = 0.0F;
        this.requests = requests;
        this.kind = kind;
    }

    /** The click of a top-bar action: one more request. */
    @Override
    public Object get() {
        requests.setIntValue(requests.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
