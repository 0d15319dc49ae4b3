/*
 * Concrete ks subclass that adds nothing beyond calling the superclass constructor.
 */
package unnamed;

public final class DefaultImpl extends ks {

    public DefaultImpl() {
        super();
    }
}
