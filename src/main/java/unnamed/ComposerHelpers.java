// Helpers of the composer's copied code: clearing a slot of a slot table, dropping the invalidations of a group
// range, and the Section composable of the app's settings pages (a card with a title and its rows).
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ComposerHelpers {
    private ComposerHelpers() {
    }

    /** Clears the slot at slotIndex when it still holds the expected value. */
    public static void clearSlot(SlotWriter writer, int slotIndex, Object expected) {
        if (slotIndex >= 0 && slotIndex < writer.slots.length && writer.slots[slotIndex] == expected) {
            writer.slots[slotIndex] = Sentinels.EMPTY;
        }
    }

    /** Removes the invalidations whose group location lies in [start, end). */
    public static void removeRange(List invalidations, int start, int end) {
        for (Iterator it = invalidations.iterator(); it.hasNext(); ) {
            Object invalidation = it.next();
            int location = invalidation instanceof SlotAnchor ? ((SlotAnchor) invalidation).location
                    : invalidation instanceof Number ? ((Number) invalidation).intValue() : -1;
            if (location >= start && location < end) {
                it.remove();
            }
        }
    }

    /** A titled section: a card with the title and one text line per row. */
    public static void Section(SectionModel model, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(0x5ec_0001);
        UiKit.card(composer, modifier, c -> {
            if (model.title != null) {
                UiKit.sectionTitle(c, model.title);
            }
            if (model.rows != null) {
                for (Object row : model.rows) {
                    UiKit.text(c, String.valueOf(row));
                }
            }
        });
        composer.endReplaceGroup();
    }
}
