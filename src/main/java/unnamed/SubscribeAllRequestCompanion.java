package unnamed;

/** Companion of ColorOSSubscribeAllRequest: hands out its serializer. */
public final class SubscribeAllRequestCompanion {
    public final EntitySerializer serializer() {
        return SubscribeAllRequestSerializer.INSTANCE;
    }
}
