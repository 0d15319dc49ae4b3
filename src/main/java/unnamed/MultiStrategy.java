/*
 * Gathers unrelated helpers and strategy implementations in one class, with the mode byte set by
 * each constructor choosing behaviour at run time. Static methods build byte strings from hex or
 * UTF-8 text, look up brands, pages and cipher suites, and pack gradient offsets into longs.
 * Instance methods that switch on mode lay out child sizes (11 centres, 12 spreads, others
 * start-aligned), update WorkSpec rows (14 differs from every other mode) and name the instance in
 * toString. Shell creation, the UpdateManager singleton, the window metrics and the socket checks
 * do not depend on mode.
 */
package unnamed;

import kotlin.text.Charsets;
import androidx.compose.ui.unit.LayoutDirection;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public class MultiStrategy implements l04, f0, r51, ve0, fi, hi, ar3, ja0 {
    public static final Logger3 SEED = new Logger3((byte) 20);
    public static final MultiStrategy INSTANCE = new MultiStrategy((byte) 1);
    public static final DefaultHelper helper = new DefaultHelper();
    /**
     * Chosen at construction: the byte constructor stores any value, the InitArgument one stores 4
     * and the no-argument one stores 13. Only 11, 12, 14, 28 and 29 lead to distinct branches in
     * the methods here.
     */
    public final byte mode;

    /**
     * Turns each pair of characters into one byte: the first digit's value shifted left four bits
     * plus the second's. Example: with digit values 7 and 15, "7f" gives (7 << 4) + 15 = 127. An
     * odd length reaches Errors.illegalArgument with the input, and if that returns, the result is
     * null.
     */
    public static TlsOptions decodeHex(String str) {
        if (str.length() % 2 == 0) {
            int length = str.length() / 2;
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int high = ComposeUtils.hexDigitValue(str.charAt(i * 2)) << 4;
                bArr[i] = (byte) (ComposeUtils.hexDigitValue(str.charAt((i * 2) + 1)) + high);
            }
            return new TlsOptions(bArr);
        }
        Errors.illegalArgument("Unexpected hex string: ".concat(str));
        return null;
    }

    /**
     * Besides the UTF-8 bytes, records the source string in the utf8 field of the result.
     */
    public static TlsOptions encodeUtf8(String str) {
        str.getClass();
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        TlsOptions byteString = new TlsOptions(Objects.requireNonNull(bytes));
        byteString.utf8 = str;
        return byteString;
    }

    /**
     * Scans Brand.values() in declaration order and returns the first constant whose name
     * StringUtils.equalsIgnoreCase matches against str; with no match it falls back to a fixed
     * default constant instead of returning null.
     */
    public static Brand fromName(String str) {
        str.getClass();
        Brand[] values = Brand.values();
        Brand brand = null;
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Brand brand2 = values[i];
            if (StringUtils.equalsIgnoreCase(brand2.name(), str)) {
                brand = brand2;
                break;
            }
            i++;
        }
        return brand == null ? Brand.ColorOS : brand;
    }

    /**
     * Start offset is (f, 0) and end offset is (f2, 0); the y halves are 0 because 0.0f has
     * all-zero bits.
     */
    public static LinearGradientBrush packOffsets(List list, float f, float f2) {
        // each offset packs its x into the high and its y into the low 32 bits
        long start = ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        long end = ((long) Float.floatToRawIntBits(f2) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
        return new LinearGradientBrush(list, null, start, end);
    }

    /**
     * Always makes a new TlsCipher and stores it in the shared INSTANCES map, replacing any
     * earlier entry for that name; getCipherSuite instead reuses an existing entry.
     */
    public static TlsCipher createCipherSuite(String str) {
        TlsCipher cipherSuite = new TlsCipher(str);
        TlsCipher.INSTANCES.put(str, cipherSuite);
        return cipherSuite;
    }

    /**
     * Calls d62.z with the array length and the range 0 to length, then wraps the result of
     * ArrayUtils.copyOfRange over that whole range.
     */
    public static TlsOptions fromBytes(byte[] bArr) {
        TlsOptions byteString = TlsOptions.EMPTY;
        int length = bArr.length;
        d62.z(bArr.length, 0L, length);
        return new TlsOptions(ArrayUtils.copyOfRange(bArr, 0, length));
    }

    /**
     * StateCell values are unwrapped recursively. A String selects the Page whose route equals it,
     * an Integer selects by position, and any other type or any lookup that yields no page falls
     * back to Page.Home.
     */
    public static Page toDestination(Object obj) {
        if (obj instanceof StateCell) {
            return toDestination(((StateCell) obj).getValue());
        }
        List pages = Page.entries;
        if (obj instanceof String) {
            pages.getClass();
            ReadOnlyIterator it = new ReadOnlyIterator(pages, (byte) 0);
            Object candidate;
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                if (((Page) candidate).route.equals(obj)) {
                    break;
                }
            }
            Page destinationPage = (Page) candidate;
            return destinationPage == null ? Page.Home : destinationPage;
        }
        if (!(obj instanceof Integer)) {
            return Page.Home;
        }
        // When d62.b is false the index is looked up in a fixed list, so 0 to 3 mean Home,
        // Versions, Downloads and Settings; otherwise Page.entries is used as is.
        if (!d62.b) {
            Page[] pageArr = new Page[4];
            pageArr[0] = Page.Home;
            pageArr[1] = Page.Versions;
            pageArr[2] = Page.Downloads;
            pageArr[3] = Page.Settings;
            pages = bg1.bd(pageArr);
        }
        Page destinationPage2 = (Page) ListExtensions.getOrNull(((Number) obj).intValue(), pages);
        return destinationPage2 == null ? Page.Home : destinationPage2;
    }

    /**
     * Counterpart of packOffsets with the x halves 0 and f and f2 in the y halves. Bit 2 of i
     * resets f to 0 and bit 4 sets f2 to positive infinity, so i = 6 spans from y = 0 to an
     * unbounded end whatever values were passed.
     */
    public static LinearGradientBrush packOffsetsOrDefault(List list, float f, float f2, int i) {
        if ((i & 2) != 0) {
            f = 0.0f;
        }
        if ((i & 4) != 0) {
            f2 = Float.POSITIVE_INFINITY;
        }
        // each offset packs its x into the high and its y into the low 32 bits
        long start = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(f) & 4294967295L);
        long end = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
        return new LinearGradientBrush(list, null, start, end);
    }

    public MultiStrategy(byte b) {
        this.mode = b;
    }

    public MultiStrategy(InitArgument argument) {
        this.mode = 4;
    }

    public MultiStrategy() {
        this.mode = 13;
        new c42(16);
        long[] groups = EmptyArrays.EMPTY_GROUP;
        new IndexMap();
    }

    /**
     * Returns 0 for every mode; case 11 gives the same value as the default.
     */
    @Override
    public float b() {
        switch (this.mode) {
            case 11:
                return 0.0f;
            default:
                return 0.0f;
        }
    }

    /**
     * True when the socket's runtime class name starts with the fixed package prefix; startsWith
     * gets false as its third argument.
     */
    @Override
    public boolean c(SSLSocket sSLSocket) {
        return StringUtils.startsWith(sSLSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    /**
     * Pairs the current window bounds from WindowManager with the display density from resources
     * in a new h04.
     */
    @Override
    public h04 d(Context context, ms0 ms) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        float density = context.getResources().getDisplayMetrics().density;
        return new h04(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
    }

    /**
     * Walks up from the socket's own class until one has the expected simple name, and wraps that
     * class in e7. Reaching the top of the hierarchy without a match throws AssertionError naming
     * the socket's type.
     */
    @Override
    public SslSocketHandler e(SSLSocket sSLSocket) throws NoSuchMethodException {
        Class socketClass = sSLSocket.getClass();
        Class superclass = socketClass;
        while (!superclass.getSimpleName().equals("OpenSSLSocketImpl")) {
            superclass = superclass.getSuperclass();
            if (superclass == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }
        return new e7(superclass);
    }

    @Override
    public void f(DensityScope density, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2) {
        // Mode 11 centres, mode 12 spreads the children apart, and every other mode places them
        // from the start. The flag is true for every direction except Ltr.
        byte b = this.mode;
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;
        switch (b) {
            case 11:
                placeSpread(i, iArr, iArr2, layoutDirection != layoutDirection2, false);
                return;
            case 12:
                placeSpread(i, iArr, iArr2, layoutDirection != layoutDirection2, true);
                return;
            default:
                if (layoutDirection == layoutDirection2) {
                    ArrangementPlacement.placeFromStart(i, iArr, iArr2, false);
                    return;
                } else {
                    ArrangementPlacement.placeFromStart(i, iArr, iArr2, true);
                    return;
                }
        }
    }

    /**
     * Same choice of mode as f but with no layout direction, so children are never placed in
     * reverse.
     */
    @Override
    public void g(DensityScope density, int i, int[] iArr, int[] iArr2) {
        switch (this.mode) {
            case 11:
                placeSpread(i, iArr, iArr2, false, false);
                return;
            case 12:
                placeSpread(i, iArr, iArr2, false, true);
                return;
            default:
                ArrangementPlacement.placeFromStart(i, iArr, iArr2, false);
                return;
        }
    }

    /**
     * Fills out with each child's start position. Centre mode (between false) starts at half the
     * free space with no gaps. Between mode starts at 0 and puts the free space divided by n - 1
     * between neighbours, where Math.max keeps one child or none from dividing by zero. Example:
     * totalSize 100, sizes {20, 30}: centre gives {25, 45}, between gives {0, 70}. reverse fills
     * from the last index, so reversed centre gives out[1] = 25 and out[0] = 55. A single reversed
     * child in between mode starts at the gap, at the far end. Sizes larger than totalSize make
     * the free space negative.
     */
    private static void placeSpread(int totalSize, int[] sizes, int[] out, boolean reverse, boolean between) {
        int consumed = 0;
        for (int s : sizes) {
            consumed += s;
        }
        int n = sizes.length;
        float gap = between ? (totalSize - consumed) / (float) Math.max(n - 1, 1) : 0f;
        float current = between ? ((reverse && n == 1) ? gap : 0f) : (totalSize - consumed) / 2f;
        for (int k = 0; k < n; k++) {
            int idx = reverse ? n - 1 - k : k;
            out[idx] = Math.round(current);
            current += sizes[idx] + gap;
        }
    }

    /**
     * An IOException becomes UpdateException. When u42.c is set, the new shell takes slot 0 of u42.b. The
     * locks are taken in the order u42.class, then the array.
     */
    public lc3 createShell(Process process) {
        lc3 shell;
        try {
            shell = new lc3(this, process);
        } catch (IOException ex) {
            throw new UpdateException("Unable to create a shell!", ex);
        }
        synchronized (u42.class) {
            if (u42.c) {
                lc3[] shells = u42.b;
                synchronized (shells) {
                    shells[0] = shell;
                }
            }
        }
        return shell;
    }

    /**
     * Wraps the executor in one hd0 inside an immutable single-element list.
     */
    public List newExecutorList(Executor executor) {
        return Collections.singletonList(new hd0(executor));
    }

    /**
     * Returns the shared immutable empty list, so callers must not add to it.
     */
    public List emptyList() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Starts the command with Runtime.exec and passes the process to createShell; an IOException
     * from exec becomes the same UpdateException that createShell throws.
     */
    public lc3 newShell(String... strArr) {
        try {
            TextUtils.join(" ", strArr);
            return createShell(Runtime.getRuntime().exec(strArr));
        } catch (IOException ex) {
            throw new UpdateException("Unable to create a shell!", ex);
        }
    }

    /**
     * Synchronized on this instance. A miss retries under the other prefix, so a request for TLS_X
     * can reuse an entry registered as SSL_X and the reverse; names with neither prefix just retry
     * themselves. Whatever is found or newly created is then stored under the requested name, so
     * the next lookup hits at once.
     */
    public synchronized TlsCipher getCipherSuite(String str) {
        str.getClass();
        LinkedHashMap<String, TlsCipher> INSTANCES = TlsCipher.INSTANCES;
        TlsCipher cipherSuite = INSTANCES.get(str);
        if (cipherSuite == null) {
            // the same suite may be registered under its SSL_ or TLS_ prefixed name
            String alternateName = StringUtils.startsWith(str, "TLS_", false) ? "SSL_" + str.substring("TLS_".length()) : StringUtils.startsWith(str, "SSL_", false) ? "TLS_" + str.substring("SSL_".length()) : str;
            cipherSuite = INSTANCES.get(alternateName);
            if (cipherSuite == null) {
                cipherSuite = new TlsCipher(str);
            }
            INSTANCES.put(str, cipherSuite);
        }
        return cipherSuite;
    }

    /**
     * Double-checked creation of the UpdateManager singleton: the unlocked read skips the lock
     * once the instance exists, and the second read under the lock stops two threads from both
     * creating one. Passing the application context keeps the singleton from holding the caller's
     * context.
     */
    public UpdateManager getCache(Context context) {
        context.getClass();
        UpdateManager instance = UpdateManager.instance;
        if (instance == null) {
            synchronized (this) {
                instance = UpdateManager.instance;
                if (instance == null) {
                    instance = new UpdateManager(Objects.requireNonNull(context.getApplicationContext()));
                    UpdateManager.instance = instance;
                }
            }
        }
        return instance;
    }

    /**
     * Mode 14 updates periodic rows in two steps: rows already enqueued get period_count 1, then
     * rows never enqueued get last_enqueue_time set to the current time. Every other mode instead
     * marks each never-enqueued row with -1.
     */
    public void resetEnqueueTime(SqliteHelper db) {
        byte b = this.mode;
        db.getClass();
        switch (b) {
            case 14:
                db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
                ContentValues values = new ContentValues(1);
                values.put("last_enqueue_time", Long.valueOf(System.currentTimeMillis()));
                Object[] objectArr = new Object[0];
                // values holds one entry here, so this branch always runs and the Empty values
                // path is not reached.
                if (values.size() != 0) {
                    int size = values.size();
                    Object[] objectArr2 = new Object[objectArr.length + size];
                    // The statement reads UPDATE, then CONFLICT_VALUES[3], then WorkSpec SET
                    // last_enqueue_time=? and the WHERE clause, with one placeholder per entry in
                    // values.
                    StringBuilder sb = new StringBuilder();
                    sb.append("UPDATE ");
                    sb.append(SqliteHelper.CONFLICT_VALUES[3]);
                    sb.append("WorkSpec SET ");
                    int i = 0;
                    for (String str : values.keySet()) {
                        sb.append(i > 0 ? "," : "");
                        sb.append(str);
                        objectArr2[i] = values.get(str);
                        sb.append("=?");
                        i++;
                    }
                    // objectArr is empty, so this loop copies nothing and only the SET values are
                    // bound.
                    for (int i2 = size; i2 < objectArr2.length; i2++) {
                        objectArr2[i2] = objectArr[i2 - size];
                    }
                    if (!TextUtils.isEmpty("last_enqueue_time = 0 AND interval_duration <> 0 ")) {
                        sb.append(" WHERE last_enqueue_time = 0 AND interval_duration <> 0 ");
                    }
                    NativeStatement compiledStatement = db.prepare(sb.toString());
                    int i3 = 0;
                    // bind indexes are 1-based
                    while (i3 < objectArr2.length) {
                        Object obj = objectArr2[i3];
                        int i4 = i3 + 1;
                        if (obj == null) {
                            NativeStatement statement = compiledStatement;
                            statement.bindNull(i4);
                        } else if (obj instanceof byte[]) {
                            NativeStatement statement = compiledStatement;
                            byte[] blob = (byte[]) obj;
                            statement.bindBlob(i4, blob);
                        } else if (obj instanceof Float) {
                            NativeStatement statement = compiledStatement;
                            double doubleValue = ((Number) obj).floatValue();
                            statement.bindDouble(i4, doubleValue);
                        } else if (obj instanceof Double) {
                            NativeStatement statement = compiledStatement;
                            double doubleValue2 = ((Number) obj).doubleValue();
                            statement.bindDouble(i4, doubleValue2);
                        } else if (obj instanceof Long) {
                            NativeStatement statement = compiledStatement;
                            long longValue = ((Number) obj).longValue();
                            // bindLong and bindText take the value first and the index second,
                            // unlike bindNull, bindBlob and bindDouble.
                            statement.bindLong(longValue, i4);
                        } else if (obj instanceof Integer) {
                            NativeStatement statement = compiledStatement;
                            long intValue = ((Number) obj).intValue();
                            statement.bindLong(intValue, i4);
                        } else if (obj instanceof Short) {
                            NativeStatement statement = compiledStatement;
                            long shortValue = ((Number) obj).shortValue();
                            statement.bindLong(shortValue, i4);
                        } else if (obj instanceof Byte) {
                            NativeStatement statement = compiledStatement;
                            long byteValue = ((Number) obj).byteValue();
                            statement.bindLong(byteValue, i4);
                        } else if (obj instanceof String) {
                            NativeStatement statement = compiledStatement;
                            String str2 = (String) obj;
                            statement.bindText(str2, i4);
                        } else if (obj instanceof Boolean) {
                            NativeStatement statement = compiledStatement;
                            // Booleans bind as 1 or 0.
                            long j = ((Boolean) obj).booleanValue() ? 1L : 0L;
                            statement.bindLong(j, i4);
                        } else {
                            throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i4 + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                        }
                        i3 = i4;
                    }
                    // Runs the update through the statement held by the compiled wrapper.
                    compiledStatement.statement.executeUpdateDelete();
                    return;
                }
                Errors.illegalArgument("Empty values");
                return;
            default:
                db.execSQL("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
                return;
        }
    }

    /**
     * Modes 11 and 12 name their arrangement, 28 and 29 return fixed labels, and any other mode
     * falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.mode) {
            case 11:
                return "Arrangement#Center";
            case 12:
                return "Arrangement#SpaceBetween";
            case 28:
                return "Empty";
            case 29:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}
