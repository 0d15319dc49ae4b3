// The parsed body of a baseline profile asset: the format version it was written in, its raw
// (still compressed) body, and the metadata merged into it, if any.
package unnamed;

public final class DexProfileData {
    public final byte[] version;
    public final byte[] body;
    public byte[] metadataVersion;
    public byte[] metadata;

    public DexProfileData(byte[] version, byte[] body) {
        this.version = version;
        this.body = body;
    }
}
