// The content type of a row of the version push records: all rows are of one type.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemContentTypeLambda implements Function1 {
    public final byte kind;
    public final List items;

    public ItemContentTypeLambda(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return "history";
    }
}
