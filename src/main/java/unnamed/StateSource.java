// A source of state or animation settings, passed on unread by the code that carries it (the press and
// follow springs of the page scrubber, a refresh indicator's source, a database's state holder).
package unnamed;

public interface StateSource {
}
