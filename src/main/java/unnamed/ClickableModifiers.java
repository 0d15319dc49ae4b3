package unnamed;

/**
 * Compose Clickable.kt: the clickable and combinedClickable modifiers. Each puts a ClickableElement
 * (a ScreenAction that keeps the handler) on the chain. The int argument is the Kotlin default
 * mask: a set bit means the parameter was left at its default (enabled: true).
 */
public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    /** Modifier.clickable(enabled, onClickLabel, onClick); defaults bit 1 means enabled = true. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object onClick,
            int defaults) {
        boolean isEnabled = (defaults & 1) != 0 || enabled;
        return modifier.then(new ClickableElement(isEnabled, null, null, onClickLabel, onClick));
    }

    /**
     * Modifier.clickable(interactionSource, indication, enabled, role, onClick); defaults bit 4
     * means enabled = true.
     */
    public static Modifier clickable(Modifier modifier, Object interactionSource, Object indication, boolean enabled,
            Object role, Object onClick, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        return modifier.then(new ClickableElement(isEnabled, interactionSource, indication, onClick));
    }

    /** Modifier.combinedClickable(onClick, onLongClick): a click runs onClick. */
    public static Modifier combinedClickable(Modifier modifier, Object onClick, Object onLongClick) {
        return modifier.then(new ClickableElement(true, null, null, onClick));
    }
}
