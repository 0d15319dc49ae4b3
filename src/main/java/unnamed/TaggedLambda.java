/*
 * Bundles many unrelated one-argument callbacks into one class: each instance stores a numeric
 * kind and up to three captured objects. When called, l casts those objects and its argument to
 * the types that kind expects, then runs the matching branch. Kinds 0 through 21 run inline in l,
 * kinds 22 through 28 go to private helpers, and any other kind falls through to the text
 * context-menu builder. The branches cover animation and scroll frames, text field drawing,
 * editing commands with undo and redo, menu and lazy-list building, download task defaults,
 * redirect-following download setup, search launching and graphics-layer updates. Branches that
 * write Ref cells, ValueHolders, channels or registries make those changes visible to any code
 * holding the same objects, so results travel through the captured objects as well as through the
 * return value.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.channels.Channel;
import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Ref;
import androidx.compose.ui.unit.LayoutDirection;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import android.app.RemoteAction;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * One-argument callback whose behaviour is chosen by {@link #kind}; the three captured values are kept untyped.
 */
public final class TaggedLambda implements s71 {
    /**
     * Selects the branch taken in l. The captured objects must match what that branch casts them
     * to, because every branch casts without checking, and a mismatch fails with
     * ClassCastException the first time l runs.
     */
    public final byte kind;
    /**
     * Which slot holds which object is fixed per kind by the constructor that filled it, not by
     * the slot name; for example, kind 26 keeps its flag in third rather than first.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds kind 2, the scroll-frame handler. The scroll state goes in first, the dispatcher that
     * gets cancelled goes in second, and the animation whose logic dispatches each delta goes in
     * third, matching the casts in that branch.
     */
    public TaggedLambda(ScrollState2 scrollState2, ScrollParams scrollParams, Dispatcher dispatcher, SeriesDecay animationState) {
        this.kind = (byte) 2;
        this.first = scrollState2;
        this.second = dispatcher;
        this.third = animationState;
    }

    /**
     * Builds kind 26 for applyDefaultSpan. The flag goes in third and the reference span in first,
     * because that helper reads them in that layout. The flag's value on entry reflects the
     * element passed on the previous call, so one instance carries state across an ordered pass.
     */
    public TaggedLambda(Ref.BooleanRef changeFlag, AnnotatedSpan annotatedSpan, SpanStyle spanStyle) {
        this.kind = (byte) 26;
        this.third = changeFlag;
        this.first = annotatedSpan;
        this.second = spanStyle;
    }

    /**
     * Builds kind 4, the decay frame handler. The running offset goes in first, the decay consumer
     * in second, and the cell that receives the latest velocity in third.
     */
    public TaggedLambda(Ref.FloatRef floatRef, Decay decay, Ref.FloatRef floatRef2, Tag tag) {
        this.kind = (byte) 4;
        this.first = floatRef;
        this.second = decay;
        this.third = floatRef2;
    }

    /**
     * General constructor for every kind without a typed constructor. The caller must order the
     * objects exactly as the branch for that kind casts first, second and third.
     */
    public TaggedLambda(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds kind 14. The luminance state goes in first, the foreground painters in second and the
     * background painters in third; the branch paints the second list before the third.
     */
    public TaggedLambda(ValueHolder2 valueHolder2, ArrayList arrayList, List list, boolean flag) {
        this.kind = (byte) 14;
        this.first = valueHolder2;
        this.second = arrayList;
        this.third = list;
    }

    /**
     * Kind 22. Registers the captured slot under the captured key in registry.keys and returns an
     * ActionTask built from the registry, key and slot. A key that is already present is reported
     * through Logger3.raise, and in that case the registry is left unchanged and null is returned.
     */
    private final Object checkKeyUnique(Object arg) {
        Registry registry = (Registry) this.first;
        Slot slot = (Slot) this.third;
        Event event = (Event) arg;
        IndexMap indexMap = registry.keys;
        Object key = this.second;
        Object result;
        if (!indexMap.containsKey(key)) {
            // The key leaves pendingKeys before it is set in keys, so once this branch finishes,
            // the key appears in keys but no longer in pendingKeys.
            registry.pendingKeys.remove(key);
            indexMap.set(key, slot);
            result = new ActionTask(registry, key, slot, (byte) 2);
        } else {
            Logger3.raise("Key ", key, " was used multiple times ");
            result = null;
        }
        return result;
    }

    /**
     * Kind 23. Removes the node passed in when the selector matches its key against the captured
     * key. The shared flag is only ever set to true here, so over several calls it tells whether
     * at least one node was removed.
     */
    private final Object clearMatchingEntry(Object arg) {
        Selector selector = (Selector) this.first;
        Key2 key2 = (Key2) this.second;
        Ref.BooleanRef changeFlag = (Ref.BooleanRef) this.third;
        Node2 current = (Node2) arg;
        if (selector.matches(current.key, key2)) {
            current.remove();
            changeFlag.element = true;
        }
        return nu3.b;
    }

    /**
     * Kind 24. Wraps the two captured query factories, the result callback passed in and the
     * captured callback into a new SheetState; nothing is cached, so each call yields a fresh
     * object.
     */
    private final Object createPair(Object arg) {
        QueryFactory queryFactory = (QueryFactory) this.first;
        QueryFactory queryFactory2 = (QueryFactory) this.second;
        s71 callback = (s71) this.third;
        ResultCallback resultCallback = (ResultCallback) arg;
        return new SheetState(queryFactory, queryFactory2, resultCallback, callback);
    }

    /**
     * Kind 25, run with a failure cause. Closes the receiver and the channel held in holder.i with
     * that cause, then hands every element still buffered in the channel to ref.i together with
     * the same cause.
     */
    private final Object drainOnError(Object arg) {
        LambdaHolder receiver = (LambdaHolder) this.first;
        p1 holder = (p1) this.second;
        g81 ref = (g81) this.third;
        Throwable cause = (Throwable) arg;
        // Both closes happen before draining, so the channel takes no further sends, and the loop
        // below ends once the buffer is empty instead of racing new elements.
        receiver.close(cause);
        Channel channel = (Channel) holder.i;
        channel.close(cause);
        // tryReceive on a closed, empty channel yields a failed result that Buffers.unwrap turns
        // into null, which ends the loop. A channel that was already empty calls ref.i zero times.
        Object elementOrNull = Buffers.unwrap(ChannelCalls.tryReceive(channel));
        while (elementOrNull != null) {
            ref.i(elementOrNull, cause);
            elementOrNull = Buffers.unwrap(ChannelCalls.tryReceive(channel));
        }
        return nu3.b;
    }

    /**
     * Kind 26. Maps one span of an ordered list. If the previous span equalled the captured
     * annotatedSpan and this span is a SpanStyle covering exactly the same start and end, it is
     * replaced by the captured spanStyle, or by a freshly built SpanStyle when that is null.
     * Otherwise the span is returned unchanged.
     */
    private final Object applyDefaultSpan(Object arg) {
        Ref.BooleanRef changeFlag = (Ref.BooleanRef) this.third;
        AnnotatedSpan annotatedSpan = (AnnotatedSpan) this.first;
        SpanStyle spanStyle = (SpanStyle) this.second;
        AnnotatedSpan range = (AnnotatedSpan) arg;
        AnnotatedSpan result;
        // The flag still holds the comparison made on the previous call, because it is only
        // rewritten after the result is chosen.
        if (changeFlag.element) {
            Object item = range.item;
            int end = range.end;
            int start = range.start;
            if (item instanceof SpanStyle && start == annotatedSpan.start && end == annotatedSpan.end) {
                result = new AnnotatedSpan(start, end,
                        spanStyle == null
                        ? new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535) : spanStyle);
            } else {
                result = range;
            }
        } else {
            result = range;
        }
        // The flag update must come after the choice above. For example, with list [A, B], where A
        // equals annotatedSpan and B is a SpanStyle with A's start and end, the call for A returns
        // A and sets the flag. The call for B then sees the flag true and returns the replacement.
        changeFlag.element = annotatedSpan.equals(range);
        return result;
    }

    /**
     * Kind 27. Applies the list of edit operations to the EditProcessor, gives the resulting value
     * first to the listener held in the ValueHolder (skipped when it is null) and then to the
     * captured callback.
     */
    private final Object emitTextLayout(Object arg) {
        EditProcessor layout2 = (EditProcessor) this.first;
        s71 callback = (s71) this.second;
        ValueHolder valueHolder = (ValueHolder) this.third;
        List args = (List) arg;
        Listener2 listener2 = (Listener2) valueHolder.value;
        EditorValue textValue = layout2.apply(args);
        if (listener2 != null) {
            listener2.onResult(null, textValue);
        }
        callback.l(textValue);
        return nu3.b;
    }

    /**
     * Kind 28. Runs one editing command against the Editor passed in. Moves and selection changes
     * go to the editor itself. Clipboard work, edit command lists and undo or redo go through the
     * captured en3 object. The shared flag reports the outcome of the newline and tab commands.
     * Returns nu3.b for every handled ordinal and null after Logger2.unreachable for any other.
     */
    private final Object handleEditCommand(Object arg) {
        Command command = (Command) this.first;
        en3 selection = (en3) this.second;
        Ref.BooleanRef changeFlag = (Ref.BooleanRef) this.third;
        Editor notifyChange = (Editor) arg;
        // Ordinals 0 to 26 move or change the caret without extending. Ordinals 27 to 42 repeat
        // most of the moves followed by extendSelection. Ordinals 43 to 47 cover collapse,
        // newline, tab, undo and redo. Ordinals 12 and 48 do nothing.
        switch (command.ordinal()) {
            case 0:
                // Horizontal, word, line-edge and document-edge moves clear cursorState.cachedX
                // first. Vertical line and page moves (ordinals 10, 11, 13, 14) leave it as it is.
                notifyChange.cursorState.cachedX = null;
                if (notifyChange.richText.string.length() > 0) {
                    // A collapsed caret steps one position. A real selection collapses to its edge
                    // in the direction of travel instead, so for selection 2..6 in left-to-right
                    // text ordinal 0 puts the caret at 2, while right-to-left text puts it at 6.
                    if (TextRange.isCollapsed(notifyChange.selection)) {
                        notifyChange.moveLeft();
                        break;
                    }
                    boolean leftToRight = notifyChange.isLeftToRight();
                    long range = notifyChange.selection;
                    if (leftToRight) {
                        int start = TextRange.getMin(range);
                        notifyChange.setSelection(start, start);
                        break;
                    }
                    int end = TextRange.getMax(range);
                    notifyChange.setSelection(end, end);
                }
                break;
            case 1:
                notifyChange.cursorState.cachedX = null;
                if (notifyChange.richText.string.length() > 0) {
                    if (TextRange.isCollapsed(notifyChange.selection)) {
                        notifyChange.moveRight();
                        break;
                    }
                    boolean leftToRight = notifyChange.isLeftToRight();
                    long range = notifyChange.selection;
                    if (leftToRight) {
                        int end = TextRange.getMax(range);
                        notifyChange.setSelection(end, end);
                        break;
                    }
                    int start = TextRange.getMin(range);
                    notifyChange.setSelection(start, start);
                    break;
                }
                break;
            // Word move towards the visual right: next word in left-to-right text, previous word
            // in right-to-left text. A null offset means there is no word boundary, and the
            // selection stays as it was.
            case 2: {
                CursorState cursorState = notifyChange.cursorState;
                cursorState.cachedX = null;
                AnnotatedText richText = notifyChange.richText;
                String text = richText.string;
                String text2 = richText.string;
                if (text.length() > 0) {
                    if (notifyChange.isLeftToRight()) {
                        cursorState.cachedX = null;
                        if (text2.length() > 0) {
                            Number offset = notifyChange.nextWordOffset();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                notifyChange.setSelection(intValue, intValue);
                                break;
                            }
                        }
                        break;
                    }
                    cursorState.cachedX = null;
                    if (text2.length() > 0) {
                        Number offset = notifyChange.previousWordOffset();
                        if (offset != null) {
                            int intValue = offset.intValue();
                            notifyChange.setSelection(intValue, intValue);
                            break;
                        }
                    }
                }
                break;
            }
            // Mirror of ordinal 2: moves towards the visual left, so left-to-right text uses the
            // previous word offset and right-to-left text the next one.
            case 3: {
                CursorState cursorState = notifyChange.cursorState;
                cursorState.cachedX = null;
                AnnotatedText richText = notifyChange.richText;
                String text = richText.string;
                String text2 = richText.string;
                if (text.length() > 0) {
                    if (notifyChange.isLeftToRight()) {
                        cursorState.cachedX = null;
                        if (text2.length() > 0) {
                            Number offset = notifyChange.previousWordOffset();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                notifyChange.setSelection(intValue, intValue);
                                break;
                            }
                        }
                        break;
                    }
                    cursorState.cachedX = null;
                    if (text2.length() > 0) {
                        Number offset = notifyChange.nextWordOffset();
                        if (offset != null) {
                            int intValue = offset.intValue();
                            notifyChange.setSelection(intValue, intValue);
                            break;
                        }
                    }
                }
                break;
            }
            case 4:
                notifyChange.moveParagraphForward();
                break;
            case 5:
                notifyChange.moveParagraphBackward();
                break;
            case 6:
                notifyChange.moveToLineStart();
                break;
            case 7:
                notifyChange.moveToLineEnd();
                break;
            // Visual line-edge moves: ordinal 8 goes to the line start in left-to-right text and
            // to the line end in right-to-left text; ordinal 9 does the opposite.
            case 8:
                notifyChange.cursorState.cachedX = null;
                if (notifyChange.richText.string.length() > 0) {
                    if (notifyChange.isLeftToRight()) {
                        notifyChange.moveToLineStart();
                        break;
                    } else {
                        notifyChange.moveToLineEnd();
                        break;
                    }
                }
                break;
            case 9:
                notifyChange.cursorState.cachedX = null;
                if (notifyChange.richText.string.length() > 0) {
                    if (notifyChange.isLeftToRight()) {
                        notifyChange.moveToLineEnd();
                        break;
                    } else {
                        notifyChange.moveToLineStart();
                        break;
                    }
                }
                break;
            // Moves one line up (-1) or, in ordinal 11, down (+1) using the text layout. Empty
            // text or a layout that is still null leaves the selection untouched.
            case 10:
                if (notifyChange.richText.string.length() > 0) {
                    TextLayoutResult paragraph = notifyChange.layout;
                    if (paragraph != null) {
                        int offset = notifyChange.offsetByLines(paragraph, -1);
                        notifyChange.setSelection(offset, offset);
                        break;
                    }
                }
                break;
            case 11:
                if (notifyChange.richText.string.length() > 0) {
                    TextLayoutResult paragraph2 = notifyChange.layout;
                    if (paragraph2 != null) {
                        int offset = notifyChange.offsetByLines(paragraph2, 1);
                        notifyChange.setSelection(offset, offset);
                        break;
                    }
                }
                break;
            case 12:
            case 48:
                break;
            // Page moves use lineLayout rather than layout, so they stay inert until that proxy
            // exists, even when the plain layout is already set.
            case 13:
                if (notifyChange.richText.string.length() > 0) {
                    TextLayoutResultProxy lineLayout = notifyChange.lineLayout;
                    if (lineLayout != null) {
                        int offset = notifyChange.offsetByPage(lineLayout, -1);
                        notifyChange.setSelection(offset, offset);
                        break;
                    }
                }
                break;
            case 14:
                if (notifyChange.richText.string.length() > 0) {
                    TextLayoutResultProxy lineLayout2 = notifyChange.lineLayout;
                    if (lineLayout2 != null) {
                        int offset = notifyChange.offsetByPage(lineLayout2, 1);
                        notifyChange.setSelection(offset, offset);
                        break;
                    }
                }
                break;
            case 15:
                // Ordinal 15 collapses to offset 0 and ordinal 16 to the text length; for text
                // "hello", ordinal 16 places the caret at 5.
                notifyChange.cursorState.cachedX = null;
                if (notifyChange.richText.string.length() > 0) {
                    notifyChange.setSelection(0, 0);
                    break;
                }
                break;
            case 16: {
                notifyChange.cursorState.cachedX = null;
                AnnotatedText richText = notifyChange.richText;
                if (richText.string.length() > 0) {
                    int length = richText.string.length();
                    notifyChange.setSelection(length, length);
                    break;
                }
                break;
            }
            // Ordinals 17 to 19 go straight to the clipboard helper held in selection.c; copy is
            // called with false.
            case 17:
                selection.c.copy(false);
                break;
            case 18:
                selection.c.paste();
                break;
            case 19:
                selection.c.cut();
                break;
            // Ordinals 20 to 25 each ask the editor for an edit command list built from a
            // different factory object. A null list means nothing applies, and then nothing is
            // sent to selection.b.
            case 20: {
                List commands = notifyChange.editCommands(new x43((byte) 28));
                if (commands != null) {
                    selection.b(commands);
                    break;
                }
                break;
            }
            case 21: {
                List commands = notifyChange.editCommands(new x43((byte) 29));
                if (commands != null) {
                    selection.b(commands);
                    break;
                }
                break;
            }
            case 22: {
                List commands = notifyChange.editCommands(new Task((byte) 0));
                if (commands != null) {
                    selection.b(commands);
                    break;
                }
                break;
            }
            case 23: {
                List commands = notifyChange.editCommands(new Task((byte) 1));
                if (commands != null) {
                    selection.b(commands);
                    break;
                }
                break;
            }
            case 24: {
                List commands = notifyChange.editCommands(new Task((byte) 2));
                if (commands != null) {
                    selection.b(commands);
                    break;
                }
                break;
            }
            case 25: {
                List commands = notifyChange.editCommands(new Task((byte) 3));
                if (commands != null) {
                    selection.b(commands);
                    break;
                }
                break;
            }
            // Selects the whole text, 0 to length; empty text leaves the selection as it was.
            case 26: {
                notifyChange.cursorState.cachedX = null;
                AnnotatedText richText = notifyChange.richText;
                if (richText.string.length() > 0) {
                    notifyChange.setSelection(0, richText.string.length());
                    break;
                }
                break;
            }
            // Extending variants run the same movement as their plain counterpart and then call
            // extendSelection to turn the move into a selection change.
            case 27:
                notifyChange.moveLeft();
                notifyChange.extendSelection();
                break;
            case 28:
                notifyChange.moveRight();
                notifyChange.extendSelection();
                break;
            // Unlike ordinals 10 and 11, the extending line and page moves call extendSelection
            // even when the text is empty or the layout is null, so the extend step runs without a
            // move.
            case 29:
                if (notifyChange.richText.string.length() > 0) {
                    TextLayoutResult paragraph3 = notifyChange.layout;
                    if (paragraph3 != null) {
                        int offset = notifyChange.offsetByLines(paragraph3, -1);
                        notifyChange.setSelection(offset, offset);
                    }
                }
                notifyChange.extendSelection();
                break;
            case 30:
                if (notifyChange.richText.string.length() > 0) {
                    TextLayoutResult paragraph4 = notifyChange.layout;
                    if (paragraph4 != null) {
                        int offset = notifyChange.offsetByLines(paragraph4, 1);
                        notifyChange.setSelection(offset, offset);
                    }
                }
                notifyChange.extendSelection();
                break;
            case 31:
                if (notifyChange.richText.string.length() > 0) {
                    TextLayoutResultProxy lineLayout3 = notifyChange.lineLayout;
                    if (lineLayout3 != null) {
                        int offset = notifyChange.offsetByPage(lineLayout3, -1);
                        notifyChange.setSelection(offset, offset);
                    }
                }
                notifyChange.extendSelection();
                break;
            case 32:
                if (notifyChange.richText.string.length() > 0) {
                    TextLayoutResultProxy lineLayout4 = notifyChange.lineLayout;
                    if (lineLayout4 != null) {
                        int offset = notifyChange.offsetByPage(lineLayout4, 1);
                        notifyChange.setSelection(offset, offset);
                    }
                }
                notifyChange.extendSelection();
                break;
            case 33:
                notifyChange.cursorState.cachedX = null;
                if (notifyChange.richText.string.length() > 0) {
                    notifyChange.setSelection(0, 0);
                }
                notifyChange.extendSelection();
                break;
            case 34: {
                notifyChange.cursorState.cachedX = null;
                AnnotatedText richText = notifyChange.richText;
                if (richText.string.length() > 0) {
                    int length2 = richText.string.length();
                    notifyChange.setSelection(length2, length2);
                }
                notifyChange.extendSelection();
                break;
            }
            case 35: {
                CursorState cursorState = notifyChange.cursorState;
                cursorState.cachedX = null;
                AnnotatedText richText = notifyChange.richText;
                String text = richText.string;
                String text2 = richText.string;
                if (text.length() > 0) {
                    if (notifyChange.isLeftToRight()) {
                        cursorState.cachedX = null;
                        if (text2.length() > 0) {
                            Number offset = notifyChange.previousWordOffset();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                notifyChange.setSelection(intValue, intValue);
                            }
                        }
                    } else {
                        cursorState.cachedX = null;
                        if (text2.length() > 0) {
                            Number offset = notifyChange.nextWordOffset();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                notifyChange.setSelection(intValue, intValue);
                            }
                        }
                    }
                }
                notifyChange.extendSelection();
                break;
            }
            case 36: {
                CursorState cursorState = notifyChange.cursorState;
                cursorState.cachedX = null;
                AnnotatedText richText = notifyChange.richText;
                String text = richText.string;
                String text2 = richText.string;
                if (text.length() > 0) {
                    if (notifyChange.isLeftToRight()) {
                        cursorState.cachedX = null;
                        if (text2.length() > 0) {
                            Number offset = notifyChange.nextWordOffset();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                notifyChange.setSelection(intValue, intValue);
                            }
                        }
                    } else {
                        cursorState.cachedX = null;
                        if (text2.length() > 0) {
                            Number offset = notifyChange.previousWordOffset();
                            if (offset != null) {
                                int intValue = offset.intValue();
                                notifyChange.setSelection(intValue, intValue);
                            }
                        }
                    }
                }
                notifyChange.extendSelection();
                break;
            }
            case 37:
                notifyChange.moveParagraphForward();
                notifyChange.extendSelection();
                break;
            case 38:
                notifyChange.moveParagraphBackward();
                notifyChange.extendSelection();
                break;
            case 39:
                notifyChange.moveToLineStart();
                notifyChange.extendSelection();
                break;
            case 40:
                notifyChange.moveToLineEnd();
                notifyChange.extendSelection();
                break;
            case 41:
                notifyChange.cursorState.cachedX = null;
                if (notifyChange.richText.string.length() > 0) {
                    if (notifyChange.isLeftToRight()) {
                        notifyChange.moveToLineStart();
                    } else {
                        notifyChange.moveToLineEnd();
                    }
                }
                notifyChange.extendSelection();
                break;
            case 42:
                notifyChange.cursorState.cachedX = null;
                if (notifyChange.richText.string.length() > 0) {
                    if (notifyChange.isLeftToRight()) {
                        notifyChange.moveToLineEnd();
                    } else {
                        notifyChange.moveToLineStart();
                    }
                }
                notifyChange.extendSelection();
                break;
            // Collapses to the offset in the low 32 bits of the packed selection. For a packed
            // value of (3 << 32) | 7, the caret lands at 7.
            case 43:
                notifyChange.cursorState.cachedX = null;
                if (notifyChange.richText.string.length() > 0) {
                    long range = notifyChange.selection;
                    int ignored = TextRange.d;
                    int end = (int) (range & 0xffffffffL);
                    notifyChange.setSelection(end, end);
                    break;
                }
                break;
            // Newline. When selection.f is false, a single "\n" segment is sent as an edit.
            // Otherwise nothing is inserted, and the shared flag records whether the current line
            // selection.l is the last line of the layout.
            case 44: {
                if (!selection.f) {
                    selection.b(CollectionUtils.singletonList(new TextSegment("\n", 1)));
                    break;
                }
                LayoutHolder layoutHolder = selection.b.y;
                int line = selection.l;
                changeFlag.element = layoutHolder.layout.lines.isLast(line);
                break;
            }
            // Tab follows the same pattern as newline, but when selection.f is true it only clears
            // the flag.
            case 45:
                if (!selection.f) {
                    selection.b(CollectionUtils.singletonList(new TextSegment("\t", 1)));
                    break;
                }
                changeFlag.element = false;
                break;
            // Undo first records the current value, then pops the head of the undo chain only if
            // the chain holds an older entry. The popped value is pushed onto the redo chain in
            // tail, and the older entry becomes the value handed to selection.k.
            case 46: {
                selection.i.record(EditorValue.copy(notifyChange.sourceValue, notifyChange.richText, notifyChange.selection, 4));
                LinkedTextBuilder linkedTextBuilder = selection.i;
                AnimatedView start = linkedTextBuilder.head;
                EditorValue previous = null;
                if (start != null) {
                    AnimatedView next = (AnimatedView) start.next;
                    if (next != null) {
                        linkedTextBuilder.head = next;
                        // totalLength tracks the summed text length of the undo chain, so it drops
                        // by the popped entry's length here and grows by the restored entry's
                        // length on redo.
                        linkedTextBuilder.totalLength -= ((EditorValue) start.value).annotatedString.string.length();
                        EditorValue undone = (EditorValue) start.value;
                        AnimatedView redoHead = linkedTextBuilder.tail;
                        linkedTextBuilder.tail = new AnimatedView(redoHead, undone, (byte) 22);
                        previous = (EditorValue) next.value;
                    }
                }
                if (previous != null) {
                    selection.k.l(previous);
                    break;
                }
                break;
            }
            // Redo moves the newest redo entry back onto the undo chain and hands its value to
            // selection.k. An empty redo chain leaves both chains and the editor unchanged.
            case 47: {
                LinkedTextBuilder linkedTextBuilder = selection.i;
                AnimatedView future = linkedTextBuilder.tail;
                EditorValue redone = null;
                if (future != null) {
                    linkedTextBuilder.tail = (AnimatedView) future.next;
                    EditorValue item = (EditorValue) future.value;
                    AnimatedView undoHead = linkedTextBuilder.head;
                    linkedTextBuilder.head = new AnimatedView(undoHead, item, (byte) 22);
                    int length = linkedTextBuilder.totalLength;
                    linkedTextBuilder.totalLength = item.annotatedString.string.length() + length;
                    redone = (EditorValue) future.value;
                }
                if (redone != null) {
                    selection.k.l(redone);
                    break;
                }
                break;
            }
            default:
                Logger2.unreachable();
                return null;
        }
        return nu3.b;
    }

    /**
     * Entry point for every kind. It copies the fields into locals and switches on kind. Kinds 0
     * to 21 run inline, 22 to 28 delegate to the helpers, and all other values take the default
     * menu branch. Most branches return Unit; kinds 6, 10 and 15 return computed values, and some
     * failure paths return null.
     */
    @Override
    public final Object l(Object arg) {
        // Any throwable, including checked ones such as MalformedURLException from kind 16, leaves
        // through rethrow unchanged, so l need not declare them.
        try {
            byte kind = this.kind;
            String emptyText = "";
            Unit none = null;
            Unit unit = Unit.INSTANCE;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                // Kind 0. After syncing the frame into the animatable's state, the current value
                // is passed through clamp. If clamping changed it, the clamped value is written to
                // both animatables, the frame is cancelled and the shared flag is set, so the
                // caller can tell the animation hit a bound.
                case 0: {
                    Animatable animSpec = (Animatable) first;
                    Animatable animatedValue = (Animatable) second;
                    Ref.BooleanRef changeFlag = (Ref.BooleanRef) third;
                    AnimationFrame frame = (AnimationFrame) arg;
                    StateFactory.syncState(frame, animSpec.state);
                    StateCell stateCell = frame.value;
                    Object clamped = animSpec.clamp(stateCell.getValue());
                    if (!StringUtils3.equal(clamped, stateCell.getValue())) {
                        animSpec.state.value.setValue(clamped);
                        animatedValue.state.setValue(clamped);
                        frame.cancel();
                        changeFlag.element = true;
                    }
                    return unit;
                }
                // Kind 1. Stores the new editor value, then calls onTextChange only when the
                // string differs from the last one seen. A change that only moves the selection
                // updates textState without firing the callback.
                case 1: {
                    s71 onTextChange = (s71) first;
                    ValueHolder2 textState = (ValueHolder2) second;
                    ValueHolder2 lastText = (ValueHolder2) third;
                    EditorValue textValue = (EditorValue) arg;
                    textState.setValue(textValue);
                    boolean unchanged = StringUtils3.equal((String) lastText.getValue(), textValue.annotatedString.string);
                    AnnotatedText richText = textValue.annotatedString;
                    lastText.setValue(richText.string);
                    if (!unchanged) {
                        onTextChange.l(richText.string);
                    }
                    return unit;
                }
                // Kind 2. Flips the frame delta for a backward scroll, dispatches it through the
                // animation's scroll logic and flips the consumed amount back. If less was
                // consumed than requested, the dispatcher is cancelled with a
                // CancellationException.
                case 2: {
                    ScrollState2 state = (ScrollState2) first;
                    Dispatcher dispatcher = (Dispatcher) second;
                    SeriesDecay animation = (SeriesDecay) third;
                    float floatValue = (Float) arg;
                    float sign = state.forward ? 1.0f : -1.0f;
                    float scaled = sign * floatValue;
                    ScrollLogic logic = state.logic;
                    long packed = logic.pack(logic.wrap(scaled));
                    ScrollLogic animationLogic = animation.logic;
                    float consumed = logic.unpack(logic.pack(animationLogic.dispatch(animationLogic.scope, packed, 1))) * sign;
                    // Example: delta 10 with forward false gives scaled -10. If the dispatch
                    // consumes -4, consumed is -4 * -1 = 4, and because 4 < 10 the animation is
                    // cancelled.
                    if (Math.abs(consumed) < Math.abs(floatValue)) {
                        String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                + floatValue + ")";
                        CancellationException cancel = new CancellationException(message);
                        cancel.initCause(null);
                        dispatcher.cancel(cancel);
                    }
                    return unit;
                }
                // Kind 3. Draws a text field's selection background, then the paragraph text,
                // using the layout result. If the field has no layout yet, nothing is drawn.
                case 3: {
                    FieldState fieldState = (FieldState) first;
                    EditorValue textValue = (EditorValue) second;
                    OffsetMapping positionMapper = (OffsetMapping) third;
                    CanvasScope canvasScope = (CanvasScope) arg;
                    TextLayoutResultProxy lineLayout = fieldState.layoutResult();
                    if (lineLayout != null) {
                        CanvasProvider drawContext = canvasScope.drawContext().j();
                        long selectionRange = ((TextRange) fieldState.selectionPreview.getValue()).packed;
                        long highlightRange = ((TextRange) fieldState.highlight.getValue()).packed;
                        TextLayoutResult paragraph = lineLayout.value;
                        ParagraphPainter painter = paragraph.multiParagraph;
                        LayoutInput layoutInput = paragraph.layoutInput;
                        PaintWrapper paint = fieldState.selectionPaint;
                        long selectionColor = fieldState.selectionColor;
                        // Only one range is filled, chosen in priority order: the preview
                        // selection, then the highlight, then the editor value's own selection.
                        // Offsets go through the offset mapping first, and an empty mapped range
                        // draws no path.
                        if (!TextRange.isCollapsed(selectionRange)) {
                            paint.setColor(selectionColor);
                            int start = positionMapper.toTransformed(TextRange.getMin(selectionRange));
                            int end = positionMapper.toTransformed(TextRange.getMax(selectionRange));
                            if (start != end) {
                                drawContext.drawPath(paragraph.getPathForRange(start, end), paint);
                            }
                        } else if (!TextRange.isCollapsed(highlightRange)) {
                            long colorValue = layoutInput.style.color();
                            Color2 color2 = new Color2(colorValue);
                            // A style colour value of 16 is treated as no colour, and the
                            // highlight falls back to Color2.unspecified.
                            if (colorValue == 16L) {
                                color2 = null;
                            }
                            long textColor;
                            if (color2 != null) {
                                textColor = color2.value;
                            } else {
                                textColor = Color2.unspecified;
                            }
                            // The highlight uses the text colour at one fifth of its alpha; an
                            // opaque colour with alpha 1.0 becomes alpha 0.2.
                            paint.setColor(Color2.copyAlpha(Color2.alpha(textColor) * 0.2f, textColor));
                            int start = positionMapper.toTransformed(TextRange.getMin(highlightRange));
                            int end = positionMapper.toTransformed(TextRange.getMax(highlightRange));
                            if (start != end) {
                                drawContext.drawPath(paragraph.getPathForRange(start, end), paint);
                            }
                        } else if (!TextRange.isCollapsed(textValue.selection)) {
                            paint.setColor(selectionColor);
                            long composition = textValue.selection;
                            int start = positionMapper.toTransformed(TextRange.getMin(composition));
                            int end = positionMapper.toTransformed(TextRange.getMax(composition));
                            if (start != end) {
                                drawContext.drawPath(paragraph.getPathForRange(start, end), paint);
                            }
                        }
                        // The canvas is saved and clipped to the paragraph size only when the
                        // layout overflows and its overflow setting is not 3. Restore is paired
                        // with that same condition.
                        boolean clip = paragraph.hasVisualOverflow() && layoutInput.overflow != 3;
                        if (clip) {
                            long size = paragraph.size;
                            BoundsRect bounds = RectFactory.rectOf(0L,
                                    (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                            drawContext.save();
                            CanvasProvider.clip(drawContext, bounds);
                        }
                        SpanStyle spanStyle = layoutInput.style.spanStyle;
                        TextDecorationStyle decoration = spanStyle.n;
                        BorderSpec foreground = spanStyle.b;
                        TextDecorationStyle decorationStyle = decoration == null ? TextDecorationStyle.NONE : decoration;
                        bb3 shadowValue = spanStyle.o;
                        bb3 shadow = shadowValue == null ? bb3.NONE : shadowValue;
                        DrawStyle drawModeValue = spanStyle.q;
                        DrawStyle drawMode = drawModeValue == null ? FillStyle.instance : drawModeValue;
                        // The restore also runs before rethrowing a paint failure, so a throwing
                        // paint call does not leave the clip on the shared canvas.
                        try {
                            zn brush = foreground.getBrush();
                            BorderSpec unspecified = fo3.b;
                            // A brush takes precedence over a solid colour. Width and colour are
                            // read only when the foreground differs from fo3.b, otherwise width
                            // 1.0 or the unspecified colour is used.
                            if (brush != null) {
                                ParagraphPainter.paintWithBrush(painter, drawContext, brush,
                                        foreground != unspecified ? foreground.getWidth() : 1.0f, shadow, decorationStyle, drawMode);
                            } else {
                                long color = foreground != unspecified ? foreground.getSize() : Color2.unspecified;
                                ParagraphPainter.paintWithColor(painter, drawContext, color, shadow, decorationStyle, drawMode);
                            }
                        } catch (Throwable th) {
                            if (clip) {
                                drawContext.restore();
                            }
                            throw th;
                        }
                        if (clip) {
                            drawContext.restore();
                        }
                    }
                    return unit;
                }
                // Kind 4. Feeds each decay frame's position change to the consumer, then records
                // the new position as the next baseline and the frame velocity as the last known
                // velocity.
                case 4: {
                    Ref.FloatRef offset = (Ref.FloatRef) first;
                    Decay decay = (Decay) second;
                    Ref.FloatRef velocity = (Ref.FloatRef) third;
                    AnimationFrame frame = (AnimationFrame) arg;
                    float delta = ((Number) frame.value.getValue()).floatValue() - offset.element;
                    float consumed = decay.consume(delta);
                    offset.element = ((Number) frame.value.getValue()).floatValue();
                    velocity.element = ((Number) frame.animation.converter.l(frame.velocityVector)).floatValue();
                    // The frame is cancelled when more than half a pixel of the delta went
                    // unconsumed. With offset 100 and a frame at 112, delta is 12: a consumer
                    // taking 11.8 leaves 0.2 and the animation continues, while one taking 9
                    // leaves 3 and stops it.
                    if (Math.abs(delta - consumed) > 0.5f) {
                        frame.cancel();
                    }
                    return unit;
                }
                // Kind 5. Turns the layout's item list into menu rows in order: plain entries,
                // text classification actions and separators. Other item types are skipped.
                case 5: {
                    LayoutInfo layoutInfo = (LayoutInfo) first;
                    Context context = (Context) second;
                    MenuController menuController = (MenuController) third;
                    MenuContent menuContent = (MenuContent) arg;
                    List items = layoutInfo.items;
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        ValueHolder3 item = (ValueHolder3) items.get(index);
                        if (item instanceof MenuEntry) {
                            MenuEntry menuEntry = (MenuEntry) item;
                            // An icon block is attached only when iconRes is non-zero; otherwise
                            // the row has no icon.
                            MenuContent.addItem(menuContent, new DispatchLambda2(menuEntry, (byte) 10),
                                    menuEntry.iconRes != 0 ? new ComposableBlock(-1930700965, true, new IconContent(menuEntry, (byte) 1)) : null,
                                    new ClickAction(menuEntry, menuController, (byte) 18), 6);
                        } else if (item instanceof ClassificationItem) {
                            ClassificationItem classificationItem = (ClassificationItem) item;
                            // Classification rows need a Context, so a null context drops them
                            // while other rows are still added.
                            if (context != null) {
                                int actionIndex = classificationItem.actionIndex;
                                TextClassification classification = classificationItem.classification;
                                Drawable drawable = classificationItem.icon;
                                // A non-negative actionIndex picks that RemoteAction from the
                                // classification's action list. A negative index builds a row from
                                // the classification itself, with an action that uses the context.
                                if (actionIndex >= 0) {
                                    RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);
                                    MenuContent.addItem(menuContent, new LabelText(remoteAction, (byte) 2),
                                            drawable != null ? new ComposableBlock(1106162332, true, new IconPainter(drawable, (byte) 1)) : null,
                                            new RemoteActionRunner(remoteAction, (byte) 27), 6);
                                } else {
                                    MenuContent.addItem(menuContent, new LabelText(classification, (byte) 1),
                                            drawable != null ? new ComposableBlock(-1123224187, true, new IconPainter(drawable, (byte) 0)) : null,
                                            new ContextAction(context, classification, (byte) 22), 6);
                                }
                            }
                        } else if (item instanceof SeparatorItem) {
                            menuContent.entries.add(ListUtils.separator);
                        }
                    }
                    return unit;
                }
                // Kind 6. Returns a copy of the download task with empty fields filled in. A blank
                // resource id is derived from the task. A non-null captured tree URI overrides the
                // task's own. A blank destination URI takes the fallback, or the empty string when
                // that is null. A blank temporary file name is built from the task id.
                case 6: {
                    String treeUri = (String) first;
                    DownloadSettings settings = (DownloadSettings) second;
                    String fallbackUri = (String) third;
                    DownloadTask2 mo = (DownloadTask2) arg;
                    String resourceId = mo.resourceId;
                    if (StringUtils.isBlank(resourceId)) {
                        resourceId = KeyEventMapper.cacheKey(mo);
                    }
                    String destinationTreeUri = treeUri == null ? mo.destinationTreeUri : treeUri;
                    String destinationUri = mo.destinationUri;
                    if (StringUtils.isBlank(destinationUri)) {
                        destinationUri = fallbackUri == null ? emptyText : fallbackUri;
                    }
                    String temporaryFileName = mo.temporaryFileName;
                    if (StringUtils.isBlank(temporaryFileName)) {
                        temporaryFileName = OffsetUpdater.join3(".", mo.taskId, ".part");
                    }
                    // The work id comes from the settings only when the launch mode is
                    // WORK_MANAGER; otherwise the task's existing work id is kept.
                    return DownloadTask2.copy$default(mo, null, null, null, 0, 0L, 0L, 0L, 0L, 0L, 0, null, null, null, null,
                            destinationTreeUri, destinationUri, temporaryFileName, resourceId, null, null,
                            settings.launchMode == LaunchMode.WORK_MANAGER ? settings.workId : mo.workId, 0L, null, null,
                            false, false, false, false, false, null, 0, null, 0, 0, 0, 0L, 0, 0L, 1644167167, 524287);
                }
                // Kind 7. Registers one lazy-list item per element of the captured list, with
                // keys, content types and row content each reading that same list by index.
                case 7: {
                    List resolver = (List) first;
                    s71 callback = (s71) second;
                    s71 itemCallback = (s71) third;
                    LazyListScope lazyList = (LazyListScope) arg;
                    JoinFormatter joinFormatter = new JoinFormatter((byte) 27);
                    int size = resolver.size();
                    KeyProvider keyProvider = new KeyProvider(joinFormatter, resolver, (byte) 8);
                    ListItemAccessor contentTypes = new ListItemAccessor(resolver, (byte) 3);
                    ComposeRenderer composeRenderer = new ComposeRenderer(resolver, callback, itemCallback);
                    lazyList.items(size, keyProvider, contentTypes, new ComposableBlock(802480018, true, composeRenderer));
                    return unit;
                }
                // Kind 8. Clears the selected page, then launches a coroutine in the parent scope
                // that scrolls the pager to the page number passed in.
                case 8: {
                    CoroutineScope parent = (CoroutineScope) first;
                    ValueHolder2 selectedPage = (ValueHolder2) second;
                    PagerState pageList = (PagerState) third;
                    int intValue = (Integer) arg;
                    selectedPage.setValue(null);
                    CoroutineLauncher.launch(parent, null, null, new PageScroll(pageList, intValue, null, (byte) 0), 3);
                    return unit;
                }
                // Kind 9. Starts the install coroutine only while the installed state reads false;
                // when it is already true the task argument is ignored.
                case 9: {
                    CoroutineScope scope = (CoroutineScope) first;
                    State isInstalled = (ValueHolder2) second;
                    Context context = (Context) third;
                    DownloadTask2 task = (DownloadTask2) arg;
                    if (!(Boolean) isInstalled.getValue()) {
                        CoroutineLauncher.launch(scope, null, null, new SuspendStateMachine2(context, task, isInstalled, null, (byte) 13), 3);
                    }
                    return unit;
                }
                // Kind 10. Focus search visitor: reaching the starting item returns false,
                // reaching the search root is reported as an illegal state, and any other
                // candidate is passed to the callback, whose Boolean becomes the result.
                case 10: {
                    FocusCandidate item = (FocusCandidate) first;
                    FocusSearch focusSearch = (FocusSearch) second;
                    s71 successCallback = (s71) third;
                    FocusCandidate found = (FocusCandidate) arg;
                    boolean result;
                    if (StringUtils3.equal(found, item)) {
                        result = false;
                    } else {
                        if (StringUtils3.equal(found, focusSearch.root)) {
                            Logger2.illegalState("Focus search landed at the root.");
                            return null;
                        }
                        result = (Boolean) successCallback.l(found);
                    }
                    return result;
                }
                // Kind 11. Copies three animated float states into the graphics layer on each
                // call.
                case 11: {
                    State scaleX = (State) first;
                    State scaleY = (State) second;
                    State translationY = (State) third;
                    GraphicsLayerState graphicsLayer = (GraphicsLayerState) arg;
                    graphicsLayer.setScaleX(((Number) scaleX.getValue()).floatValue());
                    graphicsLayer.setScaleY(((Number) scaleY.getValue()).floatValue());
                    graphicsLayer.setTranslationY(((Number) translationY.getValue()).floatValue());
                    return unit;
                }
                // Kind 12. Puts the captured text on the clipboard as plain text and shows the
                // captured message in a short toast (duration 0); the argument is not read.
                case 12: {
                    Context context = (Context) first;
                    String text = (String) second;
                    String message = (String) third;
                    OffsetValue offsetUtils = (OffsetValue) arg;
                    Object systemService = context.getSystemService("clipboard");
                    ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("文本", text));
                    Toast.makeText(context, message, 0).show();
                    return unit;
                }
                // Kind 13. Draws content into another canvas. The draw scope's modifier and the
                // shared draw context's density, direction, canvas, size and layer are temporarily
                // swapped for those of the canvas passed in, and all are put back afterwards.
                case 13: {
                    jv1 drawScope = (jv1) first;
                    zq drawContext = drawScope.f;
                    DrawModifier drawModifier = (DrawModifier) second;
                    s71 content = (s71) third;
                    CanvasScope canvasScope = (CanvasScope) arg;
                    DrawModifier previousModifier = drawScope.g;
                    drawScope.g = drawModifier;
                    try {
                        DensityScope density = canvasScope.drawContext().l();
                        LayoutDirection layoutDirection = canvasScope.drawContext().u();
                        CanvasProvider canvas = canvasScope.drawContext().j();
                        long size = canvasScope.drawContext().y();
                        LayerHolder layerHolder = (LayerHolder) canvasScope.drawContext().g;
                        // The current values are read before overwriting so the inner finally can
                        // restore them exactly, even if content throws.
                        DensityScope savedDensity = drawContext.g.l();
                        LayoutDirection savedDirection = drawContext.g.u();
                        CanvasProvider savedCanvas = drawContext.g.j();
                        long savedSize = drawContext.g.y();
                        vb target = drawContext.g;
                        LayerHolder savedLayer = (LayerHolder) target.g;
                        target.$d_(density);
                        target.$e_(layoutDirection);
                        target.$c_(canvas);
                        target.$f_(size);
                        target.g = layerHolder;
                        // Canvas save and restore bracket the content call, so transforms or clips
                        // it leaves behind are undone before the context values are restored.
                        canvas.save();
                        try {
                            content.l(drawScope);
                        } finally {
                            canvas.restore();
                            vb restored = drawContext.g;
                            restored.$d_(savedDensity);
                            restored.$e_(savedDirection);
                            restored.$c_(savedCanvas);
                            restored.$f_(savedSize);
                            restored.g = savedLayer;
                        }
                    } finally {
                        // Restoring the previous modifier in the outer finally keeps it correct
                        // even if reading or swapping the draw context throws.
                        drawScope.g = previousModifier;
                    }
                    return unit;
                }
                // Kind 14. Runs every foreground painter and then every background painter against
                // the placeholder. The drawing flag is true while they run and false again
                // afterwards.
                case 14: {
                    State averageLuminance = (ValueHolder2) first;
                    ArrayList painters = (ArrayList) second;
                    List backgroundPainters = (List) third;
                    PlacedDrawable placeholder = (PlacedDrawable) arg;
                    placeholder.drawing = true;
                    int size = painters.size();
                    for (int index = 0; index < size; index++) {
                        ((LayerPainter) painters.get(index)).paint(placeholder);
                    }
                    int size2 = backgroundPainters.size();
                    for (int index = 0; index < size2; index++) {
                        ((LayerPainter) backgroundPainters.get(index)).paint(placeholder);
                    }
                    placeholder.drawing = false;
                    averageLuminance.getValue();
                    return unit;
                }
                // Kind 15. Attaches a new DialogObserver to the owner's lifecycle. The returned
                // ActionTask holds the owner, observer and fresh holder, so whoever receives it
                // can reach the exact observer that was registered.
                case 15: {
                    LifecycleOwner target = (LifecycleOwner) first;
                    LifecycleWatcher viewModel = (LifecycleWatcher) second;
                    s71 onDialogInput = (s71) third;
                    Event event = (Event) arg;
                    ValueHolder holder = new ValueHolder();
                    DialogObserver observer = new DialogObserver(viewModel, holder, onDialogInput);
                    target.getLifecycle().addObserver(observer);
                    return new ActionTask(target, observer, holder, (byte) 1);
                }
                // Kind 16. Handles one response while setting up a ranged download. A redirect
                // replaces the current URL. A success records the final URL, total size and file
                // name, and then sets the initialized flag. Other cases are reported through
                // Logger2.fail.
                case 16: {
                    ValueHolder currentUrl = (ValueHolder) first;
                    RangeDownloader downloader = (RangeDownloader) second;
                    Ref.BooleanRef initialized = (Ref.BooleanRef) third;
                    Response resp = (Response) arg;
                    // Redirect codes are checked before isSuccessful, so a 3xx response never
                    // reaches the success path.
                    List redirectCodes = CollectionUtils.listOf(new Integer[]{301, 302, 303, 307, 308});
                    int code = resp.code;
                    if (!redirectCodes.contains(code)) {
                        if (!resp.isSuccessful) {
                            Logger2.fail(OffsetUpdater.withCode("初始化下载链接失败: HTTP ", code));
                            return null;
                        }
                        // The downloader keeps the URL that finally answered after any redirects,
                        // not the first URL requested.
                        downloader.url = (String) currentUrl.value;
                        long totalLength;
                        // A 200 response takes its size from the body's content length. A 206 must
                        // carry a Content-Range matching the first chunk that was requested. Any
                        // other success code is reported as a failure.
                        if (code != 200) {
                            if (code != 206) {
                                Logger2.fail(OffsetUpdater.withCode("初始化下载链接失败: HTTP ", code));
                                return null;
                            }
                            ContentRange contentRange = RangeDownloader.parseContentRange(resp);
                            totalLength = contentRange.total;
                            long end = contentRange.end;
                            // The range must start at 0 and end at min(8192, total) - 1. For a
                            // total of 5000 the end must be 4999, and for 100000 it must be 8191.
                            if (contentRange.start != 0L || end != Math.min(8192L, totalLength) - 1L) {
                                Logger2.fail("初始化响应的 Content-Range 与请求不一致");
                                return null;
                            }
                            byte[] rangeBody = RangeDownloader.readRangeBody(resp, (int) (end + 1L));
                            RingBuffer cache = downloader.cache;
                            // A first chunk of up to 65557 bytes is cached at offset 0. The cache
                            // holds at most two entries, dropping its last one before adding when
                            // full.
                            if (rangeBody.length <= 65557) {
                                if (cache.size == 2) {
                                    cache.removeLast();
                                }
                                cache.addLast(new CachedRange(0L, rangeBody));
                            }
                        } else {
                            totalLength = resp.body.contentLength();
                        }
                        downloader.totalLength = totalLength;
                        // A total of zero or less, for example an unknown content length, is
                        // reported as a failure before any file name is resolved.
                        if (totalLength <= 0L) {
                            Logger2.fail("无法获取更新包大小");
                            return null;
                        }
                        // The file name is taken from the Content-Disposition filename with
                        // surrounding quotes removed. If that is absent or blank, the last segment
                        // of the URL path is used, and if that is blank or unparsable,
                        // "payload.bin".
                        String disposition = Response.header(resp, "Content-Disposition");
                        String fileName;
                        resolved: {
                            if (disposition != null) {
                                fileName = StringUtils.trimChar(StringUtils.substringAfter(disposition, "filename=", ""), '"');
                                if (fileName != null) {
                                    if (StringUtils.isBlank(fileName)) {
                                        fileName = null;
                                    }
                                    if (fileName != null) {
                                        break resolved;
                                    }
                                }
                            }
                            String url = (String) currentUrl.value;
                            Object pathResult;
                            try {
                                String path = new URI(url).getPath();
                                pathResult = path;
                                int slash = StringUtils.lastIndexOf(path, "/", 6);
                                if (slash != -1) {
                                    path = path.substring(slash + 1, path.length());
                                    pathResult = path;
                                }
                                if (StringUtils.isBlank(path)) {
                                    pathResult = null;
                                }
                            } catch (Throwable th) {
                                // A URI parse failure is kept as a ResultFailure and turned into
                                // null below, so a malformed URL falls back to the default name
                                // instead of escaping.
                                pathResult = new ResultFailure(th);
                            }
                            fileName = (String) (pathResult instanceof ResultFailure ? null : pathResult);
                            if (fileName == null) {
                                fileName = "payload.bin";
                            }
                        }
                        downloader.fileName = fileName;
                        initialized.element = true;
                    } else {
                        // A redirect without a Location header is reported and the method returns
                        // null; none is still null at that point.
                        String location = Response.header(resp, "Location");
                        if (location == null) {
                            Logger2.fail("重定向响应缺少 Location");
                            return none;
                        }
                        // Location is resolved against the current URL, so a relative value such
                        // as "../file" becomes an absolute address. The next response is then
                        // checked against this new URL.
                        String redirectUrl = new URL(new URL((String) currentUrl.value), location).toString();
                        currentUrl.value = redirectUrl;
                    }
                    none = unit;
                    return none;
                }
                // Kind 17. For an argument contained in kSet, appends its registered TypeKey
                // values to the list in holder, creating that list on first use. Arguments outside
                // the set or without an entry add nothing.
                case 17: {
                    Set kSet = (Set) first;
                    TypeRegistry registry = (TypeRegistry) second;
                    ValueHolder holder = (ValueHolder) third;
                    // Only arguments in kSet are looked up. An entry is either a single TypeKey or
                    // a PackedSet of them, and both are appended to the same list.
                    if (kSet.contains(arg)) {
                        Object entry = registry.entries.get(arg);
                        if (entry != null) {
                            if (entry instanceof PackedSet) {
                                PackedSet scatterSet = (PackedSet) entry;
                                Object[] elements = scatterSet.elements;
                                long[] metadata = scatterSet.metadata;
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    // Each metadata word covers 8 slots; a low byte below 0x80 marks an occupied slot
                                    while (true) {
                                        long word = metadata[group];
                                        // Groups whose metadata word fails this mask test are
                                        // skipped without examining their slots.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Every group before lastGroup scans 8 slots. On
                                            // lastGroup the expression gives 7, and the loop
                                            // returns after that group. With metadata of length 3,
                                            // lastGroup is 1, so group 0 scans 8 slots and group 1
                                            // scans 7.
                                            int slots = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slots; slot++) {
                                                if ((0xffL & word) < 128L) {
                                                    TypeKey key = (TypeKey) elements[(group << 3) + slot];
                                                    Object list = holder.value;
                                                    if (list == null) {
                                                        list = new ArrayList<>();
                                                        holder.value = list;
                                                    }
                                                    ((List) list).add(key);
                                                }
                                                // Shifting by a byte brings the next slot's metadata
                                                // into the low byte for the occupancy test.
                                                word >>= 8;
                                            }
                                            if (slots != 8) {
                                                return unit;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            return unit;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                TypeKey key = (TypeKey) entry;
                                Object list = holder.value;
                                if (list == null) {
                                    list = new ArrayList<>();
                                    holder.value = list;
                                }
                                ((List) list).add(key);
                            }
                        }
                    }
                    return unit;
                }
                // Kind 18. Starts a search for the trimmed query unless one is already running.
                // Both stored jobs are cancelled first, and the new job becomes currentState.
                case 18: {
                    SourceRequestLauncher requestLauncher = (SourceRequestLauncher) first;
                    Brand source = (Brand) second;
                    String query = (String) third;
                    s71 onSearchResult = (s71) arg;
                    String text = StringUtils.trim(query).toString();
                    SearchState stateHolder = (SearchState) requestLauncher.stateHolder.getValue();
                    // While the state reports searching, the call does nothing, so repeated
                    // submissions do not stack up requests.
                    if (!stateHolder.searching) {
                        Job currentJob = requestLauncher.currentState;
                        if (currentJob != null) {
                            currentJob.cancel(null);
                        }
                        Job pendingJob = requestLauncher.pendingState;
                        if (pendingJob != null) {
                            pendingJob.cancel(null);
                        }
                        requestLauncher.currentState = CoroutineLauncher.launch(UpdateUiKt.getViewModelScope(requestLauncher), null, null,
                                new UpdateCoroutine2(requestLauncher, stateHolder, source, text, onSearchResult, null), 3);
                    }
                    return unit;
                }
                // Kind 19. Builds the search result list, then adds a loading footer while more
                // results load and an error row when an error message is present; both extra rows
                // can appear together.
                case 19: {
                    State searchState = (ValueHolder2) first;
                    Brand brand = (Brand) second;
                    s71 onClick = (s71) third;
                    LazyListScope lazyList = (LazyListScope) arg;
                    List results = ((SearchState) searchState.getValue()).results;
                    PatchTaskFunction keyFun = new PatchTaskFunction((byte) 0);
                    int size = results.size();
                    KeyProvider keyProvider = new KeyProvider(keyFun, results, (byte) 13);
                    ListItemAccessor contentTypes = new ListItemAccessor(results, (byte) 6);
                    ComposeRenderer composeRenderer = new ComposeRenderer(results, brand, onClick);
                    lazyList.items(size, keyProvider, contentTypes, new ComposableBlock(802480018, true, composeRenderer));
                    if (((SearchState) searchState.getValue()).loadingMore) {
                        LazyListScope.item(lazyList, "loading_more", null, ListFooters.loadingMore, 2);
                    }
                    String errorMessage = ((SearchState) searchState.getValue()).errorMessage;
                    if (errorMessage != null) {
                        ErrorRow errorRow = new ErrorRow(errorMessage, (byte) 0);
                        LazyListScope.item(lazyList, "load_error", null, new ComposableBlock(1345594407, true, errorRow), 2);
                    }
                    return unit;
                }
                // Kind 20. Draws the content clipped to a horizontal band around an aligned item.
                // The band is the item's measured width plus 4 dp on each side, clamped to the
                // container, and spans half the item's height above and below the origin. An item
                // with zero width draws unclipped.
                case 20: {
                    ValueDelegate sizeState = (ValueDelegate) first;
                    PaddingValues contentPadding = (PaddingValues) second;
                    HorizontalAlignment alignment = (HorizontalAlignment) third;
                    jv1 drawWithContent = (jv1) arg;
                    long packedSize = ((SizeUtils) sizeState.get()).packed;
                    float width = Float.intBitsToFloat((int) (packedSize >> 32));
                    if (width > 0.0f) {
                        float spacing = drawWithContent.mn(4.0f);
                        zq drawContext = drawWithContent.f;
                        float startPadding = drawWithContent.mn(contentPadding.start(drawWithContent.getLayoutDirection()));
                        float endPadding = drawWithContent.mn(contentPadding.end(drawWithContent.getLayoutDirection()));
                        // Example: width 100, container 300, start and end padding 16, and
                        // alignment returning 50 gives left 66 and center 116. The clip then runs
                        // from 62 to 170, and a right edge past 300 would be clamped.
                        float left = alignment.align(UiUtils.roundToPx(width),
                                UiUtils.roundToPx(Float.intBitsToFloat((int) (drawContext.e() >> 32)) - startPadding - endPadding),
                                drawWithContent.getLayoutDirection()) + startPadding;
                        float halfWidth = width / 2.0f;
                        float center = left + halfWidth;
                        float clipLeft = center - halfWidth - spacing;
                        float clipStart = clipLeft < 0.0f ? 0.0f : clipLeft;
                        float clipRight = center + halfWidth + spacing;
                        float containerWidth = Float.intBitsToFloat((int) (drawContext.e() >> 32));
                        float clipEnd = clipRight > containerWidth ? containerWidth : clipRight;
                        float height = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
                        float clipTop = -height / 2.0f;
                        float clipBottom = height / 2.0f;
                        vb graphicsContext = drawContext.g;
                        long savedSize = graphicsContext.y();
                        // The save and the clip are undone in finally through restoreTransform
                        // with the saved size, so a throwing content draw leaves the canvas as it
                        // was.
                        graphicsContext.j().save();
                        try {
                            ((TranslatableLayer) graphicsContext.f).clipRect(clipStart, clipTop, clipEnd, clipBottom, 0);
                            drawWithContent.b();
                        } finally {
                            OffsetUpdater.restoreTransform(graphicsContext, savedSize);
                        }
                    } else {
                        drawWithContent.b();
                    }
                    return unit;
                }
                // Kind 21. Only the pressed item moves by the shape's float value and grows to
                // 1.06 scale; scaleY copies scaleX, so the scaling stays uniform.
                case 21: {
                    String item = (String) first;
                    State pressedItem = (ValueHolder2) second;
                    FloatValueHolder groupShape = (FloatValueHolder) third;
                    GraphicsLayerState graphicsLayer = (GraphicsLayerState) arg;
                    graphicsLayer.setTranslationX(StringUtils3.equal((String) pressedItem.getValue(), item) ? groupShape.getFloatValue() : 0.0f);
                    graphicsLayer.setScaleX(StringUtils3.equal((String) pressedItem.getValue(), item) ? 1.06f : 1.0f);
                    graphicsLayer.setScaleY(graphicsLayer.scaleX);
                    return unit;
                }
                case 22:
                    return checkKeyUnique(arg);
                case 23:
                    return clearMatchingEntry(arg);
                case 24:
                    return createPair(arg);
                case 25:
                    return drainOnError(arg);
                case 26:
                    return applyDefaultSpan(arg);
                case 27:
                    return emitTextLayout(arg);
                case 28:
                    return handleEditCommand(arg);
                // Every kind above 28 lands here and builds the text context menu. The click
                // handler for each item is created whether or not its row is added.
                default: {
                    LongSource chargeProject = (LongSource) first;
                    CoroutineScope coroutineScope = (CoroutineScope) second;
                    Context context = (Context) third;
                    TextMenuScope menuScope = (TextMenuScope) arg;
                    // invalidate is called before the rebuild and again after it.
                    menuScope.invalidate();
                    MenuItemList menuItems = menuScope.items;
                    // Cut needs dp3.d false on the current c range, an editable field and a
                    // clipboard. Copy drops the editable check. Paste needs editable, canPaste and
                    // a clipboard. Select all shows while the length of c differs from the text length.
                    // Autofill needs editable and dp3.d true.
                    boolean canCut = !TextRange.isCollapsed(chargeProject.currentValue().selection) && chargeProject.isEditable()
                            && chargeProject.clipboard != null;
                    SelectionAction settingsAction = new SelectionAction(chargeProject, (byte) 4);
                    ContextAction action = new ContextAction(coroutineScope, settingsAction, (byte) 23);
                    Resources resources = context.getResources();
                    MenuClick cutClick = new MenuClick(action, null, (byte) 1);
                    if (canCut) {
                        Object cutKey = MenuKeys.cut;
                        String label = resources.getString(android.R.string.cut);
                        menuItems.add(new MenuEntry(cutKey, label, android.R.attr.actionModeCutDrawable, cutClick));
                    }
                    boolean canCopy = !TextRange.isCollapsed(chargeProject.currentValue().selection) && chargeProject.clipboard != null;
                    SelectionAction settingsAction2 = new SelectionAction(chargeProject, (byte) 5);
                    ContextAction action2 = new ContextAction(coroutineScope, settingsAction2, (byte) 23);
                    Resources resources2 = context.getResources();
                    MenuClick copyClick = new MenuClick(action2, null, (byte) 1);
                    if (canCopy) {
                        Object copyKey = MenuKeys.copy;
                        String label = resources2.getString(android.R.string.copy);
                        menuItems.add(new MenuEntry(copyKey, label, android.R.attr.actionModeCopyDrawable, copyClick));
                    }
                    boolean canPaste = chargeProject.isEditable() && ((Boolean) chargeProject.canPaste.getValue()).booleanValue()
                            && chargeProject.clipboard != null;
                    SelectionAction settingsAction3 = new SelectionAction(chargeProject, (byte) 6);
                    ContextAction action3 = new ContextAction(coroutineScope, settingsAction3, (byte) 23);
                    Resources resources3 = context.getResources();
                    MenuClick pasteClick = new MenuClick(action3, null, (byte) 1);
                    if (canPaste) {
                        Object pasteKey = MenuKeys.paste;
                        String label = resources3.getString(android.R.string.paste);
                        menuItems.add(new MenuEntry(pasteKey, label, android.R.attr.actionModePasteDrawable, pasteClick));
                    }
                    // Select all is hidden only when the selection already covers as many
                    // characters as the text has; a selection 0..5 in "hello" hides it, while 1..5
                    // shows it.
                    boolean canSelectAll = TextRange.getMax(chargeProject.currentValue().selection) - TextRange.getMin(chargeProject.currentValue().selection) != chargeProject.currentValue().annotatedString.string.length();
                    SelectionAction selectAllAction = new SelectionAction(chargeProject, (byte) 0);
                    SelectionAction selectAllAction2 = new SelectionAction(chargeProject, (byte) 1);
                    Resources resources4 = context.getResources();
                    MenuClick selectAllClick = new MenuClick(selectAllAction2, selectAllAction, (byte) 1);
                    if (canSelectAll) {
                        Object selectAllKey = MenuKeys.selectAll;
                        String label = resources4.getString(android.R.string.selectAll);
                        menuItems.add(new MenuEntry(selectAllKey, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick));
                    }
                    // Autofill is added with icon 0, meaning no icon attribute.
                    boolean canAutofill = chargeProject.isEditable() && TextRange.isCollapsed(chargeProject.currentValue().selection);
                    SelectionAction autofillAction = new SelectionAction(chargeProject, (byte) 2);
                    Resources resources5 = context.getResources();
                    MenuClick autofillClick = new MenuClick(autofillAction, null, (byte) 1);
                    if (canAutofill) {
                        Object autofillKey = MenuKeys.autofill;
                        String label = resources5.getString(android.R.string.autofill);
                        menuItems.add(new MenuEntry(autofillKey, label, 0, autofillClick));
                    }
                    menuScope.invalidate();
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The declared RuntimeException return only satisfies the compiler; rethrow always
            // throws.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
