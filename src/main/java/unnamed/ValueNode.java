/*
 * Reports size changes: update calls changeHandler with a PackedIntSize only when the packed size
 * differs from lastValue, then stores it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueNode extends TagNode implements RemeasureListener {
    public Function1 changeHandler;
    public long lastValue;

    @Override
    public final boolean isSticky() {
        return true;
    }

    @Override
    public final void update(long size) {
        if (!PackedIntSize.packedEquals(this.lastValue, size)) {
            this.changeHandler.invoke(new PackedIntSize(size));
            this.lastValue = size;
        }
    }
}
