// Content of the floating bottom bar (inside its BoxWithConstraints): one item per visible tab, spread over the
// bar's width. An item's selection follows the indicator position, the pressed item grows while the others
// squeeze, and a click selects the item's tab. renderItems is shared with the landscape navigation rail.
package unnamed;

import java.util.List;

import android.graphics.Paint;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each composition of g reads the indicator position and the pressed index once, then hands them
 * to renderItems as plain values.
 */
public final class BottomBarLambda implements h81 {
    public final Animatable scaleX;
    public final Animatable scaleY;
    public final Animatable highlight;
    public final long accentColor;
    public final Paint paint;
    public final int tabCount;
    public final DensityScope density;
    public final CoroutineScope scope;
    public final ContentStyle pager;
    public final s71 onTabSelected;
    public final StateCell pressed;
    public final List tabs;
    public final Animatable indicatorOffset;
    public final IntStateHolder pressedIndex;
    public final StateCell railDragging;
    public final StateCell dragOffset;
    public final FloatValueHolder dragStart;
    public final SpringSpecFactory pressSpring;
    public final SpringSpecFactory moveSpring;
    public final SpringSpecFactory releaseSpring;

    public BottomBarLambda(Animatable scaleX, Animatable scaleY, Animatable highlight, long accentColor, Paint paint,
            int tabCount, DensityScope density, CoroutineScope scope, ContentStyle pager, s71 onTabSelected,
            StateCell pressed, List tabs, Animatable indicatorOffset, IntStateHolder pressedIndex, StateCell railDragging,
            StateCell dragOffset, FloatValueHolder dragStart, SpringSpecFactory pressSpring, SpringSpecFactory moveSpring,
            SpringSpecFactory releaseSpring) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.highlight = highlight;
        this.accentColor = accentColor;
        this.paint = paint;
        this.tabCount = tabCount;
        this.density = density;
        this.scope = scope;
        this.pager = pager;
        this.onTabSelected = onTabSelected;
        this.pressed = pressed;
        this.tabs = tabs;
        this.indicatorOffset = indicatorOffset;
        this.pressedIndex = pressedIndex;
        this.railDragging = railDragging;
        this.dragOffset = dragOffset;
        this.dragStart = dragStart;
        this.pressSpring = pressSpring;
        this.moveSpring = moveSpring;
        this.releaseSpring = releaseSpring;
    }

    @Override
    public Object g(Object constraintsScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The second argument is false only when changed & 0x13 equals 0x12. For example, changed
        // = 0x12 passes false and lets the composer skip, while changed = 0x02 passes true.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 0x12)) {
            // A fractional tab position; for example, 1.5 lies midway between tabs 1 and 2.
            float position = ((Number) indicatorOffset.getValue()).floatValue();
            int pressedItem = pressedIndex.getIntValue();
            UiKit.row(composer, SizeModifiers.FILL_SIZE, 0.0F,
                    c -> renderItems(c, tabs, position, pressedItem, onTabSelected));
        } else {
            // On a skip, the content emitted by the last run is kept.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The tab items: icon and label of each tab (HomeComponents.BottomBarItem), each taking an equal share and
     * clickable to select its index.
     */
    public static void renderItems(Composer composer, List tabs, float position, int pressedItem, s71 onTabSelected) {
        for (int index = 0; index < tabs.size(); index++) {
            NavTab tab = (NavTab) tabs.get(index);
            // The group is keyed by the tab object, so an item's composition state follows its tab
            // if the list is reordered.
            composer.startMovableGroup(0x5bb0_0001, tab);
            // Worked example at position 1.3: index 1 gives 1 - 0.3 = 0.7, index 2 gives 0.3, and
            // index 0 gives 1 - 1.3, which is clamped to 0. Only tabs less than one position away
            // get a nonzero value.
            float selection = Math.max(0.0F, 1.0F - Math.abs(position - index));
            // Math.round rounds half up, so position 1.3 makes tab 1 active, while exactly 1.5
            // makes tab 2 active.
            boolean active = Math.round(position) == index;
            boolean expanded = pressedItem == index;
            // A negative pressedItem such as -1 leaves every item unsqueezed. During a press,
            // every item except the pressed one is squeezed.
            boolean squeezed = pressedItem >= 0 && pressedItem != index;
            // The index is copied into an effectively final local so that each click lambda
            // captures its own item's index.
            int selected = index;
            // The click element uses the tab label as its click label. The click passes the
            // captured index to onTabSelected and returns that call's result.
            Modifier item = ColumnScope.INSTANCE.weight(EmptyModifier.INSTANCE, 1.0F, true)
                    .then(new ClickableElement(true, null, null, tab.label,
                            (kotlin.jvm.functions.Function0<Object>) () -> onTabSelected.l(selected)));
            HomeComponents.BottomBarItem(tab.icon, tab.label, selection, active, expanded, squeezed, item, composer, 0, 0);
            // Closes the group opened for this tab; every start must be matched before the next
            // tab opens its own group.
            composer.endMovableGroup();
        }
    }
}
