// A semantics role (Role: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList), and the
// traversal key of blur sources (Source).
package unnamed;

public final class NodeRole {
    public static final NodeRole Source = new NodeRole(-1);

    public final int value;

    public NodeRole(int value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        return other instanceof NodeRole && ((NodeRole) other).value == value;
    }

    public int hashCode() {
        return value;
    }
}
