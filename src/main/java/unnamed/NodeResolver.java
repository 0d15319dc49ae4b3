/*
 * Single-method contract that maps a layout node to a Modifier.
 */
package unnamed;

public interface NodeResolver {
   Modifier resolve(LayoutNode layoutNode);
}
