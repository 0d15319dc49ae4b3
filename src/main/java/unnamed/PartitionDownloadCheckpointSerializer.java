/*
 * Serializer for the partition download checkpoint with four elements: signature, total size,
 * completed operations and target URI. The last two are optional and are written only when they
 * differ from an empty list and an empty string, unless the format asks for defaults. Decoding
 * records which elements were present in a bit mask that is passed to the CheckpointState
 * constructor.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;

public final class PartitionDownloadCheckpointSerializer implements GeneratedSerializer {
   public static final PartitionDownloadCheckpointSerializer INSTANCE = new PartitionDownloadCheckpointSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.feature.download.PartitionDownloadCheckpoint", INSTANCE, 4);
      serialDescriptor.addElement("metadataSignature", false);
      serialDescriptor.addElement("totalSize", false);
      serialDescriptor.addElement("completedOperations", true);
      serialDescriptor.addElement("targetUri", true);
      descriptor = serialDescriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor1 = descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor1);
      Lazy[] serializerLazy = CheckpointState.lazySerializers;
      int flag = 0;
      boolean isRead = true;
      String metadataSignature = null;
      List completedOperationss = null;
      String targetUri = null;
      long totalSizes = 0L;
      // Reads elements in whatever order the decoder reports until it returns -1, setting bits 1,
      // 2, 4 and 8 for elements 0–3; for example, input holding only the signature and size ends
      // with flag 3.
      while (isRead) {
         int index = composite.decodeElementIndex(descriptor1);
         if (index == -1) {
            isRead = false;
         } else if (index == 0) {
            metadataSignature = composite.decodeStringElement(descriptor1, 0);
            flag |= 1;
         } else if (index == 1) {
           totalSizes = composite.decodeLongElement(descriptor1, 1);
            flag |= 2;
         } else if (index == 2) {
            // The list is decoded with the lazily created serializer in slot 2 of
            // CheckpointState.lazySerializers, and the prior value is passed along as the previous
            // value for the decoder.
            completedOperationss = (List)composite.decodeSerializableElement(descriptor1, 2, (Serializer)serializerLazy[2].getValue(), completedOperationss);
            flag |= 4;
         } else {
            if (index != 3) {
               // An index outside 0–3 goes to Logger2.unknownField, and then null is returned
               // without ending the structure.
               Logger2.unknownField(index);
               return null;
            }

            targetUri = composite.decodeStringElement(descriptor1, 3);
            flag |= 8;
         }
      }

      composite.endStructure(descriptor1);
      return new CheckpointState(flag, metadataSignature, totalSizes, completedOperationss, targetUri);
   }

   @Override
   public Serializer[] childSerializers() {
      Lazy[] serializerLazy = CheckpointState.lazySerializers;
      return new Serializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, (Serializer)serializerLazy[2].getValue(), StringSerializer.INSTANCE};
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      CheckpointState state = (CheckpointState)value;
      SerialDescriptor descriptor1 = descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor1);
      Lazy[] serializerLazy = CheckpointState.lazySerializers;
      String metadataSignature = state.metadataSignature;
      String targetUri = state.targetUri;
      List completedOperationss = state.completedOperations;
      composite.encodeStringElement(descriptor1, 0, metadataSignature);
      composite.encodeLongElement(descriptor1, 1, state.totalSize);
      // Omitted when equal to the empty list, so a checkpoint with no completed operations has no
      // such element on output.
      if (composite.shouldEncodeElementDefault(descriptor1) || !Objects2.areEqual(completedOperationss, EmptyList.INSTANCE)) {
         composite.encodeSerializableElement(descriptor1, 2, (Serializer)serializerLazy[2].getValue(), completedOperationss);
      }

      if (composite.shouldEncodeElementDefault(descriptor1) || !Objects2.areEqual(targetUri, "")) {
         composite.encodeStringElement(descriptor1, 3, targetUri);
      }

      composite.endStructure(descriptor1);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
