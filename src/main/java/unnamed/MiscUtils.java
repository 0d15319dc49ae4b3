// R8 outline: text + number.
package unnamed;

public abstract class MiscUtils {
    public static String concat(String text, int value) {
        return Hashing.concat(text, value);
    }
}
