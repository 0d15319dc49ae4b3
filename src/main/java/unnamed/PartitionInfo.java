package unnamed;

import java.util.List;

/**
 * One partition of an OTA payload (payload.bin), as PayloadCache reads it from the manifest: its
 * name, size (declared, or the end of its last extent) and size text, SHA-256, operations, the
 * payload's block size and offset in the package, the bytes of operation data (the estimated
 * download), and whether every operation is one the partition downloader can apply
 * (REPLACE, REPLACE_BZ, ZERO, REPLACE_XZ).
 */
public final class PartitionInfo {
    public final String name;
    public final long sizeBytes;
    public final String sizeText;
    public final String sha256;
    public final List<OperationGroup> operations;
    public final int blockSize;
    public final long payloadOffset;
    public final long estimatedSize;
    public final boolean supported;
    /** The partition image's size: sizeBytes. */
    public final long totalSize;

    public PartitionInfo(String name, long sizeBytes, String sizeText, String sha256, List<OperationGroup> operations,
            int blockSize, long payloadOffset, long estimatedSize, boolean supported) {
        this.name = name;
        this.sizeBytes = sizeBytes;
        this.sizeText = sizeText;
        this.sha256 = sha256;
        this.operations = operations;
        this.blockSize = blockSize;
        this.payloadOffset = payloadOffset;
        this.estimatedSize = estimatedSize;
        this.supported = supported;
        this.totalSize = sizeBytes;
    }

    public String getPartitionName() {
        return name;
    }

    @Override
    public String toString() {
        return "PartitionInfo(name=" + name + ", size=" + sizeText + ", operations=" + operations.size() + ", supported=" + supported + ")";
    }
}
