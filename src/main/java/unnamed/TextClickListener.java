/*
 * Handles taps on a text block by looking up the "URL" annotations of the block's current text at
 * the tapped offset and opening the first one found with an ACTION_VIEW intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

/**
 * Tap on a text block: opens the URL annotation at the tapped offset (an Integer) in a browser.
 */
public final class TextClickListener implements Function1<Object, Object> {
    public final byte kind;
    public final TextBlockState state;
    public final Context context;

    public TextClickListener(TextBlockState state, Context context, byte kind) {
        this.kind = kind;
        this.state = state;
        this.context = context;
    }

    @Override
    public Object invoke(Object offset) {
        // A null text or a non-Integer offset does nothing.
        if (state.text != null && offset instanceof Integer) {
            int index = (Integer) offset;
            // Start and end are both the tapped offset, so only annotations covering that position
            // are returned.
            for (Object range : state.text.annotationsInRange(index, index, "URL")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) ((AnnotatedSpan) range).item));
                // Required when starting an activity from a Context that may not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // Only the first matching URL is opened, even if annotations overlap.
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
