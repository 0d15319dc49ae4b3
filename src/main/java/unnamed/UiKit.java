// The app's small UI kit: the device header and label helpers its screens call, and the plain building blocks
// (column, row, text, text button, switch row, card, dialog) that the app's rebuilt content lambdas compose with.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UiKit {
    /** Arrangement.Top (VersionListLambda, ComposeContentWrapper read it under both spellings). */
    public static final EnumEntry TOP = Arrangement.Top;
    public static final EnumEntry top = Arrangement.Top;
    public static final SpacedArrangement spaceBetween = Arrangement.SpaceBetween;

    private UiKit() {
    }

    // ---- building blocks -------------------------------------------------------------------------

    /** A content block of the kit: runs with the composer. */
    public interface Block {
        void compose(Composer composer);
    }

    private static Function2<Object, Object, Object> body(Block content) {
        return (c, flags) -> {
            if (content != null) {
                content.compose((Composer) c);
            }
            return Unit.INSTANCE;
        };
    }

    /** Column(modifier, verticalArrangement = spacedBy(spacing)) { content }. */
    public static void column(Composer composer, Modifier modifier, float spacing, Block content) {
        VerticalArrangement arrangement = spacing > 0.0F ? Arrangement.spacedBy(spacing) : Arrangement.Top;
        LayoutNode.emit(composer, new ColumnMeasurePolicy(arrangement, Alignment.Start),
                modifier == null ? EmptyModifier.INSTANCE : modifier, body(content));
    }

    /** Row(modifier, horizontalArrangement = spacedBy(spacing), CenterVertically) { content }. */
    public static void row(Composer composer, Modifier modifier, float spacing, Block content) {
        HorizontalArrangement arrangement = spacing > 0.0F ? Arrangement.spacedBy(spacing) : Arrangement.Start;
        LayoutNode.emit(composer, RowMeasurePolicy.rowMeasurePolicy(arrangement, Alignment.CenterVertically, composer, 0),
                modifier == null ? EmptyModifier.INSTANCE : modifier, body(content));
    }

    /** Box(modifier) { content }. */
    public static void box(Composer composer, Modifier modifier, Block content) {
        LayoutNode.emit(composer, BoxMeasurePolicy.of(Alignment.TopStart, false),
                modifier == null ? EmptyModifier.INSTANCE : modifier, body(content));
    }

    /** Text(text, style) in the given colour (0: the current content colour). */
    public static void text(Composer composer, String text, TextStyle style, long color) {
        Text.text(text == null ? "" : text, EmptyModifier.INSTANCE, color, 0L, null, null, 0L, null, null, 0L, 0, true, 0,
                0, style, composer, 0, 0, 0);
    }

    public static void text(Composer composer, String text) {
        text(composer, text, null, 0L);
    }

    /** A title and an optional secondary line. */
    public static void titleAndSubtitle(Composer composer, String title, String subtitle) {
        Typography typography = ThemeAccess.typography(composer);
        text(composer, title, typography.bodyLarge, 0L);
        if (subtitle != null && subtitle.length() != 0) {
            composer.startReplaceGroup(0x5b1e01);
            text(composer, subtitle, typography.bodySmall, ThemeAccess.colors(composer).onSurfaceVariant);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0x5b1e02);
            composer.endReplaceGroup();
        }
    }

    /** A clickable text button. onClick is any function of no arguments. */
    public static void textButton(Composer composer, String label, Object onClick, boolean enabled) {
        Modifier clickable = EmptyModifier.INSTANCE.then(new ClickableElement(enabled, null, null, onClick));
        LayoutNode.emit(composer, BoxMeasurePolicy.of(Alignment.Center, false),
                PaddingModifiers.padding(clickable, 12.0F, 8.0F), body(c -> text(c, label, null, 0L)));
    }

    /** A clickable row holding a title and a subtitle (a settings entry). */
    public static void clickableRow(Composer composer, String title, String subtitle, Object onClick, boolean enabled) {
        Modifier clickable = SizeModifiers.FILL_WIDTH.then(new ClickableElement(enabled, null, null, onClick));
        column(composer, PaddingModifiers.padding(clickable, 16.0F, 12.0F), 2.0F,
                c -> titleAndSubtitle(c, title, subtitle));
    }

    /** A label and its value in one row (an info row of a card). */
    public static void labeledValue(Composer composer, String label, String value) {
        row(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 6.0F), 12.0F, c -> {
            Typography typography = ThemeAccess.typography(c);
            text(c, label, typography.bodyMedium, ThemeAccess.colors(c).onSurfaceVariant);
            text(c, value, typography.bodyMedium, 0L);
        });
    }

    /** A rounded card in the surface container colour holding a column of content. */
    public static void card(Composer composer, Modifier modifier, Block content) {
        long color = ThemeAccess.colors(composer).surfaceContainer;
        Surfaces.surface(modifier == null ? SizeModifiers.FILL_WIDTH : modifier, new RoundedCornerShape(62, 16.0F), color,
                0L, 0.0F, body(c -> column(c, SizeModifiers.FILL_WIDTH, 0.0F, content)), composer, 0, 8);
    }

    /** A section header text. */
    public static void sectionTitle(Composer composer, String title) {
        LayoutNode.emit(composer, BoxMeasurePolicy.of(Alignment.TopStart, false),
                PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0F, 8.0F),
                body(c -> text(c, title, ThemeAccess.typography(c).titleSmall, ThemeAccess.colors(c).primary)));
    }

    /**
     * An alert dialog in place: title, message (or content), and its buttons. A null label leaves that button out.
     */
    public static void dialog(Composer composer, String title, String message, Block content, String confirmLabel,
            Object onConfirm, boolean confirmEnabled, String dismissLabel, Object onDismiss) {
        long color = ThemeAccess.colors(composer).surfaceContainerHigh;
        Surfaces.surface(PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 24.0F), new RoundedCornerShape(62, 28.0F),
                color, 0L, 0.0F, body(c -> column(c, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 24.0F), 16.0F, c2 -> {
                    if (title != null) {
                        c2.startReplaceGroup(0x5b1e11);
                        text(c2, title, ThemeAccess.typography(c2).headlineSmall, 0L);
                        c2.endReplaceGroup();
                    } else {
                        c2.startReplaceGroup(0x5b1e12);
                        c2.endReplaceGroup();
                    }
                    if (message != null) {
                        c2.startReplaceGroup(0x5b1e13);
                        text(c2, message, ThemeAccess.typography(c2).bodyMedium, 0L);
                        c2.endReplaceGroup();
                    } else {
                        c2.startReplaceGroup(0x5b1e14);
                        c2.endReplaceGroup();
                    }
                    if (content != null) {
                        c2.startReplaceGroup(0x5b1e15);
                        content.compose(c2);
                        c2.endReplaceGroup();
                    } else {
                        c2.startReplaceGroup(0x5b1e16);
                        c2.endReplaceGroup();
                    }
                    row(c2, SizeModifiers.FILL_WIDTH, 8.0F, c3 -> {
                        if (dismissLabel != null) {
                            c3.startReplaceGroup(0x5b1e17);
                            textButton(c3, dismissLabel, onDismiss, true);
                            c3.endReplaceGroup();
                        } else {
                            c3.startReplaceGroup(0x5b1e18);
                            c3.endReplaceGroup();
                        }
                        if (confirmLabel != null) {
                            c3.startReplaceGroup(0x5b1e19);
                            textButton(c3, confirmLabel, onConfirm, confirmEnabled);
                            c3.endReplaceGroup();
                        } else {
                            c3.startReplaceGroup(0x5b1e1a);
                            c3.endReplaceGroup();
                        }
                    });
                })), composer, 0, 8);
    }

    /** Runs content in a replace group with the given key (for content that depends on a condition). */
    public static void group(Composer composer, int key, Block content) {
        composer.startReplaceGroup(key);
        if (content != null) {
            content.compose(composer);
        }
        composer.endReplaceGroup();
    }

    /** Calls a composable lambda of (composer, changed) or of (receiver, composer, changed). */
    public static void call(Object content, Composer composer) {
        if (content == null) {
            return;
        }
        Object inner = content instanceof ComposableBlock ? ((ComposableBlock) content).block : content;
        if (inner instanceof Function2 || Lambdas.accepts(inner, 2)) {
            Lambdas.call2(content, composer, 0);
        } else {
            Lambdas.call3(content, ColumnScope.INSTANCE, composer, 0);
        }
    }

    /** Calls a function of no arguments (QueryFactory, Function0, Runnable or the app's own 0-arg types). */
    public static Object invoke0(Object function) {
        return function == null ? null : Lambdas.call0(function);
    }

    /** Calls a function of one argument. */
    public static Object invoke1(Object function, Object argument) {
        return function == null ? null : Lambdas.call1(function, argument);
    }

    /** A plain click action that runs the given runnable. */
    public static QueryFactory action(Runnable runnable) {
        return () -> {
            runnable.run();
            return Unit.INSTANCE;
        };
    }

    /** A one-argument callback in the app's s71 form. */
    public static s71 callback(Function1<Object, Object> function) {
        return function::invoke;
    }

    /** Writes a mutable state (any androidx MutableState); other objects are left alone. */
    @SuppressWarnings("unchecked")
    public static void setState(Object state, Object value) {
        if (state instanceof androidx.compose.runtime.MutableState) {
            ((androidx.compose.runtime.MutableState<Object>) state).setValue(value);
        }
    }

    /** The value of a state (any androidx State), or the object itself. */
    public static Object stateValue(Object state) {
        return state instanceof androidx.compose.runtime.State ? ((androidx.compose.runtime.State) state).getValue() : state;
    }

    // ---- device header, labels and pickers of the app's screens ------------------------------------------------

    /**
     * The device header of the Flyme home screen: the device name (or the header text while there is none), the
     * header text under it, and a loading indicator while loading; clicking it runs onClick (change the device).
     */
    public static void DeviceHeader(String deviceName, boolean headerFlag, boolean loading, String headerText,
            boolean secondFlag, Modifier modifier, QueryFactory onClick, Composer composer, int changed) {
        composer.startReplaceGroup(0x5b1e10);
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        Modifier clickable = onClick == null ? base : base.then(new ClickableElement(true, null, null, onClick));
        column(composer, PaddingModifiers.padding(clickable.then(SizeModifiers.FILL_WIDTH), 16.0F, 8.0F), 4.0F, c -> {
            Typography typography = ThemeAccess.typography(c);
            String title = deviceName != null && deviceName.length() != 0 ? deviceName : headerText;
            text(c, title == null ? "" : title, typography.headlineSmall, 0L);
            if (deviceName != null && deviceName.length() != 0 && headerText != null && headerText.length() != 0) {
                c.startReplaceGroup(0x5b1e11);
                text(c, headerText, typography.bodyMedium, ThemeAccess.colors(c).onSurfaceVariant);
                c.endReplaceGroup();
            }
            if (loading) {
                c.startReplaceGroup(0x5b1e12);
                UiHelpers.loadingIndicator(EmptyModifier.INSTANCE, 1.0F, c, 0, 0);
                c.endReplaceGroup();
            }
        });
        composer.endReplaceGroup();
    }

    /** modifier clipped to shape (UiUtils.clip). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return UiUtils.clip(modifier, shape);
    }

    /** The text a device is listed by. */
    public static String deviceLabel(Brand brand, DeviceInfo device) {
        return device == null ? null : device.getLabel();
    }

    /**
     * The group a ColorOS version is listed under (ByKeyComparator 9 orders these): "ColorOS " and the major version,
     * the number before the first '.' after the model ("PKB110_15.0.0.500(CN01)" gives "ColorOS 15"); the trimmed
     * text when it has none.
     */
    public static String groupKey(String version) {
        if (version == null) {
            return "";
        }
        String trimmed = version.trim();
        java.util.regex.Matcher major = java.util.regex.Pattern.compile("(?:^|_)(\\d+)\\.").matcher(trimmed);
        return major.find() ? "ColorOS " + major.group(1) : trimmed;
    }

    /**
     * A device picker: its label and the selected device's label, then one clickable row per device; a click
     * passes that device to onPick.
     */
    public static void devicePicker(Brand brand, java.util.List devices, String label, String selectedLabel,
            Function1 onPick, Object trailing, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(0x5b1e13);
        column(composer, modifier, 0.0F, c -> {
            Typography typography = ThemeAccess.typography(c);
            if (label != null) {
                text(c, label, typography.labelMedium, ThemeAccess.colors(c).onSurfaceVariant);
            }
            text(c, selectedLabel == null ? "" : selectedLabel, typography.titleMedium, 0L);
            if (devices != null) {
                for (Object device : devices) {
                    String name = device instanceof DeviceInfo ? deviceLabel(brand, (DeviceInfo) device)
                            : String.valueOf(device);
                    c.startMovableGroup(0x5b1e14, name);
                    clickableRow(c, name, null, action(() -> onPick.invoke(device)), true);
                    c.endMovableGroup();
                }
            }
        });
        composer.endReplaceGroup();
    }

    /** The partition files of a ColorOS update package ("查看分区文件"): DeviceViews.partitionInfo. */
    public static void UpdatePartitionSection(Object device, String packageId, String manifest,
            UpdateViewModel viewModel, Composer composer, int changed) {
        DeviceViews.partitionInfo((DeviceInfo) device, packageId, manifest, viewModel, composer, changed);
    }

    /** A state remembered in the composition (mutableStateOf(initial) the first time). */
    public static StateCell rememberState(Composer composer, Object initial) {
        Object value = composer.rememberedValue();
        if (value == Sentinels.EMPTY) {
            value = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(value);
        }
        return (StateCell) value;
    }
}
