// R8-merged base class (decompiled name BaseExecutor): the common super type of the executors (TaskRunner,
// DefaultExecutor, MainThreadExecutor) and of Retrofit's parameter handlers (apply/writeTo), with merged statics
// (a span check, node invalidation, media types). DefaultExecutor's delay role schedules on a shared daemon thread.
package unnamed;

import android.os.Handler;
import android.text.Spanned;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

public abstract class BaseExecutor {
    private static ScheduledExecutorService scheduler;

    /** The main-thread handler of an executor that posts to the main thread (made on first use). */
    public volatile Handler mainHandler;

    /** A parameter handler's apply(builder, value); the handlers override it. */
    public void apply(RequestBuilder builder, Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " is not a parameter handler");
    }

    /** A parameter converter's writeTo(builder, value); the converters override it. */
    public void writeTo(RequestBuilder builder, Object value) {
        throw new UnsupportedOperationException(getClass().getName() + " is not a parameter converter");
    }

    private static synchronized ScheduledExecutorService scheduler() {
        if (scheduler == null) {
            scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
                thread.setDaemon(true);
                return thread;
            });
        }
        return scheduler;
    }

    /** Delay.scheduleResumeAfterDelay: resumes continuation with Unit after timeMillis. */
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
        ScheduledFuture future = scheduler().schedule(() -> continuation.resumeWith(Unit.INSTANCE), Math.max(0L, timeMillis),
                TimeUnit.MILLISECONDS);
        continuation.invokeOnCancellation(cause -> {
            future.cancel(false);
            return Unit.INSTANCE;
        });
    }

    /** Delay.invokeOnTimeout: runs block after timeMillis unless the handle is disposed first. */
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        ScheduledFuture future = scheduler().schedule(block, Math.max(0L, timeMillis), TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }

    /** Whether text carries a span of the given type. */
    public static boolean hasSpan(Spanned text, Class type) {
        return text.nextSpanTransition(-1, text.length(), type) != text.length();
    }

    /** Asks an attached node to be drawn again (nothing is drawn in the stand-in). */
    public static void invalidate(TagNode node) {
        if (node.node.isAttached && node.coordinator != null) {
            node.coordinator.lastLayerDrawingWasSkipped = false;
        }
    }

    /** Asks a painter node to be measured and drawn again. */
    public static void invalidateNode(TagNode node) {
        invalidate(node);
    }

    /** "type/subtype" as a media type. */
    public static ContentType mediaType(String text) {
        return ContentType.get(text);
    }

    public static ContentType toMediaType(String text) {
        return ContentType.get(text);
    }

    /** Asks an updated node to be drawn / laid out again (invalidateNode under the name StateSync calls). */
    public static void refresh(TagNode node) {
        invalidateNode(node);
    }

    /**
     * The pager body of BaseNode.renderAnimatedContent (Compose's Pager, HorizontalPager's body). The stand-in
     * composes every page in place, in order, as children of one layout node with the pager's modifier; each
     * page's content gets the page index as its receiver. Snapping, flinging and overscroll need a measure pass
     * and do nothing here.
     */
    public static void render(int beyondViewportPageCount, int changed, int changed1, OverscrollState overscroll,
            SpacingSpec pageSpacing, ContentLambda content, kotlin.jvm.functions.Function1 key, Composer composer,
            HistoryNode startNode, HistoryNode endNode, Modifier modifier, DragHandler dragHandler,
            PaddingValues contentPadding, androidx.compose.foundation.pager.PagerState state,
            AnimationHost animationHost, boolean userScrollEnabled) {
        LayoutNode.emit(composer, BoxMeasurePolicy.of(Alignment.TopStart, false), modifier,
                (kotlin.jvm.functions.Function2) (pageComposer, flags) -> {
                    int pageCount = state.getPageCount();
                    for (int page = 0; page < pageCount; page++) {
                        content.invoke(page, pageComposer, 0);
                    }
                    return Unit.INSTANCE;
                });
    }
}
