/*
 * Handles a tap on annotated text. It reads the latest text layout from a state holder, turns the
 * tap position into a character offset, and opens the first URL annotation at that offset with a
 * view intent. The first constructor takes its selector from the caller and the second fixes it at
 * 2. All three branches follow this same path.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

public final class UrlClickHandler implements Function1 {

    public final byte classId;
    public final Context context;
    public final ValueHolder2 urlState;
    public final AnnotatedText scope;

    @Override
    public final Object invoke(Object offset) {
        Unit result = Unit.INSTANCE;
        Context context = this.context;
        State urlState = this.urlState;
        AnnotatedText scope = this.scope;
        OffsetValue position = (OffsetValue) offset;

        switch (this.classId) {
            case 0: {
                TextLayoutResult layout = (TextLayoutResult) urlState.getValue();
                // A null layout leaves nothing to hit-test against, so the tap is ignored.
                if (layout != null) {
                    long offsetPos = position.packedValue;

                    // The packed position goes through the multi-paragraph layout to a character
                    // index. The range from index to index asks only for annotations covering that
                    // single offset.
                    int index = layout.multiParagraph.offsetForPosition(offsetPos);
                    List annotations = scope.annotationsInRange(index, index, "URL");

                    // When several URL annotations cover the offset, only the first is opened. If
                    // none does, no activity starts.
                    AnnotatedSpan urlSpan = (AnnotatedSpan) ListExtensions.firstOrNull(annotations);
                    if (urlSpan != null) {
                        String url = (String) urlSpan.item;
                        // The annotation item is cast to String and parsed as the URI of the view
                        // intent.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        context.startActivity(intent);
                    }
                }
                return result;
            }

            case 1: {
                TextLayoutResult layout = (TextLayoutResult) urlState.getValue();
                if (layout != null) {
                    long offsetPos = position.packedValue;

                    int index = layout.multiParagraph.offsetForPosition(offsetPos);
                    List annotations = scope.annotationsInRange(index, index, "URL");

                    AnnotatedSpan urlSpan = (AnnotatedSpan) ListExtensions.firstOrNull(annotations);
                    if (urlSpan != null) {
                        String url = (String) urlSpan.item;
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        context.startActivity(intent);
                    }
                }
                return result;
            }

            default: {
                LinkMatcher markdownLinkPattern = MarkdownText.markdownLinkPattern;

                TextLayoutResult layout = (TextLayoutResult) urlState.getValue();
                if (layout != null) {
                    long offsetPos = position.packedValue;

                    int index = layout.multiParagraph.offsetForPosition(offsetPos);
                    List annotations = scope.annotationsInRange(index, index, "URL");

                    AnnotatedSpan urlSpan = (AnnotatedSpan) ListExtensions.firstOrNull(annotations);
                    if (urlSpan != null) {
                        String url = (String) urlSpan.item;
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        context.startActivity(intent);
                    }
                }
                return result;
            }
        }
    }

    /**
     * The caller's selector picks the branch in invoke, and any value other than 0 or 1 goes to
     * the default branch.
     */
    public UrlClickHandler(ValueHolder2 container, AnnotatedText content, Context context, byte id) {
        this.classId = id;
        this.urlState = container;
        this.scope = content;
        this.context = context;
    }

    public UrlClickHandler(AnnotatedText content, ValueHolder2 container, Context context) {
        this.classId = 2;
        this.scope = content;
        this.urlState = container;
        this.context = context;
    }

}
