// Merged composable statics under kotlinx's BuildersKt name (files that mean kotlinx.coroutines.BuildersKt import or
// qualify it): the card colours of a container colour, CardDefaults.cardColors(containerColor).
package unnamed;

public final class BuildersKt {
    private BuildersKt() {
    }

    /** CardDefaults.cardColors(containerColor): CardColorDefaults.containerColors. */
    public static cr contentColorFor(long containerColor, Composer composer) {
        return CardColorDefaults.containerColors(containerColor, composer);
    }

    /** The same card colours under their other name. */
    public static cr colors(long containerColor, Composer composer) {
        return CardColorDefaults.containerColors(containerColor, composer);
    }

    /**
     * A download task row (ComposeRenderer kind 0): the task's file name and status; the row hands
     * the task to onClick, the trailing "…" button to onSecondary.
     */
    public static void taskRow(DownloadTask2 task, QueryFactory onClick, QueryFactory onSecondary, Composer composer,
            int changed) {
        String status = task.status != null ? task.status.name() : "";
        String subtitle = status + " · " + task.progress + "%";
        UiKit.row(composer, SizeModifiers.FILL_WIDTH, 8.0F, c -> {
            UiKit.clickableRow(c, task.fileName, subtitle, onClick, true);
            UiKit.textButton(c, "…", onSecondary, true);
        });
    }
}
