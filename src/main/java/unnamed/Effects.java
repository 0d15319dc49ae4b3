/*
 * Implements the composition effect calls on top of a Composer. Each launch or dispose variant
 * checks its keys with composer.changed and reads the remembered slot. It stores a fresh
 * LaunchedEntry or DisposableEntry when any key changed or the slot is still empty, and otherwise
 * keeps the old entry. The many public names forward to those two helpers; the array-key forms put
 * the key count first. rememberCoroutineScope builds a scope from the composer's effect context
 * plus its own Job, and that Job is cancelled when the scope is forgotten or abandoned.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Compose runtime stand-in for the effect APIs: LaunchedEffect (a suspend block launched when its keys change,
 * cancelled when they change again or the call leaves the composition), DisposableEffect, and
 * rememberCoroutineScope.
 */
public final class Effects {
    private Effects() {
    }

    /**
     * Reports whether any key changed. |= does not short-circuit, so composer.changed is called
     * once for every key on every pass, even after an earlier key has reported a change: with keys
     * (a, b) and only a changed, b is still checked.
     */
    private static boolean keysChanged(Composer composer, Object... keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        return changed;
    }

    private static void launch(Composer composer, Object block, Object... keys) {
        // Read before the key checks and captured in the new entry, so a relaunched block gets the
        // context current at the time of the change.
        CoroutineContext context = composer.effectContext;
        boolean changed = keysChanged(composer, keys);
        Object remembered = composer.rememberedValue();
        // Sentinels.EMPTY means the slot was never written, so the first composition always stores
        // an entry. Later passes with unchanged keys keep the remembered entry, so a new block
        // object alone does not relaunch.
        if (changed || remembered == Sentinels.EMPTY) {
            composer.updateRememberedValue(new LaunchedEntry(context, block));
        }
    }

    private static void dispose(Composer composer, Object effect, Object... keys) {
        boolean changed = keysChanged(composer, keys);
        Object remembered = composer.rememberedValue();
        // Same rule as launch: a new DisposableEntry is stored only on a key change or an empty
        // slot.
        if (changed || remembered == Sentinels.EMPTY) {
            composer.updateRememberedValue(new DisposableEntry(effect));
        }
    }

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(Object block, Composer composer, Object key) {
        launch(composer, block, key);
    }

    public static void launched(Object block, Composer composer, Object key) {
        launch(composer, block, key);
    }

    public static void launchedEffect1(Object block, Composer composer, Object key) {
        launch(composer, block, key);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        launch(composer, block, key1, key2);
    }

    public static void launchedEffect2(Object key1, Object key2, Object block, Composer composer) {
        launch(composer, block, key1, key2);
    }

    public static void launchedFor(Object key1, Object key2, Object block, Composer composer) {
        launch(composer, block, key1, key2);
    }

    /** LaunchedEffect(key1, key2, key3) { block }. */
    public static void launchedEffect3(Object key1, Object key2, Object key3, Object block, Composer composer) {
        launch(composer, block, key1, key2, key3);
    }

    /** LaunchedEffect(*keys) { block }. */
    public static void launchedWithKeys(Object[] keys, Object block, Composer composer) {
        Object[] all = new Object[keys.length + 1];
        // The count goes first so it is compared like a key: keys {a, b} become {2, a, b}, and an
        // empty array still compares the single value 0.
        all[0] = keys.length;
        System.arraycopy(keys, 0, all, 1, keys.length);
        launch(composer, block, all);
    }

    /** DisposableEffect(key) { effect }. */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        dispose(composer, effect, key);
    }

    public static void disposable(Object key, Object effect, Composer composer) {
        dispose(composer, effect, key);
    }

    /** DisposableEffect(key1, key2, key3) { effect }. */
    public static void disposableEffect(Object key1, Object key2, Object key3, Object effect, Composer composer) {
        dispose(composer, effect, key1, key2, key3);
    }

    /** DisposableEffect(*keys) { effect }. */
    public static void disposableEffect(Object[] keys, Object effect, Composer composer) {
        Object[] all = new Object[keys.length + 1];
        all[0] = keys.length;
        System.arraycopy(keys, 0, all, 1, keys.length);
        dispose(composer, effect, all);
    }

    /**
     * The coroutine scope behind rememberCoroutineScope: it runs in the composition's effect context and is
     * cancelled when the composition forgets it (the caller remembers it).
     */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        // Not remembered here, so each call makes a new scope; the caller must keep it in remember
        // to get one scope per composition.
        return new CompositionScope(composer.effectContext);
    }

    public static CoroutineScope rememberScope(Composer composer) {
        return rememberCoroutineScope(composer);
    }

    public static CoroutineScope createCompositionScope(Composer composer) {
        return rememberCoroutineScope(composer);
    }

    /** A coroutine scope owned by the composition. */
    static final class CompositionScope implements CoroutineScope, RememberListener {
        /**
         * A Job with no parent. plus below replaces any Job in the effect context, so coroutines
         * launched here are children of this job only, and cancelling it stops just them.
         */
        private final Job job = JobKt.Job((Job) null);
        private final CoroutineContext context;

        CompositionScope(CoroutineContext effectContext) {
            this.context = effectContext.plus(job);
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            // Leaving the composition cancels every coroutine launched in this scope; an abandoned
            // scope is cancelled the same way.
            job.cancel(null);
        }

        @Override
        public void onAbandoned() {
            job.cancel(null);
        }
    }

    /** Executor.asCoroutineDispatcher(). */
    public static ExecutorDispatcher asDispatcher(java.util.concurrent.Executor executor) {
        return new ExecutorDispatcher(executor);
    }

    /** Float.roundToInt(): rounds half up; NaN throws as Kotlin's does. */
    public static int roundToInt(float value) {
        // Math.round would return 0 for NaN, so NaN is rejected first. Other values round half up:
        // 2.5f gives 3 and -2.5f gives -2.
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** context + element. */
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext left,
            kotlin.coroutines.CoroutineContext right) {
        // Elements of right replace elements of left that have the same key.
        return left.plus(right);
    }

    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItems, maxLines, content). */
    public static void flowRow(Modifier modifier, HorizontalArrangement horizontal, VerticalArrangement vertical,
            VerticalAlignment alignment, int maxItemsInEachRow, int maxLines, ComposableBlock content,
            Composer composer, int changed) {
        UiUtils.FlowRowLayout(modifier, horizontal, vertical, alignment, maxItemsInEachRow, maxLines, content,
                composer, changed);
    }
}
