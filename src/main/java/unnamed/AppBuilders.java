// The app's small builders: a coroutine launch, and one row of the Flyme version list (title, summary, date and
// size, notes; clicking the row selects the version, "下载" downloads it).
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class AppBuilders {
    private AppBuilders() {
    }

    public static Job launch(CoroutineScope scope, Object context, Object start, Function2 block, int defaults) {
        // The context and start arguments are dropped; null goes in their place while the caller's
        // defaults mask is passed on.
        return CoroutineLaunchers.launch(scope, null, null, block, defaults);
    }

    public static void renderVersionRow(VersionRow row, Object version, boolean divider, Set selectedIds,
            Object device, Map versionLabels, Set enabledChannels, Set hiddenItems, Set pinnedItems,
            Object viewModel, Function1 onSelect, Function1 onDownload, Function1 onToggle, boolean showDetails,
            Composer composer, int changed) {
        composer.startReplaceGroup(0xab_0001);
        UiKit.column(composer, SizeModifiers.FILL_WIDTH, 4.0F, c -> {
            String subtitle = row.summary;
            // The date and size are joined with two spaces: a null date and size "1.2 GB" give "
            // 1.2 GB", and date "d" with an empty size gives "d".
            String meta = (row.date == null ? "" : row.date) + (row.size == null || row.size.length() == 0 ? ""
                    : "  " + row.size);
            // The summary is shown when it is not empty, else the date and size line; the row only
            // responds to clicks when onSelect was given.
            UiKit.clickableRow(c, row.title, subtitle.length() != 0 ? subtitle : meta,
                    UiKit.action(() -> {
                        if (onSelect != null) {
                            onSelect.invoke(version);
                        }
                    }), onSelect != null);
            // Notes appear only when details are on and the notes are not empty.
            if (showDetails && row.notes != null && row.notes.length() != 0) {
                c.startReplaceGroup(0xab_0002);
                UiKit.text(c, row.notes, ThemeAccess.typography(c).bodySmall, ThemeAccess.colors(c).onSurfaceVariant);
                c.endReplaceGroup();
            }
            if (onDownload != null) {
                // Each optional part sits in its own keyed group, so leaving one out does not
                // shift the slots of the parts after it.
                c.startReplaceGroup(0xab_0003);
                UiKit.textButton(c, "下载", UiKit.action(() -> onDownload.invoke(version)), true);
                c.endReplaceGroup();
            }
            // The divider goes under every row the caller marks, so the caller decides whether the
            // last row gets one.
            if (divider) {
                c.startReplaceGroup(0xab_0004);
                UpdateUiKt2.DividerLine(SizeModifiers.FILL_WIDTH, 0.5F, ThemeAccess.colors(c).outlineVariant, c, 0, 0);
                c.endReplaceGroup();
            }
        });
        composer.endReplaceGroup();
    }
}
