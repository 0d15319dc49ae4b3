// The kind of a content-capture event: a view appeared or disappeared.
package unnamed;

public enum EventKind {
    APPEARED,
    DISAPPEARED
}
