// The saver's restore half for the home screen's current tab (kind 11): a state holding the tab of the saved ordinal.
package unnamed;

public final class TabRestoreLambda implements s71 {
    public final byte kind;

    public TabRestoreLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object l(Object saved) {
        NavTab[] tabs = NavTab.values();
        int ordinal = ((Number) saved).intValue();
        return StateFactory.mutableStateOf(tabs[Math.max(0, Math.min(ordinal, tabs.length - 1))]);
    }
}
