// App UI helpers shared by the device list, the search field and the home screen: the app's text button, the
// glass math under the names the search field uses, a launch helper, a fresh Paint, the glow drawing and the
// labelled detail row.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;

public final class UiHelpers {
    /** Empty surface content (a surface that only shows its own background). */
    public static final ComposableBlock defaultBorder = new ComposableBlock(0x5ab0_0001, false,
            (Function2<Object, Object, Object>) (composer, changed) -> kotlin.Unit.INSTANCE);

    private UiHelpers() {
    }

    /**
     * The app's text button: a rounded clickable surface holding its label. Parameters: text, onClick, modifier,
     * enabled (default true: defaults bit 3), emphasized, container, content, disabled container and disabled content
     * colours (0 or defaulted: the scheme's primary container and its content colour), minimum height, shape, text
     * style, content padding, and unused slots.
     */
    public static void button(String text, Object onClick, Modifier modifier, boolean enabled, boolean emphasized,
            long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            float minHeight, Object shape, Object textStyle, Object contentPadding, boolean p13, Object p14,
            Object p15, boolean p16, Object p17, Object p18, Composer composer, int changed, int changed1,
            int defaults) {
        boolean isEnabled = (defaults & 0x8) != 0 || enabled;
        ColorScheme scheme = ThemeAccess.colors(composer);
        long container = (defaults & 0x20) != 0 || containerColor == 0L ? scheme.primaryContainer : containerColor;
        long content = (defaults & 0x40) != 0 || contentColor == 0L ? scheme.onPrimaryContainer : contentColor;
        Shape buttonShape = shape instanceof Shape ? (Shape) shape : Shapes.pill;
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        if (minHeight > 0.0F) {
            base = SizeModifiers.heightInWithDefaults(base, minHeight, 0.0F, 2);
        }
        Modifier padded = contentPadding instanceof PaddingValues ? PaddingModifiers.padding(base, (PaddingValues) contentPadding)
                : PaddingModifiers.padding(base, 16.0F, 8.0F);
        TextStyle style = textStyle instanceof TextStyle ? (TextStyle) textStyle : ThemeAccess.typography(composer).labelLarge;
        Surfaces.clickableSurface(onClick, padded, isEnabled, buttonShape, container, content, 0.0F, null,
                (Function2<Object, Object, Object>) (c, flags) -> {
                    UiKit.text((Composer) c, text, style, 0L);
                    return kotlin.Unit.INSTANCE;
                }, composer);
    }

    /** launch(scope, context, start, block) with the defaults mask of CoroutineLauncher. */
    public static ThrowableHandler launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int defaults) {
        return CoroutineLauncher.launch(scope, context, start, block, defaults);
    }

    /** A new Paint wrapper. */
    public static PaintWrapper newPaint() {
        return new PaintWrapper();
    }

    /** graphicsLayer { block } on the modifier. */
    public static Modifier graphicsLayer(Modifier modifier, Function1 block) {
        return ComposeUtils.withLayerEffect(modifier, block);
    }

    /** The device list's loading spinner. */
    public static void loadingIndicator(Modifier modifier, float scale, Composer composer, int changed, int defaults) {
        DeviceUtils.loadingSpinner(modifier, scale, composer, changed, defaults);
    }

    /** True when the text contains the query (see DeviceUtils.matchesKeyword). */
    public static boolean matchesQuery(String text, String query) {
        return text != null && DeviceUtils.matchesKeyword(text, query);
    }

    public static float stiffnessFor(float period) {
        return GlassMath.stiffness(period);
    }

    public static float baseScale(int width, int height, float density) {
        return GlassMath.baseScale(width, height, density);
    }

    public static float baseScale(float width, float height, float density) {
        return GlassMath.baseScale(width, height, density);
    }

    public static float stretchRatio(int width, int height) {
        return GlassMath.stretchRatio(width, height);
    }

    public static float stretchRatio(float width, float height) {
        return GlassMath.stretchRatio(width, height);
    }

    public static long stretchScale(float reach, float ratio, long drag) {
        return GlassMath.stretchScale(reach, ratio, drag);
    }

    public static float dampedOffset(float value, float factor, float max) {
        return GlassMath.dampedOffset(value, factor, max);
    }

    /** The search field's glow: a soft light of the colour over the draw scope. */
    public static void drawGlow(Object scope, long color, float alpha, boolean outline, boolean darkTheme, float strength) {
        FusionEffects.drawGlowOn(scope, color, alpha * strength, darkTheme);
    }

    /** A labelled detail row (see DetailRows.renderLabeledText). */
    public static void detailRow(String label, String value, boolean monospace, Composer composer, int changed,
            int defaults) {
        DetailRows.renderLabeledText(label, value, monospace, composer, changed, defaults);
    }
    /**
     * The Flyme firmware screen of a device: the device's name, a loading indicator while loading, then one row per
     * version key (clicking it selects the version, "下载" downloads it).
     */
    public static void firmwareScreen(DeviceInfo device, boolean isLoading, boolean isRefreshing,
            java.util.Set selectedKeys, java.util.Set expandedKeys, java.util.Set hiddenKeys, Object app,
            QueryFactory onBack, java.util.Map versionsByKey, java.util.Set downloadingKeys,
            java.util.Map progressByKey, java.util.Map errorsByKey, java.util.Set completedKeys,
            java.util.Set queuedKeys, java.util.Set failedKeys, Object viewModel, String query, Function1 onSelect,
            Function1 onExpand, Function1 onDownload, kotlin.jvm.functions.Function2 onAction, Function1 onCancel,
            Function1 onRetry, boolean compact, Composer composer, int changed) {
        composer.startReplaceGroup(0x0f1_0001);
        UiKit.column(composer, SizeModifiers.FILL_WIDTH, 0.0F, c -> {
            UiKit.sectionTitle(c, device == null ? "" : device.getLabel());
            if (isLoading || isRefreshing) {
                c.startReplaceGroup(0x0f1_0002);
                loadingIndicator(EmptyModifier.INSTANCE, 1.0F, c, 0, 0);
                c.endReplaceGroup();
            }
            if (versionsByKey != null) {
                for (Object entry : versionsByKey.entrySet()) {
                    Object key = ((java.util.Map.Entry) entry).getKey();
                    Object value = ((java.util.Map.Entry) entry).getValue();
                    if (hiddenKeys != null && hiddenKeys.contains(key)) {
                        continue;
                    }
                    c.startMovableGroup(0x0f1_0003, key);
                    UiKit.clickableRow(c, String.valueOf(key), value == null ? null : value.toString(),
                            UiKit.action(() -> {
                                if (onSelect != null) {
                                    onSelect.invoke(key);
                                }
                            }), onSelect != null);
                    if (onDownload != null) {
                        UiKit.textButton(c, "下载", UiKit.action(() -> onDownload.invoke(key)), true);
                    }
                    c.endMovableGroup();
                }
            }
        });
        composer.endReplaceGroup();
    }
}
