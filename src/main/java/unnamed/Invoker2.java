package unnamed;

public interface Invoker2 extends FunctionMarker {
   /**
    * flag and changed are boxed types, so unlike primitives they can hold null.
    */
   Object invoke(Object first, Boolean flag, Object second, Object third, Object fourth, ComposerHandle composer, Integer changed);
}
