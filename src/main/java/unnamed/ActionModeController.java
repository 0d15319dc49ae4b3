/*
 * Ties a host View, a Function1 and a QueryFactory to one shared MutationQueue and three
 * ActionModeHandler objects of kinds 0, 1 and 2, each built with a reference back to this
 * controller. apply wraps a text layout provider in an ActionModeLambda, runs it as a
 * SwitchLanguageJob on that queue, and returns either the suspend marker or the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.ActionMode;
import android.view.View;

public final class ActionModeController
    implements Invoker
{
    public final MutationQueue ackInfoProp;
    public ActionModeCallback callback;
    public final View exceptionHandler;
    public final LazyHolder finishHandler;
    public ActionMode mode;
    public final Function1 onActionSelected;
    public Runnable pendingFinish;
    public final QueryFactory provider;
    public final ActionModeHandler startHandler;
    public final ActionModeHandler wrapToSize;

    public ActionModeController(final View exceptionHandler, final Function1 onActionSelected, final QueryFactory provider) {
        this.exceptionHandler = exceptionHandler;
        this.onActionSelected = onActionSelected;
        this.provider = provider;
        this.ackInfoProp = new MutationQueue();
        // Only the kind-0 handler goes through a LazyHolder; the kind-1 and kind-2 handlers are
        // created at once.
        this.finishHandler = new LazyHolder(new ActionModeHandler(this, (byte)0));
        this.startHandler = new ActionModeHandler(this, (byte)1);
        this.wrapToSize = new ActionModeHandler(this, (byte)2);
    }

    @Override
    public final Object apply(final TextLayoutProvider textLayoutProvider, final ContinuationFrame suspendLambda) {
        final ActionModeLambda actionModeLambda = new ActionModeLambda(this, textLayoutProvider, null, (byte)0);
        final MutationQueue ackInfoProp = this.ackInfoProp;
        ackInfoProp.getClass();
        final SwitchLanguageJob switchLanguageJob = new SwitchLanguageJob(ackInfoProp, actionModeLambda, null, (byte)3);
        final Object result = ScopeRunner.runScope(switchLanguageJob, suspendLambda);
        // Returning the marker unchanged lets the caller's coroutine resume later; any other
        // result means the scope ran to completion, and that value is replaced by the unit value.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
