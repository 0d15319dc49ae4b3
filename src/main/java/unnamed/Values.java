// Sizes of the settings list's animated items: the item height and the vertical padding around it.
package unnamed;

public final class Values {
    public static final float itemHeight = 56.0F;
    public static final float itemPadding = 4.0F;

    private Values() {
    }

    /** A setting's value as the preference editor stores it (a string is stored as it is). */
    public static Object wrap(String value) {
        return value;
    }
}
