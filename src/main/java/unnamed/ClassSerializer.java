package unnamed;

import java.lang.annotation.Annotation;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

/**
 * Serializer of a sealed class hierarchy: kotlinx SealedClassSerializer writes the subclass's
 * serial name as the class discriminator and picks the subclass serializer when reading.
 */
public final class ClassSerializer implements Serializer {
    public final SerializerAdapter adapter;

    public ClassSerializer(KClass baseClass, KClass[] subclasses, Serializer[] serializers, Annotation[] annotations) {
        // kotlinx finds a value's serializer by its Kotlin class (value::class), so the classes are Kotlin's own.
        KClass[] classes = new KClass[subclasses.length];
        for (int i = 0; i < subclasses.length; i++) {
            classes[i] = kotlinClass(subclasses[i]);
        }
        this.adapter = new SerializerAdapter(new SealedClassSerializer(baseClass.getQualifiedName(), kotlinClass(baseClass),
                classes, (KSerializer[]) serializers, annotations));
    }

    private static KClass kotlinClass(KClass type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlin.jvm.JvmClassMappingKt.getJavaClass(type));
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return adapter.getDescriptor();
    }

    @Override
    public void encode(Encoder encoder, Object value) {
        adapter.encode(encoder, value);
    }

    @Override
    public Object decode(UnitConverter decoder) {
        return adapter.decode(decoder);
    }
}
