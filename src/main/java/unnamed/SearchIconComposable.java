package unnamed;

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
		SuspendFunction2 suspendLambda = (SuspendFunction2) o;
		Composer composer = (Composer) o1;
		int i2 = (Integer) o2;
		// If the caller did not supply change bits for the lambda, they are computed here: 4 when
		// changed, 2 when the same.
		if ((i2 & 6) == 0) {
			if (composer.changedInstance(suspendLambda)) {
				i = 4;
			} else {
				i = 2;
			}
			i2 |= i;
		}
		// The masked flags equal 18 only when nothing relevant changed. In that case the body may
		// be skipped.
		if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
			SizeModifier size = SizeModifiers.fillMaxSize;
			BoxAlignment alignment = Dispatchers.defaultAlignment;
			Icon2 maybeCachedBoxMeasurePolicy = EventHandlers.boxMeasurePolicy(alignment, false);
			int y = Long.hashCode(composer.compoundKeyHash);
			MeasurePolicy m = composer.currentLocalMap();
			ActionScope modifier = StringUtils3.materializeModifier(composer, size);
			Theme.companion.getClass();
			composer.startReusableNode();
			// A node is created only while inserting. Otherwise the existing node is reused.
			if (composer.inserting) {
				composer.createNode(Ambient.nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeBinder.set(Dispatchers.setMeasurePolicy, composer, maybeCachedBoxMeasurePolicy);
			ComposeBinder.set(Dispatchers.setLocalMap, composer, (Object) m);
			ComposeBinder.set(Dispatchers.setCompositeKeyHash, composer, (Object) Integer.valueOf(y));
			ComposeBinder.validateNode(composer);
			ComposeBinder.set(Dispatchers.setModifier, composer, (Object) modifier);
			// progress is clamped to 0..1 and scaled to a 0..12 offset. Example: 0.5 gives f = 6,
			// icon start padding 8 and text start padding 48.
			float m2 = MathUtils.coerceIn(this.progress, 0.0f, 1.0f);
			float f = m2 * 12.0f;
			float f2 = 2.0f + f;
			float f3 = 42.0f + f;
			Icon2 maybeCachedBoxMeasurePolicy2 = EventHandlers.boxMeasurePolicy(alignment, false);
			int y2 = Long.hashCode(composer.compoundKeyHash);
			MeasurePolicy m3 = composer.currentLocalMap();
			ActionScope modifier2 = StringUtils3.materializeModifier(composer, size);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(Ambient.nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeBinder.set(Dispatchers.setMeasurePolicy, composer, maybeCachedBoxMeasurePolicy2);
			ComposeBinder.set(Dispatchers.setLocalMap, composer, (Object) m3);
			CompositionHelpers.applyKeyHash(y2, composer, Dispatchers.setCompositeKeyHash, composer);
			ComposeBinder.set(Dispatchers.setModifier, composer, (Object) modifier2);
			BoxAlignment iconAlignment = Dispatchers.iconAlignment;
			ActionScope alignedModifier = UpdateUtils.withPadding(BoxScopeInstance.INSTANCE.align(iconAlignment), f2, 0.0f, 2);
			IconPainter painter = MathUtils.loadPainter(R.drawable.ic_top_search, composer, 0);
			int i3 = 32;
			// Each nested node's settings must be applied in this order before its children are
			// emitted.
			IconButton.render(painter, null, SizeModifiers.padding(alignedModifier, (float) i3), this.delayMillis, composer, 56, 0);
			ActionScope padding = Closeables.paddingWithMask(size, f3, 0.0f, 14.0f, 0.0f, 10);
			// The PressScaleEffect is rebuilt only when the clamped progress changes or nothing is
			// stored yet.
			boolean d = composer.changedFloat(m2);
			Object remembered = composer.rememberedValue();
			if (d || remembered == Sentinels.EMPTY) {
				remembered = new PressScaleEffect(m2, (byte) 0);
				composer.updateRememberedValue(remembered);
			}
			ActionScope withSwipeHandler = DeviceUtils.withSwipeHandler(padding, (Function1) remembered);
			Icon2 maybeCachedBoxMeasurePolicy3 = EventHandlers.boxMeasurePolicy(iconAlignment, false);
			int y3 = Long.hashCode(composer.compoundKeyHash);
			MeasurePolicy m4 = composer.currentLocalMap();
			ActionScope modifier3 = StringUtils3.materializeModifier(composer, withSwipeHandler);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(Ambient.nodeFactory);
			} else {
				composer.useNode();
			}
			ComposeBinder.set(Dispatchers.setMeasurePolicy, composer, maybeCachedBoxMeasurePolicy3);
			ComposeBinder.set(Dispatchers.setLocalMap, composer, (Object) m4);
			CompositionHelpers.applyKeyHash(y3, composer, Dispatchers.setCompositeKeyHash, composer);
			ComposeBinder.set(Dispatchers.setModifier, composer, (Object) modifier3);
			// The hint is shown only while the search text is empty.
			if (((TextLayoutResult) this.searchState.getValue()).content.text.length() == 0) {
				// The two branches use distinct group keys, so switching between hint and no hint
				// replaces the group.
				composer.startReplaceGroup(-1486796526);
				TextStyle b = TextStyle.copy(((TextStyles) composer.consume(TypographyLocal.local)).bodyStyle, 0L, 0L, FontFamily2.standard, null, BaseNode.packIntToFloatPair(0), 0L, null, 16777083);
				long t = Color2.copyWithAlpha(0.72f, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).textColor);
				Text.draw(this.hint, null, t, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, b, composer, 0, 24576, 114682);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(-1486271851);
				composer.endGroup(false);
			}
			// The content lambda receives only its own change bits.
			suspendLambda.invoke(composer, i2 & 14);
			// Closes the three nodes opened above, innermost first. Each start needs exactly one
			// end.
			composer.endGroup(true);
			composer.endGroup(true);
			composer.endGroup(true);
		} else {
			// When skipped, the previous output is kept unchanged.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
