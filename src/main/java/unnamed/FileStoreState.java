package unnamed;

/** What a file store knows about its file: the last read data and its version. */
public final class FileStoreState {
    public final Object data;
    public final int version;

    public FileStoreState(Object data, int version) {
        this.data = data;
        this.version = version;
    }
}
