package unnamed;

/** Parent-data modifier node: gives the layout its data, copied into (or made as) the given parent-data object. */
public interface NodeCallbacks {
    Object copyStateTo(DensityScope density, Object parentData);
}
