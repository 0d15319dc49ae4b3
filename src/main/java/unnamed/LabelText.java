package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import kotlin.jvm.functions.Function2;

/**
 * Label of a classification menu item (a composable returning the text): kind 2 a RemoteAction's
 * title, kind 1 the classification's label.
 */
public final class LabelText implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object source;

    public LabelText(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 2) {
            return String.valueOf(((RemoteAction) source).getTitle());
        }
        CharSequence label = ((TextClassification) source).getLabel();
        return label != null ? label.toString() : "";
    }
}
