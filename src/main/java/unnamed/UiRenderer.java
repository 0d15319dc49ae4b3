/*
 * One h81 implementation whose g method renders one of five composable bodies, chosen by the
 * variant byte, from the three captured objects. Variant 0 shows announcement markdown over two
 * action buttons. Variant 1 shows a thread-count slider bounded by 1 and 16, with end labels.
 * Variant 2 returns a vs3 modifier tied to the current lifecycle. Variant 3 lays out a brand
 * picker whose confirm button depends on a selection. Any other variant shows a fixed message over
 * view and share buttons. The captured fields are plain Objects that each body casts to the roles
 * it expects.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import android.content.Context;
import android.net.Uri;

public final class UiRenderer implements h81 {
    // Selects which of the bodies in g() is rendered.
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The variant passed here must match the casts in g, because each body reads first, second and
     * third as different types.
     */
    public UiRenderer(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes variant 3 and stores the arguments out of order: qualifier goes to second, onItemClick
     * to first and state to third. Case 3 reads them back as onCancel, onConfirm and
     * selectedBrand.
     */
    public UiRenderer(QueryFactory qualifier, StateCell state, s71 onItemClick) {
        this.variant = (byte) 3;
        this.second = qualifier;
        this.first = onItemClick;
        this.third = state;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                Announcement announcement = (Announcement) this.first;
                QueryFactory onRemindLater = (QueryFactory) this.second;
                QueryFactory onNeverRemind = (QueryFactory) this.third;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // The body is rendered unless bit 16 is set and bit 1 is clear, as in 16. In that
                // case the composer may skip, and t9u0 runs instead.
                if (composer.m3n4(intValue & 1, (intValue & 17) != 16)) {
                    String content = announcement.content;
                    FillModifier modifier = SizeModifiers.FILL_WIDTH;
                    // The text uses onBackground at 0.6 alpha and a copy of bodyMedium with its
                    // size, letter spacing and line height replaced through ki1.r.
                    MarkdownText.renderMarkdown(content, PaddingModifiers.padding(modifier, 16.0f, 0.0f, 2), Color2.copy(0.6f, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onBackground), 0, TextStyle.copy(((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium, 0L, ki1.r(15), null, null, ki1.r(0), ki1.r(20), null, 16646013), null, null, null, null, new TextAlignment(3), 0L, null, true, composer, 48, 24576, 14312);
                    // The second and third captured QueryFactory objects become the two button
                    // actions, in that order.
                    QueryFactoryDialog.actionButtons("\u7a0d\u540e\u63d0\u793a", "\u4e0d\u518d\u63d0\u793a", onRemindLater, onNeverRemind, null, false, false, 16.0f, 16.0f, 16.0f, 0L, composer, 918552630, 1136);
                } else {
                    composer.t9u0();
                }
                return nu3.b;
            }
            case 1: {
                n9 scope = (n9) obj;
                Composer composer = (Composer) obj2;
                IntStateHolder threadCount = (IntStateHolder) this.first;
                DownloadViewModel downloadViewModel = (DownloadViewModel) this.second;
                IntStateHolder otherState = (IntStateHolder) this.third;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                if (composer.m3n4(intValue & 1, (intValue & 17) != 16)) {
                    FillModifier modifier = SizeModifiers.FILL_WIDTH;
                    Modifier padded = PaddingModifiers.padding(modifier, 48.0f, 4.0f, 16.0f, 4.0f);
                    // Column emission follows a fixed order: measure policy, key hash, locals,
                    // materialized modifier, then qQrRsS to start the node. A new node is created
                    // when p5q6 is true, otherwise D() reuses the existing one, and only then are
                    // the properties written. The matching close is the second q(true) below.
                    ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                    int columnHash = Long.hashCode(composer.r7s8);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, padded);
                    a60.c.getClass();
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.D();
                    }
                    gn1.x(ms0.uy, composer, columnPolicy);
                    gn1.x(ms0.bd, composer, columnLocals);
                    gn1.x(ms0.$b_, composer, Integer.valueOf(columnHash));
                    gn1.w(composer);
                    gn1.x(ms0.qp, composer, columnModifier);
                    // The label and the slider value both use yl1.n(count, 1, 16), so the text and
                    // the slider always show the same number.
                    String label = ComposeOutlines.concat("\u5f53\u524d\u7ebf\u7a0b\uff1a", yl1.n(threadCount.getIntValue(), 1, 16));
                    TextStyle textStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
                    Text.text(label, PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 4.0f, 7), ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                    int sliderValue = yl1.n(threadCount.getIntValue(), 1, 16);
                    IntSpan range = new IntSpan(1, 16, 1);
                    // The change callback is cached in the composer slot and rebuilt only when
                    // threadCount changes or the slot still holds Sentinels.EMPTY. composer.A
                    // stores the new instance for later passes.
                    boolean valueChanged = composer.g(threadCount);
                    Object onValueChangeSlot = composer.g7h8();
                    if (valueChanged || onValueChangeSlot == Sentinels.EMPTY) {
                        onValueChangeSlot = new ValueChangeAction(threadCount, (byte) 0);
                        composer.A(onValueChangeSlot);
                    }
                    s71 onValueChange = (s71) onValueChangeSlot;
                    // The bitwise | makes both checks run every time, even when the first one
                    // already reports a change.
                    boolean finishChanged = composer.g(threadCount) | composer.i(downloadViewModel);
                    Object onFinishedSlot = composer.g7h8();
                    if (finishChanged || onFinishedSlot == Sentinels.EMPTY) {
                        // The finish callback captures the view model, threadCount and the third
                        // captured state, and is handed to the slider for when dragging ends.
                        onFinishedSlot = new TripleAction(downloadViewModel, threadCount, otherState, (byte) 8);
                        composer.A(onFinishedSlot);
                    }
                    UiUtils.intSlider(sliderValue, onValueChange, null, range, (QueryFactory) onFinishedSlot, false, 0L, 0L, composer, 0);
                    Modifier rowPadding = PaddingModifiers.padding(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    // SpaceBetween places the first label at the row's start and the second at its
                    // end.
                    RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.Top, composer, 6);
                    int rowHash = Long.hashCode(composer.r7s8);
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, rowPadding);
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.D();
                    }
                    gn1.x(ms0.uy, composer, rowPolicy);
                    gn1.x(ms0.bd, composer, rowLocals);
                    // The row records its key hash through ComposeBinder with
                    // UiNodeDefaults.SET_KEY_HASH, where the column used ms0.$b_ followed by
                    // gn1.w.
                    ComposeBinder.setCompositeKeyHash(rowHash, composer, UiNodeDefaults.SET_KEY_HASH, composer);
                    gn1.x(ms0.qp, composer, rowModifier);
                    TextStyle minLabelStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodySmall;
                    Text.text("1 \u7ebf\u7a0b", null, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, minLabelStyle, composer, 0, 0, 131066);
                    TextStyle maxLabelStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodySmall;
                    Text.text("16 \u7ebf\u7a0b", null, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, maxLabelStyle, composer, 0, 0, 131066);
                    // Two closes are needed: the first ends the row and the second ends the column
                    // opened above. Dropping either one unbalances the composer's node stack.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.t9u0();
                }
                return nu3.b;
            }
            case 2: {
                ug1 updateGroup = (ug1) this.first;
                wl spec = (wl) this.second;
                eh1 source = (eh1) this.third;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                modifier.getClass();
                // The group opened with this key must be closed by q(false) before returning, on
                // both paths through the tg1.b check.
                composer.gGhHiI(126567020);
                // The lifecycle comes from the LifecycleOwner held in composition local i12.b, so
                // the modifier follows whichever owner encloses this composable.
                Modifier result = new vs3<>(updateGroup, spec, source, ((LifecycleOwner) composer.consume(i12.b)).getLifecycle());
                // The extra DeviceUtils.withLayer(...).e(w61.b) chain applies only when the group is tg1.b.
                if (updateGroup == tg1.b) {
                    result = DeviceUtils.withLayer(result, 0.0f, 0.0f, 0L, null, false, 0L, 0L, 1048575).then(w61.b);
                }
                composer.q(false);
                return result;
            }
            case 3: {
                // Role order matches the variant-3 constructor: second is the cancel action, first
                // is the confirm callback and third is the selected brand cell.
                QueryFactory onCancel = (QueryFactory) this.second;
                s71 onConfirm = (s71) this.first;
                StateCell selectedBrand = (StateCell) this.third;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer.m3n4(intValue & 1, (intValue & 17) != 16)) {
                    FillModifier modifier = SizeModifiers.FILL_WIDTH;
                    Modifier padded = PaddingModifiers.padding(modifier, 16.0f, 0.0f, 2);
                    ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                    int columnHash = Long.hashCode(composer.r7s8);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, padded);
                    a60.c.getClass();
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.D();
                    }
                    gn1.x(ms0.uy, composer, columnPolicy);
                    gn1.x(ms0.bd, composer, columnLocals);
                    gn1.x(ms0.$b_, composer, Integer.valueOf(columnHash));
                    gn1.w(composer);
                    gn1.x(ms0.qp, composer, columnModifier);
                    Modifier listPadding = PaddingModifiers.padding(modifier, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    cr colors = bd0.t(((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).surface, composer);
                    // A card at 16 corner radius with surface colours is drawn above the surface
                    // that holds the brand content.
                    bg1.c(listPadding, new RoundedCornerShape(62, 16.0f), colors, null, AnimationSpecFactory.CARD_CONTENT, composer, 196614);
                    Modifier surfacePadding = PaddingModifiers.padding(modifier, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    long surfaceColor = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).surface;
                    // The surface content is a remembered StateContent reading the same
                    // selectedBrand cell that gates the confirm button below.
                    Surfaces.surface(surfacePadding, new RoundedCornerShape(62, 16.0f), surfaceColor, 0L, 0.0f, UpdateUiKt2.rememberUpdateState(-1233921509, new StateContent(selectedBrand, (byte) 2), composer), composer, 12804102, 72);
                    // With no brand chosen the cell is null, so the flag is false.
                    boolean hasSelection = (Brand) selectedBrand.getValue() != null;
                    boolean confirmChanged = composer.g(onConfirm) | composer.g(onCancel);
                    Object onConfirmSlot = composer.g7h8();
                    if (confirmChanged || onConfirmSlot == Sentinels.EMPTY) {
                        // ConfirmAction is rebuilt only when onConfirm or onCancel change. It
                        // captures the selectedBrand cell itself, not its current value.
                        onConfirmSlot = new ConfirmAction(onCancel, selectedBrand, onConfirm);
                        composer.A(onConfirmSlot);
                    }
                    // hasSelection fills the argument slot that cases 0 and the default set to
                    // false, and the next flag is true here but false there.
                    QueryFactoryDialog.actionButtons("\u53d6\u6d88", "\u786e\u8ba4", onCancel, (QueryFactory) onConfirmSlot, null, hasSelection, true, 0.0f, 0.0f, 0.0f, 0L, composer, 1572918, 1936);
                    composer.q(true);
                } else {
                    composer.t9u0();
                }
                return nu3.b;
            }
            default: {
                // For the default variant, first is the Context, second the Uri and third the ov3
                // passed to the share action.
                Context context = (Context) this.first;
                Uri uri = (Uri) this.second;
                ov3 shareHelper = (ov3) this.third;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer.m3n4(intValue & 1, (intValue & 17) != 16)) {
                    FillModifier modifier = SizeModifiers.FILL_WIDTH;
                    Text.text("\u5df2\u4fdd\u5b58\u5230\u76f8\u518c Pictures/FusionUpdater", PaddingModifiers.padding(modifier, 16.0f, 0.0f, 2), Color2.copy(0.6f, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onBackground), 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, TextStyle.copy(((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium, 0L, ki1.r(15), null, null, ki1.r(0), ki1.r(20), null, 16646013), composer, 54, 0, 130040);
                    // The view action is rebuilt when the context or the uri changes, and the
                    // share action also when the ov3 changes. Both are cached through the same
                    // slot-and-sentinel pattern as the other bodies.
                    boolean viewChanged = composer.i(context) | composer.i(uri);
                    Object onViewSlot = composer.g7h8();
                    if (viewChanged || onViewSlot == Sentinels.EMPTY) {
                        onViewSlot = new PairAction(context, uri, (byte) 26);
                        composer.A(onViewSlot);
                    }
                    QueryFactory onView = (QueryFactory) onViewSlot;
                    boolean shareChanged = composer.i(context) | composer.i(uri) | composer.i(shareHelper);
                    Object onShareSlot = composer.g7h8();
                    if (shareChanged || onShareSlot == Sentinels.EMPTY) {
                        onShareSlot = new TripleAction(context, uri, shareHelper, (byte) 18);
                        composer.A(onShareSlot);
                    }
                    QueryFactoryDialog.actionButtons("\u67e5\u770b", "\u5206\u4eab", onView, (QueryFactory) onShareSlot, null, false, false, 16.0f, 16.0f, 16.0f, 0L, composer, 918552630, 1136);
                } else {
                    composer.t9u0();
                }
                return nu3.b;
            }
        }
    }
}
