/*
 * Builds a panel of up to four collapsible sections (version info, update files, partition files
 * and update highlights) inside a column, in one of two variants picked by the constructor. The
 * caller invokes it with a column scope, a composer and change flags. It emits a full-width column
 * node, and each section inside it gets a divider, a clickable header row with a title and an
 * arrow icon, and an animated block whose visibility follows a Boolean holder. Most expanded flags
 * come in from the caller as ValueHolder2 fields. The partition section's flag is kept in
 * composition state. The section bodies are other composable objects built from the fields here.
 * Type 0 is paired with UpdateViewModel and always shows highlights. Type 1 is paired with
 * FirmwareViewModel and shows highlights only when showHighlights is true.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.content.Context;

import com.quavolin.fusionupdater.R;

/**
 * Every input is captured in a final field at construction and read at the start of invoke, so one
 * instance describes a fixed panel and different inputs need a new instance.
 */
public final class UpdateInfoPanel implements ThreeArgLambda {
    /**
     * Selects the branch in invoke: 0 runs case 0 and any other value falls to the default branch;
     * the two constructors only ever store 0 or 1.
     */
    public final byte type;
    /**
     * Held as the shared AppViewModel type and downcast per branch; since type is fixed together
     * with it, each branch only sees the view model class its constructor accepted.
     */
    public final AppViewModel viewModel;
    /**
     * In type 0 it is only forwarded to the version section content; in type 1 it also decides
     * whether the highlights divider, header row and section are emitted at all.
     */
    public final boolean showHighlights;
    /**
     * Expanded flag of the first section, read as a Boolean for the arrow, the label and the
     * animated block, and flipped by the toggle wrapped around it.
     */
    public final ValueHolder2 versionExpanded;
    /**
     * No header row reads this flag; both branches only hand it to the version section content
     * (UpdateComposable).
     */
    public final ValueHolder2 fileExpanded;
    /**
     * Passed on unchanged to UpdateComposable in both branches and to PackageInfoPanel in type 0.
     */
    public final String cachedDirectory;
    /**
     * Type 0 forwards it to PackageInfoPanel, type 1 to UpdateComposable.
     */
    public final boolean isPolicy;
    /**
     * Typed as Object because the two constructors store different classes here; only the branch
     * matching the constructor may cast it.
     */
    public final Object scrollState;
    /**
     * Expanded flag of the highlights section; in type 1 it is only read when showHighlights is
     * true.
     */
    public final ValueHolder2 highlightExpanded;
    /**
     * Type 0 hands the holder stored here to HighlightsPanel; type 1 reads its version data from
     * it.
     */
    public final Object viewState;

    /**
     * Forwarded, together with context, to the update-file section content (PackageInfoPanel or
     * IncrementalPackPanel); nothing in this class launches work on it.
     */
    public final CoroutineScope coroutineScope;
    /**
     * Shared by the update-file and partition-file section contents in both branches.
     */
    public final DeviceInfo deviceInfo;
    public final Context context;
    /**
     * Goes to HighlightsPanel in type 0 and to IncrementalPackPanel in type 1.
     */
    public final boolean isBold;
    /**
     * Handed only to the update-file section content; the partition section's own expanded flag is
     * remembered in composition instead.
     */
    public final ValueHolder2 partitionLoaded;
    /**
     * In type 0 the value cast from here feeds three section contents: PackageInfoPanel,
     * ComposeContentWrapper and HighlightsPanel.
     */
    public final Object incrementalInfoState;
    /**
     * Drives the second header row, titled 查看更新文件 ("view update files"); the partition row does
     * not use this holder but its own remembered flag.
     */
    public final ValueHolder2 partitionExpanded;
    /**
     * Forwarded to the highlights content in both branches (HighlightsPanel or HighlightsContent);
     * no check in this class reads it.
     */
    public final boolean isVisible;

    /**
     * Type 0 panel. Here scrollState holds a VersionInfo2, incrementalInfoState a PackageInfo,
     * and viewState a ValueHolder2. Case 0 of invoke casts them back to exactly these types and
     * casts viewModel to UpdateViewModel. Changing a parameter type here without changing that
     * case ends in a ClassCastException during composition.
     */
    public UpdateInfoPanel(UpdateViewModel viewModel, ValueHolder2 versionExpanded, ValueHolder2 fileExpanded, VersionInfo2 scrollState, String cachedDirectory, boolean showHighlights, ValueHolder2 partitionExpanded, ValueHolder2 partitionLoaded, PackageInfo incrementalInfoState, DeviceInfo deviceInfo, boolean isPolicy, Context context, CoroutineScope coroutineScope, ValueHolder2 highlightExpanded, boolean isBold, boolean isVisible, ValueHolder2 viewState) {
        // Fixes the branch for this instance; every other field is stored as given, with no null
        // checks.
        this.type = 0;
        this.viewModel = viewModel;
        this.versionExpanded = versionExpanded;
        this.fileExpanded = fileExpanded;
        this.scrollState = scrollState;
        this.cachedDirectory = cachedDirectory;
        this.showHighlights = showHighlights;
        this.partitionExpanded = partitionExpanded;
        this.partitionLoaded = partitionLoaded;
        this.incrementalInfoState = incrementalInfoState;
        this.deviceInfo = deviceInfo;
        this.isPolicy = isPolicy;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.highlightExpanded = highlightExpanded;
        this.isBold = isBold;
        this.isVisible = isVisible;
        this.viewState = viewState;
    }

    /**
     * Type 1 panel. Here viewState holds a VersionInfo, scrollState a PackInfo, and
     * incrementalInfoState the highlight text as a String. The default branch of invoke casts them
     * back to these types and casts viewModel to FirmwareViewModel, so the two must stay in step.
     */
    public UpdateInfoPanel(FirmwareViewModel viewModel, boolean showHighlights, ValueHolder2 versionExpanded, ValueHolder2 fileExpanded, String cachedDirectory, boolean isPolicy, VersionInfo viewState, ValueHolder2 partitionExpanded, ValueHolder2 partitionLoaded, PackInfo scrollState, boolean isBold, Context context, CoroutineScope coroutineScope, DeviceInfo deviceInfo, ValueHolder2 highlightExpanded, boolean isVisible, String incrementalInfoState) {
        // Marks the firmware variant; any nonzero type reaches the default branch of invoke.
        this.type = 1;
        this.viewModel = viewModel;
        this.showHighlights = showHighlights;
        this.versionExpanded = versionExpanded;
        this.fileExpanded = fileExpanded;
        this.cachedDirectory = cachedDirectory;
        this.isPolicy = isPolicy;
        this.viewState = viewState;
        this.partitionExpanded = partitionExpanded;
        this.partitionLoaded = partitionLoaded;
        this.scrollState = scrollState;
        this.isBold = isBold;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.deviceInfo = deviceInfo;
        this.highlightExpanded = highlightExpanded;
        this.isVisible = isVisible;
        this.incrementalInfoState = incrementalInfoState;
    }

    /**
     * Emits the whole panel for one composition pass. scopeArg must be a ColumnScope, composerArg
     * a Composer and flagsArg a Number; any other type throws ClassCastException. The result is
     * Unit.INSTANCE both when the body is emitted and when it is skipped. Each section repeats one
     * pattern: a divider, a remembered click toggle, a row node holding title text and an arrow
     * icon, then an animated block whose visibility follows that section's Boolean.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Fields are copied into locals before the switch so either branch can use them; the
        // Object slots stay uncast until the branch knows which constructor ran.
        byte kind = this.type;
        Object incrementalInfo = this.incrementalInfoState;
        boolean visible = this.isVisible;
        ValueHolder2 highlightState = this.highlightExpanded;
        Object scroll = this.scrollState;
        Object view = this.viewState;
        ValueHolder2 partitionState = this.partitionExpanded;
        ValueHolder2 fileState = this.fileExpanded;
        ValueHolder2 versionState = this.versionExpanded;
        boolean highlights = this.showHighlights;
        AppViewModel appViewModel = this.viewModel;
        // Only case 0 is explicit; type 1 and any other value take the default branch.
        switch (kind) {
            case 0: {
                VersionInfo2 versionInfo2 = (VersionInfo2) scroll;
                // This one package value is shared by the update-file panel, the partition wrapper
                // and HighlightsPanel below.
                PackageInfo updateDetails = (PackageInfo) incrementalInfo;
                ValueHolder2 viewHolder = (ValueHolder2) view;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // The flags arrive boxed; only bit 0 and bit 4 are tested below.
                int intValue = ((Number) flagsArg).intValue();
                // getClass() throws NullPointerException if scopeArg is null; the scope is not
                // otherwise used in this branch.
                columnScope.getClass();
                // Skip test: the second argument is false only when bit 4 is set and bit 0 is
                // clear. For example, flags 16 give 16 & 17 = 16, so false; 17 gives true, and so
                // does 0. When shouldExecute returns false, skipToGroupEnd jumps past this group
                // and nothing below is emitted.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Full-width modifier reused as the base for the outer column, every divider and
                // every clickable header row.
                FillModifier tint = SizeModifiers.FILL_WIDTH;
                // Column policy with top arrangement and start alignment, obtained through
                // rememberLayout.
                ColumnMeasurePolicy columnLayout = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                // The compound key hash and the current locals are captured before the node opens,
                // and are written into it right after it is created or reused.
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentLocals();
                Modifier columnModifier = StringUtils3.materializeModifier(composer, tint);
                ThemeAccess.INSTANCE.getClass();
                // Opens the column node: when the composer is inserting, a new LayoutNode is
                // created, otherwise the existing node is reused. The setters then fill it. The
                // composer.end(true) at the end of the branch closes it, so every child emitted in
                // between belongs to this column.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                // Setter order is measure policy, locals, key hash, then modifier; the row nodes
                // below do the key hash step through setCompositeKeyHash.
                ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, columnLayout);
                ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, locals);
                ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
                ComposeBinder.updateKeyHash(composer);
                ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, columnModifier);
                // Divider drawn before each section, passed 0.5f and onSurfaceVariant at alpha
                // 0.12f, on the full-width base inset by the two nested padding calls.
                UpdateUiKt2.DividerLine(PaddingModifiers.padding(PaddingModifiers.padding(tint, 16.0f, 0.0f, 2), 0.0f, 4.0f, 1), 0.5f, Color2.withAlpha(0.12f, ThemeAccess.colors(composer).onSurfaceVariant), composer, 54, 0);
                // Remember step: a new ExpandToggle is built and stored only while the slot still
                // holds the EMPTY sentinel. Later passes reuse the stored object, so it keeps the
                // holder it was first built with.
                Object versionToggle = composer.rememberedValue();
                Sentinel empty = Sentinels.EMPTY;
                if (versionToggle == empty) {
                    versionToggle = new ExpandToggle(versionState, (byte) 13);
                    composer.updateRememberedValue(versionToggle);
                }
                QueryFactory versionClick = (QueryFactory) versionToggle;
                ValueHolder2 versionValue = versionState;
                // Header row: clickable wraps the full-width base with the remembered toggle as
                // its action, and the result is padded by 16.0f and 8.0f.
                Modifier versionRow = PaddingModifiers.padding(ClickableModifiers.clickable(tint, false, null, versionClick, 15), 16.0f, 8.0f);
                // Start-arranged and vertically centred, so the title and the arrow sit side by
                // side.
                RowMeasurePolicy versionLayout = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 54);
                int versionHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap versionLocals = composer.currentLocals();
                Modifier versionModifier = StringUtils3.materializeModifier(composer, versionRow);
                // Row node nested in the column: opened here and closed by composer.end(true)
                // after the icon, so the text and the icon are its only children.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, versionLayout);
                ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, versionLocals);
                ComposeBinder.setCompositeKeyHash(versionHash, composer, UiNodeDefaults.SET_KEY_HASH, composer);
                ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, versionModifier);
                TextStyle versionStyle = ThemeAccess.typography(composer).bodyLarge;
                // Title 查看版本信息 ("view version info") in bodyLarge with the onSurface colour.
                Text.show("查看版本信息", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, versionStyle, composer, 6, 0, 131066);
                // The arrow and its label follow the same Boolean: expanded shows ic_arrow_up with
                // 收起 ("collapse"), collapsed shows ic_arrow_down with 展开 ("expand").
                IconPainter versionIcon = PainterResources.painterResource(((Boolean) versionValue.getValue()).booleanValue() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, composer, 0);
                String versionLabel = ((Boolean) versionValue.getValue()).booleanValue() ? "收起" : "展开";
                // One tint shared by all four header icons in this branch.
                long iconTint = Color2.iconTint;
                Icon.icon(versionIcon, versionLabel, null, iconTint, composer, 3080, 4);
                // Closes the version row node, so emission returns to the column.
                composer.end(true);
                // Animated block for the version section, visible while versionValue is true. Its
                // enter and exit specs each join two defaults with plus. The content is an
                // UpdateComposable built from fileState, the VersionInfo2, the cached directory
                // and showHighlights, under a fixed numeric key for this section.
                AnimationDefaults.animatedVisibility((Boolean) versionValue.getValue(), null, AnimationDefaults.clippedDragState(null, 13).plus(AnimationDefaults.animatedFloatDefault(null, 3)), AnimationDefaults.clippedIndicatorStyle(null, 13).plus(AnimationDefaults.animatedFloatState(null, 3)), null, UpdateUiKt2.composableLambda(-706532629, new UpdateComposable(fileState, versionInfo2, this.cachedDirectory, highlights), composer), composer, 1600518, 18);
                UpdateUiKt2.DividerLine(PaddingModifiers.padding(PaddingModifiers.padding(tint, 16.0f, 0.0f, 2), 0.0f, 4.0f, 1), 0.5f, Color2.withAlpha(0.12f, ThemeAccess.colors(composer).onSurfaceVariant), composer, 54, 0);
                // Same remember pattern, but this toggle wraps partitionState, so the second row
                // opens and closes the update-file section.
                Object fileToggle = composer.rememberedValue();
                if (fileToggle == empty) {
                    fileToggle = new ExpandToggle(partitionState, (byte) 14);
                    composer.updateRememberedValue(fileToggle);
                }
                Modifier fileRow = PaddingModifiers.padding(ClickableModifiers.clickable(tint, false, null, (QueryFactory) fileToggle, 15), 16.0f, 8.0f);
                RowMeasurePolicy fileLayout = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 54);
                int fileHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap fileLocals = composer.currentLocals();
                Modifier fileModifier = StringUtils3.materializeModifier(composer, fileRow);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, fileLayout);
                ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, fileLocals);
                ComposeBinder.setCompositeKeyHash(fileHash, composer, UiNodeDefaults.SET_KEY_HASH, composer);
                ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, fileModifier);
                TextStyle fileStyle = ThemeAccess.typography(composer).bodyLarge;
                // Title 查看更新文件 ("view update files").
                Text.show("查看更新文件", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, fileStyle, composer, 6, 0, 131066);
                Icon.icon(PainterResources.painterResource(((Boolean) partitionState.getValue()).booleanValue() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, composer, 0), ((Boolean) partitionState.getValue()).booleanValue() ? "收起" : "展开", null, iconTint, composer, 3080, 4);
                composer.end(true);
                // Update-file content: PackageInfoPanel gets partitionLoaded, the package and
                // version data, the device info, the directory, isPolicy, the view model cast to
                // UpdateViewModel, the context and the coroutine scope.
                AnimationDefaults.animatedVisibility((Boolean) partitionState.getValue(), null, AnimationDefaults.clippedDragState(null, 13).plus(AnimationDefaults.animatedFloatDefault(null, 3)), AnimationDefaults.clippedIndicatorStyle(null, 13).plus(AnimationDefaults.animatedFloatState(null, 3)), null, UpdateUiKt2.composableLambda(1581192788, new PackageInfoPanel(this.partitionLoaded, updateDetails, versionInfo2, this.deviceInfo, this.cachedDirectory, this.isPolicy, (UpdateViewModel) appViewModel, this.context, this.coroutineScope), composer), composer, 1600518, 18);
                UpdateUiKt2.DividerLine(PaddingModifiers.padding(PaddingModifiers.padding(tint, 16.0f, 0.0f, 2), 0.0f, 4.0f, 1), 0.5f, Color2.withAlpha(0.12f, ThemeAccess.colors(composer).onSurfaceVariant), composer, 54, 0);
                // The partition flag is created here rather than passed in: a remembered state
                // starting at false, so the section is collapsed on first composition and its open
                // state lives in this slot.
                Object partitionHolder = composer.rememberedValue();
                if (partitionHolder == empty) {
                    partitionHolder = StateFactory.of(Boolean.FALSE);
                    composer.updateRememberedValue(partitionHolder);
                }
                ValueHolder2 partitionOpen = (ValueHolder2) partitionHolder;
                // The toggle is rebuilt when composer.changed reports a different view model or
                // when the slot is still EMPTY, so the click action is rebuilt whenever a
                // different view model is passed. SubscriptionToggleAction gets both the view
                // model and the local flag.
                boolean changed = composer.changed(appViewModel);
                Object partitionToggle = composer.rememberedValue();
                if (changed || partitionToggle == empty) {
                    UpdateViewModel updateViewModel = (UpdateViewModel) appViewModel;
                    partitionToggle = new SubscriptionToggleAction(updateViewModel, partitionOpen, (byte) 2);
                    composer.updateRememberedValue(partitionToggle);
                }
                Modifier partitionRow = PaddingModifiers.padding(ClickableModifiers.clickable(tint, false, null, (QueryFactory) partitionToggle, 15), 16.0f, 8.0f);
                RowMeasurePolicy partitionLayout = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 54);
                int partitionHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap partitionLocals = composer.currentLocals();
                Modifier partitionModifier = StringUtils3.materializeModifier(composer, partitionRow);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, partitionLayout);
                ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, partitionLocals);
                ComposeBinder.setCompositeKeyHash(partitionHash, composer, UiNodeDefaults.SET_KEY_HASH, composer);
                ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, partitionModifier);
                TextStyle partitionStyle = ThemeAccess.typography(composer).bodyLarge;
                // Title 查看分区文件 ("view partition files").
                Text.show("查看分区文件", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, partitionStyle, composer, 6, 0, 131066);
                // The arrow and the label read the locally remembered partitionOpen, not any
                // field.
                Icon.icon(PainterResources.painterResource(((Boolean) partitionOpen.getValue()).booleanValue() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, composer, 0), ((Boolean) partitionOpen.getValue()).booleanValue() ? "收起" : "展开", null, iconTint, composer, 3080, 4);
                composer.end(true);
                // Partition content: ComposeContentWrapper with byte 0, given the package, the
                // version data, the device info and the UpdateViewModel; the default branch builds
                // the same class with byte 2 and firmware data.
                AnimationDefaults.animatedVisibility((Boolean) partitionOpen.getValue(), null, AnimationDefaults.clippedDragState(null, 13).plus(AnimationDefaults.animatedFloatDefault(null, 3)), AnimationDefaults.clippedIndicatorStyle(null, 13).plus(AnimationDefaults.animatedFloatState(null, 3)), null, UpdateUiKt2.composableLambda(-1292984205, new ComposeContentWrapper(updateDetails, versionInfo2, this.deviceInfo, (UpdateViewModel) appViewModel, (byte) 0), composer), composer, 1600518, 18);
                UpdateUiKt2.DividerLine(PaddingModifiers.padding(PaddingModifiers.padding(tint, 16.0f, 0.0f, 2), 0.0f, 4.0f, 1), 0.5f, Color2.withAlpha(0.12f, ThemeAccess.colors(composer).onSurfaceVariant), composer, 54, 0);
                // Highlights toggle, built once around highlightState; in this branch the
                // highlights section is emitted on every pass, with no showHighlights check.
                Object highlightToggle = composer.rememberedValue();
                if (highlightToggle == empty) {
                    highlightToggle = new ExpandToggle(highlightState, (byte) 15);
                    composer.updateRememberedValue(highlightToggle);
                }
                Modifier highlightRow = PaddingModifiers.padding(ClickableModifiers.clickable(tint, false, null, (QueryFactory) highlightToggle, 15), 16.0f, 8.0f);
                RowMeasurePolicy highlightLayout = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 54);
                int highlightHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap highlightLocals = composer.currentLocals();
                Modifier highlightModifier = StringUtils3.materializeModifier(composer, highlightRow);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, highlightLayout);
                ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, highlightLocals);
                ComposeBinder.setCompositeKeyHash(highlightHash, composer, UiNodeDefaults.SET_KEY_HASH, composer);
                ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, highlightModifier);
                TextStyle highlightStyle = ThemeAccess.typography(composer).bodyLarge;
                // Title 查看更新亮点 ("view update highlights").
                Text.show("查看更新亮点", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, highlightStyle, composer, 6, 0, 131066);
                Icon.icon(PainterResources.painterResource(((Boolean) highlightState.getValue()).booleanValue() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, composer, 0), ((Boolean) highlightState.getValue()).booleanValue() ? "收起" : "展开", null, iconTint, composer, 3080, 4);
                composer.end(true);
                // HighlightsPanel gets isBold, isVisible, the package data and viewHolder, the
                // holder cast from viewState.
                AnimationDefaults.animatedVisibility((Boolean) highlightState.getValue(), null, AnimationDefaults.clippedDragState(null, 13).plus(AnimationDefaults.animatedFloatDefault(null, 3)), AnimationDefaults.clippedIndicatorStyle(null, 13).plus(AnimationDefaults.animatedFloatState(null, 3)), null, UpdateUiKt2.composableLambda(127806098, new HighlightsPanel(this.isBold, visible, updateDetails, viewHolder), composer), composer, 1600518, 18);
                // Closes the outer column opened at the start of the branch; every row above has
                // already closed its own node with end(true).
                composer.end(true);
                return Unit.INSTANCE;
            }
            default: {
                // The casts match the type 1 constructor; scroll and view swap roles compared with
                // case 0, where scroll held the version data.
                VersionInfo versionInfo = (VersionInfo) view;
                PackInfo firmwareDetails = (PackInfo) scroll;
                String highlightText = (String) incrementalInfo;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) flagsArg).intValue();
                columnScope.getClass();
                // Same skip test as case 0; when shouldExecute rejects the flags, nothing in this
                // branch is emitted.
                if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The column setup from here on matches case 0 step for step, so both branches
                // build the same node structure up to the highlights section.
                FillModifier tint = SizeModifiers.FILL_WIDTH;
                ColumnMeasurePolicy columnLayout = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap locals = composer.currentLocals();
                Modifier columnModifier = StringUtils3.materializeModifier(composer, tint);
                ThemeAccess.INSTANCE.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, columnLayout);
                ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, locals);
                ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
                ComposeBinder.updateKeyHash(composer);
                ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, columnModifier);
                UpdateUiKt2.DividerLine(PaddingModifiers.padding(PaddingModifiers.padding(tint, 16.0f, 0.0f, 2), 0.0f, 4.0f, 1), 0.5f, Color2.withAlpha(0.12f, ThemeAccess.colors(composer).onSurfaceVariant), composer, 54, 0);
                Object versionToggle = composer.rememberedValue();
                Sentinel empty = Sentinels.EMPTY;
                if (versionToggle == empty) {
                    // Type 1 builds SectionToggle objects (bytes 3, 4, 5) where case 0 builds
                    // ExpandToggle objects (bytes 13, 14, 15); each wraps the same holder as the
                    // matching case 0 row.
                    versionToggle = new SectionToggle(versionState, (byte) 3);
                    composer.updateRememberedValue(versionToggle);
                }
                QueryFactory versionClick = (QueryFactory) versionToggle;
                ValueHolder2 versionValue = versionState;
                Modifier versionRow = PaddingModifiers.padding(ClickableModifiers.clickable(tint, false, null, versionClick, 15), 16.0f, 8.0f);
                RowMeasurePolicy versionLayout = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 54);
                int versionHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap versionLocals = composer.currentLocals();
                Modifier versionModifier = StringUtils3.materializeModifier(composer, versionRow);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, versionLayout);
                ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, versionLocals);
                ComposeBinder.setCompositeKeyHash(versionHash, composer, UiNodeDefaults.SET_KEY_HASH, composer);
                ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, versionModifier);
                TextStyle versionStyle = ThemeAccess.typography(composer).bodyLarge;
                Text.show("查看版本信息", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, versionStyle, composer, 6, 0, 131066);
                IconPainter versionIcon = PainterResources.painterResource(((Boolean) versionValue.getValue()).booleanValue() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, composer, 0);
                String versionLabel = ((Boolean) versionValue.getValue()).booleanValue() ? "收起" : "展开";
                long iconTint = Color2.iconTint;
                Icon.icon(versionIcon, versionLabel, null, iconTint, composer, 3080, 4);
                composer.end(true);
                // Version content here is an UpdateComposable built from fileState, the directory,
                // isPolicy and the VersionInfo, a different argument list from case 0, under its
                // own key.
                AnimationDefaults.animatedVisibility((Boolean) versionValue.getValue(), null, AnimationDefaults.clippedDragState(null, 13).plus(AnimationDefaults.animatedFloatDefault(null, 3)), AnimationDefaults.clippedIndicatorStyle(null, 13).plus(AnimationDefaults.animatedFloatState(null, 3)), null, UpdateUiKt2.composableLambda(-368795033, new UpdateComposable(fileState, this.cachedDirectory, this.isPolicy, versionInfo), composer), composer, 1600518, 18);
                UpdateUiKt2.DividerLine(PaddingModifiers.padding(PaddingModifiers.padding(tint, 16.0f, 0.0f, 2), 0.0f, 4.0f, 1), 0.5f, Color2.withAlpha(0.12f, ThemeAccess.colors(composer).onSurfaceVariant), composer, 54, 0);
                Object fileToggle = composer.rememberedValue();
                if (fileToggle == empty) {
                    // The second row again toggles partitionState and opens the update-file
                    // section.
                    fileToggle = new SectionToggle(partitionState, (byte) 4);
                    composer.updateRememberedValue(fileToggle);
                }
                Modifier fileRow = PaddingModifiers.padding(ClickableModifiers.clickable(tint, false, null, (QueryFactory) fileToggle, 15), 16.0f, 8.0f);
                RowMeasurePolicy fileLayout = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 54);
                int fileHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap fileLocals = composer.currentLocals();
                Modifier fileModifier = StringUtils3.materializeModifier(composer, fileRow);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, fileLayout);
                ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, fileLocals);
                ComposeBinder.setCompositeKeyHash(fileHash, composer, UiNodeDefaults.SET_KEY_HASH, composer);
                ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, fileModifier);
                TextStyle fileStyle = ThemeAccess.typography(composer).bodyLarge;
                Text.show("查看更新文件", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, fileStyle, composer, 6, 0, 131066);
                Icon.icon(PainterResources.painterResource(((Boolean) partitionState.getValue()).booleanValue() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, composer, 0), ((Boolean) partitionState.getValue()).booleanValue() ? "收起" : "展开", null, iconTint, composer, 3080, 4);
                composer.end(true);
                // IncrementalPackPanel gets partitionLoaded, the PackInfo, isBold, the context,
                // the VersionInfo, the coroutine scope, the FirmwareViewModel and the device info.
                AnimationDefaults.animatedVisibility((Boolean) partitionState.getValue(), null, AnimationDefaults.clippedDragState(null, 13).plus(AnimationDefaults.animatedFloatDefault(null, 3)), AnimationDefaults.clippedIndicatorStyle(null, 13).plus(AnimationDefaults.animatedFloatState(null, 3)), null, UpdateUiKt2.composableLambda(932272734, new IncrementalPackPanel(this.partitionLoaded, firmwareDetails, this.isBold, this.context, versionInfo, this.coroutineScope, (FirmwareViewModel) appViewModel, this.deviceInfo), composer), composer, 1600518, 18);
                UpdateUiKt2.DividerLine(PaddingModifiers.padding(PaddingModifiers.padding(tint, 16.0f, 0.0f, 2), 0.0f, 4.0f, 1), 0.5f, Color2.withAlpha(0.12f, ThemeAccess.colors(composer).onSurfaceVariant), composer, 54, 0);
                // Local partition flag starting at false, remembered the same way as in case 0.
                Object partitionHolder = composer.rememberedValue();
                if (partitionHolder == empty) {
                    partitionHolder = StateFactory.of(Boolean.FALSE);
                    composer.updateRememberedValue(partitionHolder);
                }
                ValueHolder2 partitionOpen = (ValueHolder2) partitionHolder;
                // Rebuilt when the view model changed or the slot is EMPTY; ToggleHandler takes
                // the FirmwareViewModel and the local flag.
                boolean changed = composer.changed(appViewModel);
                Object partitionToggle = composer.rememberedValue();
                if (changed || partitionToggle == empty) {
                    FirmwareViewModel firmwareViewModel = (FirmwareViewModel) appViewModel;
                    partitionToggle = new ToggleHandler(firmwareViewModel, partitionOpen, (byte) 26);
                    composer.updateRememberedValue(partitionToggle);
                }
                Modifier partitionRow = PaddingModifiers.padding(ClickableModifiers.clickable(tint, false, null, (QueryFactory) partitionToggle, 15), 16.0f, 8.0f);
                RowMeasurePolicy partitionLayout = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 54);
                int partitionHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap partitionLocals = composer.currentLocals();
                Modifier partitionModifier = StringUtils3.materializeModifier(composer, partitionRow);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, partitionLayout);
                ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, partitionLocals);
                ComposeBinder.setCompositeKeyHash(partitionHash, composer, UiNodeDefaults.SET_KEY_HASH, composer);
                ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, partitionModifier);
                TextStyle partitionStyle = ThemeAccess.typography(composer).bodyLarge;
                Text.show("查看分区文件", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, partitionStyle, composer, 6, 0, 131066);
                Icon.icon(PainterResources.painterResource(((Boolean) partitionOpen.getValue()).booleanValue() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, composer, 0), ((Boolean) partitionOpen.getValue()).booleanValue() ? "收起" : "展开", null, iconTint, composer, 3080, 4);
                composer.end(true);
                // ComposeContentWrapper with byte 2 and firmware data, the counterpart of the byte
                // 0 call in case 0.
                AnimationDefaults.animatedVisibility((Boolean) partitionOpen.getValue(), null, AnimationDefaults.clippedDragState(null, 13).plus(AnimationDefaults.animatedFloatDefault(null, 3)), AnimationDefaults.clippedIndicatorStyle(null, 13).plus(AnimationDefaults.animatedFloatState(null, 3)), null, UpdateUiKt2.composableLambda(601825247, new ComposeContentWrapper(firmwareDetails, versionInfo, this.deviceInfo, (FirmwareViewModel) appViewModel, (byte) 2), composer), composer, 1600518, 18);
                // Highlights are optional here. Each outcome opens a replace group with its own
                // key, -87131277 when hidden and -90591838 when shown, so the composer can tell
                // the two outcomes apart. The hidden group is empty and is closed at once.
                if (!highlights) {
                    composer.startReplaceGroup(-87131277);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-90591838);
                    UpdateUiKt2.DividerLine(PaddingModifiers.padding(PaddingModifiers.padding(tint, 16.0f, 0.0f, 2), 0.0f, 4.0f, 1), 0.5f, Color2.withAlpha(0.12f, ThemeAccess.colors(composer).onSurfaceVariant), composer, 54, 0);
                    // This remember slot exists only inside the shown group, so the highlight
                    // toggle is created only when showHighlights is true.
                    Object highlightToggle = composer.rememberedValue();
                    if (highlightToggle == empty) {
                        highlightToggle = new SectionToggle(highlightState, (byte) 5);
                        composer.updateRememberedValue(highlightToggle);
                    }
                    Modifier highlightRow = PaddingModifiers.padding(ClickableModifiers.clickable(tint, false, null, (QueryFactory) highlightToggle, 15), 16.0f, 8.0f);
                    RowMeasurePolicy highlightLayout = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer, 54);
                    int highlightHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap highlightLocals = composer.currentLocals();
                    Modifier highlightModifier = StringUtils3.materializeModifier(composer, highlightRow);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, highlightLayout);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, highlightLocals);
                    ComposeBinder.setCompositeKeyHash(highlightHash, composer, UiNodeDefaults.SET_KEY_HASH, composer);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, highlightModifier);
                    TextStyle highlightStyle = ThemeAccess.typography(composer).bodyLarge;
                    Text.show("查看更新亮点", null, ThemeAccess.colors(composer).onSurface, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, highlightStyle, composer, 6, 0, 131066);
                    Icon.icon(PainterResources.painterResource(((Boolean) highlightState.getValue()).booleanValue() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, composer, 0), ((Boolean) highlightState.getValue()).booleanValue() ? "收起" : "展开", null, iconTint, composer, 3080, 4);
                    composer.end(true);
                    // HighlightsContent gets the highlight text, isVisible and showHighlights,
                    // which is always true at this line.
                    AnimationDefaults.animatedVisibility((Boolean) highlightState.getValue(), null, AnimationDefaults.clippedDragState(null, 13).plus(AnimationDefaults.animatedFloatDefault(null, 3)), AnimationDefaults.clippedIndicatorStyle(null, 13).plus(AnimationDefaults.animatedFloatState(null, 3)), null, UpdateUiKt2.composableLambda(-1596431486, new HighlightsContent(highlightText, visible, highlights), composer), composer, 1600518, 18);
                    // end(false) closes the replace group, not a node; the node ends are
                    // end(true).
                    composer.end(false);
                }
                // Closes the column node in both outcomes of the highlights check.
                composer.end(true);
                return Unit.INSTANCE;
            }
        }
    }
}
