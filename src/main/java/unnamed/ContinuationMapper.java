/*
 * Serves as the continuation for FlowCollectorImpl.emit. emit keeps its suspended state in these
 * fields, and invokeSuspend stores the resume result and calls emit again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class ContinuationMapper extends AbstractChildJob {
	public SuspendAction2 deferredOwner;
	public Object capturedValue;
	public final FlowCollectorImpl owner;
	public int label;
	public Object result;

	public ContinuationMapper(FlowCollectorImpl source, Continuation continuation) {
		super(continuation);
		this.owner = source;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Flags the resumed call before re-entering emit with this continuation
		this.label |= Integer.MIN_VALUE;
		return owner.emit(null, this);
	}
}
