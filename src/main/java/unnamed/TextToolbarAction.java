/*
 * Text toolbar actions, each constant built from a key in UpdateUiKt2, an Android title string and
 * a drawable attribute; Autofill passes 0 for the drawable.
 */
package unnamed;

public enum TextToolbarAction {

    Cut(UpdateUiKt2.CUT_KEY, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(UpdateUiKt2.COPY_KEY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(UpdateUiKt2.PASTE_KEY, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(UpdateUiKt2.SELECT_ALL_KEY, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill(UpdateUiKt2.AUTOFILL_KEY, android.R.string.autofill, 0);

    public final Object icon;

    TextToolbarAction(Object key, int title, int drawable) {
        // Only the key is kept, and it is stored in icon.
        this.icon = key;
    }
}
