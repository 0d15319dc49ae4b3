/*
 * Returns the same static r12.b serializer on every call.
 */
package unnamed;

public final class SerializerHolder9 {
    public final ht1 serializer() {
        return r12.b;
    }
}
