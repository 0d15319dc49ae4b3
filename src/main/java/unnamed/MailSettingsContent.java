/*
 * Compose content lambda for an email-notification settings block: a clickable row with an icon, a
 * title, a state-dependent subtitle and a switch, then a divider, then a clickable row whose click
 * callback is built from clearDialogState. invoke receives the Composer and change flags, either
 * skips or emits a column of nested layout nodes, and reads the StateCell and State holders given
 * to the constructor each time it runs. Click and switch callbacks are kept in the composer's
 * remembered slots and rebuilt only when their key inputs change. The variant byte picks the view
 * model type the switch handler gets and the callback codes; the layout is the same in both
 * branches.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.Context;

import com.quavolin.fusionupdater.R;

public final class MailSettingsContent implements Function2 {
    /**
     * 0 selects the branch that casts viewModel to SettingsViewModel; every other value casts it
     * to SubscriptionViewModel, so the view model passed in must match the variant or invoke
     * throws ClassCastException.
     */
    public final byte variant;
    /**
     * Its Boolean value gates the subtitle: while false the subtitle is empty and the error color
     * is never used.
     */
    public final StateCell baselineReadyState;
    /**
     * hasEmail and isVerified are fixed at construction; with baselineReadyState they choose the
     * subtitle text and color, and they are keys for rebuilding the row click callback.
     */
    public final boolean hasEmail;
    public final boolean isVerified;
    /**
     * Its value is read as a String and shown in the subtitle once the baseline is ready and
     * hasEmail is true.
     */
    public final StateCell emailState;
    /**
     * Passed only into the row click callback, and not a key for rebuilding it.
     */
    public final StateCell editDialogState;
    /**
     * Passed into both the row click callback and the switch handler.
     */
    public final StateCell errorTextState;
    /**
     * Passed only into the row click callback, and not a key for rebuilding it.
     */
    public final StateCell reverifyState;
    /**
     * Edge size for the email and delete icons; the trailing arrow icon gets no size modifier.
     */
    public final float iconSize;
    /**
     * A key for rebuilding the switch handler and also passed into it.
     */
    public final State emailSettingsState;
    public final Context context;
    public final BaseViewModel viewModel;
    /**
     * Its Boolean value is the switch's checked state.
     */
    public final State switchCheckedState;
    /**
     * Its Boolean value sets both the switch alpha (1 or 0) and its enabled flag, so a hidden
     * switch is also disabled.
     */
    public final State switchVisibleState;
    /**
     * Captured by the clear row's click callback, which is built only while its slot is empty.
     */
    public final StateCell clearDialogState;

    public MailSettingsContent(StateCell baselineReadyState, boolean hasEmail, boolean isVerified,
            StateCell emailState, StateCell editDialogState, StateCell errorTextState,
            StateCell reverifyState, float iconSize, State emailSettingsState, Context context,
            BaseViewModel viewModel, State switchCheckedState, State switchVisibleState,
            StateCell clearDialogState, byte variant) {
        this.variant = variant;
        this.baselineReadyState = baselineReadyState;
        this.hasEmail = hasEmail;
        this.isVerified = isVerified;
        this.emailState = emailState;
        this.editDialogState = editDialogState;
        this.errorTextState = errorTextState;
        this.reverifyState = reverifyState;
        this.iconSize = iconSize;
        this.emailSettingsState = emailSettingsState;
        this.context = context;
        this.viewModel = viewModel;
        this.switchCheckedState = switchCheckedState;
        this.switchVisibleState = switchVisibleState;
        this.clearDialogState = clearDialogState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        byte variant = this.variant;
        NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Sentinel emptySlot = Sentinels.EMPTY;
        StateCell clearDialogState = this.clearDialogState;
        State switchVisibleState = this.switchVisibleState;
        State switchCheckedState = this.switchCheckedState;
        BaseViewModel viewModel = this.viewModel;
        float iconSize = this.iconSize;
        // 两种变体只在所用的 ViewModel 和回调编号上不同
        switch (variant) {
            case 0:
                {
                    // The cast happens before the skip check, so a wrong view model type fails
                    // even on a pass that would skip.
                    SettingsViewModel settingsViewModel = (SettingsViewModel) viewModel;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // The body runs unless the composer may skip: with flags 2 the low two bits
                    // equal 2, the second argument is false and an unforced pass can skip, while
                    // flags 0, 1 or 3 make it true.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        VerticalArrangement top = Arrangement.Top;
                        HorizontalAlignment alignStart = Alignment.Start;
                        // Outer column policy: children stacked from the top and aligned to the
                        // start edge.
                        ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(top, alignStart, composer, 0);
                        // The long compound key hash is folded to an int with Long.hashCode before
                        // it is stored on the node.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Modifier columnModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                        // Every node here follows this sequence: start a reusable node, create it
                        // when the composer is inserting new content or reuse the existing one
                        // otherwise, then set measure policy, locals, key hash and modifier; a
                        // matching endGroup(true) closes it later.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeDefaults.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = UiNodeDefaults.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                        NodeUpdater.reconcile(composer);
                        NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        FillModifier fillMaxWidth = SizeModifiers.FILL_WIDTH;
                        StateCell baselineReadyState = this.baselineReadyState;
                        // Keys for the row click use | rather than || so every changed check runs
                        // on each pass and the composer compares each stored key in the same
                        // order.
                        boolean baselineChanged = composer.changed(baselineReadyState);
                        boolean hasEmail = this.hasEmail;
                        boolean emailFlagChanged = baselineChanged | composer.changedBoolean(hasEmail);
                        boolean isVerified = this.isVerified;
                        boolean verifiedChanged = emailFlagChanged | composer.changedBoolean(isVerified);
                        StateCell emailState = this.emailState;
                        boolean rowChanged = verifiedChanged | composer.changed(emailState);
                        // Remembered values are read by position, so the order of these reads,
                        // here and further down, has to stay the same across passes.
                        Object rowClick = composer.rememberedValue();
                        StateCell errorTextState = this.errorTextState;
                        State email;
                        State baselineReady;
                        // The stored callback is reused when no key changed and the slot already
                        // holds one; otherwise a MailRowClick with code 0 is built and stored in
                        // the slot.
                        if (!rowChanged && rowClick != emptySlot) {
                            baselineReady = baselineReadyState;
                            email = emailState;
                        } else {
                            rowClick = new MailRowClick(hasEmail, isVerified, baselineReadyState, emailState,
                                    this.editDialogState, errorTextState, reverifyState, (byte) 0);
                            baselineReady = baselineReadyState;
                            email = emailState;
                            composer.updateRememberedValue(rowClick);
                        }
                        // 邮件通知行
                        Modifier rowModifier = PaddingModifiers.padding(
                                ClickableModifiers.clickable(fillMaxWidth, false, null, (Function0) rowClick, 15),
                                16.0F, 10.0F);
                        // Row children are centered vertically and packed from the start; the row
                        // modifier makes the full width clickable and pads it by 16 and 10.
                        VerticalAlignment centerVertically = Alignment.CenterVertically;
                        HorizontalArrangement startArrangement = Arrangement.Start;
                        RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentLocals();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        ComposeBinder.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        // Email icon sized to iconSize and tinted with Color2.iconTint, followed
                        // by an 8-unit spacer that separates it from the text.
                        IconPainter emailIcon = PainterResources.painterResource(R.drawable.ic_email, composer, 0);
                        Modifier iconModifier = SizeModifiers.size(emptyModifier, iconSize);
                        long iconTint = Color2.iconTint;
                        Icon.icon(emailIcon, null, iconModifier, iconTint, composer, 3128, 0);
                        UiElements.spacer(composer, SizeModifiers.width(emptyModifier, 8.0F));
                        // Weight 1 with fill set, so the text column takes the row's leftover
                        // width and the switch ends up at the row's end.
                        Modifier weightModifier = new WeightModifier2(1.0F, true);
                        ColumnMeasurePolicy textColumnPolicy = Layouts.rememberLayout(top, alignStart, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap textLocals = composer.currentLocals();
                        Modifier textMaterialized = ModifierMaterializer.materialize(composer, weightModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, textColumnPolicy);
                        NodeUpdater.set(setLocals, composer, textLocals);
                        ComposeBinder.setCompositeKeyHash(textKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, textMaterialized);
                        StaticKey typographyKey = TypographyLocal.LocalTypography;
                        // Title style is the current typography's bodyLarge copied with a
                        // semi-bold weight.
                        TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).bodyLarge;
                        FontWeightSpec titleWeight = FontWeightSpec.SEMI_BOLD;
                        Text.text("\u90ae\u4ef6\u901a\u77e5", null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0,
                                TextStyle.copy(titleStyle, 0L, 0L, titleWeight, null, 0L, 0L, null, 16777211),
                                composer, 6, 0, 131070);
                        // Four cases: baseline not ready gives empty text; ready with hasEmail
                        // true and isVerified false gives the stored address plus a fixed suffix;
                        // ready with both true gives the address alone; ready with hasEmail false
                        // gives a fixed fallback text.
                        String subtitle = !((Boolean) baselineReady.getValue()).booleanValue() ? ""
                                : hasEmail && !isVerified
                                        ? (String) email.getValue() + " \u00b7 \u70b9\u51fb\u91cd\u65b0\u9a8c\u8bc1"
                                : hasEmail ? (String) email.getValue() : "\u672a\u8bbe\u7f6e\u90ae\u7bb1";
                        TextStyle subtitleStyle = ((Typography) composer.consume(typographyKey)).bodySmall;
                        long subtitleColor;
                        // Error color applies only when the baseline is ready and no email is set;
                        // the two replace groups have different keys so the composer can tell
                        // which branch ran last time, since only the first reads a composition
                        // local.
                        if ((Boolean) baselineReady.getValue() && !hasEmail) {
                            composer.startReplaceGroup(-1498275812);
                            subtitleColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).error;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1498274426);
                            composer.endGroup(false);
                            subtitleColor = Color2.UNSPECIFIED;
                        }
                        Text.text(subtitle, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, subtitleStyle, composer, 0, 0, 131066);
                        // Closes the text column.
                        composer.endGroup(true);
                        // Switch state and visibility are read from their State holders on every
                        // pass.
                        boolean checked = (Boolean) switchCheckedState.getValue();
                        Modifier switchModifier = LayerModifiers.alpha(emptyModifier,
                                ((Boolean) switchVisibleState.getValue()).booleanValue() ? 1.0F : 0.0F);
                        boolean switchEnabled = (Boolean) switchVisibleState.getValue();
                        State emailSettingsState = this.emailSettingsState;
                        // The handler is rebuilt when emailSettingsState, context, baselineReady,
                        // hasEmail or the view model changes, or while the slot is empty; | again
                        // keeps every check running on each pass.
                        boolean settingsChanged = composer.changed(emailSettingsState);
                        Context context = this.context;
                        boolean switchChanged = settingsChanged | composer.changedInstance(context)
                                | composer.changed(baselineReady) | composer.changedBoolean(hasEmail)
                                | composer.changedInstance(settingsViewModel);
                        Object switchHandler = composer.rememberedValue();
                        if (switchChanged || switchHandler == emptySlot) {
                            // This variant passes code 0 and the SettingsViewModel.
                            switchHandler = new SwitchChangeHandler(context, hasEmail, settingsViewModel,
                                    emailSettingsState, baselineReady, errorTextState, (byte) 0);
                            composer.updateRememberedValue(switchHandler);
                        }
                        // Enabled follows switchVisibleState, matching the alpha set above.
                        SwitchElements.toggleSwitch(checked, (Function1) switchHandler, switchModifier,
                                switchEnabled, 0L, 0L, 0L, composer, 0, 112);
                        // Closes the email row.
                        composer.endGroup(true);
                        // Divider padded by 16, drawn in onSurfaceVariant at half alpha.
                        UpdateUiKt2.DividerLine(PaddingModifiers.padding(emptyModifier, 16.0F, 0.0F, 2), 0.0F,
                                Color2.withAlpha(0.5F,
                                        ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant),
                                composer, 6, 2);
                        // 清除订阅行
                        Object clearClick = composer.rememberedValue();
                        // With no keys, the clear callback is built with code 6 only while the
                        // slot is empty and then reused on later passes.
                        if (clearClick == emptySlot) {
                            clearClick = new StateLambda(clearDialogState, (byte) 6);
                            composer.updateRememberedValue(clearClick);
                        }
                        // Same full-width clickable area and padding as the email row.
                        Modifier clearRowModifier = PaddingModifiers.padding(
                                ClickableModifiers.clickable(fillMaxWidth, false, null, (Function0) clearClick, 15),
                                16.0F, 10.0F);
                        RowMeasurePolicy clearRowPolicy = RowMeasurePolicy.rowMeasurePolicy(startArrangement, centerVertically,
                                composer, 48);
                        int clearRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap clearRowLocals = composer.currentLocals();
                        Modifier clearRowMaterialized = ModifierMaterializer.materialize(composer, clearRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, clearRowPolicy);
                        NodeUpdater.set(setLocals, composer, clearRowLocals);
                        ComposeBinder.setCompositeKeyHash(clearRowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, clearRowMaterialized);
                        // Delete icon sized and tinted like the email icon, then the same 8-unit
                        // spacer.
                        Icon.icon(PainterResources.painterResource(R.drawable.ic_delete, composer, 0), null,
                                SizeModifiers.size(emptyModifier, iconSize), iconTint, composer, 3128, 0);
                        UiElements.spacer(composer, SizeModifiers.width(emptyModifier, 8.0F));
                        // Weighted again so the trailing arrow sits at the row's end.
                        Modifier clearWeightModifier = new WeightModifier2(1.0F, true);
                        ColumnMeasurePolicy clearColumnPolicy = Layouts.rememberLayout(top, alignStart, composer, 0);
                        int clearColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap clearColumnLocals = composer.currentLocals();
                        Modifier clearColumnMaterialized = ModifierMaterializer.materialize(composer, clearWeightModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, clearColumnPolicy);
                        NodeUpdater.set(setLocals, composer, clearColumnLocals);
                        ComposeBinder.setCompositeKeyHash(clearColumnKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, clearColumnMaterialized);
                        // The title reuses semi-bold bodyLarge; the subtitle below is fixed text
                        // in bodySmall with unspecified color and does not depend on any state.
                        Text.text("\u6e05\u9664\u8ba2\u9605\u901a\u77e5", null, 0L, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0,
                                TextStyle.copy(((Typography) composer.consume(typographyKey)).bodyLarge, 0L,
                                        0L, titleWeight, null, 0L, 0L, null, 16777211),
                                composer, 6, 0, 131070);
                        TextStyle clearSubtitleStyle = ((Typography) composer.consume(typographyKey)).bodySmall;
                        Text.text(
                                "\u6e05\u9664\u6307\u5b9a\u90ae\u7bb1\u7684\u6240\u6709\u8ba2\u9605\u4fe1\u606f", null,
                                Color2.UNSPECIFIED, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                clearSubtitleStyle, composer, 6, 0, 131066);
                        // Closes the text column; the arrow icon is then passed no modifier.
                        composer.endGroup(true);
                        Icon.icon(PainterResources.painterResource(R.drawable.ic_arrow_right, composer, 0), null,
                                null, iconTint, composer, 3128, 4);
                        // Closes the clear row, and the next endGroup(true) closes the outer
                        // column; the five endGroup(true) calls must match the five
                        // startReusableNode calls in this branch.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        // On a skipped pass the composer keeps what this group emitted last time.
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Any variant other than 0 lands here and needs a SubscriptionViewModel.
                    SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) viewModel;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Same skip rule as variant 0.
                    if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                        VerticalArrangement top = Arrangement.Top;
                        HorizontalAlignment alignStart = Alignment.Start;
                        // From here the layout matches variant 0 node for node; only the callback
                        // codes, the replace-group keys and the view model type differ.
                        ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(top, alignStart, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap locals = composer.currentLocals();
                        Modifier columnModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeDefaults.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeSetter setLocals = UiNodeDefaults.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                        NodeUpdater.reconcile(composer);
                        NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, columnModifier);
                        FillModifier fillMaxWidth = SizeModifiers.FILL_WIDTH;
                        StateCell baselineReadyState = this.baselineReadyState;
                        // The same four keys as in variant 0 decide whether the row click is
                        // rebuilt.
                        boolean baselineChanged = composer.changed(baselineReadyState);
                        boolean hasEmail = this.hasEmail;
                        boolean emailFlagChanged = baselineChanged | composer.changedBoolean(hasEmail);
                        boolean isVerified = this.isVerified;
                        boolean verifiedChanged = emailFlagChanged | composer.changedBoolean(isVerified);
                        StateCell emailState = this.emailState;
                        boolean rowChanged = verifiedChanged | composer.changed(emailState);
                        Object rowClick = composer.rememberedValue();
                        StateCell errorTextState = this.errorTextState;
                        State email;
                        State baselineReady;
                        // A rebuilt callback carries code 1 instead of 0.
                        if (!rowChanged && rowClick != emptySlot) {
                            baselineReady = baselineReadyState;
                            email = emailState;
                        } else {
                            rowClick = new MailRowClick(hasEmail, isVerified, baselineReadyState, emailState,
                                    this.editDialogState, errorTextState, reverifyState, (byte) 1);
                            baselineReady = baselineReadyState;
                            email = emailState;
                            composer.updateRememberedValue(rowClick);
                        }
                        // 邮件通知行
                        Modifier rowModifier = PaddingModifiers.padding(
                                ClickableModifiers.clickable(fillMaxWidth, false, null, (Function0) rowClick, 15),
                                16.0F, 10.0F);
                        VerticalAlignment centerVertically = Alignment.CenterVertically;
                        HorizontalArrangement startArrangement = Arrangement.Start;
                        RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentLocals();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        ComposeBinder.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        IconPainter emailIcon = PainterResources.painterResource(R.drawable.ic_email, composer, 0);
                        Modifier iconModifier = SizeModifiers.size(emptyModifier, iconSize);
                        long iconTint = Color2.iconTint;
                        Icon.icon(emailIcon, null, iconModifier, iconTint, composer, 3128, 0);
                        UiElements.spacer(composer, SizeModifiers.width(emptyModifier, 8.0F));
                        // The text column again takes the leftover width of the row.
                        Modifier weightModifier = new WeightModifier2(1.0F, true);
                        ColumnMeasurePolicy textColumnPolicy = Layouts.rememberLayout(top, alignStart, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap textLocals = composer.currentLocals();
                        Modifier textMaterialized = ModifierMaterializer.materialize(composer, weightModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, textColumnPolicy);
                        NodeUpdater.set(setLocals, composer, textLocals);
                        ComposeBinder.setCompositeKeyHash(textKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, textMaterialized);
                        StaticKey typographyKey = TypographyLocal.LocalTypography;
                        TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).bodyLarge;
                        FontWeightSpec titleWeight = FontWeightSpec.SEMI_BOLD;
                        Text.text("\u90ae\u4ef6\u901a\u77e5", null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0,
                                TextStyle.copy(titleStyle, 0L, 0L, titleWeight, null, 0L, 0L, null, 16777211),
                                composer, 6, 0, 131070);
                        // Same subtitle rules as variant 0: empty before the baseline is ready,
                        // the address with or without the suffix once it is, fallback text when no
                        // email is set.
                        String subtitle = !((Boolean) baselineReady.getValue()).booleanValue() ? ""
                                : hasEmail && !isVerified
                                        ? (String) email.getValue() + " \u00b7 \u70b9\u51fb\u91cd\u65b0\u9a8c\u8bc1"
                                : hasEmail ? (String) email.getValue() : "\u672a\u8bbe\u7f6e\u90ae\u7bb1";
                        TextStyle subtitleStyle = ((Typography) composer.consume(typographyKey)).bodySmall;
                        long subtitleColor;
                        // These replace-group keys differ from variant 0's, so each variant keeps
                        // its own group identity.
                        if ((Boolean) baselineReady.getValue() && !hasEmail) {
                            composer.startReplaceGroup(1717408596);
                            subtitleColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).error;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1717409982);
                            composer.endGroup(false);
                            subtitleColor = Color2.UNSPECIFIED;
                        }
                        Text.text(subtitle, null, subtitleColor, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, subtitleStyle, composer, 0, 0, 131066);
                        composer.endGroup(true);
                        boolean checked = (Boolean) switchCheckedState.getValue();
                        Modifier switchModifier = LayerModifiers.alpha(emptyModifier,
                                ((Boolean) switchVisibleState.getValue()).booleanValue() ? 1.0F : 0.0F);
                        boolean switchEnabled = (Boolean) switchVisibleState.getValue();
                        State emailSettingsState = this.emailSettingsState;
                        // The handler keys include the SubscriptionViewModel instance instead of
                        // the settings one.
                        boolean settingsChanged = composer.changed(emailSettingsState);
                        Context context = this.context;
                        boolean switchChanged = settingsChanged | composer.changedInstance(context)
                                | composer.changed(baselineReady) | composer.changedBoolean(hasEmail)
                                | composer.changedInstance(subscriptionViewModel);
                        Object switchHandler = composer.rememberedValue();
                        if (switchChanged || switchHandler == emptySlot) {
                            // This variant passes code 2.
                            switchHandler = new SwitchChangeHandler(context, hasEmail, subscriptionViewModel,
                                    emailSettingsState, baselineReady, errorTextState, (byte) 2);
                            composer.updateRememberedValue(switchHandler);
                        }
                        SwitchElements.toggleSwitch(checked, (Function1) switchHandler, switchModifier,
                                switchEnabled, 0L, 0L, 0L, composer, 0, 112);
                        // Closes the email row.
                        composer.endGroup(true);
                        // Same divider as variant 0.
                        UpdateUiKt2.DividerLine(PaddingModifiers.padding(emptyModifier, 16.0F, 0.0F, 2), 0.0F,
                                Color2.withAlpha(0.5F,
                                        ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant),
                                composer, 6, 2);
                        // 清除订阅行
                        Object clearClick = composer.rememberedValue();
                        // Built once with code 26 while the slot is empty.
                        if (clearClick == emptySlot) {
                            clearClick = new StateLambda(clearDialogState, (byte) 26);
                            composer.updateRememberedValue(clearClick);
                        }
                        Modifier clearRowModifier = PaddingModifiers.padding(
                                ClickableModifiers.clickable(fillMaxWidth, false, null, (Function0) clearClick, 15),
                                16.0F, 10.0F);
                        RowMeasurePolicy clearRowPolicy = RowMeasurePolicy.rowMeasurePolicy(startArrangement, centerVertically,
                                composer, 48);
                        int clearRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap clearRowLocals = composer.currentLocals();
                        Modifier clearRowMaterialized = ModifierMaterializer.materialize(composer, clearRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, clearRowPolicy);
                        NodeUpdater.set(setLocals, composer, clearRowLocals);
                        ComposeBinder.setCompositeKeyHash(clearRowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, clearRowMaterialized);
                        // Delete icon row built as in variant 0.
                        Icon.icon(PainterResources.painterResource(R.drawable.ic_delete, composer, 0), null,
                                SizeModifiers.size(emptyModifier, iconSize), iconTint, composer, 3128, 0);
                        UiElements.spacer(composer, SizeModifiers.width(emptyModifier, 8.0F));
                        Modifier clearWeightModifier = new WeightModifier2(1.0F, true);
                        ColumnMeasurePolicy clearColumnPolicy = Layouts.rememberLayout(top, alignStart, composer, 0);
                        int clearColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap clearColumnLocals = composer.currentLocals();
                        Modifier clearColumnMaterialized = ModifierMaterializer.materialize(composer, clearWeightModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, clearColumnPolicy);
                        NodeUpdater.set(setLocals, composer, clearColumnLocals);
                        ComposeBinder.setCompositeKeyHash(clearColumnKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, clearColumnMaterialized);
                        // Title and subtitle text are the same as in variant 0.
                        Text.text("\u6e05\u9664\u8ba2\u9605\u901a\u77e5", null, 0L, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0,
                                TextStyle.copy(((Typography) composer.consume(typographyKey)).bodyLarge, 0L,
                                        0L, titleWeight, null, 0L, 0L, null, 16777211),
                                composer, 6, 0, 131070);
                        TextStyle clearSubtitleStyle = ((Typography) composer.consume(typographyKey)).bodySmall;
                        Text.text(
                                "\u6e05\u9664\u6307\u5b9a\u90ae\u7bb1\u7684\u6240\u6709\u8ba2\u9605\u4fe1\u606f", null,
                                Color2.UNSPECIFIED, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                clearSubtitleStyle, composer, 6, 0, 131066);
                        composer.endGroup(true);
                        Icon.icon(PainterResources.painterResource(R.drawable.ic_arrow_right, composer, 0), null,
                                null, iconTint, composer, 3128, 4);
                        // Closes the clear row and then the outer column.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    } else {
                        // A skipped pass reuses the previous output.
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
    /** The same content as SettingsScreenContent builds it, from its state holders (the states are StateCells). */
    public MailSettingsContent(ValueHolder2 baselineReadyState, boolean hasEmail, boolean isVerified,
            ValueHolder2 emailState, ValueHolder2 editDialogState, ValueHolder2 errorTextState,
            ValueHolder2 reverifyState, float iconSize, State emailSettingsState, Context context,
            BaseViewModel viewModel, State switchCheckedState, State switchVisibleState,
            ValueHolder2 clearDialogState, byte variant) {
        // Each ValueHolder2 is cast to StateCell, so a holder of another type throws
        // ClassCastException here before any field is set.
        this((StateCell) baselineReadyState, hasEmail, isVerified, (StateCell) emailState, (StateCell) editDialogState,
                (StateCell) errorTextState, (StateCell) reverifyState, iconSize, emailSettingsState, context, viewModel,
                switchCheckedState, switchVisibleState, (StateCell) clearDialogState, variant);
    }
}
