package unnamed;

/** How a JSON structure is read (kotlinx WriteMode): object, list, map, or polymorphic object. */
public enum DecodeMode {
    OBJ, LIST, MAP, POLY_OBJ
}
