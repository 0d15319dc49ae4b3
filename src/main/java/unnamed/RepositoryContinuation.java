/*
 * Continuation that holds the suspended state of Repository.loadData. invokeSuspend stores the
 * resumed value, sets label's top bit and re-enters loadData with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class RepositoryContinuation extends AbstractChildJob {

    public Object result;

    public int label;

    public final Repository repository;

    public RepositoryContinuation(Repository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadData(null, this);
    }
}
