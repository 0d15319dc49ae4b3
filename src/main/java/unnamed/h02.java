// The descriptor of a map serialized as alternating key and value elements (kotlinx LinkedHashMapClassDesc):
// even element indices describe keys, odd ones values.
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;

/**
 * Describes a map for kotlinx serialization as a flat run of elements, where entry n sits at
 * indices 2n and 2n+1. The element count is reported as 2, but index checks accept any
 * non-negative index, so element lookups go by parity rather than by position. Element names are
 * just decimal indices, and getElementName and getElementIndex convert between the two.
 */
public final class h02 implements SerialDescriptor {
    public final SerialDescriptor keyDescriptor;
    public final SerialDescriptor valueDescriptor;

    public h02(SerialDescriptor keyDescriptor, SerialDescriptor valueDescriptor) {
        this.keyDescriptor = keyDescriptor;
        this.valueDescriptor = valueDescriptor;
    }

    @Override
    public String getSerialName() {
        return "kotlin.collections.LinkedHashMap";
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.MAP.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        return 2;
    }

    @Override
    public String getElementName(int index) {
        return String.valueOf(index);
    }

    @Override
    public int getElementIndex(String name) {
        try {
            // Names round-trip with getElementName, so "3" gives 3. A non-numeric name throws here
            // instead of returning an unknown-name result.
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid map index");
        }
    }

    @Override
    public boolean isElementOptional(int index) {
        requireIndex(index);
        return false;
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        requireIndex(index);
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        requireIndex(index);
        // Parity picks the descriptor: index 4 gives the key descriptor and index 5 the value
        // descriptor, both belonging to the third entry.
        return index % 2 == 0 ? keyDescriptor : valueDescriptor;
    }

    private void requireIndex(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getSerialName() + " expects only non-negative indices");
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h02 && keyDescriptor.equals(((h02) other).keyDescriptor)
                && valueDescriptor.equals(((h02) other).valueDescriptor);
    }

    @Override
    public int hashCode() {
        // The constant serial name is mixed in with base 31, so instances that are equal by both
        // descriptors hash alike.
        return getSerialName().hashCode() * 31 * 31 + keyDescriptor.hashCode() * 31 + valueDescriptor.hashCode();
    }

    @Override
    public String toString() {
        return getSerialName() + "(" + keyDescriptor + ", " + valueDescriptor + ")";
    }
}
