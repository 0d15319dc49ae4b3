package unnamed;

/** A work-step modifier with its code, sub-code and flags; apply hands the step's task to the sink (PassThroughModifier). */
public abstract class BaseModifier {
    public final int code;
    public final int subCode;
    public final int flags;

    protected BaseModifier(int code, int subCode, int flags) {
        this.code = code;
        this.subCode = subCode;
        this.flags = flags;
    }

    public abstract void apply(ScopeHolder scopeHolder, OwnerRef ownerRef, TaskSink taskSink, Notifier notifier,
            ContextRef contextRef);
}
