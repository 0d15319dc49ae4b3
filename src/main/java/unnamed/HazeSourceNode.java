/*
 * Modifier node that publishes its content and geometry through a SourceState that it registers in
 * the registry's sources while attached. Draw records the content into a layer from the graphics
 * context only while the node is visible and has consumers; otherwise it releases any held layer.
 * Placement and positioning copy the matrix, screen and root positions, size and window id into
 * the state. After each draw, syncRecording compares the window ids of the state's areas with this
 * node's window id, registers a global snapshot observer when they differ, and starts a recording
 * coroutine. Detach and reset cancel that work and clear the geometry.
 */
package unnamed;

import unnamed.EmptyMap;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Trace;
import android.view.View;

import java.util.Arrays;
import java.util.Iterator;

public final class HazeSourceNode extends TagNode implements ScheduledNode, Callback2, PositionAwareNode, PlacementAwareNode, DrawModifier, KeyedNode, ScheduledUpdatable {
    /**
     * The layer, positions, size and window id here are what this node publishes. Areas are
     * compared through their own nodes' state.
     */
    public final SourceState state = new SourceState();
    public ScrollHost sourceRegistry;
    /**
     * Holds the last visibility computed by scheduleUpdate. A change to false releases the layer.
     */
    public boolean visible;
    /**
     * Set by scheduleRecording (the force variant sets the next field) and cleared by
     * cancelRecording.
     */
    public boolean pendingRefresh;
    public boolean pendingForceRefresh;
    /**
     * Set when syncRecording adds an apply observer. It is disposed and nulled by cancelRecording,
     * and by syncRecording once no area is in another window.
     */
    public DispatcherOwner pendingCollector;
    /**
     * Reused while active, so repeated scheduling starts one job. cancelRecording cancels it.
     */
    public ThrowableHandler recordingJob;

    public HazeSourceNode(ScrollHost sourceRegistry) {
        super();
        state.zIndex.setFloatValue(0.0F);
        this.sourceRegistry = sourceRegistry;
        state.contentKey.setValue(null);
    }

    @Override
    public final void onPlaced(PlacedCoordinates coordinates) {
        // Placement always captures the root position, while onPositioned captures it only when it
        // is still unset.
        captureSource(coordinates, true);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        SourceState state = this.state;
        boolean recording = false;
        try {
            if (isAttached) {
                // With no consumers, or when not visible, any held layer is released instead of
                // being kept.
                if (visible && !state.consumers.isEmpty()) {
                    recording = true;
                    // Reset in the finally block, so it cannot stay true if recording throws.
                    state.recording = true;
                    // A size whose smaller side rounds below 1, such as 0.4 x 200, cannot back a
                    // layer, so the release path runs instead.
                    if (UiUtils.roundToInt(SizeUtils.minDimension(drawScope.drawContext.getSize())) >= 1) {
                        LayerFactory layerFactory = (LayerFactory) UiUtils.readCompositionLocal(this, CompositionLocals.LOCAL_GRAPHICS_CONTEXT);
                        AffineState layer = state.getLayer();
                        // A released layer can't be reused, so a new one is created and published
                        // through layerState.
                        if (layer == null || layer.isReleased) {
                            layer = layerFactory.createLayer();
                            state.layerState.setValue(layer);
                        }
                        Trace.beginSection("HazeSource.record");
                        try {
                            LayerRecorder.record(drawScope, layer, new RecordBlock(drawScope, layer));
                        } finally {
                            Trace.endSection();
                        }
                        // Counts only records that completed without throwing.
                        state.recordCount++;
                        ListUtils.drawLayer(drawScope, layer);
                    } else {
                        releaseSource(state);
                        UpdateUiKt2.safeInvoke(drawScope);
                    }
                } else {
                    releaseSource(state);
                    UpdateUiKt2.safeInvoke(drawScope);
                }
            }
        } finally {
            if (recording) {
                state.recording = false;
            }
            // Areas are synced after every draw, attached or not. The current snapshot is made
            // current again, and the previous one and its read observer are restored afterwards.
            SnapshotScope snapshot = LazyFactory.currentSnapshot();
            ObserverFunction observer = snapshot != null ? snapshot.readObserver() : null;
            SnapshotScope previous = LazyFactory.makeCurrent(snapshot);
            try {
                if (!state.areas.isEmpty()) {
                    syncRecording();
                }
            } finally {
                LazyFactory.restoreCurrent(snapshot, previous, observer);
            }
        }
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onNodeAttach() {
        ScrollHost sourceRegistry = this.sourceRegistry;
        SourceState state = this.state;
        // The state is added before the context search, so it is registered even when no hosting
        // activity exists.
        sourceRegistry.sources.add(state);
        Context context = (Context) UiUtils.readCompositionLocal(this, AndroidLocals.LOCAL_CONTEXT);
        BaseActivity componentContext;
        // Unwrap the context until the hosting component is found
        while (true) {
            // A context that is neither a BaseActivity nor a ContextWrapper ends the walk with
            // null, and then nothing is launched.
            if (context instanceof BaseActivity) {
                componentContext = (BaseActivity) context;
                break;
            }
            if (!(context instanceof ContextWrapper)) {
                componentContext = null;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (componentContext != null) {
            CoroutineLauncher.launch(getCoroutineScope(), null, null, new ScopedBlock(componentContext, this, null, (byte) 28), 3);
        }
        // Visibility is computed at once, so the first draw already knows whether to record.
        scheduleUpdate();
    }

    @Override
    public final void onNodeDetach() {
        // Runs first, so the pending job and observer handle are gone before the geometry below is
        // cleared.
        cancelRecording();
        SourceState state = this.state;
        state.coordinates = null;
        state.matrix = null;
        SourceState positions = state.positions;
        // 9205357640488583168L is the packed "unspecified" value
        ((StateCell) positions.screenPosition).setValue(new OffsetValue(9205357640488583168L));
        ((StateCell) positions.rootPosition).setValue(new OffsetValue(9205357640488583168L));
        // The size is reset to the same sentinel as the two positions above.
        state.size.setValue(new SizeUtils(9205357640488583168L));
        state.windowId = null;
        state.recording = false;
        releaseSource(state);
        ScrollHost sourceRegistry = this.sourceRegistry;
        // Removing the state from the registry is the last step, mirroring its registration in
        // onNodeAttach.
        sourceRegistry.sources.remove(state);
    }

    @Override
    public final NodeMeasureResult measure(NodeMeasureScope scope, NodeMeasurable measurable, long constraints) {
        // The child is measured with the incoming constraints and its size is reported unchanged.
        // Placement is left to PlacementBlock.
        Placeable placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock placementBlock = new PlacementBlock(this, placeable, (byte) 29);
        return scope.layout(width, height, EmptyMap.INSTANCE, placementBlock);
    }

    @Override
    public final void onReset() {
        // Unlike detach, the state stays in the registry, and the node's layer is also
        // invalidated.
        NodeUtils.resetNode(this, null);
        UiUtils.getNodeCoordinator(this).invalidateLayer(false);
        cancelRecording();
        SourceState state = this.state;
        releaseSource(state);
        state.coordinates = null;
        state.matrix = null;
        SourceState positions = state.positions;
        ((StateCell) positions.screenPosition).setValue(new OffsetValue(9205357640488583168L));
        ((StateCell) positions.rootPosition).setValue(new OffsetValue(9205357640488583168L));
        state.size.setValue(new SizeUtils(9205357640488583168L));
        state.windowId = null;
        state.recording = false;
    }

    public final void cancelRecording() {
        // Each handle is nulled after disposal or cancellation, so a repeated call does nothing.
        DispatcherOwner collector = this.pendingCollector;
        if (collector != null) {
            collector.dispose();
        }
        this.pendingCollector = null;
        pendingRefresh = false;
        pendingForceRefresh = false;
        Job job = this.recordingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.recordingJob = null;
    }

    public final void syncRecording() {
        // areEqual treats null like any other window id, so a null id on one side only also counts
        // as a different window. The first mismatching area ends the scan.
        gf3 areas = this.state.areas;
        if (!areas.isEmpty()) {
            Iterator iterator = areas.iterator();
            while (iterator.hasNext()) {
                AreaEntry area = (AreaEntry) iterator.next();
                if (!Intrinsics.areEqual(this.state.windowId, area.node.state.windowId)) {
                    // An area lives in another window, so snapshot changes have to be observed
                    if (this.pendingCollector == null && isAttached) {
                        CoroutineScope scope = getCoroutineScope();
                        ObserverCallback callback = new ObserverCallback(this, scope, (byte) 18);
                        Snapshots.advance(Snapshots.globalSnapshot);
                        synchronized (Snapshots.lock) {
                            // The observer list is replaced with a new list under the snapshot
                            // lock rather than changed in place.
                            Snapshots.applyObservers = CollectionUtils.plus(Snapshots.applyObservers, callback);
                        }
                        this.pendingCollector = new DispatcherOwner(callback);
                    }
                    scheduleRecording(false);
                    return;
                }
            }
        }
        // Reached when there are no areas or every area shares this window. Any observer is
        // dropped, and a normal recording is still scheduled.
        DispatcherOwner collector = this.pendingCollector;
        if (collector != null) {
            collector.dispose();
        }
        this.pendingCollector = null;
        scheduleRecording(false);
    }

    @Override
    public final void scheduleUpdate() {
        Ref.BooleanRef changeFlag = new Ref.BooleanRef();
        // NodeReadBlock returns the new visibility through changeFlag while the node observes the
        // values it reads.
        LayoutScheduler.observeReads(this, new NodeReadBlock(changeFlag, this, (byte) 0));
        boolean visible = this.visible;
        boolean z = changeFlag.element;
        if (visible != z) {
            this.visible = z;
            // Becoming visible invalidates the node so draw records. Becoming hidden releases the
            // layer. An unchanged value does nothing.
            if (z) {
                UiUtils.invalidateIfAttached(this);
                return;
            }
            releaseSource(this.state);
        }
    }

    public final void captureSource(Constraints coordinates, boolean z) {
        // A detached node ignores the coordinates and leaves the state untouched.
        if (!isAttached) {
            return;
        }
        SourceState state = this.state;
        IntStateHolder matrixVersion = state.matrixVersion;
        SourceState positions = state.positions;
        state.coordinates = coordinates;
        // The matrix exposed by the coordinates is used when there is one; otherwise one is
        // computed against the root.
        float[] fArrayOrNull = BaseNode.getFloatArrayOrNull(coordinates);
        if (fArrayOrNull == null) {
            fArrayOrNull = MatrixUtils.create();
            ByteUtils.findRoot(coordinates).computeMatrix(coordinates, fArrayOrNull);
        }
        float[] fArr = state.matrix;
        // A copy is stored, and matrixVersion rises only when the contents differ, so an identical
        // matrix does not bump the version.
        if (fArr == null || !Arrays.equals(fArr, fArrayOrNull)) {
            state.matrix = Arrays.copyOf(fArrayOrNull, fArrayOrNull.length);
            matrixVersion.setIntValue(matrixVersion.getIntValue() + 1);
        }
        long screenPosition = coordinates.localToScreen(0L);
        ((StateCell) positions.screenPosition).setValue(new OffsetValue(screenPosition));
        if (z) {
            long rootPosition = 9205357640488583168L;
            try {
                rootPosition = coordinates.localToRoot(0L);
            } catch (Exception ignored) {
                // the position stays unspecified when it cannot be resolved
            }
            ((StateCell) positions.rootPosition).setValue(new OffsetValue(rootPosition));
        }
        long size = PairUtils.toSize(coordinates.getSize());
        state.size.setValue(new SizeUtils(size));
        // This is the window id that syncRecording compares against the areas' ids.
        state.windowId = ((View) UiUtils.readCompositionLocal(this, AndroidLocals.LOCAL_VIEW)).getWindowId();
    }

    public final void releaseSource(SourceState source) {
        // The layer goes back to the factory and is cleared, so the next recording draw creates a
        // fresh one.
        AffineState layer = source.getLayer();
        if (layer != null) {
            ((LayerFactory) UiUtils.readCompositionLocal(this, CompositionLocals.LOCAL_GRAPHICS_CONTEXT)).releaseLayer(layer);
        }
        source.layerState.setValue(null);
    }

    public final void scheduleRecording(boolean z) {
        // Does nothing while detached or when there are no areas. If a job is still active, only
        // the flag is set, so two calls in a row launch one job.
        if (isAttached && !state.areas.isEmpty()) {
            if (z) {
                pendingForceRefresh = true;
            } else {
                pendingRefresh = true;
            }
            Job job = this.recordingJob;
            if (job == null || !job.isActive()) {
                this.recordingJob = CoroutineLauncher.launch(getCoroutineScope(), null, null, new ScopedTask(this, null, (byte) 11), 3);
            }
        }
    }

    @Override
    public final void onPositioned(Constraints coordinates) {
        SourceState state = this.state;
        SnapshotScope snapshot = LazyFactory.currentSnapshot();
        ObserverFunction observer;
        if (snapshot != null) {
            observer = snapshot.readObserver();
        } else {
            observer = null;
        }
        SnapshotScope previous = LazyFactory.makeCurrent(snapshot);
        try {
            // the root position is only captured while it is still unspecified
            captureSource(coordinates, (((OffsetValue) ((StateCell) state.positions.rootPosition).getValue()).packedValue & 0x7fffffff7fffffffL) == 9205357640488583168L);
            // Below API 31, a held layer is released and the node is redrawn after every
            // reposition.
            if (Build.VERSION.SDK_INT < 31 && state.getLayer() != null) {
                releaseSource(state);
                UiUtils.invalidateIfAttached(this);
            }
        } finally {
            LazyFactory.restoreCurrent(snapshot, previous, observer);
        }
    }

    @Override
    public final Object getTraverseKey() {
        // Reports this node under NodeRole.Source as its traversal key.
        return NodeRole.Source;
    }
    /**
     * Callback2 (the node's interface list names it among its callbacks): no
     * activity result is ever delivered to a modifier node, and its positioning arrives through onPositioned, so
     * there is nothing to do here.
     */
    @Override
    public final void onResult(ResultData result) {
    }
}
