/*
 * Bundles several unrelated helpers behind five shared Object fields (lock, value, counter,
 * handlers, holder), whose meaning is set by the constructor or caller that fills them. Each
 * method casts those fields to the types its own role needs. The roles are an LZMA length decoder,
 * a multi-paragraph text measurer, a saved-state map with observers, an error-reporting subscriber
 * registry, and an HTTP request builder. The remaining roles are a retrofit-style converter and
 * adapter registry, a bidi-aware caret position helper over an Android Layout, a task executor,
 * and an app-update client. The update methods fetch JSON over HttpURLConnection, parse it into
 * DownloadInfo, VersionHistoryEntry or ApkInfo, and label failures as retryable or not.
 */
package unnamed;

import kotlinx.coroutines.NonDisposableHandle;
import kotlin.collections.EmptyList;
import kotlin.text.Charsets;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.Bidi;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Methods assume the field layout of their own role; calling one on an instance filled for another
 * role usually fails with ClassCastException.
 */
public final class UpdateClient implements Measurable {
    /**
     * Depending on role this holds a Layout, TaskExecutor, Context, built URL, copied state map,
     * subscriber monitor, the source AnnotatedText, or the LZMA choice probabilities.
     */
    public Object lock;
    public Object value;
    public Object counter;
    public Object handlers;
    public Object holder;
    /** App-update role: the helper that installs a downloaded APK. */
    public UpdateHelper updateHelper;
    /** App-update role: the client the APK download goes through. */
    public HttpClient httpClient;
    /** Task-executor role (WorkManager's TaskExecutor): its coroutine dispatcher, which runs blocks through post. */
    public final TaskDispatcher dispatcher = new ExecutorDispatcher(this::post);

    /**
     * Mode 1 gives each role field its own zeroed int[10], and mode 7 sets up request-builder
     * defaults. Every other mode value sets up the subscriber registry that subscribe and
     * drainListeners use.
     */
    public UpdateClient(byte mode) {
        switch (mode) {
            case 1:
                lock = new int[10];
                value = new int[10];
                counter = new int[10];
                handlers = new int[10];
                holder = new int[10];
                return;
            // Request-builder defaults: no tags, method GET, and an empty HeaderStore that
            // addHeader later fills; setUrl and setMethod overwrite lock and value/handlers.
            case 7:
                holder = EmptyTags.INSTANCE;
                value = "GET";
                counter = new HeaderStore();
                return;
            // value is left null, which subscribe reads as "no failure recorded yet". The two
            // CallbackLists are the active list and the spare one that drainListeners swaps in.
            default:
                lock = new Object();
                counter = new AtomicInteger(0);
                handlers = new CallbackList();
                holder = new CallbackList();
                return;
        }
    }

    /**
     * The map is copied into a LinkedHashMap so later setValue calls do not write through to the
     * caller's map and insertion order is kept; getClass is only the null check.
     */
    public UpdateClient(Map map) {
        map.getClass();
        lock = new LinkedHashMap(map);
        value = new LinkedHashMap();
        counter = new LinkedHashMap();
        handlers = new LinkedHashMap();
        holder = new SavedStateCallback(this, (byte) 2);
    }

    /**
     * Probability tables of an LZMA length decoder: two choice bits, sixteen 8-entry low trees,
     * sixteen 8-entry mid trees and one 256-entry high tree, read by getSerializedSize and reset
     * by freeArrays.
     */
    public UpdateClient(LzmaDecoder decoder) {
        holder = decoder;
        lock = new short[2];
        value = (short[][]) Array.newInstance(short.class, 16, 8);
        counter = (short[][]) Array.newInstance(short.class, 16, 8);
        handlers = new short[256];
    }

    /**
     * Splits annotatedText into non-overlapping paragraph ranges, each with its merged paragraph
     * style. It then builds one TextMeasurer per range, with the range's spans and its
     * placeholders shifted to paragraph-relative offsets, and stores the ParagraphEntry list in
     * holder.
     */
    public UpdateClient(AnnotatedText annotatedText, DensityScope densityScope, FontFamilyResolver fontFamilyResolver, TextStyle textStyle, List list, boolean z) {
        lock = annotatedText;
        value = list;
        // Both values are computed lazily from WidthCalculator on first read by getFraction and
        // getSpeed. LazyThreadSafetyMode.NONE means the first read must not race with another
        // thread.
        counter = PairUtils.lazyOf(LazyThreadSafetyMode.NONE, new WidthCalculator(this, (byte) 0));
        handlers = PairUtils.lazyOf(LazyThreadSafetyMode.NONE, new WidthCalculator(this, (byte) 1));
        ParagraphFormat spanStyle = textStyle.paragraphStyle;

        AnnotatedText emptyText = SpanFilters.EMPTY;
        List annotations = annotatedText.paragraphStyles;
        String text = annotatedText.string;

        List list2 = EmptyList.INSTANCE;
        List q2;
        if (annotations != null) {
            // Sorting is required because the stack walk below assumes ranges arrive in order of
            // start; a null style list is treated as empty.
            q2 = ListExtensions.sortedWith(annotations, new ByKeyComparator((byte) 6));
        } else {
            q2 = list2;
        }
        List list3 = new ArrayList();
        SpanStack li1 = new SpanStack();
        int size = q2.size();
        int i3 = 0;

        // Flattens the nested paragraph ranges into consecutive, non-overlapping ranges
        for (int i4 = 0; i4 < size; i4++) {
            // Example, text length 10, A=[0,10), B=[2,4): A is pushed; for B, [0,2) A is emitted
            // and B is pushed merged with A; the final drain emits [2,4) A+B then [4,10) A.
            AnnotatedSpan spanItem = (AnnotatedSpan) q2.get(i4);
            // Every style is first merged onto the default paragraph style so unset properties
            // fall back to the TextStyle's values.
            spanItem = AnnotatedSpan.copy(spanItem, spanStyle.merge((ParagraphFormat) spanItem.item), 0, 14);
            Object object = spanItem.item;
            int i2 = spanItem.end;
            int i = spanItem.start;
            // Emits the part of each open enclosing range that lies before the new start, popping
            // every range that closes at the same offset.
            while (i3 < i && !li1.isEmpty()) {
                AnnotatedSpan spans = (AnnotatedSpan) li1.last();
                int spanEnd = spans.end;
                Object spanStyle2 = spans.item;
                if (i < spanEnd) {
                    list3.add(new AnnotatedSpan(i3, i, spanStyle2));
                    i3 = i;
                } else {
                    list3.add(new AnnotatedSpan(i3, spanEnd, spanStyle2));
                    i3 = spans.end;
                    while (!li1.isEmpty() && i3 == ((AnnotatedSpan) li1.last()).end) {
                        li1.removeLast();
                    }
                }
            }
            // A gap not covered by any open range gets the default style, e.g. [0,2) when the
            // first style starts at 2.
            if (i3 < i) {
                list3.add(new AnnotatedSpan(i3, i, spanStyle));
                i3 = i;
            }
            AnnotatedSpan lastSpan = (AnnotatedSpan) li1.lastOrNull();
            if (lastSpan != null) {
                int spanEnd = lastSpan.end;
                Object spanStyle2 = lastSpan.item;
                int start = lastSpan.start;
                // A range identical to the open one is combined into a single range whose style is
                // the two merged.
                if (start == i && spanEnd == i2) {
                    li1.removeLast();
                    ParagraphFormat merged = ((ParagraphFormat) spanStyle2).merge((ParagraphFormat) object);
                    li1.addLast(new AnnotatedSpan(i, i2, merged));
                } else if (start == spanEnd) {
                    list3.add(new AnnotatedSpan(start, spanEnd, spanStyle2));
                    li1.removeLast();
                    li1.addLast(new AnnotatedSpan(i, i2, object));
                } else {
                    if (spanEnd < i2) {
                        Logger3.fail();
                        throw null;
                    }
                    // Otherwise the new range nests inside the open one and inherits its style
                    // through the merge.
                    ParagraphFormat merged = ((ParagraphFormat) spanStyle2).merge((ParagraphFormat) object);
                    li1.addLast(new AnnotatedSpan(i, i2, merged));
                }
            } else {
                li1.addLast(new AnnotatedSpan(i, i2, object));
            }
        }
        // After the last style, remaining open ranges are emitted from innermost outward, each
        // starting where the previous emitted range ended.
        while (i3 <= text.length() && !li1.isEmpty()) {
            AnnotatedSpan spanItem2 = (AnnotatedSpan) li1.last();
            Object object2 = spanItem2.item;
            int end = spanItem2.end;
            list3.add(new AnnotatedSpan(i3, end, object2));
            while (!li1.isEmpty() && end == ((AnnotatedSpan) li1.last()).end) {
                li1.removeLast();
            }
            i3 = end;
        }
        // Text after the last styled range gets the default style, e.g. [5,10) when styles end at
        // 5 in a 10-character text.
        if (i3 < text.length()) {
            list3.add(new AnnotatedSpan(i3, text.length(), spanStyle));
        }
        // Empty text with no styles still yields one empty paragraph, so holder is never an empty
        // list.
        if (list3.isEmpty()) {
            list3.add(new AnnotatedSpan(0, 0, spanStyle));
        }
        List originalParagraphs = new ArrayList(list3.size());
        int listSize = list3.size();
        for (int i5 = 0; i5 < listSize; i5++) {
            AnnotatedSpan spans = (AnnotatedSpan) list3.get(i5);
            int spanStart = spans.start;
            int spanEnd2 = spans.end;
            // An empty range becomes an empty string instead of calling substring.
            String paragraphText = spanStart != spanEnd2 ? text.substring(spanStart, spanEnd2) : "";
            List originalSpans = SpanFilters.spansInRange(annotatedText, spanStart, spanEnd2, new SpanPredicate((byte) 13));
            if (originalSpans == null) {
                originalSpans = list2;
            }
            AnnotatedText originalAnnotatedText = new AnnotatedText(paragraphText, originalSpans);
            ParagraphFormat spanStyle3 = (ParagraphFormat) spans.item;
            // An unspecified text direction falls back to the default style's direction
            if (spanStyle3.c == 0) {
                spanStyle3 = new ParagraphFormat(spanStyle3.b, spanStyle.c, spanStyle3.d, spanStyle3.e, spanStyle3.f, spanStyle3.g, spanStyle3.h, spanStyle3.i, spanStyle3.j);
            }
            // The paragraph's style is merged onto the default once more before pairing it with
            // the span style of textStyle.
            TextStyle textStyle2 = new TextStyle(textStyle.spanStyle, spanStyle.merge(spanStyle3));
            List originalHoldPlaceholders = originalAnnotatedText.spanStyles;
            if (originalHoldPlaceholders == null) {
                originalHoldPlaceholders = list2;
            }
            List originalMeasurePlaceholders = (List) value;
            int count = originalMeasurePlaceholders.size();
            List originalHoldPlaceholders2 = new ArrayList(count);
            int placeholderCount = originalMeasurePlaceholders.size();
            for (int index = 0; index < placeholderCount; index++) {
                AnnotatedSpan annotatedSpan = (AnnotatedSpan) originalMeasurePlaceholders.get(index);
                int placeholderStart = annotatedSpan.start;
                int placeholderEnd = annotatedSpan.end;
                // Only placeholders touching this paragraph are kept; one that crosses the
                // paragraph edge is reported through Errors.fail.
                if (SpanFilters.intersects(spanStart, spanEnd2, placeholderStart, placeholderEnd)) {
                    if (spanStart > placeholderStart || placeholderEnd > spanEnd2) {
                        Errors.fail("placeholder can not overlap with paragraph.");
                    }
                    // Offsets become paragraph-relative: paragraph [5,10) with placeholder [6,7)
                    // yields [1,2).
                    originalHoldPlaceholders2.add(new AnnotatedSpan(placeholderStart - spanStart, placeholderEnd - spanStart, annotatedSpan.item));
                }
            }
            TextMeasurer paragraphLogic = new TextMeasurer(paragraphText, textStyle2, originalHoldPlaceholders, originalHoldPlaceholders2, fontFamilyResolver, densityScope, z);
            // The entry keeps the paragraph's absolute start and end so callers can map offsets
            // back to the whole text.
            originalParagraphs.add(new ParagraphEntry(paragraphLogic, spanStart, spanEnd2));
        }
        holder = originalParagraphs;
    }

    /**
     * getInt and getString throw JSONException when a key is missing; the requireNonNull calls add
     * a NullPointerException check on each string.
     */
    public static DownloadInfo parseVersionInfo(String version) throws JSONException {
        JSONObject jsonObject = new JSONObject(version);
        return new DownloadInfo(jsonObject.getInt("versionCode"), Objects.requireNonNull(jsonObject.getString("versionName")), Objects.requireNonNull(jsonObject.getString("updateUrl")), Objects.requireNonNull(jsonObject.getString("changelog")), Objects.requireNonNull(jsonObject.getString("publishDate")));
    }

    /**
     * Parses every array element with the same required keys as parseVersionInfo, then returns a
     * new list sorted by the key VersionKeySelector picks; the input order is not kept.
     */
    public static List parseVersionHistory(String versions) throws JSONException {
        JSONArray jsonArray = new JSONArray(versions);
        List versionList = new ArrayList();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject itemObject = jsonArray.getJSONObject(i);
            versionList.add(new VersionHistoryEntry(itemObject.getInt("versionCode"), Objects.requireNonNull(itemObject.getString("versionName")), Objects.requireNonNull(itemObject.getString("updateUrl")), Objects.requireNonNull(itemObject.getString("changelog")), Objects.requireNonNull(itemObject.getString("publishDate"))));
        }
        VersionKeySelector sortKeySelector = new VersionKeySelector((byte) 16);
        return ListExtensions.sortedWith(versionList, new SelectorComparator(sortKeySelector, (byte) 8));
    }

    /**
     * Asks each registered factory in list order and returns the first non-null converter, so
     * earlier factories take priority.
     */
    public final ValueConverter responseBodyConverter(Type type, Annotation[] annotations) {
        Objects.requireNonNull(type, "type == null");
        Objects.requireNonNull(annotations, "annotations == null");
        // Search starts just after the first null entry; with no null, indexOf gives -1 and the
        // search starts at 0. Example: [A, null, B, C] tries only B then C.
        int start = ((List) handlers).indexOf(null) + 1;
        int end = ((List) handlers).size();
        for (int i = start; i < end; i++) {
            ValueConverter converter = ((ConverterFactory) ((List) handlers).get(i)).responseBodyConverter(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }
        // The failure message lists the class of every factory that was tried, from the same start
        // index.
        StringBuilder sb = new StringBuilder("Could not locate ResponseBody converter for ").append(type).append(".\n  Tried:");
        int size = ((List) handlers).size();
        for (int i2 = start; i2 < size; i2++) {
            sb.append("\n   * ").append(((ConverterFactory) ((List) handlers).get(i2)).getClass().getName());
        }
        throw new IllegalArgumentException(sb.toString());
    }


    @Override
    public final float getFraction() {
        // Returns the first lazy value built in the paragraph constructor, computing it on the
        // first call.
        return ((Number) ((Lazy) counter).getValue()).floatValue();
    }

    @Override
    public final boolean isIndeterminate() {
        // True as soon as any paragraph's measurable reports true; false for a list where none do.
        final ArrayList paragraphs = (ArrayList) holder;
        int count = paragraphs.size();
        int index = 0;
        while (index < count) {
            ParagraphEntry entry = (ParagraphEntry) paragraphs.get(index);
            if (entry.measurable.isIndeterminate()) {
                return true;
            }
            index++;
        }
        return false;
    }

    public final void setUrl(String url) {
        url.getClass();
        if (StringUtils.startsWith(url, "ws:", true)) {
            url = "http:".concat(url.substring(3));
        } else if (StringUtils.startsWith(url, "wss:", true)) {
            url = "https:".concat(url.substring(4));
        }
        UrlBuilder instance = new UrlBuilder();
        // The built URL replaces lock; UrlBuilder.parse decides whether the rewritten string is
        // acceptable.
        instance.parse(null, url);
        lock = instance.build();
    }

    @Override
    public final float getSpeed() {
        return ((Number) ((Lazy) handlers).getValue()).floatValue();
    }

    public final kotlinx.coroutines.DisposableHandle subscribe(ErrorListener callback, QueryFactory executor) {
        // Records the generation this subscription belongs to; it starts at -1 and stays there if
        // a stored failure returns early.
        Ref.IntRef session = new Ref.IntRef();
        session.element = -1;
        boolean first;
        synchronized (this.lock) {
            Throwable failure = (Throwable) this.value;
            // A failure already recorded is delivered straight to the new callback, which is then
            // not registered, and a handle with nothing to dispose is returned.
            if (failure != null) {
                callback.onError(failure);
                return NonDisposableHandle.INSTANCE;
            }
            AtomicInteger badge = (AtomicInteger) this.counter;
            int current;
            int next;
            // Lock-free increment of the packed counter, retried until compareAndSet wins against
            // concurrent updates.
            do {
                current = badge.get();
                next = current + 1;
            } while (!badge.compareAndSet(current, next));
            // The low 27 bits count subscribers, the next 4 bits hold the generation
            first = (0x7ffffff & next) == 1;
            // Example: counter (3<<27)|2 becomes (3<<27)|3, so first is false and the generation
            // is 3; counter 0 becomes 1, so first is true with generation 0.
            session.element = next >>> 27 & 0xf;
            ((CallbackList) this.handlers).add(callback);
        }
        // Only the subscriber that raised the count from 0 to 1 runs executor.get, and it does so
        // outside the lock so callbacks can still register meanwhile.
        if (first) {
            try {
                executor.get();
            } catch (Throwable throwable) {
                synchronized (this.lock) {
                    // Only the first failure is kept; it is sent to every callback registered at
                    // that moment, and the list is cleared.
                    if ((Throwable) this.value == null) {
                        this.value = throwable;
                        CallbackList callbacks = (CallbackList) this.handlers;
                        Object[] items = callbacks.items;
                        int listeners = callbacks.size;
                        for (int index = 0; index < listeners; index++) {
                            ((ErrorListener) items[index]).onError(throwable);
                        }
                        ((CallbackList) this.handlers).clear();
                        // Resets the subscriber count to zero and advances the 4-bit generation,
                        // wrapping from 15 to 0, so handles from the old generation can be told
                        // apart.
                        AtomicInteger badge2 = (AtomicInteger) this.counter;
                        int current;
                        do {
                            current = badge2.get();
                        } while (!badge2.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
                    }
                }
            }
        }
        // The returned handle wraps an UnsubscribeAction that receives this callback, this
        // registry and the recorded generation.
        return new AnimatedView(new UnsubscribeAction(callback, this, session, (byte) 2));
    }

    public final Bidi getBidiForRun(int i) {
        // Expects lock to be a Layout, value the ascending list of run end offsets, counter a
        // per-run Bidi cache, handlers per-run "computed" flags and holder a reusable char buffer.
        final Layout layout = (Layout) this.lock;
        final ArrayList lineEnds = (ArrayList) this.value;
        final ArrayList bidiList = (ArrayList) this.counter;
        final boolean[] checked = (boolean[]) this.handlers;
        // Each run's Bidi is computed at most once; a cached null means the run needs no
        // reordering.
        if (checked[i]) {
            return (Bidi) bidiList.get(i);
        }
        // Run i spans from the previous run's end to its own end, with run 0 starting at 0.
        int start = i == 0 ? 0 : ((Number) lineEnds.get(i - 1)).intValue();
        int end = ((Number) lineEnds.get(i)).intValue();
        int length = end - start;
        char[] inUse = (char[]) this.holder;
        // The scratch buffer is reused when it is large enough, otherwise a new one of the exact
        // run length is allocated.
        char[] cbuf = inUse == null || inUse.length < length ? new char[length] : inUse;
        TextUtils.getChars(layout.getText(), start, end, cbuf, 0);
        Bidi bidi;
        if (Bidi.requiresBidi(cbuf, 0, length)) {
            // Flag 1 is java.text.Bidi.DIRECTION_RIGHT_TO_LEFT and 0 is DIRECTION_LEFT_TO_RIGHT,
            // chosen from the Layout's direction (-1 means right-to-left) for the line holding the
            // run start.
            int flags = layout.getParagraphDirection(layout.getLineForOffset(getRunStart(i))) == -1 ? 1 : 0;
            bidi = new Bidi(cbuf, 0, null, 0, length, flags);
            // A single run means uniform direction, so no Bidi object is kept.
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        } else {
            bidi = null;
        }
        bidiList.set(i, bidi);
        checked[i] = true;
        // A buffer held by a cached Bidi is not reused
        if (bidi != null) {
            // If the buffer just used was the scratch buffer, the scratch is dropped so the next
            // call allocates afresh; if a new buffer was allocated, the old scratch is kept.
            char[] cached = (char[]) this.holder;
            if (cbuf == cached) {
                cbuf = null;
            } else {
                cbuf = cached;
            }
        }
        this.holder = cbuf;
        return bidi;
    }

    /**
     * Same priority search as responseBodyConverter, over the adapter factories held in holder and
     * starting after the first null entry.
     */
    public final ServiceCallAdapter callAdapter(Type type, Annotation[] annotations) {
        Objects.requireNonNull(type, "returnType == null");
        Objects.requireNonNull(annotations, "annotations == null");
        int start = ((List) holder).indexOf(null) + 1;
        int end = ((List) holder).size();
        for (int i = start; i < end; i++) {
            ServiceCallAdapter adapter = ((AdapterFactory) ((List) holder).get(i)).get(type, annotations);
            if (adapter != null) {
                return adapter;
            }
        }
        StringBuilder sb = new StringBuilder("Could not locate call adapter for ").append(type).append(".\n  Tried:");
        int size = ((List) holder).size();
        for (int i2 = start; i2 < size; i2++) {
            sb.append("\n   * ").append(((AdapterFactory) ((List) holder).get(i2)).getClass().getName());
        }
        throw new IllegalArgumentException(sb.toString());
    }

    public final Object createService(Class service) {
        // Rejects service if it, or any interface it extends directly or indirectly, declares type
        // parameters, naming both types when the offender is a super-interface.
        if (service.isInterface()) {
            ArrayDeque pending = new ArrayDeque(1);
            pending.add(service);
            while (!pending.isEmpty()) {
                Class type = (Class) pending.removeFirst();
                if (type.getTypeParameters().length != 0) {
                    StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                    sb.append(type.getName());
                    if (type != service) {
                        sb.append(" which is an interface of ");
                        sb.append(service.getName());
                    }
                    throw new IllegalArgumentException(sb.toString());
                }
                // Breadth-first walk: every super-interface is queued and checked in turn.
                Collections.addAll(pending, type.getInterfaces());
            }
            // Calls on the returned proxy are handled by a ServiceInvocationHandler bound to this
            // instance and the service type.
            return Proxy.newProxyInstance(service.getClassLoader(), new Class[] { service }, new ServiceInvocationHandler(this, service));
        }
        Logger2.failArgument("API declarations must be interfaces.");
        return null;
    }

    public final int getSerializedSize(int i) throws IndexCorruptException {
        // Decodes an LZMA match length for position state i, which indexes the 16 low and mid
        // trees. A first choice bit of 0 selects a low tree, then a second bit of 0 selects a mid
        // tree, otherwise the high tree is used.
        final RangeDecoder rangeDecoder = ((LzmaDecoder) this.holder).rangeDecoder;
        short[] choices = (short[]) this.lock;
        if (rangeDecoder.decodeBit(choices, 0) == 0) {
            // The low tree's value is offset by 2, so its smallest result is 2.
            return rangeDecoder.decodeBitTree(((short[][]) this.value)[i]) + 2;
        }
        if (rangeDecoder.decodeBit(choices, 1) == 0) {
            // The mid tree is offset by 10, covering the lengths just above the low range.
            return rangeDecoder.decodeBitTree(((short[][]) this.counter)[i]) + 10;
        }
        // The 256-entry high tree is offset by 18 and covers the longest lengths.
        return rangeDecoder.decodeBitTree((short[]) this.handlers) + 18;
    }

    /**
     * Task-executor role: lock must be a TaskExecutor; the dispatcher field also sends its blocks
     * here.
     */
    public final void post(Runnable runnable) {
        ((TaskExecutor) this.lock).execute(runnable);
    }

    /** Runs task on the task executor, like post (used by the LiveData observers of work state). */
    public final void submit(Runnable task) {
        post(task);
    }

    /**
     * The manual update check as UpdateCheckLambda calls it: the check without the once-a-day limit
     * (UpdateCheckCoroutine kind 0, forced); the newer release, or null when there is none.
     */
    public static DownloadInfo fetchVersionInfo(UpdateClient client) throws Exception {
        return (DownloadInfo) new UpdateCheckCoroutine(true, client, null, (byte) 0).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    public DownloadInfo fetchVersionInfo() throws Exception {
        // Fetches the current release descriptor with 10-second connect and read timeouts, with
        // caching disabled and the app version in the User-Agent.
        HttpURLConnection connection = (HttpURLConnection) new URL("https://updates.example/version.json").openConnection();
        try {
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setUseCaches(false);
            connection.setRequestProperty("Cache-Control", "no-cache, no-store");
            connection.setRequestProperty("User-Agent", "ExampleApp/" + getAppVersionName());
            // Anything but 200 throws an Exception carrying the status code, e.g. "HTTP 404".
            if (connection.getResponseCode() == 200) {
                String responseText;
                // The body is read as UTF-8 through a buffered reader that try-with-resources
                // closes before parsing.
                try (BufferedReader headerReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), Charsets.UTF_8), 8192)) {
                    responseText = LazyFactory.readText(headerReader);
                }
                DownloadInfo info = parseVersionInfo(responseText);
                return info;
            }
            throw new Exception("HTTP " + connection.getResponseCode());
        } finally {
            // The connection is disconnected on both success and failure paths.
            connection.disconnect();
        }
    }

    public List fetchVersionHistory() throws Exception {
        // Same request and error handling as fetchVersionInfo, but the body is parsed as a JSON
        // array into a sorted history list.
        HttpURLConnection connection = (HttpURLConnection) new URL("https://updates.example/version_history.json").openConnection();
        try {
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setUseCaches(false);
            connection.setRequestProperty("Cache-Control", "no-cache, no-store");
            connection.setRequestProperty("User-Agent", "ExampleApp/" + getAppVersionName());
            if (connection.getResponseCode() == 200) {
                String responseText;
                try (BufferedReader headerReader = new BufferedReader(new InputStreamReader(connection.getInputStream(), Charsets.UTF_8), 8192)) {
                    responseText = LazyFactory.readText(headerReader);
                }
                List history = parseVersionHistory(responseText);
                return history;
            }
            throw new Exception("HTTP " + connection.getResponseCode());
        } finally {
            connection.disconnect();
        }
    }

    public void drainListeners(final ListenerConsumer consumer) {
        // Everything runs under lock, so it cannot interleave with subscribe's registration or
        // failure delivery.
        synchronized (this.lock) {
            final CallbackList availableListeners = (CallbackList) this.handlers;
            // The active and spare CallbackLists swap, so registrations after this point go to a
            // fresh list while the old one is drained.
            this.handlers = (CallbackList) this.holder;
            this.holder = availableListeners;
            // Same reset as a failed subscribe: subscriber count to zero and the generation
            // advanced modulo 16.
            final AtomicInteger pendingCounter = (AtomicInteger) this.counter;
            int deliveryTicket;
            do {
                deliveryTicket = pendingCounter.get();
            } while (!pendingCounter.compareAndSet(deliveryTicket, ((deliveryTicket >>> 27 & 15) + 1 & 15) << 27));
            final int elementTotal = availableListeners.size;
            int pairIndex = 0;
            while (pairIndex < elementTotal) {
                // Each drained listener is handed to consumer while the lock is still held, then
                // the drained list is cleared for reuse as the spare.
                consumer.accept(availableListeners.get(pairIndex));
                ++pairIndex;
            }
            availableListeners.clear();
        }
    }

    public String getAppVersionName() {
        // Requires lock to be a Context; the name is used in the update clients' User-Agent
        // header.
        Context ctx = (Context) this.lock;
        try {
            String name = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
            // A missing versionName or any lookup exception yields "Unknown" instead of failing
            // the request.
            return name != null ? name : "Unknown";
        } catch (Exception e) {
            return "Unknown";
        }
    }


    public float getHorizontalOffset(int i, boolean primary) {
        final Layout layout = (Layout) this.lock;
        final int lineForOffset = layout.getLineForOffset(i);
        final int lineEnd = layout.getLineEnd(lineForOffset);
        // An offset past the end of its line is clamped to the line end before the Layout query.
        if (i > lineEnd) {
            i = lineEnd;
        }
        if (primary) {
            return layout.getPrimaryHorizontal(i);
        }
        return layout.getSecondaryHorizontal(i);
    }

    public final float getOffsetHorizontal(int i, boolean z, boolean z2) {
        // z picks primary versus secondary horizontal and z2 selects upstream resolution at line
        // boundaries. Only an upstream query at an inner line start or end goes through the
        // bidi-run logic below.
        Layout layout = (Layout) this.lock;
        if (!z2) {
            return getHorizontalOffset(i, z);
        }
        int line = CoreUtils.lineForOffset(layout, i, z2);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (i != lineStart && i != lineEnd) {
            return getHorizontalOffset(i, z);
        }
        // The first and last offsets of the whole text have no neighbouring line to resolve
        // against, so the plain Layout value is used.
        if (i == 0 || i == layout.getText().length()) {
            return getHorizontalOffset(i, z);
        }
        int runIndex = getRunIndex(i, z2);
        boolean isRtl = layout.getParagraphDirection(layout.getLineForOffset(getRunStart(runIndex))) == -1;
        // Trailing whitespace is excluded from the line before building the line Bidi, so it does
        // not form a run of its own.
        int visibleEnd = trimTrailingWhitespace(lineEnd, lineStart);
        int runStart = getRunStart(runIndex);
        int lineStartInRun = lineStart - runStart;
        int lineEndInRun = visibleEnd - runStart;
        Bidi bidiForRun = getBidiForRun(runIndex);
        // The run-level Bidi is cut down to this line using offsets relative to the run start; a
        // null or single-run result uses the simple edge logic at the end.
        Bidi lineBidi = bidiForRun != null ? bidiForRun.createLineBidi(lineStartInRun, lineEndInRun) : null;
        if (lineBidi != null && lineBidi.getRunCount() != 1) {
            int runCount = lineBidi.getRunCount();
            BidiRun[] entries = new BidiRun[runCount];
            for (int k = 0; k < runCount; k++) {
                // Runs are converted back to absolute text offsets by adding lineStart, with odd
                // embedding levels marking right-to-left runs.
                entries[k] = new BidiRun(lineBidi.getRunStart(k) + lineStart, lineBidi.getRunLimit(k) + lineStart, lineBidi.getRunLevel(k) % 2 == 1);
            }
            int levelCount = lineBidi.getRunCount();
            byte[] levels = new byte[levelCount];
            for (int k = 0; k < levelCount; k++) {
                levels[k] = (byte) lineBidi.getRunLevel(k);
            }
            // Reorders the run entries in place into visual left-to-right order using their
            // levels.
            Bidi.reorderVisually(levels, 0, entries, 0, runCount);
            // At a line start, the run that begins at i is located in visual order, and the caret
            // lands either on a line edge or on the start of the visually adjacent run.
            if (i == lineStart) {
                int index = 0;
                while (true) {
                    if (index >= runCount) {
                        index = -1;
                        break;
                    }
                    if (entries[index].start == i) {
                        break;
                    }
                    index++;
                }
                BidiRun run = entries[index];
                // The paragraph direction is inverted when z is set or when the run matches it,
                // which decides whether the left or the right neighbour is used.
                if (z || isRtl == run.rtl) {
                    isRtl = !isRtl;
                }
                if (index == 0 && isRtl) {
                    return layout.getLineLeft(line);
                }
                if (index == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line);
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(entries[index - 1].start);
                }
                return layout.getPrimaryHorizontal(entries[index + 1].start);
            }
            // At a line end the offset is first pulled back past trailing whitespace so it matches
            // a run's end, and then the adjacent run's end or a line edge is used.
            int target = i > visibleEnd ? trimTrailingWhitespace(i, lineStart) : i;
            int index = 0;
            while (true) {
                if (index >= runCount) {
                    index = -1;
                    break;
                }
                if (entries[index].end == target) {
                    break;
                }
                index++;
            }
            BidiRun run = entries[index];
            if (!z && isRtl != run.rtl) {
                isRtl = !isRtl;
            }
            if (index == 0 && isRtl) {
                return layout.getLineLeft(line);
            }
            if (index == runCount - 1 && !isRtl) {
                return layout.getLineRight(line);
            }
            if (isRtl) {
                return layout.getPrimaryHorizontal(entries[index - 1].end);
            }
            return layout.getPrimaryHorizontal(entries[index + 1].end);
        }
        // Without multiple runs, the direction of the line's first character decides between the
        // line's left and right edge.
        boolean isRtlCharAt = layout.isRtlCharAt(lineStart);
        if (z || isRtl == isRtlCharAt) {
            isRtl = !isRtl;
        }
        if (i == lineStart ? isRtl : !isRtl) {
            return layout.getLineLeft(line);
        }
        return layout.getLineRight(line);
    }

    public final int getRunIndex(final int offset, final boolean upstream) {
        // Finds which run holds offset in the ascending list of run ends. A negative search result
        // is treated as -(insertion point)-1, and a hit moves one past the found end.
        final ArrayList<Integer> lineEnds = (ArrayList<Integer>) this.value;
        int index = CollectionUtils.binarySearch(lineEnds, offset);
        // Example, ends [5,12]: offset 7 gives -2 and then index 1; offset 5 is found at 0, giving
        // 1, and upstream steps back to 0 because 5 ends run 0.
        index = ((index < 0) ? (-(index + 1)) : (index + 1));
        if (upstream && index > 0 && offset == ((Number) lineEnds.get(index - 1)).intValue()) {
            --index;
        }
        return index;
    }

    public final int getRunStart(int i) {
        // Run 0 has no predecessor, so its start is fixed at 0.
        if (i == 0) {
            return 0;
        }
        return ((Number) ((ArrayList) this.value).get(i - 1)).intValue();
    }

    public final void setValue(Object o, String str) {
        // The key is written into the state map first, then pushed to the matching observer in
        // each of the two observer maps; keys without an observer only update the map.
        str.getClass();
        ((LinkedHashMap) this.lock).put(str, o);
        StateCell observer = (StateCell) ((LinkedHashMap) this.counter).get(str);
        if (observer != null) {
            observer.setValue(o);
        }
        observer = (StateCell) ((LinkedHashMap) this.handlers).get(str);
        if (observer != null) {
            observer.setValue(o);
        }
    }

    public final void addHeader(String str, String str2) {
        // Name and value are validated by LazyFactory before any change, so an invalid header
        // leaves the existing ones untouched.
        str.getClass();
        str2.getClass();
        ((HeaderStore) this.counter).getClass();
        LazyFactory.checkName(str);
        LazyFactory.checkValue(str2, str);
        ((HeaderStore) this.counter).removeAll(str);
        LazyFactory.addLenient(((HeaderStore) this.counter), str, str2);
    }

    // Steps back over trailing whitespace; the figure space U+2007 is not counted as whitespace
    public final int trimTrailingWhitespace(int i, int i2) {
        // Stops at the first non-whitespace character or at i2. Example: text "ab  " with i=4 and
        // i2=0 returns 2; U+2000 to U+200A, other than U+2007, count as whitespace.
        while (i > i2) {
            char ch = ((Layout) this.lock).getText().charAt(i - 1);
            if (ch != ' ' && ch != '\n' && ch != '\u1680'
                    && (StringUtils3.compare(ch, 8192) < 0 || StringUtils3.compare(ch, 8202) > 0 || ch == '\u2007')
                    && ch != '\u205f' && ch != '\u3000') {
                return i;
            }
            i -= 1;
        }
        return i;
    }

    public final void setMethod(String method, BodyWriter body) {
        // An empty method is rejected, the methods listed below need a body, and any method
        // PairUtils.permitsRequestBody refuses must have none.
        method.getClass();
        if (method.length() > 0) {
            if (body == null) {
                if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH")
                        || method.equals("QUERY") || method.equals("REPORT")) {
                    Logger2.failCheck(OffsetUpdater.concat("method ", method, " must have a request body."));
                    return;
                }
            } else if (!PairUtils.permitsRequestBody(method)) {
                Logger2.failCheck(OffsetUpdater.concat("method ", method, " must not have a request body."));
                return;
            }
            // Method and body are stored together only after both checks pass.
            this.value = method;
            this.handlers = body;
            return;
        }
        Logger2.failArgument("method.isEmpty() == true");
    }

    public void checkConverters(Type type, Annotation[] annotations) {
        // Looks nothing up: it requires a non-null type and calls getClass on each factory entry.
        Objects.requireNonNull(type, "type == null");
        int size = ((List) handlers).size();
        for (int i = 0; i < size; i++) {
            ConverterFactory factory = (ConverterFactory) ((List) handlers).get(i);
            factory.getClass();
        }
    }

    /**
     * Same priority search as responseBodyConverter, passing both annotation arrays to each
     * factory; only type and the method annotations are null-checked.
     */
    public final ValueConverter requestBodyConverter(Type type, Annotation[] annotations, Annotation[] annotations2) {
        Objects.requireNonNull(type, "type == null");
        Objects.requireNonNull(annotations2, "methodAnnotations == null");
        int i = ((List) handlers).indexOf(null) + 1;
        int size = ((List) handlers).size();
        for (int i2 = i; i2 < size; i2++) {
            ValueConverter converter = ((ConverterFactory) ((List) handlers).get(i2)).requestBodyConverter(type, annotations, annotations2, this);
            if (converter != null) {
                return converter;
            }
        }
        StringBuilder sb = new StringBuilder("Could not locate RequestBody converter for ").append(type).append(".\n  Tried:");
        int size2 = ((List) handlers).size();
        for (int i3 = i; i3 < size2; i3++) {
            sb.append("\n   * ").append(((ConverterFactory) ((List) handlers).get(i3)).getClass().getName());
        }
        throw new IllegalArgumentException(sb.toString());
    }

    public void freeArrays() {
        // Passes every probability array of the length decoder to RangeDecoder.initProbs, covering
        // all 16 low and 16 mid trees.
        RangeDecoder.initProbs((short[]) this.lock);
        int index = 0;
        while (index < ((short[][]) this.value).length) {
            RangeDecoder.initProbs(((short[][]) this.value)[index]);
            index += 1;
        }
        int count = 0;
        while (count < ((short[][]) this.counter).length) {
            RangeDecoder.initProbs(((short[][]) this.counter)[count]);
            count += 1;
        }
        RangeDecoder.initProbs((short[]) this.handlers);
    }

    public ApkInfo resolveAppUpdate(int i) {
        try {
            // Resolves the download for version code i, with a URL built by Hashing.wrap around
            // two fixed parts, a 15-second connect timeout and a 45-second read timeout.
            HttpURLConnection connection = (HttpURLConnection) new URL(Hashing.wrap(i, "https://updates.example/app-updates/", "/resolve")).openConnection();
            try {
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(45000);
                connection.setUseCaches(false);
                connection.setRequestProperty("Cache-Control", "no-cache, no-store");
                connection.setRequestProperty("User-Agent", "com.example.app/" + getAppVersionName());
                connection.setRequestProperty("Accept", "application/json");
                int responseCode = connection.getResponseCode();
                String message = "";
                if (responseCode == 200) {
                    try (BufferedReader reader2 = new BufferedReader(new InputStreamReader(connection.getInputStream(), Charsets.UTF_8), 8192)) {
                        message = LazyFactory.readText(reader2);
                    }
                } else {
                    // On a non-200 status the error body, when present, is read so a
                    // server-supplied message can be shown.
                    InputStream inputStream2 = connection.getErrorStream();
                    String errorText = null;
                    if (inputStream2 != null) {
                        try (BufferedReader reader3 = new BufferedReader(new InputStreamReader(inputStream2, Charsets.UTF_8), 8192)) {
                            errorText = LazyFactory.readText(reader3);
                        }
                    }
                    String detail;
                    try {
                        // Text that is missing or not valid JSON leaves detail null; valid JSON
                        // without "detail" yields an empty string through optString.
                        detail = new JSONObject(errorText == null ? "" : errorText).optString("detail");
                    } catch (Throwable t) {
                        detail = null;
                    }
                    if (detail != null) {
                        message = detail;
                    }
                    // A blank message is replaced by a fixed message that includes the status
                    // code.
                    if (StringUtils.isBlank(message)) {
                        message = "\u89e3\u6790\u66f4\u65b0\u4e0b\u8f7d\u5730\u5740\u5931\u8d25\uff08HTTP "
                                + responseCode + "\uff09";
                    }
                    // Timeouts, rate limits and server errors may be retried
                    if (responseCode != 408 && responseCode != 429
                            && (500 > responseCode || responseCode >= 600)) {
                        // Example: 404 throws a plain IllegalStateException, while 408, 429 or 503
                        // throw it wrapped in RetryableUpdateException.
                        throw new IllegalStateException(message);
                    }
                    throw new RetryableUpdateException(new IllegalStateException(message));
                }
                // The success body must be a JSON object; a parse failure becomes a retryable
                // error through the JSONException handler.
                JSONObject jSONObject = new JSONObject(message);
                int i8 = jSONObject.getInt("versionCode");
                // The response must describe exactly the requested version code, otherwise a
                // non-retryable IllegalStateException is thrown.
                if (i8 != i) {
                    throw new IllegalStateException("\u670d\u52a1\u5668\u8fd4\u56de\u4e86\u9519\u8bef\u7684\u5e94\u7528\u7248\u672c");
                }
                // sha256 defaults to an empty string and fileSize to 0 when the server omits them;
                // versionName and downloadUrl are required.
                ApkInfo info = new ApkInfo(Objects.requireNonNull(jSONObject.getString("versionName")), Objects.requireNonNull(jSONObject.getString("downloadUrl")), Objects.requireNonNull(jSONObject.optString("sha256", "")), jSONObject.optLong("fileSize", 0L));
                return info;
            } catch (IOException e) {
                // I/O failures during the request are treated as retryable; an IOException from
                // openConnection is outside this try and reaches the caller unwrapped.
                throw new RetryableUpdateException(e);
            } catch (JSONException e) {
                throw new RetryableUpdateException(e);
            } finally {
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * lock, value, counter, handlers and holder stay null; the caller assigns the ones its role
     * reads.
     */
    public UpdateClient() {
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked Throwable escapes undeclared. The
     * RuntimeException return type lets callers write "throw sneakyThrow(t)", even though the
     * method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
