/*
 * Appends JSON text to a TextBuffer and returns it as a string.
 */
package unnamed;

/** Writes JSON text into a TextBuffer. */
public class CharWriter {
    public final TextBuffer buffer;

    public CharWriter(TextBuffer buffer) {
        this.buffer = buffer;
        // Sets the size to zero so a reused buffer starts empty.
        buffer.size = 0;
    }

    public void write(String text) {
        buffer.append(text);
    }

    @Override
    public String toString() {
        return buffer.toString();
    }
}
