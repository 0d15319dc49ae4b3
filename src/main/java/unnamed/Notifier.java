package unnamed;

/** One of the values BaseModifier.apply is given (PassThroughModifier passes the notifier on and ignores the rest). */
public interface Notifier {
    /** Called when the step it was handed to is run (PassThroughModifier's task). */
    void onNotify();
}
