/*
 * Converts a VersionResponse to and from a kotlinx.serialization format using 31 named elements.
 * The elements cover device and project identifiers, version strings, checksums, sizes, download
 * links, nested info objects, an error text and two forms of publish time. A static initializer
 * builds the one shared instance and a descriptor whose element order fixes the index of every
 * field, and deserialize, serialize and childSerializers all rely on those same indexes. Decoding
 * collects fields in any order into locals plus a bitmask of the ones seen, then hands both to the
 * VersionInfo2 constructor. Encoding writes fields in index order and drops those still equal
 * to their defaults.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class VersionResponseSerializer implements GeneratedSerializer {
    /**
     * Shared instance, created first so it can be handed to the descriptor constructor below.
     */
    public static final VersionResponseSerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor; every element index used in
     * this class refers to the order of the addElement calls here.
     */
    private static final SerialDescriptor descriptor;

    static {
        VersionResponseSerializer obj = new VersionResponseSerializer();
        INSTANCE = obj;
        // The count 31 must match the number of addElement calls below, and each call takes the
        // next index, so "id" is 0 and "full_package_ota_version" is 30. Inserting or reordering a
        // line shifts every index used by the switch, the encode calls and childSerializers. Each
        // call passes true, marking the element optional so input may leave it out.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.quavolin.fusionupdater.data.remote.model.VersionResponse", obj, 31);
        pluginDescriptor.addElement("id", true);
        pluginDescriptor.addElement("device_name", true);
        pluginDescriptor.addElement("prjNum", true);
        pluginDescriptor.addElement("is_latest", true);
        pluginDescriptor.addElement("url_version", true);
        pluginDescriptor.addElement("rom_version", true);
        pluginDescriptor.addElement("ota_version", true);
        pluginDescriptor.addElement("md5", true);
        pluginDescriptor.addElement("backup_links", true);
        pluginDescriptor.addElement("size_bytes", true);
        pluginDescriptor.addElement("size_gb", true);
        pluginDescriptor.addElement("update_log_url", true);
        pluginDescriptor.addElement("opex", true);
        pluginDescriptor.addElement("version_info", true);
        pluginDescriptor.addElement("error", true);
        // Index 15 takes the publish time as a string under this key, while index 16 takes it as a
        // long under the camel-case key; the two are kept as separate fields.
        pluginDescriptor.addElement("published_time", true);
        pluginDescriptor.addElement("publishedTime", true);
        pluginDescriptor.addElement("componentId", true);
        // Index 18; serialize treats "1" rather than the empty string as this element's default.
        pluginDescriptor.addElement("update_type", true);
        pluginDescriptor.addElement("source_version", true);
        pluginDescriptor.addElement("coloros_version", true);
        pluginDescriptor.addElement("android_version", true);
        pluginDescriptor.addElement("security_patch", true);
        pluginDescriptor.addElement("incremental_package_url", true);
        pluginDescriptor.addElement("full_package_url", true);
        pluginDescriptor.addElement("incremental_package_md5", true);
        pluginDescriptor.addElement("incremental_package_size_bytes", true);
        pluginDescriptor.addElement("incremental_package_ota_version", true);
        pluginDescriptor.addElement("full_package_md5", true);
        pluginDescriptor.addElement("full_package_size_bytes", true);
        pluginDescriptor.addElement("full_package_ota_version", true);
        descriptor = pluginDescriptor;
    }

    /**
     * Reads elements in whatever order the decoder reports them until it signals the end, storing
     * each into its own local and setting bit i of seen for element i, then builds the
     * VersionInfo2 from the locals and the mask.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = VersionResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // The serializer for element 13 is held lazily in VersionInfo2 and is looked up by that
        // same index here, in serialize and in childSerializers.
        Lazy[] lazySerializers = VersionInfo2.lazySerializers;
        // Locals start at null or 0 and keep those values for any element absent from the input;
        // the mask tells the constructor which ones were actually read.
        long publishedTime = 0L;
        String error = null;
        boolean reading = true;
        OpexInfo opex = null;
        VersionInfo versionInfo = null;
        // Bit i means element i was read: input holding only id and md5 leaves seen = 1 | 0x80 =
        // 0x81. Thirty-one elements need bits 0 to 30, so the mask fits in an int without touching
        // the sign bit.
        int seen = 0;
        String id = null;
        String deviceName = null;
        String prjNum = null;
        int isLatest = 0;
        String urlVersion = null;
        String romVersion = null;
        String otaVersion = null;
        String md5 = null;
        String backupLinks = null;
        String sizeBytes = null;
        String sizeGb = null;
        String updateLogUrl = null;
        String publishedTimeRaw = null;
        String componentId = null;
        String updateType = null;
        String sourceVersion = null;
        String colorosVersion = null;
        String androidVersion = null;
        String securityPatch = null;
        String incrementalPackageUrl = null;
        String fullPackageUrl = null;
        String incrementalPackageMd5 = null;
        String incrementalPackageSizeBytes = null;
        String incrementalPackageOtaVersion = null;
        String fullPackageMd5 = null;
        String fullPackageSizeBytes = null;
        String fullPackageOtaVersion = null;
        while(reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
                // -1 is the decoder's end-of-structure value and the only normal way out of the
                // loop.
                case -1: 
                    reading = false;
                    break;
                case 0: 
                    // If a key appears twice, the later value overwrites the earlier one and the
                    // bit is simply set again.
                    id = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1: 
                    deviceName = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2: 
                    prjNum = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3: 
                    isLatest = composite.decodeIntElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4: 
                    urlVersion = composite.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5: 
                    romVersion = composite.decodeStringElement(serialDescriptor, 5);
                    seen |= 0x20;
                    break;
                case 6: 
                    otaVersion = composite.decodeStringElement(serialDescriptor, 6);
                    seen |= 0x40;
                    break;
                case 7: 
                    md5 = composite.decodeStringElement(serialDescriptor, 7);
                    seen |= 0x80;
                    break;
                case 8: 
                    backupLinks = composite.decodeStringElement(serialDescriptor, 8);
                    seen |= 0x100;
                    break;
                case 9: 
                    sizeBytes = composite.decodeStringElement(serialDescriptor, 9);
                    seen |= 0x200;
                    break;
                case 10: 
                    sizeGb = composite.decodeStringElement(serialDescriptor, 10);
                    seen |= 0x400;
                    break;
                case 11: 
                    updateLogUrl = composite.decodeStringElement(serialDescriptor, 11);
                    seen |= 0x800;
                    break;
                case 12: 
                    // The current value, null the first time, is passed in as the previous value
                    // for the decoder to use; an explicit null leaves opex null while still
                    // setting bit 12.
                    opex = (OpexInfo)composite.decodeNullableSerializableElement(serialDescriptor, 12, OpexInfoSerializer.INSTANCE, opex);
                    seen |= 0x1000;
                    break;
                case 13: 
                    // Element 13 uses the lazily held serializer at the same index, so the array
                    // slot and the descriptor index must stay aligned.
                    versionInfo = (VersionInfo)composite.decodeNullableSerializableElement(serialDescriptor, 13, (KSerializer)lazySerializers[13].getValue(), versionInfo);
                    seen |= 0x2000;
                    break;
                case 14: 
                    // error is the only nullable string element; an explicit null yields null and
                    // still sets bit 14.
                    error = (String)composite.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, error);
                    seen |= 0x4000;
                    break;
                case 15: 
                    publishedTimeRaw = composite.decodeStringElement(serialDescriptor, 15);
                    seen |= 0x8000;
                    break;
                case 16: 
                    // Stored apart from publishedTimeRaw; nothing in this method reconciles the
                    // string and long forms.
                    publishedTime = composite.decodeLongElement(serialDescriptor, 16);
                    seen |= 0x10000;
                    break;
                case 17: 
                    componentId = composite.decodeStringElement(serialDescriptor, 17);
                    seen |= 0x20000;
                    break;
                case 18: 
                    updateType = composite.decodeStringElement(serialDescriptor, 18);
                    seen |= 0x40000;
                    break;
                case 19: 
                    sourceVersion = composite.decodeStringElement(serialDescriptor, 19);
                    seen |= 0x80000;
                    break;
                case 20: 
                    colorosVersion = composite.decodeStringElement(serialDescriptor, 20);
                    seen |= 0x100000;
                    break;
                case 21: 
                    androidVersion = composite.decodeStringElement(serialDescriptor, 21);
                    seen |= 0x200000;
                    break;
                case 22: 
                    securityPatch = composite.decodeStringElement(serialDescriptor, 22);
                    seen |= 0x400000;
                    break;
                case 23: 
                    incrementalPackageUrl = composite.decodeStringElement(serialDescriptor, 23);
                    seen |= 0x800000;
                    break;
                case 24: 
                    fullPackageUrl = composite.decodeStringElement(serialDescriptor, 24);
                    seen |= 0x1000000;
                    break;
                case 25: 
                    incrementalPackageMd5 = composite.decodeStringElement(serialDescriptor, 25);
                    seen |= 0x2000000;
                    break;
                case 26: 
                    incrementalPackageSizeBytes = composite.decodeStringElement(serialDescriptor, 26);
                    seen |= 0x4000000;
                    break;
                case 27: 
                    incrementalPackageOtaVersion = composite.decodeStringElement(serialDescriptor, 27);
                    seen |= 0x8000000;
                    break;
                case 28: 
                    fullPackageMd5 = composite.decodeStringElement(serialDescriptor, 28);
                    seen |= 0x10000000;
                    break;
                case 29: 
                    fullPackageSizeBytes = composite.decodeStringElement(serialDescriptor, 29);
                    seen |= 0x20000000;
                    break;
                case 30: 
                    fullPackageOtaVersion = composite.decodeStringElement(serialDescriptor, 30);
                    // Bit 30, 0x40000000, is the highest bit in use; one more element would need
                    // the sign bit, and beyond that the mask would no longer fit a single int.
                    seen |= 0x40000000;
                    break;
                // Any other index goes to Logger2.throwUnknownIndex, and the method then returns
                // null without calling endStructure.
                default: 
                    Logger2.throwUnknownIndex(index);
                    return null;
            }
        }
        // Runs only after the -1 exit, closing the composite before the object is built.
        composite.endStructure(serialDescriptor);
        // Argument order must follow the constructor: the mask first, then the fields in
        // descriptor order, with publishedTimeRaw (15) before publishedTime (16).
        return new VersionInfo2(seen, id, deviceName, prjNum, isLatest, urlVersion, romVersion, otaVersion, md5, backupLinks, sizeBytes, sizeGb, updateLogUrl, opex, versionInfo, error, publishedTimeRaw, publishedTime, componentId, updateType, sourceVersion, colorosVersion, androidVersion, securityPatch, incrementalPackageUrl, fullPackageUrl, incrementalPackageMd5, incrementalPackageSizeBytes, incrementalPackageOtaVersion, fullPackageMd5, fullPackageSizeBytes, fullPackageOtaVersion);
    }

    /**
     * Returns the shared descriptor built in the static block, never a new one.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return VersionResponseSerializer.descriptor;
    }

    /**
     * Writes the elements in index order between beginStructure and endStructure. Each one is
     * written when composite.h returns true or when its value differs from its default, and is
     * otherwise left out of the output.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        VersionInfo2 response = (VersionInfo2)value;
        SerialDescriptor serialDescriptor = VersionResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = VersionInfo2.lazySerializers;
        // Example: an id of "" is omitted unless composite.h returns true, while an id such as
        // "A1" is always written at index 0.
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.id, "")) {
            composite.encodeStringElement(serialDescriptor, 0, response.id);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.deviceName, "")) {
            composite.encodeStringElement(serialDescriptor, 1, response.deviceName);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.prjNum, "")) {
            composite.encodeStringElement(serialDescriptor, 2, response.prjNum);
        }
        // The int default is 0; a nonzero isLatest is passed to composite.m with index, value and
        // descriptor in that argument order.
        if(composite.shouldEncodeElementDefault(serialDescriptor) || response.isLatest != 0) {
            composite.m(3, response.isLatest, serialDescriptor);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.urlVersion, "")) {
            composite.encodeStringElement(serialDescriptor, 4, response.urlVersion);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.romVersion, "")) {
            composite.encodeStringElement(serialDescriptor, 5, response.romVersion);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.otaVersion, "")) {
            composite.encodeStringElement(serialDescriptor, 6, response.otaVersion);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.md5, "")) {
            composite.encodeStringElement(serialDescriptor, 7, response.md5);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.backupLinks, "")) {
            composite.encodeStringElement(serialDescriptor, 8, response.backupLinks);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.sizeBytes, "")) {
            composite.encodeStringElement(serialDescriptor, 9, response.sizeBytes);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.sizeGb, "")) {
            composite.encodeStringElement(serialDescriptor, 10, response.sizeGb);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.updateLogUrl, "")) {
            composite.encodeStringElement(serialDescriptor, 11, response.updateLogUrl);
        }
        // Nullable elements 12 to 14 default to null, so they are written only when set, unless
        // composite.h returns true, in which case a null is written as well.
        if(composite.shouldEncodeElementDefault(serialDescriptor) || response.opex != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 12, OpexInfoSerializer.INSTANCE, response.opex);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || response.versionInfo != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 13, (KSerializer)lazySerializers[13].getValue(), response.versionInfo);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || response.error != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, response.error);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.publishedTimeRaw, "")) {
            composite.encodeStringElement(serialDescriptor, 15, response.publishedTimeRaw);
        }
        // A publishedTime of 0 is omitted, and on reading it comes back as 0 from the
        // deserializer's starting value.
        if(composite.shouldEncodeElementDefault(serialDescriptor) || response.publishedTime != 0L) {
            composite.encodeLongElement(serialDescriptor, 16, response.publishedTime);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.componentId, "")) {
            composite.encodeStringElement(serialDescriptor, 17, response.componentId);
        }
        // Here the default is "1": an updateType of "1" is left out, while "" is written, the
        // reverse of every other string element.
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.updateType, "1")) {
            composite.encodeStringElement(serialDescriptor, 18, response.updateType);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.sourceVersion, "")) {
            composite.encodeStringElement(serialDescriptor, 19, response.sourceVersion);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.colorosVersion, "")) {
            composite.encodeStringElement(serialDescriptor, 20, response.colorosVersion);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.androidVersion, "")) {
            composite.encodeStringElement(serialDescriptor, 21, response.androidVersion);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.securityPatch, "")) {
            composite.encodeStringElement(serialDescriptor, 22, response.securityPatch);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.incrementalPackageUrl, "")) {
            composite.encodeStringElement(serialDescriptor, 23, response.incrementalPackageUrl);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.fullPackageUrl, "")) {
            composite.encodeStringElement(serialDescriptor, 24, response.fullPackageUrl);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.incrementalPackageMd5, "")) {
            composite.encodeStringElement(serialDescriptor, 25, response.incrementalPackageMd5);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.incrementalPackageSizeBytes, "")) {
            composite.encodeStringElement(serialDescriptor, 26, response.incrementalPackageSizeBytes);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.incrementalPackageOtaVersion, "")) {
            composite.encodeStringElement(serialDescriptor, 27, response.incrementalPackageOtaVersion);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.fullPackageMd5, "")) {
            composite.encodeStringElement(serialDescriptor, 28, response.fullPackageMd5);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.fullPackageSizeBytes, "")) {
            composite.encodeStringElement(serialDescriptor, 29, response.fullPackageSizeBytes);
        }
        if(composite.shouldEncodeElementDefault(serialDescriptor) || !Intrinsics.areEqual(response.fullPackageOtaVersion, "")) {
            composite.encodeStringElement(serialDescriptor, 30, response.fullPackageOtaVersion);
        }
        // Must follow the last element so the encoder can close the structure it opened.
        composite.endStructure(serialDescriptor);
    }

    /**
     * Returns one serializer per element in descriptor order, 31 in total. IntSerializer sits at
     * 3, LongSerializer at 16, and nullable wrappers at 12, 13 and 14 match the nullable decode
     * and encode calls.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = VersionInfo2.lazySerializers;
        StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[]{string, string, string, IntSerializer.INSTANCE, string, string, string, string, string, string, string, string, CollectionUtils.nullable(OpexInfoSerializer.INSTANCE), CollectionUtils.nullable(((KSerializer)lazySerializers[13].getValue())), CollectionUtils.nullable(string), string, LongSerializer.INSTANCE, string, string, string, string, string, string, string, string, string, string, string, string, string, string};
    }
}
