/*
 * Builds the toolbar menu from the provider's LayoutInfo and maps each clicked item back to its
 * entry by id. The ids are positions in data.items. Clearing controller.mode when the mode ends
 * tells other code that no toolbar is showing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * The floating text toolbar's ActionMode callback: one menu item per menu entry of the provider's
 * data; a click runs the entry's action and closes the toolbar.
 */
public final class ActionModeCallback extends ActionMode.Callback2 {
    public final ActionModeController controller;
    public final TextLayoutProvider provider;

    public ActionModeCallback(ActionModeController controller, TextLayoutProvider provider) {
        this.controller = controller;
        this.provider = provider;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        menu.clear();
        LayoutInfo data = provider.getLayoutInfo();
        if (data == null) {
            return false;
        }
        int order = 0;
        for (Object item : data.items) {
            if (item instanceof MenuEntry) {
                menu.add(0, order, order, ((MenuEntry) item).label);
            }
            // order advances for non-MenuEntry items too, so each item id equals its index in
            // items. Example: items [MenuEntry, other, MenuEntry] give ids 0 and 2.
            order++;
        }
        return true;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Assumes getLayoutInfo returns the same list the menu was built from, since the item id
        // is used as an index into it.
        Object entry = provider.getLayoutInfo().items.get(item.getItemId());
        if (entry instanceof MenuEntry) {
            ((MenuEntry) entry).onClick.invoke();
        }
        if (controller.onActionSelected != null) {
            controller.onActionSelected.invoke(entry);
        }
        mode.finish();
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Without this reset, ActionModeHandler would keep acting on a mode that has already
        // ended.
        controller.mode = null;
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        outRect.set(0, 0, view.getWidth(), view.getHeight());
    }
}
