package unnamed;

/**
 * Returns the serializer held in DownloadStatus.serializerLazy, cast to Serializer.
 */
public final class SerializerHolder4 {
    public final Serializer serializer() {
        return (Serializer) DownloadStatus.serializerLazy.getValue();
    }
}
