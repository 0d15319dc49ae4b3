/*
 * Renders a padded section with an incremental-package row and a full-package row, separated by a
 * divider; each row shows download links plus optional path, MD5 and size lines. The class is a
 * three-argument function object: invoke reads the composer and change flags from its second and
 * third arguments and never reads the first. Two constructors store different types in the same
 * Object-typed fields and set variant, and invoke dispatches on variant so each rendering path
 * casts those fields back to what its constructor stored. While loading is true, both paths draw
 * only a centred progress indicator. Variant 0 also formats sizes in gigabytes and appends a patch
 * list wired to the view model's onClickDownloadOpex method; the other path shows sizes as the raw
 * stored text.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import android.content.Context;

import java.util.Arrays;

/**
 * Update screen section listing the incremental and the full package with their MD5 and size.
 */
public final class IncrementalPackageContent implements Function3 {
    // Selects which of the two layouts invoke renders.
    public final byte variant;
    /**
     * When true, both rendering paths open only the padded box with the progress indicator, and
     * the package rows, divider and patch list are not composed.
     */
    public final boolean loading;
    /**
     * Variant 0 shows this under the incremental link only when it is non-empty. Variant 1 also
     * uses its length to choose between the incremental link row and the placeholder row.
     */
    public final String updatePath;
    /**
     * Holds a VersionInfo2 in variant 0, read only for its opexInfo (a null value gives a null
     * opexInfo). Holds a VersionInfo in variant 1, passed to the incremental long-press task.
     */
    public final Object updateInfo;
    /**
     * Passed into every click and long-press task. In variant 0 its downloadUrl is also handed to
     * the patch list, and null becomes an empty string.
     */
    public final ChannelSetting packageInfo;
    /**
     * Passed to the long-press tasks in both variants, to the patch list in variant 0, and to the
     * click actions in variant 1. Its value is one of the inputs whose change rebuilds those
     * remembered tasks.
     */
    public final String packageId;
    /**
     * Passed into the click tasks and, in variant 0, into the patch list. A changed value makes
     * the remembered click actions be rebuilt on the next composition.
     */
    public final boolean enabled;
    /**
     * Despite the name, the stored type depends on the constructor: an UpdateViewModel in variant
     * 0, which receives the tasks and the bound onClickDownloadOpex reference, and a VersionInfo
     * in variant 1, used only by the full-package long-press task.
     */
    public final Object clickHandler;
    /**
     * A State whose value is cast to String. In variant 0 an empty value swaps the incremental
     * link row for the placeholder row. When non-empty, both variants show it under an MD5 label,
     * and the long-press task receives the State object itself.
     */
    public final State incrementalMd5;
    /**
     * Passed only into the click actions. A different Context instance makes those actions be
     * rebuilt.
     */
    public final Context context;
    /**
     * Given to both click and long-press tasks in each variant, except the full-package long-press
     * task in variant 0, which receives extra in its place.
     */
    public final String packageTag;
    /**
     * A String in variant 0, given to both click tasks and to the full-package long-press task. A
     * BrandPresenter in variant 1, where it is passed to every task, and the long-press tasks cast
     * it to FirmwareViewModel.
     */
    public final Object extra;
    /**
     * Handed to the click actions only. Its instance is part of their change check, so a new scope
     * rebuilds them.
     */
    public final CoroutineScope scope;
    /**
     * When its string is empty, the incremental size block is left out. Variant 0 tries to read it
     * as a number of bytes, and variant 1 prints it as stored.
     */
    public final State incrementalSize;
    /**
     * Gates the whole full-package row in both variants: an empty value selects the placeholder
     * row. Otherwise it is shown as the MD5 line, and the full-package long-press task receives
     * the State itself.
     */
    public final State fullMd5;
    /**
     * Read only inside the full-package link row. An empty string leaves out the size block, and
     * otherwise it is formatted like incrementalSize in the matching variant.
     */
    public final State fullSize;

    /**
     * Builds the variant-1 form: updateInfo and clickHandler receive the incremental and the full
     * VersionInfo, and extra receives the BrandPresenter. invoke's default path depends on exactly
     * these types being stored.
     */
    public IncrementalPackageContent(boolean loading, String updatePath, boolean enabled, Context context,
            String packageId, CoroutineScope scope, BrandPresenter extra, ChannelSetting packageInfo,
            VersionInfo updateInfo, StateCell incrementalMd5, String packageTag, StateCell incrementalSize,
            StateCell fullMd5, VersionInfo clickHandler, StateCell fullSize) {
        // Any value other than 0 routes invoke to the default path. Only 0 and 1 are ever
        // assigned, so the variant fixed here also fixes which casts run.
        variant = 1;
        this.loading = loading;
        this.updatePath = updatePath;
        this.enabled = enabled;
        this.context = context;
        this.packageId = packageId;
        this.scope = scope;
        this.extra = extra;
        this.packageInfo = packageInfo;
        this.updateInfo = updateInfo;
        this.incrementalMd5 = incrementalMd5;
        this.packageTag = packageTag;
        this.incrementalSize = incrementalSize;
        this.fullMd5 = fullMd5;
        this.clickHandler = clickHandler;
        this.fullSize = fullSize;
    }

    /**
     * Builds the variant-0 form, which composeContent reads. The parameter order differs from the
     * other constructor, so callers must match arguments by position and type, not by the field
     * layout.
     */
    public IncrementalPackageContent(boolean loading, String updatePath, VersionInfo2 updateInfo,
            ChannelSetting packageInfo, String packageId, boolean enabled, UpdateViewModel clickHandler,
            StateCell incrementalMd5, Context context, String packageTag, String extra, CoroutineScope scope,
            StateCell incrementalSize, StateCell fullMd5, StateCell fullSize) {
        // 0 is the only value that invoke sends to composeContent.
        variant = 0;
        this.loading = loading;
        this.updatePath = updatePath;
        this.updateInfo = updateInfo;
        this.packageInfo = packageInfo;
        this.packageId = packageId;
        this.enabled = enabled;
        this.clickHandler = clickHandler;
        this.incrementalMd5 = incrementalMd5;
        this.context = context;
        this.packageTag = packageTag;
        this.extra = extra;
        this.scope = scope;
        this.incrementalSize = incrementalSize;
        this.fullMd5 = fullMd5;
        this.fullSize = fullSize;
    }

    /**
     * Variant-0 renderer. It checks whether the call may be skipped, then opens either the loading
     * box or the box, column, two package rows, divider and patch list. It returns Unit so invoke
     * can hand back its value as the function result.
     */
    private final Object composeContent(Object scopeArg, Object composerArg, Object flagsArg) {
        // The local names do not match the constants they hold: setLayoutDirection carries
        // SET_MEASURE_POLICY, setDensity carries SET_LOCALS, setMeasurePolicy carries SET_KEY_HASH
        // and setRetained carries SET_MODIFIER. Check the constant when editing a setter call.
        NodeSetter setRetained = UiNodeDefaults.SET_MODIFIER;
        NodeSetter setMeasurePolicy = UiNodeDefaults.SET_KEY_HASH;
        NodeSetter setDensity = UiNodeDefaults.SET_LOCALS;
        NodeSetter setLayoutDirection = UiNodeDefaults.SET_MEASURE_POLICY;
        // These three casts succeed only because the variant-0 constructor stored a VersionInfo2,
        // an UpdateViewModel and a String in these fields. Reaching this method with a variant-1
        // object would throw ClassCastException here.
        VersionInfo2 updateInfo = (VersionInfo2) this.updateInfo;
        UpdateViewModel viewModel = (UpdateViewModel) this.clickHandler;
        String extra = (String) this.extra;
        Composer composer = (Composer) composerArg;
        // The flags argument arrives boxed and is unboxed to an int. Only its lowest bit and the
        // 0x10 bit are inspected below.
        int flags = (Integer) flagsArg;
        SpacedArrangement rowArrangement = Arrangement.Start;
        VerticalAlignment rowAlignment = Alignment.CenterVertically;
        // The second argument is true unless bit 0x10 is set and bit 1 is clear. For example, 16 &
        // 0x11 = 16 gives false, while 17 & 0x11 = 17 and 0 & 0x11 = 0 both give true. If
        // shouldRender returns false, the whole body is skipped through skipToGroupEnd.
        if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
            // Used as the base modifier for rows, spacers and texts, so those children get only
            // the padding or size added to it, not the box's full-width fill.
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            boolean loading = this.loading;
            NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
            // The two outcomes open groups with different keys, so switching between loading and
            // loaded changes which group is present rather than reusing one group for different
            // content.
            if (loading) {
                composer.startReplaceableGroup(584168934);
                // Both branches build the same padded full-width box, so the spinner occupies the
                // same frame the package rows will later fill.
                Modifier boxModifier = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 48.0F, 8.0F, 16.0F, 12.0F);
                // Center alignment puts the spinner in the middle of the box. The loaded branch
                // uses CenterStart so the column hugs the start edge.
                BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.Center, false);
                // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)). For
                // example, v = 1L << 32 yields 1, and v = 5 yields 5.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                // The locals map and the materialized modifier are taken before startNode and
                // written into the new node by the setter calls after it opens.
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = StringUtils3.materializeModifier(composer, boxModifier);
                // getClass throws NullPointerException if ThemeAccess.INSTANCE is null, before any node
                // has been opened.
                ThemeAccess.INSTANCE.getClass();
                // Each node block in this file follows the same order: start the node, create it
                // when the composer is inserting or reuse the existing one otherwise, then apply
                // the measure policy, locals, key hash and modifier.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // These setters act on the node opened just above. The order is the same in every
                // node block, so keep new setter calls within that pattern.
                ComposeBinder.set(setLayoutDirection, composer, boxPolicy);
                ComposeBinder.set(setDensity, composer, localMap);
                ComposeBinder.setCompositeKeyHash(keyHash, composer, setMeasurePolicy, composer);
                ComposeBinder.set(setRetained, composer, materialized);
                // The spinner's colour is read by consuming LocalColorScheme on the composer
                // instead of through ThemeAccess.colors, which the loaded branch uses.
                ProgressIndicator.circular(SizeModifiers.size(modifier, 24.0F),
                        ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).primary, 3.0F, 0L, 0, 0.0F, composer,
                        390, 56);
                // end(true) closes the node opened for the box and end(false) closes the
                // replaceable group. Each startNode in this file is paired with end(true) and each
                // startReplaceableGroup with end(false).
                composer.end(true);
                composer.end(false);
            } else {
                // The loaded layout nests a column inside the box. Both are closed together by the
                // final end calls of this branch.
                composer.startReplaceableGroup(585090130);
                FillModifier fillMaxWidth = SizeModifiers.FILL_WIDTH;
                Modifier boxModifier = PaddingModifiers.padding(fillMaxWidth, 48.0F, 8.0F, 16.0F, 12.0F);
                BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.CenterStart, false);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = StringUtils3.materializeModifier(composer, boxModifier);
                // This is the same null check on ThemeAccess.INSTANCE as in the loading branch,
                // made before the box node opens.
                ThemeAccess.INSTANCE.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeBinder.set(setLayoutDirection, composer, boxPolicy);
                ComposeBinder.set(setDensity, composer, localMap);
                ComposeBinder.setCompositeKeyHash(keyHash, composer, setMeasurePolicy, composer);
                ComposeBinder.set(setRetained, composer, materialized);
                // The column stacks its children from the top and aligns them to the start. The
                // link rows, path line, MD5 and size blocks, divider and patch list are all its
                // children.
                ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top,
                        Alignment.Start, composer, 0);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                // The column materializes fillMaxWidth alone; the padding stays on the surrounding
                // box, so it is not applied twice.
                Modifier columnModifier = StringUtils3.materializeModifier(composer, fillMaxWidth);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeBinder.set(setLayoutDirection, composer, columnPolicy);
                ComposeBinder.set(setDensity, composer, columnLocalMap);
                ComposeBinder.setCompositeKeyHash(columnKeyHash, composer, setMeasurePolicy, composer);
                ComposeBinder.set(setRetained, composer, columnModifier);
                State incrementalMd5 = this.incrementalMd5;
                // In this variant a non-empty incremental MD5 decides whether the incremental link
                // row is drawn; updatePath only adds an extra line within that case. The cast
                // requires the State value to be a String.
                int md5Length = ((String) incrementalMd5.getValue()).length();
                ChannelSetting packageInfo = this.packageInfo;
                String packageId = this.packageId;
                boolean enabled = this.enabled;
                Context context = this.context;
                String packageTag = this.packageTag;
                CoroutineScope scope = this.scope;
                // The underline style is applied only to the two download links, which marks them
                // as clickable apart from the plain label texts.
                TextDecorationStyle underline = TextDecorationStyle.UNDERLINE;
                // The remembered-value slots are compared with this sentinel to spot a slot that
                // has no stored action yet, which forces the action to be created on the first
                // composition.
                Sentinel empty = Sentinels.EMPTY;
                if (md5Length > 0) {
                    composer.startReplaceableGroup(-28611318);
                    // Start arrangement with vertical centring keeps the label and its link side
                    // by side on one line.
                    RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = StringUtils3.materializeModifier(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBinder.set(setLayoutDirection, composer, rowPolicy);
                    ComposeBinder.set(setDensity, composer, rowLocalMap);
                    ComposeBinder.setCompositeKeyHash(rowKeyHash, composer, setMeasurePolicy, composer);
                    ComposeBinder.set(setRetained, composer, rowModifier);
                    TextStyle labelStyle = ThemeAccess.typography(composer).bodyMedium;
                    // The label texts pass null for the modifier and take the onSurface colour, so
                    // they get no padding or click handling of their own.
                    Text.text("\u589e\u91cf\u5305\uff1a", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                    TextStyle linkStyle = ThemeAccess.typography(composer).bodyMedium;
                    long linkColor = ThemeAccess.colors(composer).primary;
                    // Only the link text gets this padding, which separates it from the label in
                    // the same row.
                    Modifier linkModifier = PaddingModifiers.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                    // The single bar runs every changed call even after one returns true, so the
                    // composer sees the same sequence of comparisons on every pass. Short-circuit
                    // operators would skip later calls once an earlier input changed.
                    boolean clickChanged = composer.changed(enabled) | composer.changedInstance(context)
                            | composer.changedValue(packageTag) | composer.changedValue(extra)
                            | composer.changedInstance(scope) | composer.changedInstance(viewModel)
                            | composer.changedInstance(packageInfo);
                    // rememberedValue takes no key, so the value it returns comes from where this
                    // read falls in the call sequence. The click-action read must stay before the
                    // long-press read, each followed by its own updateRememberedValue.
                    Object clickAction = composer.rememberedValue();
                    // The action is rebuilt when any tracked input changed or the slot is still
                    // empty. Otherwise the instance stored on an earlier pass is reused, so the
                    // click modifier keeps the same object.
                    if (clickChanged || clickAction == empty) {
                        // The trailing byte 0 selects the incremental-package behaviour; the
                        // full-package row builds the same task type with 1. packageInfo is cast
                        // to DeviceInfo for this constructor.
                        clickAction = new PackageExportTask(enabled, context, packageTag, extra, scope,
                                (UpdateViewModel) viewModel, (DeviceInfo) packageInfo, (byte) 0);
                        composer.updateRememberedValue(clickAction);
                    }
                    // The long-press task depends on a different set of inputs from the click
                    // task, including the incrementalMd5 State object, so a new State instance
                    // rebuilds only this task.
                    boolean longClickChanged = composer.changedInstance(packageInfo) | composer.changedValue(packageId)
                            | composer.changedInstance(viewModel) | composer.changedValue(packageTag)
                            | composer.changedValue(incrementalMd5);
                    Object longClickAction = composer.rememberedValue();
                    if (longClickChanged || longClickAction == empty) {
                        // In this variant the incremental long-press task receives packageTag. The
                        // full-package long-press task receives extra in that position.
                        longClickAction = new ZipUpdateTask(packageInfo, packageId, viewModel, packageTag,
                                incrementalMd5, (byte) 0);
                        composer.updateRememberedValue(longClickAction);
                    }
                    // combinedClickable attaches the remembered click action and the long-press
                    // action to the underlined link, after casting both stored Objects to
                    // QueryFactory.
                    Text.text("\u70b9\u51fb\u4e0b\u8f7d\u589e\u91cf\u5305",
                            ClickableModifiers.combinedClickable(linkModifier, (QueryFactory) clickAction,
                                    (QueryFactory) longClickAction),
                            linkColor, 0L, null, null, 0L, underline, null, 0L, 0, false, 0, 0, linkStyle, composer,
                            805306374, 0, 130552);
                    // Closing the row node here puts the path, MD5 and size lines below the row as
                    // column children rather than beside the link.
                    composer.end(true);
                    String updatePath = this.updatePath;
                    // An empty updatePath still opens and closes a separately keyed empty group,
                    // so both outcomes leave a group in the same position.
                    if (updatePath.length() > 0) {
                        composer.startReplaceableGroup(-26558467);
                        // The path is appended to the label text, so the whole line renders as one
                        // Text in the smaller bodySmall style and the muted onSurfaceVariant
                        // colour.
                        String pathText = "\u66f4\u65b0\u8def\u5f84\uff1a".concat(updatePath);
                        TextStyle pathStyle = ThemeAccess.typography(composer).bodySmall;
                        long pathColor = ThemeAccess.colors(composer).onSurfaceVariant;
                        Text.text(pathText, PaddingModifiers.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                                pathColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, pathStyle, composer, 48,
                                0, 131064);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-26189474);
                        composer.end(false);
                    }
                    // The MD5 is read again from the State rather than reusing md5Length, and the
                    // same value is then read a third time for display.
                    if (((String) incrementalMd5.getValue()).length() > 0) {
                        composer.startReplaceableGroup(-26062002);
                        // The 12.0F spacer separates the block from the line above it. The size
                        // block repeats the same spacing.
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                        TextStyle md5LabelStyle = ThemeAccess.typography(composer).bodyMedium;
                        Text.text("\u589e\u91cf\u5305 MD5:", null, ThemeAccess.colors(composer).onSurface, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, md5LabelStyle, composer, 6, 0, 131066);
                        String md5 = (String) incrementalMd5.getValue();
                        long md5Color = ThemeAccess.colors(composer).onSurface;
                        TextStyle md5Style = ThemeAccess.typography(composer).bodyMedium;
                        // The MD5 is drawn through the markdown renderer with
                        // AppState.getDownloadModel(), not through Text, using the same 4.0F
                        // padding as the path line.
                        MarkdownText.renderMarkdown(md5,
                                PaddingModifiers.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), md5Color, 0,
                                md5Style, AppState.getDownloadModel(), null, null, null, null, 0L, null, false,
                                composer, 262192, 0, 32712);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-25216322);
                        composer.end(false);
                    }
                    State incrementalSize = this.incrementalSize;
                    // An empty size string leaves out the whole size block, label and spacer
                    // included, and still opens and closes its own empty group.
                    if (((String) incrementalSize.getValue()).length() > 0) {
                        composer.startReplaceableGroup(-25066995);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                        TextStyle sizeLabelStyle = ThemeAccess.typography(composer).bodyMedium;
                        Text.text("\u589e\u91cf\u5305\u5927\u5c0f:", null, ThemeAccess.colors(composer).onSurface, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, sizeLabelStyle, composer, 6, 0,
                                131066);
                        // toLongOrNull decides which of the two size formats below is used.
                        Long sizeBytes = StringUtils.toLongOrNull((String) incrementalSize.getValue());
                        // A parsed value is divided by 1073741824 (2^30) and printed with two
                        // decimals next to the original text. For example, 1610612736 gives "1.50
                        // GB (1610612736 bytes)", and 2147483648 gives "2.00 GB (2147483648
                        // bytes)".
                        String sizeText = sizeBytes != null
                                ? String.format("%.2f GB (%s bytes)",
                                Arrays.copyOf(new Object[]{Double.valueOf(sizeBytes.longValue() / 1.073741824E09),
                                (String) incrementalSize.getValue()}, 2))
                                : (String) incrementalSize.getValue() + " bytes";
                        long sizeColor = ThemeAccess.colors(composer).onSurface;
                        TextStyle sizeStyle = ThemeAccess.typography(composer).bodyMedium;
                        MarkdownText.renderMarkdown(sizeText,
                                PaddingModifiers.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), sizeColor, 0,
                                sizeStyle, AppState.getDownloadModel(), null, null, null, null, 0L, null, false,
                                composer, 262192, 0, 32712);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-23697570);
                        composer.end(false);
                    }
                    // This closes the group opened for the non-empty-MD5 case. The row node was
                    // already closed right after the link.
                    composer.end(false);
                } else {
                    // When the incremental MD5 is empty, this row shows only the label and
                    // placeholder text: there is no click handling, and no path, MD5 or size
                    // lines.
                    composer.startReplaceableGroup(-23638050);
                    RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = StringUtils3.materializeModifier(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBinder.set(setLayoutDirection, composer, rowPolicy);
                    ComposeBinder.set(setDensity, composer, rowLocalMap);
                    ComposeBinder.setCompositeKeyHash(rowKeyHash, composer, setMeasurePolicy, composer);
                    ComposeBinder.set(setRetained, composer, rowModifier);
                    TextStyle labelStyle = ThemeAccess.typography(composer).bodyMedium;
                    Text.text("\u589e\u91cf\u5305\uff1a", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                    TextStyle emptyStyle = ThemeAccess.typography(composer).bodyMedium;
                    // The placeholder uses the outline colour and no underline, so it reads as
                    // unavailable rather than as a link.
                    long emptyColor = ThemeAccess.colors(composer).outline;
                    Text.text("\u6682\u65e0\u589e\u91cf\u5305",
                            PaddingModifiers.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), emptyColor, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle, composer, 54, 0, 131064);
                    // This closes the placeholder row node and then its group, leaving the column
                    // open for the divider.
                    composer.end(true);
                    composer.end(false);
                }
                // The divider is drawn whatever the incremental branch was. Its colour is the
                // outline colour at alpha 0.12.
                UpdateUiKt2.DividerLine(PaddingModifiers.padding(fillMaxWidth, 0.0F, 12.0F, 1), 0.5F,
                        ColorUtils.withAlpha(0.12F, ThemeAccess.colors(composer).outline), composer, 54, 0);
                State fullMd5 = this.fullMd5;
                // The full-package row is gated on fullMd5 alone. Unlike the incremental row, it
                // has no path line.
                if (((String) fullMd5.getValue()).length() > 0) {
                    composer.startReplaceableGroup(-22165581);
                    RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = StringUtils3.materializeModifier(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBinder.set(setLayoutDirection, composer, rowPolicy);
                    ComposeBinder.set(setDensity, composer, rowLocalMap);
                    ComposeBinder.setCompositeKeyHash(rowKeyHash, composer, setMeasurePolicy, composer);
                    ComposeBinder.set(setRetained, composer, rowModifier);
                    TextStyle labelStyle = ThemeAccess.typography(composer).bodyMedium;
                    Text.text("\u5168\u91cf\u5305\uff1a", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                    TextStyle linkStyle = ThemeAccess.typography(composer).bodyMedium;
                    long linkColor = ThemeAccess.colors(composer).primary;
                    Modifier linkModifier = PaddingModifiers.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                    // This is the same input set and bar-joined change check as the incremental
                    // click action. It needs its own slot because it sits at a later point in the
                    // remember sequence.
                    boolean clickChanged = composer.changed(enabled) | composer.changedInstance(context)
                            | composer.changedValue(packageTag) | composer.changedValue(extra)
                            | composer.changedInstance(scope) | composer.changedInstance(viewModel)
                            | composer.changedInstance(packageInfo);
                    Object clickAction = composer.rememberedValue();
                    if (clickChanged || clickAction == empty) {
                        // Byte 1 selects the full-package behaviour of the same task type used by
                        // the incremental link.
                        clickAction = new PackageExportTask(enabled, context, packageTag, extra, scope,
                                (UpdateViewModel) viewModel, (DeviceInfo) packageInfo, (byte) 1);
                        composer.updateRememberedValue(clickAction);
                    }
                    // This check tracks extra where the incremental long-press check tracks
                    // packageTag, matching the argument the task below receives.
                    boolean longClickChanged = composer.changedInstance(packageInfo) | composer.changedValue(packageId)
                            | composer.changedInstance(viewModel) | composer.changedValue(extra)
                            | composer.changedValue(fullMd5);
                    Object longClickAction = composer.rememberedValue();
                    if (longClickChanged || longClickAction == empty) {
                        // The full-package long-press task receives extra and the fullMd5 State,
                        // with byte 1 marking the full package.
                        longClickAction = new ZipUpdateTask(packageInfo, packageId, viewModel, extra, fullMd5,
                                (byte) 1);
                        composer.updateRememberedValue(longClickAction);
                    }
                    Text.text("\u70b9\u51fb\u4e0b\u8f7d\u5168\u91cf\u5305",
                            ClickableModifiers.combinedClickable(linkModifier, (QueryFactory) clickAction,
                                    (QueryFactory) longClickAction),
                            linkColor, 0L, null, null, 0L, underline, null, 0L, 0, false, 0, 0, linkStyle, composer,
                            805306374, 0, 130552);
                    composer.end(true);
                    // This block mirrors the incremental MD5 block, with the full-package label
                    // and value.
                    if (((String) fullMd5.getValue()).length() > 0) {
                        composer.startReplaceableGroup(-20147698);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                        TextStyle md5LabelStyle = ThemeAccess.typography(composer).bodyMedium;
                        Text.text("\u5168\u91cf\u5305 MD5:", null, ThemeAccess.colors(composer).onSurface, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, md5LabelStyle, composer, 6, 0, 131066);
                        String md5 = (String) fullMd5.getValue();
                        long md5Color = ThemeAccess.colors(composer).onSurface;
                        TextStyle md5Style = ThemeAccess.typography(composer).bodyMedium;
                        MarkdownText.renderMarkdown(md5,
                                PaddingModifiers.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), md5Color, 0,
                                md5Style, AppState.getDownloadModel(), null, null, null, null, 0L, null, false,
                                composer, 262192, 0, 32712);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-19302018);
                        composer.end(false);
                    }
                    State fullSize = this.fullSize;
                    if (((String) fullSize.getValue()).length() > 0) {
                        composer.startReplaceableGroup(-19152691);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                        TextStyle sizeLabelStyle = ThemeAccess.typography(composer).bodyMedium;
                        Text.text("\u5168\u91cf\u5305\u5927\u5c0f:", null, ThemeAccess.colors(composer).onSurface, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, sizeLabelStyle, composer, 6, 0,
                                131066);
                        // The same parse-or-append rule as the incremental size applies. For
                        // example, 3221225472 gives "3.00 GB (3221225472 bytes)".
                        Long sizeBytes = StringUtils.toLongOrNull((String) fullSize.getValue());
                        String sizeText = sizeBytes != null
                                ? String.format("%.2f GB (%s bytes)",
                                Arrays.copyOf(new Object[]{Double.valueOf(sizeBytes.longValue() / 1.073741824E09),
                                (String) fullSize.getValue()}, 2))
                                : (String) fullSize.getValue() + " bytes";
                        long sizeColor = ThemeAccess.colors(composer).onSurface;
                        TextStyle sizeStyle = ThemeAccess.typography(composer).bodyMedium;
                        MarkdownText.renderMarkdown(sizeText,
                                PaddingModifiers.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), sizeColor, 0,
                                sizeStyle, AppState.getDownloadModel(), null, null, null, null, 0L, null, false,
                                composer, 262192, 0, 32712);
                        composer.end(false);
                    } else {
                        composer.startReplaceableGroup(-17783266);
                        composer.end(false);
                    }
                    composer.end(false);
                } else {
                    // When the full MD5 is empty, only the label and the outline-coloured
                    // placeholder are shown, with no links.
                    composer.startReplaceableGroup(-17723746);
                    RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowModifier = StringUtils3.materializeModifier(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBinder.set(setLayoutDirection, composer, rowPolicy);
                    ComposeBinder.set(setDensity, composer, rowLocalMap);
                    ComposeBinder.setCompositeKeyHash(rowKeyHash, composer, setMeasurePolicy, composer);
                    ComposeBinder.set(setRetained, composer, rowModifier);
                    TextStyle labelStyle = ThemeAccess.typography(composer).bodyMedium;
                    Text.text("\u5168\u91cf\u5305\uff1a", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                    TextStyle emptyStyle = ThemeAccess.typography(composer).bodyMedium;
                    long emptyColor = ThemeAccess.colors(composer).outline;
                    Text.text("\u6682\u65e0\u5168\u91cf\u5305",
                            PaddingModifiers.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14), emptyColor, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle, composer, 54, 0, 131064);
                    composer.end(true);
                    composer.end(false);
                }
                String downloadUrl = null;
                // A null updateInfo gives a null opexInfo, which is handed on to drawPatchList as
                // it is.
                OpexInfo opexInfo = updateInfo != null ? updateInfo.opexInfo : null;
                // A null packageInfo or a null downloadUrl both end as an empty URL string, so
                // drawPatchList never receives null for the URL.
                if (packageInfo != null) {
                    downloadUrl = packageInfo.downloadUrl;
                }
                String url = downloadUrl == null ? "" : downloadUrl;
                // The bound reference is rebuilt only when the view model instance changes. Its
                // slot comes after the four action slots in the remember sequence.
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object opexClick = composer.rememberedValue();
                if (viewModelChanged || opexClick == empty) {
                    // The reference binds onClickDownloadOpex on viewModel with arity 3. The
                    // descriptor shows three String parameters and a void return, which matches
                    // its use below as a Function3.
                    OpexClickReference reference = new OpexClickReference(3, viewModel, UpdateViewModel.class,
                            "onClickDownloadOpex",
                            "onClickDownloadOpex(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0,
                            (byte) 0);
                    composer.updateRememberedValue(reference);
                    opexClick = reference;
                }
                // The patch list is drawn inside the column below the full-package section and
                // receives the bound reference as its callback.
                FusionComposeUtils.drawPatchList(opexInfo, url, packageId, enabled,
                        (Function3) (BoundMethodReference) opexClick, composer, 8);
                // This closes the column node, then the box node, then the loaded-branch group, in
                // reverse order of opening.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            }
        } else {
            // If rendering is skipped, the composer jumps past this group's content, and none of
            // the field values are read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant. Variant 0 runs composeContent, and any other value runs the inline
     * layout below, which casts the fields to the variant-1 types.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (variant) {
            case 0:
                return composeContent(scopeArg, composerArg, flagsArg);
            default:
                {
                    NodeSetter setRetained = UiNodeDefaults.SET_MODIFIER;
                    NodeSetter setMeasurePolicy = UiNodeDefaults.SET_KEY_HASH;
                    NodeSetter setDensity = UiNodeDefaults.SET_LOCALS;
                    NodeSetter setLayoutDirection = UiNodeDefaults.SET_MEASURE_POLICY;
                    // These casts match the variant-1 constructor: extra holds the BrandPresenter,
                    // updateInfo holds the incremental VersionInfo, and clickHandler holds the
                    // full VersionInfo.
                    BrandPresenter presenter = (BrandPresenter) this.extra;
                    VersionInfo incrementalVersion = (VersionInfo) this.updateInfo;
                    VersionInfo fullVersion = (VersionInfo) this.clickHandler;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    SpacedArrangement rowArrangement = Arrangement.Start;
                    VerticalAlignment rowAlignment = Alignment.CenterVertically;
                    // This uses the same skip test on the flags as variant 0. For example, flags
                    // 16 skips the body and flags 1 renders it.
                    if (composer.shouldRender(flags & 1, (flags & 0x11) != 16)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        boolean loading = this.loading;
                        NodeConstructor nodeFactory = LayoutNode.CONSTRUCTOR;
                        // The loading layout matches variant 0's, a padded box with a centred
                        // 24.0F spinner, but uses its own group key.
                        if (loading) {
                            composer.startReplaceableGroup(-1542191186);
                            Modifier boxModifier = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 48.0F, 8.0F,
                                    16.0F, 12.0F);
                            BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.Center, false);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                            Modifier materialized = StringUtils3.materializeModifier(composer, boxModifier);
                            ThemeAccess.INSTANCE.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeBinder.set(setLayoutDirection, composer, boxPolicy);
                            ComposeBinder.set(setDensity, composer, localMap);
                            ComposeBinder.setCompositeKeyHash(keyHash, composer, setMeasurePolicy, composer);
                            ComposeBinder.set(setRetained, composer, materialized);
                            ProgressIndicator.circular(SizeModifiers.size(modifier, 24.0F),
                                    ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).primary, 3.0F, 0L, 0, 0.0F,
                                    composer, 390, 56);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            // The loaded layout builds the same box and column as variant 0. The
                            // differences are which value gates the incremental row, how sizes are
                            // shown, and the absence of a patch list.
                            composer.startReplaceableGroup(-1541245345);
                            FillModifier fillMaxWidth = SizeModifiers.FILL_WIDTH;
                            Modifier boxModifier = PaddingModifiers.padding(fillMaxWidth, 48.0F, 8.0F, 16.0F, 12.0F);
                            BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.CenterStart, false);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                            Modifier materialized = StringUtils3.materializeModifier(composer, boxModifier);
                            ThemeAccess.INSTANCE.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeBinder.set(setLayoutDirection, composer, boxPolicy);
                            ComposeBinder.set(setDensity, composer, localMap);
                            ComposeBinder.setCompositeKeyHash(keyHash, composer, setMeasurePolicy, composer);
                            ComposeBinder.set(setRetained, composer, materialized);
                            ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top,
                                    Alignment.Start, composer, 0);
                            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
                            Modifier columnModifier = StringUtils3.materializeModifier(composer, fillMaxWidth);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeBinder.set(setLayoutDirection, composer, columnPolicy);
                            ComposeBinder.set(setDensity, composer, columnLocalMap);
                            ComposeBinder.setCompositeKeyHash(columnKeyHash, composer, setMeasurePolicy, composer);
                            ComposeBinder.set(setRetained, composer, columnModifier);
                            String updatePath = this.updatePath;
                            // Here the incremental row is chosen by whether updatePath is
                            // non-empty, not by the incremental MD5. A blank MD5 with a path still
                            // shows the link row, and only the MD5 block is left out.
                            int pathLength = updatePath.length();
                            boolean enabled = this.enabled;
                            Context context = this.context;
                            String packageId = this.packageId;
                            CoroutineScope scope = this.scope;
                            ChannelSetting packageInfo = this.packageInfo;
                            String packageTag = this.packageTag;
                            TextDecorationStyle underline = TextDecorationStyle.UNDERLINE;
                            Sentinel empty = Sentinels.EMPTY;
                            if (pathLength > 0) {
                                composer.startReplaceableGroup(1670233100);
                                RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(rowArrangement, rowAlignment,
                                        composer, 48);
                                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                                Modifier rowModifier = StringUtils3.materializeModifier(composer, modifier);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeBinder.set(setLayoutDirection, composer, rowPolicy);
                                ComposeBinder.set(setDensity, composer, rowLocalMap);
                                ComposeBinder.setCompositeKeyHash(rowKeyHash, composer, setMeasurePolicy, composer);
                                ComposeBinder.set(setRetained, composer, rowModifier);
                                TextStyle labelStyle = ThemeAccess.typography(composer).bodyMedium;
                                Text.text("\u589e\u91cf\u5305\uff1a", null, ThemeAccess.colors(composer).onSurface, 0L,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0,
                                        131066);
                                TextStyle linkStyle = ThemeAccess.typography(composer).bodyMedium;
                                long linkColor = ThemeAccess.colors(composer).primary;
                                Modifier linkModifier = PaddingModifiers.padding(modifier, 4.0F, 0.0F, 0.0F,
                                        0.0F, 14);
                                // In this variant the click action tracks packageId and the
                                // presenter instead of packageTag and extra. packageInfo is folded
                                // in on the next line, and the bar still evaluates every changed
                                // call.
                                boolean clickChanged = composer.changed(enabled) | composer.changedInstance(context)
                                        | composer.changedValue(packageId) | composer.changedInstance(scope)
                                        | composer.changedInstance(presenter);
                                boolean clickOrPackageChanged = composer.changedInstance(packageInfo) | clickChanged;
                                Object clickAction = composer.rememberedValue();
                                if (clickOrPackageChanged || clickAction == empty) {
                                    // PrimaryClickAction takes the presenter and the uncast
                                    // packageInfo. Byte 0 selects the incremental package and byte
                                    // 1 the full package.
                                    clickAction = new PrimaryClickAction(enabled, context, packageId, scope,
                                            presenter, packageInfo, (byte) 0);
                                    composer.updateRememberedValue(clickAction);
                                }
                                // The incremental VersionInfo and the md5 State are tracked, so
                                // replacing either one rebuilds the long-press task.
                                boolean idOrVersionChanged = composer.changedValue(packageId)
                                        | composer.changedInstance(incrementalVersion);
                                State incrementalMd5 = this.incrementalMd5;
                                boolean longClickChanged = idOrVersionChanged | composer.changedValue(incrementalMd5)
                                        | composer.changedInstance(packageInfo) | composer.changedValue(packageTag)
                                        | composer.changedInstance(presenter);
                                Object longClickAction = composer.rememberedValue();
                                if (longClickChanged || longClickAction == empty) {
                                    // This constructor form puts packageId first and casts the
                                    // presenter to FirmwareViewModel and packageInfo to
                                    // DeviceInfo.
                                    longClickAction = new ZipUpdateTask(packageId, incrementalVersion,
                                            (DeviceInfo) packageInfo, packageTag, (FirmwareViewModel) presenter, incrementalMd5, (byte) 0);
                                    composer.updateRememberedValue(longClickAction);
                                }
                                Text.text("\u70b9\u51fb\u4e0b\u8f7d\u589e\u91cf\u5305",
                                        ClickableModifiers.combinedClickable(linkModifier, (QueryFactory) clickAction,
                                                (QueryFactory) longClickAction),
                                        linkColor, 0L, null, null, 0L, underline, null, 0L, 0, false, 0, 0, linkStyle,
                                        composer, 805306374, 0, 130552);
                                composer.end(true);
                                // Inside this branch updatePath is already known to be non-empty,
                                // so the path line is drawn in the same style as in variant 0.
                                if (updatePath.length() > 0) {
                                    composer.startReplaceableGroup(1673381925);
                                    String pathText = "\u66f4\u65b0\u8def\u5f84\uff1a".concat(updatePath);
                                    TextStyle pathStyle = ThemeAccess.typography(composer).bodySmall;
                                    long pathColor = ThemeAccess.colors(composer).onSurfaceVariant;
                                    Text.text(pathText,
                                            PaddingModifiers.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                                            pathColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, pathStyle,
                                            composer, 48, 0, 131064);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceableGroup(1673750918);
                                    composer.end(false);
                                }
                                // An empty incremental MD5 here leaves out only the MD5 block,
                                // while the link and path lines remain.
                                if (((String) incrementalMd5.getValue()).length() > 0) {
                                    composer.startReplaceableGroup(1673878390);
                                    Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                                    TextStyle md5LabelStyle = ThemeAccess.typography(composer).bodyMedium;
                                    Text.text("\u589e\u91cf\u5305 MD5:", null, ThemeAccess.colors(composer).onSurface, 0L,
                                            null, null, 0L, null, null, 0L, 0, false, 0, 0, md5LabelStyle, composer,
                                            6, 0, 131066);
                                    String md5 = (String) incrementalMd5.getValue();
                                    long md5Color = ThemeAccess.colors(composer).onSurface;
                                    TextStyle md5Style = ThemeAccess.typography(composer).bodyMedium;
                                    MarkdownText.renderMarkdown(md5,
                                            PaddingModifiers.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                                            md5Color, 0, md5Style, AppState.getDownloadModel(), null, null, null,
                                            null, 0L, null, false, composer, 262192, 0, 32712);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceableGroup(1674724070);
                                    composer.end(false);
                                }
                                State incrementalSize = this.incrementalSize;
                                if (((String) incrementalSize.getValue()).length() > 0) {
                                    composer.startReplaceableGroup(1674856626);
                                    Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                                    TextStyle sizeLabelStyle = ThemeAccess.typography(composer).bodyMedium;
                                    Text.text("\u589e\u91cf\u5305\u5927\u5c0f:", null,
                                            ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0,
                                            false, 0, 0, sizeLabelStyle, composer, 6, 0, 131066);
                                    // Unlike variant 0, the size text goes to the renderer
                                    // unparsed and with no unit added. For example, "1610612736"
                                    // is shown as "1610612736".
                                    String sizeText = (String) incrementalSize.getValue();
                                    long sizeColor = ThemeAccess.colors(composer).onSurface;
                                    TextStyle sizeStyle = ThemeAccess.typography(composer).bodyMedium;
                                    MarkdownText.renderMarkdown(sizeText,
                                            PaddingModifiers.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                                            sizeColor, 0, sizeStyle, AppState.getDownloadModel(), null, null, null,
                                            null, 0L, null, false, composer, 262192, 0, 32712);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceableGroup(1675706150);
                                    composer.end(false);
                                }
                                composer.end(false);
                            } else {
                                // An empty updatePath selects this placeholder row, whatever the
                                // incremental MD5 holds.
                                composer.startReplaceableGroup(1675765670);
                                RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(rowArrangement, rowAlignment,
                                        composer, 48);
                                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                                Modifier rowModifier = StringUtils3.materializeModifier(composer, modifier);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeBinder.set(setLayoutDirection, composer, rowPolicy);
                                ComposeBinder.set(setDensity, composer, rowLocalMap);
                                ComposeBinder.setCompositeKeyHash(rowKeyHash, composer, setMeasurePolicy, composer);
                                ComposeBinder.set(setRetained, composer, rowModifier);
                                TextStyle labelStyle = ThemeAccess.typography(composer).bodyMedium;
                                // The colour scheme is fetched once into a local here, and only
                                // onSurface is taken from it; the placeholder colour is fetched
                                // again below.
                                ColorScheme colors = ThemeAccess.colors(composer);
                                Text.text("\u589e\u91cf\u5305\uff1a", null, colors.onSurface, 0L, null, null, 0L, null,
                                        null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                                TextStyle emptyStyle = ThemeAccess.typography(composer).bodyMedium;
                                long emptyColor = ThemeAccess.colors(composer).outline;
                                Text.text("\u6682\u65e0\u589e\u91cf\u5305",
                                        PaddingModifiers.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14),
                                        emptyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle,
                                        composer, 54, 0, 131064);
                                composer.end(true);
                                composer.end(false);
                            }
                            // This divider passes four padding values where variant 0 passes two
                            // plus a mask, so the two variants space the divider differently.
                            UpdateUiKt2.DividerLine(PaddingModifiers.padding(fillMaxWidth, 0.0F, 12.0F, 16.0F, 12.0F),
                                    0.5F, ColorUtils.withAlpha(0.12F, ThemeAccess.colors(composer).outline),
                                    composer, 48, 0);
                            State fullMd5 = this.fullMd5;
                            // As in variant 0, the full-package row is gated on fullMd5 being
                            // non-empty.
                            if (((String) fullMd5.getValue()).length() > 0) {
                                composer.startReplaceableGroup(1677293598);
                                RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(rowArrangement, rowAlignment,
                                        composer, 48);
                                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                                Modifier rowModifier = StringUtils3.materializeModifier(composer, modifier);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeBinder.set(setLayoutDirection, composer, rowPolicy);
                                ComposeBinder.set(setDensity, composer, rowLocalMap);
                                ComposeBinder.setCompositeKeyHash(rowKeyHash, composer, setMeasurePolicy, composer);
                                ComposeBinder.set(setRetained, composer, rowModifier);
                                TextStyle labelStyle = ThemeAccess.typography(composer).bodyMedium;
                                Text.text("\u5168\u91cf\u5305\uff1a", null, ThemeAccess.colors(composer).onSurface, 0L,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0,
                                        131066);
                                TextStyle linkStyle = ThemeAccess.typography(composer).bodyMedium;
                                long linkColor = ThemeAccess.colors(composer).primary;
                                Modifier linkModifier = PaddingModifiers.padding(modifier, 4.0F, 0.0F, 0.0F,
                                        0.0F, 14);
                                // This is the same input set as the incremental click action, in
                                // one expression, so the two actions rebuild under the same
                                // conditions.
                                boolean clickChanged = composer.changed(enabled) | composer.changedInstance(context)
                                        | composer.changedValue(packageId) | composer.changedInstance(scope)
                                        | composer.changedInstance(presenter) | composer.changedInstance(packageInfo);
                                Object clickAction = composer.rememberedValue();
                                if (clickChanged || clickAction == empty) {
                                    clickAction = new PrimaryClickAction(enabled, context, packageId, scope,
                                            presenter, packageInfo, (byte) 1);
                                    composer.updateRememberedValue(clickAction);
                                }
                                // Tracks fullVersion (the object stored in clickHandler) and the
                                // fullMd5 State, along with the same packageId, packageInfo,
                                // packageTag and presenter as the incremental long-press task.
                                boolean longClickChanged = composer.changedValue(packageId)
                                        | composer.changedInstance(fullVersion) | composer.changedValue(fullMd5)
                                        | composer.changedInstance(packageInfo) | composer.changedValue(packageTag)
                                        | composer.changedInstance(presenter);
                                Object longClickAction = composer.rememberedValue();
                                if (longClickChanged || longClickAction == empty) {
                                    // This receives the full VersionInfo and byte 1, otherwise
                                    // mirroring the incremental long-press task.
                                    longClickAction = new ZipUpdateTask(packageId, fullVersion, (DeviceInfo) packageInfo,
                                            packageTag, (FirmwareViewModel) presenter, fullMd5, (byte) 1);
                                    composer.updateRememberedValue(longClickAction);
                                }
                                Text.text("\u70b9\u51fb\u4e0b\u8f7d\u5168\u91cf\u5305",
                                        ClickableModifiers.combinedClickable(linkModifier, (QueryFactory) clickAction,
                                                (QueryFactory) longClickAction),
                                        linkColor, 0L, null, null, 0L, underline, null, 0L, 0, false, 0, 0, linkStyle,
                                        composer, 805306374, 0, 130552);
                                composer.end(true);
                                if (((String) fullMd5.getValue()).length() > 0) {
                                    composer.startReplaceableGroup(1680398806);
                                    Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                                    TextStyle md5LabelStyle = ThemeAccess.typography(composer).bodyMedium;
                                    Text.text("\u5168\u91cf\u5305 MD5:", null, ThemeAccess.colors(composer).onSurface, 0L,
                                            null, null, 0L, null, null, 0L, 0, false, 0, 0, md5LabelStyle, composer,
                                            6, 0, 131066);
                                    String md5 = (String) fullMd5.getValue();
                                    long md5Color = ThemeAccess.colors(composer).onSurface;
                                    TextStyle md5Style = ThemeAccess.typography(composer).bodyMedium;
                                    MarkdownText.renderMarkdown(md5,
                                            PaddingModifiers.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                                            md5Color, 0, md5Style, AppState.getDownloadModel(), null, null, null,
                                            null, 0L, null, false, composer, 262192, 0, 32712);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceableGroup(1681244486);
                                    composer.end(false);
                                }
                                State fullSize = this.fullSize;
                                if (((String) fullSize.getValue()).length() > 0) {
                                    composer.startReplaceableGroup(1681377042);
                                    Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                                    TextStyle sizeLabelStyle = ThemeAccess.typography(composer).bodyMedium;
                                    Text.text("\u5168\u91cf\u5305\u5927\u5c0f:", null,
                                            ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0,
                                            false, 0, 0, sizeLabelStyle, composer, 6, 0, 131066);
                                    // The full size is shown as stored, with no parsing, unit or
                                    // gigabyte conversion.
                                    String sizeText = (String) fullSize.getValue();
                                    long sizeColor = ThemeAccess.colors(composer).onSurface;
                                    TextStyle sizeStyle = ThemeAccess.typography(composer).bodyMedium;
                                    MarkdownText.renderMarkdown(sizeText,
                                            PaddingModifiers.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                                            sizeColor, 0, sizeStyle, AppState.getDownloadModel(), null, null, null,
                                            null, 0L, null, false, composer, 262192, 0, 32712);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceableGroup(1682226566);
                                    composer.end(false);
                                }
                                composer.end(false);
                            } else {
                                // When the full MD5 is empty, only the full-package label and the
                                // placeholder are drawn.
                                composer.startReplaceableGroup(1682286086);
                                RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(rowArrangement, rowAlignment,
                                        composer, 48);
                                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                                CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                                Modifier rowModifier = StringUtils3.materializeModifier(composer, modifier);
                                composer.startNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                ComposeBinder.set(setLayoutDirection, composer, rowPolicy);
                                ComposeBinder.set(setDensity, composer, rowLocalMap);
                                ComposeBinder.setCompositeKeyHash(rowKeyHash, composer, setMeasurePolicy, composer);
                                ComposeBinder.set(setRetained, composer, rowModifier);
                                TextStyle labelStyle = ThemeAccess.typography(composer).bodyMedium;
                                Text.text("\u5168\u91cf\u5305\uff1a", null, ThemeAccess.colors(composer).onSurface, 0L,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0,
                                        131066);
                                TextStyle emptyStyle = ThemeAccess.typography(composer).bodyMedium;
                                long emptyColor = ThemeAccess.colors(composer).outline;
                                Text.text("\u6682\u65e0\u5168\u91cf\u5305",
                                        PaddingModifiers.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14),
                                        emptyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, emptyStyle,
                                        composer, 54, 0, 131064);
                                composer.end(true);
                                composer.end(false);
                            }
                            // This closes the column, the box and the loaded-branch group. This
                            // variant adds no patch list before closing.
                            composer.end(true);
                            composer.end(true);
                            composer.end(false);
                        }
                    } else {
                        // If rendering is skipped, none of the cast fields or State values are
                        // read.
                        composer.skipToGroupEnd();
                    }
                    // Both paths return Unit, so the function's result is the same whichever
                    // variant ran.
                    return Unit.INSTANCE;
                }
        }
    }
}
