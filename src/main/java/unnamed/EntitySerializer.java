package unnamed;

/** The serializer of one model class (every generated serializer is one). */
public interface EntitySerializer extends Serializer {
}
