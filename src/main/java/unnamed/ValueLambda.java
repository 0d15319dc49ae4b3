// A stateless lambda object of DeviceUtils (kind 13): the identity mapping (a value maps to itself).
package unnamed;

public final class ValueLambda implements s71 {
    public final byte kind;

    public ValueLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object value) {
        return value;
    }
}
