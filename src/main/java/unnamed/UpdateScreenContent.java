/*
 * Builds a vertical list inside a Compose composer: a header row with a logo, a fixed title and a
 * version line taken from packageInfo, then three tappable rows with dividers between them. The
 * constructor stores eight values, and i reads them on every pass and uses variant to choose
 * between two near-identical emission paths. Click handlers are created only when the composer
 * slot read through g7h8 holds the EMPTY sentinel, and are then stored with A. The second row
 * reads busyState to set its click flag and checkingState to choose its status text and its
 * trailing widget. Each node opened with qQrRsS is closed by a later q(true), and the column, row
 * and inner-column nesting depends on that pairing staying balanced.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import android.content.pm.PackageInfo;

import com.quavolin.fusionupdater.R;

/**
 * Holds the inputs for one rendering and implements g81 through i, which receives the composer and
 * a changed-flags value as plain Objects and casts them itself. All fields are final and are set
 * once in the constructor.
 */
public final class UpdateScreenContent implements g81 {
    /**
     * Selects the emission path in i: the value 0 takes the first case, and every other byte
     * value, negative ones included, falls to default.
     */
    public final  byte                                    variant;
    /**
     * Wrapped in the ActionHandler attached to the header row. Because that handler is built only
     * when the slot is empty, a stored handler keeps the cell it was built with.
     */
    public final  StateCell                                     onLogoClick;
    /**
     * Despite its name, this value is used only as the size passed to SizeModifiers.size for the
     * four leading icons (logo, check, history, last row). The trailing arrow icons get a null
     * modifier instead.
     */
    public final  float                                   padding;
    /**
     * Dereferenced for versionName whenever i emits content, so a null packageInfo throws a
     * NullPointerException on that pass. When the m3n4 check fails, it is never read.
     */
    public final  PackageInfo                             packageInfo;
    /**
     * Cast to Boolean and negated to get the check row's click flag, and also handed to the
     * ToggleHandler. A stored null would fail on unboxing.
     */
    public final  StateCell                                     busyState;
    /**
     * Read as a Boolean twice in a pass: once to pick the status text and once to choose between
     * spinner and arrow. It is also passed to the ToggleHandler together with busyState.
     */
    public final  StateCell                                     checkingState;
    /**
     * Wrapped in the ActionHandler for the third row, with id 4 in case 0 and 28 in default.
     */
    public final  StateCell                                     onHistoryClick;
    /**
     * Wrapped in the ActionHandler for the last row, with id 5 in case 0 and 29 in default.
     */
    public final  StateCell                                     onDonateClick;

    /**
     * Stores every argument unchanged, with no null checks. The parameter order differs from the
     * field order, so variant comes last here but is the first field.
     */
    public UpdateScreenContent(
        StateCell onLogoClick,
        float padding,
        PackageInfo packageInfo,
        StateCell busyState,
        StateCell checkingState,
        StateCell onHistoryClick,
        StateCell onDonateClick,
        byte variant
    ) {
        this.variant = variant;
        this.onLogoClick = onLogoClick;
        this.padding = padding;
        this.packageInfo = packageInfo;
        this.busyState = busyState;
        this.checkingState = checkingState;
        this.onHistoryClick = onHistoryClick;
        this.onDonateClick = onDonateClick;
    }

    /**
     * Casts composerObject to Composer and changedObject to Integer. Any other type raises
     * ClassCastException, and a null changedObject fails when it is unboxed to int.
     */
    @Override
    public final Object i(Object composerObject, Object changedObject) {
        // Copies the fields and shared constants into locals once, so both cases work from the
        // same values for the whole pass.
        byte variant = this.variant;
        // Compared by identity with each value returned by g7h8. Only a match causes a handler to
        // be built and stored.
        Sentinel sentinel = Sentinels.EMPTY;
        // Passed to composer.l for every node that is opened while p5q6 is set.
        NodeConstructor composerKey = LayoutNode.CONSTRUCTOR;
        // The single base modifier for the outer column, the icon sizes, the divider padding and
        // the 8.0F gaps.
        EmptyModifier dp = EmptyModifier.INSTANCE;
        StateCell onDonateClick = this.onDonateClick;
        StateCell onHistoryClick = this.onHistoryClick;
        StateCell checkingState = this.checkingState;
        StateCell busyState = this.busyState;
        PackageInfo packageInfo = this.packageInfo;
        float padding = this.padding;
        StateCell onLogoClick = this.onLogoClick;
        // Both variants draw the same rows; they differ in handler ids, group keys and icon descriptions.
        switch (variant) {
            // In this case the header, third and last rows use ActionHandler ids 3, 4 and 5, and
            // the toggle uses 0.
            case 0: {
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                // Takes bit 0 of the flags and whether the low two bits differ from 2. For
                // example, 2 gives (0, false), 3 gives (1, true) and 6 gives (0, false). When m3n4
                // returns false, nothing below is emitted and t9u0 runs instead.
                if (composer.m3n4(intValue & 1, (intValue & 3) != 2)) {
                    // Arrangement.Top with Alignment.Start is the pair used for the outer column
                    // and for each of the four inner text columns.
                    EnumEntry offsets = Arrangement.Top;
                    HorizontalAlignment composeKey = Alignment.Start;
                    ColumnMeasurePolicy firstLayout = Layouts.rememberLayout(offsets, composeKey, composer, 0);
                    // Long.hashCode folds the 64-bit r7s8 into an int as (int)(v ^ (v >>> 32)).
                    // For example, 0x1_0000_0002 gives 1 ^ 2 = 3. The same fold is repeated before
                    // every node.
                    int keyHash = Long.hashCode(composer.r7s8);
                    CompositionLocalMap measurePolicy = composer.currentCompositionLocalMap();
                    // Materialized from the bare EmptyModifier, so the outer column adds no size,
                    // padding or click behavior of its own.
                    Modifier modifier = ModifierMaterializer.materialize(composer, dp);
                    a60.c.getClass();

                    // Opens the outer column. The final q(true) of this case closes it, after all
                    // four rows and three dividers.
                    composer.qQrRsS();
                    // When p5q6 is set, the node is created through l with the LayoutNode
                    // constructor; otherwise D is called. The four setters below run on both
                    // branches.
                    if (composer.p5q6) {
                        composer.l(composerKey);
                    } else {
                        composer.D();
                    }
                    // The setters apply measure policy, locals, key hash and modifier in that
                    // order. Every node in this method keeps the same sequence, with all four
                    // values gathered before qQrRsS.
                    NodeSetter setLayout = UiNodeDefaults.SET_MEASURE_POLICY;
                    gn1.x(setLayout, composer, firstLayout);
                    NodeSetter setMeasure = UiNodeDefaults.SET_LOCALS;
                    gn1.x(setMeasure, composer, measurePolicy);
                    Integer boxedKey = keyHash;
                    NodeSetter setDensity = UiNodeDefaults.SET_KEY_HASH;
                    gn1.x(setDensity, composer, boxedKey);
                    // Only the outer column calls gn1.w after setting the key hash. The nested
                    // nodes pass the hash through ComposeBinder.setCompositeKeyHash instead.
                    gn1.w(composer);

                    NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
                    gn1.x(setModifier, composer, modifier);
                    // FILL_WIDTH, held in tint, is the base of all four row modifiers. Clickable
                    // and then padding 16.0F and 10.0F are layered on it in the same order each
                    // time.
                    FillModifier tint = SizeModifiers.FILL_WIDTH;
                    // Reads the next slot. Only when it is the EMPTY sentinel is a new
                    // ActionHandler built and stored with A; any other value is cast to
                    // QueryFactory and used as it is.
                    Object action = composer.g7h8();
                    if (action == sentinel) {
                        action = new ActionHandler(onLogoClick, (byte) 3);
                        composer.A(action);
                    }
                    // The header row passes false and 15 to clickable together with its handler.
                    // The third and last rows pass the same pair.
                    Modifier modifier1 = PaddingModifiers.padding(
                            ClickableModifiers.clickable(tint, false, null, (QueryFactory) action, 15), 16.0F, 10.0F
                    );
                    // All four rows center their children vertically and use Arrangement.Start,
                    // and the same pair is reused for every rowMeasurePolicy call.
                    VerticalAlignment arrangementKey = Alignment.CenterVertically;
                    SpacedArrangement alignmentKey = Arrangement.Start;
                    RowMeasurePolicy layout1 = RowMeasurePolicy.rowMeasurePolicy(alignmentKey, arrangementKey, composer, 48);
                    int keyHash1 = Long.hashCode(composer.r7s8);
                    CompositionLocalMap measurePolicy1 = composer.currentCompositionLocalMap();
                    Modifier modifier2 = ModifierMaterializer.materialize(composer, modifier1);
                    composer.qQrRsS();
                    if (composer.p5q6) composer.l(composerKey);
                    else composer.D();
                    gn1.x(setLayout, composer, layout1);
                    gn1.x(setMeasure, composer, measurePolicy1);
                    ComposeBinder.setCompositeKeyHash(keyHash1, composer, setDensity, composer);
                    gn1.x(setModifier, composer, modifier2);
                    // Header row content: a logo sized by padding, an 8.0F gap, a title and
                    // version column, and then a trailing arrow.
                    IconPainter painter0 = PainterResources.painterResource(R.drawable.ic_logo, composer, 0);
                    Modifier modifier3 = SizeModifiers.size(dp, padding);
                    long iconColor = Color2.UNSPECIFIED;
                    // The logo has a null content description and the UNSPECIFIED color. That same
                    // color value is reused for every icon in this case.
                    Icon.icon(painter0, null, modifier3, iconColor, composer, 3128, 0);
                    yl1.b(composer, od3.m(dp, 8.0F));
                    Modifier modifier4 = EmptyModifier.INSTANCE;
                    // The inner column is opened inside the row and closed before the arrow icon
                    // is added, so the arrow sits beside the two text lines rather than under
                    // them.
                    ColumnMeasurePolicy secondLayout = Layouts.rememberLayout(offsets, composeKey, composer, 0);
                    int keyHash2 = Long.hashCode(composer.r7s8);
                    CompositionLocalMap measurePolicy2 = composer.currentCompositionLocalMap();
                    Modifier modifier5 = ModifierMaterializer.materialize(composer, modifier4);
                    composer.qQrRsS();
                    if (composer.p5q6) composer.l(composerKey);
                    else composer.D();
                    gn1.x(setLayout, composer, secondLayout);
                    gn1.x(setMeasure, composer, measurePolicy2);
                    ComposeBinder.setCompositeKeyHash(keyHash2, composer, setDensity, composer);
                    gn1.x(setModifier, composer, modifier5);
                    TextStyle titleStyle = ThemeAccess.typography(composer).bodyLarge;
                    FontWeightSpec fontFamily = FontWeightSpec.MEDIUM;
                    // The title is the fixed literal "FusionUpdater" in bodyLarge copied with
                    // FontWeightSpec.MEDIUM. Each row title below is styled the same way.
                    qo3.c("FusionUpdater", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyle.copy(titleStyle, 0L, 0L, fontFamily, null, 0L, 0L, null, 16777211), composer, 6, 0, 131070);
                    // Built from the prefix "v" and packageInfo.versionName, so it follows the
                    // installed package rather than a constant.
                    String versionText = xe2.i("v", packageInfo.versionName);
                    TextStyle subtitleStyle = ThemeAccess.typography(composer).bodyMedium;
                    // The color from ta1.h is applied to the second text line in all four rows.
                    long subtleColor = ta1.h;
                    qo3.c(versionText, null, subtleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            subtitleStyle, composer, 0, 0, 131066);
                    // Closes the header's inner column, so the arrow that follows is a sibling of
                    // the column inside the row.
                    composer.q(true);

                    IconPainter painter1 = PainterResources.painterResource(R.drawable.ic_arrow_right, composer, 0);
                    Icon.icon(painter1, null, null, iconColor, composer, 3128, 4);
                    // Closes the header row. The divider after it therefore lands in the outer
                    // column.
                    composer.q(true);

                    // Each divider gets padding(dp, 16.0F, 0.0F, 2) and a surfaceVariant copy made
                    // with 0.5F. The same call separates each pair of rows.
                    UpdateUiKt2.DividerLine(PaddingModifiers.padding(dp, 16.0F, 0.0F, 2), 0.0F,
                            Color2.copy(0.5F, ThemeAccess.colors(composer).surfaceVariant), composer, 6, 2);
                    // The inverse of busyState on this pass: busy true gives false, and busy false
                    // gives true.
                    boolean enabled = !(Boolean) busyState.getValue();
                    Object checkingAction = composer.g7h8();
                    StateCell checkingHolder;
                    if (checkingAction == sentinel) {
                        // checkingHolder is set to checkingState on both branches. Assigning it
                        // inside the constructor call only avoids a second read when the handler
                        // is new.
                        checkingAction = new ToggleHandler(checkingHolder = checkingState, busyState, (byte) 0);
                        composer.A(checkingAction);
                    } else checkingHolder = checkingState;
                    QueryFactory checkingCallback = (QueryFactory) checkingAction;
                    // The StateCell is viewed as a Compose State, and both reads below go through
                    // getValue on it.
                    State checking = checkingHolder;
                    Modifier modifier6 = PaddingModifiers.padding(
                            ClickableModifiers.clickable(tint, enabled, null, checkingCallback, 14), 16.0F, 10.0F);
                    RowMeasurePolicy layout2 = RowMeasurePolicy.rowMeasurePolicy(alignmentKey, arrangementKey, composer, 48);
                    int keyHash3 = Long.hashCode(composer.r7s8);
                    CompositionLocalMap measurePolicy3 = composer.currentCompositionLocalMap();
                    Modifier modifier7 = ModifierMaterializer.materialize(composer, modifier6);
                    composer.qQrRsS();
                    if (composer.p5q6) composer.l(composerKey);
                    else composer.D();
                    gn1.x(setLayout, composer, layout2);
                    gn1.x(setMeasure, composer, measurePolicy3);
                    ComposeBinder.setCompositeKeyHash(keyHash3, composer, setDensity, composer);
                    gn1.x(setModifier, composer, modifier7);

                    IconPainter painter2 = PainterResources.painterResource(R.drawable.ic_check_update, composer, 0);
                    // In this case the check icon carries a content description string, unlike the
                    // logo and arrow icons, which pass null.
                    Icon.icon(painter2, "\u68c0\u67e5\u66f4\u65b0", SizeModifiers.size(dp, padding), iconColor, composer, 3128, 0);

                    yl1.b(composer, od3.m(dp, 8.0F));
                    Modifier modifier8 = EmptyModifier.INSTANCE;
                    ColumnMeasurePolicy thirdLayout = Layouts.rememberLayout(offsets, composeKey, composer, 0);
                    int keyHash4 = Long.hashCode(composer.r7s8);
                    CompositionLocalMap measurePolicy4 = composer.currentCompositionLocalMap();
                    Modifier modifier9 = ModifierMaterializer.materialize(composer, modifier8);
                    composer.qQrRsS();
                    if (composer.p5q6) composer.l(composerKey);
                    else composer.D();
                    gn1.x(setLayout, composer, thirdLayout);
                    gn1.x(setMeasure, composer, measurePolicy4);
                    ComposeBinder.setCompositeKeyHash(keyHash4, composer, setDensity, composer);
                    gn1.x(setModifier, composer, modifier9);

                    qo3.c("\u68c0\u67e5\u66f4\u65b0", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyle.copy(ThemeAccess.typography(composer).bodyLarge, 0L, 0L, fontFamily, null, 0L, 0L, null, 16777211),
                            composer, 6, 0, 131070);

                    // Picks the status line from checkingState: true selects the first string and
                    // false selects the second. The value is read again below, so both reads see
                    // the same pass's state.
                    String statusText = (Boolean) checking.getValue()
                            ? "\u6b63\u5728\u68c0\u67e5\u66f4\u65b0\u2026"
                            : "\u83b7\u53d6\u6700\u65b0\u7248\u672c";
                    qo3.c(statusText, null, subtleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ThemeAccess.typography(composer).bodyMedium, composer, 0, 0, 131066);
                    composer.q(true);

                    // While checking is true, the trailing slot shows a 20.0F circular progress
                    // indicator with a 2.0F stroke; otherwise it shows the arrow icon.
                    if ((Boolean) checking.getValue()) {
                        // Each branch opens its own group with a different integer and closes it
                        // with q(false). This keeps the node structure balanced whichever branch
                        // runs.
                        composer.gGhHiI(-113322809);
                        ProgressIndicator.circular(SizeModifiers.size(dp, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                        composer.q(false);
                    } else {
                        composer.gGhHiI(-113087612);
                        IconPainter arrowPainter0 = PainterResources.painterResource(R.drawable.ic_arrow_right, composer, 0);
                        Icon.icon(arrowPainter0, null, null, iconColor, composer, 3128, 4);
                        composer.q(false);
                    }

                    // Closes the check row after the conditional group. A q(true) placed before
                    // the group would end the row early.
                    composer.q(true);
                    UpdateUiKt2.DividerLine(PaddingModifiers.padding(dp, 16.0F, 0.0F, 2), 0.0F,
                            Color2.copy(0.5F, ThemeAccess.colors(composer).surfaceVariant), composer, 6, 2);

                    // Same slot-and-sentinel pattern as the header, with onHistoryClick and id 4.
                    Object historyAction = composer.g7h8();
                    if (historyAction == sentinel) {
                        historyAction = new ActionHandler(onHistoryClick, (byte) 4);
                        composer.A(historyAction);
                    }
                    Modifier modifier10 = PaddingModifiers.padding(
                            ClickableModifiers.clickable(tint, false, null, (QueryFactory) historyAction, 15), 16.0F, 10.0F);
                    RowMeasurePolicy layout3 = RowMeasurePolicy.rowMeasurePolicy(alignmentKey, arrangementKey, composer, 48);
                    int keyHash5 = Long.hashCode(composer.r7s8);
                    CompositionLocalMap measurePolicy5 = composer.currentCompositionLocalMap();
                    Modifier modifier11 = ModifierMaterializer.materialize(composer, modifier10);
                    composer.qQrRsS();
                    if (composer.p5q6) composer.l(composerKey);
                    else composer.D();
                    gn1.x(setLayout, composer, layout3);
                    gn1.x(setMeasure, composer, measurePolicy5);
                    ComposeBinder.setCompositeKeyHash(keyHash5, composer, setDensity, composer);
                    gn1.x(setModifier, composer, modifier11);

                    IconPainter painter3 = PainterResources.painterResource(R.drawable.ic_history_version, composer, 0);
                    // Leading icon for the third row, sized by padding and given a description
                    // string in this case.
                    Icon.icon(painter3, "\u5386\u53f2\u7248\u672c", SizeModifiers.size(dp, padding), iconColor, composer, 3128, 0);

                    yl1.b(composer, od3.m(dp, 8.0F));
                    Modifier modifier12 = EmptyModifier.INSTANCE;
                    ColumnMeasurePolicy fourthLayout = Layouts.rememberLayout(offsets, composeKey, composer, 0);
                    int keyHash6 = Long.hashCode(composer.r7s8);
                    CompositionLocalMap measurePolicy6 = composer.currentCompositionLocalMap();
                    Modifier modifier13 = ModifierMaterializer.materialize(composer, modifier12);
                    composer.qQrRsS();
                    if (composer.p5q6) composer.l(composerKey);
                    else composer.D();
                    gn1.x(setLayout, composer, fourthLayout);
                    gn1.x(setMeasure, composer, measurePolicy6);
                    ComposeBinder.setCompositeKeyHash(keyHash6, composer, setDensity, composer);
                    gn1.x(setModifier, composer, modifier13);

                    // The third row has two text lines, a bodyLarge MEDIUM title and a bodyMedium
                    // line in the ta1.h color. Both are fixed strings, so nothing from state
                    // changes them.
                    qo3.c("\u5386\u53f2\u7248\u672c", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyle.copy(ThemeAccess.typography(composer).bodyLarge, 0L, 0L, fontFamily, null, 0L, 0L, null, 16777211),
                            composer, 6, 0, 131070);
                    qo3.c("\u67e5\u770b\u5e94\u7528\u66f4\u65b0\u8bb0\u5f55", null, subtleColor, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, ThemeAccess.typography(composer).bodyMedium, composer, 6, 0, 131066);
                    composer.q(true);

                    IconPainter arrowPainter1 = PainterResources.painterResource(R.drawable.ic_arrow_right, composer, 0);
                    Icon.icon(arrowPainter1, null, null, iconColor, composer, 3128, 4);
                    // Closes the third row. The divider that follows is added to the outer column
                    // again.
                    composer.q(true);

                    UpdateUiKt2.DividerLine(PaddingModifiers.padding(dp, 16.0F, 0.0F, 2), 0.0F,
                            Color2.copy(0.5F, ThemeAccess.colors(composer).surfaceVariant), composer, 6, 2);

                    // Same pattern for the last row, with onDonateClick and id 5.
                    Object donateAction = composer.g7h8();
                    if (donateAction == sentinel) {
                        donateAction = new ActionHandler(onDonateClick, (byte) 5);
                        composer.A(donateAction);
                    }
                    Modifier modifier14 = PaddingModifiers.padding(
                            ClickableModifiers.clickable(tint, false, null, (QueryFactory) donateAction, 15), 16.0F, 10.0F);
                    RowMeasurePolicy layout4 = RowMeasurePolicy.rowMeasurePolicy(alignmentKey, arrangementKey, composer, 48);
                    int keyHash7 = Long.hashCode(composer.r7s8);
                    CompositionLocalMap measurePolicy7 = composer.currentCompositionLocalMap();
                    Modifier modifier15 = ModifierMaterializer.materialize(composer, modifier14);
                    composer.qQrRsS();
                    if (composer.p5q6) composer.l(composerKey);
                    else composer.D();
                    gn1.x(setLayout, composer, layout4);
                    gn1.x(setMeasure, composer, measurePolicy7);
                    ComposeBinder.setCompositeKeyHash(keyHash7, composer, setDensity, composer);
                    gn1.x(setModifier, composer, modifier15);

                    IconPainter painter4 = PainterResources.painterResource(R.drawable.ic_piggy_bank, composer, 0);
                    // In both cases, the last row is the only leading icon that keeps a
                    // description string.
                    Icon.icon(painter4, "\u6350\u8d60", SizeModifiers.size(dp, padding), iconColor, composer, 3128, 0);

                    yl1.b(composer, od3.m(dp, 8.0F));
                    Modifier modifier16 = EmptyModifier.INSTANCE;
                    ColumnMeasurePolicy fifthLayout = Layouts.rememberLayout(offsets, composeKey, composer, 0);
                    int keyHash8 = Long.hashCode(composer.r7s8);
                    CompositionLocalMap measurePolicy8 = composer.currentCompositionLocalMap();
                    Modifier modifier17 = ModifierMaterializer.materialize(composer, modifier16);
                    composer.qQrRsS();
                    if (composer.p5q6) composer.l(composerKey);
                    else composer.D();
                    gn1.x(setLayout, composer, fifthLayout);
                    gn1.x(setMeasure, composer, measurePolicy8);
                    ComposeBinder.setCompositeKeyHash(keyHash8, composer, setDensity, composer);
                    gn1.x(setModifier, composer, modifier17);

                    qo3.c("\u6350\u8d60", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyle.copy(ThemeAccess.typography(composer).bodyLarge, 0L, 0L, fontFamily, null, 0L, 0L, null, 16777211),
                            composer, 6, 0, 131070);
                    qo3.c("\u652f\u6301\u5f00\u53d1\u8005", null, subtleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ThemeAccess.typography(composer).bodyMedium, composer, 6, 0, 131066);
                    // Closes the last row's text column. The arrow added next completes the row.
                    composer.q(true);

                    IconPainter arrowPainter2 = PainterResources.painterResource(R.drawable.ic_arrow_right, composer, 0);
                    Icon.icon(arrowPainter2, null, null, iconColor, composer, 3128, 4);
                    composer.q(true);

                    // Closes the outer column opened at the start of this case, balancing the
                    // ninth qQrRsS with the ninth q(true).
                    composer.q(true);
                } else {
                    // Reached when m3n4 returns false. No nodes are opened or closed on this path,
                    // and the handlers and state cells are not read.
                    composer.t9u0();
                }
                // Both the emitting path and the t9u0 path return the same nu3.b.
                return nu3.b;
            }
            // Any non-zero variant. The node sequence matches case 0, but the handler ids are 27,
            // 28 and 29, the toggle uses 3, the group keys differ, and the check and history icons
            // pass null descriptions.
            default: {
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) changedObject;
                // Same flag test as case 0. For example, 7 gives (1, true) and 10 gives (0,
                // false), and the second result sends control to t9u0.
                if (composer.m3n4(intValue & 1, (intValue & 3) != 2)) {
                    EnumEntry offsets = Arrangement.Top;
                    HorizontalAlignment composeKey = Alignment.Start;
                    ColumnMeasurePolicy firstLayout = Layouts.rememberLayout(offsets, composeKey, composer, 0);
                    int keyHash = Long.hashCode(composer.r7s8);
                    CompositionLocalMap measurePolicy = composer.currentCompositionLocalMap();
                    Modifier modifier = ModifierMaterializer.materialize(composer, dp);
                    a60.c.getClass();

                    // Opens the outer column for this variant. The last of the three consecutive
                    // q(true) calls at the end closes it.
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(composerKey);
                    } else {
                        composer.D();
                    }
                    NodeSetter setLayout = UiNodeDefaults.SET_MEASURE_POLICY;
                    gn1.x(setLayout, composer, firstLayout);
                    NodeSetter setMeasure = UiNodeDefaults.SET_LOCALS;
                    gn1.x(setMeasure, composer, measurePolicy);
                    Integer boxedKey = keyHash;
                    NodeSetter setDensity = UiNodeDefaults.SET_KEY_HASH;
                    gn1.x(setDensity, composer, boxedKey);
                    gn1.w(composer);

                    NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
                    gn1.x(setModifier, composer, modifier);
                    FillModifier tint = SizeModifiers.FILL_WIDTH;
                    // The handler is created only when the slot holds the sentinel. It is then
                    // stored with A and reused while the slot keeps it.
                    Object logoAction = composer.g7h8();
                    if (logoAction == sentinel) {
                        // Id 27 replaces the 3 used in case 0 for the same onLogoClick cell.
                        logoAction = new ActionHandler(onLogoClick, (byte) 27);
                        composer.A(logoAction);
                    }
                    Modifier modifier1 = PaddingModifiers.padding(
                            ClickableModifiers.clickable(tint, false, null, (QueryFactory) logoAction, 15), 16.0F, 10.0F
                    );
                    VerticalAlignment arrangementKey = Alignment.CenterVertically;
                    SpacedArrangement alignmentKey = Arrangement.Start;
                    RowMeasurePolicy layout1 = RowMeasurePolicy.rowMeasurePolicy(alignmentKey, arrangementKey, composer, 48);
                    int keyHash1 = Long.hashCode(composer.r7s8);
                    CompositionLocalMap measurePolicy1 = composer.currentCompositionLocalMap();
                    Modifier modifier2 = ModifierMaterializer.materialize(composer, modifier1);
                    composer.qQrRsS();
                    if (composer.p5q6) composer.l(composerKey);
                    else composer.D();
                    gn1.x(setLayout, composer, layout1);
                    gn1.x(setMeasure, composer, measurePolicy1);
                    ComposeBinder.setCompositeKeyHash(keyHash1, composer, setDensity, composer);
                    gn1.x(setModifier, composer, modifier2);
                    IconPainter painter0 = PainterResources.painterResource(R.drawable.ic_logo, composer, 0);
                    Modifier modifier3 = SizeModifiers.size(dp, padding);
                    long iconColor = Color2.UNSPECIFIED;
                    Icon.icon(painter0, null, modifier3, iconColor, composer, 3128, 0);
                    yl1.b(composer, od3.m(dp, 8.0F));
                    Modifier modifier4 = EmptyModifier.INSTANCE;
                    ColumnMeasurePolicy secondLayout = Layouts.rememberLayout(offsets, composeKey, composer, 0);
                    int keyHash2 = Long.hashCode(composer.r7s8);
                    CompositionLocalMap measurePolicy2 = composer.currentCompositionLocalMap();
                    Modifier modifier5 = ModifierMaterializer.materialize(composer, modifier4);
                    composer.qQrRsS();
                    if (composer.p5q6) composer.l(composerKey);
                    else composer.D();
                    gn1.x(setLayout, composer, secondLayout);
                    gn1.x(setMeasure, composer, measurePolicy2);
                    ComposeBinder.setCompositeKeyHash(keyHash2, composer, setDensity, composer);
                    gn1.x(setModifier, composer, modifier5);
                    TextStyle titleStyle = ThemeAccess.typography(composer).bodyLarge;
                    FontWeightSpec fontFamily = FontWeightSpec.MEDIUM;
                    qo3.c("FusionUpdater", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyle.copy(titleStyle, 0L, 0L, fontFamily, null, 0L, 0L, null, 16777211), composer, 6, 0, 131070);
                    // The version text is derived exactly as in case 0, so packageInfo must be
                    // non-null here as well.
                    String versionText = xe2.i("v", packageInfo.versionName);
                    TextStyle subtitleStyle = ThemeAccess.typography(composer).bodyMedium;
                    long subtleColor = ta1.h;
                    qo3.c(versionText, null, subtleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            subtitleStyle, composer, 0, 0, 131066);
                    composer.q(true);
                    IconPainter painter1 = PainterResources.painterResource(R.drawable.ic_arrow_right, composer, 0);
                    Icon.icon(painter1, null, null, iconColor, composer, 3128, 4);
                    composer.q(true);
                    UpdateUiKt2.DividerLine(PaddingModifiers.padding(dp, 16.0F, 0.0F, 2), 0.0F,
                            Color2.copy(0.5F, ThemeAccess.colors(composer).surfaceVariant), composer, 6, 2);
                    // As in case 0, a true busyState makes this false, and the flag is recomputed
                    // on every pass rather than stored.
                    boolean enabled = !(Boolean) busyState.getValue();
                    Object checkingAction = composer.g7h8();
                    StateCell checkingHolder;
                    if (checkingAction == sentinel) {
                        // Toggle id 3 here, compared with 0 in case 0. The same two state cells
                        // are passed.
                        checkingAction = new ToggleHandler(checkingHolder = checkingState, busyState, (byte) 3);
                        composer.A(checkingAction);
                    } else checkingHolder = checkingState;
                    QueryFactory checkingCallback = (QueryFactory) checkingAction;
                    State checking = checkingHolder;
                    Modifier modifier6 = PaddingModifiers.padding(
                            ClickableModifiers.clickable(tint, enabled, null, checkingCallback, 14), 16.0F, 10.0F);
                    RowMeasurePolicy layout2 = RowMeasurePolicy.rowMeasurePolicy(alignmentKey, arrangementKey, composer, 48);
                    int keyHash3 = Long.hashCode(composer.r7s8);
                    CompositionLocalMap measurePolicy3 = composer.currentCompositionLocalMap();
                    Modifier modifier7 = ModifierMaterializer.materialize(composer, modifier6);
                    composer.qQrRsS();
                    if (composer.p5q6) composer.l(composerKey);
                    else composer.D();
                    gn1.x(setLayout, composer, layout2);
                    gn1.x(setMeasure, composer, measurePolicy3);
                    ComposeBinder.setCompositeKeyHash(keyHash3, composer, setDensity, composer);
                    gn1.x(setModifier, composer, modifier7);
                    IconPainter painter2 = PainterResources.painterResource(R.drawable.ic_check_update, composer, 0);
                    // Here the check icon gets a null description, while the row's title text
                    // still carries the same string.
                    Icon.icon(painter2, null, SizeModifiers.size(dp, padding), iconColor, composer, 3128, 0);
                    yl1.b(composer, od3.m(dp, 8.0F));
                    Modifier modifier8 = EmptyModifier.INSTANCE;
                    ColumnMeasurePolicy thirdLayout = Layouts.rememberLayout(offsets, composeKey, composer, 0);
                    int keyHash4 = Long.hashCode(composer.r7s8);
                    CompositionLocalMap measurePolicy4 = composer.currentCompositionLocalMap();
                    Modifier modifier9 = ModifierMaterializer.materialize(composer, modifier8);
                    composer.qQrRsS();
                    if (composer.p5q6) composer.l(composerKey);
                    else composer.D();
                    gn1.x(setLayout, composer, thirdLayout);
                    gn1.x(setMeasure, composer, measurePolicy4);
                    ComposeBinder.setCompositeKeyHash(keyHash4, composer, setDensity, composer);
                    gn1.x(setModifier, composer, modifier9);
                    qo3.c("\u68c0\u67e5\u66f4\u65b0", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyle.copy(ThemeAccess.typography(composer).bodyLarge, 0L, 0L, fontFamily, null, 0L, 0L, null, 16777211),
                            composer, 6, 0, 131070);
                    // The same two-way choice as in case 0, driven by the current checkingState
                    // value.
                    String statusText = (Boolean) checking.getValue()
                            ? "\u6b63\u5728\u68c0\u67e5\u66f4\u65b0\u2026"
                            : "\u83b7\u53d6\u6700\u65b0\u7248\u672c";
                    qo3.c(statusText, null, subtleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ThemeAccess.typography(composer).bodyMedium, composer, 0, 0, 131066);
                    composer.q(true);
                    if ((Boolean) checking.getValue()) {
                        // These group integers differ from those in case 0, so the two variants do
                        // not share group keys for the spinner or arrow choice.
                        composer.gGhHiI(1599332559);
                        ProgressIndicator.circular(SizeModifiers.size(dp, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                        composer.q(false);
                    } else {
                        composer.gGhHiI(1599567756);
                        IconPainter arrowPainter0 = PainterResources.painterResource(R.drawable.ic_arrow_right, composer, 0);
                        Icon.icon(arrowPainter0, null, null, iconColor, composer, 3128, 4);
                        composer.q(false);
                    }
                    // Closes the check row after the conditional group, as in case 0.
                    composer.q(true);
                    UpdateUiKt2.DividerLine(PaddingModifiers.padding(dp, 16.0F, 0.0F, 2), 0.0F,
                            Color2.copy(0.5F, ThemeAccess.colors(composer).surfaceVariant), composer, 6, 2);
                    Object historyAction = composer.g7h8();
                    if (historyAction == sentinel) {
                        // Id 28 for onHistoryClick in this variant.
                        historyAction = new ActionHandler(onHistoryClick, (byte) 28);
                        composer.A(historyAction);
                    }
                    Modifier modifier10 = PaddingModifiers.padding(
                            ClickableModifiers.clickable(tint, false, null, (QueryFactory) historyAction, 15), 16.0F, 10.0F);
                    RowMeasurePolicy layout3 = RowMeasurePolicy.rowMeasurePolicy(alignmentKey, arrangementKey, composer, 48);
                    int keyHash5 = Long.hashCode(composer.r7s8);
                    CompositionLocalMap measurePolicy5 = composer.currentCompositionLocalMap();
                    Modifier modifier11 = ModifierMaterializer.materialize(composer, modifier10);
                    composer.qQrRsS();
                    if (composer.p5q6) composer.l(composerKey);
                    else composer.D();
                    gn1.x(setLayout, composer, layout3);
                    gn1.x(setMeasure, composer, measurePolicy5);
                    ComposeBinder.setCompositeKeyHash(keyHash5, composer, setDensity, composer);
                    gn1.x(setModifier, composer, modifier11);
                    IconPainter painter3 = PainterResources.painterResource(R.drawable.ic_history_version, composer, 0);
                    // The history icon also has a null description in this variant.
                    Icon.icon(painter3, null, SizeModifiers.size(dp, padding), iconColor, composer, 3128, 0);
                    yl1.b(composer, od3.m(dp, 8.0F));
                    Modifier modifier12 = EmptyModifier.INSTANCE;
                    ColumnMeasurePolicy fourthLayout = Layouts.rememberLayout(offsets, composeKey, composer, 0);
                    int keyHash6 = Long.hashCode(composer.r7s8);
                    CompositionLocalMap measurePolicy6 = composer.currentCompositionLocalMap();
                    Modifier modifier13 = ModifierMaterializer.materialize(composer, modifier12);
                    composer.qQrRsS();
                    if (composer.p5q6) composer.l(composerKey);
                    else composer.D();
                    gn1.x(setLayout, composer, fourthLayout);
                    gn1.x(setMeasure, composer, measurePolicy6);
                    ComposeBinder.setCompositeKeyHash(keyHash6, composer, setDensity, composer);
                    gn1.x(setModifier, composer, modifier13);
                    qo3.c("\u5386\u53f2\u7248\u672c", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyle.copy(ThemeAccess.typography(composer).bodyLarge, 0L, 0L, fontFamily, null, 0L, 0L, null, 16777211),
                            composer, 6, 0, 131070);
                    qo3.c("\u67e5\u770b\u5e94\u7528\u66f4\u65b0\u8bb0\u5f55", null, subtleColor, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, ThemeAccess.typography(composer).bodyMedium, composer, 6, 0, 131066);
                    composer.q(true);
                    IconPainter arrowPainter1 = PainterResources.painterResource(R.drawable.ic_arrow_right, composer, 0);
                    Icon.icon(arrowPainter1, null, null, iconColor, composer, 3128, 4);
                    composer.q(true);
                    UpdateUiKt2.DividerLine(PaddingModifiers.padding(dp, 16.0F, 0.0F, 2), 0.0F,
                            Color2.copy(0.5F, ThemeAccess.colors(composer).surfaceVariant), composer, 6, 2);
                    Object donateAction = composer.g7h8();
                    if (donateAction == sentinel) {
                        // Id 29 for onDonateClick. The last row's icon below still keeps its
                        // description string.
                        donateAction = new ActionHandler(onDonateClick, (byte) 29);
                        composer.A(donateAction);
                    }
                    Modifier modifier14 = PaddingModifiers.padding(
                            ClickableModifiers.clickable(tint, false, null, (QueryFactory) donateAction, 15), 16.0F, 10.0F);
                    RowMeasurePolicy layout4 = RowMeasurePolicy.rowMeasurePolicy(alignmentKey, arrangementKey, composer, 48);
                    int keyHash7 = Long.hashCode(composer.r7s8);
                    CompositionLocalMap measurePolicy7 = composer.currentCompositionLocalMap();
                    Modifier modifier15 = ModifierMaterializer.materialize(composer, modifier14);
                    composer.qQrRsS();
                    if (composer.p5q6) composer.l(composerKey);
                    else composer.D();
                    gn1.x(setLayout, composer, layout4);
                    gn1.x(setMeasure, composer, measurePolicy7);
                    ComposeBinder.setCompositeKeyHash(keyHash7, composer, setDensity, composer);
                    gn1.x(setModifier, composer, modifier15);
                    IconPainter painter4 = PainterResources.painterResource(R.drawable.ic_piggy_bank, composer, 0);
                    Icon.icon(painter4, "\u6350\u8d60", SizeModifiers.size(dp, padding), iconColor, composer, 3128, 0);
                    yl1.b(composer, od3.m(dp, 8.0F));
                    Modifier modifier16 = EmptyModifier.INSTANCE;
                    ColumnMeasurePolicy fifthLayout = Layouts.rememberLayout(offsets, composeKey, composer, 0);
                    int keyHash8 = Long.hashCode(composer.r7s8);
                    CompositionLocalMap measurePolicy8 = composer.currentCompositionLocalMap();
                    Modifier modifier17 = ModifierMaterializer.materialize(composer, modifier16);
                    composer.qQrRsS();
                    if (composer.p5q6) composer.l(composerKey);
                    else composer.D();
                    gn1.x(setLayout, composer, fifthLayout);
                    gn1.x(setMeasure, composer, measurePolicy8);
                    ComposeBinder.setCompositeKeyHash(keyHash8, composer, setDensity, composer);
                    gn1.x(setModifier, composer, modifier17);
                    qo3.c("\u6350\u8d60", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            TextStyle.copy(ThemeAccess.typography(composer).bodyLarge, 0L, 0L, fontFamily, null, 0L, 0L, null, 16777211),
                            composer, 6, 0, 131070);
                    qo3.c("\u652f\u6301\u5f00\u53d1\u8005", null, subtleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ThemeAccess.typography(composer).bodyMedium, composer, 6, 0, 131066);
                    composer.q(true);
                    IconPainter arrowPainter2 = PainterResources.painterResource(R.drawable.ic_arrow_right, composer, 0);
                    Icon.icon(arrowPainter2, null, null, iconColor, composer, 3128, 4);
                    // Closes the last row. The following q(true) closes the outer column, which
                    // completes the nine open and close pairs.
                    composer.q(true);
                    composer.q(true);
                } else {
                    // Nothing is emitted on this path, and the fields go unread.
                    composer.t9u0();
                }
                return nu3.b;
            }
        }
    }
}
