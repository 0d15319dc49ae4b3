// Top bar icon buttons of the search bar (the "关闭搜索" button): HomeComponents.TopBarSearch, with the glass level
// read from a float state.
package unnamed;

import androidx.compose.runtime.State;

public final class OneDimensionTopBar {
    private OneDimensionTopBar() {
    }

    public static void iconButton(int icon, String description, ScrollHost scrollHost, float glassLevel,
            boolean interactive, float intensity, boolean glassVisible, boolean iconVisible, Object onClick,
            Composer composer, int changed, int defaults) {
        HomeComponents.TopBarSearch(icon, description, scrollHost, glassLevel, interactive, intensity, glassVisible,
                iconVisible, DialogWidgets.asAction(onClick), composer, changed, defaults);
    }

    /** The glass level of an icon: the value of a float state (1 when there is none). */
    public static float iconTint(State state) {
        return state == null ? 1.0F : HomeComponents.getFloatValue(state);
    }
}
