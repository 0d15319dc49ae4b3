// Arguments of the move-to-HTML-element actions: the element type.
package unnamed;

public final class r0 extends x0 {
}
