// Compose foundation stand-in: a selection container's registrar (SelectionRegistrarImpl): the selectables by id (d)
// and the published selections by selectable id (l, a state).
package unnamed;

import androidx.compose.runtime.MutableState;

public final class SelectionRegistry {
    public final ua2 d = new ua2();
    public final MutableState l = StateFactory.mutableStateOf(new ua2());

    /** Adds a selectable under its id. */
    public void register(long selectableId, Object selectable) {
        d.j(selectableId, selectable);
    }

    /** Removes the selectable with this id. */
    public void unregister(long selectableId) {
        d.remove(selectableId);
    }
}
