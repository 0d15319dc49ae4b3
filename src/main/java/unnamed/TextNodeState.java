package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The input state of a text field's node: its value, IME options, the command handler, the
 * layout callback and the configurations read from the node.
 */
public final class TextNodeState {
    public EditorValue value;
    public TextOptions options;
    public TaggedLambda tagged;
    public Function1 onLayout;
    public Object primaryConfig;
    public Object secondaryConfig;
    public Object sizeConfig;
}
