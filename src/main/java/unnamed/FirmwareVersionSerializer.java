// Serializer of FirmwareVersion: the Flyme version record of api/flyme/{full,incremental}Versions/{device}.
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Four parallel tables drive ModelSerializer: names, element serializers and boolean flags here,
 * and defaults() below, each of 17 entries. Index i is the same field in every table and in create
 * and values, so reordering one table alone pairs a name with the wrong value. Only index 3,
 * version, is flagged false.
 */
public final class FirmwareVersionSerializer extends ModelSerializer {
    public static final FirmwareVersionSerializer INSTANCE = new FirmwareVersionSerializer();

    private FirmwareVersionSerializer() {
        super("com.quavolin.fusionupdater.data.remote.model.FirmwareVersion",
                new String[]{"id", "device_name", "model_code", "version", "display_version", "os_version",
                        "android_version", "security_patch", "channel", "mask_id", "commit_hash", "update_type",
                        "base_version", "release_date", "file_size", "md5", "changelog"},
                new KSerializer[]{int32(), text(), text(), text(), text(), text(), text(), text(), text(), text(),
                        text(), text(), text(), text(), int64(), text(), text()},
                new boolean[]{true, true, true, false, true, true, true, true, true, true, true, true, true, true,
                        true, true, true});
    }

    /**
     * Wraps the string serializer in a nullable one, so each text field can encode and decode
     * null.
     */
    private static KSerializer text() {
        return BuiltinSerializersKt.getNullable(string());
    }

    @Override
    protected Object[] defaults() {
        // Positions 0 and 14 hold 0 and 0L because create casts them to Integer and Long. Every
        // other default is null, which the nullable text serializers allow.
        return new Object[]{0, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L,
                null, null};
    }

    @Override
    protected Object create(Object[] v) {
        // Casts by position: v[0] must be an Integer and v[14] a Long, or a ClassCastException
        // follows. For example, file_size read by int64() arrives as a Long.
        return new FirmwareVersion((Integer) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4],
                (String) v[5], (String) v[6], (String) v[7], (String) v[8], (String) v[9], (String) v[10],
                (String) v[11], (String) v[12], (String) v[13], (Long) v[14], (String) v[15], (String) v[16]);
    }

    @Override
    protected Object[] values(Object model) {
        // This order must match the names table; channelName is written out as "channel".
        FirmwareVersion f = (FirmwareVersion) model;
        return new Object[]{f.id, f.deviceName, f.modelCode, f.version, f.displayVersion, f.osVersion,
                f.androidVersion, f.securityPatch, f.channelName, f.maskId, f.commitHash, f.updateType, f.baseVersion,
                f.releaseDate, f.fileSize, f.md5, f.changelog};
    }
}
