package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** A long press on copyable text copies it to the clipboard and shows copiedMessage. */
public final class ContextTextTapHandler implements PointerInputEventHandler {
    public final Context context;
    public final String text;
    public final String copiedMessage;

    public ContextTextTapHandler(Context context, String text, String copiedMessage, byte kind) {
        this.context = context;
        this.text = text;
        this.copiedMessage = copiedMessage;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // The copy and its message: TaggedLambda kind 12.
        Function1 onLongPress = new TaggedLambda(context, text, copiedMessage, (byte) 12);
        return gl1.e(scope, onLongPress, null, continuation);
    }
}
