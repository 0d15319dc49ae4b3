package unnamed;

/** Compose Measurable: a child that can be measured with constraints (packed Constraints) into a Placeable. */
public interface MeasurableItem {
    Placeable measure(long constraints);
}
