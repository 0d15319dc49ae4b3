// The arguments an elevated box passes to its shadow (whatever describes the box's content and shape there).
package unnamed;

public interface ContentArgs {
}
