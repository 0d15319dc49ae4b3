// The key of an option row's group: the remembered value and the list label, equal by both.
package unnamed;

import java.util.Objects;

public final class gr1 {
    public final Object value;
    public final Object label;

    public gr1(Object value, Object label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof gr1 && Objects.equals(value, ((gr1) other).value)
                && Objects.equals(label, ((gr1) other).label);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value) * 31 + Objects.hashCode(label);
    }
}
