/*
 * Answers one of three queries on a held list, picked by the kind byte. Kind 0 returns the element
 * at index 2 cast to Integer, kind 1 returns the size, and any other kind returns the list itself.
 */
package unnamed;

import java.util.List;

public final class ListAccessor implements QueryFactory {
    public final List items;
    public final byte kind;

    public ListAccessor(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        List items = this.items;
        switch(kind) {
            case 0:
                Object item = items.get(2);
                item.getClass();
                return (Integer)item;
            case 1:
                return items.size();
            default:
                return items;
        }
    }
}
