// The clickable modifier element (ClickableElement): keeps the click handler, whether it is enabled, its
// interaction source and indication, and the label it announces; the screen lister finds and clicks it. A
// combinedClickable's element also keeps its long-press handler (onLongClick, else null).
package unnamed;

public final class ClickableElement implements Modifier.Element, ScreenAction {
    public final boolean enabled;
    public final Object interactionSource;
    public final Object indication;
    public final Object onClick;
    public final String onClickLabel;
    public final Object onLongClick;

    public ClickableElement(boolean enabled, Object interactionSource, Object indication, Object onClick) {
        this(enabled, interactionSource, indication, null, onClick);
    }

    public ClickableElement(boolean enabled, Object interactionSource, Object indication, String onClickLabel,
            Object onClick) {
        this(enabled, interactionSource, indication, onClickLabel, onClick, null);
    }

    public ClickableElement(boolean enabled, Object interactionSource, Object indication, String onClickLabel,
            Object onClick, Object onLongClick) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public String getActionLabel() {
        return onClickLabel;
    }

    @Override
    public boolean isActionEnabled() {
        return enabled;
    }

    @Override
    public Boolean getCheckedState() {
        return null;
    }

    @Override
    public void performAction() {
        if (enabled && onClick != null) {
            Lambdas.call0(onClick);
        }
    }

    /** The long press: if enabled, runs onLongClick; false when there is none. */
    public boolean performLongClick() {
        if (!enabled || onLongClick == null) {
            return false;
        }
        Lambdas.call0(onLongClick);
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClickableElement)) {
            return false;
        }
        ClickableElement element = (ClickableElement) other;
        return element.enabled == enabled && element.interactionSource == interactionSource
                && element.indication == indication && element.onClick == onClick && element.onLongClick == onLongClick;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(enabled) * 31 + (onClick != null ? onClick.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ClickableElement(enabled=" + enabled + ")";
    }
}
