// A polymorphic serializer as its error messages name it: the serial name of its base class.
package unnamed;

public interface PolymorphicBase {
    String baseClassName();
}
