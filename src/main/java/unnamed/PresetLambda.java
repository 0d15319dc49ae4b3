// Two stateless lambda objects of DeviceUtils (kinds 0 and 1): identity mappings (a value maps to itself).
package unnamed;

public final class PresetLambda implements s71 {
    public final byte kind;

    public PresetLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object value) {
        return value;
    }
}
