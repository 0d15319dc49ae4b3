/*
 * Three-argument composable body that renders one of two screens chosen by the kind byte set by
 * its constructor. Kind 0, built from a device and UpdateViewModel, draws a device's summary text
 * and, when present, its versions grouped into collapsible sections or else a loading spinner.
 * Kind 1, built from a Brand and device list, draws a card, a device picker and a pair of action
 * buttons. Both constructors reuse the same Object fields for different types and invoke casts
 * them back per branch, so a field's meaning depends on kind.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.quavolin.fusionupdater.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class VersionListLambda implements ThreeArgLambda {
    /**
     * 0 comes only from the device constructor and 1 only from the Brand constructor; invoke
     * treats any value other than 0 as the picker screen.
     */
    public final byte kind;
    public final Object device;
    public final Object viewModel;
    public final Object selectedState;
    public final State expandedState;
    /**
     * Holds the onSelect function for kind 1 but the Set passed to ContentLambda2 for kind 0.
     */
    public final Object onSelectAll;
    public final boolean flag;
    /**
     * Holds onConfirm for kind 1 and the loading-id holder for kind 0.
     */
    public final Object content;

    /**
     * Picker screen: expandedState holds the ValueHolder2 whose value is the selected DeviceInfo,
     * or null before a pick.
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
     * Version list screen: summaries and versions are holders of maps keyed by device id, and
     * loading holds the set of device ids still fetching.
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
        NodeConstructor factory = LayoutNode.CONSTRUCTOR;
        Sentinel empty = AndroidPlatform.EMPTY;
        Object onSelectAll = this.onSelectAll;
        Object content = this.content;
        State expandedState = this.expandedState;
        Object selectedState = this.selectedState;
        Object viewModel = this.viewModel;
        Object device = this.device;
        switch (kind) {
            case 0: {
                NodeSetter setModifier = UiNodeDefaults.SET_MODIFIER;
                NodeSetter setKeyHash = UiNodeDefaults.SET_KEY_HASH;
                NodeSetter setMeasurePolicy = UiNodeDefaults.SET_LOCALS;
                NodeSetter setLayoutPolicy = UiNodeDefaults.SET_MEASURE_POLICY;
                DeviceInfo deviceInfo = (DeviceInfo) device;
                UpdateViewModel model = (UpdateViewModel) viewModel;
                State summaries = (State) selectedState;
                Set set = (Set) onSelectAll;
                State loading = (State) content;
                ScopeHolder scope = (ScopeHolder) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                HorizontalAlignment start = Alignment.Start;
                EnumEntry top = Arrangement.Top;
                // getClass is used only to throw NullPointerException on a null scope.
                scope.getClass();
                // The composer decides from the changed flags whether to run the body; when it
                // declines, skipToGroupEnd at the end of this branch keeps the previous output.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    Modifier padded = PaddingModifiers.padding(base, 16.0f, 0.0f, 0.0f, 0.0f, 14);
                    ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(top, start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier modifier = StringUtils3.materializeModifier(composer, padded);
                    LayoutNode.CONSTRUCTOR.getClass();
                    // Every node follows the same order: start a reusable node, create one when
                    // inserting or reuse the existing one otherwise, bind its setters, and later
                    // close it with endGroup(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // setLayoutPolicy holds SET_MEASURE_POLICY and setMeasurePolicy holds
                    // SET_LOCALS, so this binds the column policy and the next line the locals,
                    // the same order the picker branch uses.
                    ComposeBinder.set(setLayoutPolicy, composer, columnPolicy);
                    ComposeBinder.set(setMeasurePolicy, composer, locals);
                    OffsetUpdater.setKeyHash(hashCode, composer, setKeyHash, composer);
                    ComposeBinder.set(setModifier, composer, modifier);
                    Map summaryMap = (Map) summaries.getValue();
                    String id = deviceInfo.id;
                    // A device with no summary entry gets null here and shows no text.
                    String summary = (String) summaryMap.get(id);
                    EmptyModifier companion = EmptyModifier.INSTANCE;
                    // Both branches open and close a replace group, each with its own key, so
                    // either outcome leaves a matching group behind.
                    if (summary == null) {
                        composer.startReplaceGroup(49833386);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(49833387);
                        TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
                        long color = ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).outline;
                        Text.show(summary, PaddingModifiers.padding(companion, 16.0f, 8.0f), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                        composer.endGroup(false);
                    }
                    // Versions take precedence: a device with a version list shows it even if its
                    // id is also in the loading set; only without a list does the spinner or
                    // nothing appear.
                    if (((Map) expandedState.getValue()).get(id) != null) {
                        composer.startReplaceGroup(50502925);
                        Object versionsValue = ((Map) expandedState.getValue()).get(id);
                        // The map is read again from state, and getClass fails fast if that second
                        // read returns null.
                        versionsValue.getClass();
                        Iterable<VersionInfo2> iterable = (List) versionsValue;
                        // Groups versions by UiKit.groupKey in first-seen order; versions sharing
                        // a key keep their input order within the bucket.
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
                        // The TreeMap reorders groups by ByKeyComparator; two keys it rates equal
                        // collapse into one entry, the later list replacing the earlier.
                        TreeMap sorted = new TreeMap(new ByKeyComparator((byte) 9));
                        sorted.putAll(grouped);
                        // Set of expanded group ids collected from model.expandedKeys; it drives
                        // the arrow icon and section visibility below.
                        State expandedKeys = DeviceUtils.collectState(model.expandedKeys, composer);
                        Iterator it = sorted.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            String group = (String) entry.getKey();
                            List versions = (List) entry.getValue();
                            // Group ids join the device id and group key, e.g. device dev1 and
                            // group A give dev1_A, so equal group names under different devices
                            // expand separately.
                            String groupId = id + "_" + group;
                            Modifier rowBase = PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 16.0f, 0.0f, 11);
                            // The non-short-circuit | runs both changed calls on every pass; the
                            // handler is rebuilt only when the model instance or group id differs
                            // or nothing is remembered yet.
                            boolean keyChanged = composer.changedInstance(model) | composer.changed(groupId);
                            Object onToggle = composer.rememberedValue();
                            if (keyChanged || onToggle == empty) {
                                onToggle = new ToggleHandler(model, groupId, (byte) 14);
                                composer.updateRememberedValue(onToggle);
                            }
                            // The whole row is clickable and calls the remembered toggle handler
                            // for this group id.
                            Modifier rowModifier = PaddingModifiers.padding(ClickableModifiers.clickable(rowBase, false, null, (Function0) onToggle, 15), 16.0f, 8.0f, 0.0f, 8.0f, 4);
                            // Row with SpaceBetween arrangement and vertical centering; its
                            // children are the weighted text column and the arrow icon.
                            RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54);
                            int rowHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap rowLocals = composer.currentLocals();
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
                            WeightModifier2 weight = new WeightModifier2(1.0f, true);
                            ColumnMeasurePolicy textPolicy = Layouts.rememberLayout(top, start, composer, 0);
                            int textHash = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap textLocals = composer.currentLocals();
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
                            // getClass only guards against a null group key before it is shown as
                            // text.
                            group.getClass();
                            Ambient typography = TypographyLocal.LocalTypography;
                            TextStyle titleStyle = ((Typography) composer.consume(typography)).titleMedium;
                            FontWeightSpec fontFamily2 = FontWeightSpec.BOLD;
                            Ambient colorScheme = ColorSchemes.LocalColorScheme;
                            Text.show(group, null, ((ColorScheme) composer.consume(colorScheme)).primary, 0L, fontFamily2, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                            // The count label is the version count followed by a Chinese word for
                            // versions, e.g. three versions give 3 个版本.
                            String countText = versions.size() + " 个版本";
                            TextStyle labelStyle = ((Typography) composer.consume(typography)).labelMedium;
                            Text.show(countText, null, ((ColorScheme) composer.consume(colorScheme)).onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                            // Closes the text column node; the next endGroup(true) after the icon
                            // closes the row node.
                            composer.endGroup(true);
                            // Arrow up with a collapse description when the group id is expanded,
                            // arrow down with an expand description otherwise.
                            Icon.icon(PainterResources.painterResource(((Set) expandedKeys.getValue()).contains(groupId) ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down, composer, 0), ((Set) expandedKeys.getValue()).contains(groupId) ? "收起" : "展开", null, Color2.UNSPECIFIED, composer, 3080, 4);
                            composer.endGroup(true);
                            // The section body shows only while the group id is in the expanded
                            // set; ContentLambda2 gets this group's versions, the model, set,
                            // device and flag.
                            AnimationDefaults.animatedVisibility(((Set) expandedKeys.getValue()).contains(groupId), null, AnimationDefaults.clippedDragState(null, 13).plus(AnimationDefaults.animatedFloatDefault(null, 3)), AnimationDefaults.clippedIndicatorStyle(null, 13).plus(AnimationDefaults.animatedFloatState(null, 3)), null, UpdateUiKt2.composableLambda(1865053141, new ContentLambda2(versions, model, set, deviceInfo, this.flag), composer), composer, 1600518, 18);
                            // A divider follows each group except the sorted map's last key, so
                            // groups A, B and C get dividers after A and B only.
                            if (!group.equals(sorted.lastKey())) {
                                composer.startReplaceGroup(-1356749719);
                                UpdateUiKt2.DividerLine(PaddingModifiers.padding(companion, 16.0f, 0.0f, 2), 0.5f, Color2.withAlpha(0.12f, ((ColorScheme) composer.consume(colorScheme)).outline), composer, 54, 0);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(-1356431659);
                                composer.endGroup(false);
                            }
                        }
                        // Closes the versions replace group opened before the grouping.
                        composer.endGroup(false);
                    } else if (((Set) loading.getValue()).contains(id)) {
                        composer.startReplaceGroup(58003189);
                        BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.TopStart, false);
                        int boxHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap boxLocals = composer.currentLocals();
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
                        ProgressIndicator.circular(SizeModifiers.size(PaddingModifiers.padding(companion, 8.0f), 24.0f), ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).primary, 3.0f, 0L, 0, 0.0f, composer, 390, 56);
                        // First closes the box node, then the loading replace group.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(58595723);
                        composer.endGroup(false);
                    }
                    // Closes the outer column node opened at the start of this branch.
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
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same null check on the scope as the device branch.
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Modifier base = EmptyModifier.INSTANCE;
                    Modifier padded = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(base), 16.0f, 0.0f, 2);
                    ColumnMeasurePolicy columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentLocals();
                    Modifier modifier = StringUtils3.materializeModifier(composer, padded);
                    LayoutNode.CONSTRUCTOR.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, columnPolicy);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, locals);
                    Integer keyHash = hashCode;
                    ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, keyHash);
                    ComposeBinder.update(composer);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, modifier);
                    Modifier cardModifier = PaddingModifiers.padding(base, 0.0f, 0.0f, 0.0f, 16.0f, 7);
                    cr cardColors = CardColorDefaults.containerColors(((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).surface, composer);
                    // The card's content is a ToolbarItem built with this lambda's flag.
                    Lists.card(cardModifier, new RoundedCornerShape(62, 16.0f), cardColors, null, UpdateUiKt2.composableLambda(-1424456384, new ToolbarItem((byte) 1, this.flag), composer), composer, 196614);
                    DeviceInfo selected = (DeviceInfo) holder.getValue();
                    // The selected device's label comes from UiKit.deviceLabel; no selection or a
                    // null label leaves an empty string.
                    String selectedLabel = selected != null ? UiKit.deviceLabel(brand, selected) : null;
                    if (selectedLabel == null) {
                        selectedLabel = "";
                    }
                    boolean holderChanged = composer.changed(holder);
                    Object onPick = composer.rememberedValue();
                    // The pick callback wraps the holder and is rebuilt only when the holder
                    // changes or nothing is remembered.
                    if (holderChanged || onPick == empty) {
                        onPick = new VersionListLambdaInner(holder, (byte) 14);
                        composer.updateRememberedValue(onPick);
                    }
                    UiKit.devicePicker(brand, list, label, selectedLabel, (Function1) onPick, null, base.then(new WeightModifier2(1.0f, true)), composer, 0, 32);
                    // True only once the holder has a device; passed to actionButtons along with
                    // the skip and confirm labels.
                    boolean hasSelection = (DeviceInfo) holder.getValue() != null;
                    // The | keeps all three changed calls running each pass; the ActionHandler is
                    // rebuilt when any of holder, onSelect or onConfirm changes.
                    boolean callbacksChanged = composer.changed(holder) | composer.changed(onSelect) | composer.changed(onConfirm);
                    Object onApply = composer.rememberedValue();
                    if (callbacksChanged || onApply == empty) {
                        onApply = new ActionHandler(onSelect, onConfirm, holder);
                        composer.updateRememberedValue(onApply);
                    }
                    // onConfirm is passed directly as one action and the remembered ActionHandler,
                    // combining onSelect, onConfirm and the holder, as the other.
                    ModalSheet.actionButtons("跳过", "确认", onConfirm, (Function0) onApply, null, hasSelection, true, 0.0f, 12.0f, 16.0f, 0L, composer, 907542582, 1168);
                    // Closes the column node opened for this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
