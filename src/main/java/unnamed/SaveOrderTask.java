/*
 * Coroutine body that turns a list of items into their string forms and saves them as the recent
 * order for an account token through the settings repository. invoke builds a fresh copy with
 * create and runs invokeSuspend on it; label records that the save call has started. If the save
 * suspends, the resumed call finds label 1 and falls straight through to Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine body that stores the new order of a brand's recent models (after a drag in the list). */
public final class SaveOrderTask extends SuspendLambda implements Function2 {
    public final SubscriptionRepository repository;
    public final AccountToken source;
    public final java.util.List order;
    /**
     * 0 until the save call starts, then 1, so a resumed call never builds the list or saves a
     * second time.
     */
    private int label;

    public SaveOrderTask(SubscriptionRepository repository, AccountToken source, java.util.List order, Continuation completion, byte kind) {
        super(2, completion);
        this.repository = repository;
        this.source = source;
        this.order = order;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SaveOrderTask(repository, source, order, completion, (byte) 0);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveOrderTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            java.util.ArrayList<String> names = new java.util.ArrayList<>();
            for (Object item : order) {
                // Null items are dropped, so [a, null, b] is saved as ["a", "b"].
                if (item != null) {
                    names.add(item.toString());
                }
            }
            // The repository field is cast to SettingsRepository, and passing this makes the task
            // the continuation that the save resumes.
            Object outcome = ((SettingsRepository) repository).saveRecentOrder(source, names, this);
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return Unit.INSTANCE;
    }
}
