package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

/**
 * Tap detection on linked text. (layout state, text, Context, kind): a tap opens the URL
 * annotation under it (UrlClickHandler). (DownloadViewModel, Context, url, name): a tap opens or
 * downloads the link and a long press copies it (PointerAction).
 */
public final class LinkTapHandler implements PointerInputEventHandler {
    public final Object onTap;
    public final Object onLongPress;

    public LinkTapHandler(ValueHolder2 layoutState, AnnotatedText text, Context context, byte kind) {
        this.onTap = new UrlClickHandler(layoutState, text, context, kind);
        this.onLongPress = null;
    }

    public LinkTapHandler(DownloadViewModel viewModel, Context context, String url, String name) {
        this.onTap = new PointerAction(viewModel, context, url, name);
        this.onLongPress = new PointerAction(context, url);
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        return gl1.e(scope, onLongPress, onTap, continuation);
    }
}
