// EditCommand: one change applied to a text editing buffer.
package unnamed;

public interface ns0 {
    void b(os0 buffer);
}
