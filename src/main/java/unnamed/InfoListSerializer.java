/*
 * Serializes a list of InfoList values through a CollectionAdapter and accepts loosely shaped
 * input on decode. decode reads the current element, reduces it to a kr1, and decodes the list
 * from that. encode writes the list into a tree through qs1, takes the result from a ValueHolder,
 * and emits it as one element.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.ArrayList;
import java.util.List;

public final class InfoListSerializer implements Serializer {
    public static final InfoListSerializer INSTANCE = new InfoListSerializer();
    public final CollectionAdapter serializer = new CollectionAdapter(InfoList.Companion.serializer(), (byte) 0);

    public InfoListSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return this.serializer.getDescriptor();
    }

    @Override
    public Object decode(UnitConverter decoder) {
        qr1 jsonDecoder = ComposeBinder.jsonDecoderOf(decoder);
        // Reads the whole current element first, so its shape can be inspected before decoding.
        ur1 element = jsonDecoder.getElement();
        JsonFormat format = jsonDecoder.getFormat();
        kr1 infoArray;
        // Arrays keep only their object entries; a single object is wrapped only when its "info" entry is an object.
        if (element instanceof kr1) {
            Iterable elements = (Iterable) element;
            ArrayList objects = new ArrayList();
            for (Object item : elements) {
                if (item instanceof js1) {
                    objects.add(item);
                }
            }
            infoArray = new kr1((List) objects);
        } else if (element instanceof js1) {
            Object infoElement = ((js1) element).get("info");
            if (infoElement instanceof js1) {
                // The whole object, not its "info" entry, becomes the single list item.
                infoArray = new kr1(CollectionUtils.wrapInList(element));
            } else {
                // An object with a missing or non-object "info" entry yields an empty list rather
                // than an error.
                infoArray = new kr1(EmptyList.INSTANCE);
            }
        } else {
            // Any other element also decodes to an empty list rather than failing.
            infoArray = new kr1(EmptyList.INSTANCE);
        }
        return format.decodeFromElement(this.serializer, infoArray);
    }

    @Override
    public void encode(lu0 encoder, Object value) {
        as1 jsonEncoder = ComposeBinder.jsonEncoderOf(encoder);
        JsonFormat format = jsonEncoder.getFormat();
        ValueHolder holder = new ValueHolder();
        qs1 treeEncoder = new qs1(format, new ResultCallback(holder, (byte) 5), (byte) 1);
        treeEncoder.encode(this.serializer, value);
        Object data = holder.value;
        // If the tree encoder never delivered a result, the call fails through throwIfNull instead
        // of writing a missing element.
        if (data == null) {
            StringUtils3.throwIfNull("result");
            throw null;
        }
        jsonEncoder.encodeElement((ur1) data);
    }
}
