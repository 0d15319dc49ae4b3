/*
 * Builds a nine-slot int table once at class load, sized from a copy of FormatUtils.ORDINALS whose
 * values are not otherwise read.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] ORDINAL_MAP;

    static {
        int[] ordinals = new int[9];
        System.arraycopy(FormatUtils.ORDINALS, 0, ordinals, 0, 9);
        int[] map = new int[ordinals.length];

        try {
            // Slots receive 1 to 9 in the order 0, 1, 6, 2, 3, 4, 5, 7, 8, so for example
            // ORDINAL_MAP[6] is 3 and ORDINAL_MAP[2] is 4.
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[6] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[2] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[3] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[4] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[5] = 7;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[7] = 8;
        } catch (NoSuchFieldError e) {
        }

        try {
            map[8] = 9;
        } catch (NoSuchFieldError e) {
        }

        ORDINAL_MAP = map;
    }
}
