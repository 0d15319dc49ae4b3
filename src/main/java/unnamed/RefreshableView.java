package unnamed;

/** A view of the OTA app that can redraw its content (refreshed while attached to a window). */
public interface RefreshableView {
    boolean isAttachedToWindow();

    void refresh();
}
