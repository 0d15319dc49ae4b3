/*
 * Composable content for a column of stacked cards followed by a dismiss button, with kind
 * choosing between two fixed arrangements. Kind 0 shows two cards, the second one clickable. Any
 * other kind shows three cards, the third one clickable. Both paths emit one layout node with a
 * centered column policy, place their cards inside it, and remember click and dismiss handlers
 * built from context, scope, signal and state. The two-argument invoke lets the same object act as
 * two-argument content by supplying ColumnScope.INSTANCE as the receiver.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import android.content.Context;

public final class ContentLambda implements Function3 {
	/**
	 * Selects the branch in invoke: 0 for the two-card layout, every other value for the
	 * three-card layout.
	 */
	public final byte kind;
	public final CoroutineScope scope;
	public final SuspendSignal signal;
	public final Context context;
	public final StateHolder state;

	public ContentLambda(Context context, CoroutineScope scope, SuspendSignal signal, StateHolder state, byte kind) {
		this.kind = kind;
		this.context = context;
		this.scope = scope;
		this.signal = signal;
		this.state = state;
	}

	/** A content block of this kind with no context (UiUtils' shared kind 13). */
	public ContentLambda(byte kind) {
		this(null, null, null, null, kind);
	}

	/** As a row's content of two arguments (ComposeLambdaTask's clickable box): this column content. */
	public final Object invoke(Object composerArg, Object flagsArg) {
		return invoke(ColumnScope.INSTANCE, composerArg, flagsArg);
	}

	@Override
	public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		var nodeFactory = LayoutNode.CONSTRUCTOR;
		var empty = Sentinels.EMPTY;
		StateHolder state = this.state;
		SuspendSignal signal = this.signal;
		CoroutineScope scope = this.scope;
		Context context = this.context;
		switch (kind) {
			case 0: {
				ColumnScope columnScope = (ColumnScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = (Integer) flagsArg;
				// Dereferences the receiver so a null scope fails at once; the two-argument path
				// always passes ColumnScope.INSTANCE.
				columnScope.getClass();
				// Runs the body unless shouldExecute allows a skip. (flags & 0x11) != 16 is false
				// only when bit 4 is set and bit 0 is clear: flags 16 passes false, while flags 17
				// or 0 passes true. When skipped, skipCurrentGroup keeps the earlier output.
				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					var fillWidth = SizeModifiers.FILL_WIDTH;
					Modifier padded = PaddingModifiers.padding(fillWidth, 16.0F, 0.0F, 2);
					var layout = Layouts.rememberLayout(Arrangement.Center, Alignment.CenterHorizontally, composer, 0);
					// The long compound key hash is folded to an int so it can be stored on the
					// node as a boxed Integer.
					int keyHash = Long.hashCode(composer.compoundKeyHash);
					var locals = composer.currentCompositionLocalMap();
					Modifier resolved = Objects2.resolveModifier(composer, padded);
					ThemeAccess.INSTANCE.getClass();
					// A node is created on the first composition (inserting) and reused after
					// that. The setters below then apply the measure policy, composition locals,
					// key hash and modifier to whichever node is current.
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, layout);
					ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, locals);
					Integer boxedHash = keyHash;
					ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, boxedHash);
					ComposeBinder.applyKeyHash(composer);
					ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, resolved);
					// Every card uses fill width, the same padding with 12.0F as the fourth edge,
					// and RoundedCornerShape(62, 16.0F). Cards differ only in content and click
					// handling.
					Modifier firstCardModifier = PaddingModifiers.padding(fillWidth, 0.0F, 0.0F, 0.0F, 12.0F, 7);
					var colorSchemeKey = ColorSchemes.LocalColorScheme;
					var firstCardColor = CardColorDefaults.containerColors(((ColorScheme) composer.consume(colorSchemeKey)).surface, composer);
					// The first card's content comes from InfoScreenContent kind 6 under its
					// own group key. The default branch uses kind 7 and a different key.
					Lists.placeContent(firstCardModifier, new RoundedCornerShape(62, 16.0F), firstCardColor, null, UpdateUiKt2.rememberUpdateState(609343418, new InfoScreenContent(context, (byte) 6), composer), composer, 196614);
					Modifier secondCardPadding = PaddingModifiers.padding(fillWidth, 0.0F, 0.0F, 0.0F, 12.0F, 7);
					// The click handler is rebuilt only when context changed or nothing has been
					// remembered yet (the empty sentinel). Otherwise the same handler instance
					// goes back into the clickable modifier.
					boolean contextChanged = composer.changed(context);
					Object clickHandler = composer.rememberedValue();
					if (contextChanged || clickHandler == empty) {
						clickHandler = new ClickActionHandler(context, (byte) 2);
						composer.updateRememberedValue(clickHandler);
					}
					// Only this second card reacts to clicks, through ClickActionHandler kind 2.
					Modifier secondCardModifier = ClickableModifiers.clickable(secondCardPadding, false, null, (QueryFactory) clickHandler, 15);
					var secondCardColor = CardColorDefaults.containerColors(((ColorScheme) composer.consume(colorSchemeKey)).surface, composer);
					// Its content is the shared Lists.DEFAULT block rather than a remembered
					// lambda.
					Lists.placeContent(secondCardModifier, new RoundedCornerShape(62, 16.0F), secondCardColor, null, Lists.DEFAULT, composer, 196608);
					// Uses | rather than || so both change checks run on every pass, keeping the
					// sequence of composer calls the same whether or not scope changed.
					boolean dismissChanged = composer.changed(scope) | composer.changedInstance(signal);
					Object dismissAction = composer.rememberedValue();
					if (dismissChanged || dismissAction == empty) {
						dismissAction = new DismissSheetAction(scope, signal, state, (byte) 1);
						composer.updateRememberedValue(dismissAction);
					}
					// Label of the dismiss button; its action is the remembered DismissSheetAction
					// of kind 1.
					DialogKt.IndicatorContent("我知道了", (QueryFactory) dismissAction, null, false, true, 0.0F, 0.0F, composer, 24582);
					composer.endRestartGroup(true);
				} else {
					composer.skipCurrentGroup();
				}
				return unit;
			}
			default: {
				ColumnScope columnScope = (ColumnScope) receiver;
				Composer composer = (Composer) composerArg;
				int flags = (Integer) flagsArg;
				columnScope.getClass();
				if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
					var fillWidth = SizeModifiers.FILL_WIDTH;
					Modifier padded = PaddingModifiers.padding(fillWidth, 16.0F, 0.0F, 2);
					var layout = Layouts.rememberLayout(Arrangement.Center, Alignment.CenterHorizontally, composer, 0);
					int keyHash = Long.hashCode(composer.compoundKeyHash);
					var locals = composer.currentCompositionLocalMap();
					Modifier resolved = Objects2.resolveModifier(composer, padded);
					ThemeAccess.INSTANCE.getClass();
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, layout);
					ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, locals);
					Integer boxedHash = keyHash;
					ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, boxedHash);
					ComposeBinder.applyKeyHash(composer);
					ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, resolved);
					Modifier firstCardModifier = PaddingModifiers.padding(fillWidth, 0.0F, 0.0F, 0.0F, 12.0F, 7);
					var colorSchemeKey = ColorSchemes.LocalColorScheme;
					var firstCardColor = CardColorDefaults.containerColors(((ColorScheme) composer.consume(colorSchemeKey)).surface, composer);
					// Same layout as kind 0, but this card uses InfoScreenContent kind 7 under
					// a different key.
					Lists.placeContent(firstCardModifier, new RoundedCornerShape(62, 16.0F), firstCardColor, null, UpdateUiKt2.rememberUpdateState(-305698380, new InfoScreenContent(context, (byte) 7), composer), composer, 196614);
					Modifier secondCardModifier = PaddingModifiers.padding(fillWidth, 0.0F, 0.0F, 0.0F, 12.0F, 7);
					var secondCardColor = CardColorDefaults.containerColors(((ColorScheme) composer.consume(colorSchemeKey)).surface, composer);
					// The middle card has no click handler and shows ANIMATION_SPEC_1 as its
					// content.
					Lists.placeContent(secondCardModifier, new RoundedCornerShape(62, 16.0F), secondCardColor, null, AnimationSpecFactory.ANIMATION_SPEC_1, composer, 196614);
					Modifier thirdCardPadding = PaddingModifiers.padding(fillWidth, 0.0F, 0.0F, 0.0F, 12.0F, 7);
					boolean contextChanged = composer.changed(context);
					Object clickHandler = composer.rememberedValue();
					if (contextChanged || clickHandler == empty) {
						// The clickable card in this layout uses handler kind 3, where the
						// two-card layout uses kind 2.
						clickHandler = new ClickActionHandler(context, (byte) 3);
						composer.updateRememberedValue(clickHandler);
					}
					Modifier thirdCardModifier = ClickableModifiers.clickable(thirdCardPadding, false, null, (QueryFactory) clickHandler, 15);
					var thirdCardColor = CardColorDefaults.containerColors(((ColorScheme) composer.consume(colorSchemeKey)).surface, composer);
					Lists.placeContent(thirdCardModifier, new RoundedCornerShape(62, 16.0F), thirdCardColor, null, AnimationSpecFactory.ANIMATION_SPEC_2, composer, 196608);
					boolean dismissChanged = composer.changed(scope) | composer.changedInstance(signal);
					Object dismissAction = composer.rememberedValue();
					if (dismissChanged || dismissAction == empty) {
						// Dismiss action kind 6 here, against kind 1 in the two-card layout; it
						// captures the same scope, signal and state.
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
