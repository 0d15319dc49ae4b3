// A dialog's two action buttons (a dismiss and a confirm label with their actions): DialogKt.AnimatedContainer
// with the same arguments, under the name its callers use.
package unnamed;

public final class DialogButtons {
    private DialogButtons() {
    }

    public static void ConfirmRow(String first, String second, Object firstAction, Object secondAction, Modifier modifier,
            boolean clickable, boolean shared, float horizontalPadding, float topPadding, float bottomPadding,
            long buttonColor, Composer composer, int changed, int defaults) {
        DialogKt.AnimatedContainer(first, second, DialogWidgets.asAction(firstAction), DialogWidgets.asAction(secondAction),
                modifier, clickable, shared, horizontalPadding, topPadding, bottomPadding, buttonColor, composer, changed,
                defaults);
    }
}
