package unnamed;

/** One block of a block-based download checkpoint (DownloadBlock): its id, byte range and bytes written. */
public final class ActionParams {
    public final int id;
    public final long startByte;
    public final long endByte;
    public final long downloadedBytes;

    /** Deserialization: id, startByte and endByte (bits 0-2) are required; downloadedBytes defaults to 0. */
    public ActionParams(int seen, int id, long startByte, long endByte, long downloadedBytes) {
        if ((seen & 7) != 7) {
            throw new kotlinx.serialization.MissingFieldException("id", "com.quavolin.fusionupdater.feature.download.DownloadBlock");
        }
        this.id = id;
        this.startByte = startByte;
        this.endByte = endByte;
        this.downloadedBytes = (seen & 8) != 0 ? downloadedBytes : 0L;
    }

    public ActionParams(int id, long startByte, long endByte, long downloadedBytes) {
        this(15, id, startByte, endByte, downloadedBytes);
    }
}
