/*
 * Returns the shared SettingsSerializerHolder.INSTANCE from every serializer() call.
 */
package unnamed;

public final class SettingsSerializerAccessor {

    public final Serializer serializer()
    {
        return SettingsSerializerHolder.INSTANCE;
    }
    
}
