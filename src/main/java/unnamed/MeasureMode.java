// Which bound of a layout's coordinates to read (Exact/Min/Max).
package unnamed;

public enum MeasureMode {
    Exact,
    Min,
    Max
}
