// Decompiled name for two things: a CompositionLocal (what StaticKey is; the locals of the version list are typed
// so) and, in the copied semantics hit-test code, a layout node (nodes = its coordinator chain, its collapsed
// semantics configuration). The stand-in's locals carry no layout part: nodes is empty and the configuration null.
package unnamed;

public abstract class Ambient extends StateProvider {
    /** The coordinator chain (layout-node role). */
    public final CoordinatorChain nodes = new CoordinatorChain();

    protected Ambient(QueryFactory defaultFactory) {
        super(defaultFactory);
    }

    /** The merged semantics configuration (layout-node role): none. */
    public SemanticsConfig getCollapsedConfig() {
        return null;
    }
}
