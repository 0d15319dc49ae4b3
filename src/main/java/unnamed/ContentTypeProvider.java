// R8-merged lazy-list content-type lambda (kinds 3, 6): items(list) without a contentType function, so the
// content type of every item is null.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContentTypeProvider implements Function1<Object, Object> {
    public final List items;
    public final byte kind;

    public ContentTypeProvider(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    /** The content type of the item at index (an Integer): null, the default contentType of items(list). */
    @Override
    public Object invoke(Object index) {
        return null;
    }
}
