/*
 * Layout callback in which only onChange must be implemented. onAttach only null-checks cb, and
 * onReset does nothing.
 */
package unnamed;

public interface LayoutCallback {
    default void onAttach(WrappedSource cb, os3 buffer) {
        cb.getClass();
    }

    void onChange(ForwardingDrawScope cb, ForwardingDrawScope attachments);

    default void onReset() {
    }
}
