package unnamed;

import kotlin.jvm.functions.Function1;

/** kind 14: the "name: serialName" text of one element of a descriptor (BaseNode.formatDescriptor's joinToString). */
public final class ElementNameFormatter implements Function1<Object, Object> {
    public final TypeDescriptor descriptor;
    public final byte kind;

    public ElementNameFormatter(TypeDescriptor descriptor, byte kind) {
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        int i = ((Number) index).intValue();
        return descriptor.getElementName(i) + ": " + descriptor.getElementDescriptor(i).serialName();
    }
}
