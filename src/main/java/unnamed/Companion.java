package unnamed;

/** Companion of FlymeNotificationSettingsRequest: hands out the model's serializer. */
public final class Companion {
    public final EntitySerializer serializer() {
        return FlymeNotificationSettingsRequestSerializer.INSTANCE;
    }
}
