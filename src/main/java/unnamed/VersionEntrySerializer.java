/*
 * Serializes VersionEntry as four elements, of which only version_name is not flagged optional;
 * the others fall back to status 1, release time 0 and an empty URL.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Serializer of VersionEntry: {"version_name", "status"?, "release_time"?, "url"?}. */
public final class VersionEntrySerializer extends ModelSerializer {
    public static final VersionEntrySerializer INSTANCE = new VersionEntrySerializer();

    private VersionEntrySerializer() {
        super("com.quavolin.fusionupdater.data.model.VersionEntry", new String[]{"version_name", "status", "release_time", "url"},
                new KSerializer[]{string(), int32(), int64(), string()}, new boolean[]{false, true, true, true});
    }

    @Override
    protected Object[] defaults() {
        return new Object[]{null, 1, 0L, ""};
    }

    @Override
    protected Object create(Object[] v) {
        // The VersionEntry constructor turns a null name or URL into "", so a version_name left at
        // its null default becomes an empty name.
        return new VersionEntry((String) v[0], (Integer) v[1], (Long) v[2], (String) v[3]);
    }

    @Override
    protected Object[] values(Object model) {
        VersionEntry e = (VersionEntry) model;
        return new Object[]{e.versionName, e.status, e.releaseTime, e.url};
    }
}
