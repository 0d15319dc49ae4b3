// A plain key object (kind 6: the key of the element-name index in a JSON format's schema cache).
package unnamed;

public final class KeyLambda {
    public final byte kind;

    public KeyLambda(byte kind) {
        this.kind = kind;
    }
}
