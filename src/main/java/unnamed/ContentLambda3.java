package unnamed;

// Composable content lambdas; the variant selects which content is emitted.
public final class ContentLambda3 implements ThreeArgLambda {
    /**
     * Picks the branch in invoke. Values 0 to 5 each have a case, and every other value, negative
     * ones included, goes to the default case.
     */
    public final byte variant;
    /**
     * The type read from this holder depends on the variant. Variants 0, 1, 3 and 4 read a
     * Boolean, and 2, 5 and the default read a String. A wrong type throws ClassCastException, and
     * a null Boolean throws on unboxing.
     */
    public final ValueHolder2 state;

    /**
     * The holder comes first and the variant second, the reverse of the field order.
     */
    public ContentLambda3(ValueHolder2 valueHolder, byte b) {
        this.variant = b;
        this.state = valueHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        // Hoisted so every case shares it. Cases 0, 1, 3 and 4 pass it as the inner node's
        // modifier.
        t72 modifier = t72.b;
        nu3 unit = nu3.b;
        nb1 nodeFactory = hv1.r7s8;
        ValueHolder2 valueHolder = this.state;
        switch (b) {
            case 0:
                ReferencePair referencePair = (ReferencePair) obj;
                yd1 composer = (yd1) obj2;
                int intValue = ((Integer) obj3).intValue();
                // A null obj throws NullPointerException here, before anything is composed.
                referencePair.getClass();
                // The second argument is false only when bits 0 and 4 of the flags read exactly
                // 16. Flags 16 give false, while 0 and 17 give true. When the check fails, only
                // t9u0 runs.
                if (composer.m3n4(intValue & 1, (intValue & 17) != 16)) {
                    // Width is capped at 400 and the padding arguments are 0 and 32. Cases 1, 3
                    // and 4 repeat these numbers, so change all four together.
                    ActionScope paddedModifier = AppState.paddingSymmetricDefaults(SizeModifiers.limitWidth(SizeModifiers.baseModifier, 400.0f), 0.0f, 32.0f, 1);
                    Box2 boxPolicy = EventHandlers.boxPolicy(ms0.k, false);
                    // Long.hashCode folds the high and low 32-bit words with XOR. For example,
                    // 0x0000000100000002 gives 3.
                    int keyHash1 = Long.hashCode(composer.r7s8);
                    mp2 compositionData = composer.m();
                    ActionScope rememberScope = StringUtils3.rememberScope(composer, paddedModifier);
                    // Every node block in this file keeps one order: read r7s8 and m(), remember
                    // the modifier, call qQrRsS, then l or D chosen by p5q6, then the
                    // ComposeBinder sets.
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    // Outer blocks set uy, bd and $b_, call setup, then set qp. Nested blocks
                    // replace the $b_ step and setup with one KeyHashUpdater call.
                    ComposeBinder.set(ms0.uy, composer, boxPolicy);
                    ComposeBinder.set(ms0.bd, composer, compositionData);
                    ComposeBinder.set(ms0.$b_, composer, Integer.valueOf(keyHash1));
                    ComposeBinder.setup(composer);
                    ComposeBinder.set(ms0.qp, composer, rememberScope);
                    // Spacing is 8, with true and alignment variant 1. The same config is repeated
                    // in cases 1, 3 and 4.
                    SpacingConfig spacingConfig = new SpacingConfig(8.0f, true, new SpacingAlignment((byte) 1));
                    ComposeKey composeKey = ms0.t;
                    l30 createLayout = Layouts.createLayout(spacingConfig, composeKey, composer, 54);
                    int keyHash2 = Long.hashCode(composer.r7s8);
                    mp2 compositionData2 = composer.m();
                    // The inner node gets the plain hoisted modifier, so the width cap and padding
                    // apply only to the outer block.
                    ActionScope rememberScope2 = StringUtils3.rememberScope(composer, modifier);
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    ComposeBinder.set(ms0.uy, composer, createLayout);
                    ComposeBinder.set(ms0.bd, composer, compositionData2);
                    KeyHashUpdater.update(keyHash2, composer, ms0.$b_, composer);
                    ComposeBinder.set(ms0.qp, composer, rememberScope2);
                    // True shows only the progress indicator, and false shows a heading and a hint
                    // line. Each branch passes its own constant to gGhHiI and ends with q(false).
                    // The constants differ across branches and cases, so a copied case needs new
                    // ones.
                    if (((Boolean) valueHolder.getValue()).booleanValue()) {
                        composer.gGhHiI(-886336943);
                        ProgressIndicator.drawIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        composer.q(false);
                    } else {
                        composer.gGhHiI(-886215609);
                        StaticKey staticKey = TypographyLocal.local;
                        // The heading takes field t of the a30 read through c30.b plus the heading
                        // style. The hint below takes field rn and the body style.
                        Text.drawText("暂无可订阅的设备", null, ((a30) composer.k(c30.b)).t, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.k(staticKey)).heading, composer, 6, 0, 131066);
                        Text.drawText("下拉刷新试试", null, ((a30) composer.k(c30.b)).rn, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.k(staticKey)).body, composer, 6, 0, 131066);
                        composer.q(false);
                    }
                    // There is one q(true) per node block begun above: the first matches the inner
                    // layout, the second the outer box. Add or remove both together when the
                    // nesting changes.
                    composer.q(true);
                    composer.q(true);
                } else {
                    // Runs only when the check fails; nothing else is composed in that case.
                    composer.t9u0();
                }
                return unit;
            case 1:
                ReferencePair referencePair2 = (ReferencePair) obj;
                yd1 composer2 = (yd1) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                referencePair2.getClass();
                // Same as case 0 apart from the heading text and the two gGhHiI constants.
                if (composer2.m3n4(intValue2 & 1, (intValue2 & 17) != 16)) {
                    ActionScope paddedModifier2 = AppState.paddingSymmetricDefaults(SizeModifiers.limitWidth(SizeModifiers.baseModifier, 400.0f), 0.0f, 32.0f, 1);
                    Box2 boxPolicy2 = EventHandlers.boxPolicy(ms0.k, false);
                    int keyHash3 = Long.hashCode(composer2.r7s8);
                    mp2 compositionData3 = composer2.m();
                    ActionScope rememberScope3 = StringUtils3.rememberScope(composer2, paddedModifier2);
                    composer2.qQrRsS();
                    if (composer2.p5q6) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.D();
                    }
                    ComposeBinder.set(ms0.uy, composer2, boxPolicy2);
                    ComposeBinder.set(ms0.bd, composer2, compositionData3);
                    ComposeBinder.set(ms0.$b_, composer2, Integer.valueOf(keyHash3));
                    ComposeBinder.setup(composer2);
                    ComposeBinder.set(ms0.qp, composer2, rememberScope3);
                    SpacingConfig spacingConfig2 = new SpacingConfig(8.0f, true, new SpacingAlignment((byte) 1));
                    ComposeKey composeKey2 = ms0.t;
                    l30 createLayout2 = Layouts.createLayout(spacingConfig2, composeKey2, composer2, 54);
                    int keyHash4 = Long.hashCode(composer2.r7s8);
                    mp2 compositionData4 = composer2.m();
                    ActionScope rememberScope4 = StringUtils3.rememberScope(composer2, modifier);
                    composer2.qQrRsS();
                    if (composer2.p5q6) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.D();
                    }
                    ComposeBinder.set(ms0.uy, composer2, createLayout2);
                    ComposeBinder.set(ms0.bd, composer2, compositionData4);
                    KeyHashUpdater.update(keyHash4, composer2, ms0.$b_, composer2);
                    ComposeBinder.set(ms0.qp, composer2, rememberScope4);
                    if (((Boolean) valueHolder.getValue()).booleanValue()) {
                        composer2.gGhHiI(1087683935);
                        ProgressIndicator.drawIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer2, 0, 63);
                        composer2.q(false);
                    } else {
                        composer2.gGhHiI(1087796217);
                        StaticKey staticKey2 = TypographyLocal.local;
                        Text.drawText("暂无设备版本数据", null, ((a30) composer2.k(c30.b)).t, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer2.k(staticKey2)).heading, composer2, 6, 0, 131066);
                        Text.drawText("下拉刷新试试", null, ((a30) composer2.k(c30.b)).rn, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer2.k(staticKey2)).body, composer2, 6, 0, 131066);
                        composer2.q(false);
                    }
                    composer2.q(true);
                    composer2.q(true);
                } else {
                    composer2.t9u0();
                }
                return unit;
            case 2:
                ComposeScope composeScope = (ComposeScope) obj;
                yd1 composer3 = (yd1) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                composeScope.getClass();
                // An outer block with padding 16 and 12 holds an inner column weighted 1.0 with
                // true. The switch follows that column inside the outer block.
                if (composer3.m3n4(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ActionScope paddedModifier3 = AppState.paddingSymmetric(SizeModifiers.baseModifier, 16.0f, 12.0f);
                    // The last argument is 54 here, while the inner column below passes 0.
                    ColumnResult create = ColumnBuilder.createColumn(DatabaseUtils.rowArrangement, ms0.q, composer3, 54);
                    int keyHash5 = Long.hashCode(composer3.r7s8);
                    mp2 compositionData5 = composer3.m();
                    ActionScope rememberScope5 = StringUtils3.rememberScope(composer3, paddedModifier3);
                    composer3.qQrRsS();
                    if (composer3.p5q6) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.D();
                    }
                    ComposeBinder.set(ms0.uy, composer3, create);
                    ComposeBinder.set(ms0.bd, composer3, compositionData5);
                    ComposeBinder.set(ms0.$b_, composer3, Integer.valueOf(keyHash5));
                    ComposeBinder.setup(composer3);
                    ComposeBinder.set(ms0.qp, composer3, rememberScope5);
                    WeightModifier2 weightModifier2 = new WeightModifier2(1.0f, true);
                    l30 createLayout3 = Layouts.createLayout(DatabaseUtils.columnArrangement, ms0.s, composer3, 0);
                    int keyHash6 = Long.hashCode(composer3.r7s8);
                    mp2 compositionData6 = composer3.m();
                    ActionScope rememberScope6 = StringUtils3.rememberScope(composer3, weightModifier2);
                    composer3.qQrRsS();
                    if (composer3.p5q6) {
                        composer3.l(nodeFactory);
                    } else {
                        composer3.D();
                    }
                    ComposeBinder.set(ms0.uy, composer3, createLayout3);
                    ComposeBinder.set(ms0.bd, composer3, compositionData6);
                    KeyHashUpdater.update(keyHash6, composer3, ms0.$b_, composer3);
                    ComposeBinder.set(ms0.qp, composer3, rememberScope6);
                    StaticKey staticKey3 = TypographyLocal.local;
                    Text.drawText("包含内测版", null, ((a30) composer3.k(c30.b)).b, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer3.k(staticKey3)).title, composer3, 6, 0, 131066);
                    // Only the exact string include_daily picks the first caption. Any other value
                    // gets the stable-only caption.
                    String str = StringUtils3.areEqual((String) valueHolder.getValue(), "include_daily") ? "显示稳定版和内测版" : "仅显示稳定版";
                    Text.drawText(str, AppState.paddingEdges(t72.b, 0.0f, 4.0f, 0.0f, 0.0f, 13), ((a30) composer3.k(c30.b)).t, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer3.k(staticKey3)).caption, composer3, 48, 0, 131064);
                    // Matches the inner column's block, so the switch below is composed in the
                    // outer block, not the column.
                    composer3.q(true);
                    // This repeats the caption's comparison with a fresh read of the holder, so
                    // caption and switch follow the same value.
                    boolean contains = StringUtils3.areEqual((String) valueHolder.getValue(), "include_daily");
                    Object rememberedValue = composer3.g7h8();
                    // Sentinels.EMPTY means nothing is stored yet. The ValueSetter is built once,
                    // stored with A and reused on later passes, so it keeps the holder captured on
                    // the first pass.
                    if (rememberedValue == Sentinels.EMPTY) {
                        rememberedValue = new ValueSetter(valueHolder, (byte) 19);
                        composer3.A(rememberedValue);
                    }
                    // The stored value is cast to s71, so whatever A stored here must be one.
                    FusionComposeUtils.drawFusionSwitch(contains, (s71) rememberedValue, null, false, 0L, 0L, 0L, composer3, 48, 124);
                    composer3.q(true);
                } else {
                    composer3.t9u0();
                }
                return unit;
            case 3:
                ReferencePair referencePair3 = (ReferencePair) obj;
                yd1 composer4 = (yd1) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                referencePair3.getClass();
                // Same output as case 0; only the gGhHiI constants differ.
                if (composer4.m3n4(intValue4 & 1, (intValue4 & 17) != 16)) {
                    ActionScope paddedModifier4 = AppState.paddingSymmetricDefaults(SizeModifiers.limitWidth(SizeModifiers.baseModifier, 400.0f), 0.0f, 32.0f, 1);
                    Box2 boxPolicy3 = EventHandlers.boxPolicy(ms0.k, false);
                    int keyHash7 = Long.hashCode(composer4.r7s8);
                    mp2 compositionData7 = composer4.m();
                    ActionScope rememberScope7 = StringUtils3.rememberScope(composer4, paddedModifier4);
                    composer4.qQrRsS();
                    if (composer4.p5q6) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.D();
                    }
                    ComposeBinder.set(ms0.uy, composer4, boxPolicy3);
                    ComposeBinder.set(ms0.bd, composer4, compositionData7);
                    ComposeBinder.set(ms0.$b_, composer4, Integer.valueOf(keyHash7));
                    ComposeBinder.setup(composer4);
                    ComposeBinder.set(ms0.qp, composer4, rememberScope7);
                    SpacingConfig spacingConfig3 = new SpacingConfig(8.0f, true, new SpacingAlignment((byte) 1));
                    ComposeKey composeKey3 = ms0.t;
                    l30 createLayout4 = Layouts.createLayout(spacingConfig3, composeKey3, composer4, 54);
                    int keyHash8 = Long.hashCode(composer4.r7s8);
                    mp2 compositionData8 = composer4.m();
                    ActionScope rememberScope8 = StringUtils3.rememberScope(composer4, modifier);
                    composer4.qQrRsS();
                    if (composer4.p5q6) {
                        composer4.l(nodeFactory);
                    } else {
                        composer4.D();
                    }
                    ComposeBinder.set(ms0.uy, composer4, createLayout4);
                    ComposeBinder.set(ms0.bd, composer4, compositionData8);
                    KeyHashUpdater.update(keyHash8, composer4, ms0.$b_, composer4);
                    ComposeBinder.set(ms0.qp, composer4, rememberScope8);
                    if (((Boolean) valueHolder.getValue()).booleanValue()) {
                        composer4.gGhHiI(-1992075494);
                        ProgressIndicator.drawIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer4, 0, 63);
                        composer4.q(false);
                    } else {
                        composer4.gGhHiI(-1991954160);
                        StaticKey staticKey4 = TypographyLocal.local;
                        Text.drawText("暂无可订阅的设备", null, ((a30) composer4.k(c30.b)).t, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer4.k(staticKey4)).heading, composer4, 6, 0, 131066);
                        Text.drawText("下拉刷新试试", null, ((a30) composer4.k(c30.b)).rn, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer4.k(staticKey4)).body, composer4, 6, 0, 131066);
                        composer4.q(false);
                    }
                    composer4.q(true);
                    composer4.q(true);
                } else {
                    composer4.t9u0();
                }
                return unit;
            case 4:
                ReferencePair referencePair4 = (ReferencePair) obj;
                yd1 composer5 = (yd1) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                referencePair4.getClass();
                // Same output as case 1; only the gGhHiI constants differ.
                if (composer5.m3n4(intValue5 & 1, (intValue5 & 17) != 16)) {
                    ActionScope paddedModifier5 = AppState.paddingSymmetricDefaults(SizeModifiers.limitWidth(SizeModifiers.baseModifier, 400.0f), 0.0f, 32.0f, 1);
                    Box2 boxPolicy4 = EventHandlers.boxPolicy(ms0.k, false);
                    int keyHash9 = Long.hashCode(composer5.r7s8);
                    mp2 compositionData9 = composer5.m();
                    ActionScope rememberScope9 = StringUtils3.rememberScope(composer5, paddedModifier5);
                    composer5.qQrRsS();
                    if (composer5.p5q6) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.D();
                    }
                    ComposeBinder.set(ms0.uy, composer5, boxPolicy4);
                    ComposeBinder.set(ms0.bd, composer5, compositionData9);
                    ComposeBinder.set(ms0.$b_, composer5, Integer.valueOf(keyHash9));
                    ComposeBinder.setup(composer5);
                    ComposeBinder.set(ms0.qp, composer5, rememberScope9);
                    SpacingConfig spacingConfig4 = new SpacingConfig(8.0f, true, new SpacingAlignment((byte) 1));
                    ComposeKey composeKey4 = ms0.t;
                    l30 createLayout5 = Layouts.createLayout(spacingConfig4, composeKey4, composer5, 54);
                    int keyHash10 = Long.hashCode(composer5.r7s8);
                    mp2 compositionData10 = composer5.m();
                    ActionScope rememberScope10 = StringUtils3.rememberScope(composer5, modifier);
                    composer5.qQrRsS();
                    if (composer5.p5q6) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.D();
                    }
                    ComposeBinder.set(ms0.uy, composer5, createLayout5);
                    ComposeBinder.set(ms0.bd, composer5, compositionData10);
                    KeyHashUpdater.update(keyHash10, composer5, ms0.$b_, composer5);
                    ComposeBinder.set(ms0.qp, composer5, rememberScope10);
                    if (((Boolean) valueHolder.getValue()).booleanValue()) {
                        composer5.gGhHiI(1792611871);
                        ProgressIndicator.drawIndicator(null, 0L, 0.0f, 0L, 0, 0.0f, composer5, 0, 63);
                        composer5.q(false);
                    } else {
                        composer5.gGhHiI(1792733205);
                        StaticKey staticKey5 = TypographyLocal.local;
                        Text.drawText("暂无设备版本数据", null, ((a30) composer5.k(c30.b)).t, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer5.k(staticKey5)).heading, composer5, 6, 0, 131066);
                        Text.drawText("下拉刷新试试", null, ((a30) composer5.k(c30.b)).rn, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer5.k(staticKey5)).body, composer5, 6, 0, 131066);
                        composer5.q(false);
                    }
                    composer5.q(true);
                    composer5.q(true);
                } else {
                    composer5.t9u0();
                }
                return unit;
            case 5:
                ComposeScope composeScope2 = (ComposeScope) obj;
                yd1 composer6 = (yd1) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                composeScope2.getClass();
                // This shows a title line and the holder's String in one column padded 16 on all
                // sides. The default case repeats it exactly.
                if (composer6.m3n4(intValue6 & 1, (intValue6 & 17) != 16)) {
                    t72 modifier2 = t72.b;
                    ActionScope paddedModifier6 = AppState.paddingAll(modifier2, 16.0f);
                    l30 createLayout6 = Layouts.createLayout(DatabaseUtils.columnArrangement, ms0.s, composer6, 0);
                    int keyHash11 = Long.hashCode(composer6.r7s8);
                    mp2 compositionData11 = composer6.m();
                    ActionScope rememberScope11 = StringUtils3.rememberScope(composer6, paddedModifier6);
                    composer6.qQrRsS();
                    if (composer6.p5q6) {
                        composer6.l(nodeFactory);
                    } else {
                        composer6.D();
                    }
                    ComposeBinder.set(ms0.uy, composer6, createLayout6);
                    ComposeBinder.set(ms0.bd, composer6, compositionData11);
                    ComposeBinder.set(ms0.$b_, composer6, Integer.valueOf(keyHash11));
                    ComposeBinder.setup(composer6);
                    ComposeBinder.set(ms0.qp, composer6, rememberScope11);
                    StaticKey staticKey6 = TypographyLocal.local;
                    // The title's padding arguments are 0, 0, 0 and 8, with mask 7, and its flag
                    // argument is 54 where the value line below passes 0.
                    Text.drawText("当前邮箱", AppState.paddingEdges(modifier2, 0.0f, 0.0f, 0.0f, 8.0f, 7), ((a30) composer6.k(c30.b)).b, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer6.k(staticKey6)).title, composer6, 54, 0, 131064);
                    // The holder's value is shown unchanged. A non-String value throws
                    // ClassCastException.
                    Text.drawText((String) valueHolder.getValue(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer6.k(staticKey6)).body, composer6, 0, 0, 131070);
                    composer6.q(true);
                } else {
                    composer6.t9u0();
                }
                return unit;
            // Any variant outside 0 to 5 lands here and composes the same content as case 5.
            default:
                ComposeScope composeScope3 = (ComposeScope) obj;
                yd1 composer7 = (yd1) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                composeScope3.getClass();
                if (composer7.m3n4(intValue7 & 1, (intValue7 & 17) != 16)) {
                    t72 modifier3 = t72.b;
                    ActionScope paddedModifier7 = AppState.paddingAll(modifier3, 16.0f);
                    l30 createLayout7 = Layouts.createLayout(DatabaseUtils.columnArrangement, ms0.s, composer7, 0);
                    int keyHash12 = Long.hashCode(composer7.r7s8);
                    mp2 compositionData12 = composer7.m();
                    ActionScope rememberScope12 = StringUtils3.rememberScope(composer7, paddedModifier7);
                    composer7.qQrRsS();
                    if (composer7.p5q6) {
                        composer7.l(nodeFactory);
                    } else {
                        composer7.D();
                    }
                    ComposeBinder.set(ms0.uy, composer7, createLayout7);
                    ComposeBinder.set(ms0.bd, composer7, compositionData12);
                    ComposeBinder.set(ms0.$b_, composer7, Integer.valueOf(keyHash12));
                    ComposeBinder.setup(composer7);
                    ComposeBinder.set(ms0.qp, composer7, rememberScope12);
                    StaticKey staticKey7 = TypographyLocal.local;
                    Text.drawText("当前邮箱", AppState.paddingEdges(modifier3, 0.0f, 0.0f, 0.0f, 8.0f, 7), ((a30) composer7.k(c30.b)).b, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer7.k(staticKey7)).title, composer7, 54, 0, 131064);
                    Text.drawText((String) valueHolder.getValue(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer7.k(staticKey7)).body, composer7, 0, 0, 131070);
                    composer7.q(true);
                } else {
                    composer7.t9u0();
                }
                return unit;
        }
    }
}
