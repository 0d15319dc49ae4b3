/*
 * Enum of four constants whose declaration order fixes their ordinals 0 to 3.
 */
package unnamed;

public enum VisibilityMode {

    Visible,

    Clip,

    ExpandIndicator,

    ExpandOrCollapseIndicator;
}
