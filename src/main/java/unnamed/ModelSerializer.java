package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The generated-serializer pattern for a model class written by hand: a JSON object with named
 * elements, each read and written with its child serializer. Optional elements keep the default
 * defaults() gives; a missing required element throws the plugin's MissingFieldException.
 * Subclasses give the defaults, build the model from the element values (create) and read them
 * back (values), in element order.
 */
public abstract class ModelSerializer implements GeneratedSerializer {
    /** The serializer that the unsubscribe-all request's companion (SerializerHolder2) hands out under this name. */
    public static final Serializer INSTANCE = new UnsubscribeAllSerializer();

    private final String[] names;
    private final KSerializer[] children;
    private final int requiredMask;
    private final SerialDescriptor descriptor;

    protected ModelSerializer(String serialName, String[] names, KSerializer[] children, boolean[] optional) {
        this.names = names;
        this.children = children;
        int mask = 0;
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(serialName, this, names.length);
        for (int i = 0; i < names.length; i++) {
            boolean isOptional = optional != null && optional[i];
            generated.addElement(names[i], isOptional);
            if (!isOptional) {
                mask |= 1 << i;
            }
        }
        this.requiredMask = mask;
        this.descriptor = generated;
    }

    /** The values an absent optional element keeps, in element order. */
    protected abstract Object[] defaults();

    protected abstract Object create(Object[] values);

    protected abstract Object[] values(Object model);

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Object[] values = defaults();
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index < 0 || index >= names.length) {
                SerializationErrors.unknownField(index);
                return null;
            }
            values[index] = input.decodeNullableSerializableElement(descriptor, index, children[index], values[index]);
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        if ((seen & requiredMask) != requiredMask) {
            PluginExceptionsKt.throwMissingFieldException(seen, requiredMask, descriptor);
        }
        return create(values);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Object[] values = values(value);
        CompositeEncoder output = encoder.beginStructure(descriptor);
        for (int i = 0; i < names.length; i++) {
            output.encodeNullableSerializableElement(descriptor, i, children[i], values[i]);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return children.clone();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The descriptor, under the name some models call it by. */
    public final SerialDescriptor descriptor() {
        return descriptor;
    }

    // ---- child serializers ----
    public static KSerializer string() {
        return StringSerializer.INSTANCE;
    }

    public static KSerializer bool() {
        return BooleanSerializer.INSTANCE;
    }

    public static KSerializer int64() {
        return LongSerializer.INSTANCE;
    }

    public static KSerializer int32() {
        return IntSerializer.INSTANCE;
    }

    public static KSerializer listOf(KSerializer element) {
        return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(element);
    }

    public static KSerializer json() {
        return kotlinx.serialization.json.JsonElement.Companion.serializer();
    }
}
