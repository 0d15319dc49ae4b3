// A lambda (by kind) that makes the default spring spec (damping ratio 1, stiffness 1500).
package unnamed;

public final class SpringFactory implements QueryFactory {
    public final byte kind;

    public SpringFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return SpringSpecFactory.spring(1.0F, 1500.0F, null, 0);
    }
}
