// EditingBuffer as the edit commands see it: the composition range (e_2 start, f end; -1 when none).
package unnamed;

public final class os0 {
    public int e_2 = -1;
    public int f = -1;
}
