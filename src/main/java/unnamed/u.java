// Base of the collection serializers (kotlinx AbstractCollectionSerializer, obfuscated member names): a collection
// is decoded into a builder and encoded from its elements. f = builder(), g = builderSize, h = collectionIterator,
// i = collectionSize, k = readElement, l = toBuilder, m = toResult, d = serialize, e = descriptor.
// It is a kotlinx KSerializer, so formats use it directly.
package unnamed;

import java.util.Iterator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class u implements KSerializer {
    public abstract Object f();

    public abstract int g(Object builder);

    public abstract Iterator h(Object collection);

    public abstract int i(Object collection);

    public abstract void k(n60 decoder, int index, Object builder);

    public abstract Object l(Object collection);

    public abstract Object m(Object builder);

    public abstract void d(lu0 encoder, Object value);

    public abstract SerialDescriptor e();

    @Override
    public SerialDescriptor getDescriptor() {
        return e();
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        d(new lu0(encoder), value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return merge(decoder, null);
    }

    /** Decodes the elements into a builder (previous's, or a new one) and returns the finished collection. */
    public Object merge(Decoder decoder, Object previous) {
        Object builder = previous != null ? l(previous) : f();
        int startIndex = g(builder);
        SerialDescriptor descriptor = e();
        n60 composite = new n60(decoder.beginStructure(descriptor));
        while (true) {
            int index = composite.m(descriptor);
            if (index == -1) {
                break;
            }
            k(composite, startIndex + index, builder);
        }
        composite.endStructure(descriptor);
        return m(builder);
    }
}
