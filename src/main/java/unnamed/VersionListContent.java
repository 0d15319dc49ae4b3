/*
 * Composable body that lays out a firmware version list as a full-width column. The versions are
 * sorted with a ByKeyComparator, and each becomes a keyed group holding a padded box in which
 * AppBuilders.renderVersionRow draws a VersionRow built from the version's fields. The selection
 * sets, labels, callbacks and view model go unchanged to every row. When the composer decides not
 * to execute, the whole body is skipped to its group end.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VersionListContent implements Function3 {

    public final List versions;
    public final Set selectedIds;
    public final DeviceInfo device;
    public final Map versionLabels;
    public final Set enabledChannels;
    public final Set hiddenItems;
    public final Set pinnedItems;
    public final FirmwareViewModel viewModel;
    public final Function1 onSelect;
    public final Function1 onDownload;
    public final Function1 onToggle;
    public final boolean showDetails;

    public VersionListContent(List versions, Set selectedIds, DeviceInfo device, Map versionLabels, Set enabledChannels, Set hiddenItems, Set pinnedItems, FirmwareViewModel viewModel, Function1 onSelect, Function1 onDownload, Function1 onToggle, boolean showDetails) {
        this.versions = versions;
        this.selectedIds = selectedIds;
        this.device = device;
        this.versionLabels = versionLabels;
        this.enabledChannels = enabledChannels;
        this.hiddenItems = hiddenItems;
        this.pinnedItems = pinnedItems;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onDownload = onDownload;
        this.onToggle = onToggle;
        this.showDetails = showDetails;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
        NodeSetter setCompositeKeyHash = UiNodeDefaults.SET_KEY_HASH;
        NodeSetter setCompositionLocals = UiNodeDefaults.SET_LOCALS;
        NodeSetter setMeasurePolicy = UiNodeDefaults.SET_MEASURE_POLICY;
        ColumnScope scope = (ColumnScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = (Integer)changedArg;
        scope.getClass();
        // The first argument is bit 0 of changed, and the second is false only when the bits under
        // 0x11 equal 16: changed 16 gives (0, false) and changed 17 gives (1, true).
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            ColumnMeasurePolicy columnLayout = Layouts.rememberLayout(ColumnMeasurePolicy.Top, Alignment.Start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocals();
            Modifier modifier = StringUtils3.materializeModifier(composer, fillWidth);
            LayoutNode.CONSTRUCTOR.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
            // A node is created on first insertion and reused on recomposition; either way its
            // measure policy, locals, key hash and modifier are passed again.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnLayout);
            NodeUpdater.set(setCompositionLocals, composer, locals);
            NodeUpdater.set(setCompositeKeyHash, composer, keyHash);
            NodeUpdater.applyChanges(composer);
            NodeUpdater.set(setModifier, composer, modifier);

            ByKeyComparator comparator = new ByKeyComparator((byte) 19);
            // Rows follow the comparator's order, not the order in which versions were given.
            List sorted = ListExtensions.sortedWith(this.versions, comparator);
            composer.startGroup(-1180356976);

            for (FirmwareVersion version : (List<FirmwareVersion>) sorted) {
                int id = version.id;
                Long sizeBytes = version.sizeBytes;
                // Keying each group by the version id lets composition match a row to its version
                // when the sorted order changes.
                composer.startGroupWithValue(-2135649811, id);
                String title = version.title;
                String summary = version.summary;
                String size = "";
                // A missing summary or notes become empty strings; title, date, checksum and URLs
                // pass through as they are.
                String summaryText = summary == null ? "" : summary;
                String notes = version.notes;
                String notesText = notes == null ? "" : notes;
                String date = version.date;
                // Size text appears only for a positive byte count, divided by 2^30 and shown with
                // two decimals in the default locale: 2147483648 bytes gives 2.00 GB. A null or
                // zero size leaves the text empty.
                if (sizeBytes != null && sizeBytes > 0L) {
                    // bytes to GiB
                    size = String.format("%.2f GB", Arrays.copyOf(new Object[]{Double.valueOf(sizeBytes.longValue() / 1.073741824E09)}, 1));
                }
                String checksum = version.checksum;
                String downloadUrl = version.downloadUrl;
                String fullUrl = version.fullUrl;
                String incrementalUrl = version.incrementalUrl;
                VersionRow row = new VersionRow(title, summaryText, notesText, date, size, checksum, downloadUrl, fullUrl, incrementalUrl);

                // Each row box gets 16 as its first padding value and 0 for the rest, with content
                // aligned top-start.
                Modifier padding = PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.TopStart, false);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals rowLocals = composer.currentCompositionLocals();
                Modifier rowModifier = StringUtils3.materializeModifier(composer, padding);
                LayoutNode.CONSTRUCTOR.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setCompositionLocals, composer, rowLocals);
                NodeUpdater.set(setCompositeKeyHash, composer, rowKeyHash);
                NodeUpdater.applyChanges(composer);
                NodeUpdater.set(setModifier, composer, rowModifier);
                // The divider flag is true for every row except one equal to the last sorted
                // version: three distinct versions give true, true, false, and any version equal
                // to the last also gets false.
                AppBuilders.renderVersionRow(
                        row,
                        version,
                        !version.equals(ListExtensions.last(sorted)),
                        this.selectedIds,
                        this.device,
                        this.versionLabels,
                        this.enabledChannels,
                        this.hiddenItems,
                        this.pinnedItems,
                        this.viewModel,
                        this.onSelect,
                        this.onDownload,
                        this.onToggle,
                        this.showDetails,
                        composer,
                        1073741888);
                // Closes the row's box node, then its keyed group, ending them in the reverse
                // order of their starts.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the group around the loop, then the column node opened before it.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
