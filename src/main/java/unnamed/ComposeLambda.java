/*
 * One Function2 class serves many small composable and scroll callbacks. The byte variant chosen
 * at construction picks which body invoke runs, and each body casts the three captured objects to
 * the types it needs. Most bodies take a Composer and an Integer of change flags. They either emit
 * a layout node through the same create-or-reuse sequence or pass their captures on to another
 * composable with fixed flags. Variant 10 instead takes two Floats and feeds a scroll delta
 * through a shared running total.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.State;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.quavolin.fusionupdater.R;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class ComposeLambda implements Function2 {
    /**
     * Branch selector for invoke: values 0 to 11 each have their own case, and any other value,
     * negative bytes included, runs the default branch.
     */
    public final byte variant;
    /**
     * The three captures have no fixed type; each branch casts them, so pairing a variant with the
     * wrong objects fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the captures in the given order; the caller must supply objects that match the casts
     * of the chosen variant.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public ComposeLambda(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes the variant to 2 and stores the state holder as third and the content block as second,
     * which is exactly where case 2 reads them back.
     */
    public ComposeLambda(Modifier actionScope, ValueHolder2 valueHolder2, ComposableBlock composableLambda) {
        this.variant = (byte) 2;
        this.first = actionScope;
        this.third = valueHolder2;
        this.second = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        // These are shared by every branch: the node factory passed to createNode, the marker that
        // rememberedValue results are compared against to detect an empty slot, and the Unit every
        // branch returns.
        NodeConstructor composerKey = LayoutNode.CONSTRUCTOR;
        Sentinel sentinels = Sentinels.EMPTY;
        Unit unit = Unit.INSTANCE;
        // The captures are read once here; below, obj4 is third, obj5 is second and obj6 is first.
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        // the variant selects which captured lambda body runs
        switch (b) {
            case 0: {
                // Builds a column of device rows for a series item, each marked selected when its
                // id is in the set held by selectedState.
                List matchGroups = ((SeriesItem) obj6).devices;
                UpdateViewModel viewModel = (UpdateViewModel) obj5;
                State selectedState = (ValueHolder2) obj4;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The low flag bits decide whether this body runs: flags 3 gives shouldExecute(1,
                // true) and flags 2 gives (0, false); when it returns false the group is skipped
                // instead.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier modifier = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0f, 3.5f, 0.0f, 1.2f);
                    ColumnMeasurePolicy layoutResult = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                    // Folds the 64-bit compound key hash into an int for SET_KEY_HASH.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap policy = composer.currentCompositionLocalMap();
                    Modifier materialized = StringUtils3.materialize(composer, modifier);
                    NodeCompanion.INSTANCE.getClass();
                    // The node is created while inserting and reused otherwise, and this has to
                    // happen before the setters below, which apply to that node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composerKey);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in a fixed order: measure policy, locals, key hash, then
                    // modifier; endGroup(true) further down closes this node.
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, layoutResult);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, policy);
                    Integer hash = hashCode;
                    ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, hash);
                    ComposeBinder.applyKeyHash(composer);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, materialized);
                    // Inner group around the rows, closed by endGroup(false) before the node
                    // itself is closed.
                    composer.startGroup(-774957035);
                    Iterator iterator = matchGroups.iterator();
                    int i = 0;
                    // walks the devices from last to first
                    while (true) {
                        // The iterator must be a ReverseViewIterator wrapping a ListIterator; any
                        // other iterator type throws ClassCastException at this cast.
                        ListIterator listIterator = (ListIterator) ((ReverseViewIterator) iterator).delegate;
                        if (!listIterator.hasPrevious()) {
                            break;
                        }
                        Object item = listIterator.previous();
                        // i counts rows visited, not list positions, so in this reverse walk i is
                        // 0 for the list's last element.
                        int next = i + 1;
                        // Catches the counter wrapping past Integer.MAX_VALUE; the throw null
                        // after it ends the branch in case throwIndexOverflow returns.
                        if (i < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        DeviceInfo deviceInfo = (DeviceInfo) item;
                        boolean selected = ((Set) selectedState.getValue()).contains(deviceInfo.id);
                        // The click handler is rebuilt only when the view model changed or nothing
                        // is stored yet; otherwise the same DeviceSelectAction is reused on each
                        // recomposition.
                        boolean changed = composer.changed(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == sentinels) {
                            remembered = new DeviceSelectAction(viewModel, (byte) 4);
                            composer.updateRememberedValue(remembered);
                        }
                        // The divider flag is true for every row except the last one visited: with
                        // three devices i runs 0, 1, 2 and the flags are true, true, false, so the
                        // list's first element gets none.
                        DeviceUtils.deviceItem(deviceInfo, selected, (Function1) remembered, i < matchGroups.size() - 1, composer, 0);
                        i = next;
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                // Same column as case 0, but it walks the series group's devices in list order and
                // uses getId, a SettingsToggleAction handler and seriesDeviceItem rows.
                List list = ((SeriesGroup) obj6).devices;
                FirmwareViewModel firmwareViewModel = (FirmwareViewModel) obj5;
                State selectedState = (ValueHolder2) obj4;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier modifier = PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0f, 3.5f, 0.0f, 1.2f);
                    ColumnMeasurePolicy layoutResult = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap policy = composer.currentCompositionLocalMap();
                    Modifier materialized = StringUtils3.materialize(composer, modifier);
                    NodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composerKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, layoutResult);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, policy);
                    Integer hash = hashCode;
                    ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, hash);
                    ComposeBinder.applyKeyHash(composer);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, materialized);
                    composer.startGroup(-834169740);
                    Iterator iterator = list.iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int next = i + 1;
                        if (i < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        DeviceInfo deviceInfo = (DeviceInfo) item;
                        boolean selected = ((Set) selectedState.getValue()).contains(deviceInfo.getId());
                        boolean changed = composer.changed(firmwareViewModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == sentinels) {
                            remembered = new SettingsToggleAction(firmwareViewModel, (byte) 4);
                            composer.updateRememberedValue(remembered);
                        }
                        // Since i follows list order here, the row without a divider is the list's
                        // last element: two devices give flags true, false.
                        OffsetUpdater.seriesDeviceItem(deviceInfo, selected, (Function1) remembered, i < list.size() - 1, composer, 0);
                        i = next;
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Wraps content in a clickable box whose click handler writes through
                // contentState.
                Modifier actionScope = (Modifier) obj6;
                ValueHolder2 contentState = (ValueHolder2) obj4;
                ComposableBlock content = (ComposableBlock) obj5;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Unlike cases 0 and 1, the ValueSetter is remembered with no change key, so a
                    // different contentState on a later composition does not replace the one
                    // stored first.
                    Object remembered = composer.rememberedValue();
                    if (remembered == sentinels) {
                        remembered = new ValueSetter(contentState, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // The clickable modifier is built on the captured actionScope and then
                    // materialized for the box node.
                    Modifier clickable = ModifierDefaults.clickable(actionScope, (Function1) remembered);
                    BoxMeasurePolicy boxPolicy = BoxMeasurePolicy.of(Alignment.TopStart, true);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap policy = composer.currentCompositionLocalMap();
                    Modifier materialized = StringUtils3.materialize(composer, clickable);
                    NodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composerKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, boxPolicy);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, policy);
                    Integer hash = hashCode;
                    ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, hash);
                    ComposeBinder.applyKeyHash(composer);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, materialized);
                    // Content is composed between the node setup and endGroup(true), so whatever
                    // it emits is placed inside the box node.
                    content.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ViewHolder viewHolder = (ViewHolder) obj6;
                Function0 onFirst = (Function0) obj5;
                Function0 onSecond = (Function0) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 3 to 7, 9 and 11 only pass their captures on to another composable; the
                // incoming Integer is just unboxed, which throws on null, and each case supplies
                // its own constant through updateChangedFlags instead.
                DeviceUtils.header(viewHolder, onFirst, onSecond, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 4: {
                ScopeItem scopeItem = (ScopeItem) obj6;
                ItemStyle itemStyle = (ItemStyle) obj5;
                ComposableBlock content = (ComposableBlock) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemComposables.item(scopeItem, itemStyle, content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                Modifier modifier = (Modifier) obj6;
                Shape shape = (Shape) obj5;
                ComposableBlock content = (ComposableBlock) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                CollectionUtils.container(modifier, shape, content, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 6: {
                DownloadTask2 task = (DownloadTask2) obj6;
                Function0 onConfirm = (Function0) obj5;
                Function0 onDismiss = (Function0) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                BaseViewModel.dialog(task, onConfirm, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            case 7: {
                FirmwareViewModel firmwareViewModel = (FirmwareViewModel) obj6;
                Modifier modifier = (Modifier) obj5;
                String text = (String) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                OffsetUpdater.firmwareSection(firmwareViewModel, modifier, text, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            case 8: {
                // Builds a row holding a close icon button, tinted from focusState's value, and a
                // spacer 16 units tall; onClose is the button's click action.
                ScrollHost scrollHost = (ScrollHost) obj6;
                Function0 onClose = (Function0) obj5;
                State focusState = (State) obj4;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    RowMeasurePolicy rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap policy = composer.currentCompositionLocalMap();
                    // EmptyModifier serves both as the row's modifier and as the base of the
                    // spacer's height modifier.
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier materialized = StringUtils3.materialize(composer, emptyModifier);
                    NodeCompanion.INSTANCE.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composerKey);
                    } else {
                        composer.useNode();
                    }
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, rowPolicy);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, policy);
                    Integer hash = hashCode;
                    ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, hash);
                    ComposeBinder.applyKeyHash(composer);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, materialized);
                    OneDimensionTopBar.iconButton(R.drawable.ic_top_close, "关闭搜索", scrollHost, OneDimensionTopBar.iconTint(focusState), false, 0.0f, false, false, onClose, composer, 918577200, 96);
                    MathUtils.spacer(composer, SizeModifiers.height(emptyModifier, 16.0f));
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                String label = (String) obj6;
                String value = (String) obj5;
                Modifier modifier = (Modifier) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FusionComposeUtils.infoRow(label, value, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            }
            case 10: {
                // Scroll step: consumed is a running total shared across calls, so each call
                // dispatches only the part of f not consumed yet.
                Ref.FloatRef consumed = (Ref.FloatRef) obj6;
                ScrollLogic logic = (ScrollLogic) obj5;
                SeriesDecay scope = (SeriesDecay) obj4;
                // In this variant both arguments are Floats; the second is only unboxed.
                float f = (Float) obj;
                ((Float) obj2).getClass();
                // Example with no reversal: f = 30 and consumed 10 dispatch 20; if all 20 are
                // used, consumed becomes 30 and a repeat call with 30 dispatches 0.
                long pos = logic.toOffset(logic.reverseIfNeeded(f - consumed.element));
                ScrollLogic decay = scope.logic;
                // The dispatch goes through the scope's own logic and scrollScope with argument 1,
                // and the result is converted back to a float and reversed the same way as the
                // input before it is added to the total.
                float cmp = logic.reverseIfNeeded(logic.toFloat(decay.dispatchScroll(decay.scrollScope, pos, 1)));
                consumed.element += cmp;
                return unit;
            }
            case 11: {
                Function0 content = (Function0) obj6;
                Function0 horizontalArrangement = (Function0) obj5;
                SheetState verticalAlignment = (SheetState) obj4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeBinder.layout(content, horizontalArrangement, verticalAlignment, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                // Runs two launched effects keyed on the holder's animation state, then shows the
                // content for that same state.
                ViewHolder2 animStateHolder = (ViewHolder2) obj6;
                StateContent stateContent = (StateContent) obj5;
                ComposableBlock content = (ComposableBlock) obj4;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Item1 animationState = animStateHolder.state;
                    // Each effect is rebuilt only when animStateHolder changed or nothing is
                    // stored yet; the two changed/rememberedValue pairs run in the same order on
                    // every pass, so each effect keeps its own stored value.
                    boolean changed = composer.changed(animStateHolder);
                    Object firstEffect = composer.rememberedValue();
                    if (changed || firstEffect == sentinels) {
                        // The two effects differ only in the byte passed to SuspendStep2, 0 here
                        // and 1 below.
                        firstEffect = new SuspendStep2(animStateHolder, null, (byte) 0);
                        composer.updateRememberedValue(firstEffect);
                    }
                    UiUtils.launchedEffect((Function2) firstEffect, composer, animationState);
                    boolean changedAgain = composer.changed(animStateHolder);
                    Object secondEffect = composer.rememberedValue();
                    if (changedAgain || secondEffect == sentinels) {
                        secondEffect = new SuspendStep2(animStateHolder, null, (byte) 1);
                        composer.updateRememberedValue(secondEffect);
                    }
                    UiUtils.launchedEffect((Function2) secondEffect, composer, animationState);
                    // show receives the same animationState that both effects were keyed on.
                    stateContent.show(animationState, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
