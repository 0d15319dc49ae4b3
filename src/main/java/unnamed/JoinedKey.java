/*
 * Composite key of two nullable objects, equal when both sides are equal.
 */
package unnamed;

public final class JoinedKey {

    public final Object left;
    public final Object right;

    public JoinedKey(Object first, Object second) {
        this.left = first;
        this.right = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JoinedKey)) return false;
        JoinedKey that = (JoinedKey) other;
        if (!StringUtils3.safeEquals(left, that.left)) return false;
        if (!StringUtils3.safeEquals(right, that.right)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Enums hash by ordinal rather than by Enum.hashCode, which is identity-based, so their
        // hashes stay the same from run to run. For example, an enum with ordinal 2 on the left
        // and null on the right gives 2 * 31 + 0 = 62.
        int result = left instanceof Enum ? ((Enum) left).ordinal() : (left != null ? left.hashCode() : 0);
        result = result * 31 + (right instanceof Enum ? ((Enum) right).ordinal() : (right != null ? right.hashCode() : 0));
        return result;
    }

    @Override
    public String toString() {
        return "JoinedKey(left=" + left + ", right=" + right + ")";
    }
}
