package unnamed;

/** Companion of VersionInfo: its serializer comes from SerializerHolder5. */
public final class VersionInfoCompanion extends SerializerHolder5 {
}
