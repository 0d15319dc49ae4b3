/*
 * Builds pieces of a settings-style screen, plus three inset-based layout measurements, behind one
 * three-argument callback. The behaviour is picked by a byte fixed at construction. Most modes
 * treat the arguments as a scope, a Composer and an int of change flags. They then either emit
 * text, progress indicators, a card or layout nodes through the Composer, or hand the group to
 * skipRemainder. Modes 4 and 5 and the default branch treat the arguments as a MeasureScope, a
 * child to measure and Constraints, and return a layout whose size is the child's size minus a
 * doubled dp inset. Every node-emitting branch follows one order: gather the policy, key hash,
 * locals and modifier; open a node; write the values; emit the children; close the node.
 */
package unnamed;

import kotlin.Unit;
import com.quavolin.fusionupdater.R;

/**
 * Each instance serves exactly one branch. Callers must pass arguments whose runtime types match
 * that branch. Every branch casts them without checking, and a mismatch throws ClassCastException.
 */
public final class SettingsScreenLambda implements ThreeArgLambda {

    /**
     * Selects the branch in invoke. Values 0 to 23 pick a numbered case or helper. Any other
     * value, including every negative byte, falls to the default measuring branch.
     */
    public final byte mode;

    /**
     * Stores the selector without validation. An out-of-range byte is accepted here and only
     * routed later, to the default branch, when invoke runs.
     */
    public SettingsScreenLambda(byte mode) {
        this.mode = mode;
    }

    /**
     * Dispatches on mode. Composing branches return Unit.INSTANCE and measuring branches return
     * the MeasureScope.layout result, so a caller must know which result type its mode produces.
     */
    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        byte mode = this.mode;
        // These four shared values are set up before the switch. alignment feeds only the layout
        // calls of the measuring branches, and companion is the base modifier that the padding and
        // size calls extend. key is the constructor handed to createNode, and unit is what every
        // composing branch returns.
        Alignment alignment = Alignment.INSTANCE;
        Modifier companion = EmptyModifier.INSTANCE;
        NodeConstructor key = LayoutNode.CONSTRUCTOR;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                // Mode 0 expects a ReferencePair, a Composer and a boxed Integer.
                ReferencePair referencePair = (ReferencePair) o1;
                Composer composer = (Composer) o2;
                // Unboxing throws NullPointerException if the third argument is null, and
                // ClassCastException if it is not an Integer, before anything is composed.
                int intValue = (Integer) o3;
                // The getClass call serves only as a null check on the scope argument. A null
                // scope throws NullPointerException here, before anything is written to the
                // Composer.
                referencePair.getClass();
                // The second argument is false only when bit 0x10 is set and bit 0x01 is clear.
                // For example, 16 gives 16 & 0x11 = 16, so false, while 17 gives 17 and 0 gives 0,
                // both true. Whatever shouldExecute decides from these two values, a false result
                // sends control to skipRemainder.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : false)) {
                    // The row's modifier fills the width and applies 24 through the padding call.
                    // Its policy centres children horizontally with Arrangement.Center and
                    // vertically with CenterVertically.
                    Modifier result1 = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 0.0f, 24.0f, 1);
                    RowMeasurePolicy measure = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 54);
                    // Long.hashCode folds the 64-bit compound key into an int by XOR-ing its two
                    // halves. For example, 0x0000000100000001 gives 1 ^ 1 = 0, so distinct
                    // compound keys can share the stored hash.
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    // The locals and the materialized modifier are gathered before
                    // startReusableNode, then written to the node once it is open.
                    CompositionLocalMap modifier = composer.currentLocals();
                    // materialize receives the Composer and the modifier built above. Its result
                    // is what SET_MODIFIER writes to the node as the last setter.
                    Modifier result2 = StringUtils3.materialize(composer, result1);
                    // This dereference also throws NullPointerException when ThemeAccess.INSTANCE is
                    // null, and it runs before the node is opened.
                    ThemeAccess.INSTANCE.getClass();
                    // Opening the node must come before every setValue below, because those calls
                    // write to whatever node the Composer has open. Each startReusableNode in this
                    // class is balanced by an endNode(true) at the end of its branch.
                    composer.startReusableNode();
                    // While inserting, a fresh node is built from key. Otherwise the node already
                    // at this position is reused and the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(key);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash, then
                    // applyChanges, then the modifier. Every node-emitting branch repeats this
                    // order.
                    ComposeBinder.setValue(UiNodeDefaults.SET_MEASURE_POLICY, composer, measure);
                    ComposeBinder.setValue(UiNodeDefaults.SET_LOCALS, composer, modifier);
                    // The int hash is boxed because setValue takes an object value.
                    Integer value = hash;
                    ComposeBinder.setValue(UiNodeDefaults.SET_KEY_HASH, composer, value);
                    // applyChanges sits between the key hash and the modifier, so it runs after
                    // the policy, locals and hash have been written and before the modifier is.
                    ComposeBinder.applyChanges(composer);
                    ComposeBinder.setValue(UiNodeDefaults.SET_MODIFIER, composer, result2);
                    // The children of the open row are a 24-unit circular progress indicator, a
                    // 16-unit horizontal spacer and a body-medium text, in that order.
                    ProgressIndicator.circular(SizeModifiers.size(companion, 24.0f), 0L, 3.0f, 0L, 0, 0.0f, composer, 390, 0x3a);
                    ComposeUtilsKt.spacer(composer, SizeModifiers.width(companion, 16.0f));
                    // Typography is read from the composition through consume each time this
                    // branch runs, so the style follows whatever theme is current at that pass.
                    TextStyle style = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
                    Text.text("\u6b63\u5728\u52a0\u8f7d\u5386\u53f2\u7248\u672c\u2026", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, style, composer, 6, 0, 0x1fffe);
                    // Closes the row. The return right after keeps the skip path below from
                    // running once content has been emitted.
                    composer.endNode(true);
                    return unit;
                }
                // Reached only when shouldExecute returned false. The branch then emits nothing.
                composer.skipRemainder();
                return unit;
            }
            case 1: {
                // Mode 1 follows the same argument contract and null check as mode 0.
                ReferencePair referencePair2 = (ReferencePair) o1;
                Composer composer2 = (Composer) o2;
                int intValue2 = (Integer) o3;
                referencePair2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 0x11) != 16 ? true : false)) {
                    FillModifier bVar = SizeModifiers.FILL_WIDTH;
                    // The colour scheme is consumed through ColorSchemeKt.key, and its surface
                    // colour is handed with the Composer to BuildersKt.colors to produce the
                    // card's colours.
                    ColorScheme colorScheme = (ColorScheme) composer2.consume(ColorSchemeKt.key);
                    cr rememberThemedBrush2 = BuildersKt.colors(colorScheme.surface, composer2);
                    // The card fills the width, has a 16-unit rounded shape and uses
                    // AppState.cardContent as its body. No node is opened directly in this branch,
                    // so there is no endNode to balance.
                    CollectionUtils.card(bVar, new RoundedCornerShape(62, 16.0f), rememberThemedBrush2, null, AppState.cardContent, composer2, 196614);
                } else {
                    composer2.skipRemainder();
                }
                return unit;
            }
            case 2: {
                // Mode 2 takes a TransitionScope and, unlike its neighbours, has no getClass check
                // on its first argument.
                TransitionScope transitionScope = (TransitionScope) o1;
                Composer composer3 = (Composer) o2;
                int intValue3 = (Integer) o3;
                // The Composer is asked only when the bits of 6 are both clear: the branch sets 4
                // if transitionScope changed and 2 if not. A caller that already set either bit
                // has its flags used unchanged.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(transitionScope) ? 4 : 2;
                }
                // Here the mask is 0x13 and the target 18, so bit 2 also counts. Starting from 16
                // with an unchanged scope, the flags become 18, 18 & 0x13 = 18, and the second
                // argument is false. Had the scope changed, the flags would be 20, 20 & 0x13 = 16,
                // and the argument true.
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 0x13) != 18 ? true : false)) {
                    // Builds a full-width box of Values.itemHeight height padded by
                    // Values.itemPadding. That modifier is then passed through animate together
                    // with transitionScope.transition and the identity converter, so the box's
                    // modifier is the part tied to the transition.
                    Boxes.box(FusionComposeUtils.animate(SizeModifiers.height(PaddingModifiers.padding(companion, 0.0f, Values.itemPadding, 1).then(SizeModifiers.FILL_WIDTH), Values.itemHeight), transitionScope.transition, CollectionUtils.identityConverter), composer3, 0);
                } else {
                    composer3.skipRemainder();
                }
                return unit;
            }
            case 3: {
                // Mode 3 uses the same contract and null check as mode 0, but opens a box instead
                // of a row.
                ReferencePair referencePair3 = (ReferencePair) o1;
                Composer composer4 = (Composer) o2;
                int intValue4 = (Integer) o3;
                referencePair3.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    // The box fills the width and gets 20 through the single-value padding
                    // overload. BoxMeasurePolicy.of receives Center alignment and false.
                    Modifier result5 = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 20.0f);
                    BoxMeasurePolicy icon = BoxMeasurePolicy.of(Alignment.Center, false);
                    // Hash, locals and materialized modifier are gathered in the same order as in
                    // mode 0, before the node opens.
                    int hash2 = Long.hashCode(composer4.compoundKeyHash);
                    CompositionLocalMap modifier5 = composer4.currentLocals();
                    Modifier result7 = StringUtils3.materialize(composer4, result5);
                    ThemeAccess.INSTANCE.getClass();
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(key);
                    } else {
                        composer4.useNode();
                    }
                    ComposeBinder.setValue(UiNodeDefaults.SET_MEASURE_POLICY, composer4, icon);
                    ComposeBinder.setValue(UiNodeDefaults.SET_LOCALS, composer4, modifier5);
                    Integer value2 = hash2;
                    ComposeBinder.setValue(UiNodeDefaults.SET_KEY_HASH, composer4, value2);
                    ComposeBinder.applyChanges(composer4);
                    ComposeBinder.setValue(UiNodeDefaults.SET_MODIFIER, composer4, result7);
                    // The only child is a 28-unit circular progress indicator, so this branch
                    // emits a centred indicator with no text.
                    ProgressIndicator.circular(SizeModifiers.size(companion, 28.0f), 0L, 3.0f, 0L, 0, 0.0f, composer4, 390, 0x3a);
                    composer4.endNode(true);
                } else {
                    composer4.skipRemainder();
                }
                return unit;
            }
            case 4: {
                // Modes 4 and 5 and the default branch are measuring callbacks. The arguments are
                // a MeasureScope, the child to measure and the incoming Constraints, and the
                // result is the layout value, not Unit.
                MeasureScope measureScope = (MeasureScope) o1;
                MeasurableItem measurable = (MeasurableItem) o2;
                Constraints constraints = (Constraints) o3;
                // roundToPx converts 10 dp to pixels for the scope's density. The inset is then
                // doubled to cover both sides of one axis.
                int inset = measureScope.roundToPx(10.0f);
                int doubled = inset * 2;
                // Only the first offset argument carries the doubled inset, so the constraints
                // change along one axis only. The child is measured exactly once.
                Placeable placeable = measurable.measure(Constraints.offset(constraints.value, doubled, 0));
                int g = placeable.height;
                int f = placeable.width;
                // The reported width is the child's width less the doubled inset, and the reported
                // height is the child's own height. For example, if roundToPx returns 15 and the
                // child measures 330 wide, doubled is 30 and the reported width is 300.
                // ShiftAction receives the child, the single inset and selector 1 for placement.
                return measureScope.layout(f - doubled, g, alignment, new ShiftAction(placeable, inset, (byte) 1));
            }
            case 5: {
                MeasureScope measureScope2 = (MeasureScope) o1;
                MeasurableItem measurable2 = (MeasurableItem) o2;
                Constraints constraints2 = (Constraints) o3;
                // Mode 5 mirrors mode 4 on the other axis. The doubled inset goes in the second
                // offset argument, the height shrinks while the width is kept, and ShiftAction
                // gets selector 0.
                int inset2 = measureScope2.roundToPx(10.0f);
                int doubled2 = inset2 * 2;
                Placeable placeable2 = measurable2.measure(Constraints.offset(constraints2.value, 0, doubled2));
                // For example, with an inset of 10 px and a child 120 high, doubled is 20 and the
                // reported height is 100.
                int g2 = placeable2.height - doubled2;
                int f2 = placeable2.width;
                return measureScope2.layout(f2, g2, alignment, new ShiftAction(placeable2, inset2, (byte) 0));
            }
            case 6: {
                // Mode 6 takes a Marker scope. After the null check it only emits one text with a
                // null style argument, so its output matches retryContent, mode 21.
                Marker marker = (Marker) o1;
                Composer composer5 = (Composer) o2;
                int intValue5 = (Integer) o3;
                marker.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 0x11) != 16 ? true : false)) {
                    Text.text("\u91cd\u8bd5", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer5, 6, 0, 0x3fffe);
                } else {
                    composer5.skipRemainder();
                }
                return unit;
            }
            case 7: {
                // Mode 7 opens no node. It emits a single text into the caller's column, padded
                // 16, coloured with the theme's onSurfaceVariant and styled body-medium.
                ColumnScope composeScope2 = (ColumnScope) o1;
                Composer composer6 = (Composer) o2;
                int intValue6 = (Integer) o3;
                composeScope2.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 0x11) != 16 ? true : false)) {
                    TextStyle style2 = ((Typography) composer6.consume(TypographyLocal.LocalTypography)).bodyMedium;
                    ColorScheme colorScheme2 = (ColorScheme) composer6.consume(ColorSchemeKt.key);
                    long color = colorScheme2.onSurfaceVariant;
                    Modifier modifier6 = PaddingModifiers.padding(companion, 16.0f);
                    Text.text("\u6682\u65e0\u5386\u53f2\u7248\u672c", modifier6, color, 0, null, null, 0, null, null, 0, 0, false, 0, 0, style2, composer6, 54, 0, 0x1fff8);
                } else {
                    composer6.skipRemainder();
                }
                return unit;
            }
            case 8: {
                // Modes 8, 14 and 20 emit nothing. After the null check they call skipRemainder
                // only when shouldExecute returns false, and they return Unit either way.
                NodeResolver nodeResolver = (NodeResolver) o1;
                Composer composer7 = (Composer) o2;
                int intValue7 = (Integer) o3;
                nodeResolver.getClass();
                // The negated condition leaves the true path empty, so nothing is composed even
                // when shouldExecute returns true.
                if (!composer7.shouldExecute(intValue7 & 1, (intValue7 & 0x11) != 16 ? true : false)) {
                    composer7.skipRemainder();
                }
                return unit;
            }
            case 9: {
                // Mode 9 opens a column padded 16 and fills it with a primary-coloured
                // title-medium heading and a body-medium paragraph. Mode 18 emits the same
                // content.
                ColumnScope composeScope3 = (ColumnScope) o1;
                Composer composer8 = (Composer) o2;
                int intValue8 = (Integer) o3;
                composeScope3.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 0x11) != 16)) {
                    Modifier modifier7 = PaddingModifiers.padding(companion, 16.0f);
                    // The column policy comes from rememberLayout with top arrangement and start
                    // alignment. The numbered column cases and the two column helpers all use
                    // these same arguments.
                    ColumnMeasurePolicy modifier8 = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer8, 0);
                    int hash3 = Long.hashCode(composer8.compoundKeyHash);
                    CompositionLocalMap pair5 = composer8.currentLocals();
                    Modifier result9 = StringUtils3.materialize(composer8, modifier7);
                    ThemeAccess.INSTANCE.getClass();
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(key);
                    } else {
                        composer8.useNode();
                    }
                    ComposeBinder.setValue(UiNodeDefaults.SET_MEASURE_POLICY, composer8, modifier8);
                    ComposeBinder.setValue(UiNodeDefaults.SET_LOCALS, composer8, pair5);
                    Integer value3 = hash3;
                    ComposeBinder.setValue(UiNodeDefaults.SET_KEY_HASH, composer8, value3);
                    ComposeBinder.applyChanges(composer8);
                    ComposeBinder.setValue(UiNodeDefaults.SET_MODIFIER, composer8, result9);
                    // The typography key is kept in a local so the heading and the body text both
                    // consume it. Each consume reads the Typography current at that point.
                    StaticKey more = TypographyLocal.LocalTypography;
                    Typography textStyles = (Typography) composer8.consume(more);
                    TextStyle arg = textStyles.titleMedium;
                    ColorScheme colorScheme3 = (ColorScheme) composer8.consume(ColorSchemeKt.key);
                    long color2 = colorScheme3.primary;
                    // The heading gets its own padding call, with 8 in the fourth position and 7
                    // last, to set it apart from the body text below.
                    Modifier modifier9 = PaddingModifiers.padding(companion, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    Text.text("\u90ae\u7bb1\u8bf4\u660e", modifier9, color2, 0, null, null, 0, null, null, 0, 0, false, 0, 0, arg, composer8, 54, 0, 0x1fff8);
                    // The body text passes null as its modifier, so only the column's 16 padding
                    // applies to it.
                    Text.text("\u2022 \u90ae\u7bb1\u7528\u4e8e\u63a5\u6536\u7cfb\u7edf\u66f4\u65b0\u901a\u77e5\n\u2022 \u8bf7\u786e\u4fdd\u90ae\u7bb1\u5730\u5740\u6b63\u786e\n\u2022 \u53ef\u968f\u65f6\u5728\u8bbe\u7f6e\u4e2d\u4fee\u6539\u90ae\u7bb1\n\u2022 \u7531\u4e8e Outlook\uff08\u542b Hotmail\u3001Live \u7b49\uff09\u90ae\u4ef6\u670d\u52a1\u9650\u5236\uff0c\u66f4\u65b0\u901a\u77e5\u53ef\u80fd\u65e0\u6cd5\u6b63\u5e38\u9001\u8fbe\uff0c\u6682\u4e0d\u652f\u6301\u4f7f\u7528\u6b64\u7c7b\u90ae\u7bb1\uff0c\u8bf7\u4f7f\u7528 QQ\u3001\u7f51\u6613\u3001Gmail\u3001iCloud \u6216\u4f01\u4e1a\u90ae\u7bb1", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, ((Typography) composer8.consume(more)).bodyMedium, composer8, 0, 0, 0x1fffe);
                    composer8.endNode(true);
                } else {
                    composer8.skipRemainder();
                }
                return unit;
            }
            case 10: {
                // Mode 10 builds the same column as mode 9, but renders its body as annotated text
                // so the last bullet can be coloured differently.
                ColumnScope composeScope4 = (ColumnScope) o1;
                Composer composer9 = (Composer) o2;
                int intValue9 = (Integer) o3;
                composeScope4.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 0x11) != 16)) {
                    Modifier modifier10 = PaddingModifiers.padding(companion, 16.0f);
                    ColumnMeasurePolicy modifier11 = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer9, 0);
                    int hash4 = Long.hashCode(composer9.compoundKeyHash);
                    CompositionLocalMap pair6 = composer9.currentLocals();
                    Modifier result11 = StringUtils3.materialize(composer9, modifier10);
                    ThemeAccess.INSTANCE.getClass();
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(key);
                    } else {
                        composer9.useNode();
                    }
                    ComposeBinder.setValue(UiNodeDefaults.SET_MEASURE_POLICY, composer9, modifier11);
                    ComposeBinder.setValue(UiNodeDefaults.SET_LOCALS, composer9, pair6);
                    Integer value4 = hash4;
                    ComposeBinder.setValue(UiNodeDefaults.SET_KEY_HASH, composer9, value4);
                    ComposeBinder.applyChanges(composer9);
                    ComposeBinder.setValue(UiNodeDefaults.SET_MODIFIER, composer9, result11);
                    StaticKey typographyKey = TypographyLocal.LocalTypography;
                    Typography textStyles2 = (Typography) composer9.consume(typographyKey);
                    TextStyle style3 = textStyles2.titleMedium;
                    StaticKey colorKey = ColorSchemeKt.key;
                    ColorScheme colorScheme4 = (ColorScheme) composer9.consume(colorKey);
                    long color3 = colorScheme4.primary;
                    Modifier modifier12 = PaddingModifiers.padding(companion, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    Text.text("\u64cd\u4f5c\u8bf4\u660e", modifier12, color3, 0, null, null, 0, null, null, 0, 0, false, 0, 0, style3, composer9, 54, 0, 0x1fff8);
                    // The builder collects the body line by line. The first four appends carry no
                    // extra style, and each ends in a newline so the bullets stack.
                    AnnotatedTextBuilder htmlBuilder = new AnnotatedTextBuilder();
                    htmlBuilder.append("\u2022 \u6b64\u529f\u80fd\u9002\u7528\u4e8e\u7279\u6b8a\u60c5\u51b5\u4e0b\u9700\u8981\u6e05\u9664\u8ba2\u9605\n");
                    htmlBuilder.append("\u2022 \u9002\u7528\u4e8e\u6570\u636e\u4e22\u5931\u3001\u8bbe\u5907\u66f4\u6362\u7b49\u573a\u666f\n");
                    htmlBuilder.append("\u2022 \u6e05\u9664\u540e\u8be5\u90ae\u7bb1\u5c06\u4e0d\u518d\u63a5\u6536\u4efb\u4f55\u66f4\u65b0\u901a\u77e5\n");
                    htmlBuilder.append("\u2022 \u5982\u679c\u4f7f\u7528QQ\u90ae\u7bb1\u5efa\u8bae\u4f7f\u7528\u7f51\u9875\u6216APP\u67e5\u770b\u90ae\u4ef6\uff0cQQ\u3001\u5fae\u4fe1\u90ae\u7bb1\u63d0\u9192\u53ef\u80fd\u5b58\u5728\u5ef6\u8fdf\n");
                    // The emphasis colour is the theme's error colour, read through the same
                    // colour key as the heading's primary colour.
                    long emphasisColor = ((ColorScheme) composer9.consume(colorKey)).error;
                    // pushStyle returns an index that pop must receive. The SpanStyle sets a
                    // colour and leaves every other field at a zero or null value.
                    int styleIndex = htmlBuilder.pushStyle(new SpanStyle(emphasisColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 0xfffe));
                    // The try/finally pops the pushed style even if append throws, so the
                    // builder's style stack is balanced before build. Only the text appended
                    // inside the try gets the error colour.
                    try {
                        htmlBuilder.append("\u2022 \u6b64\u64cd\u4f5c\u65e0\u6cd5\u64a4\u9500\uff0c\u8bf7\u786e\u8ba4\u540e\u64cd\u4f5c");
                    } finally {
                        htmlBuilder.pop(styleIndex);
                    }
                    // build runs after the pop, so the coloured span covers exactly the last
                    // appended line. annotatedText then draws the result in the body-medium style.
                    TextStyle col = ((Typography) composer9.consume(typographyKey)).bodyMedium;
                    Text.annotatedText(htmlBuilder.build(), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, col, composer9, 0, 0, 0x3fffe);
                    composer9.endNode(true);
                } else {
                    composer9.skipRemainder();
                }
                return unit;
            }
            case 11: {
                // Mode 11 builds a row holding a weighted column of two texts, followed by an
                // arrow icon. Mode 17 emits the same content.
                ColumnScope composeScope5 = (ColumnScope) o1;
                Composer composer10 = (Composer) o2;
                int intValue11 = (Integer) o3;
                composeScope5.getClass();
                if (composer10.shouldExecute(intValue11 & 1, (intValue11 & 0x11) != 16)) {
                    Modifier modifier13 = PaddingModifiers.padding(companion, 16.0f);
                    // The row policy uses start arrangement with vertical centring, so the inner
                    // column and the icon are centred on the cross axis.
                    VerticalAlignment q = Alignment.CenterVertically;
                    RowMeasurePolicy measure2 = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, q, composer10, 48);
                    int hash5 = Long.hashCode(composer10.compoundKeyHash);
                    CompositionLocalMap deviceModel = composer10.currentLocals();
                    Modifier result13 = StringUtils3.materialize(composer10, modifier13);
                    ThemeAccess.INSTANCE.getClass();
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(key);
                    } else {
                        composer10.useNode();
                    }
                    // The four setters are kept in locals because the nested column below reuses
                    // three of them, with the key-hash setter passed to OffsetUpdater.
                    NodeSetter callback = UiNodeDefaults.SET_MEASURE_POLICY;
                    ComposeBinder.setValue(callback, composer10, measure2);
                    NodeSetter callback22 = UiNodeDefaults.SET_LOCALS;
                    ComposeBinder.setValue(callback22, composer10, deviceModel);
                    Integer value5 = hash5;
                    NodeSetter callback3 = UiNodeDefaults.SET_KEY_HASH;
                    ComposeBinder.setValue(callback3, composer10, value5);
                    ComposeBinder.applyChanges(composer10);
                    NodeSetter result15 = UiNodeDefaults.SET_MODIFIER;
                    ComposeBinder.setValue(result15, composer10, result13);
                    // The inner column's modifier is a WeightModifier2 built from 1.0 and true. It
                    // is materialized before the inner node opens, like the outer modifier.
                    WeightModifier2 modifier14 = new WeightModifier2(1.0f, true);
                    ColumnMeasurePolicy modifier15 = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer10, 0);
                    int hash6 = Long.hashCode(composer10.compoundKeyHash);
                    CompositionLocalMap pair7 = composer10.currentLocals();
                    Modifier result17 = StringUtils3.materialize(composer10, modifier14);
                    // Opens a second node inside the row, without repeating the ThemeAccess check.
                    // It must be closed before the icon is emitted.
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(key);
                    } else {
                        composer10.useNode();
                    }
                    ComposeBinder.setValue(callback, composer10, modifier15);
                    ComposeBinder.setValue(callback22, composer10, pair7);
                    // The inner node's key hash is written through OffsetUpdater.updateKeyHash
                    // with the key-hash setter, rather than a setValue followed by applyChanges.
                    OffsetUpdater.updateKeyHash(hash6, composer10, callback3, composer10);
                    ComposeBinder.setValue(result15, composer10, result17);
                    StaticKey typographyKey2 = TypographyLocal.LocalTypography;
                    TextStyle btn = ((Typography) composer10.consume(typographyKey2)).titleMedium;
                    ColorScheme col2 = (ColorScheme) composer10.consume(ColorSchemeKt.key);
                    // The first text uses the primary colour and title-medium style. The second
                    // passes 0 for colour and uses body-medium.
                    Text.text("\u8bbf\u95ee\u5b98\u7f51", null, col2.primary, 0, null, null, 0, null, null, 0, 0, false, 0, 0, btn, composer10, 6, 0, 0x1fffa);
                    Text.text("official-site.example", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, ((Typography) composer10.consume(typographyKey2)).bodyMedium, composer10, 6, 0, 0x1fffe);
                    // Closes the inner column, so the icon that follows is the column's sibling
                    // inside the row. Swapping this endNode with the next one would place the icon
                    // inside the column.
                    composer10.endNode(true);
                    // The arrow drawable is loaded through painterResource with the Composer and
                    // drawn by Icon.icon with Palette.defaultTint.
                    Icon.icon(PainterResources.painterResource(R.drawable.ic_arrow_right, composer10, 0), null, null, Palette.defaultTint, composer10, 0xc38, 4);
                    // Closes the outer row. The two startReusableNode calls in this branch are
                    // balanced by these two endNode calls.
                    composer10.endNode(true);
                } else {
                    composer10.skipRemainder();
                }
                return unit;
            }
            case 12: {
                // Mode 12 uses the column layout of mode 9 with a different heading and body. Mode
                // 15 emits the same content, while supportedVendorsContent, mode 22, adds body
                // text and a larger heading gap.
                ColumnScope composeScope6 = (ColumnScope) o1;
                Composer composer11 = (Composer) o2;
                int intValue12 = (Integer) o3;
                composeScope6.getClass();
                if (composer11.shouldExecute(intValue12 & 1, (intValue12 & 0x11) != 16)) {
                    Modifier modifier16 = PaddingModifiers.padding(companion, 16.0f);
                    ColumnMeasurePolicy modifier17 = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer11, 0);
                    int hash7 = Long.hashCode(composer11.compoundKeyHash);
                    CompositionLocalMap pair8 = composer11.currentLocals();
                    Modifier result19 = StringUtils3.materialize(composer11, modifier16);
                    ThemeAccess.INSTANCE.getClass();
                    composer11.startReusableNode();
                    if (composer11.inserting) {
                        composer11.createNode(key);
                    } else {
                        composer11.useNode();
                    }
                    ComposeBinder.setValue(UiNodeDefaults.SET_MEASURE_POLICY, composer11, modifier17);
                    ComposeBinder.setValue(UiNodeDefaults.SET_LOCALS, composer11, pair8);
                    Integer value6 = hash7;
                    ComposeBinder.setValue(UiNodeDefaults.SET_KEY_HASH, composer11, value6);
                    ComposeBinder.applyChanges(composer11);
                    ComposeBinder.setValue(UiNodeDefaults.SET_MODIFIER, composer11, result19);
                    StaticKey modifier18 = TypographyLocal.LocalTypography;
                    Typography col3 = (Typography) composer11.consume(modifier18);
                    TextStyle style4 = col3.titleMedium;
                    ColorScheme colorScheme5 = (ColorScheme) composer11.consume(ColorSchemeKt.key);
                    long color4 = colorScheme5.primary;
                    Modifier out = PaddingModifiers.padding(companion, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    Text.text("\u5c55\u793a\u5185\u5bb9\u8bf4\u660e", out, color4, 0, null, null, 0, null, null, 0, 0, false, 0, 0, style4, composer11, 54, 0, 0x1fff8);
                    Text.text("\u2022 \u6b64\u5e94\u7528\u652f\u6301\u67e5\u770b\u591a\u5bb6\u5382\u5546\u7684\u7cfb\u7edf\u66f4\u65b0\u5185\u5bb9\uff1a\n  - ColorOS\uff1aOPPO\u3001\u4e00\u52a0\u3001\u771f\u6211\n  - Flyme\uff1aMEIZU\u3001STEPX\u3001Polestar\u3001LynkCo\n\u2022 \u9009\u62e9\u7684\u7cfb\u7edf\u5c06\u51b3\u5b9a\u5e94\u7528\u663e\u793a\u7684\u66f4\u65b0\u6570\u636e", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, ((Typography) composer11.consume(modifier18)).bodyMedium, composer11, 0, 0, 0x1fffe);
                    composer11.endNode(true);
                } else {
                    composer11.skipRemainder();
                }
                return unit;
            }
            case 13: {
                // Mode 13 is the same heading-plus-paragraph column as mode 12, with its own
                // strings.
                ColumnScope composeScope7 = (ColumnScope) o1;
                Composer composer12 = (Composer) o2;
                int intValue13 = (Integer) o3;
                composeScope7.getClass();
                if (composer12.shouldExecute(intValue13 & 1, (intValue13 & 0x11) != 16)) {
                    Modifier modifier19 = PaddingModifiers.padding(companion, 16.0f);
                    ColumnMeasurePolicy modifier20 = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer12, 0);
                    int hash8 = Long.hashCode(composer12.compoundKeyHash);
                    CompositionLocalMap pair9 = composer12.currentLocals();
                    Modifier result21 = StringUtils3.materialize(composer12, modifier19);
                    ThemeAccess.INSTANCE.getClass();
                    composer12.startReusableNode();
                    if (composer12.inserting) {
                        composer12.createNode(key);
                    } else {
                        composer12.useNode();
                    }
                    ComposeBinder.setValue(UiNodeDefaults.SET_MEASURE_POLICY, composer12, modifier20);
                    ComposeBinder.setValue(UiNodeDefaults.SET_LOCALS, composer12, pair9);
                    Integer value7 = hash8;
                    ComposeBinder.setValue(UiNodeDefaults.SET_KEY_HASH, composer12, value7);
                    ComposeBinder.applyChanges(composer12);
                    ComposeBinder.setValue(UiNodeDefaults.SET_MODIFIER, composer12, result21);
                    StaticKey modifier21 = TypographyLocal.LocalTypography;
                    Typography textStyles3 = (Typography) composer12.consume(modifier21);
                    TextStyle style5 = textStyles3.titleMedium;
                    ColorScheme colorScheme6 = (ColorScheme) composer12.consume(ColorSchemeKt.key);
                    long color5 = colorScheme6.primary;
                    Modifier modifier22 = PaddingModifiers.padding(companion, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    Text.text("\u7248\u672c\u7c7b\u578b\u8bf4\u660e", modifier22, color5, 0, null, null, 0, null, null, 0, 0, false, 0, 0, style5, composer12, 54, 0, 0x1fff8);
                    TextStyle btn2 = ((Typography) composer12.consume(modifier21)).bodyMedium;
                    Text.text("\u2022 \u9ed8\u8ba4\u4ec5\u663e\u793a\u7a33\u5b9a\u7248\u672c\n\u2022 \u5f00\u542f\u5f00\u5173\u540e\u53ef\u540c\u65f6\u67e5\u770b\u5185\u6d4b\u7248\u672c\n\u2022 \u6b64\u8bbe\u7f6e\u5f71\u54cd\u673a\u578b\u7248\u672c\u5217\u8868\u7684\u663e\u793a\u5185\u5bb9", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, btn2, composer12, 0, 0, 0x1fffe);
                    composer12.endNode(true);
                } else {
                    composer12.skipRemainder();
                }
                return unit;
            }
            case 14: {
                // Mode 14 behaves exactly like mode 8: it composes nothing and only forwards the
                // skip.
                NodeResolver nodeResolver2 = (NodeResolver) o1;
                Composer composer13 = (Composer) o2;
                int intValue14 = (Integer) o3;
                nodeResolver2.getClass();
                if (!composer13.shouldExecute(intValue14 & 1, (intValue14 & 0x11) != 16 ? true : false)) {
                    composer13.skipRemainder();
                }
                return unit;
            }
            case 15: {
                // Mode 15 repeats mode 12 step for step, including both text strings and the 8
                // heading padding.
                ColumnScope composeScope8 = (ColumnScope) o1;
                Composer composer14 = (Composer) o2;
                int intValue15 = (Integer) o3;
                composeScope8.getClass();
                if (composer14.shouldExecute(intValue15 & 1, (intValue15 & 0x11) != 16)) {
                    Modifier modifier23 = PaddingModifiers.padding(companion, 16.0f);
                    ColumnMeasurePolicy modifier24 = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer14, 0);
                    int hash9 = Long.hashCode(composer14.compoundKeyHash);
                    CompositionLocalMap pair10 = composer14.currentLocals();
                    Modifier result23 = StringUtils3.materialize(composer14, modifier23);
                    ThemeAccess.INSTANCE.getClass();
                    composer14.startReusableNode();
                    if (composer14.inserting) {
                        composer14.createNode(key);
                    } else {
                        composer14.useNode();
                    }
                    ComposeBinder.setValue(UiNodeDefaults.SET_MEASURE_POLICY, composer14, modifier24);
                    ComposeBinder.setValue(UiNodeDefaults.SET_LOCALS, composer14, pair10);
                    Integer value8 = hash9;
                    ComposeBinder.setValue(UiNodeDefaults.SET_KEY_HASH, composer14, value8);
                    ComposeBinder.applyChanges(composer14);
                    ComposeBinder.setValue(UiNodeDefaults.SET_MODIFIER, composer14, result23);
                    StaticKey style6 = TypographyLocal.LocalTypography;
                    Typography textStyles4 = (Typography) composer14.consume(style6);
                    TextStyle style7 = textStyles4.titleMedium;
                    ColorScheme colorScheme7 = (ColorScheme) composer14.consume(ColorSchemeKt.key);
                    long color6 = colorScheme7.primary;
                    Modifier modifier25 = PaddingModifiers.padding(companion, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    Text.text("\u5c55\u793a\u5185\u5bb9\u8bf4\u660e", modifier25, color6, 0, null, null, 0, null, null, 0, 0, false, 0, 0, style7, composer14, 54, 0, 0x1fff8);
                    Text.text("\u2022 \u6b64\u5e94\u7528\u652f\u6301\u67e5\u770b\u591a\u5bb6\u5382\u5546\u7684\u7cfb\u7edf\u66f4\u65b0\u5185\u5bb9\uff1a\n  - ColorOS\uff1aOPPO\u3001\u4e00\u52a0\u3001\u771f\u6211\n  - Flyme\uff1aMEIZU\u3001STEPX\u3001Polestar\u3001LynkCo\n\u2022 \u9009\u62e9\u7684\u7cfb\u7edf\u5c06\u51b3\u5b9a\u5e94\u7528\u663e\u793a\u7684\u66f4\u65b0\u6570\u636e", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, ((Typography) composer14.consume(style6)).bodyMedium, composer14, 0, 0, 0x1fffe);
                    composer14.endNode(true);
                } else {
                    composer14.skipRemainder();
                }
                return unit;
            }
            case 16: {
                // Mode 16 opens a padded column, draws a heading, then hands two remembered build
                // strings to a nested composable built from DispatchLambda3.
                ColumnScope composeScope9 = (ColumnScope) o1;
                Composer composer15 = (Composer) o2;
                int intValue16 = (Integer) o3;
                composeScope9.getClass();
                if (composer15.shouldExecute(intValue16 & 1, (intValue16 & 0x11) != 16)) {
                    Modifier modifier26 = PaddingModifiers.padding(companion, 16.0f);
                    ColumnMeasurePolicy modifier27 = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer15, 0);
                    int hash10 = Long.hashCode(composer15.compoundKeyHash);
                    CompositionLocalMap pair11 = composer15.currentLocals();
                    Modifier result25 = StringUtils3.materialize(composer15, modifier26);
                    ThemeAccess.INSTANCE.getClass();
                    composer15.startReusableNode();
                    if (composer15.inserting) {
                        composer15.createNode(key);
                    } else {
                        composer15.useNode();
                    }
                    ComposeBinder.setValue(UiNodeDefaults.SET_MEASURE_POLICY, composer15, modifier27);
                    ComposeBinder.setValue(UiNodeDefaults.SET_LOCALS, composer15, pair11);
                    Integer value9 = hash10;
                    ComposeBinder.setValue(UiNodeDefaults.SET_KEY_HASH, composer15, value9);
                    ComposeBinder.applyChanges(composer15);
                    ComposeBinder.setValue(UiNodeDefaults.SET_MODIFIER, composer15, result25);
                    TextStyle col4 = ((Typography) composer15.consume(TypographyLocal.LocalTypography)).titleMedium;
                    ColorScheme colorScheme8 = (ColorScheme) composer15.consume(ColorSchemeKt.key);
                    long color7 = colorScheme8.primary;
                    Modifier modifier28 = PaddingModifiers.padding(companion, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    Text.text("\u672c\u673a\u4fe1\u606f", modifier28, color7, 0, null, null, 0, null, null, 0, 0, false, 0, 0, col4, composer15, 54, 0, 0x1fff8);
                    // rememberedValue returns the stored object, or Sentinels.EMPTY when nothing
                    // has been stored yet. Only in that case is DeviceUtils called and its result
                    // stored, so later passes reuse the first value.
                    Object maskId = composer15.rememberedValue();
                    Sentinel v = Sentinels.EMPTY;
                    if (maskId == v) {
                        maskId = DeviceUtils.getBuildMaskId();
                        composer15.updateRememberedValue(maskId);
                    }
                    String buildMask = (String) maskId;
                    // The second read repeats the same sentinel check for the display id. The
                    // stored object is cast to String, so a non-string value held here would throw
                    // ClassCastException.
                    Object displayId = composer15.rememberedValue();
                    if (displayId == v) {
                        displayId = DeviceUtils.getBuildDisplayId();
                        composer15.updateRememberedValue(displayId);
                    }
                    String buildDisplay = (String) displayId;
                    // DispatchLambda3 receives the display id first, the mask id second, and
                    // selector 7. The wrapper from composableLambda, keyed by the constant, is
                    // what container receives as its content.
                    DispatchLambda3 composableList = new DispatchLambda3(buildDisplay, buildMask, (byte) 7);
                    // container gets null as its first argument and 0x30 as its last. Its content
                    // runs before endNode, so it is composed inside this column.
                    StateFactory.container(null, UpdateUiKt2.composableLambda(15407492, composableList, composer15), composer15, 0x30);
                    composer15.endNode(true);
                } else {
                    composer15.skipRemainder();
                }
                return unit;
            }
            case 17: {
                // Mode 17 repeats mode 11, including the nested weighted column, both endNode
                // calls and the arrow icon.
                ColumnScope composeScope10 = (ColumnScope) o1;
                Composer composer16 = (Composer) o2;
                int intValue17 = (Integer) o3;
                composeScope10.getClass();
                if (composer16.shouldExecute(intValue17 & 1, (intValue17 & 0x11) != 16)) {
                    Modifier modifier29 = PaddingModifiers.padding(companion, 16.0f);
                    VerticalAlignment q2 = Alignment.CenterVertically;
                    RowMeasurePolicy measure4 = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, q2, composer16, 48);
                    int hash11 = Long.hashCode(composer16.compoundKeyHash);
                    CompositionLocalMap flag = composer16.currentLocals();
                    Modifier result27 = StringUtils3.materialize(composer16, modifier29);
                    ThemeAccess.INSTANCE.getClass();
                    composer16.startReusableNode();
                    if (composer16.inserting) {
                        composer16.createNode(key);
                    } else {
                        composer16.useNode();
                    }
                    NodeSetter result29 = UiNodeDefaults.SET_MEASURE_POLICY;
                    ComposeBinder.setValue(result29, composer16, measure4);
                    NodeSetter proc = UiNodeDefaults.SET_LOCALS;
                    ComposeBinder.setValue(proc, composer16, flag);
                    Integer value10 = hash11;
                    NodeSetter value11 = UiNodeDefaults.SET_KEY_HASH;
                    ComposeBinder.setValue(value11, composer16, value10);
                    ComposeBinder.applyChanges(composer16);
                    NodeSetter callback4 = UiNodeDefaults.SET_MODIFIER;
                    ComposeBinder.setValue(callback4, composer16, result27);
                    WeightModifier2 modifier30 = new WeightModifier2(1.0f, true);
                    ColumnMeasurePolicy modifier31 = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer16, 0);
                    int hash12 = Long.hashCode(composer16.compoundKeyHash);
                    CompositionLocalMap pair12 = composer16.currentLocals();
                    Modifier result31 = StringUtils3.materialize(composer16, modifier30);
                    composer16.startReusableNode();
                    if (composer16.inserting) {
                        composer16.createNode(key);
                    } else {
                        composer16.useNode();
                    }
                    ComposeBinder.setValue(result29, composer16, modifier31);
                    ComposeBinder.setValue(proc, composer16, pair12);
                    OffsetUpdater.updateKeyHash(hash12, composer16, value11, composer16);
                    ComposeBinder.setValue(callback4, composer16, result31);
                    StaticKey typographyKey3 = TypographyLocal.LocalTypography;
                    TextStyle style8 = ((Typography) composer16.consume(typographyKey3)).titleMedium;
                    ColorScheme colorScheme9 = (ColorScheme) composer16.consume(ColorSchemeKt.key);
                    Text.text("\u8bbf\u95ee\u5b98\u7f51", null, colorScheme9.primary, 0, null, null, 0, null, null, 0, 0, false, 0, 0, style8, composer16, 6, 0, 0x1fffa);
                    Text.text("official-site.example", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, ((Typography) composer16.consume(typographyKey3)).bodyMedium, composer16, 6, 0, 0x1fffe);
                    composer16.endNode(true);
                    Icon.icon(PainterResources.painterResource(R.drawable.ic_arrow_right, composer16, 0), null, null, Palette.defaultTint, composer16, 0xc38, 4);
                    composer16.endNode(true);
                } else {
                    composer16.skipRemainder();
                }
                return unit;
            }
            case 18: {
                // Mode 18 repeats mode 9 with the same heading and the same body string.
                ColumnScope composeScope11 = (ColumnScope) o1;
                Composer composer17 = (Composer) o2;
                int intValue18 = (Integer) o3;
                composeScope11.getClass();
                if (composer17.shouldExecute(intValue18 & 1, (intValue18 & 0x11) != 16)) {
                    Modifier modifier32 = PaddingModifiers.padding(companion, 16.0f);
                    ColumnMeasurePolicy modifier33 = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer17, 0);
                    int hash13 = Long.hashCode(composer17.compoundKeyHash);
                    CompositionLocalMap pair13 = composer17.currentLocals();
                    Modifier result33 = StringUtils3.materialize(composer17, modifier32);
                    ThemeAccess.INSTANCE.getClass();
                    composer17.startReusableNode();
                    if (composer17.inserting) {
                        composer17.createNode(key);
                    } else {
                        composer17.useNode();
                    }
                    ComposeBinder.setValue(UiNodeDefaults.SET_MEASURE_POLICY, composer17, modifier33);
                    ComposeBinder.setValue(UiNodeDefaults.SET_LOCALS, composer17, pair13);
                    Integer value12 = hash13;
                    ComposeBinder.setValue(UiNodeDefaults.SET_KEY_HASH, composer17, value12);
                    ComposeBinder.applyChanges(composer17);
                    ComposeBinder.setValue(UiNodeDefaults.SET_MODIFIER, composer17, result33);
                    StaticKey typographyKey4 = TypographyLocal.LocalTypography;
                    TextStyle style9 = ((Typography) composer17.consume(typographyKey4)).titleMedium;
                    ColorScheme colorScheme10 = (ColorScheme) composer17.consume(ColorSchemeKt.key);
                    long color8 = colorScheme10.primary;
                    Modifier modifier34 = PaddingModifiers.padding(companion, 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    Text.text("\u90ae\u7bb1\u8bf4\u660e", modifier34, color8, 0, null, null, 0, null, null, 0, 0, false, 0, 0, style9, composer17, 54, 0, 0x1fff8);
                    Text.text("\u2022 \u90ae\u7bb1\u7528\u4e8e\u63a5\u6536\u7cfb\u7edf\u66f4\u65b0\u901a\u77e5\n\u2022 \u8bf7\u786e\u4fdd\u90ae\u7bb1\u5730\u5740\u6b63\u786e\n\u2022 \u53ef\u968f\u65f6\u5728\u8bbe\u7f6e\u4e2d\u4fee\u6539\u90ae\u7bb1\n\u2022 \u7531\u4e8e Outlook\uff08\u542b Hotmail\u3001Live \u7b49\uff09\u90ae\u4ef6\u670d\u52a1\u9650\u5236\uff0c\u66f4\u65b0\u901a\u77e5\u53ef\u80fd\u65e0\u6cd5\u6b63\u5e38\u9001\u8fbe\uff0c\u6682\u4e0d\u652f\u6301\u4f7f\u7528\u6b64\u7c7b\u90ae\u7bb1\uff0c\u8bf7\u4f7f\u7528 QQ\u3001\u7f51\u6613\u3001Gmail\u3001iCloud \u6216\u4f01\u4e1a\u90ae\u7bb1", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, ((Typography) composer17.consume(typographyKey4)).bodyMedium, composer17, 0, 0, 0x1fffe);
                    composer17.endNode(true);
                } else {
                    composer17.skipRemainder();
                }
                return unit;
            }
            // Modes 19, 21, 22 and 23 are handled by private helpers. Each takes the raw arguments
            // and returns Unit.INSTANCE.
            case 19:
                return clearSubscriptionsContent(o1, o2, o3);
            case 20: {
                ColumnScope composeScope12 = (ColumnScope) o1;
                Composer composer18 = (Composer) o2;
                int intValue19 = (Integer) o3;
                composeScope12.getClass();
                if (!composer18.shouldExecute(intValue19 & 1, (intValue19 & 0x11) != 16 ? true : false)) {
                    composer18.skipRemainder();
                }
                return unit;
            }
            case 21:
                return retryContent(o1, o2, o3);
            case 22:
                return supportedVendorsContent(o1, o2, o3);
            case 23:
                return usageNoticeContent(o1, o2, o3);
            default: {
                // The default branch handles every mode outside 0 to 23 as a measuring callback,
                // with a 12 dp inset on both axes.
                MeasureScope measureScope3 = (MeasureScope) o1;
                MeasurableItem measurable3 = (MeasurableItem) o2;
                Constraints constraints3 = (Constraints) o3;
                // Unlike modes 4 and 5, it null-checks the scope and the child first, so a null
                // argument throws before roundToPx is called.
                measureScope3.getClass();
                measurable3.getClass();
                int dimPx3 = measureScope3.roundToPx(12.0f);
                int doubled3 = dimPx3 * 2;
                // Both offset arguments carry the doubled inset, and both reported dimensions
                // shrink. For example, if roundToPx returns 24 and the child measures 248 by 148,
                // doubled is 48 and the layout is 200 by 100. ShiftAction gets selector 3.
                Placeable placeable3 = measurable3.measure(Constraints.offset(constraints3.value, doubled3, doubled3));
                int width3 = placeable3.width - doubled3;
                int height3 = placeable3.height - doubled3;
                return measureScope3.layout(width3, height3, alignment, new ShiftAction(placeable3, dimPx3, (byte) 3));
            }
        }
    }

    /**
     * Serves mode 19. It null-checks the column scope, then opens a column padded 16 with a
     * primary-coloured title-medium heading and a body-medium paragraph, or skips when
     * shouldExecute returns false.
     */
    private final Object clearSubscriptionsContent(Object o1, Object o2, Object o3) {
        ColumnScope columnScope = (ColumnScope) o1;
        Composer composer = (Composer) o2;
        int intValue = (Integer) o3;
        columnScope.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            Modifier bVar = EmptyModifier.INSTANCE;
            // EmptyModifier.INSTANCE is used directly as the base modifier, matching the companion
            // local that invoke sets up.
            Modifier modifier = PaddingModifiers.padding(bVar, 16.0f);
            ColumnMeasurePolicy modifier2 = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap flag = composer.currentLocals();
            Modifier result = StringUtils3.materialize(composer, modifier);
            ThemeAccess.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                // It uses LayoutNode.CONSTRUCTOR directly rather than the hoisted local, because
                // this is a separate method without access to invoke's locals.
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeBinder.setValue(UiNodeDefaults.SET_MEASURE_POLICY, composer, modifier2);
            ComposeBinder.setValue(UiNodeDefaults.SET_LOCALS, composer, flag);
            Integer value = hash;
            ComposeBinder.setValue(UiNodeDefaults.SET_KEY_HASH, composer, value);
            ComposeBinder.applyChanges(composer);
            ComposeBinder.setValue(UiNodeDefaults.SET_MODIFIER, composer, result);
            StaticKey more = TypographyLocal.LocalTypography;
            Typography textStyles = (Typography) composer.consume(more);
            TextStyle style = textStyles.titleMedium;
            ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeKt.key);
            long color = colorScheme.primary;
            Modifier modifier3 = PaddingModifiers.padding(bVar, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            Text.text("\u6e05\u9664\u8bf4\u660e", modifier3, color, 0, null, null, 0, null, null, 0, 0, false, 0, 0, style, composer, 54, 0, 0x1fff8);
            TextStyle btn = ((Typography) composer.consume(more)).bodyMedium;
            Text.text("\u2022 \u6b64\u64cd\u4f5c\u5c06\u6e05\u9664\u6307\u5b9a\u90ae\u7bb1\u7684\u6240\u6709\u8ba2\u9605\u4fe1\u606f\n\u2022 \u6e05\u9664\u540e\u5c06\u4e0d\u518d\u63a5\u6536\u4efb\u4f55\u66f4\u65b0\u901a\u77e5\n\u2022 \u5982\u9700\u91cd\u65b0\u8ba2\u9605\uff0c\u8bf7\u91cd\u65b0\u8bbe\u7f6e\u90ae\u7bb1\u5e76\u9009\u62e9\u673a\u578b", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, btn, composer, 6, 0, 0x1fffe);
            // Balances the startReusableNode above. The two text calls in between become children
            // of this column.
            composer.endNode(true);
        } else {
            composer.skipRemainder();
        }
        return Unit.INSTANCE;
    }

    /**
     * Serves mode 21. It null-checks the Marker, then either emits one text with a null style
     * argument or skips, matching mode 6.
     */
    private final Object retryContent(Object o1, Object o2, Object o3) {
        Marker marker = (Marker) o1;
        Composer composer = (Composer) o2;
        int intValue = (Integer) o3;
        marker.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            Text.text("\u91cd\u8bd5", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, null, composer, 6, 0, 0x3fffe);
        } else {
            composer.skipRemainder();
        }
        return Unit.INSTANCE;
    }

    /**
     * Serves mode 22. It has the same column structure as mode 12, but the heading padding puts 16
     * in the fourth position instead of 8, and the body string is longer.
     */
    private final Object supportedVendorsContent(Object o1, Object o2, Object o3) {
        ColumnScope columnScope = (ColumnScope) o1;
        Composer composer = (Composer) o2;
        int intValue = (Integer) o3;
        columnScope.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            Modifier modifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0f);
            ColumnMeasurePolicy modifier2 = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap flag = composer.currentLocals();
            Modifier result = StringUtils3.materialize(composer, modifier);
            ThemeAccess.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            ComposeBinder.setValue(UiNodeDefaults.SET_MEASURE_POLICY, composer, modifier2);
            ComposeBinder.setValue(UiNodeDefaults.SET_LOCALS, composer, flag);
            Integer value = hash;
            ComposeBinder.setValue(UiNodeDefaults.SET_KEY_HASH, composer, value);
            ComposeBinder.applyChanges(composer);
            ComposeBinder.setValue(UiNodeDefaults.SET_MODIFIER, composer, result);
            StaticKey modifier3 = TypographyLocal.LocalTypography;
            Typography textStyles = (Typography) composer.consume(modifier3);
            TextStyle style = textStyles.titleMedium;
            ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeKt.key);
            long color = colorScheme.primary;
            Modifier out = PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            Text.text("\u5c55\u793a\u5185\u5bb9\u8bf4\u660e", out, color, 0, null, null, 0, null, null, 0, 0, false, 0, 0, style, composer, 54, 0, 0x1fff8);
            TextStyle col = ((Typography) composer.consume(modifier3)).bodyMedium;
            // The body style is read from typography again after the heading, and the text passes
            // null as its modifier, so the column's 16 padding is its only spacing.
            Text.text("\u2022 \u6b64\u5e94\u7528\u652f\u6301\u67e5\u770b\u591a\u5bb6\u5382\u5546\u7684\u7cfb\u7edf\u66f4\u65b0\u5185\u5bb9\uff1a\n  - ColorOS\uff1aOPPO\u3001\u4e00\u52a0\u3001\u771f\u6211\n  - Flyme\uff1aMEIZU\u3001STEPX\u3001Polestar\u3001LynkCo\n\u2022 \u9009\u62e9\u7684\u7cfb\u7edf\u5c06\u51b3\u5b9a\u5e94\u7528\u663e\u793a\u7684\u66f4\u65b0\u6570\u636e\n\u2022 \u60a8\u53ef\u4ee5\u968f\u65f6\u5728\u300c\u8bbe\u7f6e\u300d\u4e2d\u901a\u8fc7\u957f\u6309\u300c\u8bbe\u5907\u300d\u6807\u9898\u6765\u5207\u6362", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, col, composer, 0, 0, 0x1fffe);
            composer.endNode(true);
        } else {
            composer.skipRemainder();
        }
        return Unit.INSTANCE;
    }

    /**
     * Serves mode 23. It emits directly into the caller's column without opening a node, so there
     * is no startReusableNode or endNode to balance.
     */
    private final Object usageNoticeContent(Object o1, Object o2, Object o3) {
        ColumnScope columnScope = (ColumnScope) o1;
        Composer composer = (Composer) o2;
        int intValue = (Integer) o3;
        columnScope.getClass();
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            // The typography key is kept in a local because three consume calls read it: one for
            // the heading style and two for body styles.
            StaticKey typographyKey = TypographyLocal.LocalTypography;
            Typography textStyles = (Typography) composer.consume(typographyKey);
            TextStyle style = textStyles.titleMedium;
            ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeKt.key);
            long color = colorScheme.primary;
            Modifier bVar = EmptyModifier.INSTANCE;
            // The heading modifier extends EmptyModifier.INSTANCE with 8 in the fourth padding
            // position, like the other headings in this class.
            Modifier modifier = PaddingModifiers.padding(bVar, 0.0f, 0.0f, 0.0f, 8.0f, 7);
            Text.text("\u4f7f\u7528\u524d\u987b\u77e5", modifier, color, 0, null, null, 0, null, null, 0, 0, false, 0, 0, style, composer, 54, 0, 0x1fff8);
            Text.text("\u6b22\u8fce\u4f7f\u7528 FusionUpdater\u3002\u4f7f\u7528\u672c\u5e94\u7528\u524d\uff0c\u8bf7\u4ed4\u7ec6\u9605\u8bfb\u4ee5\u4e0b\u6761\u6b3e\uff1a", null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, ((Typography) composer.consume(typographyKey)).bodyMedium, composer, 6, 0, 0x1fffe);
            // A 12-unit vertical spacer separates the introductory line from the longer block of
            // terms.
            ComposeUtilsKt.spacer(composer, SizeModifiers.height(bVar, 12.0f));
            // The terms are one string with blank lines between bullets, drawn by a single text
            // call rather than one call per bullet.
            String terms = "\u2022 \u672c\u5e94\u7528\u4e3a\u7b2c\u4e09\u65b9\u5f00\u53d1\u7684\u975e\u5b98\u65b9\u5de5\u5177\uff0c\u4e0e OPPO\u3001\u4e00\u52a0\u3001\u771f\u6211\u3001\u9b45\u65cf\u7b49\u624b\u673a\u5382\u5546\u65e0\u4efb\u4f55\u5173\u8054\u5173\u7cfb\n\n\u2022 \u652f\u6301\u67e5\u770b ColorOS \u548c Flyme \u7cfb\u7edf\u66f4\u65b0\u4fe1\u606f\uff0c\u6240\u6709\u54c1\u724c\u5546\u6807\u5f52\u5404\u81ea\u5382\u5546\u6240\u6709\n\n\u2022 \u4ec5\u901a\u8fc7\u5b98\u65b9\u516c\u5f00\u6e20\u9053\u83b7\u53d6\u7cfb\u7edf\u66f4\u65b0\u6570\u636e\uff0c\u4e0d\u4f1a\u4fee\u6539\u6216\u5f71\u54cd\u4efb\u4f55\u7cfb\u7edf\u529f\u80fd\n\n\u2022 \u5e94\u7528\u4e0d\u6536\u96c6\u4efb\u4f55\u7528\u6237\u9690\u79c1\u6570\u636e\uff0c\u6240\u6709\u64cd\u4f5c\u5747\u5728\u672c\u5730\u8fdb\u884c\n\n\u2022 \u5e94\u7528\u5b8c\u5168\u514d\u8d39\u63d0\u4f9b\uff0c\u5f00\u53d1\u8005\u4fdd\u7559\u968f\u65f6\u66f4\u65b0\u3001\u4fee\u6539\u6216\u7ec8\u6b62\u670d\u52a1\u7684\u6743\u5229\n\n\u2022 \u7528\u6237\u4f7f\u7528\u672c\u5e94\u7528\u4ea7\u751f\u7684\u4efb\u4f55\u98ce\u9669\u548c\u540e\u679c\u7531\u7528\u6237\u81ea\u884c\u627f\u62c5\uff0c\u5f00\u53d1\u8005\u4e0d\u627f\u62c5\u4efb\u4f55\u6cd5\u5f8b\u8d23\u4efb\n\n\u2022 \u7ee7\u7eed\u4f7f\u7528\u672c\u5e94\u7528\u5373\u8868\u793a\u60a8\u5df2\u5145\u5206\u7406\u89e3\u5e76\u540c\u610f\u9075\u5b88\u4e0a\u8ff0\u6240\u6709\u6761\u6b3e\uff0c\u5982\u60a8\u4e0d\u540c\u610f\u4ee5\u4e0a\u4efb\u4f55\u6761\u6b3e\uff0c\u8bf7\u7acb\u5373\u505c\u6b62\u4f7f\u7528\u5e76\u5378\u8f7d\u672c\u5e94\u7528";
            TextStyle btn = ((Typography) composer.consume(typographyKey)).bodyMedium;
            Text.text(terms, null, 0, 0, null, null, 0, null, null, 0, 0, false, 0, 0, btn, composer, 0, 0, 0x1fffe);
        } else {
            // As in every composing branch here, the skip path emits nothing and the method still
            // returns Unit.INSTANCE.
            composer.skipRemainder();
        }
        return Unit.INSTANCE;
    }
}
