// Content of the landscape navigation rail (inside its BoxWithConstraints): the visible tabs stacked in a column on
// the rail's glass surface; a click selects the item's tab, and the selection follows the rail's offset.
package unnamed;

import java.util.List;

import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;

public final class NavigationRailContent implements h81 {
    public final int tabCount;
    public final State scaleX;
    public final State scaleY;
    public final State translationY;
    public final Shape railShape;
    public final boolean darkTheme;
    public final ScrollHost scrollHost;
    public final StateCell railSize;
    public final DensityScope density;
    public final s71 onDragStateChange;
    public final Object pagerState;
    public final CoroutineScope scope;
    public final s71 onTabSelected;
    public final List tabs;
    public final float selectedOffset;
    public final IntStateHolder targetIndex;
    public final StateCell dragging;
    public final StateCell pressed;
    public final StateCell dragOffset;

    public NavigationRailContent(int tabCount, State scaleX, State scaleY, State translationY, Shape railShape,
            boolean darkTheme, ScrollHost scrollHost, StateCell railSize, DensityScope density, s71 onDragStateChange,
            Object pagerState, CoroutineScope scope, s71 onTabSelected, List tabs, float selectedOffset,
            IntStateHolder targetIndex, StateCell dragging, StateCell pressed, StateCell dragOffset) {
        this.tabCount = tabCount;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationY = translationY;
        this.railShape = railShape;
        this.darkTheme = darkTheme;
        this.scrollHost = scrollHost;
        this.railSize = railSize;
        this.density = density;
        this.onDragStateChange = onDragStateChange;
        this.pagerState = pagerState;
        this.scope = scope;
        this.onTabSelected = onTabSelected;
        this.tabs = tabs;
        this.selectedOffset = selectedOffset;
        this.targetIndex = targetIndex;
        this.dragging = dragging;
        this.pressed = pressed;
        this.dragOffset = dragOffset;
    }

    @Override
    public Object g(Object constraintsScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless Compose may skip it: the second argument is false only when the
        // 0x13 bits of changed equal 0x12, so changed 0x12 lets the composer skip, while changed
        // 0x13 or 0x02 forces a run.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 0x12)) {
            // The rail surface is a 64 dp-wide modifier chain ending in a glass background drawn
            // over scrollHost in railShape; the numeric arguments are passed to glassBackground as
            // they stand.
            Modifier surface = GlassSurface.glassBackground(SizeModifiers.width(EmptyModifier.INSTANCE, 64.0F), scrollHost,
                    railShape, 14.0F, 0.16F, 0.0F, composer, 0, 0);
            // The target tab index is read once during this composition and captured by value, so
            // every item in this pass compares against the same number; if targetIndex is 2 here,
            // all items are rendered with 2 as the target even if the state changes mid-pass.
            int target = targetIndex.getIntValue();
            // Items sit in a column spaced 8 dp apart, and renderItems draws the tabs list with
            // the selected offset, the captured target and the selection callback, which is what a
            // tab click calls.
            UiKit.column(composer, surface, 8.0F,
                    c -> BottomBarLambda.renderItems(c, tabs, selectedOffset, target, onTabSelected));
        } else {
            // When skipped, the composer jumps over this group and keeps the content composed last
            // time, so nothing here is re-read.
            composer.skipToGroupEnd();
        }
        // The content lambda has no result of its own, so it returns Unit.
        return kotlin.Unit.INSTANCE;
    }
}
