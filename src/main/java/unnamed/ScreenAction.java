package unnamed;

/**
 * Compose stand-in screen protocol: a modifier element that the user can click, toggle or select.
 * getCheckedState is null for a plain click, else the checked/selected state the element was made with.
 */
public interface ScreenAction {
    String getActionLabel();

    boolean isActionEnabled();

    Boolean getCheckedState();

    void performAction();
}
