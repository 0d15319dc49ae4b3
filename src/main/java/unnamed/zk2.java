// Default-value factory of a composition local (R8-merged, by kind). Kind 12: LocalRippleConfiguration's
// default, the ripple configuration of an unspecified color (the ripple then takes the content color).
package unnamed;

public final class zk2 implements QueryFactory {
    public final byte kind;

    public zk2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 12:
                return Color2.UNSPECIFIED;
            default:
                throw new IllegalStateException("zk2: no default for kind " + kind);
        }
    }
}
