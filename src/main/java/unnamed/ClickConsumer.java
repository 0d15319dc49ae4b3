// An onClick that does nothing (kind 0): a surface made clickable only so clicks do not reach what lies below.
package unnamed;

import kotlin.Unit;

public final class ClickConsumer implements QueryFactory {
    public final byte kind;

    public ClickConsumer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return Unit.INSTANCE;
    }
}
