/*
 * Maps GenericApiRequestInfo to and from its five-field form through ModelSerializer's hooks. The
 * names, serializers and flags in the constructor, the defaults array, create's indexes and the
 * values array all share one field order, so changing one means changing all four.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Serializer of GenericApiRequestInfo: {"device", "version", "is_incremental", "sha256"?,
 * "package_type"?}.
 */
public final class GenericApiRequestInfoSerializer extends ModelSerializer {
    public static final GenericApiRequestInfoSerializer INSTANCE = new GenericApiRequestInfoSerializer();

    private GenericApiRequestInfoSerializer() {
        // The two true flags mark sha256 and package_type as the optional fields.
        super("coloros", new String[]{"device", "version", "is_incremental", "sha256", "package_type"},
                new KSerializer[]{string(), string(), bool(), string(), string()},
                new boolean[]{false, false, false, true, true});
    }

    @Override
    protected Object[] defaults() {
        // A missing sha256 becomes "". A missing package_type stays null, so the constructor
        // derives it: is_incremental true gives "incremental", false gives "full".
        return new Object[]{null, null, Boolean.FALSE, "", null};
    }

    @Override
    protected Object create(Object[] v) {
        return new GenericApiRequestInfo((String) v[0], (String) v[1], (Boolean) v[2], (String) v[3], (String) v[4]);
    }

    @Override
    protected Object[] values(Object model) {
        GenericApiRequestInfo info = (GenericApiRequestInfo) model;
        return new Object[]{info.device, info.version, info.isIncremental, info.sha256, info.packageType};
    }
}
