// The descriptor of a primitive serializer (kotlinx PrimitiveSerialDescriptor): a name and a ByteKind; hands on to
// kotlinx's own primitive descriptor for that kind.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Every SerialDescriptor call goes to the kotlinx descriptor built in the constructor; kind stays
 * public for code that needs the ByteKind itself.
 */
public final class PrimitiveSerialDescriptor implements SerialDescriptor {
    public final ByteKind kind;
    private final SerialDescriptor delegate;

    public PrimitiveSerialDescriptor(String serialName, ByteKind kind) {
        this.kind = kind;
        // Name and kind are fixed here; toPrimitiveKind supplies the kotlinx kind the delegate
        // reports.
        this.delegate = new kotlinx.serialization.internal.PrimitiveSerialDescriptor(serialName, kind.toPrimitiveKind());
    }

    @Override
    public String getSerialName() {
        return delegate.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return delegate.getKind();
    }

    @Override
    public int getElementsCount() {
        // kotlinx's primitive descriptor has no elements: this is 0, and the per-element methods
        // below throw rather than answer.
        return delegate.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return delegate.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return delegate.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return delegate.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return delegate.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return delegate.isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another wrapper whose delegate is equal; a bare kotlinx descriptor with
        // the same name and kind never compares equal from this side.
        return other instanceof PrimitiveSerialDescriptor && delegate.equals(((PrimitiveSerialDescriptor) other).delegate);
    }

    @Override
    public int hashCode() {
        // Matches equals, since both come from the delegate.
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
