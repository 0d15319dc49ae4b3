package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

/**
 * Action of a text context menu item. Kind 23: runs a selection-manager action (cut, copy,
 * paste). Kind 22: opens what a text classification suggests.
 */
public final class ContextAction implements kotlin.jvm.functions.Function0<Object> {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ContextAction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 22) {
            Context context = (Context) first;
            Intent intent = ((TextClassification) second).getIntent();
            if (intent != null) {
                context.startActivity(intent);
            }
        } else {
            Lambdas.call0(second);
        }
        return kotlin.Unit.INSTANCE;
    }
}
