package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The UI composition locals (LocalDensity, LocalLayoutDirection, LocalFontFamilyResolver,
 * LocalWindowInfo, ...); ComposeHostView provides the platform ones at the root.
 */
public class CompositionLocals {
    public static final StaticKey LOCAL_DENSITY = new StaticKey(AndroidLocals.missing("LocalDensity"), (byte) 1);
    public static final StaticKey LOCAL_LAYOUT_DIRECTION = new StaticKey(AndroidLocals.missing("LocalLayoutDirection"), (byte) 1);
    public static final StaticKey FONT_RESOLVER = new StaticKey((Function0<Object>) FontFamilyResolver::new, (byte) 1);
    public static final StaticKey LOCAL_WINDOW_INFO = new StaticKey(AndroidLocals.missing("LocalWindowInfo"), (byte) 1);
    /** Whether text selection handles may show (a Boolean). */
    public static final StaticKey LOCAL_HANDLES_ENABLED = new StaticKey((Function0<Object>) () -> Boolean.TRUE, (byte) 1);
    public static final StaticKey LOCAL_FOCUS_MANAGER = new StaticKey(AndroidLocals.missing("LocalFocusManager"), (byte) 1);
    public static final StaticKey LOCAL_KEYBOARD = new StaticKey((Function0<Object>) KeyboardHandle::new, (byte) 1);
    public static final StaticKey LOCAL_GRAPHICS_CONTEXT = new StaticKey((Function0<Object>) LayerFactory::new, (byte) 1);
    public static final StaticKey LOCAL_TEXT_INPUT_SERVICE = new StaticKey((Function0<Object>) () -> null, (byte) 1);

    CompositionLocals() {
    }

    /** LocalDensity.current: the density the composition's root provides (DeviceUtils.densityOf). */
    public static DensityWithConverter LOCAL_DENSITY(Composer composer) {
        return (DensityWithConverter) composer.consume(LOCAL_DENSITY);
    }
}
