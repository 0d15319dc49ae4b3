/*
 * Builds one package-info card each time g runs with a Composer and flag bits. A full-width padded
 * box shows a circular progress indicator while the loading state is true. Otherwise it holds a
 * column with an incremental-package row, a divider, a full-package row and then the patch list
 * from drawPatchList. Each package row shows either an underlined download link, backed by
 * remembered DownloadAction and PackageDownloadAction instances, followed by MD5 and size lines,
 * or a placeholder. All inputs are fixed in constructor fields, and the remembered actions are
 * rebuilt only when the inputs they were built from report a change.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

import kotlin.Unit;
import android.content.Context;

import java.util.Arrays;

public final class PackageInfoPanel implements h81 {
    /**
     * Holds the loading state. Its Boolean value is read twice per pass, once for the box
     * alignment and once to choose between spinner and content. A null value would fail on
     * unboxing.
     */
    public final ValueHolder2 $context$delegate;
    /**
     * Source of both MD5 strings, both size strings and the update path. All of them are
     * dereferenced without null checks, so each must be non-null.
     */
    public final PackageInfo $this_PackageInfoPanel;
    /**
     * May be null: only its opexInfo is read, behind a null check. It is also a change key for
     * both remembered download actions.
     */
    public final VersionInfo2 $item;
    /**
     * Device handed to both download actions. Its name is read without a check for drawPatchList,
     * so it must not be null.
     */
    public final DeviceInfo $onClickDownloadOpex;
    /**
     * Only forwarded to drawPatchList.
     */
    public final String $systemVersion;
    /**
     * Passed to DownloadAction and to drawPatchList, and watched as a change key for
     * DownloadAction.
     */
    public final boolean $useIncremental;
    /**
     * UpdateViewModel that receives onClickDownloadOpex calls and is handed to both download
     * actions. A change in it rebuilds all three remembered callbacks.
     */
    public final UpdateViewModel $onClickDownloadPatch;
    /**
     * Used only by DownloadAction and as one of its change keys.
     */
    public final Context $context;
    /**
     * CoroutineScope handed only to DownloadAction.
     */
    public final CoroutineScope $logTag;

    public PackageInfoPanel(ValueHolder2 loading, PackageInfo packageInfo, VersionInfo2 item, DeviceInfo device, String systemVersion, boolean useIncremental, UpdateViewModel viewModel, Context context, CoroutineScope scope) {
        this.$context$delegate = loading;
        this.$this_PackageInfoPanel = packageInfo;
        this.$item = item;
        this.$onClickDownloadOpex = device;
        this.$systemVersion = systemVersion;
        this.$useIncremental = useIncremental;
        this.$onClickDownloadPatch = viewModel;
        this.$context = context;
        this.$logTag = scope;
    }

    @Override
    public final Object g(Object o, Object o1, Object o2) {
        PackageInfo packageInfo = this.$this_PackageInfoPanel;
        // Read up front because an empty incremental MD5 switches the whole incremental section to
        // its placeholder row.
        String incrementalMd5 = packageInfo.incrementalMd5;
        Composer composer = (Composer) o1;
        int flags = (Integer) o2;
        SpacedArrangement arrangement = Arrangement.Start;
        VerticalAlignment alignment = Alignment.CenterVertically;
        // The body runs only when m3n4 returns true. Its second argument is false only when bit
        // 0x10 is set and bit 0x01 is clear: flags 16 gives false, while 17 or 0 give true.
        if (composer.m3n4(flags & 1, (flags & 0x11) != 16)) {
            FillModifier fillModifier = SizeModifiers.FILL_WIDTH;
            Modifier boxModifier = PaddingModifiers.padding(fillModifier, 16.0F, 8.0F, 4.0F, 8.0F);
            State loading = this.$context$delegate;
            // Centers the spinner while loading. Otherwise the content sits at the start edge,
            // centered vertically.
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(((Boolean) loading.getValue()).booleanValue() ? Alignment.Center : Alignment.CenterStart, false);
            // Long.hashCode folds the 64-bit r7s8 into the int that SET_KEY_HASH later receives.
            int compositeHash = Long.hashCode(composer.r7s8);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            a60.c.getClass();
            composer.qQrRsS();
            boolean inserting = composer.p5q6;
            NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
            // LayoutNode.CONSTRUCTOR is handed over only when p5q6 is true. The column and every
            // row repeat this sequence of hash, locals, materialized modifier and node step in the
            // same order.
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.D();
            }
            NodeSetter setMeasurePolicy = UiNodeDefaults.SET_MEASURE_POLICY;
            // The setters run in a fixed order: measure policy, locals, key hash, then the
            // modifier after gn1.w. Nested nodes keep this order but set the hash through
            // ComposeBinder.setCompositeKeyHash.
            gn1.x(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = UiNodeDefaults.SET_LOCALS;
            gn1.x(setLocalMap, composer, localMap);
            NodeSetter setCompositeHash = UiNodeDefaults.SET_KEY_HASH;
            gn1.x(setCompositeHash, composer, Integer.valueOf(compositeHash));
            gn1.w(composer);
            NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
            gn1.x(setModifier, composer, boxMaterialized);
            boolean isLoading = (Boolean) loading.getValue();
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            if (isLoading) {
                composer.gGhHiI(-1240697555);
                // The spinner is 24 units square inside 8 units of padding on every side, drawn in
                // the theme's primary color with a stroke width of 3.0.
                ProgressIndicator.circular(SizeModifiers.size(PaddingModifiers.padding(modifier, 8.0F), 24.0F), ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).primary, 3.0F, 0L, 0, 0.0F, composer, 390, 56);
                composer.q(false);
            } else {
                composer.gGhHiI(-1239860710);
                Modifier columnModifier = d62.x(fillModifier, null, 3);
                // Column children stack from the top and align at the start edge.
                ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                int columnHash = Long.hashCode(composer.r7s8);
                CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                composer.qQrRsS();
                if (composer.p5q6) {
                    composer.l(nodeFactory);
                } else {
                    composer.D();
                }
                gn1.x(setMeasurePolicy, composer, columnPolicy);
                gn1.x(setLocalMap, composer, columnLocalMap);
                ComposeBinder.setCompositeKeyHash(columnHash, composer, setCompositeHash, composer);
                gn1.x(setModifier, composer, columnMaterialized);
                // These values are read once here, so the incremental branch, the full branch and
                // the patch list all share them.
                String fullMd5 = packageInfo.fullMd5;
                String updatePath = packageInfo.updatePath;
                String fullSize = packageInfo.fullSize;
                String incrementalSize = packageInfo.incrementalSize;
                int incrementalLength = incrementalMd5.length();
                VersionInfo2 item = this.$item;
                DeviceInfo device = this.$onClickDownloadOpex;
                boolean useIncremental = this.$useIncremental;
                UpdateViewModel viewModel = this.$onClickDownloadPatch;
                Context context = this.$context;
                CoroutineScope scope = this.$logTag;
                TextDecorationStyle decoration = TextDecorationStyle.UNDERLINE;
                // Reading this sentinel from a remembered slot forces the action to be built and
                // stored, as happens on the first pass.
                Sentinel emptySlot = Sentinels.EMPTY;
                // A non-empty incremental MD5 selects the link row. An empty one selects the
                // placeholder row, even when incrementalSize or updatePath hold text.
                if (incrementalLength > 0) {
                    composer.gGhHiI(-1369255254);
                    // Row items start at the leading edge and are centered vertically.
                    RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(arrangement, alignment, composer, 48);
                    int rowHash = Long.hashCode(composer.r7s8);
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    gn1.x(setMeasurePolicy, composer, rowPolicy);
                    gn1.x(setLocalMap, composer, rowLocalMap);
                    ComposeBinder.setCompositeKeyHash(rowHash, composer, setCompositeHash, composer);
                    gn1.x(setModifier, composer, rowMaterialized);
                    TextStyle labelStyle = ThemeAccess.typography(composer).bodyMedium;
                    // Label text meaning "incremental package:", drawn in onSurface.
                    Text.text("增量包：", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                    TextStyle linkStyle = ThemeAccess.typography(composer).bodyMedium;
                    long linkColor = ThemeAccess.colors(composer).primary;
                    Modifier linkModifier = PaddingModifiers.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                    // Reuse the remembered click actions unless one of their inputs changed.
                    boolean firstChanged = composer.h(useIncremental) | composer.i(context) | composer.i(item) | composer.i(scope) | composer.i(viewModel) | composer.i(device);
                    // The | operator on the line above does not short-circuit, so every input
                    // check still runs after an earlier one has reported a change.
                    Object firstAction = composer.g7h8();
                    if (firstChanged || firstAction == emptySlot) {
                        // Kind 0 marks the incremental variant. The full row builds the same class
                        // with kind 1.
                        firstAction = new DownloadAction(useIncremental, context, item, scope, viewModel, device, (byte) 0);
                        composer.A(firstAction);
                    }
                    QueryFactory r2 = (QueryFactory) firstAction;
                    // PackageDownloadAction is keyed only on packageInfo, item, device and
                    // viewModel, so a change to useIncremental, context or scope alone keeps the
                    // old instance.
                    boolean secondChanged = composer.g(packageInfo) | composer.i(item) | composer.i(device) | composer.i(viewModel);
                    Object secondAction = composer.g7h8();
                    if (secondChanged || secondAction == emptySlot) {
                        secondAction = new PackageDownloadAction(packageInfo, device, viewModel, item, (byte) 0);
                        composer.A(secondAction);
                    }
                    // Both remembered actions are attached to the padded link text through
                    // combinedClickable.
                    Modifier clickableModifier = ClickableModifiers.combinedClickable(linkModifier, r2, (QueryFactory) secondAction);
                    qo3.c("点击下载增量包", clickableModifier, linkColor, 0L, null, null, 0L, decoration, null, 0L, 0, false, 0, 0, linkStyle, composer, 805306374, 0, 130552);
                    composer.q(true);
                    // The update path appears only in the incremental branch and only when
                    // non-empty. It gets a label prefix and is drawn in small text in the outline
                    // color.
                    if (updatePath.length() > 0) {
                        composer.gGhHiI(-1366703768);
                        String it2 = "更新路径：".concat(updatePath);
                        TextStyle pathStyle = ThemeAccess.typography(composer).bodySmall;
                        long pathColor = ThemeAccess.colors(composer).outline;
                        Text.text(it2, PaddingModifiers.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), pathColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, pathStyle, composer, 48, 0, 131064);
                        composer.q(false);
                    } else {
                        composer.gGhHiI(-1366291282);
                        composer.q(false);
                    }
                    if (incrementalMd5.length() > 0) {
                        composer.gGhHiI(-1366181914);
                        yl1.b(composer, od3.g(modifier, 12.0F));
                        TextStyle md5LabelStyle = ThemeAccess.typography(composer).bodyMedium;
                        Text.text("增量包 MD5:", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, md5LabelStyle, composer, 6, 0, 131066);
                        String md5 = packageInfo.incrementalMd5;
                        long md5Color = ThemeAccess.colors(composer).onSurface;
                        TextStyle md5Style = ThemeAccess.typography(composer).bodyMedium;
                        // The MD5 goes through renderMarkdown with AppState.getDownloadModel()
                        // rather than through plain Text.
                        MarkdownText.renderMarkdown(md5, PaddingModifiers.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), md5Color, 0, md5Style, AppState.getDownloadModel(), null, null, null, null, 0L, null, false, composer, 262192, 0, 32712);
                        composer.q(false);
                    } else {
                        composer.gGhHiI(-1365220914);
                        composer.q(false);
                    }
                    if (incrementalSize.length() > 0) {
                        composer.gGhHiI(-1365087490);
                        yl1.b(composer, od3.g(modifier, 12.0F));
                        TextStyle sizeLabelStyle = ThemeAccess.typography(composer).bodyMedium;
                        Text.text("增量包大小:", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, sizeLabelStyle, composer, 6, 0, 131066);
                        // toLongOrNull decides the format. A parsable count is divided by 2^30
                        // (1073741824) and shown to two decimals beside the raw string, so
                        // "3221225472" becomes "3.00 GB (3221225472 bytes)". Unparsable text such
                        // as "12 MB" becomes "12 MB bytes".
                        Long bytes = StringUtils.toLongOrNull(incrementalSize);
                        String string = bytes != null
                                ? String.format("%.2f GB (%s bytes)",
                                Arrays.copyOf(new Object[]{Double.valueOf(bytes.longValue() / 1.073741824E09), incrementalSize}, 2))
                                : incrementalSize.concat(" bytes");
                        long sizeColor = ThemeAccess.colors(composer).onSurface;
                        TextStyle sizeStyle = ThemeAccess.typography(composer).bodyMedium;
                        MarkdownText.renderMarkdown(string, PaddingModifiers.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), sizeColor, 0, sizeStyle, AppState.getDownloadModel(), null, null, null, null, 0L, null, false, composer, 262192, 0, 32712);
                        composer.q(false);
                    } else {
                        composer.gGhHiI(-1363565266);
                        composer.q(false);
                    }
                    composer.q(false);
                } else {
                    // Placeholder row: the same label, then a "no incremental package" message in
                    // onSurfaceVariant, with no click handling.
                    composer.gGhHiI(-1363495082);
                    RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(arrangement, alignment, composer, 48);
                    int rowHash = Long.hashCode(composer.r7s8);
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    gn1.x(setMeasurePolicy, composer, rowPolicy);
                    gn1.x(setLocalMap, composer, rowLocalMap);
                    ComposeBinder.setCompositeKeyHash(rowHash, composer, setCompositeHash, composer);
                    gn1.x(setModifier, composer, rowMaterialized);
                    TextStyle labelStyle = ThemeAccess.typography(composer).bodyMedium;
                    Text.text("增量包：", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                    TextStyle emptyStyle = ThemeAccess.typography(composer).bodyMedium;
                    long emptyColor = ThemeAccess.colors(composer).onSurfaceVariant;
                    Text.text("暂无增量包", PaddingModifiers.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), emptyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle, composer, 54, 0, 131064);
                    composer.q(true);
                    composer.q(false);
                }
                // Divider between the incremental and full sections, 0.5 thick, in
                // onSurfaceVariant at 12 percent alpha. It is drawn whichever branches were taken.
                UpdateUiKt2.DividerLine(PaddingModifiers.padding(fillModifier, 0.0F, 12.0F, 16.0F, 12.0F), 0.5F, Color2.copy(0.12F, ThemeAccess.colors(composer).onSurfaceVariant), composer, 48, 0);
                // fullMd5, not fullSize, decides between the full link row and its placeholder,
                // following the same rule as the incremental section.
                if (fullMd5.length() > 0) {
                    composer.gGhHiI(-1361844518);
                    RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(arrangement, alignment, composer, 48);
                    int rowHash = Long.hashCode(composer.r7s8);
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    gn1.x(setMeasurePolicy, composer, rowPolicy);
                    gn1.x(setLocalMap, composer, rowLocalMap);
                    ComposeBinder.setCompositeKeyHash(rowHash, composer, setCompositeHash, composer);
                    gn1.x(setModifier, composer, rowMaterialized);
                    TextStyle labelStyle = ThemeAccess.typography(composer).bodyMedium;
                    Text.text("全量包：", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                    TextStyle linkStyle = ThemeAccess.typography(composer).bodyMedium;
                    long linkColor = ThemeAccess.colors(composer).primary;
                    Modifier linkModifier = PaddingModifiers.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                    // Uses the same change keys as the incremental DownloadAction. This row
                    // differs only in using kind 1, here and for PackageDownloadAction.
                    boolean firstChanged = composer.h(useIncremental) | composer.i(context) | composer.i(item) | composer.i(scope) | composer.i(viewModel) | composer.i(device);
                    Object firstAction = composer.g7h8();
                    if (firstChanged || firstAction == emptySlot) {
                        firstAction = new DownloadAction(useIncremental, context, item, scope, viewModel, device, (byte) 1);
                        composer.A(firstAction);
                    }
                    QueryFactory r1 = (QueryFactory) firstAction;
                    boolean secondChanged = composer.g(packageInfo) | composer.i(item) | composer.i(device) | composer.i(viewModel);
                    Object secondAction = composer.g7h8();
                    if (secondChanged || secondAction == emptySlot) {
                        secondAction = new PackageDownloadAction(packageInfo, device, viewModel, item, (byte) 1);
                        composer.A(secondAction);
                    }
                    // The link is wired as in the incremental row, with the full-package text and
                    // the kind 1 actions.
                    Text.text("点击下载全量包", ClickableModifiers.combinedClickable(linkModifier, r1, (QueryFactory) secondAction), linkColor, 0L, null, null, 0L, decoration, null, 0L, 0, false, 0, 0, linkStyle, composer, 805306374, 0, 130552);
                    composer.q(true);
                    if (fullMd5.length() > 0) {
                        composer.gGhHiI(-1359309338);
                        yl1.b(composer, od3.g(modifier, 12.0F));
                        TextStyle md5LabelStyle = ThemeAccess.typography(composer).bodyMedium;
                        Text.text("全量包 MD5:", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, md5LabelStyle, composer, 6, 0, 131066);
                        String md5 = packageInfo.fullMd5;
                        long md5Color = ThemeAccess.colors(composer).onSurface;
                        TextStyle md5Style = ThemeAccess.typography(composer).bodyMedium;
                        MarkdownText.renderMarkdown(md5, PaddingModifiers.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), md5Color, 0, md5Style, AppState.getDownloadModel(), null, null, null, null, 0L, null, false, composer, 262192, 0, 32712);
                        composer.q(false);
                    } else {
                        composer.gGhHiI(-1358348338);
                        composer.q(false);
                    }
                    if (fullSize.length() > 0) {
                        composer.gGhHiI(-1358214914);
                        yl1.b(composer, od3.g(modifier, 12.0F));
                        TextStyle sizeLabelStyle = ThemeAccess.typography(composer).bodyMedium;
                        Text.text("全量包大小:", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, sizeLabelStyle, composer, 6, 0, 131066);
                        // Same formatting rule: "1073741824" gives "1.00 GB (1073741824 bytes)".
                        // String.format uses the default locale here, so the decimal separator can
                        // be a comma.
                        Long bytes = StringUtils.toLongOrNull(fullSize);
                        String string2 = bytes != null
                                ? String.format("%.2f GB (%s bytes)",
                                Arrays.copyOf(new Object[]{Double.valueOf(bytes.longValue() / 1.073741824E09), fullSize}, 2))
                                : fullSize.concat(" bytes");
                        long sizeColor = ThemeAccess.colors(composer).onSurface;
                        TextStyle sizeStyle = ThemeAccess.typography(composer).bodyMedium;
                        MarkdownText.renderMarkdown(string2, PaddingModifiers.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), sizeColor, 0, sizeStyle, AppState.getDownloadModel(), null, null, null, null, 0L, null, false, composer, 262192, 0, 32712);
                        composer.q(false);
                    } else {
                        composer.gGhHiI(-1356692690);
                        composer.q(false);
                    }
                    composer.q(false);
                } else {
                    // Placeholder row for the full package, showing a "no full package" message in
                    // onSurfaceVariant with no click handling.
                    composer.gGhHiI(-1356622506);
                    RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(arrangement, alignment, composer, 48);
                    int rowHash = Long.hashCode(composer.r7s8);
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.qQrRsS();
                    if (composer.p5q6) {
                        composer.l(nodeFactory);
                    } else {
                        composer.D();
                    }
                    gn1.x(setMeasurePolicy, composer, rowPolicy);
                    gn1.x(setLocalMap, composer, rowLocalMap);
                    ComposeBinder.setCompositeKeyHash(rowHash, composer, setCompositeHash, composer);
                    gn1.x(setModifier, composer, rowMaterialized);
                    TextStyle labelStyle = ThemeAccess.typography(composer).bodyMedium;
                    long labelColor = ThemeAccess.colors(composer).onSurface;
                    qo3.c("全量包：", null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                    TextStyle emptyStyle = ThemeAccess.typography(composer).bodyMedium;
                    long emptyColor = ThemeAccess.colors(composer).onSurfaceVariant;
                    Text.text("暂无全量包", PaddingModifiers.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), emptyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle, composer, 54, 0, 131064);
                    composer.q(true);
                    composer.q(false);
                }
                // When item is null, drawPatchList receives a null opexInfo.
                OpexInfo opexInfo = item != null ? item.opexInfo : null;
                // device is dereferenced here, so a null device throws NullPointerException.
                String deviceName = device.name;
                // The opex callback is keyed on viewModel alone.
                boolean viewModelChanged = composer.i(viewModel);
                Object downloadOpex = composer.g7h8();
                if (viewModelChanged || downloadOpex == emptySlot) {
                    // Bound reference to viewModel.onClickDownloadOpex, which takes three Strings
                    // and returns void; the arity of 3 matches that descriptor.
                    downloadOpex = new BoundMethodReference(3, viewModel, UpdateViewModel.class, "onClickDownloadOpex",
                            "onClickDownloadOpex(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, (byte) 1);
                    composer.A(downloadOpex);
                }
                // Cast through q81 to h81 so it fits the callback parameter of drawPatchList.
                h81 onDownloadOpex = (h81) (q81) downloadOpex;
                // drawPatchList receives the device name, systemVersion and useIncremental
                // alongside the callback.
                FusionComposeUtils.drawPatchList(opexInfo, deviceName, this.$systemVersion, useIncremental, onDownloadOpex, composer, 8);
                composer.q(true);
                composer.q(false);
            }
            composer.q(true);
        } else {
            // When m3n4 returns false, only t9u0 runs, and no box, spinner, rows or callbacks are
            // built or remembered.
            composer.t9u0();
        }
        return nu3.b;
    }
}
