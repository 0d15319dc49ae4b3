/*
 * Static forwarders that expose StringUtils' endsWith, startsWith, replace and textEquals under
 * this class's names; each returns StringUtils' result unchanged and holds no state.
 */
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** StringUtils under the name StringsExtJvm that the obfuscated callers use: each member hands on to StringUtils. */
public final class StringsExtJvm {
    /**
     * Private so the class is never instantiated.
     */
    private StringsExtJvm() {
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringUtils.endsWith(text, suffix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix) {
        return StringUtils.endsWith(text, suffix);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringUtils.replace(text, oldValue, newValue);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringUtils.startsWith(text, prefix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringUtils.startsWith(text, prefix);
    }

    /**
     * The answer is exactly StringUtils.textEquals for the same pair.
     */
    public static boolean textEquals(String text, String other) {
        return StringUtils.textEquals(text, other);
    }
}
