/*
 * Serializable record of one OS version, holding a security patch vendor, Android and OS version
 * strings, a publish time and a component list, plus mutable display fields. The deserialization
 * constructor keeps only the properties its bit mask marks as present. equals and hashCode cover
 * just the five serialized properties, and toString prints the present ones as a JSON-like object.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlinx.serialization.Serializable;
import java.util.List;

@Serializable
public final class VersionInfo {
    public static final SerializerHolder5 Companion = new SerializerHolder5();
    /**
     * One lazily created serializer per property slot. Only the fifth, for components, has one,
     * created in publication mode so that concurrent first calls may each build it but all see one
     * result.
     */
    public static final Lazy[] serializers;

    public final String securityPatchVendor;

    public final String realAndroidVersion;

    public final String realOsVersion;

    public final long publishedTime;

    public final List components;

    /** The payload manifest of the version's package as the partition view names it: its full package's version ("": none). */
    public String manifest = "";

    /** The package the version belongs to and its version name, when the record is one of an installed package (else null). */
    public String packageName;
    public String version;

    /** The key a version list orders the record by: its OS version (realOsVersion), compared by the version order. */
    public final String sortKey;

    /** The build's ids and release time as the Flyme update panel's version body shows them (empty: "未知"). */
    public String maskId = "";
    public String insideId = "";
    public String releaseTime = "";

    static {
        DefaultValueFactory factory = new DefaultValueFactory((byte) 22);
        serializers = new Lazy[] { null, null, null, null, PairUtils.lazy(LazyThreadSafetyMode.PUBLICATION, factory) };
    }

    /**
     * Leaves every serialized property and sortKey unset (null or 0); the argument is not used.
     */
    public VersionInfo(int ignored) {
        securityPatchVendor = null;
        realAndroidVersion = null;
        realOsVersion = null;
        publishedTime = 0L;
        components = null;
        sortKey = null;
    }

    public VersionInfo() {
        this(0);
    }

    // Deserialization constructor: each bit of seenFields marks a property that was present.
    public VersionInfo(int seenFields, long publishedTime, String securityPatchVendor, String realAndroidVersion,
            String realOsVersion, List components) {
        // Bits: 1 is the vendor, 2 the Android version, 4 the OS version, 8 the publish time and
        // 0x10 the components. Example: 21 (1 + 4 + 0x10) keeps the vendor, OS version and
        // components, while the Android version is null and the time is 0.
        if ((seenFields & 1) == 0) {
            this.securityPatchVendor = null;
        } else {
            this.securityPatchVendor = securityPatchVendor;
        }
        if ((seenFields & 2) == 0) {
            this.realAndroidVersion = null;
        } else {
            this.realAndroidVersion = realAndroidVersion;
        }
        if ((seenFields & 4) == 0) {
            this.realOsVersion = null;
        } else {
            this.realOsVersion = realOsVersion;
        }
        this.publishedTime = (seenFields & 8) == 0 ? 0L : publishedTime;
        // sortKey copies realOsVersion only after that field has been assigned above, so a missing
        // OS version leaves sortKey null too.
        this.sortKey = this.realOsVersion;
        if ((seenFields & 0x10) == 0) {
            this.components = null;
            return;
        }
        this.components = components;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VersionInfo)) {
            return false;
        } else {
            VersionInfo that = (VersionInfo) other;
            // sortKey, manifest and the other mutable display fields do not take part in equality.
            if (!StringUtils3.equal(this.securityPatchVendor, that.securityPatchVendor)) {
                return false;
            } else if (!StringUtils3.equal(this.realAndroidVersion, that.realAndroidVersion)) {
                return false;
            } else if (!StringUtils3.equal(this.realOsVersion, that.realOsVersion)) {
                return false;
            } else if (this.publishedTime != that.publishedTime) {
                return false;
            } else if (!StringUtils3.equal(this.components, that.components)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        String securityPatchVendor = this.securityPatchVendor;
        // Nulls hash as 0. Each step multiplies the running result by 31 before the next field is
        // folded in, with publishedTime mixed by Hashing.combineLong and components added last.
        int result = (securityPatchVendor == null ? 0 : securityPatchVendor.hashCode()) * 31;
        String realAndroidVersion = this.realAndroidVersion;
        result = (result + (realAndroidVersion == null ? 0 : realAndroidVersion.hashCode())) * 31;
        String realOsVersion = this.realOsVersion;
        result = (result + (realOsVersion == null ? 0 : realOsVersion.hashCode())) * 31;
        result = Hashing.combineLong(this.publishedTime, result, 31);
        List components = this.components;
        return result + (components != null ? components.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("{");

        String value;
        JoinFormatter formatter;
        label47: {
            value = this.securityPatchVendor;
            if (value != null) {
                builder.append("\"securityPatchVendor\": \"" + value + "\", ");
            }

            value = this.realAndroidVersion;
            if (value != null) {
                builder.append("\"realAndroidVersion\": \"" + value + "\", ");
            }

            value = this.realOsVersion;
            if (value != null) {
                builder.append("\"realOsVersion\": \"" + value + "\", ");
            }

            long published = this.publishedTime;
            // publishedTime is printed only when positive, and the separator before components
            // only when the time was printed.
            if (published > 0L) {
                builder.append("\"publishedTime\": " + published);
            }

            List components = this.components;
            if (components != null) {
                if (published > 0L) {
                    builder.append(", ");
                }

                formatter = new JoinFormatter((byte) 1);
                value = "\"components\": ".concat(ListExtensions.joinToString(components, null, "[", "]", formatter, 25));
            } else {
                // With no components the block is left before anything more is appended. Example:
                // vendor A and time 5 give {"securityPatchVendor": "A", "publishedTime": 5}.
                break label47;
            }

            builder.append(value);
        }

        builder.append("}");
        return builder.toString();
    }
}
