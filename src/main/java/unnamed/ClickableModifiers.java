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

    /**
     * Modifier.combinedClickable(onLongClick, onClick), the order of Compose's parameters and of the app's callers
     * (DownloadScreenKt: "a long press on the row calls onShowDetail and a tap calls onRetry" for
     * (modifier, onShowDetail, onRetry); the package links pass the link copy, then the download): a click runs
     * onClick; the element keeps onLongClick for a long press (ClickableElement.performLongClick).
     */
    public static Modifier combinedClickable(Modifier modifier, Object onLongClick, Object onClick) {
        return modifier.then(new ClickableElement(true, null, null, null, onClick, onLongClick));
    }
}
