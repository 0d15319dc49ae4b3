// The title slot of the home screen's top bar: the current tab's title (HomeComponents.TopBarTitle) on the glass
// level of the bar's tint alpha.
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarHeader implements Function2 {
    public final boolean versionList;
    public final String title;
    public final NavTab tab;
    public final ScrollHost scrollHost;
    public final StateCell searchActive;
    public final State tintAlpha;
    public final StateCell blurEnabled;

    public TopBarHeader(boolean versionList, String title, NavTab tab, ScrollHost scrollHost, StateCell searchActive,
            State tintAlpha, StateCell blurEnabled) {
        this.versionList = versionList;
        this.title = title;
        this.tab = tab;
        this.scrollHost = scrollHost;
        this.searchActive = searchActive;
        this.tintAlpha = tintAlpha;
        this.blurEnabled = blurEnabled;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        float glass = 1.0F;
        Object alpha = tintAlpha;
        // The tint is an animated float state; an animation's state may hold its value state in turn.
        for (int depth = 0; depth < 4 && alpha instanceof State; depth++) {
            Object next = ((State) alpha).getValue();
            if (next == alpha) {
                break;
            }
            alpha = next;
        }
        if (alpha instanceof Number) {
            glass = ((Number) alpha).floatValue();
        }
        boolean surface = blurEnabled != null && Boolean.TRUE.equals(blurEnabled.getValue());
        HomeComponents.TopBarTitle(title == null ? "" : title, false, scrollHost, glass, surface, EmptyModifier.INSTANCE,
                0.0F, null, composer, 0, 192);
        return Unit.INSTANCE;
    }
}
