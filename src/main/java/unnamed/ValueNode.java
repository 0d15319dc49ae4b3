package unnamed;

public final class ValueNode extends TagNode implements RemeasureListener {
    public UnaryAction changeHandler;
    public long lastValue;

    @Override
    public final boolean isSticky() {
        return true;
    }

    @Override
    public final void update(long size) {
        // Notifies only on change. lastValue is stored after the handler, so a throwing handler
        // retries next update.
        if (!PackedSize.equalsPacked(this.lastValue, size)) {
            this.changeHandler.invoke(new PackedSize(size));
            this.lastValue = size;
        }
    }
}
