package unnamed;

/** Holds the serializer of UnsubscribeAllRequest2 (the unsubscribe-all body). */
public final class SettingsSerializerHolder {
    public static final UnsubscribeAllRequestSerializer INSTANCE = UnsubscribeAllRequestSerializer.INSTANCE;

    private SettingsSerializerHolder() {
    }
}
