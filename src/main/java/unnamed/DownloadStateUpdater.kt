/*
 * Runs one of three state updates, chosen by the type byte that the constructor fixes. Types 0 and
 * 1 behave the same on a boolean MutableState: checkModified forces it true; otherwise isSelected
 * leaves it untouched, and if neither is set it becomes false. Type 2 works on an editor: it
 * copies any non-empty selection to the system clipboard, and when isSelected is set it first
 * collapses the selection to its end and hides the handles.
 */
package unnamed

import androidx.compose.runtime.MutableState

class DownloadStateUpdater private constructor(
    private val type: Byte,
    private val target: Any,
    private val isSelected: Boolean,
    private val checkModified: Boolean
) {

    /**
     * Editor updates always use type 2, with checkModified off.
     */
    constructor(editorState: EditorContentState, isSelected: Boolean) :
        this(2, editorState, isSelected, false)

    constructor(checkModified: Boolean, isSelected: Boolean, state: MutableState<Boolean>, type: Byte) :
        this(type, state, isSelected, checkModified)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        when (type.toInt()) {
            0 -> {
                val state = target as MutableState<Boolean>
                if (checkModified) {
                    state.value = true
                } else if (isSelected) {
                    return
                } else {
                    state.value = false
                }
            }
            1 -> {
                val checked = target as MutableState<Boolean>
                if (checkModified) {
                    checked.value = true
                } else if (isSelected) {
                    return
                } else {
                    checked.value = false
                }
            }
            else -> {
                val state = target as EditorContentState

                // A collapsed selection gives null text, so nothing is copied and the editor value
                // stays the same.
                val text = if (!SelectionRange.isCollapsed(state.fieldValue().selection)) {
                    // The text is read before any collapse, so the copied string is still the full
                    // original selection.
                    val selected = selectedText(state.fieldValue())
                    if (isSelected) {
                        // Collapse the selection to its end after copying
                        val end = SelectionRange.max(state.fieldValue().selection)
                        val collapsed = EditorContentState.createValue(state.fieldValue().text, rangeOf(end, end))
                        state.onValueChange(collapsed)
                        state.setHandleMode(HandleMode.None)
                    }
                    selected
                } else {
                    null
                }

                if (text != null) {
                    // Without a clipboard the selected text is dropped, but a collapse that
                    // already ran still stands.
                    val clipboard = state.clipboard
                    if (clipboard != null) {
                        val clipData = toClipEntry(text)
                        (clipboard as SystemClipboard).setClip(clipData)
                    }
                }
            }
        }
    }
}
