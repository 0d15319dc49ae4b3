// R8-merged statics (decompiled name LazyFactory): Kotlin's lazy(), readText, the JSON codec factory (JsonFactory),
// okhttp's header checks (HeaderStore), the snapshot enter/restore helpers (Snapshots), the view tree's
// ViewModelStoreOwner lookup and Compose's updateTransition.
package unnamed;

import android.view.View;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;

public final class LazyFactory {
    private LazyFactory() {
    }

    /** lazy(initializer). */
    public static Lazy of(Object initializer) {
        return LazyKt.lazy(() -> Lambdas.call0(initializer));
    }

    /** reader.readText(). */
    public static String readText(BufferedReader reader) {
        return TextStreamsKt.readText(reader);
    }

    /** Json { builderAction }. */
    public static JsonCodec create(Function1 builderAction) {
        return JsonFactory.create(builderAction);
    }

    // --- headers ---

    public static void checkName(String name) {
        HeaderStore.checkName(name);
    }

    public static void checkValue(String value, String name) {
        HeaderStore.checkValue(value, name);
    }

    public static HeaderStore addLenient(HeaderStore builder, String name, String value) {
        return builder.addLenient(name, value);
    }

    public static HeaderStore add(HeaderStore builder, String name, String value) {
        return builder.add(name, value);
    }

    public static String nameAt(Headers headers, int index) {
        return headers.name(index);
    }

    public static String valueAt(Headers headers, int index) {
        return headers.value(index);
    }

    // --- snapshots ---

    /** The snapshot current on this thread (null outside an entered one). */
    public static SnapshotScope currentSnapshot() {
        return Snapshots.currentOrNull();
    }

    /** Enters snapshot; returns the one that was current. */
    public static SnapshotScope makeCurrent(SnapshotScope snapshot) {
        return snapshot == null ? Snapshots.currentOrNull() : Snapshots.makeCurrent((Snapshot) snapshot);
    }

    /** Leaves snapshot, making previous current again. */
    public static void restoreCurrent(SnapshotScope snapshot, SnapshotScope previous, ObserverFunction observer) {
        if (snapshot != null) {
            Snapshots.restoreCurrent((Snapshot) previous);
        }
    }

    /** The current snapshot as a value (null outside an entered one). */
    public static StateSnapshot takeSnapshot() {
        Snapshot current = Snapshots.currentOrNull();
        return current == null ? null : new StateSnapshot(current);
    }

    public static StateSnapshot enter(StateSnapshot snapshot) {
        if (snapshot == null || snapshot.snapshot == null) {
            return takeSnapshot();
        }
        Snapshot previous = Snapshots.makeCurrent(snapshot.snapshot);
        return previous == null ? null : new StateSnapshot(previous);
    }

    public static void restore(StateSnapshot snapshot, StateSnapshot previous, Function1 observer) {
        if (snapshot != null) {
            Snapshots.restoreCurrent(previous == null ? null : previous.snapshot);
        }
    }

    // --- views and transitions ---

    /** The ViewModelStoreOwner of the view tree, or null. */
    public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    /** updateTransition(targetState, label): a remembered transition that moves to targetState. */
    public static TransitionState rememberTransition(Object targetState, String label, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            remembered = new TransitionState(targetState);
            composer.updateRememberedValue(remembered);
        }
        TransitionState transition = (TransitionState) remembered;
        if (!java.util.Objects.equals(transition.getTargetState(), targetState)) {
            transition.animateTo(targetState);
        }
        return transition;
    }

    /** animateContentSize's animated size of a transition (remembered; it starts from the current size). */
    public static SizeAnimation animateSize(TransitionState transition, Object spec, Object label, Composer composer,
            int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == Sentinels.EMPTY) {
            remembered = new SizeAnimation(null);
            composer.updateRememberedValue(remembered);
        }
        return (SizeAnimation) remembered;
    }
}
