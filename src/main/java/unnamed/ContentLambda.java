package unnamed;

import android.content.Context;

/**
 * Column content chosen by kind. Kind 0 builds two cards and every other kind builds three; both
 * variants end with the same dismiss button.
 */
public final class ContentLambda implements ThreeArgFunction {
	public final byte kind;
	public final CoroutineScope3 scope;
	public final SuspendSignal signal;
	public final Context context;
	public final StateHolder state;

	public ContentLambda(Context context, CoroutineScope3 scope, SuspendSignal signal, StateHolder state, byte kind) {
		this.kind = kind;
		this.context = context;
		this.scope = scope;
		this.signal = signal;
		this.state = state;
	}

	@Override
	public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
		byte kind = this.kind;
		UnitResult unit = UnitResult.INSTANCE;
		var nodeFactory = Ambient.NODE_FACTORY;
		var empty = ComposerDefaults.EMPTY;
		StateHolder state = this.state;
		SuspendSignal signal = this.signal;
		CoroutineScope3 scope = this.scope;
		Context context = this.context;
		// Any kind other than 0 takes the default branch.
		switch (kind) {
			case 0: {
				ComposeScope columnScope = (ComposeScope) receiver;
				UiComposer composer = (UiComposer) composerArg;
				int flags = (Integer) flagsArg;
				// This is only a null check: it throws NullPointerException if the receiver scope
				// is null.
				columnScope.getClass();
				// flags & 0x11 equals 16 only when bit 4 is set and bit 0 is clear. For flags = 16
				// the second argument is false; for 0 or 17 it is true.
				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					var fillWidth = SizeModifiers.fillHorizontalWeight;
					Modifier3 padded = AppState.withPadding(fillWidth, 16.0F, 0.0F, 2);
					var layout = Layouts.rememberLayout(DatabaseUtils.CENTER_ALIGNMENT, RetryDelay.CENTER, composer, 0);
					int keyHash = Long.hashCode(composer.compoundKeyHash);
					var locals = composer.getMeasurePolicy();
					Modifier3 resolved = Objects2.resolveModifier(composer, padded);
					Theme.INSTANCE.getClass();
					composer.startReplaceableGroup();
					if (composer.inserting) {
						composer.useNode(nodeFactory);
					} else {
						composer.skipToGroupEnd();
					}
					ComposeBinder.set(RetryDelay.SET_LAYOUT, composer, layout);
					ComposeBinder.set(RetryDelay.SET_DENSITY, composer, locals);
					Integer boxedHash = keyHash;
					ComposeBinder.set(RetryDelay.SET_HASH, composer, boxedHash);
					ComposeBinder.complete(composer);
					ComposeBinder.set(RetryDelay.SET_MODIFIER, composer, resolved);
					// Every card uses fill width, the same padding with 12.0F as the fourth edge,
					// and RoundedShape(62, 16.0F). Cards differ only in content and click
					// handling.
					Modifier3 firstCardModifier = AppState.withPaddingEdges(fillWidth, 0.0F, 0.0F, 0.0F, 12.0F, 7);
					var colorSchemeKey = ColorSchemeLocals.LocalColorScheme;
					var firstCardColor = BlendModeNames.resolveBrush(((ColorPalette) composer.consume(colorSchemeKey)).container, composer);
					// The first card's content comes from ContextContentLambda kind 6 under its
					// own group key. The default branch uses kind 7 and a different key.
					Lists.placeContent(firstCardModifier, new RoundedShape(62, 16.0F), firstCardColor, null, UpdateUiKt2.rememberUpdateState(609343418, new ContextContentLambda(context, (byte) 6), composer), composer, 196614);
					Modifier3 secondCardPadding = AppState.withPaddingEdges(fillWidth, 0.0F, 0.0F, 0.0F, 12.0F, 7);
					// The handler is rebuilt only when context changed or nothing has been
					// remembered yet. Otherwise the remembered instance is reused.
					boolean contextChanged = composer.changed(context);
					Object clickHandler = composer.rememberedValue();
					if (contextChanged || clickHandler == empty) {
						clickHandler = new ClickActionHandler(context, (byte) 2);
						composer.updateRememberedValue(clickHandler);
					}
					// Only the second card is clickable here. Its call passes 196608 instead of
					// 196614, that is, without the low bits worth 6.
					Modifier3 secondCardModifier = Selectable.clickable(secondCardPadding, false, null, (QueryFactory) clickHandler, 15);
					var secondCardColor = BlendModeNames.resolveBrush(((ColorPalette) composer.consume(colorSchemeKey)).container, composer);
					Lists.placeContent(secondCardModifier, new RoundedShape(62, 16.0F), secondCardColor, null, Lists.DEFAULT, composer, 196608);
					// The non-short-circuit | makes both changed checks always run. Only scope and
					// signal are compared, so a new state alone keeps the remembered action.
					boolean dismissChanged = composer.changed(scope) | composer.changedInstance(signal);
					Object dismissAction = composer.rememberedValue();
					if (dismissChanged || dismissAction == empty) {
						dismissAction = new DismissSheetAction(scope, signal, state, (byte) 1);
						composer.updateRememberedValue(dismissAction);
					}
					DialogKt.IndicatorContent("我知道了", (QueryFactory) dismissAction, null, false, true, 0.0F, 0.0F, composer, 24582);
					composer.endRestartGroup(true);
				} else {
					composer.skipCurrentGroup();
				}
				return unit;
			}
			default: {
				ComposeScope columnScope = (ComposeScope) receiver;
				UiComposer composer = (UiComposer) composerArg;
				int flags = (Integer) flagsArg;
				columnScope.getClass();
				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					var fillWidth = SizeModifiers.fillHorizontalWeight;
					Modifier3 padded = AppState.withPadding(fillWidth, 16.0F, 0.0F, 2);
					var layout = Layouts.rememberLayout(DatabaseUtils.CENTER_ALIGNMENT, RetryDelay.CENTER, composer, 0);
					int keyHash = Long.hashCode(composer.compoundKeyHash);
					var locals = composer.getMeasurePolicy();
					Modifier3 resolved = Objects2.resolveModifier(composer, padded);
					Theme.INSTANCE.getClass();
					composer.startReplaceableGroup();
					if (composer.inserting) {
						composer.useNode(nodeFactory);
					} else {
						composer.skipToGroupEnd();
					}
					ComposeBinder.set(RetryDelay.SET_LAYOUT, composer, layout);
					ComposeBinder.set(RetryDelay.SET_DENSITY, composer, locals);
					Integer boxedHash = keyHash;
					ComposeBinder.set(RetryDelay.SET_HASH, composer, boxedHash);
					ComposeBinder.complete(composer);
					ComposeBinder.set(RetryDelay.SET_MODIFIER, composer, resolved);
					Modifier3 firstCardModifier = AppState.withPaddingEdges(fillWidth, 0.0F, 0.0F, 0.0F, 12.0F, 7);
					var colorSchemeKey = ColorSchemeLocals.LocalColorScheme;
					var firstCardColor = BlendModeNames.resolveBrush(((ColorPalette) composer.consume(colorSchemeKey)).container, composer);
					// Same layout as kind 0, but this card uses ContextContentLambda kind 7 under
					// a different key.
					Lists.placeContent(firstCardModifier, new RoundedShape(62, 16.0F), firstCardColor, null, UpdateUiKt2.rememberUpdateState(-305698380, new ContextContentLambda(context, (byte) 7), composer), composer, 196614);
					Modifier3 secondCardModifier = AppState.withPaddingEdges(fillWidth, 0.0F, 0.0F, 0.0F, 12.0F, 7);
					var secondCardColor = BlendModeNames.resolveBrush(((ColorPalette) composer.consume(colorSchemeKey)).container, composer);
					Lists.placeContent(secondCardModifier, new RoundedShape(62, 16.0F), secondCardColor, null, AnimationSpecFactory.ANIMATION_SPEC_1, composer, 196614);
					Modifier3 thirdCardPadding = AppState.withPaddingEdges(fillWidth, 0.0F, 0.0F, 0.0F, 12.0F, 7);
					boolean contextChanged = composer.changed(context);
					Object clickHandler = composer.rememberedValue();
					if (contextChanged || clickHandler == empty) {
						clickHandler = new ClickActionHandler(context, (byte) 3);
						composer.updateRememberedValue(clickHandler);
					}
					// In this branch the third card is the clickable one, with ClickActionHandler
					// kind 3 instead of 2.
					Modifier3 thirdCardModifier = Selectable.clickable(thirdCardPadding, false, null, (QueryFactory) clickHandler, 15);
					var thirdCardColor = BlendModeNames.resolveBrush(((ColorPalette) composer.consume(colorSchemeKey)).container, composer);
					Lists.placeContent(thirdCardModifier, new RoundedShape(62, 16.0F), thirdCardColor, null, AnimationSpecFactory.ANIMATION_SPEC_2, composer, 196608);
					boolean dismissChanged = composer.changed(scope) | composer.changedInstance(signal);
					Object dismissAction = composer.rememberedValue();
					if (dismissChanged || dismissAction == empty) {
						// The dismiss action uses kind 6 here and kind 1 in the kind 0 branch; it
						// is rebuilt on the same conditions.
						dismissAction = new DismissSheetAction(scope, signal, state, (byte) 6);
						composer.updateRememberedValue(dismissAction);
					}
					DialogKt.IndicatorContent("我知道了", (QueryFactory) dismissAction, null, false, true, 0.0F, 0.0F, composer, 24582);
					composer.endRestartGroup(true);
				} else {
					composer.skipCurrentGroup();
				}
				return unit;
			}
		}
	}
}
