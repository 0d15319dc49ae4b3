/*
 * Bundles twelve unrelated deferred actions behind one QueryFactory. The constructors store a kind
 * byte and four untyped arguments, and get() casts those arguments according to the kind and runs
 * the matching branch. Most branches are short: they update UI state holders, launch coroutines,
 * forward values to callbacks or build a SheetState. Kind 4 renders a changelog poster as a
 * Bitmap: it crops a poster image, filters the parsed changelog sections, estimates the content
 * height, draws everything onto an oversized layout bitmap and copies the used rows into a final
 * bitmap with a footer logo. The default branch moves a WorkManager job into foreground execution
 * and notifies the system foreground service.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundService;

import com.quavolin.fusionupdater.MainActivity;
import com.quavolin.fusionupdater.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Each instance carries one kind byte and four untyped slots. The type and meaning of each slot
 * are fixed by the kind, and get() casts them on every call, so a mismatched argument shows up as
 * a ClassCastException when get() runs, not at construction.
 */
public final class PosterTask implements QueryFactory {
    /**
     * Selects the branch of get(). Kinds 4 and 10 are set by their dedicated constructors and
     * other kinds come from the generic constructor; any value outside 0 to 10 lands in the
     * default branch.
     */
    public final byte kind;
    /**
     * First slot: for example the Context in kind 4 and the CoroutineScope in kind 8. In kind 10
     * it holds the second factory, because that constructor stores the factories crossed.
     */
    public final Object firstArg;
    /**
     * Second slot: in kind 4 the text handed to parseUpdateHighlights, in the default branch the
     * work UUID.
     */
    public final Object secondArg;
    /**
     * Third slot: in kind 4 the DeviceInfo whose display name becomes the poster title, in the
     * default branch the ForegroundInfo.
     */
    public final Object thirdArg;
    /**
     * Fourth slot: in kind 4 the subtitle text wrapped under the title on the poster image, in the
     * default branch the Context used to start the service.
     */
    public final Object fourthArg;
    
    /**
     * Builds the kind 4 poster task. The four object parameters land in the four slots in order,
     * and get() reads them back as Context, String, DeviceInfo and String.
     */
    public PosterTask(Context context, String updateTypeLabel, DeviceInfo updateChangelog, String bgImageString, int n) {
        kind = 4;
        firstArg = context;
        secondArg = updateTypeLabel;
        thirdArg = updateChangelog;
        fourthArg = bgImageString;
    }
    
    /**
     * Generic constructor for every other kind. The caller must pass the four objects in the order
     * and with the types that the chosen branch of get() casts them to, with kind last.
     */
    public PosterTask(Object txBuilder, Object b, Object c, Object d, byte kind) {
        this.kind = kind;
        firstArg = txBuilder;
        secondArg = b;
        thirdArg = c;
        fourthArg = d;
    }
    
    /**
     * Kind 10 stores the two factories crossed: the first parameter goes to secondArg and the
     * second to firstArg. get() passes secondArg first and firstArg second to SheetState, so the
     * sink receives them in parameter order. Changing either side alone reverses that order.
     */
    public PosterTask(QueryFactory queryFactory, QueryFactory queryFactory2, ResultCallback callback, Function1 handler) {
        this.kind = 10;
        secondArg=queryFactory;
        firstArg=queryFactory2;
        thirdArg = callback;
        fourthArg=handler;
    }
    
    /**
     * Runs the action selected by kind. Most kinds return Unit.INSTANCE; kind 4 returns the poster
     * Bitmap, kind 10 a new SheetState, and the default branch null.
     */
    @Override
    public final Object get() {
        // Every branch recasts the slots on each call. Kind 5, kind 7 and the default branch check
        // state first and may return without acting; the others act every time get() runs.
        switch (this.kind) {
            case 0: {
                final Dispatcher dispatcher = (Dispatcher) this.firstArg;
                // Forwards the three remaining slots unchanged to the dispatcher; this branch
                // ignores anything dispatch might return.
                dispatcher.dispatch((QueryFactory) this.secondArg, (RenderOptions) this.thirdArg, (LayoutDirection) this.fourthArg);
                return Unit.INSTANCE;
            }
            case 1: {
                final String s = (String) this.firstArg;
                final CoroutineScope coroutineScope = (CoroutineScope) this.secondArg;
                final ValueHolder2 textState = (ValueHolder2) this.thirdArg;
                final AppViewModel viewModel = (AppViewModel) this.fourthArg;
                // The text holder gets the new string before FetchTask is created with that same
                // string, so the holder already reflects the request when the launch happens.
                textState.setValue(s);
                final byte b = (byte) 0;
                CoroutineLauncher.launch(coroutineScope, null, null, new FetchTask(viewModel, s, null, b), 3);
                return Unit.INSTANCE;
            }
            case 2: {
                final UpdateViewModel viewModel = (UpdateViewModel) this.firstArg;
                final ListScrollState helper = (ListScrollState) this.secondArg;
                final ValueHolder2 stateToClear = (ValueHolder2) this.thirdArg;
                final ValueHolder2 stateToSet = (ValueHolder2) this.fourthArg;
                final MutableStateFlow versionState = viewModel.versionState;
                final Empty instance = Empty.INSTANCE;
                // getClass() acts as a null check: a null flow throws NullPointerException here,
                // before any state has changed.
                versionState.getClass();
                // Both flows are reset to the shared Empty instance before either flag flips, so
                // anything reacting to stateToSet becoming true finds version and error already
                // cleared.
                versionState.setValue(instance);
                final MutableStateFlow errorState = viewModel.errorState;
                errorState.getClass();
                errorState.setValue(instance);
                stateToClear.setValue(false);
                // The scroll helper is reset between clearing one flag and setting the other. Kind
                // 3 runs the same steps on a different view model type.
                ListScrollState.reset(helper);
                stateToSet.setValue(true);
                return Unit.INSTANCE;
            }
            case 3: {
                // Same reset sequence as kind 2, applied to the version and error flows of a
                // FirmwareViewModel.
                final FirmwareViewModel viewModel = (FirmwareViewModel) this.firstArg;
                final ListScrollState helper = (ListScrollState) this.secondArg;
                final ValueHolder2 stateToClear = (ValueHolder2) this.thirdArg;
                final ValueHolder2 stateToSet = (ValueHolder2) this.fourthArg;
                final MutableStateFlow versionState = viewModel.versionState;
                final Empty instance = Empty.INSTANCE;
                versionState.getClass();
                versionState.setValue(instance);
                final MutableStateFlow errorState = viewModel.errorState;
                errorState.getClass();
                errorState.setValue(instance);
                stateToClear.setValue(false);
                ListScrollState.reset(helper);
                stateToSet.setValue(true);
                return Unit.INSTANCE;
            }
            case 4: {
                final Context firstArg = (Context)this.firstArg;
                final String secondArg = (String)this.secondArg;
                final DeviceInfo thirdArg = (DeviceInfo) this.thirdArg;
                final String fourthArg = (String) this.fourthArg;
                final ContextScope interceptor = PosterRenderer.scope;
                final String displayName = thirdArg.getDisplayName();
                // getClass() null-checks the Context before it is used below to load the poster
                // resource and logo drawables.
                firstArg.getClass();
                // shadowColor tints the shadows of the title and subtitle. The six colors after it
                // are always passed together to applyTagColorsAlt for each version tag.
                final int shadowColor = Color.parseColor("#33000000");
                final int blueColor = Color.parseColor("#0764EC");
                final int greenColor = Color.parseColor("#02BB04");
                final int orangeColor = Color.parseColor("#FF8C00");
                final int redColor = Color.parseColor("#FF0000");
                final int purpleColor = Color.parseColor("#8B5CF6");
                final int tealColor = Color.parseColor("#0097A7");
                final Paint tagFillPaint = new Paint();
                tagFillPaint.setAntiAlias(true);
                final Paint.Style fill = Paint.Style.FILL;
                tagFillPaint.setStyle(fill);
                // -1 is opaque white (0xFFFFFFFF) as an ARGB int, so each tag box is filled white
                // and outlined by tagStrokePaint.
                tagFillPaint.setColor(-1);
                final Paint tagStrokePaint = new Paint();
                tagStrokePaint.setAntiAlias(true);
                tagStrokePaint.setStyle(Paint.Style.STROKE);
                tagStrokePaint.setStrokeWidth(5.3333335f);
                tagStrokePaint.setColor(blueColor);
                // headlinePaint draws the version tag labels. Its measured width of a tag sets
                // both the tag box width and the indent of the text beside it.
                final Paint headlinePaint = new Paint();
                headlinePaint.setAntiAlias(true);
                headlinePaint.setTextSize(45.333336f);
                headlinePaint.setColor(blueColor);
                headlinePaint.setTypeface(Typeface.create("sans-serif-medium", 0));
                // Fill for the rounded content card behind all sections, drawn once on the layout
                // bitmap and once on the result.
                final Paint cardPaint = new Paint();
                cardPaint.setAntiAlias(true);
                cardPaint.setStyle(fill);
                cardPaint.setColor(Color.parseColor("#F7F8FA"));
                // Fill for the thin horizontal bar drawn between consecutive sections.
                final Paint dividerPaint = new Paint();
                dividerPaint.setAntiAlias(true);
                dividerPaint.setStyle(fill);
                dividerPaint.setColor(Color.parseColor("#E0E0E0"));
                // If the poster image fails to decode, posterBitmap stays null, nothing is drawn
                // in the poster area and only the title text is painted there.
                final Bitmap decodeResource = BitmapFactory.decodeResource(firstArg.getResources(), R.drawable.ic_flyme_poster);
                Bitmap posterBitmap;
                if (decodeResource != null) {
                    try {
                        // Crops to 1312 by 960, the poster area: the 1440 wide canvas minus a 64
                        // margin on each side. The source is recycled in finally even if cropping
                        // throws, so centerCropBitmap has to return a separate bitmap rather than
                        // its input.
                        posterBitmap = PosterRenderer.centerCropBitmap(decodeResource, 1312, 960);
                    }
                    finally {
                        decodeResource.recycle();
                    }
                }
                else {
                    posterBitmap = null;
                }
                final Paint posterTitlePaint = new Paint();
                posterTitlePaint.setAntiAlias(true);
                // Title text is white and centered on x 720, with a soft drop shadow. Sizes
                // throughout are pixels on the 1440 wide canvas.
                posterTitlePaint.setTextSize(106.66667f);
                posterTitlePaint.setColor(-1);
                posterTitlePaint.setFakeBoldText(false);
                posterTitlePaint.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
                final Paint.Align center = Paint.Align.CENTER;
                posterTitlePaint.setTextAlign(center);
                posterTitlePaint.setShadowLayer(13.333334f, 0.0f, 10.666667f, shadowColor);
                // Subtitle paint: smaller than the title, also white, centered and shadowed, drawn
                // below the title inside the poster.
                final Paint posterSubTitlePaint = new Paint();
                posterSubTitlePaint.setAntiAlias(true);
                posterSubTitlePaint.setTextSize(80.0f);
                posterSubTitlePaint.setColor(-1);
                posterSubTitlePaint.setTypeface(Typeface.create("sans-serif-medium", 0));
                posterSubTitlePaint.setTextAlign(center);
                posterSubTitlePaint.setShadowLayer(10.666667f, 0.0f, 8.0f, shadowColor);
                final Paint contentTitlePaint = new Paint();
                contentTitlePaint.setAntiAlias(true);
                contentTitlePaint.setTextSize(133.33334f);
                // -16777216 is opaque black (0xFF000000). It is overridden by a gradient shader
                // only while the headline is drawn.
                contentTitlePaint.setColor(-16777216);
                contentTitlePaint.setTypeface(Typeface.create("sans-serif-medium", 1));
                contentTitlePaint.setTextAlign(center);
                // Draws section titles and sub-heading titles. Its descent is also used to place
                // titles and the dividers between sections.
                final Paint sectionHeaderPaint = new Paint();
                sectionHeaderPaint.setAntiAlias(true);
                sectionHeaderPaint.setTextSize(66.66667f);
                sectionHeaderPaint.setColor(-16777216);
                sectionHeaderPaint.setTypeface(Typeface.create("sans-serif-medium", 1));
                // Body text for every item. Its 53.33 size is the per-line height that all three
                // layout passes use.
                final Paint changeTextPaint = new Paint();
                changeTextPaint.setAntiAlias(true);
                changeTextPaint.setTextSize(53.333336f);
                changeTextPaint.setColor(-16777216);
                // Sections, sub-headings and items whose text contains any of these three words,
                // compared ignoring case, are removed from the poster.
                final List listOf = CollectionUtils.listOf(new String[] { "提醒", "更新说明", "注意事项" });
                // Parses the second slot's text into ChangelogSection entries, each with a title,
                // plain items and sub-headings that carry their own content.
                final ArrayList updateHighlights = PosterRenderer.parseUpdateHighlights(secondArg);
                // Drop sections, sub-headings and items whose text matches an ignored heading
                final ArrayList filteredSections = new ArrayList<>();
                // A section whose title matches is dropped whole. Otherwise its sub-headings and
                // items are filtered separately, and the section is rebuilt with copyWith from the
                // kept lists.
                for (final ChangelogSection changelogSection : (ArrayList<ChangelogSection>) updateHighlights) {
                    ChangelogSection copyWith;
                    if (!PosterRenderer.containsAnyIgnoreCase(changelogSection.title, listOf)) {
                        final Iterable subHeadings = changelogSection.subHeadings;
                        final ArrayList keptSubHeadings = new ArrayList<>();
                        for (final Object next : subHeadings) {
                            if (!PosterRenderer.containsAnyIgnoreCase(((SubHeading)next).text, listOf)) {
                                keptSubHeadings.add(next);
                            }
                        }
                        final Iterable items = changelogSection.items;
                        final ArrayList keptItems = new ArrayList<>();
                        for (final Object next : items) {
                            if (!PosterRenderer.containsAnyIgnoreCase((String)next, listOf)) {
                                keptItems.add(next);
                            }
                        }
                        // A section survives if anything is left in it or its title is non-empty.
                        // Only an untitled section whose items and sub-headings were all removed
                        // is discarded.
                        if (!keptItems.isEmpty() || !keptSubHeadings.isEmpty() || changelogSection.title.length() != 0) {
                            copyWith = ChangelogSection.copyWith(changelogSection, keptItems, keptSubHeadings);
                        }
                        else {
                            copyWith = null;
                        }
                    }
                    else {
                        copyWith = null;
                    }
                    if (copyWith != null) {
                        filteredSections.add(copyWith);
                    }
                }
                // The three later passes (estimate, card measure, draw) each iterate this same
                // list, so they walk identical sections in identical order.
                final ArrayList sections = new ArrayList<>(filteredSections);
                // Estimate the height of the content to size the layout bitmap
                float estimatedHeight = contentTitlePaint.descent() - contentTitlePaint.ascent() + 1152.0f + 80.0f;
                final int sectionCount = sections.size();
                // Estimation pass: it follows the drawing pass step for step but counts a full 72
                // per wrapped line. Drawing advances 72 between lines and 53.33 for the last line,
                // so the layout bitmap comes out somewhat taller than what is drawn.
                for (int sectionIndex = 0; sectionIndex < sectionCount; sectionIndex++) {
                    final ChangelogSection section = (ChangelogSection) sections.get(sectionIndex);
                    if (sectionIndex > 0) {
                        // 160 separates sections, the same gap in which the drawing pass places a
                        // divider.
                        estimatedHeight += 160.0f;
                    }
                    final String title = section.title;
                    final List items = section.items;
                    if (title.length() > 0) {
                        // A title takes 66.67 plus 53.33, matching the 120 that the drawing pass
                        // advances after drawing it.
                        estimatedHeight = estimatedHeight + 66.66667f + 53.333336f;
                    }
                    final int itemCount = items.size();
                    for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                        String item = (String) items.get(itemIndex);
                        // splitVersionTag separates an optional leading version tag from the rest
                        // of the item. With a tag, the text wraps beside the tag box, indented by
                        // the tag width plus 21.33 of padding and a 26.67 gap.
                        final Pair splitVersionTag = PosterRenderer.splitVersionTag(item, title);
                        final String tag = (String) splitVersionTag.first;
                        final String text = (String) splitVersionTag.second;
                        if (tag != null) {
                            final float indent = headlinePaint.measureText(tag) + 21.333334f + 26.666668f;
                            List wrappedLines = PosterRenderer.wrapText(text, indent, indent, changeTextPaint);
                            // A tag with empty text still takes one line, because the tag box
                            // itself is drawn on that line.
                            if (wrappedLines.isEmpty()) {
                                wrappedLines = CollectionUtils.singletonList("");
                            }
                            for (final Object line : wrappedLines) {
                                estimatedHeight += 72.0f;
                            }
                        }
                        else {
                            // Items under a heading that isNoteHeading accepts get no bullet. All
                            // others are prefixed with a bullet and a space before wrapping, so
                            // the bullet width counts toward the wrap.
                            final String bullet = PosterRenderer.isNoteHeading(title) ? "" : "• ";
                            if (bullet.length() != 0) {
                                item = bullet.concat(item);
                            }
                            for (final Object line : PosterRenderer.wrapText(item, 0.0f, 0.0f, changeTextPaint)) {
                                estimatedHeight += 72.0f;
                            }
                        }
                        // 60 separates items within a list and is not added after the last one.
                        if (itemIndex < items.size() - 1) {
                            estimatedHeight += 60.0f;
                        }
                    }
                    for (final Object subHeadingObject : section.subHeadings) {
                        final SubHeading subHeading = (SubHeading) subHeadingObject;
                        // Each sub-heading adds 48 above it and 120 for its heading line before
                        // its content lines are counted.
                        float subHeadingBottom = estimatedHeight + 48.0f + 120.00001f;
                        final List content = subHeading.content;
                        final int contentCount = content.size();
                        for (int contentIndex = 0; contentIndex < contentCount; contentIndex++) {
                            String item = (String) content.get(contentIndex);
                            // Tags inside sub-headings are split against the section title, while
                            // the bullet choice below uses the sub-heading text. The drawing pass
                            // does the same.
                            final Pair splitVersionTag = PosterRenderer.splitVersionTag(item, title);
                            final String tag = (String) splitVersionTag.first;
                            final String text = (String) splitVersionTag.second;
                            if (tag != null) {
                                final float indent = headlinePaint.measureText(tag) + 21.333334f + 26.666668f;
                                List wrappedLines = PosterRenderer.wrapText(text, indent, indent, changeTextPaint);
                                if (wrappedLines.isEmpty()) {
                                    wrappedLines = CollectionUtils.singletonList("");
                                }
                                for (final Object line : wrappedLines) {
                                    subHeadingBottom += 72.0f;
                                }
                            }
                            else {
                                final String bullet = PosterRenderer.isNoteHeading(subHeading.text) ? "" : "• ";
                                if (bullet.length() != 0) {
                                    item = bullet.concat(item);
                                }
                                for (final Object line : PosterRenderer.wrapText(item, 0.0f, 0.0f, changeTextPaint)) {
                                    subHeadingBottom += 72.0f;
                                }
                            }
                            if (contentIndex < content.size() - 1) {
                                subHeadingBottom += 60.0f;
                            }
                        }
                        // 85.33 is added after every sub-heading here, including the last one,
                        // which the drawing pass does not follow with a gap.
                        estimatedHeight = subHeadingBottom + 85.333336f;
                    }
                }
                final Bitmap.Config config = Bitmap.Config.ARGB_8888;
                // Layout bitmap: 1440 wide and 80 taller than the estimate, to leave room for the
                // card's bottom padding. Everything is drawn here first and later copied by rows
                // into the result.
                final Bitmap layoutBitmap = Bitmap.createBitmap(1440, (int) (estimatedHeight + 80.0f), config);
                layoutBitmap.getClass();
                final Canvas canvas = new Canvas(layoutBitmap);
                // Filled opaque white, so when it is later copied with SRC_OVER, the copied rows
                // fully replace whatever the result had there.
                canvas.drawColor(-1);
                if (posterBitmap != null) {
                    // Rounds the poster corners. The mask paint first draws a rounded rectangle,
                    // then switches to SRC_IN so poster pixels are kept only where the mask is
                    // opaque.
                    final Bitmap roundedPoster = Bitmap.createBitmap(posterBitmap.getWidth(), posterBitmap.getHeight(), config);
                    roundedPoster.getClass();
                    final Canvas posterCanvas = new Canvas(roundedPoster);
                    final Paint maskPaint = new Paint();
                    maskPaint.setAntiAlias(true);
                    PosterRenderer.drawRoundedRect(posterCanvas, 0.0f, 0.0f, posterBitmap.getWidth(), posterBitmap.getHeight(), maskPaint);
                    maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    posterCanvas.drawBitmap(posterBitmap, 0.0f, 0.0f, maskPaint);
                    // Placed at 64,64, the poster covers x 64 to 1376 and y 64 to 1024.
                    canvas.drawBitmap(roundedPoster, 64.0f, 64.0f, null);
                    // Both intermediate bitmaps are recycled once drawn onto the layout canvas,
                    // since nothing reads them afterwards.
                    if (!roundedPoster.isRecycled()) {
                        roundedPoster.recycle();
                    }
                    if (!posterBitmap.isRecycled()) {
                        posterBitmap.recycle();
                    }
                }
                // Title and subtitle wrap with no indent. Each block height is its line count
                // times the line height, plus 26.67 (title) or 21.33 (subtitle) between lines, and
                // 0 for an empty list.
                final List titleLines = PosterRenderer.wrapText(displayName, 0.0f, 0.0f, posterTitlePaint);
                final List subtitleLines = PosterRenderer.wrapText(fourthArg, 0.0f, 0.0f, posterSubTitlePaint);
                final Paint.FontMetrics titleMetrics = posterTitlePaint.getFontMetrics();
                final float titleLineHeight = titleMetrics.descent - titleMetrics.ascent;
                final Paint.FontMetrics subtitleMetrics = posterSubTitlePaint.getFontMetrics();
                final float subtitleLineHeight = subtitleMetrics.descent - subtitleMetrics.ascent;
                final float titleBlockHeight = !titleLines.isEmpty() ? titleLines.size() * titleLineHeight + (titleLines.size() - 1) * 26.666668f : 0.0f;
                float subtitleBlockHeight;
                if (!subtitleLines.isEmpty()) {
                    final float lineSum = subtitleLines.size() * subtitleLineHeight;
                    subtitleBlockHeight = (subtitleLines.size() - 1) * 21.333334f + lineSum;
                }
                else {
                    subtitleBlockHeight = 0.0f;
                }
                // 346.67 separates the title block from the subtitle block only when both have
                // lines.
                final float textBlockHeight = titleBlockHeight + (!titleLines.isEmpty() && !subtitleLines.isEmpty() ? 346.6667f : 0.0f) + subtitleBlockHeight;
                // Vertically centers the text block in the 960 tall poster that starts at y 64.
                // For example, a 600 tall block starts at (960 - 600) / 2 + 64 = 244.
                float textY = (960.0f - textBlockHeight) / 2.0f + 64.0f;
                // Shrink the poster text so that it fits into the poster area
                final float scale = Math.min(1.0f, 800.0f / (textBlockHeight < 1.0f ? 1.0f : textBlockHeight));
                canvas.save();
                // Scales around 720,544, the center of the poster area (64 + 960 / 2), so a
                // shrunken block stays centered. save and restore keep the scale off everything
                // drawn afterwards.
                canvas.scale(scale, scale, 720.0f, 544.0f);
                final Iterator titleIterator = titleLines.iterator();
                int titleIndex = 0;
                while (titleIterator.hasNext()) {
                    final Object line = titleIterator.next();
                    final int nextIndex = titleIndex + 1;
                    // This check fires only if the index counter overflows past Integer.MAX_VALUE;
                    // it throws rather than continuing with a negative index.
                    if (titleIndex < 0) {
                        CollectionUtils.throwIndexOverflow();
                    }
                    // textY is the line's top edge. Subtracting the negative ascent moves down to
                    // the baseline.
                    canvas.drawText((String) line, 720.0f, textY - titleMetrics.ascent, posterTitlePaint);
                    textY += titleLineHeight;
                    if (titleIndex < titleLines.size() - 1) {
                        textY += 26.666668f;
                    }
                    titleIndex = nextIndex;
                }
                // Skips the title-to-subtitle gap exactly as the block height did, so the
                // centering computed above matches what is drawn.
                if (!titleLines.isEmpty() && !subtitleLines.isEmpty()) {
                    textY += 346.6667f;
                }
                final Iterator subtitleIterator = subtitleLines.iterator();
                int subtitleIndex = 0;
                while (subtitleIterator.hasNext()) {
                    final Object line = subtitleIterator.next();
                    final int nextIndex = subtitleIndex + 1;
                    if (subtitleIndex < 0) {
                        CollectionUtils.throwIndexOverflow();
                    }
                    canvas.drawText((String) line, 720.0f, textY - subtitleMetrics.ascent, posterSubTitlePaint);
                    textY += subtitleLineHeight;
                    if (subtitleIndex < subtitleLines.size() - 1) {
                        textY += 21.333334f;
                    }
                    subtitleIndex = nextIndex;
                }
                canvas.restore();
                // The headline top sits at 1088, 64 below the poster bottom at 1024. Subtracting
                // the negative ascent gives the baseline.
                final float headlineBaseline = 1088.0f - contentTitlePaint.ascent();
                final float headlineBottom = contentTitlePaint.descent() + headlineBaseline;
                // The gradient spans exactly the centered headline width, so its three color stops
                // fall on the text's left edge, center and right edge.
                final float halfHeadlineWidth = contentTitlePaint.measureText("版本更新亮点总览") / 2.0f;
                final float gradientStart = 720.0f - halfHeadlineWidth;
                final float gradientEnd = 720.0f + halfHeadlineWidth;
                final int accentColor = Color.parseColor("#CA4332");
                // The three stops are the accent at alpha 204 (80 percent), the accent itself, and
                // the accent with each channel scaled by 0.9 and capped at 255.
                final float red = Color.red(accentColor) / 255.0f;
                final float green = Color.green(accentColor) / 255.0f;
                final float blue = Color.blue(accentColor) / 255.0f;
                final int argb = Color.argb(204, (int) (red * 255.0f), (int) (green * 255.0f), (int) (blue * 255.0f));
                final int darkRed = (int) (red * 0.9f * 255.0f);
                final int darkGreen = (int) (green * 0.9f * 255.0f);
                final int darkBlue = (int) (blue * 0.9f * 255.0f);
                final int rgb = Color.rgb(darkRed > 255 ? 255 : darkRed, darkGreen > 255 ? 255 : darkGreen, darkBlue <= 255 ? darkBlue : 255);
                contentTitlePaint.setShader(new LinearGradient(gradientStart, 0.0f, gradientEnd, 0.0f, new int[] { argb, accentColor, rgb }, new float[] { 0.0f, 0.5f, 1.0f }, Shader.TileMode.CLAMP));
                canvas.drawText("版本更新亮点总览", 720.0f, headlineBaseline, contentTitlePaint);
                // Cleared after the headline so the paint carries no shader afterwards.
                contentTitlePaint.setShader(null);
                // The content cursor starts 64 below the headline plus 80 of card top padding, so
                // the card top is cursorY - 80.
                float cursorY = headlineBottom + 64.0f + 80.0f;
                // Measure the bottom of the content card
                final int cardSectionCount = sections.size();
                // Card measure pass: top-level items count 72 per line (an 18.67 line gap plus
                // 53.33 of text), while sub-heading items count 53.33 per line plus 18.67 per gap
                // between lines.
                float cardBottom = cursorY;
                for (int sectionIndex = 0; sectionIndex < cardSectionCount; sectionIndex++) {
                    final ChangelogSection section = (ChangelogSection) sections.get(sectionIndex);
                    if (sectionIndex > 0) {
                        cardBottom += 160.0f;
                    }
                    final String title = section.title;
                    final List subHeadings = section.subHeadings;
                    final List items = section.items;
                    if (title.length() > 0) {
                        cardBottom += 120.00001f;
                    }
                    for (final Object itemObject : items) {
                        final String item = (String) itemObject;
                        final Pair splitVersionTag = PosterRenderer.splitVersionTag(item, title);
                        final String tag = (String) splitVersionTag.first;
                        final String text = (String) splitVersionTag.second;
                        int lineCount;
                        if (tag != null) {
                            final float indent = headlinePaint.measureText(tag) + 21.333334f + 26.666668f;
                            lineCount = PosterRenderer.wrapText(text, indent, indent, changeTextPaint).size();
                            if (lineCount < 1) {
                                lineCount = 1;
                            }
                        }
                        else {
                            // Untagged items take the wrap size as is; only tagged items are
                            // raised to at least one line.
                            final String bullet = PosterRenderer.isNoteHeading(title) ? "" : "• ";
                            lineCount = PosterRenderer.wrapText(bullet.length() == 0 ? item : bullet.concat(item), 0.0f, 0.0f, changeTextPaint).size();
                        }
                        final float lineTotal = lineCount;
                        cardBottom = 18.666668f * lineTotal + 53.333336f * lineTotal + cardBottom;
                        // Trailing gaps are skipped by comparing with the list's last element, so
                        // a duplicate of the last entry appearing earlier also skips its 60.
                        if (!item.equals(ListExtensions.last(items))) {
                            cardBottom += 60.0f;
                        }
                    }
                    for (final Object subHeadingObject : subHeadings) {
                        final SubHeading subHeading = (SubHeading) subHeadingObject;
                        cardBottom = cardBottom + 48.0f + 120.00001f;
                        for (final Object contentObject : subHeading.content) {
                            final String item = (String) contentObject;
                            final Pair splitVersionTag = PosterRenderer.splitVersionTag(item, title);
                            final String tag = (String) splitVersionTag.first;
                            final String text = (String) splitVersionTag.second;
                            int lineCount;
                            float textHeight;
                            if (tag != null) {
                                final float indent = headlinePaint.measureText(tag) + 21.333334f + 26.666668f;
                                lineCount = PosterRenderer.wrapText(text, indent, indent, changeTextPaint).size();
                                if (lineCount < 1) {
                                    lineCount = 1;
                                }
                                textHeight = lineCount * 53.333336f;
                            }
                            else {
                                final String bullet = PosterRenderer.isNoteHeading(subHeading.text) ? "" : "• ";
                                lineCount = PosterRenderer.wrapText(bullet.length() == 0 ? item : bullet.concat(item), 0.0f, 0.0f, changeTextPaint).size();
                                textHeight = lineCount * 53.333336f;
                            }
                            // One fewer gap than lines. For example, 3 lines give 3 x 53.33 + 2 x
                            // 18.67 = 197.33.
                            lineCount--;
                            cardBottom = lineCount * 18.666668f + textHeight + cardBottom;
                            if (!item.equals(ListExtensions.last(subHeading.content))) {
                                cardBottom += 60.0f;
                            }
                        }
                        // Sub-headings are also compared to the last one with equals, so an equal
                        // earlier sub-heading loses its 85.33 gap in this measure.
                        if (!subHeading.equals(ListExtensions.last(subHeadings))) {
                            cardBottom += 85.333336f;
                        }
                    }
                }
                final float cardTop = cursorY - 80.0f;
                // The card spans x 64 to 1376, matching the poster edges, with 80 of padding below
                // the measured bottom.
                PosterRenderer.drawRoundedRect(canvas, 64.0f, cardTop, 1376.0f, cardBottom + 80.0f, cardPaint);
                // Draw the sections
                final int drawSectionCount = sections.size();
                for (int sectionIndex = 0; sectionIndex < drawSectionCount; sectionIndex++) {
                    final ChangelogSection section = (ChangelogSection) sections.get(sectionIndex);
                    if (sectionIndex > 0) {
                        final float nextY = cursorY + 160.0f;
                        // The divider sits midway between the old cursor and the next section's
                        // top minus the header descent. Its ends are 130.67 from each canvas edge,
                        // the same margin as the text.
                        final float dividerY = (nextY - sectionHeaderPaint.descent() + cursorY) / 2.0f;
                        canvas.drawRect(130.66667f, dividerY - 0.6666667f, 1309.3334f, dividerY + 0.6666667f, dividerPaint);
                        cursorY = nextY;
                    }
                    final String title = section.title;
                    final List subHeadings = section.subHeadings;
                    final List items = section.items;
                    if (title.length() > 0) {
                        // Title baseline is the cursor plus the 66.67 text size, raised by the
                        // descent so the descenders end on that line.
                        canvas.drawText(title, 130.66667f, cursorY + 66.66667f - sectionHeaderPaint.descent(), sectionHeaderPaint);
                        cursorY += 120.00001f;
                    }
                    // Items are walked by index so the trailing 60 gap can be skipped by position,
                    // unlike the card measure pass, which compares values.
                    final int itemCount = items.size();
                    for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                        String item = (String) items.get(itemIndex);
                        final Pair splitVersionTag = PosterRenderer.splitVersionTag(item, title);
                        final String tag = (String) splitVersionTag.first;
                        final String text = (String) splitVersionTag.second;
                        if (tag != null) {
                            // The tag box is the label width plus 21.33 of padding. The label is
                            // drawn at 141.33, which is 10.67 in from the box, so the padding is
                            // split evenly on both sides.
                            final float tagWidth = headlinePaint.measureText(tag) + 21.333334f;
                            final float textIndent = tagWidth + 26.666668f;
                            List wrappedLines = PosterRenderer.wrapText(text, textIndent, textIndent, changeTextPaint);
                            if (wrappedLines.isEmpty()) {
                                wrappedLines = CollectionUtils.singletonList("");
                            }
                            final Iterator lineIterator = wrappedLines.iterator();
                            int lineIndex = 0;
                            while (lineIterator.hasNext()) {
                                final Object next = lineIterator.next();
                                final int nextIndex = lineIndex + 1;
                                if (lineIndex < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                }
                                final String line = (String) next;
                                final float lineBottom = cursorY + 53.333336f;
                                final float baseline = lineBottom - changeTextPaint.descent();
                                if (lineIndex == 0) {
                                    // Called with the tag just before the three tag paints are
                                    // used, so whatever it sets on them applies to this tag's box,
                                    // outline and label.
                                    PosterRenderer.applyTagColorsAlt(blueColor, greenColor, orangeColor, redColor, purpleColor, tealColor, tagFillPaint, tagStrokePaint, headlinePaint, tag);
                                    final float ascent = changeTextPaint.ascent();
                                    // The tag box is 57.33 tall and centered on the text's visual
                                    // middle (the baseline plus the average of ascent and
                                    // descent), so it lines up with the first text line.
                                    final float tagCenterY = (changeTextPaint.descent() + ascent) / 2.0f + baseline;
                                    final float tagTop = tagCenterY - 28.666668f;
                                    final float tagBottom = tagCenterY + 28.666668f;
                                    final float tagRight = 130.66667f + tagWidth;
                                    canvas.drawRoundRect(130.66667f, tagTop, tagRight, tagBottom, 16.0f, 16.0f, tagFillPaint);
                                    canvas.drawRoundRect(130.66667f, tagTop, tagRight, tagBottom, 16.0f, 16.0f, tagStrokePaint);
                                    final float tagDescent = headlinePaint.descent();
                                    // The label baseline centers the label's ascent and descent
                                    // inside the box.
                                    canvas.drawText(tag, 141.33334f, (tagTop + tagBottom) / 2.0f - (headlinePaint.ascent() + tagDescent) / 2.0f, headlinePaint);
                                    // An empty first line, which the one-line fallback produces
                                    // for tag-only items, draws only the tag.
                                    if (line.length() > 0) {
                                        canvas.drawText(line, 130.66667f + textIndent, baseline, changeTextPaint);
                                    }
                                }
                                else {
                                    canvas.drawText(line, 130.66667f + textIndent, baseline, changeTextPaint);
                                }
                                // Between lines the cursor moves 72. After the last line it stops
                                // at that line's bottom, so the 60 item gap or the next block
                                // starts right below the text.
                                if (lineIndex < wrappedLines.size() - 1) {
                                    cursorY += 72.0f;
                                }
                                else {
                                    cursorY = lineBottom;
                                }
                                lineIndex = nextIndex;
                            }
                        }
                        else {
                            final String bullet = PosterRenderer.isNoteHeading(title) ? "" : "• ";
                            if (bullet.length() != 0) {
                                item = bullet.concat(item);
                            }
                            // Untagged text wraps from the margin at 130.67. An empty wrap draws
                            // nothing and leaves the cursor where it was.
                            final List wrappedLines = PosterRenderer.wrapText(item, 0.0f, 0.0f, changeTextPaint);
                            final Iterator lineIterator = wrappedLines.iterator();
                            int lineIndex = 0;
                            while (lineIterator.hasNext()) {
                                final Object next = lineIterator.next();
                                final int nextIndex = lineIndex + 1;
                                if (lineIndex < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                }
                                final String line = (String) next;
                                final float lineBottom = cursorY + 53.333336f;
                                canvas.drawText(line, 130.66667f, lineBottom - changeTextPaint.descent(), changeTextPaint);
                                if (lineIndex < wrappedLines.size() - 1) {
                                    cursorY += 72.0f;
                                }
                                else {
                                    cursorY = lineBottom;
                                }
                                lineIndex = nextIndex;
                            }
                        }
                        if (itemIndex < items.size() - 1) {
                            cursorY += 60.0f;
                        }
                    }
                    final Iterator subHeadingIterator = subHeadings.iterator();
                    int subHeadingIndex = 0;
                    while (subHeadingIterator.hasNext()) {
                        final Object subHeadingObject = subHeadingIterator.next();
                        final int nextSubHeadingIndex = subHeadingIndex + 1;
                        if (subHeadingIndex < 0) {
                            CollectionUtils.throwIndexOverflow();
                        }
                        final SubHeading subHeading = (SubHeading) subHeadingObject;
                        // Each sub-heading starts 48 below the cursor and is drawn in the section
                        // header style. Its items are laid out exactly like section items.
                        final float headingTop = cursorY + 48.0f;
                        final String subTitle = subHeading.text;
                        final List content = subHeading.content;
                        canvas.drawText(subTitle, 130.66667f, headingTop + 66.66667f - sectionHeaderPaint.descent(), sectionHeaderPaint);
                        cursorY = headingTop + 120.00001f;
                        final int contentCount = content.size();
                        for (int contentIndex = 0; contentIndex < contentCount; contentIndex++) {
                            String item = (String) content.get(contentIndex);
                            // As in the estimate, the tag is split against the section title while
                            // the bullet below depends on the sub-heading text.
                            final Pair splitVersionTag = PosterRenderer.splitVersionTag(item, title);
                            final String tag = (String) splitVersionTag.first;
                            final String text = (String) splitVersionTag.second;
                            if (tag != null) {
                                final float tagWidth = headlinePaint.measureText(tag) + 21.333334f;
                                final float textIndent = tagWidth + 26.666668f;
                                List wrappedLines = PosterRenderer.wrapText(text, textIndent, textIndent, changeTextPaint);
                                if (wrappedLines.isEmpty()) {
                                    wrappedLines = CollectionUtils.singletonList("");
                                }
                                final Iterator lineIterator = wrappedLines.iterator();
                                int lineIndex = 0;
                                while (lineIterator.hasNext()) {
                                    final Object next = lineIterator.next();
                                    final int nextIndex = lineIndex + 1;
                                    if (lineIndex < 0) {
                                        CollectionUtils.throwIndexOverflow();
                                    }
                                    final String line = (String) next;
                                    final float lineBottom = cursorY + 53.333336f;
                                    final float baseline = lineBottom - changeTextPaint.descent();
                                    if (lineIndex == 0) {
                                        PosterRenderer.applyTagColorsAlt(blueColor, greenColor, orangeColor, redColor, purpleColor, tealColor, tagFillPaint, tagStrokePaint, headlinePaint, tag);
                                        final float ascent = changeTextPaint.ascent();
                                        final float tagCenterY = (changeTextPaint.descent() + ascent) / 2.0f + baseline;
                                        final float tagTop = tagCenterY - 28.666668f;
                                        final float tagBottom = tagCenterY + 28.666668f;
                                        final float tagRight = 130.66667f + tagWidth;
                                        canvas.drawRoundRect(130.66667f, tagTop, tagRight, tagBottom, 16.0f, 16.0f, tagFillPaint);
                                        canvas.drawRoundRect(130.66667f, tagTop, tagRight, tagBottom, 16.0f, 16.0f, tagStrokePaint);
                                        final float tagDescent = headlinePaint.descent();
                                        canvas.drawText(tag, 141.33334f, (tagTop + tagBottom) / 2.0f - (headlinePaint.ascent() + tagDescent) / 2.0f, headlinePaint);
                                        if (line.length() > 0) {
                                            canvas.drawText(line, 130.66667f + textIndent, baseline, changeTextPaint);
                                        }
                                    }
                                    else {
                                        canvas.drawText(line, 130.66667f + textIndent, baseline, changeTextPaint);
                                    }
                                    if (lineIndex < wrappedLines.size() - 1) {
                                        cursorY += 72.0f;
                                    }
                                    else {
                                        cursorY = lineBottom;
                                    }
                                    lineIndex = nextIndex;
                                }
                            }
                            else {
                                final String bullet = PosterRenderer.isNoteHeading(subHeading.text) ? "" : "• ";
                                if (bullet.length() != 0) {
                                    item = bullet.concat(item);
                                }
                                final List wrappedLines = PosterRenderer.wrapText(item, 0.0f, 0.0f, changeTextPaint);
                                final Iterator lineIterator = wrappedLines.iterator();
                                int lineIndex = 0;
                                while (lineIterator.hasNext()) {
                                    final Object next = lineIterator.next();
                                    final int nextIndex = lineIndex + 1;
                                    if (lineIndex < 0) {
                                        CollectionUtils.throwIndexOverflow();
                                    }
                                    final String line = (String) next;
                                    final float lineBottom = cursorY + 53.333336f;
                                    canvas.drawText(line, 130.66667f, lineBottom - changeTextPaint.descent(), changeTextPaint);
                                    if (lineIndex < wrappedLines.size() - 1) {
                                        cursorY += 72.0f;
                                    }
                                    else {
                                        cursorY = lineBottom;
                                    }
                                    lineIndex = nextIndex;
                                }
                            }
                            if (contentIndex < content.size() - 1) {
                                cursorY += 60.0f;
                            }
                        }
                        // 85.33 separates a sub-heading from the next one and is not added after
                        // the last.
                        if (subHeadingIndex < subHeadings.size() - 1) {
                            cursorY += 85.333336f;
                        }
                        subHeadingIndex = nextSubHeadingIndex;
                    }
                }
                // Only the logo's height is needed here. It is scaled to 432 wide keeping its
                // aspect: a 200 by 50 drawable gives 432 / 200 x 50 = 108. A missing or zero-sized
                // logo falls back to 115.2.
                final Drawable logo = firstArg.getDrawable(R.drawable.ic_flyme);
                float logoHeight;
                if (logo != null && logo.getIntrinsicWidth() > 0 && logo.getIntrinsicHeight() > 0) {
                    final float intrinsicHeight = logo.getIntrinsicHeight();
                    final int scaledHeight = (int) (432.0f / logo.getIntrinsicWidth() * intrinsicHeight);
                    logoHeight = scaledHeight < 1 ? 1 : scaledHeight;
                }
                else {
                    logoHeight = 115.2f;
                }
                // The footer is the logo height with 64 above and 64 below.
                final float footerHeight = 64.0f + logoHeight + 64.0f;
                // The content bottom is cursorY but never less than 1285.33: a cursorY of 2000
                // stays 2000, while 1200 is raised to 1285.33.
                final float overflow = cursorY - 1285.3334f;
                final float contentBottom = (overflow < 0.0f ? 0.0f : overflow) + 1285.3334f;
                // cropHeight is the number of layout bitmap rows copied into the result, at least
                // 1.
                int cropHeight = (int) contentBottom;
                if (cropHeight < 1) {
                    cropHeight = 1;
                }
                // Final height is the content bottom, plus 80 of card padding, plus the footer.
                // For example, content 2000 with footer 236 gives 2316. It is kept at least one
                // row taller than cropHeight.
                int finalHeight = (int) (contentBottom + 80.0f + footerHeight);
                final int minHeight = cropHeight + 1;
                if (finalHeight < minHeight) {
                    finalHeight = minHeight;
                }
                final Bitmap.Config resultConfig = Bitmap.Config.ARGB_8888;
                final Bitmap result = Bitmap.createBitmap(1440, finalHeight, resultConfig);
                result.getClass();
                final Canvas resultCanvas = new Canvas(result);
                resultCanvas.drawColor(-1);
                // The card is drawn again on the result down to cursorY + 80. The copied layout
                // rows cover it above cropHeight, so only any strip below the copied rows stays
                // visible here, giving the card its bottom padding.
                PosterRenderer.drawRoundedRect(resultCanvas, 64.0f, cardTop, 1376.0f, cursorY + 80.0f, cardPaint);
                final Rect src = new Rect(0, 0, layoutBitmap.getWidth(), cropHeight);
                final Rect dst = new Rect(0, 0, result.getWidth(), cropHeight);
                final Paint copyPaint = new Paint();
                copyPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
                // Copies rows 0 to cropHeight at the same size, since both bitmaps are 1440 wide.
                // The layout bitmap is then recycled, because only the result is returned.
                resultCanvas.drawBitmap(layoutBitmap, src, dst, copyPaint);
                if (!layoutBitmap.isRecycled()) {
                    layoutBitmap.recycle();
                }
                // The logo drawable is fetched again and rendered into its own 432 wide bitmap.
                // The same height formula as above keeps it consistent with the footer height
                // already reserved.
                final Drawable footerLogo = firstArg.getDrawable(R.drawable.ic_flyme);
                if (footerLogo != null && footerLogo.getIntrinsicWidth() > 0 && footerLogo.getIntrinsicHeight() > 0) {
                    final float intrinsicHeight = footerLogo.getIntrinsicHeight();
                    final int scaledHeight = (int) (432.0f / footerLogo.getIntrinsicWidth() * intrinsicHeight);
                    int logoBitmapHeight = 1;
                    // A scaled height under 1 is raised to 1, so createBitmap never receives a
                    // zero height.
                    if (scaledHeight >= 1) {
                        logoBitmapHeight = scaledHeight;
                    }
                    final Bitmap logoBitmap = Bitmap.createBitmap(432, logoBitmapHeight, resultConfig);
                    logoBitmap.getClass();
                    final Canvas logoCanvas = new Canvas(logoBitmap);
                    footerLogo.setBounds(0, 0, 432, logoBitmapHeight);
                    footerLogo.draw(logoCanvas);
                    // x 504 centers the 432 wide logo on the 1440 canvas ((1440 - 432) / 2). The y
                    // position centers it inside the footer, which occupies the last footerHeight
                    // rows of the result.
                    resultCanvas.drawBitmap(logoBitmap, 504.0f, (footerHeight - logoBitmapHeight) / 2.0f + (finalHeight - footerHeight), null);
                    if (!logoBitmap.isRecycled()) {
                        logoBitmap.recycle();
                    }
                }
                return result;
            }
            case 5: {
                // Runs once per flag state: when the flag is false, the three text holders are
                // cleared and the flag is set, so later calls leave the texts untouched until
                // something clears the flag.
                final ValueHolder2 initializedState = (ValueHolder2) this.firstArg;
                final ValueHolder2 firstText = (ValueHolder2) this.secondArg;
                final ValueHolder2 secondText = (ValueHolder2) this.thirdArg;
                final ValueHolder2 thirdText = (ValueHolder2) this.fourthArg;
                if (!(Boolean) initializedState.getValue()) {
                    firstText.setValue("");
                    secondText.setValue("");
                    thirdText.setValue("");
                    initializedState.setValue(true);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final Function1 function1 = (Function1) this.firstArg;
                final ValueHolder2 counterState = (ValueHolder2) this.secondArg;
                final ValueHolder2 resultState = (ValueHolder2) this.thirdArg;
                final ValueHolder2 targetState = (ValueHolder2) this.fourthArg;
                // Increments the counter holder and reads it back, so the event carries the new
                // value. resultState is cleared before the callback runs.
                counterState.setValue(((Number) counterState.getValue()).longValue() + 1L);
                final long longValue = ((Number) counterState.getValue()).longValue();
                resultState.setValue(null);
                // The event receives the new count along with the target, counter and result
                // holders, so the callback can act on the same holders this branch just updated.
                function1.invoke(new TickEvent(longValue, targetState, counterState, resultState, (byte) 1));
                return Unit.INSTANCE;
            }
            case 7: {
                final Float lower = (Float) this.firstArg;
                final FloatStateHolder floatStateHolder = (FloatStateHolder) this.secondArg;
                final Float upper = (Float)this.thirdArg;
                final ScopeContext scopeContext = (ScopeContext)this.fourthArg;
                // The bounds are compared as boxed Floats with equals, so 0.0 and -0.0 count as
                // different and NaN equals NaN. When either bound changed, the holder is rebuilt;
                // otherwise nothing happens.
                if (!lower.equals(floatStateHolder.lower) || !upper.equals(floatStateHolder.upper)) {
                    floatStateHolder.lower = lower;
                    floatStateHolder.upper = upper;
                    // The new bounds are stored before the ComputeState is built from them. The
                    // holder is then marked pending, with dirty cleared and the owner's
                    // isDismissed set true, only after its new flow exists.
                    floatStateHolder.valueFlow = new ComputeState(scopeContext, UpdateUtils.computeAction, lower, upper, null);
                    floatStateHolder.owner.isDismissed.setValue(true);
                    floatStateHolder.dirty = false;
                    floatStateHolder.pending = true;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final CoroutineScope coroutineScope = (CoroutineScope)this.firstArg;
                final MainActivity mainActivity = (MainActivity)this.secondArg;
                final SheetState suspendSink = (SheetState)this.thirdArg;
                final ValueHolder2 state = (ValueHolder2)this.fourthArg;
                final int initMarker = MainActivity.initMarker;
                // Launches SuspendStateMachine2 in the given scope, passing the activity, the sink
                // and the state holder.
                CoroutineLauncher.launch(coroutineScope, null, null, new SuspendStateMachine2(mainActivity, suspendSink, state, null, (byte)20), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                ((ThreeArgLambda)this.firstArg).invoke((String)this.secondArg, (String)this.thirdArg, (String)this.fourthArg);
                return Unit.INSTANCE;
            }
            case 10: {
                SheetState sink = new SheetState((QueryFactory) this.secondArg, (QueryFactory) firstArg,  (ResultCallback) this.thirdArg, (Function1) this.fourthArg);
                return sink;
            }
            default: {
                // Default branch: hands a running work item to the foreground service, using the
                // ForegroundInfo from the third slot.
                final ForegroundUpdater foregroundUpdater = (ForegroundUpdater)this.firstArg;
                final UUID uuid = (UUID)this.secondArg;
                final ForegroundInfo foregroundInfo = (ForegroundInfo)this.thirdArg;
                final Context context = (Context)this.fourthArg;
                final String workSpecId = uuid.toString();
                final WorkSpec find = foregroundUpdater.workSpecs.find(workSpecId);
                // For a work spec that is missing or already in a finished state, only a warning
                // is logged and null is returned.
                if (find == null || find.state.isFinished()) {
                    Logger2.warn("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    return null;
                }
                final WorkProcessor workSpecDao = foregroundUpdater.owner;
                // Under the processor lock, a pending record for this id is moved into
                // foregroundRecords. The wake lock is created and acquired only if none is held,
                // and the foreground service is started with a notify intent for that record's
                // generation. With no pending record, this block changes nothing.
                synchronized (workSpecDao.lock) {
                    SnapshotPolicy.getLazyInstance().getClass();
                    final WorkRecord workRecord = (WorkRecord) workSpecDao.pendingRecords.remove(workSpecId);
                    if (workRecord != null) {
                        if (workSpecDao.wakeLock == null) {
                            (workSpecDao.wakeLock = WakeLocks.newForegroundWakeLock(workSpecDao.context)).acquire();
                        }
                        workSpecDao.foregroundRecords.put(workSpecId, workRecord);
                        workSpecDao.context.startForegroundService(SystemForegroundDispatcher.createNotifyIntent(workSpecDao.context, WorkSpecs.generationIdOf(workRecord.workSpec), foregroundInfo));
                    }
                }
                final WorkGenerationId generationId = WorkSpecs.generationIdOf(find);
                final int initMarker = SystemForegroundDispatcher.initMarker;
                // After the lock, an ACTION_NOTIFY intent is sent to SystemForegroundService,
                // whether or not a pending record was moved above. It carries the notification id,
                // the service type, the notification, and the work spec id and generation.
                final Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.getNotificationId());
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.getForegroundServiceType());
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.getNotification());
                intent.putExtra("KEY_WORKSPEC_ID", generationId.workSpecId);
                intent.putExtra("KEY_GENERATION", generationId.generation);
                context.startService(intent);
                // Returns null like the early exit, so callers get no value from this branch.
                return null;
            }
        }
    }
}
