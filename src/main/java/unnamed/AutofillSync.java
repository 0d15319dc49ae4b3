/*
 * Relays semantics changes of a layout node to every autofill listener. notifySemanticsChanged
 * compares the old configuration it is given with the node's current one from x(), checking
 * content type, editable text, toggle state, content data and focus. When a property appears or
 * vanishes it calls w on the listener's pw1 with true or false, and when a value changes it calls
 * notifyValueChanged on t(). Focus changes add or remove the node id in the listener's m set.
 * createRootNode builds a new SemanticsNode from the stored outer and root nodes on each call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.autofill.AutofillValue;

public final class AutofillSync {
    public final hv1 rootNode;
    public final TagNode outerNode;
    public final wo1 nodes;
    /**
     * Listeners are read back as AutofillHelper from the backing array b, and only the first c
     * slots count as filled.
     */
    public final bb2 listeners = new bb2(2);

    public AutofillSync(hv1 rootNode, TagNode outerNode, oa2 nodes) {
        this.rootNode = rootNode;
        this.outerNode = outerNode;
        this.nodes = nodes;
    }

    public final SemanticsNode createRootNode() {
        return new SemanticsNode(this.outerNode, false, this.rootNode, new h93());
    }

    // Tells every listener how the node's autofill-related properties differ between the old and the current configuration.
    public final void notifySemanticsChanged(hv1 layoutNode, h93 oldConfig) {
        bb2 listenerList = this.listeners;
        // The count is read once, so the loop covers the listeners present when the call starts.
        int count = listenerList.c;
        for (int index = 0; index < count; index++) {
            AutofillHelper listener = (AutofillHelper) ((Object[]) listenerList.b)[index];
            // The current configuration is read again for each listener. Either configuration may
            // be null, and every lookup on a null configuration below yields null.
            h93 newConfig = layoutNode.x();
            int nodeId = layoutNode.g;
            pw1 platformAutofill = listener.f;
            i3 view = listener.h;
            c4 newType = null;
            c4 oldType = oldConfig != null ? (c4) oldConfig.f.h(SemanticKeys.CONTENT_TYPE) : null;
            if (newConfig != null) {
                newType = (c4) newConfig.f.h(SemanticKeys.CONTENT_TYPE);
            }
            // When the new type is ms0.$e_, the node gets only the transition call w(false) and
            // the focus check, and the text, toggle and data comparisons are skipped. For example,
            // old type null and new type $e_ give a single w(false).
            if (kotlin.jvm.internal.Intrinsics.areEqual(newType, ms0.$e_)) {
                if (!kotlin.jvm.internal.Intrinsics.areEqual(oldType, ms0.$e_)) {
                    platformAutofill.w(view, nodeId, false);
                }
            } else {
                // Leaving ms0.$e_ for any other type reports w(true) before the value comparisons
                // run.
                if (kotlin.jvm.internal.Intrinsics.areEqual(oldType, ms0.$e_) && !kotlin.jvm.internal.Intrinsics.areEqual(newType, ms0.$e_)) {
                    platformAutofill.w(view, nodeId, true);
                }
                AnnotatedText text = null;
                String oldText = (oldConfig == null || (text = (AnnotatedText) oldConfig.f.h(SemanticKeys.EDITABLE_TEXT)) == null) ? null : text.string;
                String newText = (newConfig == null || (text = (AnnotatedText) newConfig.f.h(SemanticKeys.EDITABLE_TEXT)) == null) ? null : text.string;
                // The strings are compared by reference, so a different String instance with the
                // same characters still counts as changed. When both strings are non-null, a value
                // is pushed only for type ms0.$f_.
                boolean textChanged = oldText != newText;
                if (textChanged) {
                    if (oldText == null) {
                        platformAutofill.w(view, nodeId, true);
                    } else if (newText == null) {
                        platformAutofill.w(view, nodeId, false);
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(newType, ms0.$f_)) {
                        platformAutofill.t().notifyValueChanged(view, nodeId, AutofillValue.forText(ax2.V(newText)));
                    }
                }
                CheckState oldToggle = oldConfig != null ? (CheckState) oldConfig.f.h(SemanticKeys.TOGGLEABLE_STATE) : null;
                CheckState newToggle = newConfig != null ? (CheckState) newConfig.f.h(SemanticKeys.TOGGLEABLE_STATE) : null;
                if (oldToggle != newToggle) {
                    if (oldToggle == null) {
                        platformAutofill.w(view, nodeId, true);
                    } else if (newToggle == null) {
                        platformAutofill.w(view, nodeId, false);
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(newType, ms0.c3d4)) {
                        Boolean bool = null;
                        // Ordinal 0 maps to true and ordinal 1 to false. Any other ordinal sends
                        // no value.
                        int ordinal = newToggle.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                bool = Boolean.FALSE;
                            }
                        } else {
                            bool = Boolean.TRUE;
                        }
                        if (bool != null) {
                            platformAutofill.t().notifyValueChanged(view, nodeId, AutofillValue.forToggle(bool.booleanValue()));
                        }
                    }
                }
                w4 oldValue = oldConfig != null ? (w4) oldConfig.f.h(SemanticKeys.CONTENT_DATA_TYPE) : null;
                w4 newValue = newConfig != null ? (w4) newConfig.f.h(SemanticKeys.CONTENT_DATA_TYPE) : null;
                // Content data is compared with equals, and a changed non-null value is sent as
                // its field b whatever the content type is.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(oldValue, newValue)) {
                    if (oldValue == null) {
                        platformAutofill.w(view, nodeId, true);
                    } else if (newValue == null) {
                        platformAutofill.w(view, nodeId, false);
                    } else {
                        platformAutofill.t().notifyValueChanged(view, nodeId, newValue.b);
                    }
                }
            }
            boolean newMarked = false;
            // Focus is judged by whether the FOCUSED key is present, not by its value, and this
            // check runs for every content type, ms0.$e_ included.
            boolean oldMarked = oldConfig != null && oldConfig.f.c(SemanticKeys.FOCUSED);
            if (newConfig != null && newConfig.f.c(SemanticKeys.FOCUSED)) {
                newMarked = true;
            }
            if (oldMarked != newMarked) {
                // Gaining focus passes the node id to b on the listener's m set, and losing focus
                // passes it to g.
                if (newMarked) {
                    pa2 trackedIds = listener.m;
                    int addedId = layoutNode.g;
                    trackedIds.getClass();
                    trackedIds.b(addedId);
                } else {
                    pa2 trackedIds = listener.m;
                    int removedId = layoutNode.g;
                    trackedIds.getClass();
                    trackedIds.g(removedId);
                }
            }
        }
    }
}
