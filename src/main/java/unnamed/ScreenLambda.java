/*
 * Builds one screen in two levels from a shared set of captured cells, handles and services. Ids 0
 * and 1 emit a padded full-width column of two rounded, surface-coloured bg1.c blocks. The second
 * block's content is a new ScreenLambda with id 2 or 3 that carries the same twelve captured
 * values. Id 2 and the default branch emit a spaced column of two rows, each pairing a vh1.c field
 * fed from a String StateCell with an AppButton whose click object is cached through g7h8 and
 * rebuilt when its inputs change. Every layout node keeps one call order: qQrRsS, then l or D
 * depending on p5q6, then the setter calls, then its children, then q(true).
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;

/**
 * Several screen blocks share this class; $id picks the branch in g, and every branch reads p1 as
 * ColumnScope, p2 as yd1 and p3 as Integer.
 */
public final class ScreenLambda implements h81 {
    /**
     * FocusHandle given to focusRequester on the first (title) field in case 2 and default.
     */
    public final FocusHandle state;
    /**
     * Passed to both action objects and included in their composer.i change checks.
     */
    public final Context context;
    /**
     * Holds an UpdateViewModel, which is passed to both action objects and checked with
     * composer.i.
     */
    public final UpdateViewModel density;
    /**
     * CoroutineScope passed to both action objects and checked with composer.i.
     */
    public final CoroutineScope theme;
    /**
     * String cell read for the first field's text and written through a cached ValueSetter; it is
     * also passed to both actions.
     */
    public final StateCell title;
    /**
     * Boolean cell whose negation becomes the first button's fourth argument, so true there gives
     * false. It is also handed to EmailSubscriptionAction and CountdownLambda.
     */
    public final StateCell enabled;
    /**
     * FocusHandle attached to the second field and also passed to EmailSubscriptionAction.
     */
    public final FocusHandle colors;
    /**
     * Passed only to EmailSubscriptionAction and CountdownLambda.
     */
    public final StateCell onClick;
    /**
     * SheetState passed to SendCodeAction. It is checked with composer.g, while the other action
     * inputs use composer.i.
     */
    public final SheetState navigator;
    /**
     * String cell feeding the second field; it is written through its own ValueSetter and passed
     * to SendCodeAction.
     */
    public final StateCell subtitle;
    /**
     * Boolean cell whose negation is the second button's fourth argument. It also feeds
     * ButtonLabelLambda and goes to SendCodeAction.
     */
    public final StateCell checked;
    /**
     * Passed only to SendCodeAction.
     */
    public final StateCell onChange;
    /**
     * Branch selector read by g: 0, 1 and 2 have their own cases, and any other value falls to
     * default.
     */
    public final byte $id;

    /**
     * The child instances built in cases 0 and 1 call this with the same twelve values and a new
     * id, so both levels share one set of cells and handles.
     */
    public ScreenLambda(FocusHandle state, Context context, UpdateViewModel density, CoroutineScope theme, StateCell title, StateCell enabled,
            FocusHandle colors, StateCell onClick, SheetState navigator, StateCell subtitle, StateCell checked, StateCell onChange, byte id) {
        this.$id = id;
        this.state = state;
        this.context = context;
        this.density = density;
        this.theme = theme;
        this.title = title;
        this.enabled = enabled;
        this.colors = colors;
        this.onClick = onClick;
        this.navigator = navigator;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onChange = onChange;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        byte id = this.$id;
        // Compared by identity with g7h8 results: when they match, a new object is built and
        // passed to A instead of reusing what g7h8 returned.
        Sentinel empty = Sentinels.EMPTY;
        FocusHandle state = this.state;
        Unit unit = Unit.INSTANCE;
        // Handed to composer.l for every node whenever p5q6 is true.
        NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;

        // $id selects which part of the screen this lambda renders
        switch (id) {
            case 0: {
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                // Worked values for the test below: changed 16 gives 16 & 0x11 = 16, so the second
                // argument is false and the first is 0. Changed 17 gives 17, so the second is true
                // and the first is 1. Changed 0 gives a true second argument with a first of 0.
                int changed = (Integer) p3;
                // Throws NullPointerException for a null p1 before any output; every branch starts
                // with this same call.
                scope.getClass();
                // skipped when the composer reports nothing to recompose
                if (composer.m3n4(changed & 1, (changed & 0x11) != 16)) {
                    FillModifier fillModifier = SizeModifiers.FILL_WIDTH;
                    // The trailing 2 matches case 1. Case 2 and default call a four-float form
                    // instead, with 8 in the second position.
                    Modifier paddedModifier = PaddingModifiers.padding(fillModifier, 16.0F, 0.0F, 16.0F, 16.0F, 2);
                    ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                    // Long.hashCode folds the long into an int as the high 32 bits XOR the low 32
                    // bits; for r7s8 = 0x100000002 the result is 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer.r7s8);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    a60.c.getClass();
                    composer.qQrRsS();
                    // Exactly one of l(nodeFactory) or D() runs, chosen by p5q6. It comes after
                    // qQrRsS and before the gn1.x calls, the order every node in this class keeps.
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    // The node values go in the same order used with the named setters in case 2
                    // and default: measure policy, composition-local map, boxed key hash, then
                    // gn1.w, then the materialized modifier.
                    gn1.x(ms0.uy, composer, columnPolicy);
                    gn1.x(ms0.bd, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    gn1.x(ms0.$b_, composer, keyHashBoxed);
                    gn1.w(composer);
                    gn1.x(ms0.qp, composer, materialized);
                    // The header reuses FILL_WIDTH with its own padding arguments rather than
                    // paddedModifier, which belongs to the column node.
                    Modifier headerModifier = PaddingModifiers.padding(fillModifier, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    StaticKey colorSchemeKey = ColorSchemes.LocalColorScheme;
                    // First block: the scheme's surface colour turned into a cr by bd0.t, a
                    // RoundedCornerShape(62, 16) and the static content bg1.j; no captured field
                    // reaches it.
                    cr headerColors = bd0.t(((ColorScheme) composer.consume(colorSchemeKey)).surface, composer);
                    bg1.c(headerModifier, new RoundedCornerShape(62, 16.0F), headerColors, null, bg1.j, composer, 196614);
                    cr bodyColors = bd0.t(((ColorScheme) composer.consume(colorSchemeKey)).surface, composer);
                    // Second block: its content is a fresh ScreenLambda with id 2 carrying every
                    // captured field, passed through rememberUpdateState under key -1194653067.
                    // Each rememberUpdateState call in this class uses a different integer key.
                    bg1.c(fillModifier, new RoundedCornerShape(62, 16.0F), bodyColors, null,
                            UpdateUiKt2.rememberUpdateState(-1194653067,
                            new ScreenLambda(this.state, this.context, this.density, this.theme, this.title,
                            this.enabled, this.colors, this.onClick, this.navigator, this.subtitle, this.checked,
                            this.onChange, (byte) 2), composer), composer, 196614);
                    // Matches the single qQrRsS above. In this class, each qQrRsS is followed by
                    // exactly one q(true) once that node's children are emitted.
                    composer.q(true);
                } else {
                    // When m3n4 returns false, t9u0 is the only call, and no node, block or child
                    // lambda is created.
                    composer.t9u0();
                }
                return unit;
            }

            // Identical to case 0 except for three values: header content bg1.o instead of bg1.j,
            // rememberUpdateState key 1777135283, and child id 3.
            case 1: {
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.m3n4(changed & 1, (changed & 0x11) != 16)) {
                    FillModifier fillModifier = SizeModifiers.FILL_WIDTH;
                    Modifier paddedModifier = PaddingModifiers.padding(fillModifier, 16.0F, 0.0F, 16.0F, 16.0F, 2);
                    ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                    int keyHash = Long.hashCode(composer.r7s8);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    a60.c.getClass();
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    gn1.x(ms0.uy, composer, columnPolicy);
                    gn1.x(ms0.bd, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    gn1.x(ms0.$b_, composer, keyHashBoxed);
                    gn1.w(composer);
                    gn1.x(ms0.qp, composer, materialized);
                    Modifier headerModifier = PaddingModifiers.padding(fillModifier, 0.0F, 0.0F, 0.0F, 12.0F, 7);
                    StaticKey colorSchemeKey = ColorSchemes.LocalColorScheme;
                    cr headerColors = bd0.t(((ColorScheme) composer.consume(colorSchemeKey)).surface, composer);
                    bg1.c(headerModifier, new RoundedCornerShape(62, 16.0F), headerColors, null, bg1.o, composer, 196614);
                    cr bodyColors = bd0.t(((ColorScheme) composer.consume(colorSchemeKey)).surface, composer);
                    // No case handles id 3, so this child is drawn by the default branch.
                    bg1.c(fillModifier, new RoundedCornerShape(62, 16.0F), bodyColors, null,
                            UpdateUiKt2.rememberUpdateState(1777135283,
                            new ScreenLambda(this.state, this.context, this.density, this.theme, this.title,
                            this.enabled, this.colors, this.onClick, this.navigator, this.subtitle, this.checked,
                            this.onChange, (byte) 3), composer), composer, 196614);
                    composer.q(true);
                } else {
                    composer.t9u0();
                }
                return unit;
            }

            // Body of case 0's second block. It emits a column using SpacedArrangement(8, true,
            // Logger2 1) and two rows built the same way, each holding a field and a button. It
            // then closes the rows and the column with three q(true) calls in total.
            case 2: {
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.m3n4(changed & 1, (changed & 0x11) != 16)) {
                    FillModifier fillModifier = SizeModifiers.FILL_WIDTH;
                    // Four-float padding form with 8 in the second position, where cases 0 and 1
                    // pass 0 and add a trailing 2.
                    Modifier paddedModifier = PaddingModifiers.padding(fillModifier, 16.0F, 8.0F, 16.0F, 16.0F);
                    ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(new SpacedArrangement(8.0F, true, new Logger2((byte) 1)), Alignment.Start, composer, 6);
                    int keyHash = Long.hashCode(composer.r7s8);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    a60.c.getClass();
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    // Named UiNodeDefaults setters take the place of the ms0 keys used in cases 0
                    // and 1, and they are kept in locals so both rows below reuse them.
                    NodeSetter setPolicy = UiNodeDefaults.SET_MEASURE_POLICY;
                    gn1.x(setPolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = UiNodeDefaults.SET_LOCALS;
                    gn1.x(setLocalMap, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
                    gn1.x(setKeyHash, composer, keyHashBoxed);
                    gn1.w(composer);
                    NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
                    gn1.x(setModifier, composer, materialized);

                    // first row: title field and its button
                    SpacedArrangement rowArrangement = new SpacedArrangement(8.0F, true, new Logger2((byte) 1));
                    VerticalAlignment rowAlignment = Alignment.Top;
                    // Rows use another SpacedArrangement(8, true, Logger2 1) with top alignment;
                    // rowAlignment is reused for the second row.
                    RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.r7s8);
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    // Rows take plain FILL_WIDTH without padding, since the column node already
                    // carries paddedModifier.
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, fillModifier);
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    gn1.x(setPolicy, composer, rowPolicy);
                    gn1.x(setLocalMap, composer, rowLocalMap);
                    // Rows hand the key hash to this helper, with composer passed twice, instead
                    // of boxing it and calling gn1.x and gn1.w as the column does above.
                    ComposeBinder.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    gn1.x(setModifier, composer, rowModifier);
                    StateCell title = this.title;
                    String titleText = (String) title.getValue();
                    // The title field is tied to the state FocusHandle; the second field uses
                    // colors instead.
                    Modifier titleFieldModifier = FocusModifiers.focusRequester(EmptyModifier.INSTANCE, state);
                    RoundedCornerShape titleShape = new RoundedCornerShape(62, 16.0F);
                    StaticKey colorSchemeKey = ColorSchemes.LocalColorScheme;
                    // Both colour arguments are the scheme's primary, read with two separate
                    // consume calls.
                    sm3 titleColors = hk1.f(((ColorScheme) composer.consume(colorSchemeKey)).primary,
                            ((ColorScheme) composer.consume(colorSchemeKey)).primary, composer);
                    // g7h8 yields an object; only when it is the EMPTY sentinel is a new
                    // ValueSetter for title (tag 5) built and passed to A. Otherwise the returned
                    // object is used unchanged, and no change check is involved for the setter.
                    Object titleSetter = composer.g7h8();
                    if (titleSetter == empty) {
                        titleSetter = new ValueSetter(title, (byte) 5);
                        composer.A(titleSetter);
                    }
                    // Receives the current title text, the cached setter, the focus modifier and
                    // bg1.k, with null in the eighth position where the second field passes its
                    // tt1.
                    vh1.c(titleText, (s71) titleSetter, titleFieldModifier, false, null, bg1.k, null, null, null,
                            true, 0, 0, titleShape, titleColors, composer, 1572912, 12582912, 1966008);
                    StateCell enabled = this.enabled;
                    // Negated flag: enabled holding true gives clickable false, and false gives
                    // true. The cell is read again each time this branch runs.
                    boolean clickable = !(Boolean) enabled.getValue();
                    EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                    // Built inside out: padding on EmptyModifier, then height 56, then width 108.
                    // The second button repeats the same chain.
                    Modifier buttonModifier = SizeModifiers.width(SizeModifiers.height(PaddingModifiers.padding(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 56.0F),
                            108.0F);
                    PaddingValues buttonPadding = PaddingModifiers.paddingValues(2, 8.0F);
                    RoundedCornerShape buttonShape = new RoundedCornerShape(62, 16.0F);
                    Context context = this.context;
                    // The checks are joined with | rather than ||, so composer.i runs for context,
                    // the view model and the scope on every pass, even after one of them returns
                    // true.
                    boolean contextChanged = composer.i(context);
                    UpdateViewModel viewModel = this.density;
                    boolean viewModelChanged = contextChanged | composer.i(viewModel);
                    CoroutineScope coroutineScope = this.theme;
                    boolean inputsChanged = viewModelChanged | composer.i(coroutineScope);
                    Object buttonAction = composer.g7h8();
                    FocusHandle colors = this.colors;
                    StateCell onClick = this.onClick;
                    // A new EmailSubscriptionAction is built and passed to A when any check is
                    // true or g7h8 gave the EMPTY sentinel; otherwise the object from g7h8 is
                    // reused. Its last byte is 0 here and 1 in default.
                    if (inputsChanged || buttonAction == empty) {
                        buttonAction = new EmailSubscriptionAction(context, viewModel, title, coroutineScope, enabled,
                                colors, onClick, (byte) 0);
                        composer.A(buttonAction);
                    }
                    // The action is cast to QueryFactory, and the fourth argument comes from
                    // enabled. The label is a CountdownLambda over enabled and onClick under key
                    // -881331225, and the four colour slots are all 0L.
                    AppButton.button(null, (QueryFactory) buttonAction, buttonModifier, clickable, false, 0L, 0L, 0L, 0L, 56.0F,
                            buttonShape, null, buttonPadding, false, null, null, false, null,
                            UpdateUiKt2.rememberUpdateState(-881331225, new CountdownLambda(enabled, onClick, (byte) 0), composer), composer,
                            805306752, 100663680, 256497);
                    // Matches the first row's qQrRsS; the second row opens only after this call.
                    composer.q(true);

                    // second row: subtitle field and its button
                    RowMeasurePolicy secondRowPolicy = RowMeasurePolicy.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new Logger2((byte) 1)), rowAlignment, composer, 54);
                    int secondRowKeyHash = Long.hashCode(composer.r7s8);
                    CompositionLocalMap secondRowLocalMap = composer.currentCompositionLocalMap();
                    Modifier secondRowModifier = ModifierMaterializer.materialize(composer, fillModifier);
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    gn1.x(setPolicy, composer, secondRowPolicy);
                    gn1.x(setLocalMap, composer, secondRowLocalMap);
                    ComposeBinder.setCompositeKeyHash(secondRowKeyHash, composer, setKeyHash, composer);
                    gn1.x(setModifier, composer, secondRowModifier);
                    StateCell subtitle = this.subtitle;
                    String subtitleText = (String) subtitle.getValue();
                    // This field is tied to the colors FocusHandle, the same object passed to
                    // EmailSubscriptionAction.
                    Modifier subtitleFieldModifier = FocusModifiers.focusRequester(EmptyModifier.INSTANCE, colors);
                    // Only the second field receives a tt1 value, in the eighth argument; the
                    // first field passes null there.
                    tt1 keyboardOptions = new tt1(123);
                    RoundedCornerShape subtitleShape = new RoundedCornerShape(62, 16.0F);
                    sm3 subtitleColors = hk1.f(((ColorScheme) composer.consume(colorSchemeKey)).primary,
                            ((ColorScheme) composer.consume(colorSchemeKey)).primary, composer);
                    // Same caching as the title setter, here bound to subtitle with tag 6.
                    Object subtitleSetter = composer.g7h8();
                    if (subtitleSetter == empty) {
                        subtitleSetter = new ValueSetter(subtitle, (byte) 6);
                        composer.A(subtitleSetter);
                    }
                    vh1.c(subtitleText, (s71) subtitleSetter, subtitleFieldModifier, false, null, bg1.l, null,
                            keyboardOptions, null, true, 0, 0, subtitleShape, subtitleColors, composer, 1572912,
                            12779520, 1933240);
                    StateCell checked = this.checked;
                    // Same negation rule as the first button, driven by checked: true gives false.
                    boolean confirmClickable = !(Boolean) checked.getValue();
                    Modifier confirmModifier = SizeModifiers.width(SizeModifiers.height(PaddingModifiers.padding(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 56.0F),
                            108.0F);
                    PaddingValues confirmPadding = PaddingModifiers.paddingValues(2, 8.0F);
                    RoundedCornerShape confirmShape = new RoundedCornerShape(62, 16.0F);
                    // Same non-short-circuit checks over context, view model and scope, so each
                    // composer.i runs regardless of the earlier results.
                    boolean confirmInputsChanged = composer.i(context) | composer.i(viewModel)
                            | composer.i(coroutineScope);
                    SheetState navigator = this.navigator;
                    // navigator joins the checks through composer.g rather than composer.i, so any
                    // of four checks can force a rebuild. checked, title, subtitle and onChange
                    // are captured by the action but are not among the checks.
                    boolean confirmChanged = confirmInputsChanged | composer.g(navigator);
                    Object confirmAction = composer.g7h8();
                    // A new SendCodeAction with byte 0 is built on a rebuild or when g7h8 gives
                    // the EMPTY sentinel; otherwise the object from g7h8 is used.
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = new SendCodeAction(context, viewModel, checked, title, subtitle,
                                coroutineScope, navigator, this.onChange, (byte) 0);
                        composer.A(confirmAction);
                    }
                    // Second button: its colour slots are 0L as in the first button, and its label
                    // is a ButtonLabelLambda over checked with tag 4, under key -1707034210.
                    AppButton.button(null, (QueryFactory) confirmAction, confirmModifier, confirmClickable, false, 0L, 0L, 0L, 0L, 56.0F,
                            confirmShape, null, confirmPadding, false, null, null, false, null,
                            UpdateUiKt2.rememberUpdateState(-1707034210, new ButtonLabelLambda(checked, (byte) 4), composer), composer,
                            805306752, 100663680, 256497);
                    // The first q(true) matches the second row's qQrRsS and the next matches the
                    // column's, so dropping either would leave a qQrRsS unmatched.
                    composer.q(true);
                    composer.q(true);
                } else {
                    // No rows, fields or actions are built when m3n4 returns false.
                    composer.t9u0();
                }
                return unit;
            }

            // Runs for id 3, which case 1 creates, and for any id other than 0, 1 and 2. It
            // repeats case 2 step by step. The differences are the tags (ValueSetter 7 and 8,
            // action bytes 1, CountdownLambda 1, ButtonLabelLambda 5), the field arguments bg1.p
            // and bg1.q, the rememberUpdateState keys, and the second button's colours.
            default: {
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.m3n4(changed & 1, (changed & 0x11) != 16)) {
                    FillModifier fillModifier = SizeModifiers.FILL_WIDTH;
                    Modifier paddedModifier = PaddingModifiers.padding(fillModifier, 16.0F, 8.0F, 16.0F, 16.0F);
                    ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(new SpacedArrangement(8.0F, true, new Logger2((byte) 1)), Alignment.Start, composer, 6);
                    int keyHash = Long.hashCode(composer.r7s8);
                    CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    a60.c.getClass();
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    NodeSetter setPolicy = UiNodeDefaults.SET_MEASURE_POLICY;
                    gn1.x(setPolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = UiNodeDefaults.SET_LOCALS;
                    gn1.x(setLocalMap, composer, localMap);
                    Integer keyHashBoxed = keyHash;
                    NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
                    gn1.x(setKeyHash, composer, keyHashBoxed);
                    gn1.w(composer);
                    NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
                    gn1.x(setModifier, composer, materialized);

                    // first row: title field and its button
                    SpacedArrangement rowArrangement = new SpacedArrangement(8.0F, true, new Logger2((byte) 1));
                    VerticalAlignment rowAlignment = Alignment.Top;
                    RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.r7s8);
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, fillModifier);
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    gn1.x(setPolicy, composer, rowPolicy);
                    gn1.x(setLocalMap, composer, rowLocalMap);
                    ComposeBinder.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                    gn1.x(setModifier, composer, rowModifier);
                    StateCell title = this.title;
                    String titleText = (String) title.getValue();
                    Modifier titleFieldModifier = FocusModifiers.focusRequester(EmptyModifier.INSTANCE, state);
                    RoundedCornerShape titleShape = new RoundedCornerShape(62, 16.0F);
                    StaticKey colorSchemeKey = ColorSchemes.LocalColorScheme;
                    sm3 titleColors = hk1.f(((ColorScheme) composer.consume(colorSchemeKey)).primary,
                            ((ColorScheme) composer.consume(colorSchemeKey)).primary, composer);
                    Object titleSetter = composer.g7h8();
                    if (titleSetter == empty) {
                        titleSetter = new ValueSetter(title, (byte) 7);
                        composer.A(titleSetter);
                    }
                    vh1.c(titleText, (s71) titleSetter, titleFieldModifier, false, null, bg1.p, null, null, null,
                            true, 0, 0, titleShape, titleColors, composer, 1572912, 12582912, 1966008);
                    StateCell enabled = this.enabled;
                    boolean clickable = !(Boolean) enabled.getValue();
                    EmptyModifier baseModifier = EmptyModifier.INSTANCE;
                    Modifier buttonModifier = SizeModifiers.width(SizeModifiers.height(PaddingModifiers.padding(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 56.0F),
                            108.0F);
                    PaddingValues buttonPadding = PaddingModifiers.paddingValues(2, 8.0F);
                    RoundedCornerShape buttonShape = new RoundedCornerShape(62, 16.0F);
                    Context context = this.context;
                    boolean contextChanged = composer.i(context);
                    UpdateViewModel viewModel = this.density;
                    boolean viewModelChanged = contextChanged | composer.i(viewModel);
                    CoroutineScope coroutineScope = this.theme;
                    boolean inputsChanged = viewModelChanged | composer.i(coroutineScope);
                    Object buttonAction = composer.g7h8();
                    FocusHandle colors = this.colors;
                    StateCell onClick = this.onClick;
                    if (inputsChanged || buttonAction == empty) {
                        buttonAction = new EmailSubscriptionAction(context, viewModel, title, coroutineScope, enabled,
                                colors, onClick, (byte) 1);
                        composer.A(buttonAction);
                    }
                    AppButton.button(null, (QueryFactory) buttonAction, buttonModifier, clickable, false, 0L, 0L, 0L, 0L, 56.0F,
                            buttonShape, null, buttonPadding, false, null, null, false, null,
                            UpdateUiKt2.rememberUpdateState(2090457125, new CountdownLambda(enabled, onClick, (byte) 1), composer), composer,
                            805306752, 100663680, 256497);
                    composer.q(true);

                    // second row: subtitle field and its button
                    RowMeasurePolicy secondRowPolicy = RowMeasurePolicy.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new Logger2((byte) 1)), rowAlignment, composer, 54);
                    int secondRowKeyHash = Long.hashCode(composer.r7s8);
                    CompositionLocalMap secondRowLocalMap = composer.currentCompositionLocalMap();
                    Modifier secondRowModifier = ModifierMaterializer.materialize(composer, fillModifier);
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    gn1.x(setPolicy, composer, secondRowPolicy);
                    gn1.x(setLocalMap, composer, secondRowLocalMap);
                    ComposeBinder.setCompositeKeyHash(secondRowKeyHash, composer, setKeyHash, composer);
                    gn1.x(setModifier, composer, secondRowModifier);
                    StateCell subtitle = this.subtitle;
                    String subtitleText = (String) subtitle.getValue();
                    Modifier subtitleFieldModifier = FocusModifiers.focusRequester(EmptyModifier.INSTANCE, colors);
                    tt1 keyboardOptions = new tt1(123);
                    RoundedCornerShape subtitleShape = new RoundedCornerShape(62, 16.0F);
                    sm3 subtitleColors = hk1.f(((ColorScheme) composer.consume(colorSchemeKey)).primary,
                            ((ColorScheme) composer.consume(colorSchemeKey)).primary, composer);
                    Object subtitleSetter = composer.g7h8();
                    if (subtitleSetter == empty) {
                        subtitleSetter = new ValueSetter(subtitle, (byte) 8);
                        composer.A(subtitleSetter);
                    }
                    vh1.c(subtitleText, (s71) subtitleSetter, subtitleFieldModifier, false, null, bg1.q, null,
                            keyboardOptions, null, true, 0, 0, subtitleShape, subtitleColors, composer, 1572912,
                            12779520, 1933240);
                    StateCell checked = this.checked;
                    boolean confirmClickable = !(Boolean) checked.getValue();
                    Modifier confirmModifier = SizeModifiers.width(SizeModifiers.height(PaddingModifiers.padding(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 56.0F),
                            108.0F);
                    PaddingValues confirmPadding = PaddingModifiers.paddingValues(2, 8.0F);
                    RoundedCornerShape confirmShape = new RoundedCornerShape(62, 16.0F);
                    // Only here does a button get colours: the scheme's error and onError longs
                    // fill the sixth and seventh arguments, where case 2 passes 0L. The call's
                    // final int also differs from case 2.
                    long containerColor = ((ColorScheme) composer.consume(colorSchemeKey)).error;
                    long contentColor = ((ColorScheme) composer.consume(colorSchemeKey)).onError;
                    boolean confirmInputsChanged = composer.i(context) | composer.i(viewModel)
                            | composer.i(coroutineScope);
                    SheetState navigator = this.navigator;
                    boolean confirmChanged = confirmInputsChanged | composer.g(navigator);
                    Object confirmAction = composer.g7h8();
                    if (confirmChanged || confirmAction == empty) {
                        confirmAction = new SendCodeAction(context, viewModel, checked, title, subtitle,
                                coroutineScope, navigator, this.onChange, (byte) 1);
                        composer.A(confirmAction);
                    }
                    AppButton.button(null, (QueryFactory) confirmAction, confirmModifier, confirmClickable, false, containerColor,
                            contentColor, 0L, 0L, 56.0F, confirmShape, null, confirmPadding, false, null, null, false,
                            null, UpdateUiKt2.rememberUpdateState(1264754140, new ButtonLabelLambda(checked, (byte) 5), composer), composer,
                            805306752, 100663680, 256401);
                    // Same closing pair as in case 2: first the second row, then the column.
                    composer.q(true);
                    composer.q(true);
                } else {
                    // When m3n4 returns false, only t9u0 runs.
                    composer.t9u0();
                }
                return unit;
            }
        }
    }
}
