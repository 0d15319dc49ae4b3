/*
 * Wraps an Android accessibility action together with its integer id and an optional argument
 * class, and builds a fixed set of these once in the static initializer. Entries made from a plain
 * id get a new platform action built from that id, while the later entries reuse the platform's
 * own AccessibilityAction constants and fall back to a generated action when the running SDK lacks
 * them. Eight of the built entries are kept in the static fields e through l. Equality, hashing
 * and the id getter all read the wrapped platform object, and toString prefers a name from m0.d,
 * using the action's label when that name is ACTION_UNKNOWN.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * e and f keep the entries for ids 64 and 128, and g and h keep those for 4096 and 8192.
     */
    public static final AccessibilityActionCompat e;
    public static final AccessibilityActionCompat f;
    public static final AccessibilityActionCompat g;
    public static final AccessibilityActionCompat h;
    /**
     * i through l keep the scroll up, left, down and right entries, which wrap the platform
     * constants directly.
     */
    public static final AccessibilityActionCompat i;
    public static final AccessibilityActionCompat j;
    public static final AccessibilityActionCompat k;
    public static final AccessibilityActionCompat l;
    /**
     * The id as given to the constructor; for the entries built from platform constants this is
     * the matching android.R.id value.
     */
    public final int c;
    /**
     * Declared as Object, but construction stores either the given action object or a newly built
     * platform AccessibilityAction, so it is never null after any constructor.
     */
    public final Object b;
    /**
     * Class of the arguments this action takes, or null when it takes none; only some entries set
     * it, such as 256, 1024 or the scroll-to-position entry.
     */
    public final Class d;

    static {
        // This local stays null and is passed for the last entry when the extended-selection
        // action is unavailable, so the constructor then builds a generic action from the id.
        AccessibilityNodeInfo.AccessibilityAction action = null;
        new AccessibilityActionCompat(null, 1);
        new AccessibilityActionCompat(null, 2);
        new AccessibilityActionCompat(null, 4);
        new AccessibilityActionCompat(null, 8);
        new AccessibilityActionCompat(null, 16);
        new AccessibilityActionCompat(null, 32);
        e = new AccessibilityActionCompat(null, 64);
        f = new AccessibilityActionCompat(null, 128);
        // Entries with an argument class pass a null label, so the platform action generated for
        // them has no label.
        new AccessibilityActionCompat(256, q0.class);
        new AccessibilityActionCompat(512, q0.class);
        new AccessibilityActionCompat(1024, r0.class);
        new AccessibilityActionCompat(2048, r0.class);
        g = new AccessibilityActionCompat(null, 4096);
        h = new AccessibilityActionCompat(null, 8192);
        new AccessibilityActionCompat(null, 16384);
        new AccessibilityActionCompat(null, 32768);
        new AccessibilityActionCompat(null, 65536);
        new AccessibilityActionCompat(131072, v0.class);
        new AccessibilityActionCompat(null, 262144);
        new AccessibilityActionCompat(null, 524288);
        new AccessibilityActionCompat(null, 1048576);
        new AccessibilityActionCompat(2097152, w0.class);
        // From here the platform constant itself is passed, so the constructor keeps it as it is
        // instead of creating a new action for the id.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, t0.class);
        i = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        j = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        k = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        l = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, u0.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, null, s0.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER, android.R.id.accessibilityActionImeEnter, null, null, null);
        int sdkInt;
        // Below SDK 32 the action is null and the constructor builds a plain action from the
        // android.R.id value, so the entry still exists with the same id on older releases.
        new AccessibilityActionCompat((sdkInt = Build.VERSION.SDK_INT) >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 32 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 33 ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        new AccessibilityActionCompat(sdkInt >= 34 ? a0.b() : null, android.R.id.accessibilityActionScrollInDirection, null, null, null);
        int version = qo.b;
        // Extended selection needs at least platform release 36.1
        new AccessibilityActionCompat(sdkInt >= 36 && (sdkInt < 36 ? sdkInt * 100000 : PlatformApi36.SDK_INT_FULL) >= 3600001 ? PlatformApi36.ACTION_SET_EXTENDED_SELECTION : action, PlatformApi36.ID_SET_EXTENDED_SELECTION, null, null, null);
    }

    /**
     * Creates an action for an id and a label, with no platform object and no argument class.
     */
    public AccessibilityActionCompat(String label, int id) {
        this(null, id, label, null, null);
    }

    /**
     * With a null action a fresh platform AccessibilityAction is made from id and label; otherwise
     * the given object is kept and the label is not used.
     */
    public AccessibilityActionCompat(Object action, int id, CharSequence label, x0 arguments, Class argumentClass) {
        this.c = id;
        if (action == null) {
            this.b = new AccessibilityNodeInfo.AccessibilityAction(id, label);
        } else {
            this.b = action;
        }
        this.d = argumentClass;
    }

    /**
     * Creates an unlabeled action for an id whose arguments are of the given class.
     */
    public AccessibilityActionCompat(int id, Class argumentClass) {
        this(null, id, null, null, argumentClass);
    }

    /**
     * Reads the id back from the wrapped platform action rather than from c.
     */
    public final int b() {
        return ((AccessibilityNodeInfo.AccessibilityAction) this.b).getId();
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the wrapped actions are compared; the id c and the argument class d play no part,
        // so two wrappers around equal platform actions are equal.
        if (obj != null && (obj instanceof AccessibilityActionCompat)) {
            Object obj2 = ((AccessibilityActionCompat) obj).b;
            Object obj3 = this.b;
            if (obj3 == null) {
                if (obj2 != null) {
                    return false;
                }
            } else if (!obj3.equals(obj2)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same wrapped action that equals compares, which keeps the two consistent; a
        // null action hashes to 0.
        Object obj = this.b;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        CharSequence label;
        StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String name = m0.d(this.c);
        // When m0.d gives ACTION_UNKNOWN and the action has a label, the label is printed instead,
        // so a custom action labelled "Share" prints as "AccessibilityActionCompat: Share";
        // without a label the ACTION_UNKNOWN text stays.
        if (name.equals("ACTION_UNKNOWN")) {
            Object obj = this.b;
            if (((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel() != null) {
                label = ((AccessibilityNodeInfo.AccessibilityAction) obj).getLabel();
                name = label.toString();
            }
        }
        sb.append(name);
        return sb.toString();
    }
}
