// Compose stand-in (obfuscated name): merged statics of the screens: the whitespace test of the poster's line
// breaking, a screen's root interaction modifier, the selection containers, the remembered pull-to-refresh state
// and the group key of an option row.
package unnamed;

public final class p14 {
    private p14() {
    }

    /** Whether c is whitespace (kotlin's Char.isWhitespace). */
    public static boolean $c_(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * The root modifier that reports every pointer interaction to onInteraction. The stand-in receives no pointer
     * input, so the modifier is handed back as it is.
     */
    public static Modifier $e_(Modifier modifier, s71 onInteraction) {
        return modifier;
    }

    /** A selection container around content (selection is not drawn by the stand-in): content composes as is. */
    public static void c(t83 selection, ComposableBlock content, Composer composer, int changed) {
        Lambdas.call2(content, composer, changed >> 3 & 0xe);
    }

    /** The text-selection gesture area around content: content composes as is. */
    public static void d(wn3 gestures, ComposableBlock content, Composer composer, int changed) {
        Lambdas.call2(content, composer, changed >> 3 & 0xe);
    }

    /** The remembered pull-to-refresh state of key: refreshing and the refresh action. */
    public static zc1 g7h8(String key, boolean refreshing, QueryFactory onRefresh, Composer composer, int changed) {
        boolean invalid = composer.changed(key) | composer.changed(refreshing) | composer.changed(onRefresh);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Sentinels.EMPTY) {
            remembered = new zc1(refreshing, onRefresh);
            composer.updateRememberedValue(remembered);
        }
        return (zc1) remembered;
    }

    /** The group key at the reader's slot when it is the key of (value, label), else null. */
    public static Object rn(Object slot, String value, String label) {
        return new gr1(value, label).equals(slot) ? slot : null;
    }
}
