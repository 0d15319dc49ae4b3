/*
 * Builds one UrlClickHandler up front from the layout state, text and context, and hands it to
 * gl1.e together with the pointer scope each time pointer input starts; with link parsing off the
 * handler is never passed on and taps are left unhandled.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Tap detection on Markdown text: with links parsed, a tap opens the URL annotation under it. */
public final class AnnotatedLinkTapHandler implements PointerInputEventHandler {
    public final boolean parseLinks;
    public final UrlClickHandler onTap;

    public AnnotatedLinkTapHandler(boolean parseLinks, AnnotatedText text, Context context, ValueHolder2 layoutState) {
        this.parseLinks = parseLinks;
        this.onTap = new UrlClickHandler(layoutState, text, context, (byte) 0);
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // The flag is checked on every invocation, not once, so the stored handler stays built but
        // unused.
        if (!parseLinks) {
            return Unit.INSTANCE;
        }
        return gl1.e(scope, null, onTap, continuation);
    }
}
