// R8-merged holder (obfuscated name): the autofill content types the copied autofill code compares with ($e_ None,
// $f_ Text, c3d4 Toggle), the window-metrics calculator's argument type, the home screen's dialog host (vw.f), and
// the layout node's setters and the alignments under the names the obfuscated composables read.
package unnamed;

public final class ms0 {
    public static final c4 $e_ = c4.NONE;
    public static final c4 $f_ = c4.TEXT;
    public static final c4 c3d4 = c4.TOGGLE;
    public static final NodeSetter uy = UiNodeDefaults.SET_MEASURE_POLICY;
    public static final NodeSetter bd = UiNodeDefaults.SET_LOCALS;
    public static final NodeSetter $b_ = UiNodeDefaults.SET_KEY_HASH;
    public static final NodeSetter qp = UiNodeDefaults.SET_MODIFIER;
    public static final Alignment g = Alignment.TopStart;
    public static final Alignment j = Alignment.CenterStart;
    public static final Alignment k = Alignment.Center;
    public static final VerticalAlignment p = Alignment.Top;
    public static final VerticalAlignment q = Alignment.CenterVertically;
    public static final HorizontalAlignment s = Alignment.Start;
    public static final HorizontalAlignment t = Alignment.CenterHorizontally;
    /** The home screen's dialog host. */
    public static final ms0 vw = new ms0();

    /**
     * The home screen's two brand dialogs, shown while their flags are set (dismiss actions given). The dialogs'
     * bodies were not kept in the decompiled app, so the stand-in shows nothing for them.
     */
    public void f(Brand brand, Object colorOsModel, Object flymeModel, boolean firstVisible, boolean secondVisible,
            QueryFactory onFirstDismiss, QueryFactory onSecondDismiss, Composer composer, int changed) {
        composer.startReplaceGroup(-1539284613);
        composer.endReplaceGroup();
    }
}
