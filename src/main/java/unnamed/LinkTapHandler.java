package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

/**
 * Tap detection on linked text (layout state, text, Context, kind): a tap opens the URL annotation
 * under it (UrlClickHandler). A package link's handler is PointerHandler.
 */
public final class LinkTapHandler implements PointerInputEventHandler {
    public final Object onTap;

    public LinkTapHandler(ValueHolder2 layoutState, AnnotatedText text, Context context, byte kind) {
        this.onTap = new UrlClickHandler(layoutState, text, context, kind);
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        return gl1.e(scope, null, onTap, continuation);
    }
}
