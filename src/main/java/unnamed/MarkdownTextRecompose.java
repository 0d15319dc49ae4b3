// Restart lambda of MarkdownText.Content.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one MarkdownText.Content call so that invoke can replay exactly that
 * call; each field is set once in the constructor and never changed.
 */
public final class MarkdownTextRecompose implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final int maxLines;
    public final TextStyle style;
    public final DownloadViewModel viewModel;
    public final String linkName;
    public final String linkUrl;
    public final String copyText;
    public final TextAlignment textAlign;
    public final long lineHeight;
    public final String copiedMessage;
    public final boolean parseLinks;
    /**
     * changed and changed1 are the caller's two changed-flag words, and defaults is the
     * default-parameter mask; defaults is passed back untouched.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public MarkdownTextRecompose(String text, Modifier modifier, long color, int maxLines, TextStyle style,
            DownloadViewModel viewModel, String linkName, String linkUrl, String copyText, TextAlignment textAlign,
            long lineHeight, String copiedMessage, boolean parseLinks, int changed, int changed1, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.maxLines = maxLines;
        this.style = style;
        this.viewModel = viewModel;
        this.linkName = linkName;
        this.linkUrl = linkUrl;
        this.copyText = copyText;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.copiedMessage = copiedMessage;
        this.parseLinks = parseLinks;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is not read. Setting bit 0 of changed before updateChangedFlags
        // marks the replay as forced, so Content runs again rather than skipping on unchanged
        // arguments; changed1 only goes through updateChangedFlags.
        MarkdownText.Content(text, modifier, color, maxLines, style, viewModel, linkName, linkUrl, copyText, textAlign,
                lineHeight, copiedMessage, parseLinks, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                defaults);
        return Unit.INSTANCE;
    }
}
