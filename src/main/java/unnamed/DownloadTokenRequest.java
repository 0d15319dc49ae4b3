/*
 * Holds the four fields of a download-token request for kotlinx serialization: a bitmask
 * constructor fills fields from decoded input, and a plain constructor is for direct use.
 * Equality, hashing and the text form all cover the same four fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
@Serializable
public final class DownloadTokenRequest {
    public static final DownloadTokenRequestCompanion Companion = new DownloadTokenRequestCompanion();
    public final String email;
    public final String device;
    public final String otaVersion;
    public final String packageType;

    /**
     * Bit 0 of seenFields marks email and is required; bits 1, 2 and 3 mark device, otaVersion and
     * packageType, which become null when unset. Example: seenFields 5 keeps email and otaVersion
     * and nulls the other two.
     */
    public DownloadTokenRequest(int seenFields, String email, String device, String otaVersion, String packageType) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, DownloadTokenRequestSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; throw null only tells the compiler this
            // path ends.
            throw null;
        }
        this.email = email;
        if ((seenFields & 2) == 0) {
            this.device = null;
        } else {
            this.device = device;
        }
        if ((seenFields & 4) == 0) {
            this.otaVersion = null;
        } else {
            this.otaVersion = otaVersion;
        }
        if ((seenFields & 8) == 0) {
            this.packageType = null;
        } else {
            this.packageType = packageType;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadTokenRequest)) {
            return false;
        }
        DownloadTokenRequest downloadTokenRequest = (DownloadTokenRequest) other;
        if (!CommonUtils.areEqual(this.email, downloadTokenRequest.email)) {
            return false;
        }
        if (!CommonUtils.areEqual(this.device, downloadTokenRequest.device)) {
            return false;
        }
        if (!CommonUtils.areEqual(this.otaVersion, downloadTokenRequest.otaVersion)) {
            return false;
        }
        if (!CommonUtils.areEqual(this.packageType, downloadTokenRequest.packageType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31 in field order; email is hashed without a null
        // check, and a null optional field adds 0.
        int emailHash = this.email.hashCode() * 31;
        String device = this.device;
        int deviceHash = (emailHash + (device == null ? 0 : device.hashCode())) * 31;
        String otaVersion = this.otaVersion;
        int otaVersionHash = (deviceHash + (otaVersion == null ? 0 : otaVersion.hashCode())) * 31;
        String packageType = this.packageType;
        return otaVersionHash + (packageType != null ? packageType.hashCode() : 0);
    }

    public final String toString() {
        String email = this.email;
        String device = this.device;
        StringBuilder builder = Hashing.builder("DownloadTokenRequest(email=", email, ", device=", device, ", otaVersion=");
        builder.append(this.otaVersion);
        builder.append(", packageType=");
        builder.append(this.packageType);
        builder.append(")");
        return builder.toString();
    }

    public DownloadTokenRequest(String email, String device, String otaVersion, String packageType) {
        // getClass rejects a null email with NullPointerException; the other three fields may be
        // null.
        email.getClass();
        this.email = email;
        this.device = device;
        this.otaVersion = otaVersion;
        this.packageType = packageType;
    }
}
