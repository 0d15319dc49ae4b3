/*
 * Returns the shared RecordSerializerHolder.INSTANCE from every serializer() call.
 */
package unnamed;

public final class RecordSerializerAccessor {

    public final Serializer serializer()
    {
        return RecordSerializerHolder.INSTANCE;
    }
    
}
