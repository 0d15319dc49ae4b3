// Presents a card of content (title, texts, style) — its suspending present step; the stand-in presents nothing
// and completes.
package unnamed;

import kotlin.Unit;

public class CardPresenter {
    public Object present(Object title, Object body, Object style, Object source, boolean enabled,
            Object continuation) {
        return Unit.INSTANCE;
    }
}
