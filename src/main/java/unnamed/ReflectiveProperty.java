// The app's copy of Kotlin's KProperty1 view of a synthetic Java property.
package unnamed;

public interface ReflectiveProperty extends KProperty {
    KProperty asKotlinProperty();

    Object get(Object receiver);

    Object callWith(Object receiver);
}
