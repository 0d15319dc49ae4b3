// Serializer of OpexInfo: {"entries": [{"business", "version", "name", "url", "sha256", "size_bytes"}]}.
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * Maps OpexInfo to and from a model with the single field "entries", a list read and written by
 * EntrySerializer. For each model, values gives the field values in the order of the names array,
 * create builds the model back from such an array, and defaults holds one starting value per field
 * in that same order.
 */
public final class OpexInfoSerializer extends ModelSerializer {
    public static final OpexInfoSerializer INSTANCE = new OpexInfoSerializer();

    private OpexInfoSerializer() {
        super("com.quavolin.fusionupdater.data.remote.model.OpexInfo", new String[]{"entries"},
                new KSerializer[]{listOf(EntrySerializer.ENTRY)}, new boolean[]{true});
    }

    @Override
    protected Object[] defaults() {
        // A null default for entries ends up, through OpexInfo's constructor, as the empty list.
        return new Object[]{null};
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object create(Object[] v) {
        return new OpexInfo((List<OpexInfo.Entry>) v[0]);
    }

    @Override
    protected Object[] values(Object model) {
        return new Object[]{((OpexInfo) model).entries};
    }

    /** One patch entry. */
    static final class EntrySerializer extends ModelSerializer {
        static final EntrySerializer ENTRY = new EntrySerializer();

        private EntrySerializer() {
            super("com.quavolin.fusionupdater.data.remote.model.OpexEntry",
                    new String[]{"business", "version", "name", "url", "sha256", "size_bytes"},
                    new KSerializer[]{string(), string(), string(), string(), string(), int64()},
                    new boolean[]{true, true, true, true, true, true});
        }

        @Override
        protected Object[] defaults() {
            // The five text defaults are "" and size_bytes is 0L, matching what Entry's
            // constructor stores for missing text.
            return new Object[]{"", "", "", "", "", 0L};
        }

        @Override
        protected Object create(Object[] v) {
            // The indices follow the names array; v[5] comes from the int64 serializer and is
            // unboxed into sizeBytes.
            return new OpexInfo.Entry((String) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4], (Long) v[5]);
        }

        @Override
        protected Object[] values(Object model) {
            OpexInfo.Entry e = (OpexInfo.Entry) model;
            // Same order as the names array: business, version, name, url, sha256, size_bytes.
            return new Object[]{e.business, e.version, e.name, e.url, e.sha256, e.sizeBytes};
        }
    }
}
