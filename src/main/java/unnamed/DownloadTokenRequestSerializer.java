/*
 * Serializer for the download token request, which has four elements: a required email string and
 * the optional, nullable device, ota_version and package_type strings. deserialize records which
 * elements arrived in a bitmask and passes it to the DownloadTokenRequest constructor. serialize
 * writes an optional element only when it is non-null or when defaults must be encoded.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
public final class DownloadTokenRequestSerializer implements GeneratedSerializer {
    public static final DownloadTokenRequestSerializer INSTANCE = new DownloadTokenRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.data.remote.model.DownloadTokenRequest", INSTANCE, 4);
        serialDescriptor.addElement("email", false);
        // The true flag marks an element as optional, so input may omit it; only email is
        // required.
        serialDescriptor.addElement("device", true);
        serialDescriptor.addElement("ota_version", true);
        serialDescriptor.addElement("package_type", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches the element indices 0 to 3: email is non-null and the other three are
        // nullable.
        return new Serializer[]{stringSerializer, CollectionUtils.nullable(stringSerializer), CollectionUtils.nullable(stringSerializer), CollectionUtils.nullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder n = decoder.beginStructure(desc);
        int i = 1;
        String str = null;
        String device = null;
        String otaVersion = null;
        String packageType = null;
        int i2 = 0;
        // Reads elements in whatever order the decoder yields them, until it returns -1 for the
        // end of the structure.
        while (i != 0) {
            int decodeElementIndex = n.decodeElementIndex(desc);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                // An index outside 0 to 3 is logged, and the whole decode returns
                                // null.
                                Logger2.unknownField(decodeElementIndex);
                                return null;
                            }
                            // The previously decoded value is passed in, so a repeated element is
                            // decoded with the earlier one as its prior value.
                            packageType = (String) n.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, packageType);
                            i2 |= 8;
                        } else {
                            otaVersion = (String) n.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, otaVersion);
                            i2 |= 4;
                        }
                    } else {
                        device = (String) n.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, device);
                        i2 |= 2;
                    }
                } else {
                    str = n.decodeStringElement(desc, 0);
                    // Each element sets its own bit: email 1, device 2, ota_version 4 and
                    // package_type 8. Input with only email and ota_version therefore gives 5.
                    i2 |= 1;
                }
            } else {
                i = 0;
            }
        }
        n.endStructure(desc);
        return new DownloadTokenRequest(i2, str, device, otaVersion, packageType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder lu, Object obj) {
        DownloadTokenRequest po = (DownloadTokenRequest) obj;
        po.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = lu.beginStructure(desc);
        String str = po.email;
        String packageType = po.packageType;
        String otaVersion = po.otaVersion;
        String device = po.device;
        compositeEncoder.encodeStringElement(desc, 0, str);
        // A null optional element is left out unless the encoder asks for defaults to be written,
        // while email is always written.
        if (compositeEncoder.shouldEncodeElementDefault(desc) || device != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, device);
        }
        if (compositeEncoder.shouldEncodeElementDefault(desc) || otaVersion != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, otaVersion);
        }
        if (compositeEncoder.shouldEncodeElementDefault(desc) || packageType != null) {
            compositeEncoder.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, packageType);
        }
        compositeEncoder.endStructure(desc);
    }
}
