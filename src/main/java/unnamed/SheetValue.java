// The positions of a modal bottom sheet (SheetValue).
package unnamed;

public enum SheetValue {
    Hidden, Expanded, PartiallyExpanded
}
