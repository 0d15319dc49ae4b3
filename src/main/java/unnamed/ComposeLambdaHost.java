/*
 * Packs two composable bodies into one three-argument lambda, and the kind byte set by each
 * constructor picks which one runs. Both constructors spread their arguments over the same seven
 * generic fields. invoke casts those fields back according to kind, so the field names do not
 * describe what they hold. Kind 0 lays out a padded column with two cards and a two-button row,
 * and the row's dismiss and confirm callbacks are rebuilt only when their compared inputs change.
 * Kind 1 hands a load state to an animated content switch whose body is a version-info section.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;

/**
 * Each instance renders only the branch that matches the constructor it was built with.
 */
public final class ComposeLambdaHost implements ThreeArgLambda {
    /**
     * Set to 0 by the sheet constructor and 1 by the load-state constructor; invoke sends kind 0
     * to case 0 and everything else to default.
     */
    public final byte kind;
    public final Object state;
    public final ValueHolder2 content;
    public final Object scope;
    public final Object host;
    public final ValueHolder2 action;
    public final Object label;
    public final Object callback;

    /**
     * Kind 1 stores loadState in state, the String in scope, the ListScrollState in host, the
     * Brand in label and the s71 in callback; content and updateStatus keep their own slots.
     */
    public ComposeLambdaHost(LoadState loadState, ValueHolder2 content, String managedBySystem, ListScrollState expandable, ValueHolder2 updateStatus, Brand showError, s71 onCheckUpdate) {
        this.kind = 1;
        this.state = loadState;
        this.content = content;
        this.scope = managedBySystem;
        this.host = expandable;
        this.action = updateStatus;
        this.label = showError;
        this.callback = onCheckUpdate;
    }

    /**
     * Kind 0 crosses names: pluginState is stored in content and the parameter called content in
     * action, scrapeJson in scope and scrapeState in callback; case 0 casts back by exactly this
     * placement.
     */
    public ComposeLambdaHost(CoroutineScope scope, FirmwareViewModel viewModel, ValueHolder2 pluginState, ValueHolder2 content, ValueHolder2 scrapeState, SheetState scrapeJson, Context updateThemeOverrideProvider) {
        this.kind = 0;
        this.state = scope;
        this.scope = scrapeJson;
        this.host = viewModel;
        this.label = updateThemeOverrideProvider;
        this.content = pluginState;
        this.action = content;
        this.callback = scrapeState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Fields are copied to locals once, and each branch casts them to the types its
        // constructor stored; a field holding another type would throw ClassCastException here.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Sentinel empty = Sentinels.EMPTY;
        boolean defaultFlag = false;
        Object callback = this.callback;
        Object label = this.label;
        Object host = this.host;
        Object scope = this.scope;
        Object state = this.state;
        switch (kind) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) state;
                    SheetState sink = (SheetState) scope;
                    FirmwareViewModel viewModel = (FirmwareViewModel) host;
                    Context context = (Context) label;
                    ValueHolder2 scrapeState = (ValueHolder2) callback;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The second argument is false only when bit 0x10 of changed is set and bit
                    // 0x01 is clear: changed 16 gives 16 & 0x11 = 16, so false, while 17 gives 17,
                    // so true; when m3n4 returns false, t9u0 runs instead.
                    if (composer.m3n4(changed & 1, (changed & 0x11) != 16)) {
                        FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                        Modifier paddedModifier = PaddingModifiers.padding(fillWidth, 16.0F, 0.0F, 2);
                        ColumnMeasurePolicy measurePolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                        int keyHash = Long.hashCode(composer.r7s8);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                        // Emit the column layout node
                        composer.qQrRsS();
                        // Takes the createNode path when p5q6 is set and D otherwise; both follow
                        // qQrRsS and come before the node's properties are written.
                        if (composer.p5q6) {
                            composer.createNode(LayoutNode.CONSTRUCTOR);
                        } else {
                            composer.D();
                        }
                        // Writes measure policy, local map, key hash and materialized modifier in
                        // this order, with gn1.w called between the hash and the modifier.
                        gn1.x(ms0.uy, composer, measurePolicy);
                        gn1.x(ms0.bd, composer, localMap);
                        Integer keyHashBoxed = keyHash;
                        gn1.x(ms0.$b_, composer, keyHashBoxed);
                        gn1.w(composer);
                        gn1.x(ms0.qp, composer, materialized);
                        Modifier firstCardModifier = PaddingModifiers.padding(fillWidth, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                        StaticKey colorSchemeLocal = ColorSchemes.LocalColorScheme;
                        // Each card reads the surface color of the scheme from LocalColorScheme
                        // separately, so both get the same value within one pass.
                        cr firstCardColors = bd0.t(((ColorScheme) composer.consume(colorSchemeLocal)).surface, composer);
                        bg1.c(firstCardModifier, new RoundedCornerShape(62, 16.0F), firstCardColors, null, CardLambdas.defaultContent, composer, 196614);
                        Modifier secondCardModifier = PaddingModifiers.padding(fillWidth, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                        cr secondCardColors = bd0.t(((ColorScheme) composer.consume(colorSchemeLocal)).surface, composer);
                        ValueHolder2 content;
                        // The second card wraps the content field (pluginState) in ContentLambda3
                        // under a fixed key; the local content keeps that holder for the confirm
                        // action.
                        bg1.c(secondCardModifier, new RoundedCornerShape(62, 16.0F), secondCardColors, null,
                                UpdateUiKt2.rememberUpdateState(-598248634,
                                        new ContentLambda3((content = this.content), (byte) 2), composer),
                                composer, 196614);
                        // Remembered dismiss callback
                        boolean dismissChanged = composer.i(coroutineScope) | composer.g(sink);
                        Object onDismiss = composer.g7h8();
                        ValueHolder2 action = this.action;
                        // A new DismissSheetAction is built and stored with A when an input
                        // changed or the slot holds the EMPTY sentinel; otherwise the stored one
                        // is reused with its captured scope, sheet and action.
                        if (dismissChanged || onDismiss == empty) {
                            onDismiss = new DismissSheetAction(coroutineScope, (SheetState) sink,
                                    (ValueHolder2) action, (byte) 4);
                            composer.A(onDismiss);
                        }
                        QueryFactory dismiss = (QueryFactory) onDismiss;
                        // Remembered confirm callback
                        boolean confirmChanged = composer.i(coroutineScope) | composer.g(sink) | composer.i(viewModel) | composer.i(context);
                        Object onConfirm = composer.g7h8();
                        if (confirmChanged || onConfirm == empty) {
                            FirmwareConfirmAction confirmAction = new FirmwareConfirmAction(coroutineScope, viewModel, content, scrapeState, action, sink, context);
                            composer.A(confirmAction);
                            onConfirm = confirmAction;
                        }
                        // Dismiss is wired to the first label and confirm to the second; the
                        // remaining arguments are fixed values.
                        DialogButtons.ConfirmRow("\u53d6\u6d88", "\u786e\u5b9a", dismiss, (QueryFactory) onConfirm, null, false, true, 0.0F, 0.0F, 0.0F,
                                0L, composer, 1572918, 1968);
                        composer.q(true);
                    } else {
                        // No layout or callbacks are built on this pass.
                        composer.t9u0();
                    }
                    return unit;
                }
            default:
                {
                    LoadState loadState = (LoadState) state;
                    String managedBySystem = (String) scope;
                    ListScrollState expandable = (ListScrollState) host;
                    Brand brand = (Brand) label;
                    s71 onCheckUpdate = (s71) callback;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // defaultFlag is false, so this is the same test as in case 0.
                    if (composer.m3n4(changed & 1, (changed & 0x11) != 16 ? true : defaultFlag)) {
                        FillModifier fillSize = SizeModifiers.FILL_SIZE;
                        // No key is compared: the spec is built from the content field only when
                        // the slot holds the EMPTY sentinel, and is reused on every later pass.
                        Object transitionSpec = composer.g7h8();
                        if (transitionSpec == empty) {
                            transitionSpec = new StateFunctionLambda(this.content, (byte) 7);
                            composer.A(transitionSpec);
                        }
                        // loadState is the animated target; its body is a VersionInfoSection over
                        // the String, scroll state, action holder, Brand and s71, wrapped under a
                        // fixed key.
                        AnimationDefaults.animatedContent(loadState, fillSize, (s71) transitionSpec, null, "official_update_history_content", null,
                                UpdateUiKt2.rememberUpdateState(655133106, new VersionInfoSection(managedBySystem, expandable, this.action, brand, onCheckUpdate), composer),
                                composer, 1597872);
                    } else {
                        composer.t9u0();
                    }
                    return unit;
                }
        }
    }
}
