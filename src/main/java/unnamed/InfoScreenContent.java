/*
 * Renders one of several small Compose UI panels, chosen by a byte kind, as the body of a
 * three-argument content lambda. invoke casts its arguments to a column scope, a composer and an
 * integer of dirty flags. It then either emits one layout node with children or skips the whole
 * group. Kinds come in pairs with identical layouts that differ only in the byte codes given to
 * helper handlers and in group keys: 5 and 1 hold two cards whose second card nests kind 3 or 2, 4
 * and 0 show an image beside a button, 3 and 2 show a clickable row, and 6 and any other value
 * show a linked text block. Every branch hands the stored context to what it creates.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.quavolin.fusionupdater.R;

/**
 * Both fields are final and set only in the constructor, so an instance keeps one kind and one
 * context; a different panel needs a new instance, as kinds 5 and 1 do for their nested cards.
 */
public final class InfoScreenContent implements ThreeArgLambda {

    /**
     * Chooses the switch branch in invoke: 0 through 6 select specific branches, and any other
     * byte, such as 7 or -1, falls to the default branch, which draws the same text block as kind
     * 6.
     */
    public final byte kind;
    /**
     * Passed on by every branch to the handlers, card content or nested instance it creates;
     * branches that remember handlers also test it with changed, so a new context rebuilds them.
     */
    public final Context context;

    /**
     * Takes the context before the kind, the reverse of field order; kinds 5 and 1 below build
     * their nested instances this way with kinds 3 and 2.
     */
    public InfoScreenContent(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Each branch casts the first argument to ColumnScope, the second to Composer and the third to
     * Integer, so arguments of other types throw ClassCastException and a null third argument
     * throws NullPointerException at intValue. Each branch returns Unit.INSTANCE, whether it drew
     * or skipped.
     */
    @Override
    public final Object invoke(final Object $this$RunDialog, final Object $composer, final Object $dirty) {
        // Case labels are listed out of numeric order; every case ends in a return, so none falls
        // through into the next.
        switch (this.kind) {
            case 5:
                // Column holding two cards: a stateful one and the Alipay entry
                ColumnScope scope = (ColumnScope) $this$RunDialog;
                // Every remember, node and skip call in this branch goes through this one
                // composer.
                Composer composer = (Composer) $composer;
                // These dirty flags decide below whether this pass can be skipped.
                int dirty = ((Integer) $dirty).intValue();
                // getClass is called only for its side effect of throwing NullPointerException
                // when the scope is null; the scope is not otherwise used in this branch.
                scope.getClass();
                // With dirty 16 the arguments are 0 and false, with 17 they are 1 and true, and
                // with 0 they are 0 and true; when shouldExecute returns false the else branch
                // skips the group and nothing is emitted.
                if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
                    // A slot equal to Sentinels.EMPTY means nothing is stored yet, so the state is
                    // created once holding false and stored; later passes get the same state
                    // object back.
                    Object localLast = composer.rememberedValue();
                    if (localLast == Sentinels.EMPTY) {
                        localLast = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(localLast);
                    }
                    // This one state object is handed to the first card's content, so whatever
                    // that content writes to it outlives a single pass of this lambda.
                    ValueHolder2 expanded = (ValueHolder2) localLast;
                    Modifier modifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0f, 0.0f, 16.0f, 16.0f, 2);
                    // Column layout with Start arrangement and Start alignment; it becomes the
                    // node's measure policy below.
                    ColumnMeasurePolicy arrangement = Layouts.rememberLayout(Arrangement.Start, Alignment.Start, composer, 0);
                    // Long.hashCode folds the 64-bit key to an int by XOR of its two halves, so a
                    // compound key hash of 0x100000002 becomes 1 ^ 2 = 3.
                    int cacheKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap measurePolicy = composer.currentCompositionLocalMap();
                    // The modifier is materialized against this composer before the node starts,
                    // and the result is what gets set on the node.
                    Modifier scope2 = StringUtils3.materialize(composer, modifier);
                    ThemeAccess.INSTANCE.getClass();
                    // When the composer is inserting, a fresh node is created from
                    // LayoutNode.CONSTRUCTOR; otherwise the existing node is reused and only the
                    // setters below update it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in this order on every pass: measure policy, composition
                    // locals, key hash, then modifier, with applyKeyHash between the key hash and
                    // the modifier.
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, arrangement);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, measurePolicy);
                    ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, Integer.valueOf(cacheKey));
                    ComposeBinder.applyKeyHash(composer);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, scope2);
                    // Spacing modifier for the first card only; the second card gets
                    // EmptyModifier, so this padding applies to the first card alone.
                    Modifier cardModifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    RoundedCornerShape cardShape = new RoundedCornerShape(62, 16.0f);
                    // The first card's content is the stateful card content built from the
                    // remembered flag, the context and byte 1, wrapped by rememberUpdateState
                    // under key -1100718067; the scheme's surface color becomes the container
                    // color.
                    Cards.card(cardModifier, cardShape,
                            CardColorDefaults.containerColors(((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).surface, composer), null,
                            UpdateUiKt2.rememberUpdateState(-1100718067, new StatefulCardContent(expanded, this.context, (byte) 1), composer), composer, 196614);
                    // The second card nests a new InfoScreenContent of kind 3 on each pass under
                    // key -1599036412, so its row is drawn by the case 3 branch of that instance.
                    Cards.card(EmptyModifier.INSTANCE, new RoundedCornerShape(62, 16.0f),
                            CardColorDefaults.containerColors(((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).surface, composer), null,
                            UpdateUiKt2.rememberUpdateState(-1599036412, new InfoScreenContent(this.context, (byte) 3), composer), composer, 196614);
                    // Closes the node opened by startReusableNode; the output of both card calls
                    // belongs to it.
                    composer.endNode(true);
                } else {
                    // Taken when shouldExecute returned false: no state is read and no card is
                    // emitted on this pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // WeChat donation QR code with a "save and open WeChat" button
                ColumnScope drawScope3 = (ColumnScope) $this$RunDialog;
                Composer composer3 = (Composer) $composer;
                int dirty3 = ((Integer) $dirty).intValue();
                // Null check on the scope only, as in every other branch.
                drawScope3.getClass();
                // Same skip test as kind 5.
                if (composer3.shouldExecute(dirty3 & 1, (dirty3 & 17) != 16)) {
                    // Zero padding on every side, given through the single-value overload.
                    Modifier modifier3 = PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f);
                    // Row layout with vertically centered children, so the image and the button
                    // line up on their centers.
                    RowMeasurePolicy alignment3 = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer3, 48);
                    int cacheKey3 = Long.hashCode(composer3.compoundKeyHash);
                    CompositionLocalMap measurePolicy3 = composer3.currentCompositionLocalMap();
                    Modifier scope13 = StringUtils3.materialize(composer3, modifier3);
                    ThemeAccess.INSTANCE.getClass();
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer3.useNode();
                    }
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer3, alignment3);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer3, measurePolicy3);
                    ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer3, Integer.valueOf(cacheKey3));
                    ComposeBinder.applyKeyHash(composer3);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer3, scope13);
                    // The drawable resource is drawn at size 140 with a content description
                    // string, as the row's first child.
                    CacheKey.image(PainterResources.painterResource(R.drawable.img_wechat_donation_qr, composer3, 0), "\u5fae\u4fe1\u6536\u6b3e\u7801", SizeModifiers.size(EmptyModifier.INSTANCE, 140.0f), null, null, 0.0f, composer3, 440);
                    // changed reports whether the context differs from the one recorded on the
                    // last pass; with a new context the click handler is rebuilt so it holds the
                    // current one.
                    boolean invalid = composer3.changed(this.context);
                    Object localLast3 = composer3.rememberedValue();
                    if (invalid || localLast3 == Sentinels.EMPTY) {
                        // Byte 5 selects this handler's action; the matching kind 0 branch builds
                        // the same layout with byte 1 instead.
                        localLast3 = new ClickActionHandler(this.context, (byte) 5);
                        composer3.updateRememberedValue(localLast3);
                    }
                    Modifier paddingSides3 = PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0f, 8.0f, 16.0f, 12.0f);
                    // Button-like surface with the label string and the remembered handler, in the
                    // scheme's primary color with bodyMedium type, as the row's second child.
                    FusionEffects.FusionDialogSurface("\u4fdd\u5b58\u4e8c\u7ef4\u7801\u5e76\u6253\u5f00\u5fae\u4fe1", (QueryFactory) localLast3, paddingSides3, false, false, 0L,
                            ((ColorScheme) composer3.consume(ColorSchemeKt.LocalColorScheme)).primary,
                            0L, 0L, 36.0f, null, ((Typography) composer3.consume(TypographyLocal.LocalTypography)).bodyMedium, null, false, null, null, false, null, null, composer3, 805330950, 0, 521640);
                    // Closes the row node holding the image and the surface.
                    composer3.endNode(true);
                } else {
                    // Skipped pass: neither the image nor the surface is emitted and the handler
                    // slot is not read.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // Clickable "Alipay" row
                ColumnScope scope4 = (ColumnScope) $this$RunDialog;
                Composer composer4 = (Composer) $composer;
                int dirty4 = ((Integer) $dirty).intValue();
                // Null check on the scope only.
                scope4.getClass();
                if (composer4.shouldExecute(dirty4 & 1, (dirty4 & 17) != 16)) {
                    // The click handler is remembered before the node starts, because it has to be
                    // part of the modifier the node is given.
                    boolean invalid3 = composer4.changed(this.context);
                    Object localLast4 = composer4.rememberedValue();
                    if (invalid3 || localLast4 == Sentinels.EMPTY) {
                        // Byte 4 selects this row's action; kind 2 draws the same row with byte 0.
                        localLast4 = new ClickActionHandler(this.context, (byte) 4);
                        composer4.updateRememberedValue(localLast4);
                    }
                    // Padding is layered over the clickable modifier, so the click handler is
                    // attached to the whole row node rather than to the text or the icon.
                    Modifier columnModifier4 = PaddingModifiers.padding(ClickableModifiers.clickable(EmptyModifier.INSTANCE, false, null, (QueryFactory) localLast4, 15), 16.0f);
                    // Row layout, start-arranged and vertically centered, for the label and the
                    // trailing icon.
                    RowMeasurePolicy columnContent4 = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer4, 54);
                    int cacheKey4 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocalMap measurePolicy4 = composer4.currentCompositionLocalMap();
                    Modifier columnContentModifier4 = StringUtils3.materialize(composer4, columnModifier4);
                    ThemeAccess.INSTANCE.getClass();
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer4.useNode();
                    }
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer4, columnContent4);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer4, measurePolicy4);
                    ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer4, Integer.valueOf(cacheKey4));
                    ComposeBinder.applyKeyHash(composer4);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer4, columnContentModifier4);
                    // Typography and colors are read from the composition locals on each pass, so
                    // a theme change reaches the row on its next pass.
                    TextStyle textStyle4 = ((Typography) composer4.consume(TypographyLocal.LocalTypography)).bodySmall;
                    // The label is drawn in the primary color with the bodySmall style.
                    Text.showText("\u652f\u4ed8\u5b9d", null, ((ColorScheme) composer4.consume(ColorSchemeKt.LocalColorScheme)).primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, composer4, 6, 0, 131066);
                    // The arrow icon follows the label in the row, with its own content
                    // description and an unspecified tint color.
                    Icon.icon(PainterResources.painterResource(R.drawable.ic_arrow_right, composer4, 0), "\u6253\u5f00\u652f\u4ed8\u5b9d", null, Color2.UNSPECIFIED, composer4, 3128, 4);
                    // Closes the row node; the text and the icon are its children.
                    composer4.endNode(true);
                } else {
                    // Skipped pass: the handler slot is not read and the row is not emitted.
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // Clickable "Alipay" row
                ColumnScope scope5 = (ColumnScope) $this$RunDialog;
                Composer composer5 = (Composer) $composer;
                int dirty5 = ((Integer) $dirty).intValue();
                scope5.getClass();
                // Same skip test as the other branches.
                if (composer5.shouldExecute(dirty5 & 1, (dirty5 & 17) != 16)) {
                    // Same context check as kind 3; only the handler byte differs.
                    boolean invalid4 = composer5.changed(this.context);
                    Object localLast5 = composer5.rememberedValue();
                    if (invalid4 || localLast5 == Sentinels.EMPTY) {
                        // Byte 0 here against byte 4 in kind 3 is the only difference between the
                        // two rows.
                        localLast5 = new ClickActionHandler(this.context, (byte) 0);
                        composer5.updateRememberedValue(localLast5);
                    }
                    // As in kind 3, the clickable modifier is built first and then padded, and the
                    // result is materialized for the row node.
                    Modifier columnModifier = PaddingModifiers.padding(ClickableModifiers.clickable(EmptyModifier.INSTANCE, false, null, (QueryFactory) localLast5, 15), 16.0f);
                    RowMeasurePolicy columnContent6 = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer5, 54);
                    int cacheKey6 = Long.hashCode(composer5.compoundKeyHash);
                    CompositionLocalMap measurePolicy6 = composer5.currentCompositionLocalMap();
                    Modifier columnContentModifier6 = StringUtils3.materialize(composer5, columnModifier);
                    ThemeAccess.INSTANCE.getClass();
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer5.useNode();
                    }
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer5, columnContent6);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer5, measurePolicy6);
                    ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer5, Integer.valueOf(cacheKey6));
                    ComposeBinder.applyKeyHash(composer5);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer5, columnContentModifier6);
                    TextStyle textStyle6 = ((Typography) composer5.consume(TypographyLocal.LocalTypography)).bodySmall;
                    // Label in the primary color with bodySmall, matching kind 3.
                    Text.showText("\u652f\u4ed8\u5b9d", null, ((ColorScheme) composer5.consume(ColorSchemeKt.LocalColorScheme)).primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle6, composer5, 6, 0, 131066);
                    // Trailing arrow icon, as in kind 3.
                    Icon.icon(PainterResources.painterResource(R.drawable.ic_arrow_right, composer5, 0), "\u6253\u5f00\u652f\u4ed8\u5b9d", null, Color2.UNSPECIFIED, composer5, 3128, 4);
                    // Closes the row node with the text and icon as children.
                    composer5.endNode(true);
                } else {
                    // Skipped pass: nothing is emitted.
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Column holding two cards: a stateful one and the Alipay entry
                ColumnScope scope6 = (ColumnScope) $this$RunDialog;
                Composer composer6 = (Composer) $composer;
                int dirty6 = ((Integer) $dirty).intValue();
                scope6.getClass();
                // Same skip test as kind 5.
                if (composer6.shouldExecute(dirty6 & 1, (dirty6 & 17) != 16)) {
                    // Created once with false and reused on later passes, as in kind 5.
                    Object localLast6 = composer6.rememberedValue();
                    if (localLast6 == Sentinels.EMPTY) {
                        localLast6 = StateFactory.mutableStateOf(Boolean.FALSE);
                        composer6.updateRememberedValue(localLast6);
                    }
                    // Handed to the first card's content, which can change it across passes.
                    ValueHolder2 expanded2 = (ValueHolder2) localLast6;
                    Modifier modifier6 = PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0f, 0.0f, 16.0f, 16.0f, 2);
                    ColumnMeasurePolicy arrangement2 = Layouts.rememberLayout(Arrangement.Start, Alignment.Start, composer6, 0);
                    int cacheKey7 = Long.hashCode(composer6.compoundKeyHash);
                    CompositionLocalMap measurePolicy7 = composer6.currentCompositionLocalMap();
                    Modifier scope7 = StringUtils3.materialize(composer6, modifier6);
                    ThemeAccess.INSTANCE.getClass();
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer6.useNode();
                    }
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer6, arrangement2);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer6, measurePolicy7);
                    ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer6, Integer.valueOf(cacheKey7));
                    ComposeBinder.applyKeyHash(composer6);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer6, scope7);
                    Modifier cardModifier6 = PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    RoundedCornerShape cardShape6 = new RoundedCornerShape(62, 16.0f);
                    // First card content uses byte 0 and key 910262485, where kind 5 uses byte 1
                    // and key -1100718067.
                    Cards.card(cardModifier6, cardShape6,
                            CardColorDefaults.containerColors(((ColorScheme) composer6.consume(ColorSchemes.LocalColorScheme)).surface, composer6), null,
                            UpdateUiKt2.rememberUpdateState(910262485, new StatefulCardContent(expanded2, this.context, (byte) 0), composer6), composer6, 196614);
                    // Second card nests kind 2 under key 60939724, so this panel's row is the byte
                    // 0 variant.
                    Cards.card(EmptyModifier.INSTANCE, new RoundedCornerShape(62, 16.0f),
                            CardColorDefaults.containerColors(((ColorScheme) composer6.consume(ColorSchemes.LocalColorScheme)).surface, composer6), null,
                            UpdateUiKt2.rememberUpdateState(60939724, new InfoScreenContent(this.context, (byte) 2), composer6), composer6, 196614);
                    // Closes the column node holding both cards.
                    composer6.endNode(true);
                } else {
                    // Skipped pass: the remembered flag is not read and no card is emitted.
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                // Disclaimer with clickable project links
                ColumnScope scope8 = (ColumnScope) $this$RunDialog;
                Composer composer8 = (Composer) $composer;
                int dirty8 = ((Integer) $dirty).intValue();
                scope8.getClass();
                // Same skip test as the other branches.
                if (composer8.shouldExecute(dirty8 & 1, (dirty8 & 17) != 16)) {
                    // Padding of 16 on all sides around the whole text block.
                    Modifier modifier8 = PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0f);
                    // Column layout, so the title sits above the body text.
                    ColumnMeasurePolicy arrangement3 = Layouts.rememberLayout(Arrangement.Start, Alignment.Start, composer8, 0);
                    int cacheKey9 = Long.hashCode(composer8.compoundKeyHash);
                    CompositionLocalMap measurePolicy9 = composer8.currentCompositionLocalMap();
                    Modifier columnContentModifier9 = StringUtils3.materialize(composer8, modifier8);
                    ThemeAccess.INSTANCE.getClass();
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer8.useNode();
                    }
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer8, arrangement3);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer8, measurePolicy9);
                    ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer8, Integer.valueOf(cacheKey9));
                    ComposeBinder.applyKeyHash(composer8);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer8, columnContentModifier9);
                    // The title uses bodySmall in the primary color.
                    TextStyle textStyle9 = ((Typography) composer8.consume(TypographyLocal.LocalTypography)).bodySmall;
                    long titleColor9 = ((ColorScheme) composer8.consume(ColorSchemeKt.LocalColorScheme)).primary;
                    // The title gets a padding modifier with a single non-zero value of 8, which
                    // sets it apart from the body text.
                    Text.showText("\u514d\u8d23\u58f0\u660e", PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7), titleColor9, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle9, composer8, 54, 0, 131064);
                    // Link spans use the same primary color as the title.
                    long linkTextColor9 = ((ColorScheme) composer8.consume(ColorSchemeKt.LocalColorScheme)).primary;
                    // The builder receives plain text first, then for each link a link annotation
                    // with an underlined style span nested inside it.
                    AnnotatedTextBuilder builder9 = new AnnotatedTextBuilder();
                    // Plain bulleted body text with no annotation; both links are appended after
                    // it.
                    builder9.append("\u2022 \u672c\u5e94\u7528\u4e3a\u7b2c\u4e09\u65b9\u5f00\u53d1\u7684\u975e\u5b98\u65b9\u5e94\u7528\uff0c\u4e0e\u4efb\u4f55\u624b\u673a\u5382\u5546\u5747\u65e0\u5173\u8054\n\u2022 \u652f\u6301 ColorOS \u548c Flyme \u53cc\u7cfb\u7edf\uff0c\u6240\u6709\u54c1\u724c\u5546\u6807\u5f52\u5404\u81ea\u5382\u5546\u6240\u6709\n\u2022 \u4ec5\u901a\u8fc7\u516c\u5f00\u6e20\u9053\u83b7\u53d6\u7cfb\u7edf\u66f4\u65b0\u4fe1\u606f\uff0c\u4e0d\u4f1a\u4fee\u6539\u4efb\u4f55\u7cfb\u7edf\u529f\u80fd\n\u2022 \u4e0d\u6536\u96c6\u4efb\u4f55\u7528\u6237\u9690\u79c1\u6570\u636e\uff0c\u90ae\u7bb1\u4ec5\u7528\u4e8e\u66f4\u65b0\u901a\u77e5\n\u2022 \u4f7f\u7528\u98ce\u9669\u7531\u7528\u6237\u81ea\u884c\u627f\u62c5\uff0c\u5f00\u53d1\u8005\u4e0d\u627f\u62c5\u4efb\u4f55\u8d23\u4efb\n\u2022 \u5e94\u7528\u5b8c\u5168\u514d\u8d39\uff0c\u5f00\u53d1\u8005\u4fdd\u7559\u968f\u65f6\u66f4\u65b0\u3001\u4fee\u6539\u6216\u7ec8\u6b62\u670d\u52a1\u7684\u6743\u5229\n\u2022 \u5206\u533a\u6587\u4ef6\u89e3\u6790\u529f\u80fd\u57fa\u4e8e ");
                    // Opens a link annotation covering the text appended until the matching pop.
                    builder9.pushLink("https://github.com/sample-dev");
                    TextDecorationStyle linkDecoration9 = TextDecorationStyle.UNDERLINE;
                    // pushStyle returns an index that popStyle uses to close exactly this style
                    // span.
                    int styleIndex9 = builder9.pushStyle(new SpanStyle(linkTextColor9, 0L, null, null, null, null, null, 0L, null, null, null, 0L, linkDecoration9, null, 61438));
                    // The try/finally closes the style even if append throws, so the style span
                    // opened above is not left open.
                    try {
                        builder9.append("sample-dev");
                    } finally {
                        builder9.popStyle(styleIndex9);
                    }
                    // The link is popped only after its style, so the style span lies wholly
                    // inside the link range.
                    builder9.pop();
                    // The connecting text between the two links carries neither a link nor a
                    // style.
                    builder9.append(" \u7684 ");
                    // Second link, set up the same way and reusing the color and underline
                    // decoration.
                    builder9.pushLink("https://github.com/sample-dev/payload-dumper");
                    int styleIndex9b = builder9.pushStyle(new SpanStyle(linkTextColor9, 0L, null, null, null, null, null, 0L, null, null, null, 0L, linkDecoration9, null, 61438));
                    try {
                        builder9.append("payload-dumper");
                    } finally {
                        builder9.popStyle(styleIndex9b);
                    }
                    builder9.pop();
                    // Trailing text, again plain.
                    builder9.append(" \u9879\u76ee\u5b9e\u73b0");
                    // Built fresh on each pass; changedValue below compares it with the previous
                    // pass to decide whether the tap handler must be rebuilt.
                    AnnotatedText disclaimer9 = builder9.toAnnotatedString();
                    // Remembered holder shared by the tap handler and the layout callback; it
                    // starts as null, so anything reading it before a value is written sees null.
                    Object layoutState9 = composer8.rememberedValue();
                    if (layoutState9 == Sentinels.EMPTY) {
                        layoutState9 = StateFactory.mutableStateOf(null);
                        composer8.updateRememberedValue(layoutState9);
                    }
                    ValueHolder2 layoutResult9 = (ValueHolder2) layoutState9;
                    // Body style is bodyMedium copied with the scheme's onSurface color; the other
                    // copy arguments are zero or null.
                    TextStyle bodyStyle9 = TextStyle.copy(((Typography) composer8.consume(TypographyLocal.LocalTypography)).bodyMedium, ((ColorScheme) composer8.consume(ColorSchemes.LocalColorScheme)).onSurface, 0L, null, null, 0L, 0L, null, 16777214);
                    // The bitwise | runs both checks on every pass; with || the context check
                    // would be skipped whenever the text had changed.
                    boolean changed9 = composer8.changedValue(disclaimer9) | composer8.changed(this.context);
                    Object tapHandler9 = composer8.rememberedValue();
                    if (changed9 || tapHandler9 == Sentinels.EMPTY) {
                        // The tap handler receives the same layout holder as the callback below,
                        // together with the text and the context; byte 0 here, byte 1 in the
                        // default branch.
                        tapHandler9 = new LinkTapHandler(layoutResult9, disclaimer9, this.context, (byte) 0);
                        composer8.updateRememberedValue(tapHandler9);
                    }
                    // Pointer input is keyed on the constant Unit.INSTANCE, so the key is the same
                    // on every pass and only the handler object varies when it was rebuilt.
                    Modifier textModifier9 = PointerInput.pointerInput(EmptyModifier.INSTANCE, Unit.INSTANCE, (PointerInputEventHandler) tapHandler9);
                    // The layout callback is remembered without any changed check, so it is
                    // created once; the holder it wraps is itself remembered and keeps its
                    // identity, so the callback never refers to a stale holder.
                    Object layoutCallback9 = composer8.rememberedValue();
                    if (layoutCallback9 == Sentinels.EMPTY) {
                        // Byte 11 here, byte 27 in the default branch.
                        layoutCallback9 = new StateUpdater(layoutResult9, (byte) 11);
                        composer8.updateRememberedValue(layoutCallback9);
                    }
                    // The annotated text is drawn with the pointer-input modifier, the remembered
                    // layout callback and the body style.
                    Text.showAnnotatedText(disclaimer9, textModifier9, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Function1) layoutCallback9, bodyStyle9, composer8, 0, 12582912, 131068);
                    // Closes the column node holding the title and the body text.
                    composer8.endNode(true);
                } else {
                    // Skipped pass: none of the three remembered slots is read.
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 0:
                // WeChat donation QR code with a "save and open WeChat" button
                ColumnScope drawScope2 = (ColumnScope) $this$RunDialog;
                final Composer composer9 = (Composer) $composer;
                int dirty9 = ((Integer) $dirty).intValue();
                // Null check on the scope only.
                drawScope2.getClass();
                // Same skip test as the other branches.
                if (composer9.shouldExecute(dirty9 & 1, (dirty9 & 17) != 16)) {
                    Modifier modifier9 = PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f);
                    RowMeasurePolicy alignment = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer9, 48);
                    int cacheKey12 = Long.hashCode(composer9.compoundKeyHash);
                    CompositionLocalMap measurePolicy12 = composer9.currentCompositionLocalMap();
                    Modifier scope12 = StringUtils3.materialize(composer9, modifier9);
                    ThemeAccess.INSTANCE.getClass();
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer9.useNode();
                    }
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer9, alignment);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer9, measurePolicy12);
                    ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer9, Integer.valueOf(cacheKey12));
                    ComposeBinder.applyKeyHash(composer9);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer9, scope12);
                    // Same 140-sized image as kind 4, as the row's first child.
                    CacheKey.image(PainterResources.painterResource(R.drawable.img_wechat_donation_qr, composer9, 0), "\u5fae\u4fe1\u6536\u6b3e\u7801", SizeModifiers.size(EmptyModifier.INSTANCE, 140.0f), null, null, 0.0f, composer9, 440);
                    // Context check rebuilds the handler when the context differs from the last
                    // pass.
                    boolean invalid13 = composer9.changed(this.context);
                    Object localLast13 = composer9.rememberedValue();
                    if (invalid13 || localLast13 == Sentinels.EMPTY) {
                        // Byte 1 here against byte 5 in kind 4; the layout is otherwise the same.
                        localLast13 = new ClickActionHandler(this.context, (byte) 1);
                        composer9.updateRememberedValue(localLast13);
                    }
                    Modifier paddingSides11 = PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0f, 8.0f, 16.0f, 12.0f);
                    // Same button-like surface as kind 4, wired to this branch's handler.
                    FusionEffects.FusionDialogSurface("\u4fdd\u5b58\u4e8c\u7ef4\u7801\u5e76\u6253\u5f00\u5fae\u4fe1", (QueryFactory) localLast13, paddingSides11, false, false, 0L,
                            ((ColorScheme) composer9.consume(ColorSchemeKt.LocalColorScheme)).primary,
                            0L, 0L, 36.0f, null, ((Typography) composer9.consume(TypographyLocal.LocalTypography)).bodyMedium, null, false, null, null, false, null, null, composer9, 805330950, 0, 521640);
                    // Closes the row node.
                    composer9.endNode(true);
                } else {
                    // Skipped pass: nothing is emitted.
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any kind outside 0 to 6 lands here and gets the linked text block of kind 6.
            default:
                // Disclaimer with clickable project links
                ColumnScope scope10 = (ColumnScope) $this$RunDialog;
                Composer composer10 = (Composer) $composer;
                int dirty10 = ((Integer) $dirty).intValue();
                scope10.getClass();
                // Same skip test as the other branches.
                if (composer10.shouldExecute(dirty10 & 1, (dirty10 & 17) != 16)) {
                    Modifier modifier10 = PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0f);
                    ColumnMeasurePolicy arrangement10 = Layouts.rememberLayout(Arrangement.Start, Alignment.Start, composer10, 0);
                    int cacheKey10 = Long.hashCode(composer10.compoundKeyHash);
                    CompositionLocalMap measurePolicy10 = composer10.currentCompositionLocalMap();
                    Modifier columnContentModifier10 = StringUtils3.materialize(composer10, modifier10);
                    ThemeAccess.INSTANCE.getClass();
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer10.useNode();
                    }
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer10, arrangement10);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer10, measurePolicy10);
                    ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer10, Integer.valueOf(cacheKey10));
                    ComposeBinder.applyKeyHash(composer10);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer10, columnContentModifier10);
                    TextStyle textStyle10 = ((Typography) composer10.consume(TypographyLocal.LocalTypography)).bodySmall;
                    long titleColor10 = ((ColorScheme) composer10.consume(ColorSchemeKt.LocalColorScheme)).primary;
                    Text.showText("\u514d\u8d23\u58f0\u660e", PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7), titleColor10, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle10, composer10, 54, 0, 131064);
                    long linkTextColor10 = ((ColorScheme) composer10.consume(ColorSchemeKt.LocalColorScheme)).primary;
                    // Built the same way as in kind 6: plain text, then two link annotations, each
                    // with an underlined style span inside.
                    AnnotatedTextBuilder builder10 = new AnnotatedTextBuilder();
                    builder10.append("\u2022 \u672c\u5e94\u7528\u4e3a\u7b2c\u4e09\u65b9\u5f00\u53d1\u7684\u975e\u5b98\u65b9\u5e94\u7528\uff0c\u4e0e\u4efb\u4f55\u624b\u673a\u5382\u5546\u5747\u65e0\u5173\u8054\n\u2022 \u652f\u6301 ColorOS \u548c Flyme \u53cc\u7cfb\u7edf\uff0c\u6240\u6709\u54c1\u724c\u5546\u6807\u5f52\u5404\u81ea\u5382\u5546\u6240\u6709\n\u2022 \u4ec5\u901a\u8fc7\u516c\u5f00\u6e20\u9053\u83b7\u53d6\u7cfb\u7edf\u66f4\u65b0\u4fe1\u606f\uff0c\u4e0d\u4f1a\u4fee\u6539\u4efb\u4f55\u7cfb\u7edf\u529f\u80fd\n\u2022 \u4e0d\u6536\u96c6\u4efb\u4f55\u7528\u6237\u9690\u79c1\u6570\u636e\uff0c\u90ae\u7bb1\u4ec5\u7528\u4e8e\u66f4\u65b0\u901a\u77e5\n\u2022 \u4f7f\u7528\u98ce\u9669\u7531\u7528\u6237\u81ea\u884c\u627f\u62c5\uff0c\u5f00\u53d1\u8005\u4e0d\u627f\u62c5\u4efb\u4f55\u8d23\u4efb\n\u2022 \u5e94\u7528\u5b8c\u5168\u514d\u8d39\uff0c\u5f00\u53d1\u8005\u4fdd\u7559\u968f\u65f6\u66f4\u65b0\u3001\u4fee\u6539\u6216\u7ec8\u6b62\u670d\u52a1\u7684\u6743\u5229\n\u2022 \u5206\u533a\u6587\u4ef6\u89e3\u6790\u529f\u80fd\u57fa\u4e8e ");
                    builder10.pushLink("https://github.com/sample-dev");
                    TextDecorationStyle linkDecoration10 = TextDecorationStyle.UNDERLINE;
                    // The returned index closes this span in the finally block below.
                    int styleIndex10 = builder10.pushStyle(new SpanStyle(linkTextColor10, 0L, null, null, null, null, null, 0L, null, null, null, 0L, linkDecoration10, null, 61438));
                    try {
                        builder10.append("sample-dev");
                    } finally {
                        builder10.popStyle(styleIndex10);
                    }
                    // Link popped after its style span, as in kind 6.
                    builder10.pop();
                    builder10.append(" \u7684 ");
                    builder10.pushLink("https://github.com/sample-dev/payload-dumper");
                    int styleIndex10b = builder10.pushStyle(new SpanStyle(linkTextColor10, 0L, null, null, null, null, null, 0L, null, null, null, 0L, linkDecoration10, null, 61438));
                    try {
                        builder10.append("payload-dumper");
                    } finally {
                        builder10.popStyle(styleIndex10b);
                    }
                    builder10.pop();
                    builder10.append(" \u9879\u76ee\u5b9e\u73b0");
                    AnnotatedText disclaimer10 = builder10.toAnnotatedString();
                    // Layout holder starts as null, as in kind 6.
                    Object layoutState10 = composer10.rememberedValue();
                    if (layoutState10 == Sentinels.EMPTY) {
                        layoutState10 = StateFactory.mutableStateOf(null);
                        composer10.updateRememberedValue(layoutState10);
                    }
                    ValueHolder2 layoutResult10 = (ValueHolder2) layoutState10;
                    TextStyle bodyStyle10 = TextStyle.copy(((Typography) composer10.consume(TypographyLocal.LocalTypography)).bodyMedium, ((ColorScheme) composer10.consume(ColorSchemes.LocalColorScheme)).onSurface, 0L, null, null, 0L, 0L, null, 16777214);
                    // Bitwise | again runs both checks on every pass.
                    boolean changed10 = composer10.changedValue(disclaimer10) | composer10.changed(this.context);
                    Object tapHandler10 = composer10.rememberedValue();
                    if (changed10 || tapHandler10 == Sentinels.EMPTY) {
                        // Byte 1 distinguishes this branch's tap handler from the byte 0 handler
                        // of kind 6.
                        tapHandler10 = new LinkTapHandler(layoutResult10, disclaimer10, this.context, (byte) 1);
                        composer10.updateRememberedValue(tapHandler10);
                    }
                    Modifier textModifier10 = PointerInput.pointerInput(EmptyModifier.INSTANCE, Unit.INSTANCE, (PointerInputEventHandler) tapHandler10);
                    Object layoutCallback10 = composer10.rememberedValue();
                    if (layoutCallback10 == Sentinels.EMPTY) {
                        // Byte 27 here against 11 in kind 6.
                        layoutCallback10 = new StateUpdater(layoutResult10, (byte) 27);
                        composer10.updateRememberedValue(layoutCallback10);
                    }
                    // Drawn exactly like kind 6, with this branch's handler and callback.
                    Text.showAnnotatedText(disclaimer10, textModifier10, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, (Function1) layoutCallback10, bodyStyle10, composer10, 0, 12582912, 131068);
                    composer10.endNode(true);
                } else {
                    // Skipped pass: none of the remembered slots is read.
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
