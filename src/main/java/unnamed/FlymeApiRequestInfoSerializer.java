/*
 * A table-driven serializer for FlymeApiRequestInfo. The constructor gives ModelSerializer the
 * element names, their serializers and which are optional, all in one shared index order.
 * defaults, create and values then read and write values by that same index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Serializer of FlymeApiRequestInfo, the api://flyme request a Flyme download resolves its link
 * with: {"model", "channel", "mask_id", "is_incremental", "system_version", "package_type"?}.
 */
public final class FlymeApiRequestInfoSerializer extends ModelSerializer {
    public static final FlymeApiRequestInfoSerializer INSTANCE = new FlymeApiRequestInfoSerializer();

    private FlymeApiRequestInfoSerializer() {
        // The three arrays run in parallel by index. Only package_type, index 5, is marked
        // optional; the other five elements are required.
        super("flyme", new String[]{"model", "channel", "mask_id", "is_incremental", "system_version", "package_type"},
                new KSerializer[]{string(), string(), string(), bool(), string(), string()},
                new boolean[]{false, false, false, false, false, true});
    }

    @Override
    protected Object[] defaults() {
        // An absent is_incremental becomes Boolean.FALSE; the absent strings stay null.
        return new Object[]{null, null, null, Boolean.FALSE, null, null};
    }

    @Override
    protected Object create(Object[] v) {
        // The five required fields always count as seen, giving 1+2+4+8+16 = 31. Bit 32 is added
        // only when package_type is non-null, so a request with a package type gives 63.
        int seen = 31 | (v[5] != null ? 32 : 0);
        return new FlymeApiRequestInfo(seen, (String) v[0], (String) v[1], (String) v[2], (Boolean) v[3], (String) v[4], (String) v[5]);
    }

    @Override
    protected Object[] values(Object model) {
        FlymeApiRequestInfo info = (FlymeApiRequestInfo) model;
        // The values must come out in the same order as the names passed to the constructor, or
        // fields would be written under the wrong keys.
        return new Object[]{info.model, info.channel, info.maskId, info.isIncremental, info.systemVersion, info.packageType};
    }
}
