package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

/**
 * Merged helpers: the outlined text field (c) and the iterator of a sequence builder (cl).
 */
public final class vh1 {
    private static final int FIELD_KEY = 0x7e4a;

    private vh1() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, readOnly, textStyle, label, placeholder,
     * leadingIcon, trailingIcon, singleLine, maxLines, minLines, shape, colors): shows the label,
     * then a node with the field's text.
     */
    public static void c(String value, s71 onValueChange, Modifier modifier, boolean readOnly, TextStyle textStyle,
                         Object label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean singleLine,
                         int maxLines, int minLines, Object shape, sm3 colors, Composer composer, int changed,
                         int changed1, int defaults) {
        composer.startReplaceGroup(FIELD_KEY);
        if (label != null) {
            Lambdas.call2(label, composer, 0);
        }
        if (value.isEmpty() && placeholder != null) {
            Lambdas.call2(placeholder, composer, 0);
        }
        TextFieldElement element = new TextFieldElement(value, !readOnly, onValueChange, false);
        Modifier chain = modifier != null ? modifier.then(element) : element;
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, chain);
        composer.endNode();
        composer.endReplaceGroup();
    }

    /** iterator { ... }: the iterator of the values the suspend block yields. */
    public static Iterator cl(Function2 block) {
        return kotlin.sequences.SequencesKt.iterator(block);
    }
}
