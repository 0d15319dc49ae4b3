package unnamed;

public interface QueryFactory extends FunctionType {

    /**
     * This is a single untyped factory method, so callers must cast the returned Object to the
     * type they need.
     */
    Object get();
}
