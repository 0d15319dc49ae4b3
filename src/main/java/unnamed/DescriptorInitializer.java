/*
 * Maps a kind byte to the serializer of one DownloadTask2 element, built only when invoke runs;
 * any kind outside 6 to 13 fails.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initialiser of a DownloadTask2 element serializer, by kind: 6 status (element 3),
 * 7 priority (15), 8 network type (16), 9 pause reason (21), 10 API request info (22),
 * 11 desired state (33), 12 execution state (34), 13 backend (41).
 */
public final class DescriptorInitializer implements Function0 {
    public final byte kind;

    public DescriptorInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                return SerializerAdapter.forEnum(DownloadStatus2.class);
            case 7:
                return SerializerAdapter.forEnum(Priority.class);
            case 8:
                return SerializerAdapter.forEnum(NetworkType.class);
            case 9:
                return SerializerAdapter.forEnum(PauseReason.class);
            case 10:
                // Kind 10 returns the value already held by LazyHolder's lazy rather than building
                // a new adapter.
                return LazyHolder.lazyValue.getValue();
            case 11:
                // Kind 11 wraps DesiredState.SERIALIZER, which writes the constant's name, because
                // the desired states span two enum types, Value and DownloadStatus2, so no single
                // enum class fits forEnum.
                return new SerializerAdapter(DesiredState.SERIALIZER);
            case 12:
                return SerializerAdapter.forEnum(ExecutionState.class);
            case 13:
                return SerializerAdapter.forEnum(BackendType.class);
            default:
                // Any other kind, for example 5 or 14, throws IllegalArgumentException naming the
                // kind.
                throw new IllegalArgumentException("Unknown serializer kind " + kind);
        }
    }
}
