package unnamed;

/** Companion of UnsubscribeDeviceRequest: hands out its serializer. */
public final class UnsubscribeDeviceRequestCompanion {
    public final EntitySerializer serializer() {
        return UnsubscribeDeviceRequestSerializer.INSTANCE;
    }
}
