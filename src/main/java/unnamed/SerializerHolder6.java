/*
 * Returns the ValueSerializer held in the static Serializers.instance field.
 */
package unnamed;

public final class SerializerHolder6 {
    public final ValueSerializer serializer() {
        return Serializers.instance;
    }
}
