package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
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

    /** Copies the text (what the long press does). */
    public final void copy() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, copiedMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Function1 onLongPress = offset -> {
            copy();
            return Unit.INSTANCE;
        };
        return gl1.e(scope, onLongPress, null, continuation);
    }
}
