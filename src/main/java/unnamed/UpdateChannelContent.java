/*
 * Renders one of three Compose contents, chosen by kind, each time it is invoked with a Composer
 * and its changed flags. Kind 0 lists update channels as clickable rows. The row whose key equals
 * the selected state's value gets a check icon and a primary-colored label, and each row's click
 * handler is built from the scope, the selected state and the view model. Kind 1 lists two thread
 * modes, marks auto or custom according to followDevice, and adds a control under the custom row
 * that is bound to two int states and the download view model. Any other kind, as made by the
 * first constructor, forwards its stored brand, setting, flag and action to DatabaseUtils.show.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.quavolin.fusionupdater.R;

import java.util.Iterator;
import java.util.List;

public final class UpdateChannelContent implements Function2 {
    /**
     * Selects the branch of invoke; the first constructor always sets 2, which reaches the default
     * branch.
     */
    public final byte kind;
    /**
     * first, second and third are typed per kind and cast in invoke, so a payload that does not
     * match its kind fails there with a ClassCastException.
     */
    public final Object first;
    public final Object second;
    /**
     * Kind 0 adds the follow-device option when this is set, kind 1 treats it as auto mode being
     * selected, and the default branch passes it on.
     */
    public final boolean followDevice;
    public final Object third;

    /**
     * flags is not stored; this constructor always produces kind 2.
     */
    public UpdateChannelContent(Brand brand, ChannelSetting setting, boolean followDevice, QueryFactory action, int flags) {
        this.kind = 2;
        this.first = brand;
        this.second = setting;
        this.followDevice = followDevice;
        this.third = action;
    }

    /**
     * The caller supplies kind. For kind 0, first must be a CoroutineScope and second the view
     * model (an option's click launches on them). For kind 1, first must be a DownloadViewModel and second an IntStateHolder.
     */
    public UpdateChannelContent(boolean followDevice, Object first, Object second, ValueHolder2 third, byte kind) {
        this.kind = kind;
        this.followDevice = followDevice;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Kind 1 with the thread slider's int state as third (the branch reads it as an IntStateHolder). */
    public UpdateChannelContent(boolean followDevice, Object first, Object second, IntStateHolder third, byte kind) {
        this.kind = kind;
        this.followDevice = followDevice;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg, Object changed) {
        byte kind = this.kind;
        // The composer returns this marker when nothing is remembered yet, and seeing it forces
        // the click handler to be created.
        Sentinel empty = Sentinels.EMPTY;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
                NodeSetter setCompositeKey = UiNodeDefaults.SET_KEY_HASH;
                NodeSetter setMeasurePolicy = UiNodeDefaults.SET_LOCALS;
                NodeSetter setLayout = UiNodeDefaults.SET_MEASURE_POLICY;
                kotlinx.coroutines.CoroutineScope holder = (kotlinx.coroutines.CoroutineScope) first;
                AppViewModel platform = (AppViewModel) second;
                // Holds the key string of the current channel; each row compares it with its own
                // key.
                State selected = (ValueHolder2) third;
                Composer composer = (Composer) arg;
                int flags = (Integer) changed;
                // Runs the body unless the changed flags report unchanged inputs and the composer
                // can skip.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The outer column stacks children from the top, aligned to the start, with no
                    // size modifier.
                    ColumnMeasurePolicy column = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = Objects2.materialize(composer, modifier);
                    // Every node follows the same sequence. It starts a reusable node, creates it
                    // while inserting or else reuses the existing one, and then binds the measure
                    // policy, composition locals, key hash and modifier, in that order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBinder.bind(setLayout, composer, column);
                    ComposeBinder.bind(setMeasurePolicy, composer, locals);
                    StringUtils3.updateKey(keyHash, composer, setCompositeKey, composer);
                    ComposeBinder.bind(setModifier, composer, materialized);
                    // Channel options; the follow-device entry is offered only when the flag is set
                    List options;
                    if (this.followDevice) {
                        // With the flag set there are three options, giving three rows and two
                        // dividers; without it there are two rows and one divider.
                        options = Lists.listOf(new Pair[]{new Pair("follow_device", "\u8ddf\u968f\u672c\u673a"),
                                new Pair("stable", "\u7a33\u5b9a\u7248"), new Pair("daily", "\u5185\u6d4b\u7248")});
                    } else {
                        options = Lists.listOf(new Pair[]{new Pair("stable", "\u7a33\u5b9a\u7248"),
                                new Pair("daily", "\u5185\u6d4b\u7248")});
                    }
                    // This group wraps the whole loop and is closed after it by
                    // endReplaceGroup(false).
                    composer.startReplaceGroup(-1254115810);
                    Iterator iterator = options.iterator();
                    // index tracks the position for the overflow check and for the divider test.
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index turns negative only after int overflow, that is, past
                        // Integer.MAX_VALUE items, and the loop then stops with an exception.
                        if (index < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        Pair option = (Pair) item;
                        // key is compared with the selected state and handed to the click handler;
                        // label is only displayed.
                        String key = (String) option.first;
                        String label = (String) option.second;
                        FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                        // The handler is rebuilt when the key, the scope or the view model has
                        // changed, or when nothing is remembered yet. Otherwise the remembered
                        // handler is reused across recompositions.
                        boolean invalid = composer.changed(key) | composer.changedInstance(holder) | composer.changedInstance(platform);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // The handler captures the option key, the scope, the selected state
                            // and the view model; byte 1 selects its behavior.
                            onClick = new PosterTask(key, holder, selected, platform, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        // Each row fills the width, is clickable with the handler, is padded by 16
                        // and 12, and centers its children vertically.
                        Modifier rowModifier = PaddingModifiers.padding(ClickableModifiers.clickable(fillWidth, false, null, (QueryFactory) onClick, 15), 16.0F, 12.0F);
                        VerticalAlignment centerVertically = Alignment.CenterVertically;
                        RowMeasurePolicy row = RowMeasurePolicy.rowMeasurePolicy(DatabaseUtils.COLUMN_KEY, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = Objects2.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBinder.bind(setLayout, composer, row);
                        ComposeBinder.bind(setMeasurePolicy, composer, rowLocals);
                        StringUtils3.updateKey(rowKeyHash, composer, setCompositeKey, composer);
                        ComposeBinder.bind(setModifier, composer, rowMaterialized);
                        // A fixed 24-unit box holds the check icon, so every row keeps the same
                        // alignment whether or not the icon is drawn.
                        Modifier iconModifier = SizeModifiers.size(modifier, 24.0F);
                        BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.TopStart, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                        Modifier boxMaterialized = Objects2.materialize(composer, iconModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBinder.bind(setLayout, composer, boxPolicy);
                        ComposeBinder.bind(setMeasurePolicy, composer, boxLocals);
                        StringUtils3.updateKey(boxKeyHash, composer, setCompositeKey, composer);
                        ComposeBinder.bind(setModifier, composer, boxMaterialized);
                        // Each branch has its own fixed group key, so switching between icon and
                        // no icon replaces the group rather than reusing the other branch's slots.
                        if (Objects2.equal((String) selected.getValue(), key)) {
                            composer.startReplaceGroup(-1741611362);
                            Icon.icon(PainterResources.painterResource(R.drawable.ic_selected, composer, 0), null, null, Color2.TINT, composer, 3128, 4);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(-1741207742);
                            composer.endReplaceGroup(false);
                        }
                        // Closes the icon box; the true argument pairs it with the box's
                        // startReusableNode, just as the row and column closings below do.
                        composer.endReplaceGroup(true);
                        // An 8-unit gap separates the icon box from the label.
                        MathUtils.Spacer(composer, SizeModifiers.width(modifier, 8.0F));
                        TextStyle style = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
                        long color;
                        StaticKey colors;
                        // Uses the same test as the icon, so the label color follows the check
                        // mark: primary when selected, onSurface otherwise.
                        if (Objects2.equal((String) selected.getValue(), key)) {
                            composer.startReplaceGroup(357176845);
                            colors = ColorSchemeKt.LocalColorScheme;
                            color = ((ColorScheme) composer.consume(colors)).primary;
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(357180783);
                            colors = ColorSchemeKt.LocalColorScheme;
                            color = ((ColorScheme) composer.consume(colors)).onSurface;
                            composer.endReplaceGroup(false);
                        }
                        Text.draw(label, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        composer.endReplaceGroup(true);
                        // Divider between options, not after the last one
                        if (index < options.size() - 1) {
                            composer.startReplaceGroup(1199655046);
                            // Both branches above set colors, so the divider always takes the
                            // color scheme's outline at half alpha, inset by 16.
                            UpdateUiKt2.DividerLine(PaddingModifiers.padding(modifier, 16.0F, 0.0F, 2), 0.0F, Color2.withAlpha(0.5F, ((ColorScheme) composer.consume(colors)).outline), composer, 6, 2);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(1200010616);
                            composer.endReplaceGroup(false);
                        }
                        index = nextIndex;
                    }
                    // Closes the loop group and then the outer column node.
                    composer.endReplaceGroup(false);
                    composer.endReplaceGroup(true);
                } else {
                    // When skipped, the group's previous content stays as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
                NodeSetter setCompositeKey = UiNodeDefaults.SET_KEY_HASH;
                NodeSetter setMeasurePolicy = UiNodeDefaults.SET_LOCALS;
                NodeSetter setLayout = UiNodeDefaults.SET_MEASURE_POLICY;
                // Kind 1 payload: first is the view model, and second and third are the two int
                // states used by the click handler and by the control under the custom row.
                DownloadViewModel viewModel = (DownloadViewModel) first;
                IntStateHolder primaryState = (IntStateHolder) second;
                IntStateHolder secondaryState = (IntStateHolder) third;
                Composer composer = (Composer) arg;
                int flags = (Integer) changed;
                HorizontalAlignment start = Alignment.Start;
                EnumEntry arrangement = Arrangement.Top;
                // Uses the same skip test as kind 0.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                    // Here the outer column fills the width, unlike kind 0's unsized column.
                    ColumnMeasurePolicy column = Layouts.rememberLayout(arrangement, start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier materialized = Objects2.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBinder.bind(setLayout, composer, column);
                    ComposeBinder.bind(setMeasurePolicy, composer, locals);
                    StringUtils3.updateKey(keyHash, composer, setCompositeKey, composer);
                    ComposeBinder.bind(setModifier, composer, materialized);
                    // There are exactly two options, and the selected one follows followDevice
                    // rather than a remembered state.
                    List options = Lists.listOf(new Pair[]{new Pair("auto", "\u81ea\u52a8\u5206\u914d\u7ebf\u7a0b"),
                            new Pair("custom", "\u81ea\u5b9a\u4e49\u7ebf\u7a0b")});
                    composer.startReplaceGroup(-571031222);
                    Iterator iterator = options.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            Lists.throwIndexOverflow();
                            throw null;
                        }
                        Pair option = (Pair) item;
                        // key decides both the selection and which row gets the extra control;
                        // label is only displayed.
                        String key = (String) option.first;
                        String label = (String) option.second;
                        // Each option gets its own column so the custom option can stack an extra
                        // control below its row; the column is closed at the end of the iteration.
                        ColumnMeasurePolicy itemColumn = Layouts.rememberLayout(arrangement, start, composer, 0);
                        int itemKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap itemLocals = composer.currentCompositionLocalMap();
                        Modifier itemMaterialized = Objects2.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBinder.bind(setLayout, composer, itemColumn);
                        ComposeBinder.bind(setMeasurePolicy, composer, itemLocals);
                        StringUtils3.updateKey(itemKeyHash, composer, setCompositeKey, composer);
                        ComposeBinder.bind(setModifier, composer, itemMaterialized);
                        FillModifier rowWidth = SizeModifiers.FILL_WIDTH;
                        boolean keyChanged = composer.changed(key);
                        boolean autoMode = this.followDevice;
                        // The invalidation covers the key, the flag, the view model and the first
                        // int state, and any change there or an empty slot rebuilds the handler.
                        boolean invalid = keyChanged | composer.changedFlag(autoMode) | composer.changedInstance(viewModel) | composer.changed(primaryState);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // The handler receives the option key, the auto flag, the view model
                            // and both int states.
                            onClick = new ChannelOptionAction(key, autoMode, viewModel, secondaryState, primaryState);
                            composer.updateRememberedValue(onClick);
                        }
                        // Uses the same row layout as kind 0: full width, clickable, padded by 16
                        // and 12, and vertically centered.
                        Modifier rowModifier = PaddingModifiers.padding(ClickableModifiers.clickable(rowWidth, false, null, (QueryFactory) onClick, 15), 16.0F, 12.0F);
                        VerticalAlignment centerVertically = Alignment.CenterVertically;
                        RowMeasurePolicy row = RowMeasurePolicy.rowMeasurePolicy(DatabaseUtils.COLUMN_KEY, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                        Modifier rowMaterialized = Objects2.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBinder.bind(setLayout, composer, row);
                        ComposeBinder.bind(setMeasurePolicy, composer, rowLocals);
                        StringUtils3.updateKey(rowKeyHash, composer, setCompositeKey, composer);
                        ComposeBinder.bind(setModifier, composer, rowMaterialized);
                        Modifier iconModifier = SizeModifiers.size(modifier, 24.0F);
                        BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.TopStart, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                        Modifier boxMaterialized = Objects2.materialize(composer, iconModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBinder.bind(setLayout, composer, boxPolicy);
                        ComposeBinder.bind(setMeasurePolicy, composer, boxLocals);
                        StringUtils3.updateKey(boxKeyHash, composer, setCompositeKey, composer);
                        ComposeBinder.bind(setModifier, composer, boxMaterialized);
                        // "auto" is selected while the flag is set, "custom" otherwise
                        if (Objects2.equal(key, "auto") ? autoMode : !autoMode) {
                            composer.startReplaceGroup(2142564694);
                            Icon.icon(PainterResources.painterResource(R.drawable.ic_selected, composer, 0), null, null, Color2.TINT, composer, 3128, 4);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(2142991378);
                            composer.endReplaceGroup(false);
                        }
                        composer.endReplaceGroup(true);
                        MathUtils.Spacer(composer, SizeModifiers.width(modifier, 8.0F));
                        TextStyle style = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
                        StaticKey colors;
                        long color;
                        // Equivalent to the icon test above. For example, with the flag false, key
                        // custom gives primary and key auto gives onSurface.
                        if (Objects2.equal(key, "auto") && autoMode || Objects2.equal(key, "custom") && !autoMode) {
                            composer.startReplaceGroup(958577015);
                            colors = ColorSchemeKt.LocalColorScheme;
                            color = ((ColorScheme) composer.consume(colors)).primary;
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(958710997);
                            colors = ColorSchemeKt.LocalColorScheme;
                            color = ((ColorScheme) composer.consume(colors)).onSurface;
                            composer.endReplaceGroup(false);
                        }
                        Text.draw(label, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                        composer.endReplaceGroup(true);
                        // Only the custom option gets the extra control. Its first argument is
                        // !autoMode, which is true exactly when custom is the marked option.
                        if (Objects2.equal(key, "custom")) {
                            composer.startReplaceGroup(410924612);
                            // The control's content is a kind-1 UiRenderer over both int states
                            // and the view model, passed through rememberUpdateState with a fixed
                            // key.
                            Objects2.radioGroup(!autoMode, null, null, null, null,
                                    UpdateUiKt2.rememberUpdateState(2086462745, new UiRenderer(primaryState, viewModel, secondaryState, (byte) 1), composer), composer,
                                    1572870, 30);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(414299644);
                            composer.endReplaceGroup(false);
                        }
                        // With two options, only the first one, auto, is followed by a divider.
                        if (index < options.size() - 1) {
                            composer.startReplaceGroup(414384739);
                            // The divider color comes from the color scheme read in whichever
                            // branch chose the label color.
                            UpdateUiKt2.DividerLine(PaddingModifiers.padding(modifier, 16.0F, 0.0F, 2), 0.0F, Color2.withAlpha(0.5F, ((ColorScheme) composer.consume(colors)).outline), composer, 6, 2);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(414716284);
                            composer.endReplaceGroup(false);
                        }
                        // Closes this option's column, which was opened at the top of the
                        // iteration.
                        composer.endReplaceGroup(true);
                        index = nextIndex;
                    }
                    composer.endReplaceGroup(false);
                    composer.endReplaceGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2 from the first constructor lands here, as would any kind other than 0 or 1.
            default: {
                Brand brand = (Brand) first;
                ChannelSetting setting = (ChannelSetting) second;
                QueryFactory action = (QueryFactory) third;
                Composer composer = (Composer) arg;
                // The incoming changed value is not read here; DatabaseUtils.show gets its flags
                // from updateChangedFlags(1), along with the stored brand, setting, flag and
                // action.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DatabaseUtils.show(brand, setting, this.followDevice, action, composer, updatedFlags);
                return unit;
            }
        }
    }
}
