// Holder of VersionInfo's serializer (b), which VersionInfo.Companion.serializer() returns: the "version_info"
// object of a ColorOS VersionResponse, with the key names VersionInfo's own toString prints.
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

public final class h00 {
    /**
     * {"securityPatchVendor", "realAndroidVersion", "realOsVersion", "publishedTime", "components"}, all
     * optional, in the order of the seen bits of VersionInfo's decoding constructor (1, 2, 4, 8, 0x10).
     * components is a list of VersionEntry (the element serializer of VersionInfo.serializers[4]).
     */
    public static final KSerializer b = new ModelSerializer("com.quavolin.fusionupdater.data.remote.model.VersionInfo",
            new String[]{"securityPatchVendor", "realAndroidVersion", "realOsVersion", "publishedTime", "components"},
            new KSerializer[]{ModelSerializer.string(), ModelSerializer.string(), ModelSerializer.string(), ModelSerializer.int64(),
                    ModelSerializer.listOf(VersionEntrySerializer.INSTANCE)},
            new boolean[]{true, true, true, true, true}) {
        @Override
        protected Object[] defaults() {
            return new Object[]{null, null, null, 0L, null};
        }

        @Override
        protected Object create(Object[] v) {
            long publishedTime = v[3] == null ? 0L : (Long) v[3];
            return new VersionInfo(0x1F, publishedTime, (String) v[0], (String) v[1], (String) v[2], (List) v[4]);
        }

        @Override
        protected Object[] values(Object model) {
            VersionInfo info = (VersionInfo) model;
            return new Object[]{info.securityPatchVendor, info.realAndroidVersion, info.realOsVersion, info.publishedTime,
                    info.components};
        }
    };

    private h00() {
    }
}
