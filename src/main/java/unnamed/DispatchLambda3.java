/*
 * Packs many unrelated two-argument callbacks into one Function2: each instance keeps two captured
 * objects and a case number, and invoke switches on that number to cast the captures and its two
 * arguments to the types that case needs. Most cases are composable bodies that take a Composer as
 * the first argument. Others handle registry entries, subcomposition measuring, slot cleanup,
 * snapshot change notices, activity results and drag deltas. Cases 4 and 5 work as a pair: case 4
 * builds a case-5 instance as the content of the slot it subcomposes. Every throwable leaves
 * invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.compose.ui.graphics.Canvas;

import java.lang.reflect.Method;
import java.util.Set;

public final class DispatchLambda3 implements Function2 {

    /**
     * Chooses the branch of invoke; any value not listed there, such as a negative byte or 28 and
     * up, falls to the default rendering case.
     */
    public final byte caseIndex;

    /**
     * First captured object, cast by each case to its own type, so a mismatch with caseIndex fails
     * with ClassCastException at invoke time.
     */
    public final Object first;

    /**
     * Second captured object, cast per case in the same way as first; cases 10 and 26 accept it
     * being absent only where they test for it.
     */
    public final Object second;

    public DispatchLambda3(Object obj, Object obj2, byte b) {
        this.caseIndex = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The extra int is ignored; only the two objects and the case byte are kept, so both
     * constructors build identical instances.
     */
    public DispatchLambda3(Object obj, Object obj2, int i, byte b) {
        this.caseIndex = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Wrapping the whole switch lets case 26 call Method.invoke, which declares checked
        // exceptions, inside a method that declares none; whatever is caught is rethrown as is.
        try {
            // Each case is the body of a different lambda, selected by caseIndex.
            switch (this.caseIndex) {
                // Settings-style row: a label whose text and color depend on directoryState,
                // followed by a rounded button whose click calls into picker.
                case 0: {
                    State directoryState = (State) this.first;
                    DirectoryPicker picker = (DirectoryPicker) this.second;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    // Passes bit 0 of the flags and whether the low two bits differ from 2 to
                    // shouldExecute; a false answer skips the group. Example: flags 2 gives (0,
                    // false), flags 3 gives (1, true).
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        Pair labelAndColor;
                        // An empty directory string selects a fixed message in the scheme's error
                        // color; any other value is shown as is in onSurfaceVariant.
                        if (((String) directoryState.getValue()).length() == 0) {
                            // The two branches use different group keys, so switching between them
                            // replaces the group rather than updating it in place.
                            composer.startReplaceableGroup(-2087855127);
                            long errorColor = ((ColorScheme) composer.consume(ColorSchemeKt.localColorScheme)).error;
                            Color2 color = new Color2(errorColor);
                            labelAndColor = new Pair("尚未授权下载目录", color);
                            composer.endReplaceableGroup(false);
                        } else {
                            composer.startReplaceableGroup(-2087748580);
                            String directory = (String) directoryState.getValue();
                            long textColor = ((ColorScheme) composer.consume(ColorSchemeKt.localColorScheme)).onSurfaceVariant;
                            Color2 color = new Color2(textColor);
                            labelAndColor = new Pair(directory, color);
                            composer.endReplaceableGroup(false);
                        }
                        // The pair exists only to carry the chosen text and color out of the
                        // branches.
                        String label = (String) labelAndColor.first;
                        long labelColor = ((Color2) labelAndColor.second).value;
                        Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0f, 8.0f);
                        VerticalAlignment centerVertically = Alignment.CenterVertically;
                        RowMeasurePolicy measurePolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = CommonUtils.materializeModifier(composer, rowModifier);
                        ComposeUiNodeDefaults.companion.getClass();
                        NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
                        // When inserting, a fresh node is built from LayoutNode.CONSTRUCTOR; on
                        // recomposition the existing node is reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, composition locals, key hash and materialized modifier
                        // are written to the node before its children (the label and button) are
                        // emitted.
                        ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, measurePolicy);
                        ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, localMap);
                        Integer boxedKeyHash = keyHash;
                        ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, boxedKeyHash);
                        ComposeBinder.applyKeyHash(composer);
                        ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, materialized);
                        TextStyle bodyStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyMedium;
                        // The label gets weight 1 so it takes the width left over by the button.
                        Text.text(label, PaddingModifiers.padding(new WeightModifier2(1.0f, true), 0.0f, 0.0f, 12.0f, 0.0f, 11), labelColor, 0L, null, null,
                                0L, null, null, 0L, 2, false, 2, 0, bodyStyle, composer, 0, 24960, 110584);
                        // The click lambda is remembered and rebuilt only when picker is a
                        // different instance or nothing has been stored yet, so recompositions
                        // reuse the same Function0.
                        boolean pickerChanged = composer.changedInstance(picker);
                        Object onClick = composer.rememberedValue();
                        if (pickerChanged || onClick == Sentinels.EMPTY) {
                            onClick = new NoArgDispatchLambda(picker, (byte) 16);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button's content is a remembered composable block wrapping a
                        // ContentDispatchLambda over directoryState, so it can read the same
                        // state.
                        ComponentsKt.Button((Function0) onClick, null, true, new RoundedCornerShape(62, 12.0f), null, null, new PaddingValues(12.0f, 6.0f, 12.0f, 6.0f),
                                UpdateUiKt2.rememberUpdateState(1905123402, new ContentDispatchLambda(directoryState, (byte) 3), composer), composer, 817889280);
                        composer.endReplaceableGroup(true);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return UnitValue.INSTANCE;
                }
                // Adds the entry to collector at the given index unless its key is in removedKeys,
                // then signals a change; tryEmit's result is not checked, so a full signal drops
                // the notice.
                case 1: {
                    Unit unit = Unit.INSTANCE;
                    ItemRegistry registry = (ItemRegistry) this.first;
                    EntryCollector collector = (EntryCollector) this.second;
                    int index = (Integer) obj;
                    RegistryEntry entry = (RegistryEntry) obj2;
                    if (!registry.removedKeys.contains(entry.key)) {
                        collector.add(index, entry);
                        collector.changeSignal.tryEmit(unit);
                    }
                    return unit;
                }
                // Like most short cases below, this calls one composable again with the captured
                // arguments and ignores obj2; the constant given to updateChangedFlags differs per
                // callee.
                case 2:
                    Layouts.Frame((Modifier) this.first, (Function2) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                case 3:
                    PanelsKt.Panel((ContentModel) this.first, (ContentStyle) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(73));
                    return UnitValue.INSTANCE;
                // Measure block for subcomposition: scope and constraints are wrapped in a
                // ConstraintsScope, a case-5 instance is subcomposed as the slot content, and
                // policy measures the resulting measurables.
                case 4: {
                    MeasurePolicy policy = (MeasurePolicy) this.first;
                    ComposableBlock content = (ComposableBlock) this.second;
                    SubcomposeScope scope = (SubcomposeScope) obj;
                    Constraints constraints = (Constraints) obj2;
                    ConstraintsScope constraintsScope = new ConstraintsScope(scope, constraints.value);
                    // Unit is the only slot id used, so every measure pass subcomposes under the
                    // same key.
                    Unit slotId = Unit.INSTANCE;
                    DispatchLambda3 slotContent = new DispatchLambda3(content, constraintsScope, (byte) 5);
                    return policy.measure(scope, scope.subcompose(new ComposableBlock(-431986394, true, slotContent), slotId), constraints.value);
                }
                // Runs the content block from case 4 with its ConstraintsScope when the group must
                // execute.
                case 5: {
                    final ComposableBlock content = (ComposableBlock) this.first;
                    final ConstraintsScope constraintsScope = (ConstraintsScope) this.second;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        content.invoke(constraintsScope, composer, 0);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return UnitValue.INSTANCE;
                }
                case 6:
                    ComposerHelpers.Section((SectionModel) this.first, (Modifier) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                    return UnitValue.INSTANCE;
                // Shows two bullet lines, system version and mask id; an empty value is replaced
                // by a fixed not-detected text, so neither line is blank.
                case 7: {
                    final String systemVersion = (String) this.first;
                    final String maskId = (String) this.second;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        Text.text("• 系统版本: " + (systemVersion.length() > 0 ? systemVersion : "未检测到") + "\n• Mask ID: " + (maskId.length() > 0 ? maskId : "未检测到"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodySmall, composer, 0, 0, 131070);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return UnitValue.INSTANCE;
                }
                case 8:
                    ((ContentRenderer) this.first).Render((TransitionState) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                case 9:
                    ((ItemRenderer) this.first).Render((ItemModel) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                // Remembers a derived state that reads menuState's data through a bound method
                // reference and passes its current value to ContextMenuArea.
                case 10: {
                    final ContextMenuState menuState = (ContextMenuState) this.first;
                    ContextMenuAnchor anchor = (ContextMenuAnchor) this.second;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        composer.skipCurrentGroup();
                    } else {
                        boolean stateChanged = composer.changed(menuState);
                        Object menuData = composer.rememberedValue();
                        // The derived state is rebuilt when menuState compares changed or nothing
                        // is stored yet; otherwise the remembered one keeps tracking reads.
                        if (stateChanged || menuData == Sentinels.EMPTY) {
                            menuData = StateFactory.derivedStateOf(new BoundMethodReference(0, menuState, ContextMenuState.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 5));
                            composer.updateRememberedValue(menuData);
                        }
                        ContextMenuKt.ContextMenuArea(anchor, (LayoutInfo) ((State) menuData).getValue(), composer, 0);
                    }
                    return UnitValue.INSTANCE;
                }
                case 11:
                    ContextMenuKt.ContextMenuArea((ContextMenuAnchor) this.first, (LayoutInfo) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                case 12:
                    DialogsKt.EntryDialog((EntryModel) this.first, (Function0) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(57));
                    return UnitValue.INSTANCE;
                case 13:
                    DialogsKt.LabeledSection((String) this.first, (Function2) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                    return UnitValue.INSTANCE;
                case 14: {
                    IndicatorState indicatorState = (IndicatorState) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Composer composer = (Composer) obj;
                    ComposableLambdaKt.Indicator(indicatorState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                    return UnitValue.INSTANCE;
                }
                // Launches a coroutine in scope carrying indicatorState, source and enabled; the
                // getClass call throws NullPointerException on a null source before anything is
                // launched.
                case 15: {
                    CoroutineScope scope = (CoroutineScope) this.first;
                    IndicatorState indicatorState = (IndicatorState) this.second;
                    StateSource source = (StateSource) obj;
                    boolean enabled = (Boolean) obj2;
                    source.getClass();
                    CoroutineLauncher.launch(scope, null, null, new SuspendDispatchLambda(indicatorState, source, enabled, null, (byte) 1), 3);
                    return UnitValue.INSTANCE;
                }
                // Runs content with the holder's scope and a fixed flags value of 48 when the
                // group must execute.
                case 16: {
                    final ComposableBlock content = (ComposableBlock) this.first;
                    ScopeHolder scopeHolder = (ScopeHolder) this.second;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        content.invoke(scopeHolder.scope, composer, 48);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return UnitValue.INSTANCE;
                }
                // Per-slot cleanup: lifecycle callbacks are queued on dispatcher.releasing,
                // reusable observers are left alone, remember-observer holders and recompose
                // scopes have their slot cleared first and are then forgotten or released, and any
                // other value is ignored.
                case 17: {
                    RememberEventDispatcher dispatcher = (RememberEventDispatcher) this.first;
                    SlotWriter writer = (SlotWriter) this.second;
                    int slotIndex = (Integer) obj;
                    if (obj2 instanceof NodeLifecycleCallback) {
                        NodeLifecycleCallback callback = (NodeLifecycleCallback) obj2;
                        ((MutableVector) dispatcher.releasing).add(callback);
                    } else if (!(obj2 instanceof ReusableRememberObserver)) {
                        if (obj2 instanceof RememberObserverHolder) {
                            ComposerHelpers.clearSlot(writer, slotIndex, obj2);
                            dispatcher.forgetting((RememberObserverHolder) obj2);
                        } else if (obj2 instanceof RecomposeScope) {
                            ComposerHelpers.clearSlot(writer, slotIndex, obj2);
                            ((RecomposeScope) obj2).release();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                // Snapshot apply callback: both arguments are null-checked, and a coroutine is
                // launched for the node only while it is attached; a detached node ignores the
                // change.
                case 18: {
                    TagNode node = (SnapshotObserverNode) this.first;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    Set set = (Set) obj;
                    SnapshotHandle snapshot = (SnapshotHandle) obj2;
                    Unit unit = Unit.INSTANCE;
                    set.getClass();
                    snapshot.getClass();
                    if (node.isAttached) {
                        CoroutineLauncher.launch(scope, null, null, new SuspendBlockLambda(node, null, (byte) 3), 3);
                    }
                    return unit;
                }
                // Reusable content: reads active, opens a reusable group keyed by that value, and
                // runs content only while active.
                case 19: {
                    ReusableContentState contentState = (ReusableContentState) this.first;
                    Function2 content = (Function2) this.second;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        Boolean activeValue = (Boolean) contentState.active.getValue();
                        boolean active = activeValue;
                        composer.startReusableGroup(activeValue);
                        // Stores active in the slot table and reports whether it differs from the
                        // value stored by the previous composition.
                        boolean activeChanged = composer.changed(active);
                        if (active) {
                            content.invoke(composer, 0);
                        } else {
                            // Deactivate the content up to the end of the current group.
                            if (composer.groupNodeCount != 0) {
                                // Deactivation must begin before the group emits any node; a
                                // nonzero groupNodeCount fails at once.
                                Errors.fail("No nodes can be emitted before calling deactivateToEndGroup");
                            }
                            // While inserting, no deactivation work is recorded.
                            if (!composer.inserting) {
                                // Inactive and unchanged means the group was already deactivated,
                                // so the reader just jumps to the group end.
                                if (!activeChanged) {
                                    composer.skipReaderToGroupEnd();
                                } else {
                                    // On a fresh switch to inactive, a deactivate operation is
                                    // queued for the current group, invalidations between start
                                    // and end are dropped, and the reader moves past the group.
                                    SlotReader reader = composer.reader;
                                    int start = reader.currentGroup;
                                    int end = reader.currentEnd;
                                    ChangeListWriter changeListWriter = composer.changeListWriter;
                                    changeListWriter.getClass();
                                    changeListWriter.realizeOperationLocation(false);
                                    changeListWriter.changeList.operations.push(Operations.deactivateCurrentGroup);
                                    ComposerHelpers.removeRange(composer.invalidations, start, end);
                                    composer.reader.skipToGroupEnd();
                                }
                            }
                        }
                        // Leaving the group that started reuse turns reuse mode off and clears the
                        // marker group to -1.
                        if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                            composer.reusingGroup = -1;
                            composer.reusing = false;
                        }
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return UnitValue.INSTANCE;
                }
                // Lazy item content: checks the cached index against the current provider, emits
                // the item while its key is still found, and registers a dispose effect keyed by
                // that key.
                case 20: {
                    final ItemContentFactory factory = (ItemContentFactory) this.first;
                    final CachedItemContent cached = (CachedItemContent) this.second;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        final ItemProvider provider = (ItemProvider) factory.itemProvider.invoke();
                        int index = cached.index;
                        Object key = cached.key;
                        // The cached index is kept only if it is in range and still maps to the
                        // same key. Example: cached index 5 with 3 items fails the range test, so
                        // getIndex looks the key up; -1 means the key is gone.
                        if (index >= provider.getItemCount() || !provider.getKey(index).equals(key)) {
                            index = provider.getIndex(key);
                            // A key that is not found leaves cached.index untouched.
                            if (index != -1) {
                                cached.index = index;
                            }
                        }
                        if (index != -1) {
                            composer.startReplaceableGroup(-1664741271);
                            LazyLayoutKt.SkippableItem(provider, factory.saveableStateHolder, index, cached.key, composer, 0);
                            composer.endReplaceableGroup(false);
                        } else {
                            // The empty group keeps the group structure balanced when the item is
                            // gone.
                            composer.startReplaceableGroup(-1664505826);
                            composer.endReplaceableGroup(false);
                        }
                        // The dispose callback is remembered and rebuilt only when cached is a
                        // different instance or nothing is stored yet.
                        boolean cachedChanged = composer.changedInstance(cached);
                        Object onDispose = composer.rememberedValue();
                        if (cachedChanged || onDispose == Sentinels.EMPTY) {
                            onDispose = new OneArgDispatchLambda(cached, (byte) 5);
                            composer.updateRememberedValue(onDispose);
                        }
                        Effects.disposableEffect(key, (Function1) onDispose, composer);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    final ItemContentFactory factory = (ItemContentFactory) this.first;
                    LazyLayoutMeasurer measurer = (LazyLayoutMeasurer) this.second;
                    SubcomposeScope scope = (SubcomposeScope) obj;
                    Constraints constraints = (Constraints) obj2;
                    // Measures through measurer with a scope that joins the item factory and the
                    // subcompose scope.
                    return measurer.measure(new MeasureScopeImpl(factory, scope), constraints.value);
                }
                // Runs content with the captured item scope when the group must execute.
                case 22: {
                    final ComposableBlock content = (ComposableBlock) this.first;
                    final ItemScope itemScope = (ItemScope) this.second;
                    Composer composer = (Composer) obj;
                    int changedFlags = (Integer) obj2;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        content.invoke(itemScope, composer, 0);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return UnitValue.INSTANCE;
                }
                case 23: {
                    DialogModel dialogModel = (DialogModel) this.first;
                    Function0 onAction = (Function0) this.second;
                    PaddingKt.PaddedContent(dialogModel, onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                    return UnitValue.INSTANCE;
                }
                case 24:
                    SupportKt.EventEffect((Function1) this.first, (Function0) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                    return UnitValue.INSTANCE;
                // Layer draw callback: on an attached node, canvas and layer are stored on the
                // coordinator and drawBlock runs with its reads observed, so later state writes
                // trigger onCommitAffectingLayer; a detached node only records that drawing was
                // skipped.
                case 25: {
                    NodeCoordinator coordinator = (NodeCoordinator) this.first;
                    DrawBlock drawBlock = (DrawBlock) this.second;
                    Canvas canvas = (Canvas) obj;
                    GraphicsLayer layer = (GraphicsLayer) obj2;
                    final LayoutNode layoutNode = coordinator.layoutNode;
                    if (layoutNode.isAttached()) {
                        coordinator.drawCanvas = canvas;
                        coordinator.drawLayer = layer;
                        OwnerSnapshotObserver snapshotObserver = ((ComposeView) LayoutNodeKt.requireOwner(layoutNode)).getSnapshotObserver();
                        ChangeCallback onCommit = NodeCoordinator.onCommitAffectingLayer;
                        snapshotObserver.observer.observeReads(coordinator, onCommit, drawBlock);
                        coordinator.lastLayerDrawingWasSkipped = false;
                    } else {
                        coordinator.lastLayerDrawingWasSkipped = true;
                    }
                    return UnitValue.INSTANCE;
                }
                // Activity result handler: an intent with the boolean extra set opens a patch
                // through controller; without it, the hook's method is called reflectively with
                // request code 100 and Activity.RESULT_OK.
                case 26: {
                    UpdateController controller = (UpdateController) this.first;
                    ActivityResultHook hook = (ActivityResultHook) this.second;
                    Activity activity = (Activity) obj;
                    Intent data = (Intent) obj2;
                    activity.getClass();
                    data.getClass();
                    if (data.getBooleanExtra("com.quavolin.fusionupdater.extra.OPEN_OPEX", false)) {
                        // Any running task, busy flag, or held task or result blocks the request
                        // with a toast and returns null instead of Unit.
                        if (controller.taskRunning.get() || controller.busy || controller.currentTask != null || controller.currentResult != null || controller.lastResult != null) {
                            ToastHelper.show("已有 OPEX 任务或结果，请先在软件更新中处理完成后重新打开补丁");
                            return null;
                        } else {
                            controller.openOpexPatch(activity, -1, data);
                        }
                    } else if (hook == null) {
                        ToastHelper.show("本地安装适配未生效");
                        return null;
                    } else {
                        Method method = hook.method;
                        ThreadLocal threadLocal = controller.currentActivity;
                        // The previous thread-local activity is put back afterward, or removed if
                        // there was none, on success and on failure alike, so the thread is left
                        // as it was.
                        Activity previousActivity = (Activity) threadLocal.get();
                        threadLocal.set(activity);
                        try {
                            // setAccessible lets the call reach the method even when it is not
                            // public.
                            method.setAccessible(true);
                            method.invoke(activity, 100, -1, data);
                            if (previousActivity == null) {
                                threadLocal.remove();
                            } else {
                                threadLocal.set(previousActivity);
                            }
                        } catch (Throwable th2) {
                            if (previousActivity == null) {
                                threadLocal.remove();
                            } else {
                                threadLocal.set(previousActivity);
                            }
                            throw th2;
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                // Drag step: obj is the target position and accumulated is what has been applied
                // so far. Only the difference is sent, and the accumulator grows by what the
                // controller consumed. Example: target 30 with accumulated 20 sends 10; if 6 is
                // consumed, accumulated becomes 26.
                case 27: {
                    DragAccumulator accumulator = (DragAccumulator) this.first;
                    DragScope dragScope = (DragScope) this.second;
                    float target = (Float) obj;
                    ((Float) obj2).getClass();
                    float delta = target - accumulator.accumulated;
                    float consumed = ((ScrollController) dragScope.controller).consumeDelta(delta);
                    accumulator.accumulated += consumed;
                    return UnitValue.INSTANCE;
                }
                // Any caseIndex without its own case renders the captured drawable.
                default:
                    ((DrawableRenderer) this.first).Render((Drawable) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(49));
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones from reflection, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable pass unchanged; the RuntimeException
        // return type only lets callers write throw so the compiler sees the path end.
        throw (T) thrown;
    }
}
