package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * TextFieldPreparedSelection: a text field's text and selection while a key command is applied
 * (moves by character, word, line, paragraph and page; extendSelection keeps the original start
 * as the anchor). Lines are the '\n'-separated parts; words are separated by whitespace.
 */
public final class Editor {
    public final EditorValue sourceValue;
    public final AnnotatedText richText;
    public long selection;
    public final TextLayoutResult layout;
    public final TextLayoutResultProxy lineLayout;
    public final CursorState cursorState;
    private final int anchor;

    public Editor(EditorValue sourceValue, TextLayoutResult layout, TextLayoutResultProxy lineLayout, CursorState cursorState) {
        this.sourceValue = sourceValue;
        this.richText = sourceValue.annotatedString;
        this.selection = sourceValue.selection;
        this.layout = layout;
        this.lineLayout = lineLayout;
        this.cursorState = cursorState != null ? cursorState : new CursorState();
        this.anchor = TextRange.getStart(sourceValue.selection);
    }

    /** The value with the edited selection. */
    public EditorValue value() {
        return new EditorValue(richText, selection, sourceValue.composition);
    }

    public void setSelection(int start, int end) {
        selection = TextRange.pack(start, end);
    }

    /** Keeps the original start as the anchor and the moved end. */
    public void extendSelection() {
        selection = TextRange.pack(anchor, TextRange.getEnd(selection));
    }

    /** Left-to-right text (the stand-in has no bidi). */
    public boolean isLeftToRight() {
        return true;
    }

    private int cursor() {
        return TextRange.getEnd(selection);
    }

    private void moveTo(int offset) {
        int clamped = Math.max(0, Math.min(offset, richText.string.length()));
        setSelection(clamped, clamped);
    }

    public void moveLeft() {
        int cursor = cursor();
        moveTo(cursor > 0 ? richText.string.offsetByCodePoints(cursor, -1) : 0);
    }

    public void moveRight() {
        int cursor = cursor();
        String text = richText.string;
        moveTo(cursor < text.length() ? text.offsetByCodePoints(cursor, 1) : text.length());
    }

    public Integer nextWordOffset() {
        String text = richText.string;
        int offset = cursor();
        while (offset < text.length() && Character.isWhitespace(text.charAt(offset))) {
            offset++;
        }
        while (offset < text.length() && !Character.isWhitespace(text.charAt(offset))) {
            offset++;
        }
        return offset;
    }

    public Integer previousWordOffset() {
        String text = richText.string;
        int offset = cursor();
        while (offset > 0 && Character.isWhitespace(text.charAt(offset - 1))) {
            offset--;
        }
        while (offset > 0 && !Character.isWhitespace(text.charAt(offset - 1))) {
            offset--;
        }
        return offset;
    }

    public void moveToLineStart() {
        int start = richText.string.lastIndexOf('\n', cursor() - 1);
        moveTo(start + 1);
    }

    public void moveToLineEnd() {
        int end = richText.string.indexOf('\n', cursor());
        moveTo(end < 0 ? richText.string.length() : end);
    }

    public void moveParagraphForward() {
        int end = richText.string.indexOf('\n', cursor() + 1);
        moveTo(end < 0 ? richText.string.length() : end);
    }

    public void moveParagraphBackward() {
        int start = richText.string.lastIndexOf('\n', Math.max(0, cursor() - 2));
        moveTo(start < 0 ? 0 : start + 1);
    }

    /** The offset lines lines below (negative: above) the cursor, at the same column. */
    public int offsetByLines(TextLayoutResult layout, int lines) {
        ParagraphPainter paragraph = layout.multiParagraph;
        int cursor = cursor();
        int line = paragraph.lineOf(cursor);
        int column = cursor - paragraph.lineStart(line);
        int target = line + lines;
        if (target < 0) {
            return 0;
        }
        if (target >= paragraph.lineCount()) {
            return richText.string.length();
        }
        return Math.min(paragraph.lineStart(target) + column, paragraph.lineEnd(target));
    }

    /** The offset one page (the lines the layout shows) down or up. */
    public int offsetByPage(TextLayoutResultProxy lineLayout, int pages) {
        TextLayoutResult result = lineLayout.value;
        int linesPerPage = Math.max(1, (int) ((result.size & 0xffffffffL) / TextLayoutResult.LINE_HEIGHT));
        return offsetByLines(result, pages * linesPerPage);
    }

    /**
     * The commands of a delete: the selection when there is one, else the range the operation
     * gives for this editor (null when there is nothing to delete).
     */
    public List editCommands(Object operation) {
        if (!TextRange.isCollapsed(selection)) {
            return Collections.singletonList(new TextSegment("", 0));
        }
        Object command = Lambdas.call1(operation, this);
        return command == null ? null : Collections.singletonList(command);
    }
}
