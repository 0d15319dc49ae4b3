/*
 * Continuation that resumes Request.execute: it stores the resumed value in result and calls
 * execute again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ResultContinuation2 extends AbstractChildJob {
    public Object result;
    public int label;
    public final Request owner;

    // ==================== 构造器 ====================

    public ResultContinuation2(Request owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object consumed) {
        this.result = consumed;
        // The sign bit of label marks the call as a resume before execute runs again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this, null);
    }
}
