/*
 * Represents an array type with a generic component type. It equals any GenericArrayType for which
 * Selectable.typesEqual holds, and its hash comes from the component type alone.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof GenericArrayType) && Selectable.typesEqual(this, (GenericArrayType) other);
    }

    @Override // java.lang.reflect.GenericArrayType
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        // Appends [] to the component's text, so a component printed as T yields T[].
        return Selectable.toTypeString(this.componentType) + "[]";
    }
}
