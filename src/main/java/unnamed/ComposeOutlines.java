// The string template helper under the compiled name UiRenderer calls: prefix followed by the value.
package unnamed;

public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
