// The app's composable helpers under one compiled name: its switch, the OPEX patch list, an info row, the
// theme's dark check, modifier helpers (clip, background colour, size animation), the coroutine scope of a page,
// the bitmap of an ImageBitmap, and the profile-format tags a profile writer picks by SDK.
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FusionComposeUtils {
    /** Profile format versions (profileinstaller ProfileVersion): "015" for Android 12+, "010" for Android 11. */
    public static final byte[] tagVersion015 = {'0', '1', '5', 0};
    public static final byte[] tagVersion010 = {'0', '1', '0', 0};

    private FusionComposeUtils() {
    }

    /**
     * The app's switch (checked, onCheckedChange, modifier, enabled, three colours): a node with a switch toggle the
     * screen lister can flip. Mask bits: 4 modifier, 8 enabled (default true), 16..64 the colours (kept as data).
     */
    public static void drawFusionSwitch(boolean checked, Object onCheckedChange, Modifier modifier, boolean enabled,
            long checkedColor, long uncheckedColor, long thumbColor, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 8) != 0 || enabled;
        Modifier chain = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        if (onCheckedChange != null) {
            chain = chain.then(new SelectableNode(checked, null, isEnabled, new NodeRole(2), onCheckedChange));
        }
        Surfaces.emit(composer, chain, null);
    }

    /**
     * The OPEX patches of a package: one row per patch (name, version, size); a click on a row asks for its download
     * (onDownload(url, product, sha256), the view model's onClickDownloadOpex) while downloads are enabled.
     */
    public static void drawPatchList(OpexInfo opexInfo, String product, String systemVersion, boolean enabled,
            Function3 onDownload, Composer composer, int changed) {
        composer.startReplaceGroup(0xf05_0001);
        UiKit.column(composer, SizeModifiers.FILL_WIDTH, 4.0F, c -> {
            if (opexInfo == null) {
                return;
            }
            for (OpexInfo.Entry entry : opexInfo.entries) {
                c.startMovableGroup(0xf05_0002, entry.url);
                String title = entry.version.isEmpty() ? entry.name : entry.name + " " + entry.version;
                String size = entry.sizeBytes > 0 ? DownloadScreenKt.formatFileSize(entry.sizeBytes) : "";
                UiKit.clickableRow(c, title, size, UiKit.action(() -> onDownload.invoke(entry.url, product, entry.sha256)),
                        enabled);
                c.endMovableGroup();
            }
        });
        composer.endReplaceGroup();
    }

    /**
     * The Flyme filter bar: the selected filter (a click opens the choice, onClick), then one button per filter of
     * the list; a click selects it (onSelect). The remaining arguments are the bar's optional actions and layout.
     */
    public static void drawFilterList(java.util.List filters, String selected, kotlin.jvm.functions.Function1 onSelect,
            QueryFactory onClick, boolean showSubscribed, boolean showBadge, Object onMenuClick, boolean showHistory,
            boolean searchActive, Object onSearchClick, boolean editMode, Object modifier, float weight,
            Composer composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(0xf05_0004);
        UiKit.row(composer, SizeModifiers.FILL_WIDTH, 8.0F, c -> {
            UiKit.textButton(c, selected == null ? "" : selected, onClick, true);
            if (filters != null) {
                for (Object filter : filters) {
                    String label = String.valueOf(filter);
                    c.startMovableGroup(0xf05_0005, label);
                    UiKit.textButton(c, label, UiKit.action(() -> onSelect.invoke(filter)), !label.equals(selected));
                    c.endMovableGroup();
                }
            }
        });
        composer.endReplaceGroup();
    }

    /** A "label  value" row.*/
    public static void infoRow(String label, String value, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(0xf05_0003);
        UiKit.row(composer, modifier == null ? SizeModifiers.FILL_WIDTH : modifier, 12.0F, c -> {
            Typography typography = ThemeAccess.typography(c);
            UiKit.text(c, label, typography.bodyMedium, ThemeAccess.colors(c).onSurfaceVariant);
            UiKit.text(c, value, typography.bodyMedium, 0L);
        });
        composer.endReplaceGroup();
    }

    /** Whether the current colour scheme is dark (its background is darker than mid-grey). */
    public static boolean isDarkTheme(Composer composer) {
        int argb = ColorUtils2.toArgb(ThemeAccess.colors(composer).background);
        return androidx.core.graphics.ColorUtils.calculateLuminance(argb) < 0.5;
    }

    public static boolean isDarkMode(Composer composer) {
        return isDarkTheme(composer);
    }

    /** Modifier.clip(shape). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return UiKit.clip(modifier, shape);
    }

    public static Modifier withClipShape(Modifier modifier, Shape shape) {
        return UiKit.clip(modifier, shape);
    }

    /** Modifier.background(color, shape). */
    public static Modifier withColor(Modifier modifier, long color, Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    /** Modifier.animateContentSize against a transition: sizes change at once in the stand-in. */
    public static Modifier animate(Modifier modifier, Object transition, Object converter) {
        return modifier;
    }

    /**
     * The coroutine scope of a page (rememberCoroutineScope as a not-started coroutine job in the composition's
     * effect context): work launched in it runs until the composition is disposed.
     */
    public static CoroutineRunner rememberPageScope(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            remembered = new CoroutineRunner(composer.effectContext,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> Unit.INSTANCE);
            composer.updateRememberedValue(remembered);
        }
        return (CoroutineRunner) remembered;
    }

    /** The Android bitmap of an ImageBitmap. */
    public static Bitmap unwrapBitmap(ImageBitmap bitmap) {
        return bitmap.bitmap;
    }

    /** Whether a hit test may pass through coordinator to what lies under it (the stand-in hit-tests nothing). */
    public static boolean hasUncoveredChildren(NodeCoordinator coordinator) {
        return false;
    }

    /** Starts a text field's modifier chain from its size modifier (the chain continues with then). */
    public static Modifier attach(Modifier modifier) {
        return modifier;
    }
}
