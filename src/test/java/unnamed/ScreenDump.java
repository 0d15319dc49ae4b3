package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Compose stand-in screen protocol: lists what a composed screen shows (the texts of its nodes and the actions its
 * clickable or toggleable elements offer) and performs an action by the text shown on it. Nodes are walked
 * depth-first from the root of the ComposeHostView; each node's screenElements() are read for ScreenText and
 * ScreenAction elements.
 */
public final class ScreenDump {
    private ScreenDump() {
    }

    /** The root node of the first ComposeHostView in the activity's window, or null. */
    public static ComposeNode rootOf(Activity activity) {
        return rootOf(activity.getWindow().getDecorView());
    }

    /** The root node of the first ComposeHostView in the view tree, or null. */
    public static ComposeNode rootOf(View view) {
        if (view instanceof ComposeHostView) {
            return ((ComposeHostView) view).getRootNode();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ComposeNode root = rootOf(group.getChildAt(i));
                if (root != null) {
                    return root;
                }
            }
        }
        return null;
    }

    /** One line per text and per action, indented by node depth. */
    public static String describe(ComposeNode root) {
        StringBuilder out = new StringBuilder();
        describe(root, 0, out);
        return out.toString();
    }

    private static void describe(ComposeNode node, int depth, StringBuilder out) {
        for (Object element : node.screenElements()) {
            if (element instanceof ScreenText) {
                String text = ((ScreenText) element).getScreenText();
                if (text != null && !text.isEmpty()) {
                    indent(out, depth).append(text).append('\n');
                }
            }
            if (element instanceof ScreenAction) {
                ScreenAction action = (ScreenAction) element;
                indent(out, depth).append(describeAction(action, node)).append('\n');
            }
        }
        for (ComposeNode child : node.childNodes) {
            describe(child, depth + 1, out);
        }
    }

    private static String describeAction(ScreenAction action, ComposeNode node) {
        Boolean checked = action.getCheckedState();
        String kind = checked == null ? "[button" : "[toggle " + (checked ? "on" : "off");
        String label = action.getActionLabel();
        String texts = String.join(" / ", texts(node));
        return kind + (action.isActionEnabled() ? "" : ", disabled") + "] "
                + (label != null ? label + ": " : "") + texts;
    }

    private static StringBuilder indent(StringBuilder out, int depth) {
        for (int i = 0; i < depth; i++) {
            out.append("  ");
        }
        return out;
    }

    /** All texts shown in the node's subtree, in order. */
    public static List<String> texts(ComposeNode root) {
        List<String> out = new ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    private static void collectTexts(ComposeNode node, List<String> out) {
        for (Object element : node.screenElements()) {
            if (element instanceof ScreenText) {
                String text = ((ScreenText) element).getScreenText();
                if (text != null && !text.isEmpty()) {
                    out.add(text);
                }
            }
        }
        for (ComposeNode child : node.childNodes) {
            collectTexts(child, out);
        }
    }

    /** All actions in the subtree with the node that carries each, in order. */
    public static List<Object[]> actions(ComposeNode root) {
        List<Object[]> out = new ArrayList<>();
        collectActions(root, out);
        return out;
    }

    private static void collectActions(ComposeNode node, List<Object[]> out) {
        for (Object element : node.screenElements()) {
            if (element instanceof ScreenAction) {
                out.add(new Object[] {element, node});
            }
        }
        for (ComposeNode child : node.childNodes) {
            collectActions(child, out);
        }
    }

    /**
     * Performs the innermost enabled action whose node subtree shows the text (an exact match first, else a
     * containing one, else an action label match). Returns false when none shows it.
     */
    public static boolean click(ComposeNode root, String text) {
        ScreenAction found = find(root, text, true);
        if (found == null) {
            found = find(root, text, false);
        }
        if (found == null) {
            return false;
        }
        found.performAction();
        return true;
    }

    private static ScreenAction find(ComposeNode root, String text, boolean exact) {
        ScreenAction best = null;
        int bestSize = Integer.MAX_VALUE;
        for (Object[] entry : actions(root)) {
            ScreenAction action = (ScreenAction) entry[0];
            ComposeNode node = (ComposeNode) entry[1];
            if (!action.isActionEnabled()) {
                continue;
            }
            List<String> shown = texts(node);
            boolean matches = false;
            for (String s : shown) {
                matches |= exact ? s.equals(text) : s.contains(text);
            }
            String label = action.getActionLabel();
            matches |= label != null && (exact ? label.equals(text) : label.contains(text));
            if (matches && shown.size() < bestSize) {
                best = action;
                bestSize = shown.size();
            }
        }
        return best;
    }
}
