package unnamed;

import com.quavolin.fusionupdater.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * One lambda class carries two composable bodies, selected by kind. Kind 0 renders one device's
 * summary and its grouped versions. Any other kind renders a device picker with two action
 * buttons. The untyped fields hold different types per kind and are cast back in invoke.
 */
public final class VersionListLambda implements ThreeArgLambda {
    public final byte kind;
    public final Object device;
    public final Object viewModel;
    public final Object selectedState;
    public final ReadOnlyState expandedState;
    public final Object onSelectAll;
    public final boolean flag;
    public final Object content;

    /**
     * Kind 1. The fields hold the brand, the device list, the label, the selected-device holder,
     * and the confirm and select callbacks.
     */
    public VersionListLambda(Brand brand, List list, String label, ValueHolder2 holder, Function0 onConfirm, Function1 onSelect, boolean flag) {
        this.kind = (byte) 1;
        this.device = brand;
        this.viewModel = list;
        this.selectedState = label;
        this.expandedState = holder;
        this.content = onConfirm;
        this.onSelectAll = onSelect;
        this.flag = flag;
    }

    /**
     * Kind 0. Summaries and versions are maps keyed by device id, and loading holds a set of
     * device ids. The set is handed to each expanded section.
     */
    public VersionListLambda(DeviceInfo device, UpdateViewModel viewModel, ValueHolder2 summaries, ValueHolder2 versions, Set set, boolean flag, ValueHolder2 loading) {
        this.kind = (byte) 0;
        this.device = device;
        this.viewModel = viewModel;
        this.selectedState = summaries;
        this.expandedState = versions;
        this.onSelectAll = set;
        this.flag = flag;
        this.content = loading;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        NodeFactory factory = LayoutNodes.factory;
        Sentinel empty = AndroidPlatform.EMPTY;
        Object onSelectAll = this.onSelectAll;
        Object content = this.content;
        ReadOnlyState expandedState = this.expandedState;
        Object selectedState = this.selectedState;
        Object viewModel = this.viewModel;
        Object device = this.device;
        switch (kind) {
            case 0: {
                Function2 setModifier = Alignments.setModifier;
                Function2 setKeyHash = Alignments.setCompositeKeyHash;
                Function2 setMeasurePolicy = Alignments.setMeasurePolicy;
                Function2 setLayoutPolicy = Alignments.setLayoutPolicy;
                DeviceInfo deviceInfo = (DeviceInfo) device;
                UpdateViewModel model = (UpdateViewModel) viewModel;
                ReadOnlyState summaries = (ReadOnlyState) selectedState;
                Set set = (Set) onSelectAll;
                ReadOnlyState loading = (ReadOnlyState) content;
                ScopeHolder scope = (ScopeHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                HorizontalAlignment start = Alignments.start;
                EnumEntry top = UiKit.top;
                scope.getClass();
                // The body runs only when shouldExecute allows it, and otherwise skips to the
                // group end. The second argument is false only when changed & 17 equals 16.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    EmptyModifier base = Modifiers.base;
                    Modifier padded = AppState.paddingSides(base, 16.0f, 0.0f, 0.0f, 0.0f, 14);
                    LayoutPolicy columnPolicy = Layouts.column(top, start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    MeasurePolicy locals = composer.currentLocals();
                    Modifier modifier = StringUtils3.materializeModifier(composer, padded);
                    UiNode.Companion.getClass();
                    // Every node follows the same sequence: start, create or reuse, the four
                    // setters, and a closing endGroup(true). These must stay paired.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBinder.set(setLayoutPolicy, composer, columnPolicy);
                    ComposeBinder.set(setMeasurePolicy, composer, locals);
                    OffsetUpdater.setKeyHash(hashCode, composer, setKeyHash, composer);
                    ComposeBinder.set(setModifier, composer, modifier);
                    Map summaryMap = (Map) summaries.getValue();
                    String id = deviceInfo.id;
                    String summary = (String) summaryMap.get(id);
                    Dp companion = Dp.INSTANCE;
                    // Each branch opens and closes its own replace group with a distinct key, even
                    // when empty, so the composer can tell the branches apart.
                    if (summary == null) {
                        composer.startReplaceGroup(49833386);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(49833387);
                        TextStyle bodyStyle = ((TextStyles) composer.consume(TypographyLocal.LOCAL)).body;
                        long color = ((ColorScheme2) composer.consume(LocalColorScheme.LOCAL)).subtle;
                        Text.show(summary, AppState.paddingAxes(companion, 16.0f, 8.0f), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                        composer.endGroup(false);
                    }
                    // Three exclusive states per device, checked in this order: versions present,
                    // still loading, or neither.
                    if (((Map) expandedState.getValue()).get(id) != null) {
                        composer.startReplaceGroup(50502925);
                        Object versionsValue = ((Map) expandedState.getValue()).get(id);
                        // The lookup is repeated here, and getClass throws if this second read
                        // yields null.
                        versionsValue.getClass();
                        Iterable<VersionInfo2> iterable = (List) versionsValue;
                        // Versions are bucketed by groupKey in first-seen order. Each bucket keeps
                        // the versions in their list order.
                        LinkedHashMap grouped = new LinkedHashMap();
                        for (VersionInfo2 versionInfo : iterable) {
                            String groupKey = UiKit.groupKey(versionInfo.version);
                            Object bucket = grouped.get(groupKey);
                            if (bucket == null) {
                                bucket = new ArrayList();
                                grouped.put(groupKey, bucket);
                            }
                            ((List) bucket).add(versionInfo);
                        }
                        // Groups are re-sorted by the comparator. Keys it treats as equal collapse
                        // into one entry, and the later list replaces the earlier.
                        TreeMap sorted = new TreeMap(new ByKeyComparator((byte) 9));
                        sorted.putAll(grouped);
                        ReadOnlyState expandedKeys = DeviceUtils.collectState(model.expandedKeys, composer);
                        Iterator it = sorted.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            String group = (String) entry.getKey();
                            List versions = (List) entry.getValue();
                            // Example: device id "a1" and group "12" give "a1_12". This is the key
                            // for expanded state and for the toggle.
                            String groupId = id + "_" + group;
                            Modifier rowBase = AppState.paddingSides(Modifiers.base, 0.0f, 0.0f, 16.0f, 0.0f, 11);
                            // The toggle handler is rebuilt only when the model or the group id
                            // changes, or when nothing is remembered yet. Otherwise the cached
                            // handler is reused across recompositions.
                            boolean keyChanged = composer.changedInstance(model) | composer.changed(groupId);
                            Object onToggle = composer.rememberedValue();
                            if (keyChanged || onToggle == empty) {
                                onToggle = new ToggleHandler(model, groupId, (byte) 14);
                                composer.updateRememberedValue(onToggle);
                            }
                            Modifier rowModifier = AppState.paddingSides(Selectable.clickable(rowBase, false, null, (Function0) onToggle, 15), 16.0f, 8.0f, 0.0f, 8.0f, 4);
                            LayoutResult rowPolicy = ColumnBuilder.row(UiKit.spaceBetween, Alignments.centerVertically, composer, 54);
                            int rowHash = Long.hashCode(composer.compoundKeyHash);
                            MeasurePolicy rowLocals = composer.currentLocals();
                            Modifier rowMaterialized = StringUtils3.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeBinder.set(setLayoutPolicy, composer, rowPolicy);
                            ComposeBinder.set(setMeasurePolicy, composer, rowLocals);
                            OffsetUpdater.setKeyHash(rowHash, composer, setKeyHash, composer);
                            ComposeBinder.set(setModifier, composer, rowMaterialized);
                            Row3 weight = new Row3(1.0f, true);
                            LayoutPolicy textPolicy = Layouts.column(top, start, composer, 0);
                            int textHash = Long.hashCode(composer.compoundKeyHash);
                            MeasurePolicy textLocals = composer.currentLocals();
                            Modifier textModifier = StringUtils3.materializeModifier(composer, weight);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            ComposeBinder.set(setLayoutPolicy, composer, textPolicy);
                            ComposeBinder.set(setMeasurePolicy, composer, textLocals);
                            OffsetUpdater.setKeyHash(textHash, composer, setKeyHash, composer);
                            ComposeBinder.set(setModifier, composer, textModifier);
                            group.getClass();
                            Ambient typography = TypographyLocal.LOCAL;
                            TextStyle titleStyle = ((TextStyles) composer.consume(typography)).title;
                            FontFamily2 fontFamily2 = FontFamily2.strong;
                            Ambient colorScheme = LocalColorScheme.LOCAL;
                            Text.show(group, null, ((ColorScheme2) composer.consume(colorScheme)).accent, 0L, fontFamily2, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                            // Example: a group with 3 versions gives "3 个版本" (3 versions).
                            String countText = versions.size() + " 个版本";
                            TextStyle labelStyle = ((TextStyles) composer.consume(typography)).label;
                            Text.show(countText, null, ((ColorScheme2) composer.consume(colorScheme)).hint, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                            // Closes the weighted text column; the next endGroup(true) closes the
                            // row.
                            composer.endGroup(true);
                            // The icon and its description both follow the expanded state: arrow
                            // up with "收起" (collapse) when expanded, and arrow down with "展开"
                            // (expand) otherwise.
                            IconButton.icon(PainterResources.painterResource(((Set) expandedKeys.getValue()).contains(groupId) ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, composer, 0), ((Set) expandedKeys.getValue()).contains(groupId) ? "收起" : "展开", null, Color2.UNSPECIFIED, composer, 3080, 4);
                            composer.endGroup(true);
                            // The section animates in with expand plus fade and out with shrink
                            // plus fade, driven by the same expanded check as the icon.
                            StringUtils3.animatedVisibility(((Set) expandedKeys.getValue()).contains(groupId), null, TransitionDefaults.expandIn(null, 13).plus(TransitionDefaults.fadeIn(null, 3)), TransitionDefaults.shrinkOut(null, 13).plus(TransitionDefaults.fadeOut(null, 3)), null, UpdateUiKt2.composableLambda(1865053141, new SectionLambda(versions, model, set, deviceInfo, this.flag), composer), composer, 1600518, 18);
                            // Dividers appear only between groups. The last sorted group gets an
                            // empty group under its own key instead.
                            if (!group.equals(sorted.lastKey())) {
                                composer.startReplaceGroup(-1356749719);
                                UpdateUiKt2.divider(AppState.paddingAxesDefault(companion, 16.0f, 0.0f, 2), 0.5f, Color2.withAlpha(0.12f, ((ColorScheme2) composer.consume(colorScheme)).subtle), composer, 54, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1356431659);
                                composer.endGroup(false);
                            }
                        }
                        composer.endGroup(false);
                    } else if (((Set) loading.getValue()).contains(id)) {
                        composer.startReplaceGroup(58003189);
                        Icon2 boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        MeasurePolicy boxLocals = composer.currentLocals();
                        Modifier boxModifier = StringUtils3.materializeModifier(composer, base);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBinder.set(setLayoutPolicy, composer, boxPolicy);
                        ComposeBinder.set(setMeasurePolicy, composer, boxLocals);
                        OffsetUpdater.setKeyHash(boxHash, composer, setKeyHash, composer);
                        ComposeBinder.set(setModifier, composer, boxModifier);
                        ProgressIndicator.spinner(Modifiers.size(AppState.paddingAll(companion, 8.0f), 24.0f), ((ColorScheme2) composer.consume(LocalColorScheme.LOCAL)).accent, 3.0f, 0L, 0, 0.0f, composer, 390, 56);
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(58595723);
                        composer.endGroup(false);
                    }
                    // Closes the outer column node that was opened before the summary.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Brand brand = (Brand) device;
                List list = (List) viewModel;
                String label = (String) selectedState;
                ValueHolder2 holder = (ValueHolder2) expandedState;
                Function0 onConfirm = (Function0) content;
                Function1 onSelect = (Function1) onSelectAll;
                ModalScope scope = (ModalScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Modifier base = Modifiers.base;
                    Modifier padded = AppState.paddingAxesDefault(Modifiers.fillWidth(base, 1.0f), 16.0f, 0.0f, 2);
                    LayoutPolicy columnPolicy = Layouts.column(UiKit.top, Alignments.start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    MeasurePolicy locals = composer.currentLocals();
                    Modifier modifier = StringUtils3.materializeModifier(composer, padded);
                    UiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBinder.set(Alignments.setLayoutPolicy, composer, columnPolicy);
                    ComposeBinder.set(Alignments.setMeasurePolicy, composer, locals);
                    Integer keyHash = hashCode;
                    ComposeBinder.set(Alignments.setCompositeKeyHash, composer, keyHash);
                    ComposeBinder.update(composer);
                    ComposeBinder.set(Alignments.setModifier, composer, modifier);
                    Modifier cardModifier = AppState.paddingSides(base, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    RichTextStyle cardColors = BlendModeNames.cardColors(((ColorScheme2) composer.consume(LocalColorScheme.LOCAL)).container, composer);
                    Lists.card(cardModifier, new RoundedCornerShape(62, 16.0f), cardColors, null, UpdateUiKt2.composableLambda(-1424456384, new ToolbarItem((byte) 1, this.flag), composer), composer, 196614);
                    DeviceInfo selected = (DeviceInfo) holder.getValue();
                    String selectedLabel = selected != null ? UiKit.deviceLabel(brand, selected) : null;
                    // With no device selected, the picker shows an empty label rather than null.
                    if (selectedLabel == null) {
                        selectedLabel = "";
                    }
                    // The pick handler depends only on the holder, so only a holder change
                    // rebuilds it.
                    boolean holderChanged = composer.changed(holder);
                    Object onPick = composer.rememberedValue();
                    if (holderChanged || onPick == empty) {
                        onPick = new VersionListLambdaInner(holder, (byte) 14);
                        composer.updateRememberedValue(onPick);
                    }
                    UiKit.devicePicker(brand, list, label, selectedLabel, (Function1) onPick, null, base.then(new Row3(1.0f, true)), composer, 0, 32);
                    boolean hasSelection = (DeviceInfo) holder.getValue() != null;
                    // onApply is rebuilt whenever the holder or either callback changes, so it
                    // never holds stale callbacks.
                    boolean callbacksChanged = composer.changed(holder) | composer.changed(onSelect) | composer.changed(onConfirm);
                    Object onApply = composer.rememberedValue();
                    if (callbacksChanged || onApply == empty) {
                        onApply = new ActionHandler(onSelect, onConfirm, holder);
                        composer.updateRememberedValue(onApply);
                    }
                    // The "跳过" (skip) label is passed with onConfirm and the "确认" (confirm) label
                    // with onApply. hasSelection is true only while a device is selected.
                    ModalSheet.actionButtons("跳过", "确认", onConfirm, (Function0) onApply, null, hasSelection, true, 0.0f, 12.0f, 16.0f, 0L, composer, 907542582, 1168);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
