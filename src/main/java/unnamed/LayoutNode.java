package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose LayoutNode stand-in: the one node the UI toolkit emits. It keeps what the node setters give
 * it (measure policy, composition locals, key hash, modifier) and its children; nothing is measured.
 */
public class LayoutNode extends LayoutTreeNode {
    /** The scopes observed for this node (OwnerInvoker observes the node again only while it is among them). */
    public final List<Object> observers = new ArrayList<>();
    /** ComposeUiNode.Constructor: makes a new layout node for composer.createNode. */
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor();

    public Object measurePolicy;
    public CompositionLocalMap compositionLocalMap;
    public int compositeKeyHash;
    public Object modifier = EmptyModifier.INSTANCE;
    public final int semanticsId = ++lastSemanticsId;
    /** The owner (the compose view) once attached; the stand-in's nodes have none. */
    public NodeOwner owner;

    /** Whether the node is attached to an owner. */
    public boolean isAttached() {
        return owner != null;
    }
    /** False while the node is in the composition's tree. */
    public boolean detached;
    /** The node's slot in the owner's rect list (-4: none). */
    public int rectSlot = -4;
    /** The modifier node chain (head to tail); the stand-in keeps modifiers as data, so it is empty. */
    // nodeChain is LayoutTreeNode's (the copied tree code reads it there).
    private static int lastSemanticsId;

    /**
     * The Layout composable: emits one layout node with the measure policy and the modifier, then
     * composes content (a function of the composer and the changed flags, or null) as its children.
     */
    public static void emit(Composer composer, Object measurePolicy, Modifier modifier, Object content) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap locals = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, measurePolicy);
        ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, locals);
        ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, keyHash);
        ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, modifier == null ? EmptyModifier.INSTANCE : modifier);
        if (content != null) {
            Lambdas.call2(content, composer, 0);
        }
        composer.endNode(true);
    }

    /** NodeChain: the first and last modifier node. */
    public static final class Chain extends NodeHolder {
        public TagNode tail;
    }

    /** The modifier's elements, outermost first; the empty modifier gives none. */
    @Override
    public List<Object> screenElements() {
        List<Object> elements = new ArrayList<>();
        if (modifier instanceof Modifier) {
            ((Modifier) modifier).foldIn(null, (Object acc, Object element) -> {
                elements.add(element);
                return null;
            });
        }
        return elements;
    }

    /** The parent layout node, or null at the root. */
    public final LayoutNode getParent() {
        return parentNode instanceof LayoutNode ? (LayoutNode) parentNode : null;
    }

    /** The node's own semantics configuration; the stand-in's nodes carry none. */
    public final SemanticsConfig getSemanticsConfig() {
        return null;
    }

    // hv1 (the copied focus/autofill code's view of a layout node)
    {
        g = semanticsId;
    }

    @Override
    public hv1 v() {
        return getParent();
    }

    @Override
    public h93 x() {
        return getSemanticsConfig();
    }

    @Override
    public void l() {
    }

    /** The child layout nodes, in composition order. */
    public final VectorList getChildren() {
        VectorList children = new VectorList();
        for (ComposeNode child : childNodes) {
            if (child instanceof LayoutNode) {
                children.add(child);
            }
        }
        return children;
    }

    /** The node's layout delegate (holds its measure-pass delegate; nothing is measured). */
    public final LayoutDelegate layoutDelegate = new LayoutDelegate(this);

    /** The measurables of the node: its child layout nodes (the stand-in measures none of them). */
    public java.util.List getMeasurables() {
        return getChildren();
    }

    /** Whether a measure pass is pending: the stand-in has no measure passes. */
    public boolean needsRemeasure() {
        return false;
    }
}
