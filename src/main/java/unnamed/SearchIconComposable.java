/*
 * Composable lambda that lays out a full-size box holding a second full-size box. In that box a
 * 32-unit search icon sits at center-start, and beside it a third box carries the hint text and
 * the caller's content. Both horizontal offsets grow with progress, which is clamped to [0, 1].
 * The hint is drawn only while the search text is empty. The caller's lambda is invoked inside the
 * innermost box, and the three nodes are closed in reverse order. When the composer says nothing
 * changed, the whole body is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.quavolin.fusionupdater.R;

public final class SearchIconComposable implements ThreeArgLambda {
   public final float progress;

   public final long delayMillis;

   public final String hint;

   public final ValueHolder2 searchState;

   public SearchIconComposable(float progress, long delayMillis, String hint, ValueHolder2 searchState) {
      this.progress = progress;
      this.delayMillis = delayMillis;
      this.hint = hint;
      this.searchState = searchState;
   }

	@Override
	public Object invoke(Object o, Object o1, Object o2) {
		int i;
		Function2 suspendLambda = (Function2) o;
		Composer composer = (Composer) o1;
		int i2 = (Integer) o2;
		// Bits 2 and 4 (mask 6) say whether suspendLambda changed. When the caller left both
		// clear, the composer is asked, and the answer is recorded: 4 for changed, 2 for
		// unchanged.
		if ((i2 & 6) == 0) {
			if (composer.changedInstance(suspendLambda)) {
				i = 4;
			} else {
				i = 2;
			}
			i2 |= i;
		}
		// The first argument is the force bit. The second is false only when bits 16 and 2 are set
		// and bit 1 is clear: for example, i2 = 18 lets the composer skip, while 22 or 19 does
		// not.
		if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
			FillModifier size = SizeModifiers.FILL_SIZE;
			Alignment alignment = Alignment.TopStart;
			BoxMeasurePolicy maybeCachedBoxMeasurePolicy = BoxMeasurePolicy.of(alignment, false);
			// The compound key hash is a long, so it is folded to an int for the node's key slot.
			int y = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap m = composer.currentLocalMap();
			Modifier modifier = StringUtils3.materializeModifier(composer, size);
			ThemeAccess.INSTANCE.getClass();
			// When the composer is inserting, a new LayoutNode is created; otherwise the existing
			// node is reused. The same pattern repeats for each of the three boxes.
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(LayoutNode.CONSTRUCTOR);
			} else {
				composer.useNode();
			}
			ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, maybeCachedBoxMeasurePolicy);
			ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, (Object) m);
			ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, (Object) Integer.valueOf(y));
			ComposeBinder.applyKeyHash(composer);
			ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, (Object) modifier);
			// Clamping keeps the offsets bounded. With progress 0.5, f = 6, so the icon padding f2
			// = 8 and the text start padding f3 = 48. Any progress of 1 or more gives 14 and 54.
			float m2 = MathUtils.coerceIn(this.progress, 0.0f, 1.0f);
			float f = m2 * 12.0f;
			float f2 = 2.0f + f;
			float f3 = 42.0f + f;
			BoxMeasurePolicy maybeCachedBoxMeasurePolicy2 = BoxMeasurePolicy.of(alignment, false);
			int y2 = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap m3 = composer.currentLocalMap();
			Modifier modifier2 = StringUtils3.materializeModifier(composer, size);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(LayoutNode.CONSTRUCTOR);
			} else {
				composer.useNode();
			}
			ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, maybeCachedBoxMeasurePolicy2);
			ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, (Object) m3);
			ComposeBinder.setCompositeKeyHash(y2, composer, UiNodeDefaults.SET_KEY_HASH, composer);
			ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, (Object) modifier2);
			Alignment iconAlignment = Alignment.CenterStart;
			// The icon is aligned center-start and padded by f2, so its offset follows progress.
			Modifier alignedModifier = PaddingModifiers.padding(BoxScopeInstance.INSTANCE.align(iconAlignment), f2, 0.0f, 2);
			IconPainter painter = PainterResources.painterResource(R.drawable.ic_top_search, composer, 0);
			int i3 = 32;
			// delayMillis is passed as the icon's long argument, and the icon is sized to i3,
			// which is 32.
			Icon.icon(painter, null, SizeModifiers.size(alignedModifier, (float) i3), this.delayMillis, composer, 56, 0);
			Modifier padding = PaddingModifiers.padding(size, f3, 0.0f, 14.0f, 0.0f, 10);
			// The PressScaleEffect is rebuilt only when the clamped progress changed or no value
			// is stored yet (the EMPTY sentinel). Otherwise the remembered instance is reused
			// across recompositions.
			boolean d = composer.changedFloat(m2);
			Object remembered = composer.rememberedValue();
			if (d || remembered == Sentinels.EMPTY) {
				remembered = new PressScaleEffect(m2, (byte) 0);
				composer.updateRememberedValue(remembered);
			}
			// The swipe handler wraps the padded modifier. The padding is f3 at the start and 14
			// at the end.
			Modifier withSwipeHandler = DeviceUtils.withSwipeHandler(padding, (Function1) remembered);
			BoxMeasurePolicy maybeCachedBoxMeasurePolicy3 = BoxMeasurePolicy.of(iconAlignment, false);
			int y3 = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalMap m4 = composer.currentLocalMap();
			Modifier modifier3 = StringUtils3.materializeModifier(composer, withSwipeHandler);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(LayoutNode.CONSTRUCTOR);
			} else {
				composer.useNode();
			}
			ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, maybeCachedBoxMeasurePolicy3);
			ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, (Object) m4);
			ComposeBinder.setCompositeKeyHash(y3, composer, UiNodeDefaults.SET_KEY_HASH, composer);
			ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, (Object) modifier3);
			// The hint is shown only while the search text is empty.
			if (((EditorValue) this.searchState.getValue()).annotatedString.string.length() == 0) {
				// Each branch has its own replace-group key, so switching between showing and
				// hiding the hint replaces the group instead of mixing slot contents.
				composer.startReplaceGroup(-1486796526);
				// The style is the theme's bodyMedium with its weight forced to normal.
				TextStyle b = TextStyle.copy(((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium, 0L, 0L, FontWeightSpec.NORMAL, null, BaseNode.packIntToFloatPair(0), 0L, null, 16777083);
				// The hint color is the scheme's onSurface at 72% alpha.
				long t = Color2.copyWithAlpha(0.72f, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).onSurface);
				Text.draw(this.hint, null, t, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, b, composer, 0, 24576, 114682);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(-1486271851);
				composer.endGroup(false);
			}
			// The content lambda runs inside the innermost box and gets only its own change bits
			// (mask 14).
			suspendLambda.invoke(composer, i2 & 14);
			// These three endGroup calls close the three nodes, innermost first.
			composer.endGroup(true);
			composer.endGroup(true);
			composer.endGroup(true);
		} else {
			// Nothing may have changed, so the recorded slots are kept as they are.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
