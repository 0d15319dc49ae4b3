package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

/**
 * TextFieldSelectionManager: the selection of a text field with copy, cut, paste and select all,
 * the selection handles and the floating toolbar. current()/currentValue() is the field's value;
 * listener receives new values; composition keeps the last value the manager published.
 */
public final class LongSource {
    /** Hands a new value to the field's owner. */
    public interface ValueListener {
        void onChanged(EditorValue value);
    }

    public QueryFactory callback;
    /** Whether the clipboard holds text (a state holding a Boolean). */
    public final StateCell canPaste = StateFactory.mutableStateOf(Boolean.FALSE);
    public ClipboardManager clipboard;
    public EditorValue composition = new EditorValue("", 0L, 2);
    public boolean enabled = true;
    public boolean editable = true;
    public ValueListener listener;
    public TextRange selection;
    public EditorValue value = new EditorValue("", 0L, 2);
    private HandleState handleState = HandleState.None;
    private boolean toolbarShown;
    private boolean selectionActive;
    private Object frozen;

    public EditorValue current() {
        return value;
    }

    public EditorValue currentValue() {
        return value;
    }

    public boolean isEditable() {
        return editable;
    }

    public HandleState getHandleState() {
        return handleState;
    }

    public void setHandleState(HandleState state) {
        this.handleState = state;
    }

    public void setToolbarShown(boolean shown) {
        this.toolbarShown = shown;
    }

    public void setSelectionActive(boolean active) {
        this.selectionActive = active;
        if (active) {
            handleState = HandleState.Selection;
        }
    }

    /** Ends selection mode: hides the toolbar and the handles (the argument is the position kept, or null). */
    public void freeze(Object position) {
        this.frozen = position;
        toolbarShown = false;
        handleState = HandleState.None;
    }

    /** A tap while the selection shows: collapses the selection where it is and shows the cursor. */
    public void handleTap(PointerPosition position) {
        int end = TextRange.getEnd(value.selection);
        publish(slice(value.annotatedString, TextRange.pack(end, end)));
        handleState = HandleState.Cursor;
        toolbarShown = false;
    }

    /** Updates the toolbar after a change: shown when asked and the field is enabled. */
    public void updateState(boolean showToolbar) {
        toolbarShown = showToolbar && enabled;
        canPaste.setValue(clipboard != null && clipboard.hasPrimaryClip());
    }

    /** The handle position as a packed offset (the selection end in the stand-in). */
    public long read(boolean isStartHandle) {
        return isStartHandle ? TextRange.getStart(value.selection) : TextRange.getEnd(value.selection);
    }

    /** Copies the selected text to the clipboard (and collapses the selection when cancelSelection). */
    public void copy(boolean cancelSelection) {
        if (TextRange.isCollapsed(value.selection) || clipboard == null) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", selectedText()));
        if (cancelSelection) {
            int end = TextRange.getMax(value.selection);
            publish(slice(value.annotatedString, TextRange.pack(end, end)));
        }
    }

    /** Replaces the selection with the clipboard's text. */
    public void paste() {
        if (clipboard == null || !clipboard.hasPrimaryClip() || !editable) {
            return;
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        publish(new TextSegment(clip.getItemAt(0).getText().toString(), 1).applyTo(value));
    }

    /** Copies the selected text to the clipboard and removes it. */
    public void cut() {
        if (TextRange.isCollapsed(value.selection) || clipboard == null || !editable) {
            return;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", selectedText()));
        publish(new TextSegment("", 1).applyTo(value));
    }

    private String selectedText() {
        return value.annotatedString.string.substring(TextRange.getMin(value.selection), TextRange.getMax(value.selection));
    }

    private void publish(EditorValue newValue) {
        value = newValue;
        composition = newValue;
        if (listener != null) {
            listener.onChanged(newValue);
        }
    }

    /** slice under the name createValue. */
    public static EditorValue createValue(AnnotatedText text, long selection) {
        return slice(text, selection);
    }

    /** createTextFieldValue: the text with this selection. */
    public static EditorValue slice(AnnotatedText text, long selection) {
        return new EditorValue(text, selection, null);
    }

    /** Hands a new value to the field (as publish: kept as the current value and given to the listener). */
    public void onValueChange(EditorValue newValue) {
        publish(newValue);
    }
}
