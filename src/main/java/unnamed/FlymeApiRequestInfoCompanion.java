package unnamed;

/** Companion of FlymeApiRequestInfo: hands out its serializer. */
public final class FlymeApiRequestInfoCompanion {
    public final EntitySerializer serializer() {
        return FlymeApiRequestInfoSerializer.INSTANCE;
    }
}
