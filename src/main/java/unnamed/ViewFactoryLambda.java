// The view factory of IconComposables.PickerContent (kind 5): a plain view in the given context.
package unnamed;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Builds a view from a context, preferring the one passed to invoke over the context given at
 * construction.
 */
public final class ViewFactoryLambda implements Function1 {
    public final byte kind;
    public final PickerConfig config;
    public final Context context;
    public final PickerModel model;

    public ViewFactoryLambda(PickerConfig config, Context context, PickerModel model, byte kind) {
        this.kind = kind;
        this.config = config;
        this.context = context;
        this.model = model;
    }

    @Override
    public Object invoke(Object viewContext) {
        // A non-Context argument, including null, falls back to the stored context; each call
        // makes a new View.
        return new View(viewContext instanceof Context ? (Context) viewContext : context);
    }
}
