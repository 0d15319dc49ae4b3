/*
 * Immutable update request with six fields. One constructor builds it directly, and the
 * serialization constructor checks a presence bitmask and derives a missing package type. copy and
 * withMode rebuild it with a new package type. equals and hashCode use all six fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
@WithAnnotation
public final class FlymeApiRequestInfo extends LazyHolder implements FlymeSource {
    public static final FlymeApiRequestInfoCompanion Companion = new FlymeApiRequestInfoCompanion();
    public final String channel;
    public final boolean isIncremental;
    public final String maskId;
    public final String model;
    public final String packageType;
    public final String systemVersion;

    /**
     * Only maskId and systemVersion are null-checked here; getClass throws NullPointerException on
     * null.
     */
    public FlymeApiRequestInfo(String model, String channel, String maskId, boolean isIncremental, String systemVersion, String packageType) {
        super(0);
        maskId.getClass();
        systemVersion.getClass();
        this.model = model;
        this.channel = channel;
        this.maskId = maskId;
        this.isIncremental = isIncremental;
        this.systemVersion = systemVersion;
        this.packageType = packageType;
    }

    /**
     * Serialization constructor: bit n of i marks field n as present, so 31 covers the first five
     * fields and 32 covers packageType.
     */
    public FlymeApiRequestInfo(int i, String str, String str2, String str3, boolean z, String str4, String str5) {
        super(0, 0);
        // the first five fields are required
        if (31 != (i & 31)) {
            // Reports which required bits are absent; the throw null ends the branch in case the
            // call returns.
            PluginExceptionsKt.throwMissingFieldException(i, 31, FlymeApiRequestInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.model = str;
        this.channel = str2;
        this.maskId = str3;
        this.isIncremental = z;
        this.systemVersion = str4;
        // A missing packageType is derived: isIncremental true gives "incremental" and false gives
        // "full"; with i = 63 the given str5 is kept instead.
        if ((i & 32) == 0) {
            this.packageType = z ? "incremental" : "full";
        } else {
            this.packageType = str5;
        }
    }

    /**
     * Copies model, channel, maskId and systemVersion, and takes the new packageType from str.
     * isIncremental is kept only when bit 8 of i is set and is otherwise false; for example, i = 8
     * keeps the flag and i = 0 clears it.
     */
    public static FlymeApiRequestInfo copy(FlymeApiRequestInfo flymeApiRequestInfo, String str, int i) {
        String str2 = flymeApiRequestInfo.model;
        String str3 = flymeApiRequestInfo.channel;
        String str4 = flymeApiRequestInfo.maskId;
        boolean z = false;
        if ((i & 8) != 0) {
            z = flymeApiRequestInfo.isIncremental;
        }
        String str5 = flymeApiRequestInfo.systemVersion;
        // These calls null-check the source and every copied string before construction.
        flymeApiRequestInfo.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
        return new FlymeApiRequestInfo(str2, str3, str4, z, str5, str);
    }

    /**
     * Compares the six fields in declaration order and stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlymeApiRequestInfo)) {
            return false;
        }
        FlymeApiRequestInfo flymeApiRequestInfo = (FlymeApiRequestInfo) obj;
        if (!StringUtils3.areEqual(this.model, flymeApiRequestInfo.model)) {
            return false;
        }
        if (!StringUtils3.areEqual(this.channel, flymeApiRequestInfo.channel)) {
            return false;
        }
        if (!StringUtils3.areEqual(this.maskId, flymeApiRequestInfo.maskId)) {
            return false;
        }
        if (this.isIncremental != flymeApiRequestInfo.isIncremental) {
            return false;
        }
        if (!StringUtils3.areEqual(this.systemVersion, flymeApiRequestInfo.systemVersion)) {
            return false;
        }
        if (!StringUtils3.areEqual(this.packageType, flymeApiRequestInfo.packageType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from model's hash times 31 and chains channel, maskId, isIncremental and
        // systemVersion through Hashing.combine with 31, then adds packageType's hash.
        return this.packageType.hashCode() + Hashing.combine(Hashing.combine(Hashing.combine(Hashing.combine(this.model.hashCode() * 31, 31, this.channel), 31, this.maskId), 31, this.isIncremental), 31, this.systemVersion);
    }

    @Override
    public final String toString() {
        return Hashing.builder("FlymeApiRequestInfo(model=", this.model, ", channel=", this.channel, ", maskId=") + this.maskId + ", isIncremental=" + this.isIncremental + ", systemVersion=" + this.systemVersion + ", packageType=" + this.packageType + ")";
    }

    /** The request for another package type, copied with mask (FlymeApiRequestInfo.copy). */
    public static FlymeApiRequestInfo withMode(FlymeApiRequestInfo info, String packageType, int mask) {
        return copy(info, packageType, mask);
    }
}
