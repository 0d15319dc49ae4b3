/*
 * Keeps a head-linked history of EditorValue snapshots. append ignores a value equal to the head
 * and replaces the head's value when only non-text parts changed. Otherwise it pushes a new head
 * and adds to the summed text length, trimming the oldest entry once that sum passes 100000
 * characters.
 */
package unnamed;

public final class LinkedTextBuilder {
    public AnimatedView head;
    public AnimatedView tail;
    public int totalLength;
    public Long marker;
    public boolean dirty;

    public final void append(EditorValue result) {
        this.dirty = false;
        AnimatedView current = this.head;
        if (!StringUtils3.areEqual(result, current != null ? (EditorValue) current.value : null)) {
            String text = result.annotatedString.string;
            AnimatedView latest = this.head;
            EditorValue latestValue;
            String latestText;
            if (latest != null && (latestValue = (EditorValue) latest.value) != null) {
                latestText = latestValue.annotatedString.string;
            } else {
                latestText = null;
            }

            boolean sameText = StringUtils3.areEqual(text, latestText);
            AnimatedView top = this.head;
            // If the string is the same but the value differs, the head is updated in place and no
            // entry or length is added. With no head, nothing happens.
            if (sameText) {
                if (top != null) {
                    top.value = result;
                    return;
                }
            } else {
                // A new entry clears tail and adds the new text's full length to totalLength.
                this.head = new AnimatedView(top, result, (byte) 22);
                this.tail = null;
                int length = this.totalLength;
                this.totalLength = result.annotatedString.string.length() + length;
                // Example: a head of 60000 characters followed by an append of 50000 makes
                // totalLength 110000. The walk then finds the entry whose next has no successor
                // and cuts that link, removing at most one entry per call.
                if (this.totalLength > 100000) {
                    AnimatedView node = this.head;
                    // A single-entry list is never trimmed, however long its text.
                    if ((node != null ? (AnimatedView) node.next : null) != null) {
                        // Walk to the second-to-last entry and drop the oldest one after it.
                        while (true) {
                            AnimatedView following;
                            AnimatedView afterFollowing;
                            if (node != null && (following = (AnimatedView) node.next) != null) {
                                afterFollowing = (AnimatedView) following.next;
                            } else {
                                afterFollowing = null;
                            }
                            if (afterFollowing == null) {
                                break;
                            }
                            node = (AnimatedView) node.next;
                        }

                        if (node != null) {
                            node.next = null;
                        }

                        return;
                    }
                }
            }
        }
    }

    /** append under the name the undo command calls it by. */
    public final void record(EditorValue result) {
        append(result);
    }
}
