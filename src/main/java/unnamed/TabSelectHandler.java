// The tab selection callback of a pager's tab row: called with the index of the tab a scroll settles on.
package unnamed;

public interface TabSelectHandler extends s71 {
}
