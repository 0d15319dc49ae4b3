package unnamed;

/**
 * A serial descriptor as BaseNode's descriptor helpers read it (serialName(), elementsCount(), element descriptors
 * typed TypeDescriptor): the app's DescriptorMarker reading of kotlinx's SerialDescriptor.
 */
public interface TypeDescriptor extends DescriptorMarker {
    default int elementsCount() {
        return getElementsCount();
    }

    @Override
    TypeDescriptor getElementDescriptor(int index);

    /** The element's kind as the app's merged kind class (BaseNode) gives it. */
    BaseNode kind();
}
