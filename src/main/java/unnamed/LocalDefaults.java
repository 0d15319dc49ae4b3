// Default values of the dialog colour locals (DialogKt): kind 28 LocalContentColor (black, as
// material3), kind 29 LocalContainerColor (unspecified: no container provided).
package unnamed;

public final class LocalDefaults implements QueryFactory {
    public final byte kind;

    public LocalDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new Color2(kind == 28 ? Color2.BLACK : Color2.UNSPECIFIED);
    }
}
