// FlowLayoutOverflow.OverflowType (compiled name sz0): what a flow row/column does with items that don't fit.
package unnamed;

public enum sz0 {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator
}
