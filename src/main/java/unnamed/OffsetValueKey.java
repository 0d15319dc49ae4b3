package unnamed;

final class OffsetValueKey extends ModifierElement {
    public final long offset;
    public final Shape value;

    public OffsetValueKey(long j, Shape textStyleParam) {
        this.offset = j;
        this.value = textStyleParam;
    }

    @Override
    public final boolean equals(Object obj) {
        OffsetValueKey other;
        long j;
        if (obj instanceof OffsetValueKey) {
            other = (OffsetValueKey) obj;
        } else {
            other = null;
        }
        if (other != null) {
            j = other.offset;
            if (Color2.sameValue(this.offset, j) && StringUtils3.areEqual(this.value, other.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared; the offset and the value both feed the hash, as both take part in
        // equals.
        return OffsetUpdater.mixHash(1.0f, Long.hashCode(this.offset) * 961, 31) + this.value.hashCode();
    }

    @Override
    public final TagNode create() {
        PainterNode painterNode = new PainterNode();
        painterNode.tintColor = this.offset;
        painterNode.brush = this.value;
        painterNode.lastSize = 9205357640488583168L;
        return painterNode;
    }

    @Override
    public final void update(TagNode tagNode) {
        PainterNode painterNode = (PainterNode) tagNode;
        // tintColor is copied on every update; only a changed brush calls invalidateNode, while
        // invalidateIfAttached runs every time.
        painterNode.tintColor = this.offset;
        if (!StringUtils3.areEqual(painterNode.brush, this.value)) {
            painterNode.brush = this.value;
            BaseExecutor.invalidateNode(painterNode);
        }
        UiUtils.invalidateIfAttached(painterNode);
    }
}
