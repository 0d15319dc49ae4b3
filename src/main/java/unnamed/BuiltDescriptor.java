// A descriptor made by buildSerialDescriptor (LayoutScheduler): the kotlinx descriptor built for the name, kind and
// type parameters, under the app's type name; every member hands on to it.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * Holds the descriptor built for a name, kind and type parameters. Every SerialDescriptor member
 * below returns the wrapped descriptor's answer unchanged.
 */
public final class BuiltDescriptor implements SerialDescriptor {
    public final SerialDescriptor built;

    public BuiltDescriptor(SerialDescriptor built) {
        this.built = built;
    }

    @Override public String getSerialName() { return built.getSerialName(); }
    @Override public SerialKind getKind() { return built.getKind(); }
    @Override public boolean isNullable() { return built.isNullable(); }
    @Override public boolean isInline() { return built.isInline(); }
    @Override public int getElementsCount() { return built.getElementsCount(); }
    @Override public List<Annotation> getAnnotations() { return built.getAnnotations(); }
    @Override public String getElementName(int index) { return built.getElementName(index); }
    @Override public int getElementIndex(String name) { return built.getElementIndex(name); }
    @Override public List<Annotation> getElementAnnotations(int index) { return built.getElementAnnotations(index); }
    @Override public SerialDescriptor getElementDescriptor(int index) { return built.getElementDescriptor(index); }
    @Override public boolean isElementOptional(int index) { return built.isElementOptional(index); }

    /**
     * Equal only to another BuiltDescriptor with an equal wrapped descriptor, so a wrapper never
     * equals a bare SerialDescriptor, not even the one it wraps.
     */
    @Override public boolean equals(Object other) {
        return other instanceof BuiltDescriptor && built.equals(((BuiltDescriptor) other).built);
    }
    /**
     * Uses the wrapped descriptor's hash, which keeps it consistent with equals.
     */
    @Override public int hashCode() { return built.hashCode(); }
    @Override public String toString() { return built.toString(); }
}
