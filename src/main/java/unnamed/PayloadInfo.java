package unnamed;

/** The payload a partition is downloaded from: the package (or payload.bin) URL and the package's file name. */
public final class PayloadInfo {
    public final String payloadUrl;
    public final String fileName;

    public PayloadInfo(String payloadUrl, String fileName) {
        this.payloadUrl = payloadUrl;
        this.fileName = fileName;
    }
}
