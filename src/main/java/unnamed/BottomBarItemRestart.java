// Restart lambda of HomeComponents.BottomBarItem: the first commit's ButtonContent under the name BottomBarItem builds.
package unnamed;

public final class BottomBarItemRestart implements kotlin.jvm.functions.Function2 {
    public final ButtonContent restart;

    public BottomBarItemRestart(int icon, String label, float selection, boolean active, boolean expanded,
            boolean squeezed, Modifier modifier, int changed, int defaults) {
        this.restart = new ButtonContent(icon, label, selection, active, expanded, squeezed, modifier, changed, defaults);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return restart.invoke(composer, changed);
    }
}
