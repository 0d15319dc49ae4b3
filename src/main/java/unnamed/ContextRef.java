package unnamed;

/** One of the values BaseModifier.apply is given (PassThroughModifier passes the notifier on and ignores the rest). */
public interface ContextRef {
}
