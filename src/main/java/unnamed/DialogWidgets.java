// The app's dialog widgets: the option sheet (clickableCard: the modal sheet of DialogKt), the confirmation dialog,
// the dialog action button and the dialog's side effect.
package unnamed;

public final class DialogWidgets {
    private DialogWidgets() {
    }

    /** The option sheet: DialogKt.ModalSheetContent with the same arguments (onDismiss first). */
    public static void clickableCard(Object onDismiss, String title, boolean autoDismiss, float dragLimitRatio,
            Modifier modifier, SheetState sheetState, long scrimColor, PaddingValues contentPadding, Shape shape,
            boolean p9, boolean p10, Boolean closeBehavior, TextStyle titleStyle, boolean p13, ComposableBlock content,
            Composer composer, int changed, int changed1, int defaults) {
        QueryFactory dismiss = asAction(onDismiss);
        DialogKt.ModalSheetContent(dismiss, title, autoDismiss, dragLimitRatio, modifier, sheetState, scrimColor,
                contentPadding, shape, p9, p10, closeBehavior, titleStyle, p13, content, composer, changed, changed1,
                defaults);
    }

    /** A confirmation dialog: DialogKt.ConfirmDialog with the same arguments (either action any 0-arg function). */
    public static void confirmDialog(String title, String message, Object onDismiss, Object onConfirm,
            String dismissLabel, String confirmLabel, boolean emphasized, Composer composer, int changed,
            int defaults) {
        DialogKt.ConfirmDialog(title, message, asAction(onDismiss), asAction(onConfirm), dismissLabel, confirmLabel,
                emphasized, composer, changed, defaults);
    }

    /** A function of no arguments as the QueryFactory the dialogs take. */
    public static QueryFactory asAction(Object function) {
        if (function instanceof QueryFactory) {
            return (QueryFactory) function;
        }
        return () -> Lambdas.call0(function);
    }

    /** A dialog action button: the label, clickable while enabled. */
    public static void textAction(String label, Object onClick, Modifier modifier, boolean enabled, boolean emphasized,
            long color, long disabledColor, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 0x8) != 0 || enabled;
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        Modifier clickable = base.then(new ClickableElement(isEnabled, null, null, label, onClick));
        LayoutNode.emit(composer, BoxMeasurePolicy.of(Alignment.Center, false), PaddingModifiers.padding(clickable, 12.0F, 8.0F),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
                    UiKit.text((Composer) c, label, ThemeAccess.typography((Composer) c).labelLarge, color);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** SideEffect { effect }: the effect runs after this composition (here: at once). */
    public static void sideEffect(QueryFactory effect, Composer composer) {
        effect.get();
    }
}
