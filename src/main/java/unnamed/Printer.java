// Renders values as text with a formatter.
package unnamed;

public final class Printer {
    public final JoinFormatter formatter;

    public Printer(JoinFormatter formatter) {
        this.formatter = formatter;
    }

    public String print(Object value) {
        return String.valueOf(formatter.invoke(value));
    }
}
