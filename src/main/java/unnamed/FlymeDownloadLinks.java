/*
 * Serializable value of five strings, two URLs, two file ids and a message, each defaulting to the
 * empty string. The no-argument constructor fills all five with empty strings. The second
 * constructor takes a bit mask from deserialization and keeps a passed value only when its bit is
 * set. equals, hashCode and toString all use the same five fields, so equal objects hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
@Serializable
public final class FlymeDownloadLinks {
    public static final SerializerProvider4 Companion = new SerializerProvider4();

    public final String incrementalUrl;

    public final String fullUrl;

    public final String incrementalFileId;

    public final String fullFileId;

    public final String message;

    public FlymeDownloadLinks() {
        this.incrementalUrl = "";
        this.fullUrl = "";
        this.incrementalFileId = "";
        this.fullFileId = "";
        this.message = "";
    }

    /**
     * Bits 1, 2, 4, 8 and 16 mark incrementalUrl, fullUrl, incrementalFileId, fullFileId and
     * message as present. Example: seen = 5 keeps incrementalUrl and incrementalFileId and sets
     * the other three to empty strings, whatever was passed for them.
     */
    public FlymeDownloadLinks(int seen, String incrementalUrl, String fullUrl, String incrementalFileId, String fullFileId, String message) {
        if ((seen & 1) == 0) {
            this.incrementalUrl = "";
        } else {
            this.incrementalUrl = incrementalUrl;
        }
        if ((seen & 2) == 0) {
            this.fullUrl = "";
        } else {
            this.fullUrl = fullUrl;
        }
        if ((seen & 4) == 0) {
            this.incrementalFileId = "";
        } else {
            this.incrementalFileId = incrementalFileId;
        }
        if ((seen & 8) == 0) {
            this.fullFileId = "";
        } else {
            this.fullFileId = fullFileId;
        }
        if ((seen & 16) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlymeDownloadLinks)) {
            return false;
        }
        FlymeDownloadLinks other = (FlymeDownloadLinks) obj;
        // Fields compared by Intrinsics.areEqual, so a null field equals only another null field.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.incrementalUrl, other.incrementalUrl)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.fullUrl, other.fullUrl)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.incrementalFileId, other.incrementalFileId)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.fullFileId, other.fullFileId)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // Folds the first four fields in declaration order through Hashing.combine with multiplier
        // 31, then adds message's hash last.
        int partial = Hashing.combine(Hashing.combine(Hashing.combine(this.incrementalUrl.hashCode() * 31, 31, this.fullUrl), 31, this.incrementalFileId), 31, this.fullFileId);
        return this.message.hashCode() + partial;
    }

    @Override
    public final String toString() {
        // Three helper calls append the label and value pairs in field order, ending with a
        // closing parenthesis.
        StringBuilder builder = PaddingModifiers.padding("FlymeDownloadLinks(incrementalUrl=", this.incrementalUrl, ", fullUrl=", this.fullUrl, ", incrementalFileId=");
        OffsetUpdater.x(builder, this.incrementalFileId, ", fullFileId=", this.fullFileId, ", message=");
        return OffsetUpdater.j(builder, this.message, ")");
    }
}
