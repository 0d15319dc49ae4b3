// The app's own reading of a serial descriptor (serialName(), elementCount(), ...) on top of kotlinx's
// SerialDescriptor: each side is answered from the other, so an implementer writes either set.
package unnamed;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public interface DescriptorMarker extends SerialDescriptor {

    /** Wraps a kotlinx descriptor (or returns it when it already is a DescriptorMarker). */
    static DescriptorMarker of(SerialDescriptor descriptor) {
        return descriptor instanceof DescriptorMarker ? (DescriptorMarker) descriptor : new Wrapped(descriptor);
    }

    default String serialName() {
        return getSerialName();
    }

    default int elementCount() {
        return getElementsCount();
    }

    default String elementNameAt(int index) {
        return getElementName(index);
    }

    default Set elementNames() {
        return BasePrimitiveKt.collectNames(this);
    }

    default int indexOfElement(String name) {
        return getElementIndex(name);
    }

    default boolean isInlineType() {
        return isInline();
    }

    /** The app's own kind object; kotlinx descriptors have none (their kind is getKind()). */
    default BaseNode elementKind() {
        return null;
    }

    default List elementAnnotationsAt(int index) {
        return getElementAnnotations(index);
    }

    default SerialDescriptor elementDescriptorAt(int index) {
        return getElementDescriptor(index);
    }

    default boolean isElementOptionalAt(int index) {
        return isElementOptional(index);
    }

    // kotlinx side, answered from the app's side.
    @Override
    default String getSerialName() {
        return serialName();
    }

    @Override
    default SerialKind getKind() {
        // A nullable wrapper has the kind of the descriptor it wraps.
        return ((NullableDescriptor) this).original.getKind();
    }

    @Override
    default int getElementsCount() {
        return elementCount();
    }

    @Override
    default String getElementName(int index) {
        return elementNameAt(index);
    }

    @Override
    default int getElementIndex(String name) {
        return indexOfElement(name);
    }

    @Override
    default boolean isInline() {
        return isInlineType();
    }

    @Override
    default List getElementAnnotations(int index) {
        return elementAnnotationsAt(index);
    }

    @Override
    default SerialDescriptor getElementDescriptor(int index) {
        return elementDescriptorAt(index);
    }

    @Override
    default boolean isElementOptional(int index) {
        return isElementOptionalAt(index);
    }

    /** A kotlinx descriptor seen through the app's member names. */
    final class Wrapped extends BaseDescriptor implements DescriptorMarker {
        Wrapped(SerialDescriptor delegate) {
            super(delegate);
        }

        @Override
        public boolean isNullable() {
            return delegate.isNullable();
        }

        @Override
        public boolean isInline() {
            return delegate.isInline();
        }

        @Override
        public List getAnnotations() {
            return delegate.getAnnotations();
        }
    }
}
