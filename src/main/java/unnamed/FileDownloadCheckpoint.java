package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * A download checkpoint of the block-based form: the resource it belongs to, the target document,
 * the total size and ETag, and the blocks (DownloadBlock: id, start, end, bytes written).
 */
public final class FileDownloadCheckpoint {
    /** Element serializers by index: 4 is the list of blocks. */
    public static final Lazy[] lazySerializers = {null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultValueFactory((byte) 0))};

    public final String resourceId;
    public final String targetUri;
    public final long totalSize;
    public final String etag;
    public final List blocks;

    /** All five elements are required (bits 0-4 of seen). */
    public FileDownloadCheckpoint(int seen, long totalSize, String resourceId, String targetUri, String etag, List blocks) {
        if ((seen & 31) != 31) {
            throw new kotlinx.serialization.MissingFieldException("blocks",
                    FileDownloadCheckpointSerializer.INSTANCE.getDescriptor().getSerialName());
        }
        this.resourceId = resourceId;
        this.targetUri = targetUri;
        this.totalSize = totalSize;
        this.etag = etag;
        this.blocks = blocks;
    }
}
