/*
 * Writes one value from the composer into a LayoutNode field, with the field picked by the kind
 * byte fixed at construction. The updater invokes it with the current node and the new value, and
 * it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode setters (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash,
 * SetModifier): the composer's updater calls them with the current node and the new value.
 */
public final class NodeSetter implements Function2<Object, Object, Unit> {
    public static final byte MEASURE_POLICY = 0;
    public static final byte LOCALS = 1;
    public static final byte KEY_HASH = 2;
    public static final byte MODIFIER = 3;

    /**
     * Selects the field to set. Any value other than 0, 1 or 2 falls to the default case, so kind
     * 3 and, for example, kind 7 both set the modifier.
     */
    public final byte kind;

    public NodeSetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        // The node must be a LayoutNode, or this cast throws ClassCastException.
        LayoutNode layoutNode = (LayoutNode) node;
        switch (kind) {
            case MEASURE_POLICY:
                layoutNode.measurePolicy = value;
                break;
            case LOCALS:
                layoutNode.compositionLocalMap = (CompositionLocalMap) value;
                break;
            case KEY_HASH:
                layoutNode.compositeKeyHash = (Integer) value;
                break;
            default:
                // A null modifier is stored as EmptyModifier.INSTANCE, so this case never leaves
                // the field null.
                layoutNode.modifier = value == null ? EmptyModifier.INSTANCE : value;
                break;
        }
        return Unit.INSTANCE;
    }
}
