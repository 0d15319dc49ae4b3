// Compose runtime stand-in: a vector of states (items holds count of them).
package unnamed;

import java.util.Arrays;

public class StateList {
    public Object[] items = new Object[16];
    public int count;

    public void add(Object state) {
        if (count == items.length) {
            items = Arrays.copyOf(items, count * 2);
        }
        items[count++] = state;
    }

    public boolean isNotEmpty() {
        return count != 0;
    }
}
