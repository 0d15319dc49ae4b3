/*
 * Emits one layout node for a text field, with the caller's modifier followed by a
 * TextFieldElement built from the value's plain string and editable unless readOnly. Emitting that
 * node is wrapped as the inner field lambda, so a decoration box decides where the node lands;
 * without a decoration box the node is emitted directly. All of this runs inside one replace
 * group.
 */
package unnamed;

/**
 * BasicTextField(value: TextFieldValue, ...): a node with the field's text, the decoration box
 * (a composable taking the inner field) around it when one is given.
 */
public final class sk {
    private static final int FIELD_KEY = 0x7e4b;

    private sk() {
    }

    public static void b(EditorValue value, s71 onValueChange, Modifier modifier, boolean readOnly, TextStyle textStyle,
                         tt1 keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
                         Object visualTransformation, Object onTextLayout, zn cursorBrush, Object decorationBox,
                         Composer composer, int changed) {
        composer.startReplaceGroup(FIELD_KEY);
        TextFieldElement element = new TextFieldElement(value.annotatedString.string, !readOnly, onValueChange, true);
        // A null modifier leaves the element as the whole chain.
        Modifier chain = modifier != null ? modifier.then(element) : element;
        kotlin.jvm.functions.Function2<Object, Object, Object> innerTextField = (c, flags) -> {
            emitField((Composer) c, chain);
            return kotlin.Unit.INSTANCE;
        };
        if (decorationBox != null) {
            Lambdas.call3(decorationBox, innerTextField, composer, 0);
        } else {
            innerTextField.invoke(composer, 0);
        }
        composer.endReplaceGroup();
    }

    private static void emitField(Composer composer, Modifier chain) {
        composer.startReusableNode();
        // While inserting, a new node is created; on recomposition the existing node is reused and
        // only its modifier is set again.
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, chain);
        composer.endNode();
    }
}
