// R8 outline: text + number.
package unnamed;

public abstract class MiscUtils {
    public static String concat(String text, int value) {
        return Hashing.concat(text, value);
    }

    /** The end of withTransform on a draw context: restores the canvas and the draw size. */
    public static void restore(DrawingContext context, long previousSize) {
        StringUtils3.restoreCanvas(context, previousSize);
    }
}
