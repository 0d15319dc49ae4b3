// The switch map of `when (tab)` in MainScreen's visible-tab filter: the OTA request tab maps to 1 (shown only with
// its flag), every other tab to 0.
package unnamed;

public final class NavTabWhenMappings {
    public static final int[] $SwitchMap$unnamed$fn;

    static {
        int[] map = new int[NavTab.values().length];
        map[NavTab.OtaRequest.ordinal()] = 1;
        $SwitchMap$unnamed$fn = map;
    }

    private NavTabWhenMappings() {
    }
}
