// The text field's context-menu actions as the copied menu code calls them (cut, copy, paste, select all, ...):
// each runs only while the field is active. notifyChanged / notifyPending take the Kotlin default mask.
package unnamed;

public interface AccountFacade {
    boolean isActive();

    void release();

    void refreshAccount(boolean force);

    void isRefreshing(boolean value);

    void onChanged(boolean cancelSelection);

    void onPending(boolean cancelSelection);

    static void notifyChanged(AccountFacade facade, boolean cancelSelection, int defaults) {
        facade.onChanged((defaults & 1) != 0 || cancelSelection);
    }

    static void notifyPending(AccountFacade facade, boolean cancelSelection, int defaults) {
        facade.onPending((defaults & 1) != 0 || cancelSelection);
    }
}
