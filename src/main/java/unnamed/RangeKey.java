package unnamed;

/** A named range whose value and maximum are addressed by keys (RangeBound). */
public interface RangeKey {
}
