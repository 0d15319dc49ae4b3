// Compose UI stand-in (obfuscated name): LayoutNode as the copied focus/autofill code sees it; LayoutNode extends
// it and does the work. $c_ = its node chain, g = its semantics id.
package unnamed;

public abstract class hv1 extends ComposeNode {
    public final n00 $c_ = new n00();
    public int g;
    /** The owner this node is attached to (null when detached). */
    public fl2 s;
    /** The layout delegate: q = the measure pass (f = its measured width). */
    public final Delegate $d_ = new Delegate();

    public static final class Delegate {
        public final Pass q = new Pass();
    }

    public static final class Pass {
        public int f;
    }

    /** The parent layout node (null at the root). */
    public abstract hv1 v();

    /** The semantics configuration. */
    public abstract h93 x();

    /** Asks for a new measure (requestRemeasure); nothing is measured in the stand-in. */
    public abstract void l();
}
