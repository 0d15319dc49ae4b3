// The certificate-pin manifest (app-pin-v2.json): {"version", "expiresAt" (epoch seconds), "pins", "backupPins"}.
// The primary pins are read as pins and as primaryPins (the same list).
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.KSerializer;

/**
 * Holds the certificate-pin manifest read from JSON through a hand-built ModelSerializer. The
 * serializer maps the four JSON fields to and from the constructor arguments by position. The
 * shared instance is reached through Companion.serializer().
 */
public final class PinManifest {
    public static final Companion Companion = new Companion();
    /**
     * Names, element serializers and the optional flags are parallel arrays by field index; only
     * backupPins is flagged optional.
     */
    static final ModelSerializer SERIALIZER = new ModelSerializer("com.quavolin.fusionupdater.data.remote.security.PinManifest",
            new String[]{"version", "expiresAt", "pins", "backupPins"},
            new KSerializer[]{ModelSerializer.int32(), ModelSerializer.int64(), ModelSerializer.listOf(ModelSerializer.string()),
                    ModelSerializer.listOf(ModelSerializer.string())},
            new boolean[]{false, false, false, true}) {
        @Override
        protected Object[] defaults() {
            // Starting values per field in the same order: 0, 0L and two empty lists.
            return new Object[]{0, 0L, Collections.emptyList(), Collections.emptyList()};
        }

        @Override
        protected Object create(Object[] v) {
            // The casts follow the field order, so reordering the names array means reordering
            // this too.
            return new PinManifest((Integer) v[0], (Long) v[1], (List<String>) v[2], (List<String>) v[3]);
        }

        @Override
        protected Object[] values(Object model) {
            PinManifest m = (PinManifest) model;
            // Must list the fields in the same order as the names array for writing to match
            // reading.
            return new Object[]{m.version, m.expiresAt, m.pins, m.backupPins};
        }
    };

    public final int version;
    public final long expiresAt;
    public final List<String> pins;
    public final List<String> primaryPins;
    public final List<String> backupPins;

    public PinManifest(int version, long expiresAt, List<String> pins, List<String> backupPins) {
        this.version = version;
        this.expiresAt = expiresAt;
        this.pins = pins;
        // Alias of pins, not a copy.
        this.primaryPins = pins;
        this.backupPins = backupPins;
    }

    public static final class Companion {
        public final ModelSerializer serializer() {
            return SERIALIZER;
        }
    }
}
