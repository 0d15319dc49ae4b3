/*
 * Three states: crossed, not crossed, or collapsed, with no behavior attached.
 */
package unnamed;

public enum CrossState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED;
}
