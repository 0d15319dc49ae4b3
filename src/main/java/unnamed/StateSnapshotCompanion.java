// The companion of StateSnapshot in its serializable role (the serializer of its stored block list).
package unnamed;

public final class StateSnapshotCompanion {
    public KSerializerHolder serializer() {
        return new KSerializerHolder(new CollectionAdapter(DownloadBlockSerializer.INSTANCE, (byte) 0));
    }

    /** The list serializer, as the generated companion hands it out. */
    public static final class KSerializerHolder {
        public final Object serializer;

        public KSerializerHolder(Object serializer) {
            this.serializer = serializer;
        }
    }
}
