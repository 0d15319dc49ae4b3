// BoxWithConstraints and its content's receiver (BoxWithConstraintsScope): nothing is measured, so the content is
// composed in place in one box node and sees the screen's width (dp) as its max width; the packed constraints are 0.
package unnamed;

import android.content.Context;

public final class ConstraintBox {
    public final long constraints;
    public final float maxWidth;

    public ConstraintBox(long constraints, float maxWidth) {
        this.constraints = constraints;
        this.maxWidth = maxWidth;
    }

    public float getMaxWidth() {
        return maxWidth;
    }

    public Modifier align(Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(alignment);
    }

    /** align under its decompiled name (BoxScope.align). */
    public Modifier b(Alignment alignment) {
        return align(alignment);
    }

    /** BoxWithConstraints(modifier, contentAlignment, content); the alignment is not used by the stand-in. */
    public static void boxWithConstraints(Modifier modifier, Alignment contentAlignment, Object content,
            Composer composer, int changed, int defaults) {
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        ConstraintBox scope = new ConstraintBox(0L, context.getResources().getConfiguration().screenWidthDp);
        Surfaces.emit(composer, modifier, (kotlin.jvm.functions.Function2) (c, ch) ->
                Lambdas.call3(content, scope, c, Integer.valueOf(0)));
    }
}
