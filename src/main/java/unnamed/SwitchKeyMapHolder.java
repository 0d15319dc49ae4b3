/*
 * Table indexed by SwitchKey ordinal that gives each constant's switch case number: ordinal 1 maps
 * to 1, 2 to 2, and 0 to 3, while any other ordinal stays 0.
 */
package unnamed;

public abstract class SwitchKeyMapHolder {
    public static final int[] $SwitchMap$unnamed$SwitchKey;

    static {
        int[] mapping = new int[SwitchKey.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[0] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$SwitchKey = mapping;
    }
}
