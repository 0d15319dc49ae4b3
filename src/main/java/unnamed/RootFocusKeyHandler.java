/*
 * Handles keys and layout at the root node. handleKeyEvent turns navigation keys into direction
 * numbers and asks the owner's focus controller to search that way; for next and previous moves it
 * falls back to Android's FocusFinder. measure passes the child's size through unchanged.
 * performSuspend asks the owner view to bring a rectangle on screen.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public final class RootFocusKeyHandler extends TagNode implements SuspendableRequest, FocusEventNode, KeyInputNode, MeasuringNode, TraversableKeyNode {
    public final OwnerView owner;
    public final LambdaHolder callback;

    // ==================== 构造器 ====================

    public RootFocusKeyHandler(OwnerView owner) {
        this.callback = new LambdaHolder(this, (byte) 6);
        this.owner = owner;
    }

    @Override
    public final void onFocusEvent(FocusStateValue focusState) {
    }

    @Override
    public final LayoutResult measure(LayoutScope measureScope, MeasurableItem measurable, long constraints) {
        // The child is measured with the incoming constraints and laid out at the size it picks,
        // so this node adds no size of its own.
        StyledPdfDocument size = measurable.measure(constraints);
        int width = size.width;
        int height = size.height;
        PlaceBlock resultBlock = new PlaceBlock(size, (byte) 0);
        return measureScope.layout(width, height, EmptyMaps.EMPTY, this.callback, resultBlock);
    }

    @Override
    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        int[] directionTable = FocusDirections.table;
        long key = PairUtils.keyOf(keyEvent);
        // Directions: 1 next or Tab, 2 previous or Shift+Tab, 3 left, 4 right, 5 up or page up, 6
        // down or page down, 7 centre or enter keys, 8 back or escape. Any other key gives null,
        // and the method returns false.
        FocusDirectionValue direction;
        if (KeyCodes.matches(key, KeyCodes.NAVIGATE_PREVIOUS)) {
            direction = new FocusDirectionValue(2);
        } else if (KeyCodes.matches(key, KeyCodes.NAVIGATE_NEXT)) {
            direction = new FocusDirectionValue(1);
        } else if (KeyCodes.matches(key, KeyCodes.TAB)) {
            direction = new FocusDirectionValue(keyEvent.isShiftPressed() ? 2 : 1);
        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_RIGHT)) {
            direction = new FocusDirectionValue(4);
        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_LEFT)) {
            direction = new FocusDirectionValue(3);
        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_UP) || KeyCodes.matches(key, KeyCodes.PAGE_UP)) {
            direction = new FocusDirectionValue(5);
        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_DOWN) || KeyCodes.matches(key, KeyCodes.PAGE_DOWN)) {
            direction = new FocusDirectionValue(6);
        } else if (KeyCodes.matches(key, KeyCodes.DIRECTION_CENTER) || KeyCodes.matches(key, KeyCodes.ENTER) || KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER)) {
            direction = new FocusDirectionValue(7);
        } else if (KeyCodes.matches(key, KeyCodes.BACK) || KeyCodes.matches(key, KeyCodes.ESCAPE)) {
            direction = new FocusDirectionValue(8);
        } else {
            direction = null;
        }
        
        if (direction != null) {
            int focusDirection = direction.value;
            // Only events whose type value is 2 are acted on; every other event returns false.
            if (PairUtils.typeOf(keyEvent) == 2) {
                // The owner's focus is cleared first, then the embedded view's focus rectangle is
                // read and passed to focusSearch.
                OwnerView currentOwner = this.owner;
                ((FocusController) currentOwner.getFocusOwner()).clearOwnerFocus(); 
                BoundsRect focusRect = currentOwner.getEmbeddedViewFocusRect();
                
                FocusHost focusOwner = currentOwner.getFocusOwner();
                LambdaHolder callback = new LambdaHolder(direction, (byte) 5);
                
                Boolean result = ((FocusController) focusOwner).focusSearch(focusDirection, focusRect, callback);
                // A null result counts as handled, so the key is consumed with no sound and no
                // fallback.
                if (result == null) return true;
                if (result) {
                    currentOwner.getPlayNavigationSoundEffect$ui().play(direction, keyEvent.getRepeatCount() > 0);
                    return true;
                }
                // 组件自身无法处理，尝试 View 级别跨越
                if (focusDirection == 1 || focusDirection == 2) {
                    Integer dir = FocusDirections.toViewDirection(focusDirection);
                    // If toViewDirection gives no mapping, 2 is used as the view direction.
                    int viewDirection = dir != null ? dir.intValue() : 2;
                    FocusFinder finder = FocusFinder.getInstance();
                    View rootView = currentOwner.getRootView();
                    View nextView = finder.findNextFocus((ViewGroup) rootView, currentOwner.getView(), viewDirection);
                    
                    // If FocusFinder finds no view, or finds only the owner, the result of
                    // takeFocus is returned. If it finds another view, the event is left
                    // unconsumed.
                    if (nextView == null || nextView.equals(currentOwner)) {
                        return ((FocusController) currentOwner.getFocusOwner()).takeFocus(focusDirection);
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final Object getDebugName() {
        return "androidx.compose.ui.layout.WindowInsetsRulers";
    }

    @Override
    public final Object performSuspend(LayoutCoords dv, RectSupplier ref, AbstractChildJob continuation) {
        // Shifts the supplied rectangle by the root position of the local origin, then asks the
        // owner to show it. A null rectangle requests nothing.
        long offset = dv.localToRoot(0L);
        BoundsRect localPosition = (BoundsRect) ref.get();
        BoundsRect translated = localPosition != null ? localPosition.translate(offset) : null;
        if (translated != null) {
            Rect rect = new Rect((int) translated.left, (int) translated.top, (int) translated.right, (int) translated.bottom);
            this.owner.requestRectangleOnScreen(rect, false);
        }
        return UnitResult.INSTANCE;
    }
}
