/*
 * Draws one of three composable content blocks, picked by the variant byte that each constructor
 * fixes: a lazy column with remembered item content (variant 0), a padded box holding a spinner,
 * partition details or a fallback message (variant 1), and a column with one padded row per sorted
 * partition file (variant 2, the default case). The four Object fields hold different types per
 * variant, and invoke casts them back, so what a field means depends on which constructor filled
 * it. invoke reads only its second and third arguments, a Composer and an int of flags, and always
 * returns Unit. Every node is built in the same order: start a reusable node, create or reuse it,
 * set the measure policy, locals, key hash and modifier, emit the children, then close it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;
import java.util.Set;

public final class ContentLambda2 implements ThreeArgLambda {
    /**
     * Selects the branch in invoke. Cases 0 and 1 match the first two constructors, and every
     * other value runs the default file-list case, which the List-first constructor reaches by
     * storing 2.
     */
    public final byte variant;
    /**
     * For variant 0 this is the item list, for variant 1 the UpdateViewModel, and for variant 2
     * the list of PartitionFile objects that is sorted and drawn.
     */
    public final Object payload;
    /**
     * For variant 0 this is the ListState, for variant 1 a DeviceInfo that may be null, and for
     * variant 2 the UpdateViewModel passed to every row.
     */
    public final Object primary;
    /**
     * For variant 0 this is the title string, for variant 1 the partition data string, and for
     * variant 2 the Set passed to every fileEntry call.
     */
    public final Object secondary;
    /**
     * For variant 0 this is the ItemHandler, for variant 1 the detail string, and for variant 2
     * the DeviceInfo passed to every row.
     */
    public final Object tertiary;
    /**
     * All three branches read this flag. It invalidates variant 0's remembered content, switches
     * variant 1 to the spinner, and is passed unchanged to each fileEntry row in variant 2.
     */
    public final boolean loading;

    public ContentLambda2(List payload, UpdateViewModel primary, Set secondary, DeviceInfo tertiary, boolean loading) {
        // This is the file-list form. The parameter named payload is the file list and primary is
        // the view model, which matches the casts in the default case.
        variant = 2;
        this.payload = payload;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.loading = loading;
    }

    public ContentLambda2(boolean loading, DeviceInfo primary, String secondary, String tertiary, UpdateViewModel payload) {
        // This is the box form. payload carries the view model and primary the device, which the
        // message branch tests for null.
        variant = 1;
        this.loading = loading;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.payload = payload;
    }

    public ContentLambda2(ListState primary, boolean loading, String secondary, ItemHandler tertiary, List payload) {
        // This is the lazy-list form. Its five values feed the remembered ListContent and the
        // lazyColumn call.
        variant = 0;
        this.primary = primary;
        this.loading = loading;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // All fields are copied into locals once, and each case then casts the Object fields to
        // the types that its own constructor stored.
        byte variant = this.variant;
        boolean loading = this.loading;
        NodeConstructor nodeCreator = LayoutNode.CONSTRUCTOR;
        Unit unit = Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object payload = this.payload;
        switch (variant) {
            case 0:
                {
                    ListState listState = (ListState) primary;
                    String title = (String) secondary;
                    ItemHandler handler = (ItemHandler) tertiary;
                    List list = (List) payload;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    // shouldExecute decides between emitting and skipping. With flags 16, the
                    // second argument is false because 16 & 0x11 = 16. With flags 17 it is true
                    // because 17 & 0x11 = 17. When it returns false, the else branch only calls
                    // skipToGroupEnd. Cases 1 and 2 use the same test.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                        // The top padding comes from the SpacingLocal composition local on every
                        // pass, while the start, end and bottom sides stay fixed at 16.
                        float topPadding = ((DpValue) composer.consume(SpacingLocal.LOCAL)).value;
                        PaddingValues contentPadding = new PaddingValues(16.0F, topPadding, 16.0F, 16.0F);
                        SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new SpacedAlignment((byte) 1));
                        // The non-short-circuit | runs all four change checks on every pass, even
                        // when an earlier check already reports a change.
                        boolean changed = composer.changedBoolean(loading) | composer.changed(title) | composer.changed(handler)
                                | composer.changedInstance(list);
                        // A new ListContent is built only when one of its four inputs changed or
                        // the remembered slot still holds Sentinels.EMPTY. Otherwise the stored
                        // instance is reused, so lazyColumn receives the same function object
                        // across passes.
                        Object content = composer.rememberedValue();
                        if (changed || content == Sentinels.EMPTY) {
                            content = new ListContent(loading, title, list, handler);
                            composer.updateRememberedValue(content);
                        }
                        // The remembered content is cast to Function1 and passed as the column's
                        // content, together with the list state, the full-width modifier and the
                        // computed padding.
                        LazyLists.lazyColumn(24582, 488, null, arrangement, null, null, (Function1) content, composer, listState,
                                fillWidth, contentPadding, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    DeviceInfo device = (DeviceInfo) primary;
                    String partitionData = (String) secondary;
                    String detail = (String) tertiary;
                    UpdateViewModel viewModel = (UpdateViewModel) payload;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                        // The outer box fills the width, receives four fixed padding values and
                        // aligns its child top-start.
                        Modifier padded = PaddingModifiers.padding(fillWidth, 48.0F, 8.0F, 16.0F, 12.0F);
                        BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.TopStart, false);
                        // The key hash, locals and materialized modifier are captured before
                        // startReusableNode and then written into the node by the setters that
                        // follow.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.localMap();
                        Modifier modifier = CoreUtils.materializeModifier(composer, padded);
                        // This startReusableNode is closed by end(true) at the end of the case.
                        // Between the two calls, the node is created while the composer is
                        // inserting and reused otherwise.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeCreator);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeDefaults.SET_MEASURE_POLICY;
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeSetter setLocalMap = UiNodeDefaults.SET_LOCALS;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setCompositeKey = UiNodeDefaults.SET_KEY_HASH;
                        NodeUpdater.set(setCompositeKey, composer, keyHashValue);
                        NodeUpdater.update(composer);
                        NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, modifier);
                        // The three children exclude each other, and each sits in its own replace
                        // group with a distinct key, closed by end(false). Loading wins over
                        // everything, then partition details, then the message.
                        if (loading) {
                            composer.startReplaceGroup(-463644423);
                            // The inner box fills the width and centers the spinner within it.
                            BoxMeasurePolicy centerPolicy = BoxMeasurePolicy.of(Alignment.Center, false);
                            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap innerLocalMap = composer.localMap();
                            Modifier innerModifier = CoreUtils.materializeModifier(composer, fillWidth);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeCreator);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, centerPolicy);
                            NodeUpdater.set(setLocalMap, composer, innerLocalMap);
                            // For this inner node, ComposeHelpers.setCompositeKey writes the key
                            // hash in place of the separate set-and-update pair used for the outer
                            // box.
                            ComposeHelpers.setCompositeKey(innerKeyHash, composer, setCompositeKey, composer);
                            NodeUpdater.set(setModifier, composer, innerModifier);
                            // The circular indicator is sized 24 on a bare EmptyModifier. Its
                            // trailing ints are flag values passed straight to
                            // ProgressIndicator.circular.
                            ProgressIndicator.circular(SizeModifiers.size(EmptyModifier.INSTANCE, 24.0F), 0L, 3.0F, 0L, 0, 0.0F,
                                    composer, 390, 58);
                            // These calls close the inner box node and then its replace group, in
                            // reverse order of opening.
                            composer.end(true);
                            composer.end(false);
                        } else if (device != null && partitionData.length() > 0) {
                            composer.startReplaceGroup(-463273973);
                            DeviceViews.partitionInfo(device, detail, partitionData, viewModel, composer, 4096);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-462953836);
                            // The first string is shown when no device is set. The second is shown
                            // when a device exists but partitionData is empty.
                            String message = device == null ? "\u8bf7\u5148\u9009\u62e9\u8bbe\u5907"
                                    : "\u6682\u65e0\u5206\u533a\u6587\u4ef6\u4fe1\u606f";
                            TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
                            // The text takes its colour from the palette's onSurfaceVariant and
                            // its style from bodyMedium, both read from composition locals.
                            Text.text(message, null, ((ColorScheme) composer.consume(PaletteLocal.LOCAL)).onSurfaceVariant, 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                            composer.end(false);
                        }
                        // This closes the outer box node, after whichever child branch ran has
                        // closed its own group.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The four setter handles are hoisted once because the column node and every
                    // row node inside the loop reuse them.
                    NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
                    NodeSetter setCompositeKey = UiNodeDefaults.SET_KEY_HASH;
                    NodeSetter setLocalMap = UiNodeDefaults.SET_LOCALS;
                    NodeSetter setMeasurePolicy = UiNodeDefaults.SET_MEASURE_POLICY;
                    List files = (List) payload;
                    UpdateViewModel viewModel = (UpdateViewModel) primary;
                    Set selection = (Set) secondary;
                    DeviceInfo device = (DeviceInfo) tertiary;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
                        // The column uses a top arrangement and start alignment, and it holds one
                        // padded row per file.
                        ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.localMap();
                        Modifier modifier = CoreUtils.materializeModifier(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeCreator);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        NodeUpdater.set(setCompositeKey, composer, keyHash);
                        NodeUpdater.update(composer);
                        NodeUpdater.set(setModifier, composer, modifier);
                        // The files are sorted with a FileComparator before display, and the
                        // sorted copy is used both for iteration and to find the last entry. For
                        // an empty list the loop never runs, so last is never called and the
                        // column stays empty.
                        List sorted = ListExtensions.sortedWith(files, new FileComparator((byte) 10));
                        // This replace group wraps the whole loop and is closed by end(false)
                        // after it, before end(true) closes the column node.
                        composer.startReplaceGroup(3370089);
                        for (PartitionFile file : (List<PartitionFile>) sorted) {
                            // Each row gets a movable group keyed by the file name, so its group
                            // follows the file when sorting changes the order.
                            composer.startMovableGroup(1814995953, file.name);
                            // Every PartitionFile field is copied, in the same order, into a new
                            // PartitionEntry that is handed to fileEntry.
                            PartitionEntry entry = new PartitionEntry(file.name, file.path, file.size, file.md5, file.sha256, file.date,
                                    file.version, file.type, file.offset, file.length, file.flags, file.label, file.source,
                                    file.checksum);
                            // Each row box is padded with 16 in the first padding position and 0
                            // in the rest. The trailing 14 goes to padding unchanged.
                            Modifier rowPadding = PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                            BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.TopStart, false);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap rowLocalMap = composer.localMap();
                            Modifier rowModifier = CoreUtils.materializeModifier(composer, rowPadding);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeCreator);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
                            NodeUpdater.set(setCompositeKey, composer, rowKeyHash);
                            NodeUpdater.update(composer);
                            NodeUpdater.set(setModifier, composer, rowModifier);
                            // Every entry but the last one gets a divider.
                            Layouts.fileEntry(entry, viewModel, !file.equals(ListExtensions.last(sorted)), selection, device, this.loading,
                                    composer, 64);
                            // These calls close the row box and then the movable group. Both are
                            // needed on each iteration so that the next row starts at the same
                            // nesting level.
                            composer.end(true);
                            composer.end(false);
                        }
                        composer.end(false);
                        // This closes the column node that was opened before the loop.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
