/*
 * Turns a changelog string into a tall poster bitmap and saves bitmaps to the shared picture
 * collection. parseNotes, parseUpdateHighlights and parseHeadingSections split plain, marked-up or
 * HTML text into ChangelogSection values holding notes and SubHeading groups.
 * renderChangelogPoster filters those sections, measures and draws them, then copies the result
 * into a final bitmap with a footer logo. The hero image comes from loadPosterCached, which reads
 * a cache file, downloads through downloadPoster on a miss and schedules refreshes on scope.
 * fileLocks, lastFetchTimes and inFlightPaths are the static state those calls share across
 * threads.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.icu.text.BreakIterator;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.system.Os;

import com.quavolin.fusionupdater.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All members are static, so the class only holds functions and shared caches; being abstract, it
 * cannot be instantiated directly.
 */
public abstract class PosterRenderer {
    /**
     * Coroutine scope for the background poster refreshes launched by loadPosterCached. It
     * combines a SupervisorJob, so one failing refresh does not cancel the others, with
     * IoDispatcher.IO.
     */
    public static final ContextScope scope;
    /**
     * Maps a cache file's absolute path to the monitor that loadPosterCached synchronizes on, so
     * threads loading the same poster take turns downloading it while different posters proceed in
     * parallel.
     */
    public static final ConcurrentHashMap fileLocks;
    /**
     * Maps a fetch key (the cache file's absolute path when called from loadPosterCached) to the
     * SystemClock.elapsedRealtime value of the last download attempt; downloadPoster reads and
     * writes it to throttle requests.
     */
    public static final ConcurrentHashMap lastFetchTimes;
    /**
     * Paths whose background refresh has been launched; loadPosterCached launches a
     * PosterFetchTask only when add() reports that the path was not already present.
     */
    public static final ConcurrentHashMap.KeySetView inFlightPaths;

    private static final String LOGIN_PROMPT = "查看更多内容和参与讨论，请登录";

    static {
        // No parent job is passed, so the scope lives as long as this static field.
        Job job = SupervisorKt.SupervisorJob(null);
        IoDispatcher dispatcher = IoDispatcher.i;
        scope = UpdateUiKt.createScope(ContextUtils.plus(job, IoDispatcher.IO));
        fileLocks = new ConcurrentHashMap<>();
        lastFetchTimes = new ConcurrentHashMap<>();
        inFlightPaths = ConcurrentHashMap.newKeySet();
    }

    /**
     * Sets the three paints for a tag pill: the fill always becomes white (-1 is opaque
     * 0xFFFFFFFF), while outline and text share the tag's color. renderChangelogPoster passes
     * (blue, green, orange, red, purple, cyan), so "新增" is blue, "优化" green, "修复" orange, "问题"
     * red, "煥新" purple, and any other tag, "更新" included, falls to cyan. A null tag would throw
     * NullPointerException from the string switch; callers only reach this with a non-null tag.
     */
    public static final void applyTagColors(int newColor, int optimizeColor, int fixColor, int issueColor, int refreshColor, int defaultColor, Paint tagFillPaint, Paint tagOutlinePaint, Paint tagTextPaint, String tag) {
        int colorInt = switch (tag) {
            case "优化" -> optimizeColor;
            case "修复" -> fixColor;
            case "新增" -> newColor;
            case "煥新" -> refreshColor;
            case "问题" -> issueColor;
            default -> defaultColor;
        };
        tagFillPaint.setColor(-1);
        tagOutlinePaint.setColor(colorInt);
        tagTextPaint.setColor(colorInt);
    }

    /**
     * Applies the same tag-to-color mapping and the same paint settings as applyTagColors.
     */
    public static final void applyTagColorsAlt(int newColor, int optimizeColor, int fixColor, int issueColor, int refreshColor, int defaultColor, Paint tagFillPaint, Paint tagOutlinePaint, Paint tagTextPaint, String tag) {
        int colorInt = switch (tag) {
            case "优化" -> optimizeColor;
            case "修复" -> fixColor;
            case "新增" -> newColor;
            case "煥新" -> refreshColor;
            case "问题" -> issueColor;
            default -> defaultColor;
        };
        tagFillPaint.setColor(-1);
        tagOutlinePaint.setColor(colorInt);
        tagTextPaint.setColor(colorInt);
    }

    /**
     * Tells whether text, after full-width colons become ASCII colons and the start goes through
     * StringUtils.trimStart, begins with any tag normalized the same way. With tag "更新包：" the note
     * "更新包:下载" matches, because both sides compare as "更新包:". Null text, text for which ci3.F is
     * true, and an empty tag list all give false. renderChangelogPoster uses this to drop
     * boilerplate headings, sub-headings and notes.
     */
    public static final boolean matchesAnyTag(String text, List tags) {
        String normalized;
        if (text == null || ci3.F(text)) {
            return false;
        }
        // Normalizing both the text and each tag lets a full-width colon and a half-width colon
        // compare equal.
        normalized = StringUtils.trimStart(StringUtils.replace(text, "：", ":")).toString();
        if (!tags.isEmpty()) {
            for (Object obj : tags) {
                if (StringUtils.startsWith(normalized, StringUtils.replace((String) obj, "：", ":"), false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the same null, ci3.F and colon handling as matchesAnyTag, but tests each tag with
     * ci3.qQrRsS, passing true, and returns on the first tag that passes.
     */
    public static final boolean containsAnyIgnoreCase(String text, List tags) {
        String normalized;

        if (text == null || ci3.F(text)) {
            return false;
        }
        normalized = StringUtils.trimStart(StringUtils.replace(text, "：", ":")).toString();
        if (!tags.isEmpty()) {
            for (Object obj : tags) {
                if (ci3.qQrRsS(normalized, (String) obj, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Lowercases with Locale.ROOT so the result does not depend on the device language, runs the
     * result through ci3.W, then tries every keyword with ci3.qQrRsS or with exact equality. Text
     * must not be null, since toLowerCase is called on it directly.
     */
    public static boolean isNoteHeading(String text) {
        String trimmedLower;

        trimmedLower = ci3.W(text.toLowerCase(Locale.ROOT)).toString();
        List keywords = bg1.bd(new String[]{"提醒", "更新说明", "注意事项", "注意", "说明", "温馨提示", "重要提醒", "使用说明", "操作说明", "升级说明", "安装说明"});
        for (String keyword : (List<String>) keywords) {
            String keywordLower;
            keywordLower = keyword.toLowerCase(Locale.ROOT);

            if (ci3.qQrRsS(trimmedLower, keywordLower, false) || trimmedLower.equals(keywordLower)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Downloads one poster into destFile without ever leaving a partial file there. The body goes
     * to a temporary file in the same directory, is checked by decoding, then moved over destFile
     * with Os.rename, which replaces the target in one step. Every failure ends silently, so
     * callers learn the outcome by reading destFile again. A call under 300000 ms (five minutes)
     * after the last attempt for the same fetchKey does nothing: with a last attempt at 1000000
     * and now at 1200000, the gap of 200000 is too small.
     */
    public static final void downloadPoster(String fetchKey, File fileDir, File destFile, String folder, String fileName) {
        long now;
        // elapsedRealtime is monotonic, so wall-clock changes cannot shorten or stretch the
        // throttle window.
        now = SystemClock.elapsedRealtime();
        ConcurrentHashMap fetchTimes = lastFetchTimes;
        Long last = (Long) fetchTimes.get(fetchKey);
        // Each poster is requested at most once every five minutes
        if (last == null || now - last.longValue() >= 300000L) {
            // The time is stored before the request, so a failed attempt blocks retries for the
            // same five minutes as a successful one.
            fetchTimes.put(fetchKey, Long.valueOf(now));
            HttpURLConnection connection = null;
            File tempFile = null;
            try {
                // A directory that cannot be created ends the attempt, which still counts towards
                // the throttle.
                if (!fileDir.exists() && !fileDir.mkdirs()) {
                    return;
                }
                URLConnection urlConn = new URL("https://cdn.example/posters/" + folder + "/" + fileName).openConnection();
                connection = (HttpURLConnection) urlConn;
                // Connecting is limited to 3 s and each blocking read to 5 s; loadPosterCached may
                // call this while holding a per-file lock, so these limits also bound how long
                // each read can keep other threads waiting on that lock.
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(5000);
                connection.setRequestMethod("GET");
                connection.setRequestProperty("User-Agent", "com.quavolin.fusionupdater");

                // Any status other than 200 ends the attempt with destFile untouched.
                if (connection.getResponseCode() != 200) {
                    return;
                }
                // Creating the temporary file inside fileDir keeps it on the same file system as
                // destFile, which the rename below needs.
                tempFile = File.createTempFile("poster-", ".tmp", fileDir);
                try (InputStream input = connection.getInputStream();
                     FileOutputStream output = new FileOutputStream(Objects.requireNonNull(tempFile))) {
                    // Both streams are closed by try-with-resources before the file is decoded or
                    // renamed.
                    kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
                }

                // Only keep the download if it decodes as an image
                Bitmap check = BitmapFactory.decodeFile(tempFile.getAbsolutePath());
                // decodeFile returns null for data that is not an image, such as an error page, so
                // only decodable content replaces destFile; the check bitmap is recycled at once
                // because only its existence matters.
                if (check != null) {
                    check.recycle();
                    Os.rename(tempFile.getAbsolutePath(), destFile.getAbsolutePath());
                }
            } catch (Exception e) {
                // Exceptions, an ErrnoException from the rename included, are swallowed and leave
                // destFile as it was.
                e.getMessage();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                // Runs on every path; after a successful rename the temporary path no longer
                // exists and delete simply returns false.
                if (tempFile != null) {
                    tempFile.delete();
                }
            }
        }
    }

    /**
     * Returns the first two numeric parts of a version string as a Pair of Integers, or null. The
     * case-insensitive pattern starting with a product name is tried first, ignoring an optional
     * third part; only when it finds nothing is the bare pattern "\b(\d+)\.(\d+)\b" tried, so
     * "16.1.2" gives (16, 1). A product-name match whose digits overflow an int makes toIntOrNull
     * return null and the method return null, with no fallback to the bare pattern.
     */
    public static Pair parseColorOsVersion(String versionName) {
        if (versionName != null && !ci3.F(versionName)) {
            Matcher coloros = Pattern.compile("(?i)ColorOS\\s*(\\d+)\\.(\\d+)(?:\\.\\d+)?").matcher(versionName);
            RegexMatch match = RegexMatch.find(coloros, 0, versionName);

            if (match != null) {
                // Groups 1 and 2 hold the major and the minor digits.
                String majorStr = (String) ListExtensions.getOrNull(1, match.getGroupValues());
                if (majorStr != null) {
                    Integer major = StringUtils.toIntOrNull(majorStr);
                    if (major != null) {
                        String minorStr = (String) ListExtensions.getOrNull(2, match.getGroupValues());
                        if (minorStr != null) {
                            Integer minor = StringUtils.toIntOrNull(minorStr);
                            if (minor != null) {
                                return new Pair(major, minor);
                            }
                        }
                    }
                }
            } else {
                // Reached only when the first pattern found no match at all.
                Matcher plain = Pattern.compile("\\b(\\d+)\\.(\\d+)\\b").matcher(versionName);
                match = RegexMatch.find(plain, 0, versionName);
                if (match != null) {
                    String majorStr = (String) ListExtensions.getOrNull(1, match.getGroupValues());
                    if (majorStr != null) {
                        Integer major = StringUtils.toIntOrNull(majorStr);
                        if (major != null) {
                            String minorStr = (String) ListExtensions.getOrNull(2, match.getGroupValues());
                            if (minorStr != null) {
                                Integer minor = StringUtils.toIntOrNull(minorStr);
                                if (minor != null) {
                                    return new Pair(major, minor);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Also the result for null input and for input on which ci3.F is true.
        return null;
    }

    /**
     * Builds prefix + "_" + major + "_" + minor from the parsed version, or returns fallback
     * unchanged when the version cannot be parsed; version "16.1.2" with prefix "p" gives
     * "p_16_1".
     */
    public static String posterFileName(String version, String prefix, String fallback) {
        Pair parsed = parseColorOsVersion(version);
        if (parsed == null) {
            return fallback;
        }
        int major = ((Number) parsed.first).intValue();
        int minor = ((Number) parsed.second).intValue();
        return new StringBuilder(prefix).append("_").append(major).append("_").append(minor).toString();
    }

    /**
     * Splits a changelog into sections along one of two paths. Text in which ci3.qQrRsS finds both
     * "<" and ">" is read as HTML: parseHeadingSections is tried when "<h3>" occurs, otherwise
     * <strong> elements become headings and the text after each becomes its items. Other text is
     * read line by line, the five heading patterns starting new sections and other lines becoming
     * items. Neither path returns an empty list: when nothing is found, one "更新亮点" section holding
     * "暂无更新内容" is returned.
     */
    public static ArrayList parseUpdateHighlights(String changelog) {
        ArrayList sections = new ArrayList<>();
        boolean hasOpen = ci3.qQrRsS(changelog, "<", false);
        EmptyList empty = EmptyList.INSTANCE;
        if (hasOpen && ci3.qQrRsS(changelog, ">", false)) {
            ArrayList htmlSections = new ArrayList<>();
            try {
                // Markup containing <h3> is handled elsewhere. That path returns an empty list
                // when no complete <h3>…</h3> pair is found, and the markup is then parsed below.
                if (ci3.qQrRsS(changelog, "<h3>", false)) {
                    // parseHeadingSections gives an empty list only when no <h3> pair matched; any
                    // other result, its placeholder section included, is returned as is.
                    ArrayList headingSections = parseHeadingSections(changelog);
                    if (!headingSections.isEmpty()) {
                        return headingSections;
                    }
                }

                // Block tags become line breaks so the line splitting below can separate items,
                // then entities are decoded with "&amp;" last: "&amp;lt;" therefore ends as the
                // text "&lt;" rather than "<".
                String html = StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(changelog, "<p>", "\n"), "</p>", "\n"), "<br>", "\n"), "<br/>", "\n"), "<br />", "\n"), "&nbsp;", " "), "&lt;", "<"), "&gt;", ">"), "&amp;", "&");
                // DOT_MATCHES_ALL lets a heading span line breaks, and the lazy group stops each
                // match at the nearest "</strong>".
                List strongMatches = ListExtensions.toList(Regex.findAll(new Regex("<strong>(.*?)</strong>", RegexFlag.DOT_MATCHES_ALL), html));

                // Without any <strong>, all remaining tags are removed and every non-empty line
                // goes into one section.
                if (strongMatches.isEmpty()) {
                    String plain = Pattern.compile("<[^>]*>").matcher(html).replaceAll("");
                    ArrayList contentList = nonEmptyTrimmedLines(ci3.W(plain).toString());
                    if (!contentList.isEmpty()) {
                        htmlSections.add(new ChangelogSection("更新亮点", contentList, empty));
                    }
                } else {
                    // lastIndex marks the end of text already given to a section. After each
                    // heading it moves to the start of the next heading, so only text before the
                    // first <strong> can pass the startPos > lastIndex test and become its own
                    // "更新亮点" section.
                    int lastIndex = 0;
                    Iterator heading = strongMatches.iterator();
                    while (heading.hasNext()) {
                        RegexMatch match = (RegexMatch) heading.next();
                        List groups = match.getGroupValues();
                        String headingTextTrim = ci3.W((String) groups.get(1)).toString();
                        int startPos = match.getRange().first;
                        // The range is inclusive, so adding one gives the index just past
                        // "</strong>".
                        int endPos = match.getRange().last + 1;
                        if (startPos > lastIndex) {
                            String rawBefore = html.substring(lastIndex, startPos);
                            String before = ci3.W(Pattern.compile("<[^>]*>").matcher(rawBefore).replaceAll("")).toString();
                            if (before.length() > 0) {
                                ArrayList itemList = nonEmptyTrimmedLines(before);
                                if (!itemList.isEmpty()) {
                                    htmlSections.add(new ChangelogSection("更新亮点", itemList, empty));
                                }
                            }
                        }
                        // The body of a heading runs up to the start of the next one
                        RegexMatch nextElement = (RegexMatch) ListExtensions.getOrNull(strongMatches.indexOf(match) + 1, strongMatches);
                        IntSpan nextRange;
                        if (nextElement != null && (nextRange = nextElement.getRange()) != null) {
                            lastIndex = nextRange.first;
                        } else {
                            lastIndex = html.length();
                        }
                        // With heading A spanning 0..19 and heading B starting at 50, A's body is
                        // html.substring(20, 50); the last heading's body runs to the end of html.
                        String rawContent = html.substring(endPos, lastIndex);
                        String content = Pattern.compile("<[^>]*>").matcher(rawContent).replaceAll("");
                        ArrayList noPuncLine = nonEmptyTrimmedLines(ci3.W(content).toString());
                        // A heading whose text and body are both empty adds nothing.
                        if (headingTextTrim.length() > 0 || !noPuncLine.isEmpty()) {
                            htmlSections.add(new ChangelogSection(headingTextTrim, noPuncLine, empty));
                        }
                    }
                }
            } catch (Exception ex) {
                // On any failure the sections built so far are kept and the whole original
                // changelog, tags removed and entities decoded, is added as one more section; as
                // this works on changelog rather than html, <p> and <br> do not become line breaks
                // here.
                ex.getMessage();
                String plain = Pattern.compile("<[^>]*>").matcher(changelog).replaceAll("");
                ArrayList contentList = nonEmptyTrimmedLines(StringUtils.trim(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(plain, "&nbsp;", " "), "&lt;", "<"), "&gt;", ">"), "&amp;", "&")).toString());
                if (!contentList.isEmpty()) {
                    htmlSections.add(new ChangelogSection("更新亮点", contentList, empty));
                }
            }
            if (htmlSections.isEmpty()) {
                // Placeholder used when the HTML path produced no section.
                htmlSections.add(new ChangelogSection("更新亮点", bg1.qp("暂无更新内容"), empty));
            }
            return htmlSections;
        }

        ArrayList currentItems = new ArrayList<>();
        ArrayList currentSubHeadings = new ArrayList<>();
        // Patterns are tried in this order and the first one that passes matches2 wins; each
        // captures the heading text in group 1.
        Iterable headingPatterns = bg1.bd(new Regex[]{new Regex("^\\*\\*(.*?)\\*\\*$"), new Regex("^#\\s+(.*?)$"), new Regex("^##\\s+(.*?)$"), new Regex("^【(.*?)】$"), new Regex("^■\\s+(.*?)$")});
        new ArrayList<>();
        Iterable rawLines = ci3.I(changelog);
        ArrayList lines = new ArrayList<>();

        // Drop leading blank lines
        boolean captured = false;
        for (Object s : rawLines) {
            if (captured) {
                lines.add(s);
                continue;
            }
            if (ci3.W((String) s).toString().length() == 0) {
                continue;
            }
            lines.add(s);
            captured = true;
        }
        // Drop trailing blank lines
        Iterable content = empty;
        if (!lines.isEmpty()) {
            // Walks backwards to the last line that ci3.W leaves non-empty. After previous()
            // returns that line, nextIndex() is its index, so subList(0, nextIndex() + 1) keeps
            // it: for [a, b, "", ""] the walk stops at b with nextIndex() 1 and keeps [a, b]. If
            // every line is blank, content stays the empty list.
            ListIterator iterator = lines.listIterator(lines.size());
            while (iterator.hasPrevious()) {
                if (ci3.W((String) iterator.previous()).toString().length() != 0) {
                    content = lines.subList(0, iterator.nextIndex() + 1);
                    break;
                }
            }
        }

        String currentHeading = "";
        for (String line : (Iterable<String>) content) {
            String trimmedLine = ci3.W(line).toString();
            if (trimmedLine.length() == 0) {
                continue;
            }
            Regex matchingPattern = null;
            for (Object obj : headingPatterns) {
                if (((Regex) obj).matches2(trimmedLine)) {
                    matchingPattern = (Regex) obj;
                    break;
                }
            }
            if (matchingPattern != null) {
                // matches2 only selects the pattern, so the pattern runs again through
                // RegexMatch.find to read group 1.
                Matcher matcher = matchingPattern.nativePattern.matcher(trimmedLine);
                RegexMatch match = RegexMatch.find(matcher, 0, trimmedLine);
                String newHeading = "";
                if (match != null) {
                    String group = (String) match.getGroupValues().get(1);
                    if (group != null) {
                        newHeading = ci3.W(group).toString();
                    }
                }
                // The section collected so far is closed only when it has a heading or items, so a
                // heading on the first line does not create an empty leading section; copies are
                // stored because the working lists are cleared and reused.
                if (currentHeading.length() > 0 || !currentItems.isEmpty() || !currentSubHeadings.isEmpty()) {
                    sections.add(new ChangelogSection(currentHeading, ListExtensions.toList(currentItems), ListExtensions.toList(currentSubHeadings)));
                    currentItems.clear();
                    currentSubHeadings.clear();
                }
                currentHeading = newHeading;
            } else {
                // A non-heading line is passed through ci3.L with "- ", "* " and "• " in that
                // order and then through ci3.W; a non-empty result becomes an item.
                String cleanedLine = ci3.W(ci3.L(ci3.L(ci3.L(trimmedLine, "- "), "* "), "• ")).toString();
                if (cleanedLine.length() > 0) {
                    currentItems.add(cleanedLine);
                }
            }
        }
        // Closes the last section, which no later heading line closed.
        if (currentHeading.length() > 0 || !currentItems.isEmpty() || !currentSubHeadings.isEmpty()) {
            sections.add(new ChangelogSection(currentHeading, ListExtensions.toList(currentItems), ListExtensions.toList(currentSubHeadings)));
        }
        // Placeholder when the text produced no section at all.
        if (sections.isEmpty()) {
            sections.add(new ChangelogSection("更新亮点", bg1.qp("暂无更新内容"), empty));
        }
        return sections;
    }

    /**
     * Splits text with ci3.I, passes every line through ci3.W and keeps only the non-empty
     * results, in their original order.
     */
    private static ArrayList nonEmptyTrimmedLines(String text) {
        Iterable lines = ci3.I(text);
        ArrayList trimmedLines = new ArrayList<>(ListExtensions.collectionSizeOrDefault(lines, 10));
        for (String line : (Iterable<String>) lines) {
            trimmedLines.add(ci3.W(line).toString());
        }
        ArrayList result = new ArrayList<>();
        for (Object line : trimmedLines) {
            if (((String) line).length() > 0) {
                result.add(line);
            }
        }
        return result;
    }

    /**
     * Reads <h3> elements as headings and the text up to the next <h3>, or to the changelog's end,
     * as that section's items via parseListItems. "<h3>A</h3><ul><li>x</li></ul><h3>B</h3>y" gives
     * A with [x] and B with [y]. An empty list is returned only when no <h3> pair exists;
     * otherwise, when no section survives or an exception leaves none, the "更新亮点" placeholder is
     * returned. An exception part-way keeps the sections already added.
     */
    public static ArrayList parseHeadingSections(String changelog) {
        EmptyList empty = EmptyList.INSTANCE;
        ArrayList sections = new ArrayList<>();

        try {
            List matches = ListExtensions.toList(Regex.findAll(new Regex("<h3>(.*?)</h3>", RegexFlag.DOT_MATCHES_ALL), changelog));
            if (matches.isEmpty()) {
                return sections;
            }
            int size = matches.size();
            for (int i = 0; i < size; i++) {
                RegexMatch match1 = (RegexMatch) matches.get(i);
                String heading = StringUtils.trim((String) match1.getGroupValues().get(1)).toString();
                // Each heading owns the text up to the next heading
                ArrayList items = parseListItems(changelog.substring(match1.getRange().last + 1,
                        i < matches.size() - 1 ? ((RegexMatch) matches.get(i + 1)).getRange().first : changelog.length()));
                // A section with an empty heading and no items is skipped.
                if (heading.length() > 0 || !items.isEmpty()) {
                    sections.add(new ChangelogSection(heading, items, empty));
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        if (sections.isEmpty()) {
            sections.add(new ChangelogSection("更新亮点", bg1.qp("暂无更新内容"), empty));
        }
        return sections;
    }

    /**
     * Parses changelog lines into sections for the poster. A line matching a heading pattern
     * closes the open sub-heading and section and starts a new heading; a line for which
     * ci3.qQrRsS finds a warningHeadings entry opens a SubHeading named by that line, and later
     * kept non-heading lines join it until the next such line or heading. Other lines, with at
     * most one leading marker removed, become notes. If no section has a heading, everything
     * merges into one "更新亮点" section; if nothing is collected, an empty one is returned.
     */
    public static List parseNotes(String changelog) {
        ArrayList sections = new ArrayList<>();
        ArrayList currentNotes = new ArrayList<>();
        ArrayList currentTables = new ArrayList<>();
        // Entries overlap, such as "注意" and "注意事项" or the prompt with and without its colon;
        // whichever entry passes, the line simply becomes the sub-heading, so the order here does
        // not change the result.
        List warningHeadings = bg1.bd(new String[]{"注意事项", "注意", "更新包", "更新包：", "查看更多内容和参与讨论，请登录：", "查看更多内容和参与讨论，请登录", "查看更多内容和参与讨论"});
        Iterable headingPatterns = bg1.bd(new Regex[]{
                new Regex("^\\*\\*(.*?)\\*\\*$"),
                new Regex("^#\\s+(.*?)$"),
                new Regex("^##\\s+(.*?)$"),
                new Regex("^【(.*?)】$"),
                new Regex("^■\\s+(.*?)$")
        });
        ArrayList subNotes = new ArrayList<>();

        Iterable lines = ci3.I(changelog);
        ArrayList rawLines = new ArrayList<>();

        // Drop leading blank lines
        boolean captured = false;
        for (Object s : lines) {
            if (captured) {
                rawLines.add(s);
                continue;
            }
            if (ci3.W((String) s).toString().length() == 0) {
                continue;
            }
            rawLines.add(s);
            captured = true;
        }
        EmptyList empty = EmptyList.INSTANCE;
        // Drop trailing blank lines
        Iterable content = empty;
        if (!rawLines.isEmpty()) {
            // Same backward walk as in parseUpdateHighlights: content ends at the last line ci3.W
            // leaves non-empty, or is the empty list when all lines are blank.
            ListIterator iterator = rawLines.listIterator(rawLines.size());
            while (iterator.hasPrevious()) {
                if (ci3.W((String) iterator.previous()).toString().length() != 0) {
                    content = rawLines.subList(0, iterator.nextIndex() + 1);
                    break;
                }
            }
        }

        String subHeading = "";
        String currentHeading = "";
        outer:
        for (String element : (Iterable<String>) content) {
            String trimmedLine = ci3.W(element).toString();
            if (trimmedLine.length() == 0 || ci3.qQrRsS(trimmedLine, "版权所有", false)
                    || ci3.qQrRsS(trimmedLine, "Copyright", false) || ci3.qQrRsS(trimmedLine, "OPPO", false) && trimmedLine.length() < 30) {
                continue;
            }
            Regex matchedPattern = null;
            // The patterns are anchored with ^ and $, so a find on the line succeeds only when the
            // whole line has the heading form; the first pattern that succeeds wins.
            for (Object obj : headingPatterns) {
                Matcher matcher = ((Regex) obj).nativePattern.matcher(trimmedLine);
                if (RegexMatch.find(matcher, 0, trimmedLine) != null) {
                    matchedPattern = (Regex) obj;
                    break;
                }
            }
            RegexMatch match = null;
            if (matchedPattern != null) {
                Matcher matcher = matchedPattern.nativePattern.matcher(trimmedLine);
                match = RegexMatch.find(matcher, 0, trimmedLine);
            }
            if (match != null) {
                // The open sub-heading is stored in currentTables before the section is closed, so
                // it belongs to the section it appeared under.
                if (subHeading.length() > 0) {
                    currentTables.add(new SubHeading(subHeading, ListExtensions.toList(subNotes)));
                    subNotes.clear();
                    subHeading = "";
                }
                // Copies go into the section because the working lists are cleared and reused for
                // the next one.
                if (!currentNotes.isEmpty() || currentHeading.length() > 0) {
                    sections.add(new ChangelogSection(currentHeading, ListExtensions.toList(currentNotes), ListExtensions.toList(currentTables)));
                    currentNotes.clear();
                    currentTables.clear();
                }
                currentHeading = StringUtils.trim((String) match.getGroupValues().get(1)).toString();
            } else {
                if (!warningHeadings.isEmpty()) {
                    // The warning check comes before marker removal, so "- 注意事项" becomes a
                    // sub-heading with its "- " still in place.
                    for (Object warn : warningHeadings) {
                        if (ci3.qQrRsS(trimmedLine, (String) warn, false)) {
                            // The previous sub-heading is closed, subHeading is then replaced by
                            // this line, and continue outer skips the note handling below.
                            if (subHeading.length() > 0) {
                                currentTables.add(new SubHeading(subHeading, ListExtensions.toList(subNotes)));
                                subNotes.clear();
                            }
                            subHeading = trimmedLine;
                            continue outer;
                        }
                    }
                }

                // At most one two-character marker is removed from the start of a note.
                if (StringUtils.startsWith(trimmedLine, "- ", false)) {
                    trimmedLine = trimmedLine.substring(2);
                } else if (StringUtils.startsWith(trimmedLine, "* ", false)) {
                    trimmedLine = trimmedLine.substring(2);
                } else if (StringUtils.startsWith(trimmedLine, "• ", false)) {
                    trimmedLine = trimmedLine.substring(2);
                } else if (StringUtils.startsWith(trimmedLine, ". ", false) && trimmedLine.length() > 2 && !Character.isDigit(trimmedLine.charAt(0))) {
                    trimmedLine = trimmedLine.substring(2);
                }

                // Once a sub-heading is open, non-heading lines go to it rather than to the
                // section's notes.
                if (subHeading.length() > 0) {
                    subNotes.add(trimmedLine);
                    continue;
                }
                currentNotes.add(trimmedLine);
            }
        }
        // Closes whatever sub-heading and section are still open at the end of input.
        if (subHeading.length() > 0) {
            currentTables.add(new SubHeading(subHeading, ListExtensions.toList(subNotes)));
        }
        if (!currentNotes.isEmpty() || currentHeading.length() > 0) {
            sections.add(new ChangelogSection(currentHeading, ListExtensions.toList(currentNotes), ListExtensions.toList(currentTables)));
        }
        if (sections.isEmpty()) {
            return bg1.qp(new ChangelogSection("更新亮点", empty, empty));
        }
        // A single section with a heading is enough to keep the list as parsed.
        for (Object obj : sections) {
            if (((ChangelogSection) obj).heading.length() != 0) {
                return sections;
            }
        }
        // No section has a heading: merge everything into one section
        ArrayList extraNotes = new ArrayList<>();
        for (Object obj : sections) {
            ListExtensions.addAll(extraNotes, ((ChangelogSection) obj).notes);
        }
        ArrayList items2 = new ArrayList<>();
        for (Object obj : sections) {
            ListExtensions.addAll(items2, ((ChangelogSection) obj).subHeadings);
        }
        return bg1.qp(new ChangelogSection("更新亮点", extraNotes, items2));
    }

    /**
     * Collects list items from an HTML fragment. Each <ul> or <ol> block is expanded by
     * parseLiItems, ordered and unordered alike; the closing tag is matched independently of the
     * opening one, and the lazy group ends a block at the first closing list tag. Without a list
     * block the fragment goes through stripHtml, which turns every whitespace run, line breaks
     * included, into one space, so this fallback yields at most one item. A fragment for which
     * ci3.F is true after stripping gives an empty list.
     */
    public static ArrayList parseListItems(String section) {
        ArrayList items2 = new ArrayList<>();
        List matches = ListExtensions.toList(Regex.findAll(new Regex("<(ul|ol)>(.*?)</(ul|ol)>", RegexFlag.DOT_MATCHES_ALL), section));

        if (matches.isEmpty()) {
            String cleaned = stripHtml(section);
            if (!ci3.F(cleaned)) {
                ArrayList nonBlank = new ArrayList<>();
                for (Object line : (Iterable) ci3.I(cleaned)) {
                    if (!ci3.F((String) line)) {
                        nonBlank.add(line);
                    }
                }
                items2.addAll(nonBlank);
                return items2;
            }
        } else {
            for (RegexMatch match : (List<RegexMatch>) matches) {
                List groups = match.getGroupValues();

                String listType = (String) groups.get(1);
                String listContent = (String) groups.get(2);
                kotlin.jvm.internal.Intrinsics.areEqual(listType, "ol");

                items2.addAll(parseLiItems(listContent));
            }
        }
        return items2;
    }

    /**
     * Turns the <li> elements of one list body into plain strings in document order. An item
     * without a nested "<ul>" or "<ol>" goes through stripHtml and is kept unless ci3.F is true
     * for it. For an item holding a nested list, the text of its first <p> comes first, followed
     * by the items of its first nested list: an unordered one contributes its <li> texts directly,
     * and any other goes through this method again.
     */
    public static ArrayList parseLiItems(String listContent) {
        ArrayList results = new ArrayList<>();
        RegexFlag option = RegexFlag.DOT_MATCHES_ALL;
        Iterator iterator = ListExtensions.toList(Regex.findAll(new Regex("<li>(.*?)</li>", option), listContent)).iterator();

        while (iterator.hasNext()) {
            String liText = (String) ((RegexMatch) iterator.next()).getGroupValues().get(1);
            if (!ci3.qQrRsS(liText, "<ul>", false) && !ci3.qQrRsS(liText, "<ol>", false)) {
                String lineText = stripHtml(liText);
                if (!ci3.F(lineText)) {
                    results.add(ci3.W(lineText).toString());
                }
                continue;
            }
            ArrayList innerItems = new ArrayList<>();

            // Flag 32 is Pattern.DOTALL, so these patterns also match across line breaks.
            Matcher paragraphMatcher = Pattern.compile("<p>(.*?)</p>", 32).matcher(liText);
            RegexMatch paragraph = RegexMatch.find(paragraphMatcher, 0, liText);

            Matcher unorderedMatcher = Pattern.compile("<ul>(.*?)</ul>", 32).matcher(liText);
            boolean hasUnordered = RegexMatch.find(unorderedMatcher, 0, liText) != null;

            if (paragraph != null) {
                String pText = stripHtml((String) paragraph.getGroupValues().get(1));
                if (!ci3.F(pText)) {
                    innerItems.add(ci3.W(pText).toString());
                }
            }

            Matcher listMatcher = Pattern.compile("<(ul|ol)>(.*?)</(ul|ol)>", 32).matcher(liText);
            RegexMatch innerList = RegexMatch.find(listMatcher, 0, liText);
            if (innerList != null) {
                String innerType = (String) innerList.getGroupValues().get(1);
                String innerContent = (String) innerList.getGroupValues().get(2);

                // hasUnordered confirms that a complete <ul>…</ul> pair exists in liText; without
                // it the nested content takes the recursive branch.
                if (kotlin.jvm.internal.Intrinsics.areEqual(innerType, "ul") && hasUnordered) {
                    ArrayList subItems = new ArrayList<>();
                    for (RegexMatch sub : (List<RegexMatch>) ListExtensions.toList(Regex.findAll(new Regex("<li>(.*?)</li>", option), innerContent))) {
                        String subText = stripHtml((String) sub.getGroupValues().get(1));
                        if (!ci3.F(subText)) {
                            subItems.add(ci3.W(subText).toString());
                        }
                    }
                    innerItems.addAll(subItems);
                } else {
                    kotlin.jvm.internal.Intrinsics.areEqual(innerType, "ol");
                    // Recursion depth follows the nesting depth of lists in the input.
                    innerItems.addAll(parseLiItems(innerContent));
                }
            }
            results.addAll(innerItems);
        }

        return results;
    }

    /**
     * Reduces an HTML fragment to one line of text. "<p>" is removed, "</p>" and the three <br>
     * spellings become spaces, all other tags are deleted, entities are decoded with "&amp;" last,
     * and whitespace runs collapse to one space before ci3.W. For "<p>A&amp;lt;B</p><br>C" the
     * steps give "A&amp;lt;B  C", then "A&lt;B  C", then "A&lt;B C".
     */
    public static String stripHtml(String html) {
        String text = StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(html, "<p>", ""), "</p>", " "), "<br>", " "), "<br/>", " "), "<br />", " ");
        String noTags = Pattern.compile("<[^>]*>").matcher(text).replaceAll("");
        String decoded = StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(noTags, "&nbsp;", " "), "&gt;", ">"), "&lt;", "<"), "&amp;", "&");
        String collapsed = Pattern.compile("\\s+").matcher(decoded).replaceAll(" ");
        return ci3.W(collapsed).toString();
    }

    /**
     * Saves a bitmap as a JPEG entry through insertImageToMediaStore and returns its Uri, or null
     * when the entry cannot be created. The caller's bitmap is not recycled here; only the
     * white-backed copy made for bitmaps with alpha is, in the finally block, even when saving
     * throws.
     */
    public static Uri shareBitmap(Context context, Bitmap bitmap, String fileName) {
        boolean needsRecycle;
        Bitmap copy;
        if (bitmap.hasAlpha()) {
            // JPEG has no alpha, so flatten onto white first
            copy = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(copy);
            // Filling with white before drawing makes transparent pixels come out white in the
            // opaque copy.
            canvas.drawColor(-1);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
            needsRecycle = true;
        } else {
            copy = bitmap;
            needsRecycle = false;
        }

        try {
            return insertImageToMediaStore(context, fileName, new BitmapWriter(copy, (byte) 11));
        } finally {
            if (needsRecycle && !copy.isRecycled()) {
                copy.recycle();
            }
        }
    }

    /**
     * Publishes an image with the pending protocol: the row is inserted with is_pending 1 so other
     * apps do not see it, the data is written, and is_pending is set to 0 to publish it. These
     * keys are the literal column names behind MediaStore's DISPLAY_NAME, MIME_TYPE, RELATIVE_PATH
     * and IS_PENDING. Returns null only when insert gives no Uri; after that, any failure deletes
     * the row and rethrows the original throwable unchanged.
     */
    public static Uri insertImageToMediaStore(Context context, String fileName, BitmapWriter writer) {
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", fileName);
        contentValues.put("mime_type", "image/jpeg");
        contentValues.put("relative_path", "Pictures/FusionUpdater");
        contentValues.put("is_pending", 1);
        Uri pending = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (pending == null) {
            Logger2.logError("无法创建媒体存储条目");
            return null;
        }

        try {
            OutputStream openOutputStream = contentResolver.openOutputStream(pending);
            if (openOutputStream == null) {
                throw new IllegalStateException("无法打开输出流");
            }
            // The stream is flushed and closed before publishing, so the row becomes visible only
            // once all bytes are written.
            try (OutputStream outputStream = openOutputStream) {
                writer.write(outputStream);
                outputStream.flush();
            }

            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("is_pending", (Integer) 0);
            // An update that touches no row counts as failure and goes through the same cleanup.
            if (contentResolver.update(pending, contentValues2, null, null) <= 0) {
                throw new IllegalStateException("无法发布媒体存储条目");
            }
            return pending;
        } catch (Throwable failure) {
            // Remove the half-written entry before rethrowing
            try {
                // A failure of the delete itself is ignored so it cannot replace the original
                // error.
                contentResolver.delete(pending, null, null);
            } catch (Throwable ignored) {
            }
            // sneakyThrow never returns; writing throw here tells the compiler the block ends.
            throw sneakyThrow(failure);
        }
    }

    /**
     * Decodes a file into a bitmap, returning null when the path is not a regular file, when
     * decoding throws any Throwable, OutOfMemoryError included, or when decodeFile returns null
     * for undecodable data.
     */
    public static final Bitmap decodeBitmapSafe(File file) {
        if (!file.isFile()) {
            return null;
        }
        Object result;
        try {
            result = BitmapFactory.decodeFile(file.getAbsolutePath());
        } catch (Throwable t) {
            result = new ResultFailure(t);
        }
        if (result instanceof ResultFailure) {
            return null;
        }
        return (Bitmap) result;
    }

    /**
     * Returns a poster bitmap, trying in turn the cache file
     * cacheDir/posters/<cacheName>/<resPrefix>.webp, a download into that file, and a drawable
     * resource. A cached hit returns at once and, when the file is six hours old or more,
     * schedules one background refresh. A miss downloads under the per-file lock, so concurrent
     * callers for one poster wait for a single download instead of starting their own.
     */
    public static Bitmap loadPosterCached(Context context, String resPrefix, String cacheName, int fallbackRes, String posterType) {
        String fileName = resPrefix + ".webp";
        File dir = new File(new File(context.getCacheDir(), "posters"), cacheName);
        File file = new File(dir, fileName);

        String key = file.getAbsolutePath();
        ConcurrentHashMap map = fileLocks;

        // Racing threads may each create an object, but putIfAbsent keeps only the first and the
        // others adopt it, so every thread synchronizes on the same monitor for this path.
        Object obj = map.get(key);
        if (obj == null) {
            obj = new Object();
            Object prev = map.putIfAbsent(key, obj);
            if (prev != null) {
                obj = prev;
            }
        }

        Bitmap bitmap = decodeBitmapSafe(file);
        if (bitmap != null) {
            // Refresh in the background once the cached copy is six hours old
            long age = System.currentTimeMillis() - file.lastModified();
            // 21600000 ms is six hours. A negative age, from a modification time ahead of the
            // current clock, also triggers a refresh; inFlightPaths.add fails when a refresh for
            // this path was already launched, so none starts twice.
            if ((0L > age || age >= 21600000L) && inFlightPaths.add(key)) {
                CoroutineLauncher.launch(scope, null, null, new PosterFetchTask(obj, key, dir, file, cacheName, fileName, posterType, null, (byte) 6), 3);
            }
        } else {
            synchronized (obj) {
                // Another thread may have written the file while this one waited for the lock, so
                // the file is checked again before downloading.
                bitmap = decodeBitmapSafe(file);
                if (bitmap == null) {
                    // The path doubles as the throttle key, so a failed download blocks further
                    // attempts for this file for five minutes and the second decode then finds
                    // nothing.
                    downloadPoster(key, dir, file, cacheName, fileName);
                    bitmap = decodeBitmapSafe(file);
                }
            }
        }

        if (bitmap != null) {
            return bitmap;
        }

        // Two known resource names map straight to their R constants; any other name is looked up
        // at run time with getIdentifier, which returns 0 when no drawable has that name, and
        // fallbackRes is then used.
        int resId = kotlin.jvm.internal.Intrinsics.areEqual(resPrefix, "ic_coloros_poster_16_0") ? R.drawable.ic_coloros_poster_16_0 :
                kotlin.jvm.internal.Intrinsics.areEqual(resPrefix, "ic_realmeui_poster_16_0") ? R.drawable.ic_realmeui_poster_16_0 :
                        context.getResources().getIdentifier(resPrefix, "drawable", context.getPackageName());

        if (resId == 0) {
            resId = fallbackRes;
        }

        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * Picks between two poster families by major version: 17 or higher takes the first call, while
     * lower versions and versions that cannot be parsed (counted as 0) take the second. "16.1" has
     * major 16 and takes the second call.
     */
    public static Bitmap loadPosterForVersion(Context context, String version) {
        Pair parsed = parseColorOsVersion(version);
        if ((parsed != null ? ((Number) parsed.first).intValue() : 0) >= 17) {
            return loadPosterCached(context, posterFileName(version, "ic_coloros_poster", "ic_coloros_poster_16_0"), "coloros",
                    R.drawable.ic_coloros_poster_16_0, "ColorOS");
        }
        return loadPosterCached(context, posterFileName(version, "ic_realmeui_poster", "ic_realmeui_poster_16_0"), "realme",
                R.drawable.ic_realmeui_poster_16_0, "realme");
    }

    /**
     * Draws a rounded rectangle. When d62.f is false it uses Canvas.drawRoundRect with a fixed
     * radius of 64. Otherwise it builds a path whose corners are cubic curves: the radius is the
     * smaller of 102.4 and half the shorter side, and each control point lies 0.627 of the radius
     * from the corner's end along its edge. For the 1312×960 hero the radius is 102.4 and the
     * control offset about 64.2; for a 100×40 rectangle they are 20 and 12.54.
     */
    public static void drawRoundedRect(Canvas canvas, float left, float top, float right, float bottom, Paint paint) {
        if (!d62.f) {
            canvas.drawRoundRect(left, top, right, bottom, 64.0f, 64.0f, paint);
            return;
        }
        float width = right - left;
        float height = bottom - top;
        // A rectangle with zero or negative width or height draws nothing on this branch.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }
        // Smooth-cornered rectangle built from cubic curves
        float actualRadius = Math.min(102.4f, Math.min(width, height) / 2.0f);
        float kappa = 0.627f * actualRadius;

        Path path = new Path();
        // The path starts on the top edge just after the top-left corner and runs clockwise: top
        // edge, top-right curve, right edge, bottom-right curve, bottom edge, bottom-left curve,
        // left edge, top-left curve.
        path.moveTo(left + actualRadius, top);
        path.lineTo(right - actualRadius, top);
        path.cubicTo(right - actualRadius + kappa, top, right, (top + actualRadius) - kappa, right, top + actualRadius);
        path.lineTo(right, bottom - actualRadius);
        path.cubicTo(right, (bottom - actualRadius) + kappa, (right - actualRadius) + kappa, bottom, right - actualRadius, bottom);
        path.lineTo(left + actualRadius, bottom);
        path.cubicTo((left + actualRadius) - kappa, bottom, left, (bottom - actualRadius) + kappa, left, bottom - actualRadius);
        path.lineTo(left, top + actualRadius);
        path.cubicTo(left, (top + actualRadius) - kappa, (left + actualRadius) - kappa, top, left + actualRadius, top);
        path.close();

        canvas.drawPath(path, paint);
    }

    /**
     * Splits a line into a tag and the text shown after it, as Pair(tag, text). The tag is null
     * only when ci3.a0 leaves the line empty, so renderChangelogPoster's pill branches take every
     * other line. Detection order: a known tag in one of four bracket pairs at the start, then one
     * of four tags written bare at the start, then "更新" or "问题" followed by nothing, a character
     * p14.$c_ accepts, or one of "：:-—·、". Tag and separators are stripped only when the chosen
     * tag equals the detected one.
     */
    public static Pair splitVersionTag(String line, String tagType) {
        String trimmed = ci3.a0(line).toString();
        CharSequence remainder = "";
        if (trimmed.length() == 0) {
            return new Pair(null, "");
        }

        List closerPairs = bg1.bd(new String[]{"新增", "优化", "修复", "煥新", "更新", "问题"});
        // Each Pair holds an opening and a closing bracket; the text between them, after ci3.W,
        // must be one of the six names in closerPairs.
        Iterator iterator = bg1.bd(new Pair[]{new Pair("【", "】"), new Pair("[", "]"), new Pair("(", ")"), new Pair("（", "）")}).iterator();

        // A known tag written in brackets at the start of the line
        Pair pair = null;
        while (iterator.hasNext()) {
            Pair brackets = (Pair) iterator.next();
            String opener2 = (String) brackets.first;
            String closer2 = (String) brackets.second;

            if (StringUtils.startsWith(trimmed, opener2, false)) {
                int closeStart = StringUtils.indexOf(trimmed, closer2, opener2.length(), false, 4);
                if (closeStart >= 0) {
                    String prefix = ci3.W(trimmed.substring(opener2.length(), closeStart)).toString();
                    if (closerPairs.contains(prefix)) {
                        // The second value is the index just past the closing bracket: for
                        // "【修复】：相机" the closer sits at index 3, so the value is 4.
                        pair = new Pair(prefix, closer2.length() + closeStart);
                        break;
                    }
                }
            }
        }

        // Default tag, kept only for lines with no detected tag that start with "全新" or contain
        // "全面煥新".
        String trimmedTag = "煥新";
        // A known tag written without brackets at the start of the line
        String tagMatch = null;
        Iterator prefixTags = bg1.bd(new String[]{"新增", "优化", "修复", "煥新"}).iterator();
        while (prefixTags.hasNext()) {
            String tagStr = (String) prefixTags.next();
            if (StringUtils.startsWith(trimmed, tagStr, false)) {
                tagMatch = tagStr;
                break;
            }
        }

        // "更新" or "问题" only count when followed by nothing, whitespace or punctuation
        String colonless = null;
        Iterator wordTags = bg1.bd(new String[]{"更新", "问题"}).iterator();
        while (wordTags.hasNext()) {
            String tags = (String) wordTags.next();
            if (!StringUtils.startsWith(trimmed, tags, false)) {
                continue;
            }
            // A line that is exactly "更新" or "问题" also counts.
            if (trimmed.length() == tags.length()) {
                colonless = tags;
                break;
            }
            char next = trimmed.charAt(tags.length());
            if (p14.$c_(next) || StringUtils.contains("：:-—·、", next)) {
                colonless = tags;
                break;
            }
        }

        // A bracketed tag takes precedence over a bare prefix, and the four bare tags over the two
        // word tags.
        if (pair == null) {
            if (tagMatch == null) {
                tagMatch = colonless;
            }
            if (tagMatch != null) {
                pair = new Pair(tagMatch, tagMatch.length());
            }
        }

        StringBuilder sb = new StringBuilder();
        // tagType is the section heading; only its characters that p14.$c_ rejects are kept for
        // the "已知问题" check.
        for (int i = 0; i < tagType.length(); i++) {
            char c = tagType.charAt(i);
            if (!p14.$c_(c)) {
                sb.append(c);
            }
        }

        // Under such a heading every line is tagged "问题"; a line that also carries a different
        // tag, such as "【新增】", keeps that prefix in its text because the tags differ below. Lines
        // with no detected tag become "更新" unless they start with "全新" or contain "全面煥新".
        if (ci3.qQrRsS(sb.toString(), "已知问题", false)) {
            trimmedTag = "问题";
        } else if (pair != null) {
            trimmedTag = (String) pair.first;
        } else if (!StringUtils.startsWith(trimmed, "全新", false) && !StringUtils.contains(trimmed, "全面煥新", false)) {
            trimmedTag = "更新";
        }

        String pairTag = pair != null ? (String) pair.first : null;
        if (kotlin.jvm.internal.Intrinsics.areEqual(pairTag, trimmedTag)) {
            // Strip the tag and any separator that follows it
            String rest = trimmed.substring(((Number) pair.second).intValue());
            int length = rest.length();
            for (int i = 0; i < length; i++) {
                char c = rest.charAt(i);
                if (!p14.$c_(c) && c != '：' && c != ':' && c != '-' && c != '—' && c != '·' && c != '、') {
                    remainder = rest.subSequence(i, rest.length());
                    break;
                }
            }
            String stripped = remainder.toString();
            // If nothing follows the tag, as for a line that is just "新增", the whole line is kept
            // as the text.
            if (stripped.length() != 0) {
                trimmed = stripped;
            }
        }

        return new Pair(trimmedTag, trimmed);
    }

    /**
     * Scales source to fully cover a targetWidth × targetHeight bitmap and centers it, so the
     * overflow on one axis is cut off at the bitmap edges. For a 1000×1000 source and a 1312×960
     * target, scale is max(1.312, 0.96) = 1.312, the drawn size is 1312×1312 and the top edge sits
     * at (960 − 1312) / 2 = −176. Paint(3) sets ANTI_ALIAS_FLAG and FILTER_BITMAP_FLAG for smooth
     * scaling. source is left to the caller; result is recycled if drawing throws.
     */
    public static Bitmap centerCropBitmap(Bitmap source, int targetWidth, int targetHeight) {
        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        float width = targetWidth;
        try {
            float scaleX = width / source.getWidth();
            float height = targetHeight;
            float scale = Math.max(scaleX, height / source.getHeight());
            float scaledWidth = source.getWidth() * scale;
            float scaledHeight = source.getHeight() * scale;
            float destLeft = (width - scaledWidth) / 2.0F;
            float destTop = (height - scaledHeight) / 2.0F;
            new Canvas(result).drawBitmap(source, null, new RectF(destLeft, destTop, scaledWidth + destLeft, scaledHeight + destTop), new Paint(3));
            return result;
        } catch (Throwable t) {
            result.recycle();
            throw t;
        }
    }

    /**
     * Wraps text with no indent on any line.
     */
    public static List wrapText(String text, Paint paint) {
        return wrapTextIndented(text, 0.0F, 0.0F, paint);
    }

    /** The indented form under the name PosterTask calls it by. */
    public static List wrapText(String text, float firstIndent, float restIndent, Paint paint) {
        return wrapTextIndented(text, firstIndent, restIndent, paint);
    }

    /**
     * Breaks text into lines fitting a column 1178.6666 wide, less firstIndent on the first line
     * of the whole text and restIndent on every later line, never narrower than 353.6. "\r\n" and
     * "\r" become "\n"; each paragraph is wrapped on its own and an empty paragraph yields an
     * empty line. Empty input returns an empty list, which the renderer replaces with one empty
     * line where a pill must still be drawn. Each line goes through StringUtils.trimEnd.
     */
    public static List wrapTextIndented(String text, float firstIndent, float restIndent, Paint paint) {
        if (text.length() == 0) {
            return EmptyList.INSTANCE;
        }
        if (Math.abs(1178.6666F) <= Float.MAX_VALUE) {
            ArrayList lines = new ArrayList<>();
            // The "lb-strict" Unicode locale extension asks ICU for strict line breaking, which
            // forbids more breaks before CJK punctuation and small kana than the default rules.
            Locale locale = Locale.forLanguageTag("zh-u-lb-strict");
            BreakIterator lineBreaks = BreakIterator.getLineInstance(locale);
            BreakIterator charBreaks = BreakIterator.getCharacterInstance(locale);
            String normalized = StringUtils.replace(text, "\r\n", "\n").replace('\r', '\n');
            boolean firstLine = true;
            for (String paragraph : (List<String>) StringUtils.split(normalized, new char[]{'\n'}, 6)) {
                if (paragraph.length() == 0) {
                    lines.add("");
                    // firstLine is cleared by the first line produced, blank ones included, so
                    // firstIndent applies at most once per call.
                    firstLine = false;
                    continue;
                }
                lineBreaks.setText(paragraph);
                charBreaks.setText(paragraph);
                int start = 0;
                while (start < paragraph.length()) {
                    // The text column is 1178.6666 wide, less the indent, but never narrower than 353.6
                    float available = 1178.6666F - (firstLine ? firstIndent : restIndent);
                    // With a tag indent of 100, available is 1078.67; an indent of 900 would leave
                    // 278.67, so 353.6 is used instead.
                    float maxWidth = available < 353.6F ? 353.6F : available;
                    // breakText counts how many characters from start, measured forwards, fit
                    // within maxWidth.
                    int end = paint.breakText(paragraph, start, paragraph.length(), true, maxWidth, null) + start;
                    // Moving back to a grapheme boundary keeps surrogate pairs and combining
                    // sequences on one line.
                    if (!charBreaks.isBoundary(end)) {
                        end = charBreaks.preceding(end);
                    }
                    // Only a break inside the paragraph is moved back to a line-break opportunity;
                    // when that opportunity lies at or before start, the grapheme-based end is
                    // kept and the word is split.
                    if (end > start && end < paragraph.length()) {
                        int lineEnd;
                        if (lineBreaks.isBoundary(end)) {
                            lineEnd = end;
                        } else {
                            lineEnd = lineBreaks.preceding(end);
                        }
                        if (lineEnd > start) {
                            end = lineEnd;
                        }
                    }
                    // When not even one grapheme fits, one is taken anyway, so start always
                    // advances and the loop ends.
                    if (end <= start) {
                        end = charBreaks.following(start);
                    }
                    lines.add(StringUtils.trimEnd(paragraph.substring(start, end)).toString());
                    start = end;
                    firstLine = false;
                }
            }
            return lines;
        }
        Logger2.reportError("文字布局宽度无效");
        return null;
    }

    // Classifies a section as update package, notice or plain content
    private static String sectionKind(ChangelogSection section) {
        String heading = section.heading;
        // The update-package checks, on the text and on its lowercase "patch" form, run across
        // heading, notes and sub-heading texts before any notice check, so a section matching both
        // kinds is "更新包".
        if (ci3.wWxXyY(heading, "更新包")) {
            return "更新包";
        }
        if (ci3.wWxXyY(heading.toLowerCase(Locale.ROOT), "patch")) {
            return "更新包";
        }
        for (Object note : section.notes) {
            if (ci3.wWxXyY((String) note, "更新包") || ci3.wWxXyY(((String) note).toLowerCase(Locale.ROOT), "patch")) {
                return "更新包";
            }
        }
        for (Object sub : section.subHeadings) {
            String text = ((SubHeading) sub).text;
            if (ci3.wWxXyY(text, "更新包") || ci3.wWxXyY(text.toLowerCase(Locale.ROOT), "patch")) {
                return "更新包";
            }
        }
        // The notice kind is looked for only in the heading and the notes, not in sub-headings.
        if (ci3.wWxXyY(heading, "注意事项")) {
            return "注意事项";
        }
        for (Object note : section.notes) {
            if (ci3.wWxXyY((String) note, "注意事项")) {
                return "注意事项";
            }
        }
        return "普通";
    }

    /**
     * Renders the poster: a rounded hero image with title, brand logo and subtitle, a gradient
     * headline "版本更新亮点总览", a rounded card of sections with tag pills, dividers and lines, and a
     * footer logo. Sections come from parseNotes, with boilerplate filtered and all but the first
     * notice section removed. Three passes walk the same sections: one estimates the working
     * page's height, one measures the card, one draws while advancing cursorY. The final bitmap is
     * sized from where drawing stopped and belongs to the caller.
     */
    public static Bitmap renderChangelogPoster(Context context, String changelog, String title, String subtitle, int linkColor, String version) {
        // #33000000 is black at alpha 0x33, used as the hero text shadow color.
        int textColor = Color.parseColor("#33000000");
        int blue = Color.parseColor("#0764EC");
        int green = Color.parseColor("#02BB04");
        int orange = Color.parseColor("#FF8C00");
        int red = Color.parseColor("#FF0000");
        int purple = Color.parseColor("#8B5CF6");
        int cyan = Color.parseColor("#00ACC1");
        Paint tagFillPaint = new Paint();
        tagFillPaint.setAntiAlias(true);
        Paint.Style fill = Paint.Style.FILL;
        tagFillPaint.setStyle(fill);
        // -1 is opaque white; -16777216 below is opaque black (0xFF000000).
        tagFillPaint.setColor(-1);
        Paint tagOutlinePaint = new Paint();
        tagOutlinePaint.setAntiAlias(true);
        tagOutlinePaint.setStyle(Paint.Style.STROKE);
        tagOutlinePaint.setStrokeWidth(5.3333335F);
        tagOutlinePaint.setColor(blue);
        Paint tagTextPaint = new Paint();
        tagTextPaint.setAntiAlias(true);
        tagTextPaint.setTextSize(45.333336F);
        tagTextPaint.setColor(blue);
        tagTextPaint.setTypeface(Typeface.create("sans-serif-medium", 0));
        Paint titlePaintHeroTitle = new Paint();
        titlePaintHeroTitle.setAntiAlias(true);
        titlePaintHeroTitle.setTextSize(64.0F);
        titlePaintHeroTitle.setColor(-1);
        titlePaintHeroTitle.setFakeBoldText(false);
        titlePaintHeroTitle.setTypeface(Typeface.create(Typeface.DEFAULT, 0));
        Paint.Align align = Paint.Align.CENTER;
        titlePaintHeroTitle.setTextAlign(align);
        titlePaintHeroTitle.setShadowLayer(13.333334F, 0.0F, 10.666667F, textColor);
        Paint titlePaintHeroSubTitle = new Paint();
        titlePaintHeroSubTitle.setAntiAlias(true);
        titlePaintHeroSubTitle.setTextSize(64.0F);
        titlePaintHeroSubTitle.setColor(-1);
        titlePaintHeroSubTitle.setTypeface(Typeface.create("sans-serif-medium", 0));
        titlePaintHeroSubTitle.setTextAlign(align);
        titlePaintHeroSubTitle.setShadowLayer(10.666667F, 0.0F, 8.0F, textColor);
        Paint bigTitlePaint = new Paint();
        bigTitlePaint.setAntiAlias(true);
        bigTitlePaint.setTextSize(133.33334F);
        bigTitlePaint.setColor(-16777216);
        bigTitlePaint.setTypeface(Typeface.create("sans-serif-medium", 1));
        bigTitlePaint.setTextAlign(align);
        Paint cardTitlePaint = new Paint();
        cardTitlePaint.setAntiAlias(true);
        cardTitlePaint.setTextSize(66.66667F);
        cardTitlePaint.setColor(-16777216);
        cardTitlePaint.setTypeface(Typeface.create("sans-serif-medium", 1));
        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(53.333336F);
        textPaint.setColor(-16777216);
        Paint cardPaint = new Paint();
        cardPaint.setAntiAlias(true);
        cardPaint.setStyle(fill);
        cardPaint.setColor(Color.parseColor("#F7F8FA"));
        Paint dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(fill);
        dividerPaint.setColor(Color.parseColor("#E0E0E0"));

        // The title decides the brand, testing two words with ci3.qQrRsS and true as the last
        // argument. The alternative logo is used only for that brand with a major version below
        // 17, an unparsable version counting as 0.
        boolean isRealme = ci3.qQrRsS(title, "真我", true) || ci3.qQrRsS(title, "realme", true);
        boolean useRealmeLogo = false;
        if (isRealme) {
            Pair colorOsVer = parseColorOsVersion(version);
            useRealmeLogo = (colorOsVer != null ? ((Number) colorOsVer.first).intValue() : 0) < 17;
        }

        Bitmap bitmap;
        // Titles of that brand pick the poster by version; every other title uses the first poster
        // family.
        if (isRealme) {
            bitmap = loadPosterForVersion(context, version);
        } else {
            bitmap = loadPosterCached(context, posterFileName(version, "ic_coloros_poster", "ic_coloros_poster_16_0"), "coloros",
                    R.drawable.ic_coloros_poster_16_0, "ColorOS");
        }

        // 1312 is the page width 1440 less a 64 margin on each side, so the hero fills the space
        // between the margins; 960 is its height.
        int posterWidth = yl1.h(1312, 1);
        float posterHeight = yl1.h(960, 1);
        Bitmap statementImage;
        if (bitmap != null) {
            int posterHeightPx = (int) posterHeight;
            // The loaded bitmap is recycled once the crop exists, even if cropping throws.
            try {
                statementImage = centerCropBitmap(bitmap, posterWidth, posterHeightPx);
            } finally {
                bitmap.recycle();
            }
        } else {
            statementImage = null;
        }

        int logoRes = useRealmeLogo ? R.drawable.ic_realmeui_white : R.drawable.ic_coloros_white;
        Bitmap brandLogo = BitmapFactory.decodeResource(context.getResources(), logoRes);
        List skipNoteTags = bg1.bd(new String[]{LOGIN_PROMPT, "更新包：", "更新包", "注意事项"});

        // Drop sections, sub-headings and notes that only repeat boilerplate
        Iterable parsed = parseNotes(changelog);
        ArrayList filtered = new ArrayList<>();
        for (ChangelogSection itemTest : (Iterable<ChangelogSection>) parsed) {
            ChangelogSection keepSection = null;
            // A section whose heading begins with a skip tag is dropped whole. Otherwise its
            // sub-headings (with their content) and notes that begin with one are removed, and the
            // section stays if anything is left or it has a heading; copyWith carries the heading
            // into the kept copy.
            if (!matchesAnyTag(itemTest.heading, skipNoteTags)) {
                ArrayList subTexts = new ArrayList<>();
                for (Object sub : itemTest.subHeadings) {
                    if (!matchesAnyTag(((SubHeading) sub).text, skipNoteTags)) {
                        subTexts.add(sub);
                    }
                }
                ArrayList keepSectionNotes = new ArrayList<>();
                for (Object note : itemTest.notes) {
                    if (!matchesAnyTag((String) note, skipNoteTags)) {
                        keepSectionNotes.add(note);
                    }
                }
                if (!keepSectionNotes.isEmpty() || !subTexts.isEmpty() || itemTest.heading.length() != 0) {
                    keepSection = ChangelogSection.copyWith(itemTest, keepSectionNotes, subTexts);
                }
            }
            if (keepSection != null) {
                filtered.add(keepSection);
            }
        }
        // A mutable copy, so duplicate notice sections can be removed by index below.
        ArrayList sections = ListExtensions.toMutableList(filtered);

        // Scans the raw changelog for notice lines; the outcome is not used
        List notePrunedLines = ci3.I(changelog);
        for (Object raw : notePrunedLines) {
            String thirdEntry = ci3.W((String) raw).toString();
            if (!kotlin.jvm.internal.Intrinsics.areEqual(thirdEntry, "注意事项") && !kotlin.jvm.internal.Intrinsics.areEqual(thirdEntry, "**注意事项**")
                    && !StringUtils.startsWith(thirdEntry, "注意事项：")
                    && (!StringUtils.startsWith(thirdEntry, "注意：") || StringUtils.contains(thirdEntry, "http"))
                    && (!StringUtils.startsWith(thirdEntry, "提示：") || StringUtils.contains(thirdEntry, "http")) || thirdEntry.length() >= 50
                    || ci3.wWxXyY(thirdEntry, "查看更多内容")
                    || ci3.wWxXyY(thirdEntry, "参与讨论")) {
                continue;
            }
            for (Object other : notePrunedLines) {
                String otherLine = (String) other;
                if (ci3.wWxXyY(otherLine, "在使用过程中") || ci3.wWxXyY(otherLine, "升级后安装包")
                        || ci3.wWxXyY(otherLine, "反馈") || ci3.wWxXyY(otherLine, "咨询")) {
                    break;
                }
            }
            break;
        }

        boolean hasNoticeSection = false;
        for (Object obj : sections) {
            // Spaces and ideographic spaces (U+3000) are removed first, so a heading such as "注意
            // 事项" also counts.
            if (StringUtils.contains(StringUtils.replace(StringUtils.replace(((ChangelogSection) obj).heading, " ", ""), "\u3000", ""), "注意事项")) {
                hasNoticeSection = true;
                break;
            }
        }

        // The following scans have no effect on the output
        boolean hasNoticeSubHeading = false;
        noticeScan:
        for (Object obj : sections) {
            for (Object sub : ((ChangelogSection) obj).subHeadings) {
                if (StringUtils.contains(StringUtils.replace(StringUtils.replace(((SubHeading) sub).text, " ", ""), "\u3000", ""), "注意事项")) {
                    hasNoticeSubHeading = true;
                    break noticeScan;
                }
            }
        }
        boolean hasNoticeLink = false;
        linkScan:
        for (Object obj : sections) {
            for (Object sub : ((ChangelogSection) obj).subHeadings) {
                for (Object line : ((SubHeading) sub).content) {
                    if (StringUtils.contains((String) line, "注意事项") && StringUtils.startsWith((String) line, "http")) {
                        hasNoticeLink = true;
                        break linkScan;
                    }
                }
            }
        }
        boolean hasServiceNote = false;
        serviceScan:
        for (Object obj : sections) {
            ChangelogSection section = (ChangelogSection) obj;
            for (Object note : section.notes) {
                if (ci3.wWxXyY((String) note, "在使用过程中遇到任何问题可联系官方客服")
                        || ci3.wWxXyY((String) note, "升级后安装包会自动删除")) {
                    hasServiceNote = true;
                    break serviceScan;
                }
            }
            for (Object sub : section.subHeadings) {
                for (Object line : ((SubHeading) sub).content) {
                    if (ci3.wWxXyY((String) line, "在使用过程中遇到任何问题可联系官方客服")
                            || ci3.wWxXyY((String) line, "升级后安装包会自动删除")) {
                        hasServiceNote = true;
                        break serviceScan;
                    }
                }
            }
        }

        // Keep only the first notice section
        if (hasNoticeSection) {
            int firstNotice = -1;
            int position = 0;
            for (Object obj : sections) {
                if (StringUtils.contains(StringUtils.replace(StringUtils.replace(((ChangelogSection) obj).heading, " ", ""), "\u3000", ""), "注意事项")) {
                    firstNotice = position;
                    break;
                }
                position++;
            }
            ArrayList duplicates = new ArrayList<>();
            int index = 0;
            for (Object obj : sections) {
                if (StringUtils.contains(StringUtils.replace(StringUtils.replace(((ChangelogSection) obj).heading, " ", ""), "\u3000", ""), "注意事项")
                        && index != firstNotice) {
                    duplicates.add(index);
                }
                index++;
            }
            List toRemove;
            // Indices are removed from highest to lowest so each removal leaves the remaining
            // indices valid: duplicates [2, 5] remove 5 and then 2. With one entry or none no
            // reversal is needed.
            if (duplicates.size() <= 1) {
                toRemove = ListExtensions.toList(duplicates);
            } else {
                toRemove = ListExtensions.toMutableList(duplicates);
                Collections.reverse(toRemove);
            }
            for (Object indexToRemove : toRemove) {
                // Unboxing to int selects List.remove(int index) rather than remove(Object).
                sections.remove(((Number) indexToRemove).intValue());
            }
        }

        // First pass: estimate the height of the working canvas
        float bigTitleHeight = bigTitlePaint.descent() - bigTitlePaint.ascent();
        float heroBottom = 64.0F + posterHeight;
        // heroBottom is 64 + 960 = 1024 for the standard hero. This start equals the drawing
        // pass's start, bigTitleBottom + 64 + 80, because bigTitleBottom is heroBottom + 64 plus
        // the headline's height.
        float measuredHeight = heroBottom + 128.0F + bigTitleHeight + 80.0F;
        int sectionCount = sections.size();
        String previousKind = "";
        for (int index = 0; index < sectionCount; index++) {
            ChangelogSection section = (ChangelogSection) sections.get(index);
            String heading = section.heading;
            List notes = section.notes;
            String kind = sectionKind(section);
            // Sections are spaced 160 apart, except 85.33 between an update-package section and a
            // notice section right after it.
            if (index > 0) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(previousKind, "更新包") && kotlin.jvm.internal.Intrinsics.areEqual(kind, "注意事项")) {
                    measuredHeight += 85.333336F;
                } else {
                    measuredHeight += 160.0F;
                }
            }
            if (heading.length() > 0) {
                // 66.67 for the heading text plus 53.33 of spacing, the same 120 the drawing pass
                // adds.
                measuredHeight = measuredHeight + 66.66667F + 53.333336F;
            }
            int noteCount = notes.size();
            for (int noteIndex = 0; noteIndex < noteCount; noteIndex++) {
                String note = (String) notes.get(noteIndex);
                String bullet;
                // No bullet under headings in which ci3.wWxXyY finds "注意事项" or "注意", nor for notes
                // in which it finds LOGIN_PROMPT.
                if (!ci3.wWxXyY(heading, "注意事项") && !ci3.wWxXyY(heading, "注意") && !ci3.wWxXyY(note, LOGIN_PROMPT)) {
                    bullet = "• ";
                } else {
                    bullet = "";
                }
                Pair split = splitVersionTag(note, heading);
                String tag = (String) split.first;
                String body = (String) split.second;
                if (tag != null) {
                    // The indent is the pill width (tag text plus 21.33 of padding) plus a 26.67
                    // gap before the text.
                    float indent = tagTextPaint.measureText(tag) + 21.333334F + 26.666668F;
                    List lines = wrapTextIndented(body, indent, indent, textPaint);
                    if (lines.isEmpty()) {
                        lines = bg1.qp("");
                    }
                    for (int line = 0; line < lines.size(); line++) {
                        // Each wrapped line counts 72, the 53.33 text height plus an 18.67 line
                        // gap; the drawing pass adds only 53.33 for a note's last line, so this
                        // estimate runs 18.67 higher for each note that has lines.
                        measuredHeight += 72.0F;
                    }
                } else {
                    if (bullet.length() != 0) {
                        note = bullet.concat(note);
                    }
                    List lines = wrapText(note, textPaint);
                    for (int line = 0; line < lines.size(); line++) {
                        measuredHeight += 72.0F;
                    }
                }
                if (noteIndex < notes.size() - 1) {
                    measuredHeight += 60.0F;
                }
            }
            for (SubHeading sub : (List<SubHeading>) section.subHeadings) {
                String subText = sub.text;
                List content = sub.content;
                // A login-prompt or notice sub-heading gets an extra 85.33 above it, twice when
                // both tests pass.
                if (ci3.wWxXyY(subText, LOGIN_PROMPT)) {
                    measuredHeight += 85.333336F;
                }
                if (ci3.wWxXyY(subText, "注意事项")) {
                    measuredHeight += 85.333336F;
                }
                // Reserves the 48 gap and the 120 title, and the next step adds another 120 before
                // the content; the drawing pass uses the 48 and 120 only.
                float subTitleBottom = measuredHeight + 48.0F + 120.00001F;
                if (ci3.wWxXyY(subText, LOGIN_PROMPT)) {
                    Paint promptTitlePaint = new Paint();
                    promptTitlePaint.setAntiAlias(true);
                    promptTitlePaint.setTextSize(66.66667F);
                    promptTitlePaint.setColor(-16777216);
                    promptTitlePaint.setTypeface(Typeface.DEFAULT);
                }
                float subY = subTitleBottom + 120.00001F;
                int contentCount = content.size();
                for (int lineIndex = 0; lineIndex < contentCount; lineIndex++) {
                    String line = (String) content.get(lineIndex);
                    String bullet;
                    if (!ci3.wWxXyY(subText, "注意事项") && !ci3.wWxXyY(subText, "注意")
                            && !ci3.wWxXyY(subText, LOGIN_PROMPT)) {
                        bullet = "• ";
                    } else {
                        bullet = "";
                    }
                    // Tags are detected with the section heading as tagType, as in the other
                    // passes.
                    Pair split = splitVersionTag(line, heading);
                    String tag = (String) split.first;
                    String body = (String) split.second;
                    boolean isLoginPrompt = ci3.wWxXyY(subText, LOGIN_PROMPT);
                    if (tag != null && !isLoginPrompt) {
                        float indent = tagTextPaint.measureText(tag) + 21.333334F + 26.666668F;
                        List lines = wrapTextIndented(body, indent, indent, textPaint);
                        if (lines.isEmpty()) {
                            lines = bg1.qp("");
                        }
                        for (int wrapped = 0; wrapped < lines.size(); wrapped++) {
                            subY += 72.0F;
                        }
                    } else {
                        if (bullet.length() != 0) {
                            line = bullet.concat(line);
                        }
                        List lines = wrapText(line, textPaint);
                        for (int wrapped = 0; wrapped < lines.size(); wrapped++) {
                            subY += 72.0F;
                        }
                    }
                    if (lineIndex < content.size() - 1) {
                        subY += 60.0F;
                    }
                }
                // 85.33 follows every sub-heading here, while the drawing pass puts it only
                // between sub-headings.
                measuredHeight = subY + 85.333336F;
            }
            previousKind = kind;
        }

        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // The working page is 1440 wide with 80 added below the estimate; it is filled white so
        // the later copy into the result is opaque.
        Bitmap page = Bitmap.createBitmap(1440, (int) (measuredHeight + 80.0F), config);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(-1);
        if (statementImage != null) {
            // Clip the hero image to the rounded shape
            Bitmap masked = Bitmap.createBitmap(statementImage.getWidth(), statementImage.getHeight(), config);
            Canvas maskCanvas = new Canvas(masked);
            Paint maskPaint = new Paint();
            maskPaint.setAntiAlias(true);
            drawRoundedRect(maskCanvas, 0.0F, 0.0F, statementImage.getWidth(), statementImage.getHeight(), maskPaint);
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            maskCanvas.drawBitmap(statementImage, 0.0F, 0.0F, maskPaint);
            // Both bitmaps are recycled as soon as the masked result is on the page.
            canvas.drawBitmap(masked, 64.0F, 64.0F, null);
            if (!masked.isRecycled()) {
                masked.recycle();
            }
            if (!statementImage.isRecycled()) {
                statementImage.recycle();
            }
        } else {
            Paint gradientPaint = new Paint();
            int[] colors = {Color.parseColor("#4C60FF"), Color.parseColor("#7B3BF3")};
            // Without a hero image, a two-color diagonal gradient fills the same rounded area.
            gradientPaint.setShader(new LinearGradient(64.0F, 64.0F, 1376.0F, heroBottom, colors, null, Shader.TileMode.CLAMP));
            drawRoundedRect(canvas, 64.0F, 64.0F, 1376.0F, heroBottom, gradientPaint);
        }

        // The hero logo is 460 wide and keeps its aspect ratio: a 920×200 source gives 460/920 ×
        // 200 = 100 before yl1.h.
        int logoWidth = yl1.h(460, 1);
        float logoSourceHeight = brandLogo.getHeight();
        int logoHeight = yl1.h((int) ((float) logoWidth / brandLogo.getWidth() * logoSourceHeight), 1);
        Bitmap scaledLogo = Bitmap.createScaledBitmap(brandLogo, logoWidth, logoHeight, true);
        List titleLines = wrapText(title, titlePaintHeroTitle);
        List subtitleLines = wrapText(subtitle, titlePaintHeroSubTitle);
        Paint.FontMetrics titleMetrics = titlePaintHeroTitle.getFontMetrics();
        float titleLineHeight = titleMetrics.descent - titleMetrics.ascent;
        Paint.FontMetrics subtitleMetrics = titlePaintHeroSubTitle.getFontMetrics();
        float subtitleLineHeight = subtitleMetrics.descent - subtitleMetrics.ascent;
        float titleBlock;
        if (!titleLines.isEmpty()) {
            // n title lines take n line heights plus n − 1 gaps of 21.33; subtitle lines use 13.33
            // gaps.
            titleBlock = (titleLines.size() - 1) * 21.333334F + titleLines.size() * titleLineHeight;
        } else {
            titleBlock = 0.0F;
        }
        float subtitleBlock;
        if (!subtitleLines.isEmpty()) {
            subtitleBlock = (subtitleLines.size() - 1) * 13.333334F + subtitleLines.size() * subtitleLineHeight;
        } else {
            subtitleBlock = 0.0F;
        }
        // The 146.67 gap next to the logo exists only on a side that has text.
        float titleGap = !titleLines.isEmpty() ? 146.66667F : 0.0F;
        float subtitleGap = !subtitleLines.isEmpty() ? 146.66667F : 0.0F;
        float logoHeightF = logoHeight;
        float heroContentHeight = titleBlock + titleGap + logoHeightF + subtitleGap + subtitleBlock;
        // Centers the block vertically inside the 960-high hero that starts at y 64.
        float heroY = (posterHeight - heroContentHeight) / 2.0F + 64.0F;
        // Shrink the hero text block if it does not fit
        float scale = Math.min(1.0F, (posterHeight - 160.0F) / yl1.g(heroContentHeight, 1.0F));
        canvas.save();
        canvas.scale(scale, scale, 720.0F, posterHeight / 2.0F + 64.0F);
        int titleIndex = 0;
        for (Object line : titleLines) {
            // ascent is negative, so heroY − ascent puts the baseline one ascent below the line's
            // top.
            canvas.drawText((String) line, 720.0F, heroY - titleMetrics.ascent, titlePaintHeroTitle);
            heroY += titleLineHeight;
            if (titleIndex < bg1.z(titleLines)) {
                heroY += 21.333334F;
            }
            titleIndex++;
        }
        // The logo sits 146.67 below the last title line, or at the block's top when there is no
        // title.
        float logoTop = !titleLines.isEmpty() ? heroY + 146.66667F : heroY;
        canvas.drawBitmap(scaledLogo, (1440 - logoWidth) / 2.0F, logoTop, null);
        float subtitleY = logoTop + logoHeightF;
        if (!subtitleLines.isEmpty()) {
            subtitleY += 146.66667F;
        }
        int subtitleIndex = 0;
        for (Object line : subtitleLines) {
            canvas.drawText((String) line, 720.0F, subtitleY - subtitleMetrics.ascent, titlePaintHeroSubTitle);
            subtitleY += subtitleLineHeight;
            if (subtitleIndex < bg1.z(subtitleLines)) {
                subtitleY += 13.333334F;
            }
            subtitleIndex++;
        }
        canvas.restore();
        if (!scaledLogo.isRecycled()) {
            scaledLogo.recycle();
        }
        if (!brandLogo.isRecycled()) {
            brandLogo.recycle();
        }

        // The headline sits 64 below the hero, centered at x 720, half the page width of 1440.
        float bigTitleBaseline = heroBottom + 64.0F - bigTitlePaint.ascent();
        float bigTitleBottom = bigTitlePaint.descent() + bigTitleBaseline;
        float halfTitleWidth = bigTitlePaint.measureText("版本更新亮点总览") / 2.0F;
        // The headline gradient runs from blue at alpha 204 through blue to blue with each channel
        // scaled by 0.9. Blue #0764EC has channels 7, 100 and 236, so the end channels come from
        // products near 6.3, 90 and 212.4, truncated by the int cast before yl1.j receives them.
        float redPart = Color.red(blue) / 255.0F;
        float greenPart = Color.green(blue) / 255.0F;
        float bluePart = Color.blue(blue) / 255.0F;
        int gradientStart = Color.argb(204, (int) (redPart * 255.0F), (int) (greenPart * 255.0F), (int) (bluePart * 255.0F));
        int gradientEnd = Color.rgb(yl1.j((int) (redPart * 0.9F * 255.0F)), yl1.j((int) (greenPart * 0.9F * 255.0F)),
                yl1.j((int) (bluePart * 0.9F * 255.0F)));
        int[] gradientColors = new int[3];
        gradientColors[0] = gradientStart;
        gradientColors[1] = blue;
        gradientColors[2] = gradientEnd;
        float[] stops = {0.0F, 0.5F, 1.0F};
        // The gradient spans exactly the headline's measured width, with CLAMP holding the end
        // colors beyond it.
        bigTitlePaint.setShader(new LinearGradient(720.0F - halfTitleWidth, 0.0F, 720.0F + halfTitleWidth, 0.0F, gradientColors, stops, Shader.TileMode.CLAMP));
        canvas.drawText("版本更新亮点总览", 720.0F, bigTitleBaseline, bigTitlePaint);
        // Clearing the shader leaves bigTitlePaint without the gradient for any later use.
        bigTitlePaint.setShader(null);

        // Second pass: height of the content card
        float cursorY = bigTitleBottom + 64.0F + 80.0F;
        int measureCount = sections.size();
        float cardBottom = cursorY;
        String lastKind = "";
        for (int index = 0; index < measureCount; index++) {
            ChangelogSection section = (ChangelogSection) sections.get(index);
            String heading = section.heading;
            List subHeadings = section.subHeadings;
            List notes = section.notes;
            String kind = sectionKind(section);
            if (index > 0) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(lastKind, "更新包") && kotlin.jvm.internal.Intrinsics.areEqual(kind, "注意事项")) {
                    cardBottom += 85.333336F;
                } else {
                    cardBottom += 160.0F;
                }
            }
            if (heading.length() > 0) {
                cardBottom += 120.00001F;
            }
            for (String note : (List<String>) notes) {
                Pair split = splitVersionTag(note, heading);
                String tag = (String) split.first;
                String body = (String) split.second;
                if (tag != null) {
                    float indent = tagTextPaint.measureText(tag) + 21.333334F + 26.666668F;
                    // Every wrapped line of a tagged note adds 18.67 + 53.33 = 72.
                    float lineCount = yl1.h(wrapTextIndented(body, indent, indent, textPaint).size(), 1);
                    cardBottom = 18.666668F * lineCount + 53.333336F * lineCount + cardBottom;
                } else {
                    String bullet;
                    if (!ci3.wWxXyY(heading, "注意事项") && !ci3.wWxXyY(heading, "注意") && !ci3.wWxXyY(note, LOGIN_PROMPT)) {
                        bullet = "• ";
                    } else {
                        bullet = "";
                    }
                    float lineCount = wrapText(bullet.length() == 0 ? note : bullet.concat(note), textPaint).size();
                    cardBottom = 18.666668F * lineCount + 53.333336F * lineCount + cardBottom;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(note, ListExtensions.last(notes))) {
                    cardBottom += 60.0F;
                }
            }
            for (SubHeading sub : (List<SubHeading>) subHeadings) {
                String subText = sub.text;
                if (ci3.wWxXyY(subText, LOGIN_PROMPT)) {
                    cardBottom += 85.333336F;
                }
                if (ci3.wWxXyY(subText, "注意事项")) {
                    cardBottom += 85.333336F;
                }
                cardBottom = cardBottom + 48.0F + 120.00001F;
                for (String line : (List<String>) sub.content) {
                    Pair split = splitVersionTag(line, heading);
                    String tag = (String) split.first;
                    String body = (String) split.second;
                    int lineCount;
                    float textHeight;
                    if (tag != null && !ci3.wWxXyY(subText, LOGIN_PROMPT)) {
                        float indent = tagTextPaint.measureText(tag) + 21.333334F + 26.666668F;
                        lineCount = yl1.h(wrapTextIndented(body, indent, indent, textPaint).size(), 1);
                        textHeight = lineCount * 53.333336F;
                    } else {
                        String bullet;
                        if (!ci3.wWxXyY(subText, "注意事项") && !ci3.wWxXyY(subText, "注意")
                                && !ci3.wWxXyY(subText, LOGIN_PROMPT)) {
                            bullet = "• ";
                        } else {
                            bullet = "";
                        }
                        lineCount = wrapText(bullet.length() == 0 ? line : bullet.concat(line), textPaint).size();
                        textHeight = lineCount * 53.333336F;
                    }
                    lineCount--;
                    // For sub-heading lines, n wrapped lines add n × 53.33 of text plus n − 1 gaps
                    // of 18.67, the same as the drawing pass.
                    cardBottom = lineCount * 18.666668F + textHeight + cardBottom;
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(line, ListExtensions.last(sub.content))) {
                        cardBottom += 60.0F;
                    }
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(sub, ListExtensions.last(subHeadings))) {
                    cardBottom += 85.333336F;
                }
            }
            lastKind = kind;
        }

        float cardTop = cursorY - 80.0F;
        // This card on the working page ends 80 below the measured bottom; the final bitmap
        // redraws the card from cursorY.
        drawRoundedRect(canvas, 64.0F, cardTop, 1376.0F, cardBottom + 80.0F, cardPaint);

        // Third pass: draw the sections
        int drawCount = sections.size();
        String prevKind = "";
        for (int index = 0; index < drawCount; index++) {
            ChangelogSection section = (ChangelogSection) sections.get(index);
            String heading = section.heading;
            List subHeadings = section.subHeadings;
            List notes = section.notes;
            String kind = sectionKind(section);
            if (index > 0) {
                float nextY;
                if (kotlin.jvm.internal.Intrinsics.areEqual(prevKind, "更新包") && kotlin.jvm.internal.Intrinsics.areEqual(kind, "注意事项")) {
                    nextY = cursorY + 85.333336F;
                } else {
                    nextY = cursorY + 160.0F;
                }
                // A divider is drawn halfway across each gap except the short one between an
                // update-package section and a notice section after it. It runs from x 130.67 to
                // 1309.33, symmetric within the 1440 page, and is 1.33 thick.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(prevKind, "更新包") || !kotlin.jvm.internal.Intrinsics.areEqual(kind, "注意事项")) {
                    float dividerY = (nextY - cardTitlePaint.descent() + cursorY) / 2.0F;
                    canvas.drawRect(130.66667F, dividerY - 0.6666667F, 1309.3334F, dividerY + 0.6666667F, dividerPaint);
                }
                cursorY = nextY;
            }
            if (heading.length() > 0) {
                // The baseline is 66.67 below cursorY less the descent, so the heading's lowest
                // point sits at cursorY + 66.67.
                canvas.drawText(heading, 130.66667F, cursorY + 66.66667F - cardTitlePaint.descent(), cardTitlePaint);
                cursorY += 120.00001F;
            }
            int noteCount = notes.size();
            for (int noteIndex = 0; noteIndex < noteCount; noteIndex++) {
                String note = (String) notes.get(noteIndex);
                String bullet;
                if (!ci3.wWxXyY(heading, "注意事项") && !ci3.wWxXyY(heading, "注意") && !ci3.wWxXyY(note, LOGIN_PROMPT)) {
                    bullet = "• ";
                } else {
                    bullet = "";
                }
                Pair split = splitVersionTag(note, heading);
                String tag = (String) split.first;
                String body = (String) split.second;
                if (tag != null) {
                    float tagWidth = tagTextPaint.measureText(tag) + 21.333334F;
                    float indent = tagWidth + 26.666668F;
                    List lines = wrapTextIndented(body, indent, indent, textPaint);
                    if (lines.isEmpty()) {
                        lines = bg1.qp("");
                    }
                    int lineIndex = 0;
                    for (Object o : lines) {
                        String line = (String) o;
                        // Each line occupies 53.33, with its baseline one descent above the line's
                        // bottom.
                        float lineBottom = cursorY + 53.333336F;
                        float baseline = lineBottom - textPaint.descent();
                        if (lineIndex == 0) {
                            // Tag pill on the first line
                            applyTagColors(blue, green, orange, red, purple, cyan, tagFillPaint, tagOutlinePaint, tagTextPaint, tag);
                            float ascent = textPaint.ascent();
                            // The pill is centered on the text's vertical middle, halfway between
                            // ascent and descent around the baseline, and is 57.33 tall. Its left
                            // edge is the text column at 130.67; the tag text starts at 141.33,
                            // 10.67 in, half the 21.33 padding in tagWidth.
                            float center = (textPaint.descent() + ascent) / 2.0F + baseline;
                            float pillTop = center - 28.666668F;
                            float pillBottom = center + 28.666668F;
                            float pillRight = 130.66667F + tagWidth;
                            // The fill is drawn before the outline so the stroke stays visible on
                            // top. The corner radius here is 16, while tagged lines under
                            // sub-headings use 64.
                            canvas.drawRoundRect(130.66667F, pillTop, pillRight, pillBottom, 16.0F, 16.0F, tagFillPaint);
                            canvas.drawRoundRect(130.66667F, pillTop, pillRight, pillBottom, 16.0F, 16.0F, tagOutlinePaint);
                            float descent = tagTextPaint.descent();
                            canvas.drawText(tag, 141.33334F, (pillTop + pillBottom) / 2.0F - (tagTextPaint.ascent() + descent) / 2.0F,
                                    tagTextPaint);
                            // A tag with an empty body draws only the pill.
                            if (line.length() > 0) {
                                canvas.drawText(line, 130.66667F + indent, baseline, textPaint);
                            }
                        } else {
                            canvas.drawText(line, 130.66667F + indent, baseline, textPaint);
                        }
                        // Lines advance by 72, but after the last one cursorY rests on that line's
                        // bottom so the following 60 gap is measured from the text.
                        if (lineIndex < lines.size() - 1) {
                            cursorY += 72.0F;
                        } else {
                            cursorY = lineBottom;
                        }
                        lineIndex++;
                    }
                } else {
                    if (bullet.length() != 0) {
                        note = bullet.concat(note);
                    }
                    List lines = wrapText(note, textPaint);
                    int lineIndex = 0;
                    for (Object o : lines) {
                        String line = (String) o;
                        float lineBottom = cursorY + 53.333336F;
                        canvas.drawText(line, 130.66667F, lineBottom - textPaint.descent(), textPaint);
                        if (lineIndex < lines.size() - 1) {
                            cursorY += 72.0F;
                        } else {
                            cursorY = lineBottom;
                        }
                        lineIndex++;
                    }
                }
                if (noteIndex < notes.size() - 1) {
                    cursorY += 60.0F;
                }
            }
            int subIndex = 0;
            for (Object o : subHeadings) {
                SubHeading sub = (SubHeading) o;
                String subText = sub.text;
                List content = sub.content;
                // The same extra space above login-prompt and notice sub-headings as in the
                // measuring passes.
                if (ci3.wWxXyY(subText, LOGIN_PROMPT)) {
                    cursorY += 85.333336F;
                }
                if (ci3.wWxXyY(subText, "注意事项")) {
                    cursorY += 85.333336F;
                }
                float subTitleTop = cursorY + 48.0F;
                Paint subTitlePaint;
                // The login-prompt sub-heading is drawn in black with the default typeface instead
                // of the bold card title paint.
                if (ci3.wWxXyY(subText, LOGIN_PROMPT)) {
                    subTitlePaint = new Paint();
                    subTitlePaint.setAntiAlias(true);
                    subTitlePaint.setTextSize(66.66667F);
                    subTitlePaint.setColor(-16777216);
                    subTitlePaint.setTypeface(Typeface.DEFAULT);
                } else {
                    subTitlePaint = cardTitlePaint;
                }
                canvas.drawText(subText, 130.66667F, subTitleTop + 66.66667F - subTitlePaint.descent(), subTitlePaint);
                int contentCount = content.size();
                // Content starts 120 below the title's top, the height reserved for the title
                // line.
                cursorY = subTitleTop + 120.00001F;
                for (int contentIndex = 0; contentIndex < contentCount; contentIndex++) {
                    String entry = (String) content.get(contentIndex);
                    String bullet;
                    if (!ci3.wWxXyY(subText, "注意事项") && !ci3.wWxXyY(subText, "注意")
                            && !ci3.wWxXyY(subText, LOGIN_PROMPT)) {
                        bullet = "• ";
                    } else {
                        bullet = "";
                    }
                    Pair split = splitVersionTag(entry, heading);
                    String tag = (String) split.first;
                    String body = (String) split.second;
                    boolean isLoginPrompt = ci3.wWxXyY(subText, LOGIN_PROMPT);
                    // Lines under the login prompt never get a pill; they are drawn plain in
                    // linkColor.
                    if (tag != null && !isLoginPrompt) {
                        float tagWidth = tagTextPaint.measureText(tag) + 21.333334F;
                        float indent = tagWidth + 26.666668F;
                        List lines = wrapTextIndented(body, indent, indent, textPaint);
                        if (lines.isEmpty()) {
                            lines = bg1.qp("");
                        }
                        int lineIndex = 0;
                        for (Object lineObj : lines) {
                            String line = (String) lineObj;
                            float lineBottom = cursorY + 53.333336F;
                            float baseline = lineBottom - textPaint.descent();
                            if (lineIndex == 0) {
                                applyTagColors(blue, green, orange, red, purple, cyan, tagFillPaint, tagOutlinePaint, tagTextPaint, tag);
                                float ascent = textPaint.ascent();
                                float center = (textPaint.descent() + ascent) / 2.0F + baseline;
                                float pillBottom = center + 28.666668F;
                                float pillRight = 130.66667F + tagWidth;
                                float pillTop = center - 28.666668F;
                                canvas.drawRoundRect(130.66667F, pillTop, pillRight, pillBottom, 64.0F, 64.0F, tagFillPaint);
                                canvas.drawRoundRect(130.66667F, pillTop, pillRight, pillBottom, 64.0F, 64.0F, tagOutlinePaint);
                                float descent = tagTextPaint.descent();
                                canvas.drawText(tag, 141.33334F,
                                        (pillTop + pillBottom) / 2.0F - (tagTextPaint.ascent() + descent) / 2.0F, tagTextPaint);
                                if (line.length() > 0) {
                                    canvas.drawText(line, 130.66667F + indent, baseline, textPaint);
                                }
                            } else {
                                canvas.drawText(line, 130.66667F + indent, baseline, textPaint);
                            }
                            if (lineIndex < lines.size() - 1) {
                                cursorY += 72.0F;
                            } else {
                                cursorY = lineBottom;
                            }
                            lineIndex++;
                        }
                    } else {
                        if (bullet.length() != 0) {
                            entry = bullet.concat(entry);
                        }
                        List lines = wrapText(entry, textPaint);
                        Paint promptPaint;
                        if (isLoginPrompt) {
                            promptPaint = new Paint();
                            promptPaint.setAntiAlias(true);
                            promptPaint.setTextSize(53.333336F);
                            promptPaint.setColor(linkColor);
                        } else {
                            promptPaint = null;
                        }
                        int lineIndex = 0;
                        for (Object lineObj : lines) {
                            String line = (String) lineObj;
                            Paint linePaint;
                            if (promptPaint == null) {
                                linePaint = textPaint;
                            } else {
                                linePaint = promptPaint;
                            }
                            float lineBottom = cursorY + 53.333336F;
                            canvas.drawText(line, 130.66667F, lineBottom - linePaint.descent(), linePaint);
                            if (lineIndex < lines.size() - 1) {
                                cursorY += 72.0F;
                            } else {
                                cursorY = lineBottom;
                            }
                            lineIndex++;
                        }
                    }
                    if (contentIndex < content.size() - 1) {
                        cursorY += 60.0F;
                    }
                }
                // 85.33 separates consecutive sub-headings, with no space after the last.
                if (subIndex < subHeadings.size() - 1) {
                    cursorY += 85.333336F;
                }
                subIndex++;
            }
            prevKind = kind;
        }

        int footerLogoRes;
        // The footer uses the black logo of the same brand as the hero's white logo.
        if (useRealmeLogo) {
            footerLogoRes = R.drawable.ic_realmeui_black;
        } else {
            footerLogoRes = R.drawable.ic_coloros_black;
        }
        // Decoded only to compute the footer height before the result bitmap exists; it is
        // recycled here and decoded again for drawing below.
        Bitmap footerProbe = BitmapFactory.decodeResource(context.getResources(), footerLogoRes);
        int probeWidth = yl1.h(432, 1);
        float probeSourceHeight = footerProbe.getHeight();
        float probeHeight = yl1.h((int) ((float) probeWidth / footerProbe.getWidth() * probeSourceHeight), 1);
        footerProbe.recycle();
        // The footer band is the logo's height plus 64 above and 64 below; the logo is 432 wide
        // and keeps its aspect ratio.
        float footerHeight = 64.0F + probeHeight + 64.0F;
        // minContentBottom is heroBottom + 261.33, which is 1285.33 for the 960 hero; yl1.g
        // combines it with cursorY to give contentBottom.
        float minContentBottom = heroBottom + 261.33334F;
        float contentBottom = yl1.g(cursorY - minContentBottom, 0.0F) + minContentBottom;
        int copyHeight = yl1.h((int) contentBottom, 1);
        // The final height is the content bottom, plus 80 of card padding, plus the footer band.
        int totalHeight = yl1.h((int) (contentBottom + 80.0F + footerHeight), copyHeight + 1);
        Bitmap result = Bitmap.createBitmap(1440, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(result);
        resultCanvas.drawColor(-1);
        // The page copy below is opaque and covers this card down to copyHeight; under that, this
        // redrawn card supplies the last 80 of padding and the rounded bottom at the position
        // drawing actually reached, instead of the working page's estimated card bottom.
        drawRoundedRect(resultCanvas, 64.0F, cardTop, 1376.0F, cursorY + 80.0F, cardPaint);
        Rect source = new Rect(0, 0, page.getWidth(), copyHeight);
        Rect target = new Rect(0, 0, result.getWidth(), copyHeight);
        Paint copyPaint = new Paint();
        copyPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        // Source and target rectangles have the same size, so rows 0 to copyHeight are copied one
        // to one without scaling.
        resultCanvas.drawBitmap(page, source, target, copyPaint);
        Bitmap footerLogo = BitmapFactory.decodeResource(context.getResources(), footerLogoRes);
        int footerLogoWidth = yl1.h(432, 1);
        float footerSourceHeight = footerLogo.getHeight();
        int footerLogoHeight = yl1.h((int) ((float) footerLogoWidth / footerLogo.getWidth() * footerSourceHeight), 1);
        Bitmap scaledFooter = Bitmap.createScaledBitmap(footerLogo, footerLogoWidth, footerLogoHeight, true);
        // Centered horizontally, and vertically within the footer band at the bottom of the
        // bitmap.
        resultCanvas.drawBitmap(scaledFooter, (1440 - footerLogoWidth) / 2.0F, (footerHeight - footerLogoHeight) / 2.0F + (totalHeight - footerHeight), null);
        if (!scaledFooter.isRecycled()) {
            scaledFooter.recycle();
        }
        if (!footerLogo.isRecycled()) {
            footerLogo.recycle();
        }
        if (!page.isRecycled()) {
            page.recycle();
        }
        // The working page has been recycled; the returned bitmap is the caller's to recycle.
        return result;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked and absent at run time, so the original
        // throwable is thrown as is; at the call site T is inferred as RuntimeException, so no
        // checked exception needs declaring. The return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
