package unnamed;

public final class ComposeContentLambda implements TwoArgFunction {
	public final int widthPx;
	public final int heightPx;
	public final Modifier3 modifier;
	public final Sizing sizing;
	public final ArrangementStrategy arrangement;
	public final SpacingValue spacing;
	public final ContentBlock content;

	/**
	 * changed is accepted but not stored.
	 */
	public ComposeContentLambda(Modifier3 modifier, Sizing sizing, ArrangementStrategy arrangement, SpacingValue spacing, int widthPx, int heightPx, ContentBlock content, int changed) {
		this.modifier = modifier;
		this.sizing = sizing;
		this.arrangement = arrangement;
		this.spacing = spacing;
		this.widthPx = widthPx;
		this.heightPx = heightPx;
		this.content = content;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		UiComposer composer = (UiComposer) composerArg;
		((Integer) changedArg).getClass();
		// Flags come from the fixed constant on every call, regardless of what the caller passed.
		int updatedFlags = BaseExecutor.computeChanged(1573303);
		UiUtils.renderSection(modifier, sizing, arrangement, spacing, widthPx, heightPx, content, composer, updatedFlags);
		return UnitResult.INSTANCE;
	}
}
