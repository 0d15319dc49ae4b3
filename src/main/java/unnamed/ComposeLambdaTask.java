/*
 * Composable body lambda that, depending on kind, renders a brand-specific section, the bulk
 * action buttons of a download list, a call to ColorUtils2.render, or a clickable box layout node.
 * Each constructor fixes kind and stores its arguments in the shared Object fields, and invoke
 * casts them back to that constructor's types, so a field's meaning depends on kind. Callers pass
 * the Composer and a boxed change mask. Kinds 0, 1 and 3 skip their body when the mask and
 * composer allow it, while kind 2 renders on every call. Kind 0 returns null for an unrecognised
 * brand instead of the Unit result.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;

public final class ComposeLambdaTask implements Function2 {
    public final byte kind;
    /**
     * Untyped constructor arguments whose type depends on kind; for example fifth is a
     * ValueHolder2 for kinds 0 and 3, a Modifier for kind 2 and a Function1 for kind 1.
     */
    public final Object first;
    public final Object second;
    public final Function third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 2 takes a brand, a source launcher, an update handler, a screen label and a modifier,
     * all forwarded to ColorUtils2.render by invoke.
     */
    public ComposeLambdaTask(Brand first, SourceRequestLauncher second, Function1 third, String fourth, Modifier fifth, int flags) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 3 assigns by field name rather than by position: the visibility signal goes to fifth
     * and the item content factory to second, which is the layout the default branch casts back.
     */
    public ComposeLambdaTask(Modifier first, ValueHolder2 fifth, ContentLambda third, ComposeSlot fourth, QueryFactory second) {
        this.kind = 3;
        this.first = first;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Kind 1 puts the task list in fourth and the three handlers in third, first and fifth,
     * matching the casts in that branch.
     */
    public ComposeLambdaTask(List fourth, Function1 third, QueryFactory second, Function1 first, Function1 fifth) {
        this.kind = 1;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.first = first;
        this.fifth = fifth;
    }

    public ComposeLambdaTask(Brand first, Function1 third, QueryFactory second, List fourth, ValueHolder2 fifth) {
        this.kind = 0;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public Object invoke(Object composer, Object changedObj) {
        switch (this.kind) {
            case 0:
                Brand brand = (Brand) this.first;
                Function1 onSelect = (Function1) this.third;
                QueryFactory itemRenderer = (QueryFactory) this.second;
                List data = (List) this.fourth;
                ValueHolder2 titleState = (ValueHolder2) this.fifth;
                Composer composer1 = (Composer) composer;
                int changed = (Integer) changedObj;
                // The body runs only when shouldExecute allows it. It receives the lowest mask bit
                // and whether the low two bits differ from 2, so a mask of 2 passes 0 and false; a
                // false result skips to the end of this group.
                if (!composer1.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer1.skipToGroupEnd();
                } else {
                    // Ordinal 0 renders one titled section and ordinal 1 a filterable list over
                    // data, each reading the title from titleState at composition time. Each
                    // branch opens its own group key so switching brands keeps their slots apart.
                    int ordinal = brand.ordinal();
                    if (ordinal == 0) {
                        composer1.startGroup(1231389401);
                        String title = (String) titleState.getValue();
                        UpdateUtils.renderSection(title, onSelect, itemRenderer, false, false, null, false, false, null, true, null, 0.0f, composer1, 805306368, 1528);
                        composer1.endGroup(false);
                    } else if (ordinal == 1) {
                        composer1.startGroup(1231400892);
                        String title1 = (String) titleState.getValue();
                        FusionComposeUtils.drawFilterList(data, title1, onSelect, itemRenderer, false, false, null, false, false, null, true, null, 0.0f, composer1, 0, 390, 3056);
                        composer1.endGroup(false);
                    } else {
                        // Any other ordinal opens and closes an empty group, logs, and returns
                        // null rather than the Unit result.
                        composer1.startGroup(1231388320);
                        composer1.endGroup(false);
                        Logger2.logError();
                        return null;
                    }
                }
                return UnitResult.INSTANCE;
            case 1:
                List items = (List) this.fourth;
                Function1 toggleHandler = (Function1) this.third;
                QueryFactory listContent = (QueryFactory) this.second;
                Function1 clickHandler = (Function1) this.first;
                Function1 selectHandler = (Function1) this.fifth;
                Composer composer2 = (Composer) composer;
                int mask = (Integer) changedObj;
                if (!composer2.shouldExecute(mask & 1, (mask & 3) != 2)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Scans items in order and stops at the first task whose status is in
                    // activeStatuses; an empty list leaves anyDownloading false.
                    boolean anyDownloading = false;
                    if (!items.isEmpty()) {
                        Iterator<DownloadTask2> it = items.iterator();
                        while (true) {
                            if (!it.hasNext()) break;
                            DownloadTask2 checkItem = it.next();
                            if (DownloadScreenKt.activeStatuses.contains(checkItem.status)) {
                                anyDownloading = true;
                                break;
                            }
                        }
                    }
                    // The clear-all button is offered only while nothing is active
                    if (!anyDownloading) {
                        composer2.startGroup(1084164768);
                        // The remembered handler is rebuilt when either captured input changed or
                        // its slot is still empty; otherwise the one stored on an earlier pass is
                        // reused. Remembered slots are matched by position, so this read must keep
                        // its place inside the group.
                        boolean needsRecompose = composer2.changed(toggleHandler) | composer2.changed(listContent);
                        Object savedHandler = composer2.rememberedValue();
                        if (needsRecompose || savedHandler == Sentinels.EMPTY) {
                            savedHandler = new ToggleHandler(toggleHandler, listContent, (byte) 21);
                            composer2.updateRememberedValue(savedHandler);
                        }
                        QueryFactory wrappedHandler = (QueryFactory) savedHandler;
                        // Takes primary as the clear button's background and onPrimary as its text
                        // colour from the app colour local.
                        ColorScheme currentColors = (ColorScheme) composer2.consume(AppColorLocals.LocalAppColors);
                        long primaryColor = currentColors.primary;
                        ColorScheme currentColors2 = (ColorScheme) composer2.consume(AppColorLocals.LocalAppColors);
                        long onPrimaryColor = currentColors2.onPrimary;
                        DownloadScreenKt.LinearProgress("全部清空", wrappedHandler, primaryColor, onPrimaryColor, composer2, 6);
                        composer2.endGroup(false);
                    } else {
                        // An empty group with its own key stands in for the clear button while
                        // tasks are active, so the group structure differs by key rather than by
                        // shape.
                        composer2.startGroup(1084621243);
                        composer2.endGroup(false);
                    }
                    // The label switches between the pause-all and start-all texts. The handler's
                    // key covers every value SelectionHandler captures, including the items
                    // instance and the active flag, so a new list or a state change replaces it.
                    String buttonLabel = anyDownloading ? "全部暂停" : "全部开始";
                    boolean clearKey = composer2.changed(toggleHandler) | composer2.changedInstance(items) | composer2.changed(anyDownloading) | composer2.changed(clickHandler) | composer2.changed(selectHandler);
                    Object cachedHandler = composer2.rememberedValue();
                    if (clearKey || cachedHandler == Sentinels.EMPTY) {
                        cachedHandler = new SelectionHandler(toggleHandler, items, anyDownloading, clickHandler, selectHandler);
                        composer2.updateRememberedValue(cachedHandler);
                    }
                    QueryFactory clickAction = (QueryFactory) cachedHandler;
                    // Active tasks draw the button with primary background and onPrimary text,
                    // otherwise surface background and background-coloured text. Each colour read
                    // sits in a separately keyed group per branch.
                    long bgColor;
                    if (anyDownloading) {
                        composer2.startGroup(1085355323);
                        ColorScheme c1 = (ColorScheme) composer2.consume(AppColorLocals.LocalAppColors);
                        bgColor = c1.primary;
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(1085456569);
                        ColorScheme c2 = (ColorScheme) composer2.consume(AppColorLocals.LocalAppColors);
                        bgColor = c2.surface;
                        composer2.endGroup(false);
                    }
                    long textColor;
                    if (anyDownloading) {
                        composer2.startGroup(1085613956);
                        ColorScheme c3 = (ColorScheme) composer2.consume(AppColorLocals.LocalAppColors);
                        textColor = c3.onPrimary;
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(1085706274);
                        ColorScheme c4 = (ColorScheme) composer2.consume(AppColorLocals.LocalAppColors);
                        textColor = c4.background;
                        composer2.endGroup(false);
                    }
                    DownloadScreenKt.LinearProgress(buttonLabel, clickAction, bgColor, textColor, composer2, 0);
                }
                return UnitResult.INSTANCE;
            case 2:
                Brand brandRenderer = (Brand) this.first;
                SourceRequestLauncher sourceLauncher = (SourceRequestLauncher) this.second;
                Function1 updateHandler = (Function1) this.third;
                String screenLabel = (String) this.fourth;
                Modifier staticModifier = (Modifier) this.fifth;
                Composer composer3 = (Composer) composer;
                ((Integer) changedObj).getClass();
                // The change mask is only unboxed, which throws on null; its bits are not
                // consulted, and render receives fixed flags from updateChangedFlags.
                ColorUtils2.render(brandRenderer, sourceLauncher, updateHandler, screenLabel, staticModifier, composer3, RecomposeScopeImplKt.updateChangedFlags(65));
                return UnitResult.INSTANCE;
            default:
                Modifier baseModifier = (Modifier) this.first;
                ValueHolder2 visibilitySignal = (ValueHolder2) this.fifth;
                ContentLambda rowContent = (ContentLambda) this.third;
                ComposeSlot childItems = (ComposeSlot) this.fourth;
                QueryFactory itemContentFactory = (QueryFactory) this.second;
                Composer itemComposer = (Composer) composer;
                int itemChanged = (Integer) changedObj;
                if (!itemComposer.shouldExecute(itemChanged & 1, (itemChanged & 3) != 2)) {
                    itemComposer.skipToGroupEnd();
                } else {
                    // The click handler is remembered without keys, so it is created once per slot
                    // and keeps the visibilitySignal captured on first composition.
                    Object existingClickhandler = itemComposer.rememberedValue();
                    if (existingClickhandler == Sentinels.EMPTY) {
                        existingClickhandler = new StateSupplier(visibilitySignal, (byte) 8);
                        itemComposer.updateRememberedValue(existingClickhandler);
                    }
                    Modifier interactiveModifier = UpdateUiKt.withOnClick(baseModifier, (Function1) existingClickhandler);
                    BoxMeasurePolicy rowIcon = BoxMeasurePolicy.of(Alignment.Center, true);
                    // The node's key hash is the int hash of the composer's compound key; it is
                    // written to the node along with the current locals and the materialized
                    // modifier.
                    int itemId = Long.hashCode(itemComposer.compoundKeyHash);
                    CompositionLocalMap localValues = itemComposer.currentCompositionLocalMap();
                    Modifier collapsible = StringUtils3.applyModifier(itemComposer, interactiveModifier);
                    // A node is created while the composer is inserting and reused otherwise; it
                    // must exist before the setters below write the measure policy, locals, key
                    // hash and modifier into it.
                    itemComposer.startReusableNode();
                    if (itemComposer.inserting) {
                        itemComposer.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        itemComposer.useNode();
                    }
                    ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, itemComposer, rowIcon);
                    ComposeBinder.set(UiNodeDefaults.SET_LOCALS, itemComposer, localValues);
                    Integer rowId = itemId;
                    ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, itemComposer, rowId);
                    ComposeBinder.applyKeyHash(itemComposer);
                    ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, itemComposer, collapsible);
                    // Row content and child items compose inside the node, and endGroup(true)
                    // closes the node opened by startReusableNode.
                    rowContent.invoke(itemComposer, 0);
                    childItems.render(itemContentFactory, itemComposer, 6);
                    itemComposer.endGroup(true);
                }
                return UnitResult.INSTANCE;
        }
    }
}
