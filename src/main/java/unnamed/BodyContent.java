// The body of the Flyme content pane: its top section (the last argument).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Of the sixteen constructor arguments only the last is stored; the others are accepted and
 * dropped, so passing different values for them does not change what invoke emits.
 */
public final class BodyContent implements Function2 {
    public final Object topContent;

    public BodyContent(Object titleHelper, Object labelHelper, String label, Object extraAction, Object permissionState,
            Object dragValue, Object selectedDevice, Object firstList, Object secondList, Object emailFlow,
            Object thirdList, Object downloadEnabled, Object trailingState, Object animatable, Object viewModel,
            Object topContent) {
        this.topContent = topContent;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument is never checked, so each call emits the top content into the
        // composer it was given, with no skip path.
        UiKit.call(topContent, (Composer) composer);
        return Unit.INSTANCE;
    }
}
