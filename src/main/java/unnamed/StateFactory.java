package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Compose runtime stand-in for the state factories (mutableStateOf, mutableIntStateOf, mutableFloatStateOf,
 * derivedStateOf, rememberUpdatedState, collectAsState, snapshotFlow). Every state they make reports its reads and
 * writes, so composables that read it recompose when it changes.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static StateCell mutableStateOf(Object value) {
        return new StateCell(value, SnapshotPolicy.DEFAULT);
    }

    public static StateCell mutableStateOf(boolean value) {
        return mutableStateOf((Object) value);
    }

    public static StateCell mutableStateOf(int value) {
        return mutableStateOf((Object) value);
    }

    public static StateCell mutableStateOf(long value) {
        return mutableStateOf((Object) value);
    }

    public static StateCell mutableStateOf(float value) {
        return mutableStateOf((Object) value);
    }

    public static StateCell create(Object value) {
        return mutableStateOf(value);
    }

    public static StateCell createState(Object value) {
        return mutableStateOf(value);
    }

    public static StateCell of(Object value) {
        return mutableStateOf(value);
    }

    public static StateCell stateOf(Object value) {
        return mutableStateOf(value);
    }

    public static StateCell stateOf(float value) {
        return mutableStateOf((Object) value);
    }

    public static IntStateHolder mutableIntStateOf(int value) {
        return new IntStateHolder(value);
    }

    public static IntStateHolder createIntState(int value) {
        return new IntStateHolder(value);
    }

    public static FloatValueHolder createFloatState(float value) {
        return new FloatValueHolder(value);
    }

    /** derivedStateOf: a state whose value is the calculation's result; reading it reads what the calculation reads. */
    public static StateCell derivedStateOf(Object calculation) {
        return new DerivedState(calculation);
    }

    /** remember { derivedStateOf(calculation) }. */
    public static StateCell derivedState(Object calculation, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            remembered = derivedStateOf(calculation);
            composer.updateRememberedValue(remembered);
        }
        return (StateCell) remembered;
    }

    /** rememberUpdatedState: a remembered state that always holds the latest value passed in. */
    public static StateCell rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            remembered = mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        StateCell state = (StateCell) remembered;
        state.setValue(value);
        return state;
    }

    /** collectAsState: a remembered state that follows the flow while its group stays in the composition. */
    public static StateCell collectAsState(Object flow, Composer composer) {
        boolean flowChanged = composer.changed(flow);
        Object remembered = composer.rememberedValue();
        if (flowChanged || remembered == Sentinels.EMPTY) {
            Object initial = flow instanceof kotlinx.coroutines.flow.StateFlow
                    ? ((kotlinx.coroutines.flow.StateFlow) flow).getValue() : null;
            remembered = new CollectedState(flow, initial, composer.effectContext);
            composer.updateRememberedValue(remembered);
        }
        return (StateCell) remembered;
    }

    /** snapshotFlow: a flow of the block's result, emitted again when a state it read changes. */
    public static kotlinx.coroutines.flow.Flow snapshotFlow(Object block) {
        return FlowStates.snapshotFlowOf(() -> Lambdas.call0(block));
    }

    public static boolean isZero(float value) {
        return value == 0.0F;
    }

    /** A state computed from other states each time it is read. */
    static final class DerivedState extends StateCell {
        private final Object calculation;

        DerivedState(Object calculation) {
            super(null, SnapshotPolicy.DEFAULT);
            this.calculation = calculation;
        }

        @Override
        public Object getValue() {
            return calculation instanceof Function0 ? ((Function0) calculation).invoke() : Lambdas.call0(calculation);
        }

        @Override
        public void setValue(Object newValue) {
            throw new UnsupportedOperationException("a derived state cannot be written");
        }
    }

    /** The state behind collectAsState: collects while remembered, stops when forgotten. */
    static final class CollectedState extends StateCell implements RememberListener {
        private final Object flow;
        private final kotlin.coroutines.CoroutineContext context;
        private kotlinx.coroutines.Job job;

        CollectedState(Object flow, Object initial, kotlin.coroutines.CoroutineContext context) {
            super(initial, SnapshotPolicy.DEFAULT);
            this.flow = flow;
            this.context = context;
        }

        @Override
        public void onRemembered() {
            job = FlowStates.launchCollect((kotlinx.coroutines.flow.Flow) flow, this, context);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    /**
     * The outlined text field (value, onValueChange, visualTransformation, label, readOnly, enabled,
     * interactionSource, shape, colors, trailingIcon): shows the label, then a node with the field's text
     * that takes typed text when enabled and not read-only, then the trailing content.
     */
    public static void renderField(String value, Object onValueChange, AttachedAlignmentMode visualTransformation,
            ComposableBlock label, boolean readOnly, boolean enabled, Context2 interactionSource, Shape shape,
            FieldColors colors, ComposableBlock trailing, Composer composer, int changed, int changed1) {
        composer.startReplaceGroup(0x6f1e);
        if (label != null) {
            Lambdas.call2(label, composer, 0);
        }
        TextFieldElement element = new TextFieldElement(value, enabled && !readOnly, onValueChange, false);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(LayoutNode.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, element);
        composer.endNode();
        if (trailing != null) {
            Lambdas.call2(trailing, composer, 0);
        }
        composer.endReplaceGroup();
    }

    /** The motion duration scale of a coroutine context (1 when it has none). */
    public static float scaleOf(kotlin.coroutines.CoroutineContext context) {
        Object scale = context.get(androidx.compose.ui.MotionDurationScale.Key);
        return scale == null ? 1.0f : ((androidx.compose.ui.MotionDurationScale) scale).getScaleFactor();
    }

    /** Copies an animation frame's current value into the animation's state (updateState). */
    public static void syncState(AnimationFrame frame, StateCell state) {
        state.setValue(frame.value.getValue());
    }

    /**
     * SelectionContainer(modifier, content): makes the text inside selectable. The stand-in has no text
     * selection, so it composes the content as it is (changed bits passed on; the modifier is unused).
     */
    public static void selectionContainer(Modifier modifier, Object content, Composer composer, int changed) {
        Lambdas.call2(content, composer, (changed >> 3) & 14);
    }

    /** selectionContainer under the name the settings screen calls. */
    public static void container(Modifier modifier, Object content, Composer composer, int changed) {
        selectionContainer(modifier, content, composer, changed);
    }
}
