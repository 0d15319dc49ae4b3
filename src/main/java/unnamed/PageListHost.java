// Compose foundation stand-in: the pager an accessibility page action acts on.
package unnamed;

public interface PageListHost {
}
