package unnamed;

import kotlin.Unit;

/**
 * A clickable element of a row: the click runs onClick; onUpdate receives the layout density
 * the row is measured with.
 */
public final class ActionCallback {
    public final QueryFactory onClick;
    public final Object onUpdate;

    public ActionCallback(QueryFactory onClick, Object onUpdate) {
        this.onClick = onClick;
        this.onUpdate = onUpdate;
    }

    public final Object click() {
        onClick.get();
        return Unit.INSTANCE;
    }
}
