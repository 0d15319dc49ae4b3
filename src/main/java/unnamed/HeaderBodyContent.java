// The surface content of a sheet (DialogKt.ModalSheetContent through DialogHeaderContent): a header row with the
// sheet's title and, when the sheet has one, its close button (the sheet's dismiss), then the sheet's content.
package unnamed;

import androidx.compose.runtime.MutableState;

import com.quavolin.fusionupdater.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable body, called with a composer and change flags, that lays out a full-width column
 * holding an optional header row and then the sheet's content lambda. The header row, with 8
 * between its items, holds the title text in the theme's large title style and the close icon
 * button that runs onDismiss. The content is composed with the column's composer after the header,
 * so it appears whether or not a header is shown.
 */
public final class HeaderBodyContent implements Function2 {
    public final boolean showShadow;
    public final Object colors;
    public final String title;
    public final Object configuration;
    public final float elevation;
    public final DialogHeaderState headerState;
    public final ScrollHost scrollHost;
    public final Modifier bordered;
    public final boolean expanded;
    public final SizeTracker scrollState;
    public final boolean hasCloseButton;
    public final float titleOffset;
    public final Object content;
    public final boolean tinted;
    public final Object onDismiss;
    public final Object tintAlpha;
    public final MutableState headerHeight;

    public HeaderBodyContent(boolean showShadow, Object colors, String title, Object configuration, float elevation,
            DialogHeaderState headerState, ScrollHost scrollHost, Modifier bordered, boolean expanded,
            SizeTracker scrollState, boolean hasCloseButton, float titleOffset, Object content, boolean tinted,
            Object onDismiss, Object tintAlpha, MutableState headerHeight) {
        this.showShadow = showShadow;
        this.colors = colors;
        this.title = title;
        this.configuration = configuration;
        this.elevation = elevation;
        this.headerState = headerState;
        this.scrollHost = scrollHost;
        this.bordered = bordered;
        this.expanded = expanded;
        this.scrollState = scrollState;
        this.hasCloseButton = hasCloseButton;
        this.titleOffset = titleOffset;
        this.content = content;
        this.tinted = tinted;
        this.onDismiss = onDismiss;
        this.tintAlpha = tintAlpha;
        this.headerHeight = headerHeight;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bit 0 and whether the low two bits equal 2 go to shouldExecute; when it declines, the
        // group is skipped and nothing is laid out or re-read.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiKit.column(composer, SizeModifiers.FILL_WIDTH, 0.0F, c -> {
            if (title != null || hasCloseButton) {
                // The header sits in its own replace group, opened and closed around the
                // conditional, so compositions with and without a header keep their groups apart
                // and balanced.
                c.startReplaceGroup(0x4bd_0001);
                UiKit.row(c, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 8.0F), 8.0F, r -> {
                    if (title != null) {
                        UiKit.text(r, title, ThemeAccess.typography(r).titleLarge, 0L);
                    }
                    // All three must hold: with hasCloseButton set but no dismiss action or scroll
                    // host, the row is still shown yet holds only the title, or nothing if the
                    // title is null.
                    if (hasCloseButton && onDismiss != null && scrollHost != null) {
                        OneDimensionTopBar.iconButton(R.drawable.ic_top_close, "关闭", scrollHost, 1.0F, false, 0.0F,
                                false, false, onDismiss, r, 0, 0);
                    }
                });
                c.endReplaceGroup();
            }
            // Outside the replace group, so the content is composed on every pass whatever the
            // header does.
            UiKit.call(content, c);
        });
        return Unit.INSTANCE;
    }
}
