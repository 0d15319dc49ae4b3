// The tag passed with a decay animation's start values (TaggedLambda kind 4); nothing is read from it.
package unnamed;

public interface Tag {
}
