// Compose runtime stand-in (obfuscated name): the list iterator of a SnapshotStateList's sub-list view
// (position = the index before the next element).
package unnamed;

import kotlin.jvm.internal.Ref;

public final class q13 extends SubListIterator {
    public final Ref.IntRef position;
    public final SubListView view;

    public q13(Ref.IntRef position, SubListView view) {
        super(view, position.element + 1, (byte) 0);
        this.position = position;
        this.view = view;
    }

    @Override
    protected void checkForComodification() {
        view.checkForComodification();
    }

    @Override
    public Object next() {
        Object value = super.next();
        position.element = index - 1;
        return value;
    }

    @Override
    public Object previous() {
        Object value = super.previous();
        position.element = index - 1;
        return value;
    }
}
