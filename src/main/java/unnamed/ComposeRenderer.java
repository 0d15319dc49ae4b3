/*
 * Composable item renderer with two variants picked by kind. Kind 0 draws a download task row from
 * items followed by a divider, and kind 1 draws a task item row whose enabled flag depends on a
 * Brand. Both variants read the item at the given index and skip work when the flags report
 * nothing changed. They remember their callback objects so these are rebuilt only when the action
 * or the item changes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class ComposeRenderer implements ComposableLambda4 {
    public final byte kind;
    public final List items;
    /**
     * Holds a second Function1 for kind 0 and a Brand for kind 1; render casts it according to
     * kind.
     */
    public final Object extra;
    public final Function1 action;

    public ComposeRenderer(List list, Function1 function1, Function1 function12) {
        kind = 0;  // case 0
        items = list;
        action = function1;
        extra = function12;
    }

    public ComposeRenderer(List list, Brand brand, Function1 function1) {
        kind = 1;  // case 1
        items = list;
        extra = brand;
        action = function1;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3, Object obj4) {
        Object empty = Sentinels.EMPTY;
        Object extra = this.extra;
        List list = this.items;
        Function1 action = this.action;
        boolean enabled = true;
        switch (this.kind) {
            case 0: {
                ReferencePair referencePair = (ReferencePair) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Function1 secondAction = (Function1) extra;
                int i3;
                // Bits 1-2 (mask 6) hold the first argument's change state. When the caller left
                // them 0, they are set to 4 if the composer sees a change and to 2 if not, and
                // bits 4-5 (mask 48) are filled the same way for the index, with 32 or 16.
                if ((intValue2 & 6) == 0) {
                    i3 = intValue2 | (composer.changed(referencePair) ? 4 : 2);
                } else {
                    i3 = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    i3 |= composer.changed(intValue) ? 32 : 16;
                }
                // The body is skipped only when the masked flags equal 146, that is, both
                // arguments are marked unchanged (2 and 16), bit 128 is set and bit 0 is clear.
                if (composer.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
                    // Throws IndexOutOfBoundsException if the index falls outside items.
                    DownloadTask2 downloadTask2 = (DownloadTask2) list.get(intValue);
                    composer.startReplaceableGroup(2120845453);
                    boolean z = composer.changed(action) | composer.changedInstance(downloadTask2);
                    Object rememberedValue = composer.rememberedValue();
                    // The action is rebuilt when the action or the task instance changed, or when
                    // the slot still holds the EMPTY sentinel on the first run; otherwise the
                    // stored object is reused.
                    if (z || rememberedValue == empty) {
                        rememberedValue = new TaskAction(action, downloadTask2, (byte) 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    QueryFactory firstCallback = (QueryFactory) rememberedValue;
                    boolean z2 = composer.changed(secondAction) | composer.changedInstance(downloadTask2);
                    // This slot is read right after the first one; the two remember calls must
                    // stay in this order so that each run pairs them with the same stored values.
                    Object rememberedValue2 = composer.rememberedValue();
                    if (z2 || rememberedValue2 == empty) {
                        rememberedValue2 = new TaskAction(secondAction, downloadTask2, (byte) 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    QueryFactory secondCallback = (QueryFactory) rememberedValue2;
                    Object companion = DownloadTask2.Companion;
                    BuildersKt.taskRow(downloadTask2, firstCallback, secondCallback, composer, 8);
                    DownloadScreenKt.ListDivider(composer, 0);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ReferencePair referencePair2 = (ReferencePair) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int i4;
                if ((intValue4 & 6) == 0) {
                    i4 = intValue4 | (composer2.changed(referencePair2) ? 4 : 2);
                } else {
                    i4 = intValue4;
                }
                if ((intValue4 & 48) == 0) {
                    i4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute(i4 & 1, (i4 & 147) != 146)) {
                    TaskItem taskItem = (TaskItem) list.get(intValue3);
                    composer2.startReplaceableGroup(-776877216);
                    // Rows for this one Brand value are shown with enabled set to false, while
                    // every other brand keeps true.
                    if ((Brand) extra == Brand.Flyme) {
                        enabled = false;
                    }
                    boolean changed = composer2.changed(action) | composer2.changedInstance(taskItem);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed || rememberedValue3 == empty) {
                        rememberedValue3 = new Http2ReaderTask((byte) 3, action, taskItem);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    ColorUtils2.applyTheme(taskItem, enabled, (QueryFactory) rememberedValue3, composer2, 0);
                    composer2.endReplaceableGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
