package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Produces the file a data store keeps its data in. */
public final class FileCallback implements Function0 {
    public final File file;
    public final byte kind;

    public FileCallback(File file, byte kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return file;
    }
}
