// Compose UI stand-in: a kind of window insets (status bars, navigation bars, ime...) as rulers are provided for it.
package unnamed;

public class InsetsType {
    public final String name;

    public InsetsType(String name) {
        this.name = name;
    }
}
