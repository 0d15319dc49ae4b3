// The model of a progress bar whose measured size a state keeps (SwitchLambda kind 8 carries it on unread).
package unnamed;

public final class ProgressModel {
}
