/*
 * Emits one of four UI layouts into a Composer, chosen by the variant byte, and takes its only
 * data from the shared state holder. invoke casts its three arguments to a scope, a Composer and
 * an Integer flag word; when the composer's m3n4 check fails it calls t9u0 instead. Variants 0, 1,
 * 3 and 4 draw a padded, centered column that shows a circular progress indicator while the
 * holder's Boolean is true and two empty-state texts otherwise. Variant 2 draws a row with a
 * label, a caption and a switch tied to the holder's string; variant 5 and every other byte draw a
 * labeled email line.
 */
package unnamed;

import kotlin.Unit;

// Composable content lambdas; the variant selects which content is emitted.
public final class ContentLambda3 implements ThreeArgLambda {
    /**
     * Selects the branch in invoke: 0 to 5 each pick their own case, and any other byte, negatives
     * included, falls to the default layout.
     */
    public final byte variant;
    /**
     * Read on every invoke; variants 0, 1, 3 and 4 cast its value to Boolean and the others to
     * String, so a holder of the other type throws ClassCastException in that branch. Variant 2
     * also passes it to a ValueSetter.
     */
    public final ValueHolder2 state;

    /**
     * The holder comes first and the byte second, the reverse of the field order.
     */
    public ContentLambda3(ValueHolder2 valueHolder, byte b) {
        this.variant = b;
        this.state = valueHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        // Singletons are loaded once before the switch; modifier is the empty modifier given to
        // the inner column of variants 0, 1, 3 and 4.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Passed to composer.l on the p5q6 path of every node opened below.
        NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
        ValueHolder2 valueHolder = this.state;
        switch (b) {
            case 0:
                ReferencePair referencePair = (ReferencePair) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The scope argument is only null-checked: getClass on a null scope throws
                // NullPointerException before anything is emitted.
                referencePair.getClass();
                // Bit 0 of the flag word goes in as an int, and the boolean is false only when bit
                // 4 is set and bit 0 is clear. Flags 16 give 16 & 17 = 16, so false with bit 0 =
                // 0; 17 gives 17, so true; 0 gives 0, also true. A false result from m3n4 sends
                // control to t9u0.
                if (composer.m3n4(intValue & 1, (intValue & 17) != 16)) {
                    // Outer box modifier: the empty modifier through widthInWithDefaults with 0
                    // and 400, then padding with 0 and 32; each call also takes a trailing 1.
                    Modifier paddedModifier = PaddingModifiers.padding(SizeModifiers.widthInWithDefaults(EmptyModifier.INSTANCE, 0.0f, 400.0f, 1), 0.0f, 32.0f, 1);
                    // Children of the box are placed by Alignment.Center, with false passed as the
                    // second argument.
                    BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.Center, false);
                    // Long.hashCode folds the 64-bit r7s8 to an int as (int)(v ^ (v >>> 32)): v =
                    // 0x1_0000_0002 gives 0x1_0000_0003, truncated to 3. The hash, local map and
                    // modifier are all computed before qQrRsS and written into the node after it.
                    int keyHash1 = Long.hashCode(composer.r7s8);
                    CompositionLocalMap compositionData = composer.currentCompositionLocalMap();
                    Modifier rememberScope = StringUtils3.rememberScope(composer, paddedModifier);
                    // Each of the two qQrRsS calls in this branch is matched, in reverse order, by
                    // one of the two q(true) calls at its end.
                    composer.qQrRsS();
                    // p5q6 chooses between two composer calls, and only the first receives
                    // nodeFactory; both paths continue into the same ComposeBinder writes.
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    // The four writes go to the ms0 keys uy, bd, $b_ and qp with the measure
                    // policy, local map, key hash and modifier; the outer node writes its hash
                    // through set plus applyKeyHash, while the inner node uses
                    // setCompositeKeyHash.
                    ComposeBinder.set(ms0.uy, composer, boxPolicy);
                    ComposeBinder.set(ms0.bd, composer, compositionData);
                    ComposeBinder.set(ms0.$b_, composer, Integer.valueOf(keyHash1));
                    ComposeBinder.applyKeyHash(composer);
                    ComposeBinder.set(ms0.qp, composer, rememberScope);
                    // Column spacing is a SpacedArrangement built from 8, true and a
                    // SpacedAlignment with byte 1, and the column centers its children
                    // horizontally.
                    SpacedArrangement spacingConfig = new SpacedArrangement(8.0f, true, new SpacedAlignment((byte) 1));
                    HorizontalAlignment composeKey = Alignment.CenterHorizontally;
                    // rememberLayout takes the arrangement, the alignment, the composer and 54;
                    // its result becomes the inner column's measure policy.
                    ColumnMeasurePolicy createLayout = Layouts.rememberLayout(spacingConfig, composeKey, composer, 54);
                    int keyHash2 = Long.hashCode(composer.r7s8);
                    CompositionLocalMap compositionData2 = composer.currentCompositionLocalMap();
                    // The inner column gets the plain empty modifier, so only the outer box
                    // carries the width limit and padding.
                    Modifier rememberScope2 = StringUtils3.rememberScope(composer, modifier);
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    ComposeBinder.set(ms0.uy, composer, createLayout);
                    ComposeBinder.set(ms0.bd, composer, compositionData2);
                    ComposeBinder.setCompositeKeyHash(keyHash2, composer, UiNodeDefaults.SET_KEY_HASH, composer);
                    ComposeBinder.set(ms0.qp, composer, rememberScope2);
                    // The holder is read here, inside the open column, to pick spinner or texts; a
                    // null value throws NullPointerException at booleanValue.
                    if (((Boolean) valueHolder.getValue()).booleanValue()) {
                        // Each branch is bracketed by gGhHiI with its own constant and a q(false);
                        // the two constants differ, and variants 1, 3 and 4 use the same pattern
                        // with other constants.
                        composer.gGhHiI(-886336943);
                        // Spinner call with every optional argument at zero or null and trailing
                        // values 0 and 63.
                        ProgressIndicator.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        composer.q(false);
                    } else {
                        composer.gGhHiI(-886215609);
                        StaticKey staticKey = TypographyLocal.LocalTypography;
                        // Empty-state title in titleLarge and onSurfaceVariant; the color scheme
                        // and typography are read from the composer's locals on each call.
                        Text.drawText("暂无可订阅的设备", null, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(staticKey)).titleLarge, composer, 6, 0, 131066);
                        // Pull-to-refresh hint in bodyMedium and the outline color; it reuses
                        // staticKey for typography but consumes the color scheme again.
                        Text.drawText("下拉刷新试试", null, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).outline, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(staticKey)).bodyMedium, composer, 6, 0, 131066);
                        composer.q(false);
                    }
                    // These two q(true) calls match, in reverse order, the inner column's and the
                    // outer box's qQrRsS.
                    composer.q(true);
                    composer.q(true);
                } else {
                    // When m3n4 returns false, nothing is emitted and the holder is not read, yet
                    // Unit is still returned.
                    composer.t9u0();
                }
                return unit;
            // Variant 1 repeats variant 0 step for step; only the title text and the two gGhHiI
            // constants differ.
            case 1:
                ReferencePair referencePair2 = (ReferencePair) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                referencePair2.getClass();
                if (composer2.m3n4(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Modifier paddedModifier2 = PaddingModifiers.padding(SizeModifiers.widthInWithDefaults(EmptyModifier.INSTANCE, 0.0f, 400.0f, 1), 0.0f, 32.0f, 1);
                    BoxMeasurePolicy boxPolicy2 = BoxMeasurePolicy.of(Alignment.Center, false);
                    int keyHash3 = Long.hashCode(composer2.r7s8);
                    CompositionLocalMap compositionData3 = composer2.currentCompositionLocalMap();
                    Modifier rememberScope3 = StringUtils3.rememberScope(composer2, paddedModifier2);
                    composer2.qQrRsS();
                    if (composer2.p5q6) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.D();
                    }
                    ComposeBinder.set(ms0.uy, composer2, boxPolicy2);
                    ComposeBinder.set(ms0.bd, composer2, compositionData3);
                    ComposeBinder.set(ms0.$b_, composer2, Integer.valueOf(keyHash3));
                    ComposeBinder.applyKeyHash(composer2);
                    ComposeBinder.set(ms0.qp, composer2, rememberScope3);
                    SpacedArrangement spacingConfig2 = new SpacedArrangement(8.0f, true, new SpacedAlignment((byte) 1));
                    HorizontalAlignment composeKey2 = Alignment.CenterHorizontally;
                    ColumnMeasurePolicy createLayout2 = Layouts.rememberLayout(spacingConfig2, composeKey2, composer2, 54);
                    int keyHash4 = Long.hashCode(composer2.r7s8);
                    CompositionLocalMap compositionData4 = composer2.currentCompositionLocalMap();
                    Modifier rememberScope4 = StringUtils3.rememberScope(composer2, modifier);
                    composer2.qQrRsS();
                    if (composer2.p5q6) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.D();
                    }
                    ComposeBinder.set(ms0.uy, composer2, createLayout2);
                    ComposeBinder.set(ms0.bd, composer2, compositionData4);
                    ComposeBinder.setCompositeKeyHash(keyHash4, composer2, UiNodeDefaults.SET_KEY_HASH, composer2);
                    ComposeBinder.set(ms0.qp, composer2, rememberScope4);
                    if (((Boolean) valueHolder.getValue()).booleanValue()) {
                        composer2.gGhHiI(1087683935);
                        ProgressIndicator.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer2, 0, 63);
                        composer2.q(false);
                    } else {
                        composer2.gGhHiI(1087796217);
                        StaticKey staticKey2 = TypographyLocal.LocalTypography;
                        // The title here says there is no device version data; the hint line is
                        // the same as in variant 0.
                        Text.drawText("暂无设备版本数据", null, ((ColorScheme) composer2.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(staticKey2)).titleLarge, composer2, 6, 0, 131066);
                        Text.drawText("下拉刷新试试", null, ((ColorScheme) composer2.consume(ColorSchemes.LocalColorScheme)).outline, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer2.consume(staticKey2)).bodyMedium, composer2, 6, 0, 131066);
                        composer2.q(false);
                    }
                    composer2.q(true);
                    composer2.q(true);
                } else {
                    composer2.t9u0();
                }
                return unit;
            // Variant 2 expects a ColumnScope first and a String in the holder, and draws a row
            // holding a text column and a switch.
            case 2:
                ColumnScope composeScope = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // A null scope throws NullPointerException here, as in the other variants.
                composeScope.getClass();
                if (composer3.m3n4(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Row padding takes two values, 16 and 12, on the empty modifier.
                    Modifier paddedModifier3 = PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0f, 12.0f);
                    // Row measure policy: Arrangement.Start with children centered vertically,
                    // plus 54.
                    RowMeasurePolicy create = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer3, 54);
                    int keyHash5 = Long.hashCode(composer3.r7s8);
                    CompositionLocalMap compositionData5 = composer3.currentCompositionLocalMap();
                    Modifier rememberScope5 = StringUtils3.rememberScope(composer3, paddedModifier3);
                    composer3.qQrRsS();
                    if (composer3.p5q6) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.D();
                    }
                    ComposeBinder.set(ms0.uy, composer3, create);
                    ComposeBinder.set(ms0.bd, composer3, compositionData5);
                    ComposeBinder.set(ms0.$b_, composer3, Integer.valueOf(keyHash5));
                    ComposeBinder.applyKeyHash(composer3);
                    ComposeBinder.set(ms0.qp, composer3, rememberScope5);
                    // WeightModifier2 built from 1.0 and true is the inner column's modifier
                    // instead of the empty one.
                    WeightModifier2 weightModifier2 = new WeightModifier2(1.0f, true);
                    ColumnMeasurePolicy createLayout3 = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer3, 0);
                    int keyHash6 = Long.hashCode(composer3.r7s8);
                    CompositionLocalMap compositionData6 = composer3.currentCompositionLocalMap();
                    Modifier rememberScope6 = StringUtils3.rememberScope(composer3, weightModifier2);
                    composer3.qQrRsS();
                    if (composer3.p5q6) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.D();
                    }
                    ComposeBinder.set(ms0.uy, composer3, createLayout3);
                    ComposeBinder.set(ms0.bd, composer3, compositionData6);
                    ComposeBinder.setCompositeKeyHash(keyHash6, composer3, UiNodeDefaults.SET_KEY_HASH, composer3);
                    ComposeBinder.set(ms0.qp, composer3, rememberScope6);
                    StaticKey staticKey3 = TypographyLocal.LocalTypography;
                    // Label in titleMedium and the primary color.
                    Text.drawText("包含内测版", null, ((ColorScheme) composer3.consume(ColorSchemes.LocalColorScheme)).primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer3.consume(staticKey3)).titleMedium, composer3, 6, 0, 131066);
                    // The caption depends on an exact match with "include_daily": that value gives
                    // the stable-and-beta text, and any other string gives the stable-only text.
                    String str = StringUtils3.areEqual((String) valueHolder.getValue(), "include_daily") ? "显示稳定版和内测版" : "仅显示稳定版";
                    // The caption is the only text here with a modifier: padding built from 0, 4,
                    // 0, 0 and 13.
                    Text.drawText(str, PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13), ((ColorScheme) composer3.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer3.consume(staticKey3)).bodySmall, composer3, 48, 0, 131064);
                    // Matches the inner column's qQrRsS; the row's own q(true) comes after the
                    // switch, so the switch is emitted inside the row after the column.
                    composer3.q(true);
                    // The switch's checked state repeats the caption's comparison, so caption and
                    // switch agree for any given holder value.
                    boolean contains = StringUtils3.areEqual((String) valueHolder.getValue(), "include_daily");
                    // The value from g7h8 is compared with Sentinels.EMPTY: only on that value is
                    // a new ValueSetter built from the holder with byte 19 and passed to A, and
                    // any other returned object is cast to s71 and used as the switch callback.
                    Object rememberedValue = composer3.g7h8();
                    if (rememberedValue == Sentinels.EMPTY) {
                        rememberedValue = new ValueSetter(valueHolder, (byte) 19);
                        composer3.A(rememberedValue);
                    }
                    // The switch gets the checked flag and the callback; the rest are defaults
                    // with 48 and 124 at the end.
                    FusionComposeUtils.drawFusionSwitch(contains, (s71) rememberedValue, null, false, 0L, 0L, 0L, composer3, 48, 124);
                    // Matches the row's qQrRsS.
                    composer3.q(true);
                } else {
                    composer3.t9u0();
                }
                return unit;
            // Variant 3 is the same layout as variant 0, with the same no-subscribable-devices
            // title and different gGhHiI constants.
            case 3:
                ReferencePair referencePair3 = (ReferencePair) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                referencePair3.getClass();
                if (composer4.m3n4(intValue4 & 1, (intValue4 & 17) != 16)) {
                    Modifier paddedModifier4 = PaddingModifiers.padding(SizeModifiers.widthInWithDefaults(EmptyModifier.INSTANCE, 0.0f, 400.0f, 1), 0.0f, 32.0f, 1);
                    BoxMeasurePolicy boxPolicy3 = BoxMeasurePolicy.of(Alignment.Center, false);
                    int keyHash7 = Long.hashCode(composer4.r7s8);
                    CompositionLocalMap compositionData7 = composer4.currentCompositionLocalMap();
                    Modifier rememberScope7 = StringUtils3.rememberScope(composer4, paddedModifier4);
                    composer4.qQrRsS();
                    if (composer4.p5q6) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.D();
                    }
                    ComposeBinder.set(ms0.uy, composer4, boxPolicy3);
                    ComposeBinder.set(ms0.bd, composer4, compositionData7);
                    ComposeBinder.set(ms0.$b_, composer4, Integer.valueOf(keyHash7));
                    ComposeBinder.applyKeyHash(composer4);
                    ComposeBinder.set(ms0.qp, composer4, rememberScope7);
                    SpacedArrangement spacingConfig3 = new SpacedArrangement(8.0f, true, new SpacedAlignment((byte) 1));
                    HorizontalAlignment composeKey3 = Alignment.CenterHorizontally;
                    ColumnMeasurePolicy createLayout4 = Layouts.rememberLayout(spacingConfig3, composeKey3, composer4, 54);
                    int keyHash8 = Long.hashCode(composer4.r7s8);
                    CompositionLocalMap compositionData8 = composer4.currentCompositionLocalMap();
                    Modifier rememberScope8 = StringUtils3.rememberScope(composer4, modifier);
                    composer4.qQrRsS();
                    if (composer4.p5q6) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.D();
                    }
                    ComposeBinder.set(ms0.uy, composer4, createLayout4);
                    ComposeBinder.set(ms0.bd, composer4, compositionData8);
                    ComposeBinder.setCompositeKeyHash(keyHash8, composer4, UiNodeDefaults.SET_KEY_HASH, composer4);
                    ComposeBinder.set(ms0.qp, composer4, rememberScope8);
                    if (((Boolean) valueHolder.getValue()).booleanValue()) {
                        composer4.gGhHiI(-1992075494);
                        ProgressIndicator.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer4, 0, 63);
                        composer4.q(false);
                    } else {
                        composer4.gGhHiI(-1991954160);
                        StaticKey staticKey4 = TypographyLocal.LocalTypography;
                        Text.drawText("暂无可订阅的设备", null, ((ColorScheme) composer4.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer4.consume(staticKey4)).titleLarge, composer4, 6, 0, 131066);
                        Text.drawText("下拉刷新试试", null, ((ColorScheme) composer4.consume(ColorSchemes.LocalColorScheme)).outline, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer4.consume(staticKey4)).bodyMedium, composer4, 6, 0, 131066);
                        composer4.q(false);
                    }
                    composer4.q(true);
                    composer4.q(true);
                } else {
                    composer4.t9u0();
                }
                return unit;
            // Variant 4 mirrors variant 1, with different gGhHiI constants.
            case 4:
                ReferencePair referencePair4 = (ReferencePair) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                referencePair4.getClass();
                if (composer5.m3n4(intValue5 & 1, (intValue5 & 17) != 16)) {
                    Modifier paddedModifier5 = PaddingModifiers.padding(SizeModifiers.widthInWithDefaults(EmptyModifier.INSTANCE, 0.0f, 400.0f, 1), 0.0f, 32.0f, 1);
                    BoxMeasurePolicy boxPolicy4 = BoxMeasurePolicy.of(Alignment.Center, false);
                    int keyHash9 = Long.hashCode(composer5.r7s8);
                    CompositionLocalMap compositionData9 = composer5.currentCompositionLocalMap();
                    Modifier rememberScope9 = StringUtils3.rememberScope(composer5, paddedModifier5);
                    composer5.qQrRsS();
                    if (composer5.p5q6) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.D();
                    }
                    ComposeBinder.set(ms0.uy, composer5, boxPolicy4);
                    ComposeBinder.set(ms0.bd, composer5, compositionData9);
                    ComposeBinder.set(ms0.$b_, composer5, Integer.valueOf(keyHash9));
                    ComposeBinder.applyKeyHash(composer5);
                    ComposeBinder.set(ms0.qp, composer5, rememberScope9);
                    SpacedArrangement spacingConfig4 = new SpacedArrangement(8.0f, true, new SpacedAlignment((byte) 1));
                    HorizontalAlignment composeKey4 = Alignment.CenterHorizontally;
                    ColumnMeasurePolicy createLayout5 = Layouts.rememberLayout(spacingConfig4, composeKey4, composer5, 54);
                    int keyHash10 = Long.hashCode(composer5.r7s8);
                    CompositionLocalMap compositionData10 = composer5.currentCompositionLocalMap();
                    Modifier rememberScope10 = StringUtils3.rememberScope(composer5, modifier);
                    composer5.qQrRsS();
                    if (composer5.p5q6) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.D();
                    }
                    ComposeBinder.set(ms0.uy, composer5, createLayout5);
                    ComposeBinder.set(ms0.bd, composer5, compositionData10);
                    ComposeBinder.setCompositeKeyHash(keyHash10, composer5, UiNodeDefaults.SET_KEY_HASH, composer5);
                    ComposeBinder.set(ms0.qp, composer5, rememberScope10);
                    if (((Boolean) valueHolder.getValue()).booleanValue()) {
                        composer5.gGhHiI(1792611871);
                        ProgressIndicator.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composer5, 0, 63);
                        composer5.q(false);
                    } else {
                        composer5.gGhHiI(1792733205);
                        StaticKey staticKey5 = TypographyLocal.LocalTypography;
                        Text.drawText("暂无设备版本数据", null, ((ColorScheme) composer5.consume(ColorSchemes.LocalColorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer5.consume(staticKey5)).titleLarge, composer5, 6, 0, 131066);
                        Text.drawText("下拉刷新试试", null, ((ColorScheme) composer5.consume(ColorSchemes.LocalColorScheme)).outline, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer5.consume(staticKey5)).bodyMedium, composer5, 6, 0, 131066);
                        composer5.q(false);
                    }
                    composer5.q(true);
                    composer5.q(true);
                } else {
                    composer5.t9u0();
                }
                return unit;
            // Variant 5 draws one padded column: a heading followed by the holder's string.
            case 5:
                ColumnScope composeScope2 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                composeScope2.getClass();
                if (composer6.m3n4(intValue6 & 1, (intValue6 & 17) != 16)) {
                    EmptyModifier modifier2 = EmptyModifier.INSTANCE;
                    // A single padding of 16 on the empty modifier; unlike variants 0 to 4 there
                    // is no width limit.
                    Modifier paddedModifier6 = PaddingModifiers.padding(modifier2, 16.0f);
                    // Column with Arrangement.Top and Alignment.Start, passing 0 where the
                    // centered variants pass 54.
                    ColumnMeasurePolicy createLayout6 = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer6, 0);
                    int keyHash11 = Long.hashCode(composer6.r7s8);
                    CompositionLocalMap compositionData11 = composer6.currentCompositionLocalMap();
                    Modifier rememberScope11 = StringUtils3.rememberScope(composer6, paddedModifier6);
                    composer6.qQrRsS();
                    if (composer6.p5q6) {
                        composer6.l(nodeFactory);
                    } else {
                        composer6.D();
                    }
                    ComposeBinder.set(ms0.uy, composer6, createLayout6);
                    ComposeBinder.set(ms0.bd, composer6, compositionData11);
                    ComposeBinder.set(ms0.$b_, composer6, Integer.valueOf(keyHash11));
                    ComposeBinder.applyKeyHash(composer6);
                    ComposeBinder.set(ms0.qp, composer6, rememberScope11);
                    StaticKey staticKey6 = TypographyLocal.LocalTypography;
                    // Heading in titleMedium and the primary color, with padding built from 0, 0,
                    // 0, 8 and 7.
                    Text.drawText("当前邮箱", PaddingModifiers.padding(modifier2, 0.0f, 0.0f, 0.0f, 8.0f, 7), ((ColorScheme) composer6.consume(ColorSchemes.LocalColorScheme)).primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer6.consume(staticKey6)).titleMedium, composer6, 54, 0, 131064);
                    // The holder's string is drawn with no modifier and color 0L; a non-String
                    // value throws ClassCastException here.
                    Text.drawText((String) valueHolder.getValue(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer6.consume(staticKey6)).bodyMedium, composer6, 0, 0, 131070);
                    // The single q(true) matches this variant's single qQrRsS.
                    composer6.q(true);
                } else {
                    composer6.t9u0();
                }
                return unit;
            // The default branch copies variant 5, so variant 5 and every byte outside 0 to 4
            // render identically; a change to one branch alone makes them diverge.
            default:
                ColumnScope composeScope3 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                composeScope3.getClass();
                if (composer7.m3n4(intValue7 & 1, (intValue7 & 17) != 16)) {
                    EmptyModifier modifier3 = EmptyModifier.INSTANCE;
                    Modifier paddedModifier7 = PaddingModifiers.padding(modifier3, 16.0f);
                    ColumnMeasurePolicy createLayout7 = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer7, 0);
                    int keyHash12 = Long.hashCode(composer7.r7s8);
                    CompositionLocalMap compositionData12 = composer7.currentCompositionLocalMap();
                    Modifier rememberScope12 = StringUtils3.rememberScope(composer7, paddedModifier7);
                    composer7.qQrRsS();
                    if (composer7.p5q6) {
                        composer7.l(nodeFactory);
                    } else {
                        composer7.D();
                    }
                    ComposeBinder.set(ms0.uy, composer7, createLayout7);
                    ComposeBinder.set(ms0.bd, composer7, compositionData12);
                    ComposeBinder.set(ms0.$b_, composer7, Integer.valueOf(keyHash12));
                    ComposeBinder.applyKeyHash(composer7);
                    ComposeBinder.set(ms0.qp, composer7, rememberScope12);
                    StaticKey staticKey7 = TypographyLocal.LocalTypography;
                    Text.drawText("当前邮箱", PaddingModifiers.padding(modifier3, 0.0f, 0.0f, 0.0f, 8.0f, 7), ((ColorScheme) composer7.consume(ColorSchemes.LocalColorScheme)).primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer7.consume(staticKey7)).titleMedium, composer7, 54, 0, 131064);
                    Text.drawText((String) valueHolder.getValue(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer7.consume(staticKey7)).bodyMedium, composer7, 0, 0, 131070);
                    composer7.q(true);
                } else {
                    composer7.t9u0();
                }
                // Every branch returns Unit.INSTANCE, whether or not content was emitted.
                return unit;
        }
    }
}
