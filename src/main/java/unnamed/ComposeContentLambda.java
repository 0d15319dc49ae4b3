/*
 * Deferred composable call that captures the arguments for one UiUtils.renderSection call and
 * replays them each time it is invoked with a composer. invoke recomputes a fixed changed-flags
 * value, passes every captured field plus that value to renderSection, and returns the unit
 * result.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeContentLambda implements Function2 {
	public final int widthPx;
	public final int heightPx;
	public final Modifier modifier;
	public final Sizing sizing;
	public final VerticalArrangement arrangement;
	public final DpValue spacing;
	public final ContentBlock content;

	public ComposeContentLambda(Modifier modifier, Sizing sizing, VerticalArrangement arrangement, DpValue spacing, int widthPx, int heightPx, ContentBlock content, int changed) {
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
		// Both arguments are cast up front and the flags argument is dereferenced, so a
		// non-Composer argument or a null or non-Integer flags value fails before anything is
		// rendered.
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1573303);
		UiUtils.renderSection(modifier, sizing, arrangement, spacing, widthPx, heightPx, content, composer, updatedFlags);
		return UnitResult.INSTANCE;
	}
}
