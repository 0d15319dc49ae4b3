/*
 * Serializes a Map as a flat list of elements in which each key sits at an even index and its
 * value at the next odd one, using a LinkedHashMap as the builder while decoding so that entry
 * order is kept. Decoding reads one key, checks that the decoder's next index is the value slot,
 * then stores the value. Encoding walks the entry set and writes each pair at indices n and n+1.
 * The descriptor is built from the key and value serializers' descriptors.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapSerializer extends u {
    /**
     * Built once in the constructor from the key and value descriptors, and shared by encoding and
     * decoding.
     */
    public final h02 descriptor;
    public final KSerializer keySerializer;
    public final KSerializer valueSerializer;

    public MapSerializer(final KSerializer serializer, final KSerializer serializer2) {
        super();
        // getClass() makes a null serializer fail here with NullPointerException.
        serializer.getClass();
        serializer2.getClass();
        this.keySerializer = serializer;
        this.valueSerializer = serializer2;
        this.descriptor = new h02(serializer.getDescriptor(), serializer2.getDescriptor());
    }

    @Override
    public final Object f() {
        return new LinkedHashMap();
    }

    @Override
    public final Iterator h(final Object obj) {
        final Map map = (Map) obj;
        map.getClass();
        return map.entrySet().iterator();
    }

    @Override
    public final void k(final n60 compositeDecoder, final int n, final Object obj) {
        final Map map = (Map) obj;
        map.getClass();
        h02 descriptor = this.descriptor;
        // The key is decoded at index n, and the value must arrive at n+1: a key at index 4 needs
        // its value at 5, and any other index raises the error below without storing the key.
        final Object decodeSerializableElement = compositeDecoder.y(descriptor, n, this.keySerializer, null);
        final int decodeElementIndex = compositeDecoder.m(descriptor);
        if (decodeElementIndex != n + 1) {
            Errors.illegalArgument(ri2.g(n, decodeElementIndex, "Value must follow key in a map, index for key: ", ", returned index for value: "));
        } else {
            KSerializer serializer;
            Object previous;
            // An existing value is merged into unless the value kind forbids it
            if (map.containsKey(decodeSerializableElement) && !(this.valueSerializer.getDescriptor().getKind() instanceof PrimitiveKind)) {
                descriptor = this.descriptor;
                serializer = this.valueSerializer;
                previous = ListExtensions.getValue(decodeSerializableElement, map);
            }
            else {
                descriptor = this.descriptor;
                previous = null;
                serializer = this.valueSerializer;
            }
            map.put(decodeSerializableElement, compositeDecoder.y(descriptor, decodeElementIndex, serializer, previous));
        }
    }

    @Override
    public final void d(final lu0 encoder, final Object obj) {
        this.i(obj);
        final h02 descriptor = this.descriptor;
        final o60 beginStructure = encoder.e(descriptor);
        final Iterator entryIterator = this.h(obj);
        int n = 0;
        while (entryIterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) entryIterator.next();
            final Object key = entry.getKey();
            final Object value = entry.getValue();
            // Indices advance by two per entry, so the first two entries go to 0,1 and 2,3.
            beginStructure.v(descriptor, n, this.keySerializer, key);
            beginStructure.v(descriptor, n + 1, this.valueSerializer, value);
            n += 2;
        }
        beginStructure.c(descriptor);
    }

    @Override
    public final Object m(final Object obj) {
        // The LinkedHashMap builder is returned as the finished map.
        final LinkedHashMap linkedHashMap = (LinkedHashMap) obj;
        linkedHashMap.getClass();
        return linkedHashMap;
    }

    @Override
    public final SerialDescriptor e() {
        return this.descriptor;
    }

    @Override
    public final int g(final Object obj) {
        final AbstractMap map = (LinkedHashMap) obj;
        map.getClass();
        // Each entry counts as two elements, so a map of 3 entries reports 6.
        return map.size() * 2;
    }

    @Override
    public final Object l(final Object o) {
        throw null;
    }

    @Override
    public final int i(final Object obj) {
        final Map map = (Map) obj;
        map.getClass();
        return map.size();
    }
}
