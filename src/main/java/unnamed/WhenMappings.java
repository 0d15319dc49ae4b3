/*
 * Precomputed tables mapping enum ordinals to switch case numbers starting at 1, built once when
 * the class loads. Only the Screen table is kept in a field; it maps Request, Home, VersionList,
 * Downloads and Settings to 1 through 5.
 */
package unnamed;

public abstract class WhenMappings {
    public static final int[] $SwitchMap$unnamed$fn;

    static {
        int[] is = new int[BinaryMode.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] is1 = new int[Screen.values().length];
        try {
            is1[Screen.Request.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Screen.Home.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Screen.VersionList.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Screen.Downloads.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[Screen.Settings.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$fn = is1;
        int[] is2 = new int[TernaryMode.values().length];
        try {
            is2[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is2[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is2[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
