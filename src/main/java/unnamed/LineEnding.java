// Line endings by name; f is the separator text.
package unnamed;

public enum LineEnding {
    LF("\n"),
    CRLF("\r\n");

    public final String f;

    LineEnding(String f) {
        this.f = f;
    }
}
