/*
 * Immutable value describing a ColorOS download request. The constructor is the deserialization
 * path: its first argument is a bitmask of the fields that were present. guid and marketNameSource
 * are required. downloadType, queryProtocol, ocsHeaders and timestampUrl fall back to fixed
 * defaults when their bit is clear. equals, hashCode and toString each cover all six fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
@WithAnnotation
public final class ColorOSDownloadRequest implements DownloadOptions, TaskInfo {
    public static final RequestCompanion Companion = new RequestCompanion();
    public final String guid;
    public final String marketNameSource;
    public final int downloadType;
    public final String queryProtocol;
    public final ColorOsOcsHeaders ocsHeaders;
    public final String timestampUrl;

    public ColorOSDownloadRequest(int seen, String guid, String marketNameSource, int downloadType, String queryProtocol, ColorOsOcsHeaders ocsHeaders, String timestampUrl) {
        // Bits 1 and 2 mark guid and marketNameSource. For example, seen = 5 gives 5 & 3 = 1, so
        // the missing-field exception is thrown; seen = 7 passes, and its bit 4 keeps the given
        // downloadType.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ColorOSDownloadRequestSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line is reached only if that call
            // returns, and it would then raise a NullPointerException.
            throw null;
        }

        this.guid = guid;
        this.marketNameSource = marketNameSource;
        // Bit 4 means downloadType was decoded; otherwise it defaults to 2.
        if ((seen & 4) == 0) {
            this.downloadType = 2;
        } else {
            this.downloadType = downloadType;
        }

        if ((seen & 8) == 0) {
            this.queryProtocol = "c17";
        } else {
            this.queryProtocol = queryProtocol;
        }

        // ocsHeaders is the only field that can end up null, which is why hashCode checks it.
        if ((seen & 16) == 0) {
            this.ocsHeaders = null;
        } else {
            this.ocsHeaders = ocsHeaders;
        }

        if ((seen & 32) == 0) {
            this.timestampUrl = "https://component-ota-cn.allawntech.com/ts";
        } else {
            this.timestampUrl = timestampUrl;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ColorOSDownloadRequest)) {
            return false;
        }

        ColorOSDownloadRequest colorOSDownloadRequestObj = (ColorOSDownloadRequest) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!StringUtils3.areEqual(guid, colorOSDownloadRequestObj.guid)) {
            return false;
        }

        if (!StringUtils3.areEqual(marketNameSource, colorOSDownloadRequestObj.marketNameSource)) {
            return false;
        }

        if (downloadType != colorOSDownloadRequestObj.downloadType) {
            return false;
        }

        if (StringUtils3.areEqual(queryProtocol, colorOSDownloadRequestObj.queryProtocol)) {
            return StringUtils3.areEqual(ocsHeaders, colorOSDownloadRequestObj.ocsHeaders) && StringUtils3.areEqual(timestampUrl, colorOSDownloadRequestObj.timestampUrl);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. guid and timestampUrl are
        // dereferenced directly, while ocsHeaders adds 0 when null.
        int guidHash = Hashing.combine(guid.hashCode() * 31, 31, marketNameSource);
        int protocolHash = Hashing.combine(OffsetUpdater.mixHash(downloadType, guidHash, 31), 31, queryProtocol);
        ColorOsOcsHeaders headers = this.ocsHeaders;
        int headersHash = (protocolHash + (headers == null ? 0 : headers.hashCode())) * 31;
        return timestampUrl.hashCode() + headersHash;
    }

    @Override
    public final String toString() {
        String str = guid;
        String str2 = marketNameSource;
        int i = downloadType;
        String str3 = queryProtocol;
        ColorOsOcsHeaders colorOsOcsHeaders = ocsHeaders;
        String str4 = timestampUrl;

        StringBuilder sbStartBuilder = OffsetUpdater.startBuilder("ColorOSDownloadRequest(guid=", str, ", marketNameSource=", str2, ", downloadType=");

        sbStartBuilder.append(i);
        sbStartBuilder.append(", queryProtocol=");
        sbStartBuilder.append(str3);
        sbStartBuilder.append(", ocsHeaders=");
        sbStartBuilder.append(colorOsOcsHeaders);
        sbStartBuilder.append(", timestampUrl=");
        sbStartBuilder.append(str4);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
