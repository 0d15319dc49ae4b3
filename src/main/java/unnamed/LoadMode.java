// PointerEventPass: the pass in which a pointer event is seen (Initial: ancestors first; Main: children
// first; Final: ancestors again).
package unnamed;

public enum LoadMode {
    Initial, Main, Final
}
