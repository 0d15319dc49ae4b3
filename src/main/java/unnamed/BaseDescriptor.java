/*
 * Forwards every SerialDescriptor query to one wrapped descriptor, so a subclass overrides only
 * what should differ. Equality, hashing and the text form follow the delegate as well, which makes
 * a wrapper interchangeable with what it wraps wherever descriptors are compared.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/** A serial descriptor that answers every question from the kotlinx descriptor it wraps. */
public abstract class BaseDescriptor implements SerialDescriptor {
    public final SerialDescriptor delegate;

    protected BaseDescriptor(SerialDescriptor delegate) {
        this.delegate = delegate;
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
    public List getElementAnnotations(int index) {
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
        // A wrapped argument is unwrapped first. A wrapper therefore equals any descriptor its
        // delegate equals, wrapped or bare, and hashCode below matches the delegate's so equal
        // ones hash alike.
        return other instanceof BaseDescriptor ? delegate.equals(((BaseDescriptor) other).delegate) : delegate.equals(other);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
