// R8-merged statics: Kotlin's collection helpers (handed on to ListExtensions and the Kotlin
// stdlib), the SnapshotStateList record helpers of Compose (lock, current record, conditional
// commit, update), a few Compose pieces (shapes, card, container) and the donation links of the
// about page (Alipay, WeChat QR code).
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;

public abstract class CollectionUtils {

    /** The lock guarding SnapshotStateList records (Compose's sync object). */
    public static final Object sync = new Object();
    public static final Object y = sync;

    public static final Shape DEFAULT_SHAPE = Shapes.RECTANGLE;
    public static final Shape defaultShape = Shapes.RECTANGLE;
    public static final Shape rectShape = Shapes.RECTANGLE;
    public static final Function1 identityConverter = value -> value;

    // --- Kotlin collections ---

    public static void throwIndexOverflow() {
        ListExtensions.throwIndexOverflow();
    }

    public static void r7s8() {
        ListExtensions.throwIndexOverflow();
    }

    public static List listOf(Object... elements) {
        return ListExtensions.listOf(elements);
    }

    public static List listOf(Object element) {
        return ListExtensions.listOf(element);
    }

    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }

    public static Object first(List list) {
        return ListExtensions.first(list);
    }

    public static Object last(List list) {
        return ListExtensions.last(list);
    }

    /** Kotlin's single(): the only element; an empty or longer list throws. */
    public static Object single(List list) {
        return CollectionsKt.single(list);
    }

    public static List drop(int count, Iterable iterable) {
        return ListExtensions.drop(count, iterable);
    }

    public static List toList(Iterable iterable) {
        return ListExtensions.toList(iterable);
    }

    public static ArrayList toMutableList(Collection collection) {
        return ListExtensions.toMutableList(collection);
    }

    public static Set toMutableSet(Iterable iterable) {
        return ListExtensions.toMutableSet(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return ListExtensions.toSet(iterable);
    }

    /** collection + element (a new list). */
    public static List plus(Collection collection, Object element) {
        List result = new ArrayList(collection);
        result.add(element);
        return result;
    }

    public static List plus(Collection collection, Iterable elements) {
        return ListExtensions.plus(collection, elements);
    }

    public static List distinct(Iterable iterable) {
        return ListExtensions.distinct(iterable);
    }

    public static boolean contains(Iterable iterable, Object element) {
        return ListExtensions.contains(iterable, element);
    }

    public static List sortedWith(Iterable iterable, java.util.Comparator comparator) {
        return ListExtensions.sortedWith(iterable, comparator);
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultsMask) {
        return ListExtensions.joinToString(iterable, separator, prefix, postfix, transform, defaultsMask);
    }

    /** Kotlin's binarySearch(element) on a sorted list of ints. */
    public static int binarySearch(List list, int element) {
        return Collections.binarySearch(list, element);
    }

    /** Kotlin's zipWithNext(): each element paired with the next one. */
    public static List zipWithNext(List list) {
        List result = new ArrayList();
        for (int i = 0; i + 1 < list.size(); i++) {
            result.add(new Pair(list.get(i), list.get(i + 1)));
        }
        return result;
    }

    /** buildList's builder: a mutable list that build() turns read-only. */
    public static ListBuilder newList() {
        return new ListBuilder();
    }

    public static ListBuilder newListBuilder() {
        return new ListBuilder();
    }

    public static ListBuilder build(ListBuilder builder) {
        return (ListBuilder) builder.build();
    }

    public static List toImmutable(ListBuilder builder) {
        return builder.build();
    }

    /** kotlinx's serializer.nullable, as one of the app's serializers. */
    public static Serializer nullable(KSerializer serializer) {
        return serializer instanceof NullableSerializer ? (Serializer) serializer : new NullableSerializer(serializer);
    }

    /** Attaches what the block gives (an extra error) to error as suppressed, if it can. */
    public static void rnmhk9(Throwable error, Function0 block) {
        try {
            Object extra = block.invoke();
            if (extra instanceof Throwable && extra != error) {
                error.addSuppressed((Throwable) extra);
            }
        } catch (Throwable ignored) {
        }
    }

    // --- SnapshotStateList records ---

    /** The record of list readable in the current snapshot. */
    public static StateRecord currentRecord(SnapshotStateList list) {
        return (StateRecord) Snapshots.readable(list.stateRecord);
    }

    /** The list's modification count in the current snapshot. */
    public static int vw(SnapshotStateList list) {
        return currentRecord(list).modificationCount;
    }

    /** Writes newList into record when nobody changed it since modification was read. */
    public static boolean commit(StateRecord record, int modification, PersistentCollection newList, boolean structural) {
        synchronized (sync) {
            if (record.modificationCount != modification) {
                return false;
            }
            record.list = newList;
            if (structural) {
                record.structureVersion++;
            }
            record.modificationCount++;
            return true;
        }
    }

    /** The modification count of a state list seen through its gf3 wrapper. */
    public static int vw(gf3 list) {
        return vw(list.list);
    }

    /** commit(...) through an fh3 record view. */
    public static boolean l(fh3 record, int modification, Object newList, boolean structural) {
        return commit(record.record, modification, (PersistentCollection) newList, structural);
    }

    public static boolean l(Object record, int modification, Object newList, boolean structural) {
        return commit((StateRecord) record, modification, (PersistentCollection) newList, structural);
    }

    /** addAll(index, elements) on a state list: true when the list changed. */
    public static boolean update(SnapshotStateList list, AddAllAtIndex block) {
        return (Boolean) update(list, (Function1) block);
    }

    /** retainAll on a state list: true when the list changed. */
    public static boolean update(SnapshotStateList list, Predicate block) {
        return (Boolean) update(list, (Function1) block);
    }

    /** Runs block on a mutable copy of the list and commits the copy, retrying on a concurrent change. */
    public static Object update(SnapshotStateList list, Function1 block) {
        while (true) {
            int modification;
            PersistentCollection old;
            synchronized (sync) {
                StateRecord record = currentRecord(list);
                modification = record.modificationCount;
                old = record.list;
            }
            ArrayList copy = new ArrayList(old);
            Object result = block.invoke(copy);
            PersistentCollection updated = PersistentList.EMPTY.appendAll(copy);
            if (updated.equals(old)) {
                return result;
            }
            boolean written;
            Snapshot snapshot;
            synchronized (Snapshots.lock) {
                snapshot = Snapshots.currentSnapshot();
                written = commit((StateRecord) Snapshots.writableRecord(list.stateRecord, list, snapshot), modification, updated, true);
            }
            Snapshots.notifyWrite(snapshot, list);
            if (written) {
                return result;
            }
        }
    }

    /** Checks index in 0 until size. */
    public static void vwuuy2(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ")");
        }
    }

    // --- Compose ---

    public static Modifier withShape(Modifier modifier, Shape shape) {
        return LayerModifiers.clip(modifier, shape);
    }

    /** A surface in the shape holding the content. */
    public static void container(Modifier modifier, Shape shape, Object content, Composer composer, int changed) {
        Surfaces.emit(composer, LayerModifiers.clip(modifier, shape), content);
    }

    /** Card(modifier, shape, colors or container color, border, content). */
    public static void card(Object modifier, Object shape, Object colors, Object border, Object content, Composer composer,
            int changed) {
        if (colors instanceof cr) {
            Cards.card(modifier, shape, (cr) colors, border, content, composer, changed);
        } else {
            long color = ((Number) colors).longValue();
            Surfaces.surface(modifier, shape, color, Surfaces.contentColorFor(color, composer), 0.0F,
                    Cards.columnContent(content), composer, changed, 0);
        }
    }

    /** A clickable node that runs onClick while enabled. */
    public static void actionToggle(Modifier modifier, Object onClick, boolean enabled, Composer composer, int changed) {
        Surfaces.emit(composer, ClickableModifiers.clickable(modifier, enabled, null, onClick, 0), null);
    }

    // --- donation links of the about page ---

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /** Opens Alipay when it is installed. */
    public static void openPrimary(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(ALIPAY_PACKAGE);
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }

    /** Saves the WeChat donation QR code to the pictures and opens WeChat when it is installed. */
    public static void openSecondary(Context context) {
        Bitmap qr = BitmapFactory.decodeResource(context.getResources(), com.quavolin.fusionupdater.R.drawable.img_wechat_donation_qr);
        if (qr != null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "wechat_donation_qr.png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    if (out != null) {
                        qr.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                } catch (java.io.IOException ignored) {
                }
            }
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(WECHAT_PACKAGE);
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }
}
