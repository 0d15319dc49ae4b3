package unnamed;

final class KeyedValueNode extends ModifierElement {
    public final NodeOwner key;

    public KeyedValueNode(NodeOwner nodeOwner) {
        this.key = nodeOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyedValueNode)) {
            return false;
        }
        if (!StringUtils3.areEqual(((KeyedValueNode) obj).key, this.key)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the key, matching equals, which compares only the key.
        return this.key.hashCode() * 31;
    }

    @Override
    public final TagNode create() {
        KeyNode keyNode = new KeyNode();
        keyNode.key = this.key;
        return keyNode;
    }

    @Override
    public final void update(TagNode tagNode) {
        KeyNode keyNode = (KeyNode) tagNode;
        // The node is reset only when the key really changes; the same key keeps its state.
        if (!StringUtils3.areEqual(keyNode.key, this.key)) {
            keyNode.reset();
            keyNode.key = this.key;
        }
    }
}
