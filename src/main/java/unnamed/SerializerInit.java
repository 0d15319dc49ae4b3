/*
 * Builds an enum serializer on demand when invoked. Kind 3 gives Priority's and kind 5 gives
 * DownloadStatus2's, each writing constants by name. Any other kind throws
 * IllegalArgumentException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Lazy initialiser of an enum's serializer: 3 builds Priority's, 5 DownloadStatus2's. */
public final class SerializerInit implements Function0 {
    public final byte kind;

    public SerializerInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return SerializerAdapter.forEnum(Priority.class);
            case 5:
                return SerializerAdapter.forEnum(DownloadStatus2.class);
            default:
                throw new IllegalArgumentException("Unknown serializer kind " + kind);
        }
    }
}
