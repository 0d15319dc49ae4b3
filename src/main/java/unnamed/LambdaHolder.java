/*
 * A single Function1 that stands for many small callbacks. The kind byte fixed at construction
 * picks a branch in invoke, and target holds the one captured object that branch casts and uses.
 * The branches cover self-safe collection and map text, layout line collection, insets rulers,
 * border and clip drawing, download task copies, pointer and key input, and edit command
 * descriptions. Kind 28 builds a clip path and returns a holder of kind 29, which falls into the
 * default branch to clip content while it draws. Kind 18 builds further kind-18 holders to recurse
 * through a traversal. close passes closing on to the target.
 */
package unnamed;

import com.quavolin.fusionupdater.feature.download.DownloadTask;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.CancellationSignal;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LambdaHolder implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and any other value, such
     * as the 29 built by kind 28, runs the path-clipping default.
     */
    public final byte kind;
    /**
     * The one captured object; each branch casts it to the type it needs, so a holder built with a
     * target of the wrong type throws ClassCastException only when invoked.
     */
    public final Object target;

    public LambdaHolder(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds kind 22, the edit command description, with command as the current command;
     * source is not stored.
     */
    public LambdaHolder(TextEditCommand command, CommandSource source) {
        this.kind = 22;
        this.target = command;
    }

    @Override
    public final Object invoke(final Object p0) {
        switch (this.kind) {
            case 0: {
                // An element that is the collection itself prints as "(this Collection)", so a
                // collection that contains itself does not recurse forever while building its
                // text.
                return p0 == (BaseCollection) this.target ? "(this Collection)" : String.valueOf(p0);
            }
            case 1: {
                ArchiveWriter g = (ArchiveWriter) this.target;
                ArchiveEntry it = (ArchiveEntry) p0;

                // The entry is written under the last element of the writer's pathStack, which is
                // the innermost path in use.
                g.write(it, (String) ListExtensions.last(g.pathStack));

                return UnitValue.INSTANCE;
            }
            case 2: {
                final MapBase ng = (MapBase) this.target;
                final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) p0;

                final Object x = entry.getKey();
                // The key and the value are each printed as "(this Map)" when they are the map
                // itself; otherwise the result is key=value, for example an entry 1 to "a" gives
                // "1=a".
                final StringBuilder sb = new StringBuilder(x == ng ? "(this Map)" : String.valueOf(x)).append('=');

                final Object y = entry.getValue();

                return sb.append(y == ng ? "(this Map)" : String.valueOf(y)).toString();
            }
            case 3: {
                ViewStateHolder m = (ViewStateHolder) this.target;
                CylinderState cylinderState = (CylinderState) p0;

                // The new state is dispatched together with the value read from the
                // LocalKeys.current composition local for this holder.
                m.dispatcher.dispatch(cylinderState, UiUtils.readCompositionLocal(m, LocalKeys.current));

                return UnitValue.INSTANCE;
            }
            case 4: {
                LineOffsetCollector c = (LineOffsetCollector) this.target;
                ChildLayout step = (ChildLayout) p0;

                // A child whose order is Integer.MAX_VALUE adds no lines.
                if (step.order() == Integer.MAX_VALUE) return UnitValue.INSTANCE;

                Unit it = Unit.INSTANCE;

                // Dirty line values are recomputed first, so the entries read below are current.
                if (step.lines().dirty) step.recalculate();

                for (Map.Entry i : (Set<Map.Entry>) step.lines().values.entrySet()) {
                    // Each line is recorded against the child's own coordinator, with the child's
                    // own value.
                    c.addLine((LineKey) i.getKey(), ((Number) i.getValue()).intValue(), step.coordinator());
                }

                Coordinator coordinator = step.coordinator().parent;

                // Walk up the coordinator chain until the collector's own coordinator is reached
                while (true) {
                    // The walk starts at the child's parent and leaves out the owner's
                    // coordinator. Each coordinator in between adds every line it knows at its
                    // positionOf value. The owner's coordinator must be an ancestor; otherwise the
                    // parent chain runs out and a null coordinator throws on equals.
                    if (!coordinator.equals(c.owner.coordinator())) {
                        for (LineKey line : (Set<LineKey>) c.linesOf(coordinator).keySet()) {
                            c.addLine(line, c.positionOf(coordinator, line), coordinator);
                        }

                        coordinator = coordinator.parent;
                    } else {
                        break;
                    }
                }

                return it;
            }

            case 5: {
                FocusRequestHolder c = (FocusRequestHolder) this.target;
                return ((FocusNode) p0).resolve(c.request);
            }
            case 6: {
                InsetsModifierNode t = (InsetsModifierNode) this.target;
                RulerScope f8 = (RulerScope) p0;
                InsetsView x = t.view;

                // With no active rulers there is nothing to provide, so the scope is left
                // untouched.
                if (x.getInsetsListener().activeRulers.size() <= 0) return UnitValue.INSTANCE;

                RulerSet defaults = InsetsRulers.defaultRulers;

                f8.active = true;

                MeasuredNode layoutNodeWrapper = f8.node;
                NodeCoordinates c = layoutNodeWrapper.coordinates();

                // The root position and the size are computed only while cachedPosition still
                // equals the constant checked here, and are then reused on later calls.
                if (OffsetValue.isEqual(f8.cachedPosition, 9223372034707292159L)) {
                    f8.cachedPosition = OffsetValue.round(c.toRoot(0L));
                    f8.cachedSize = c.size();
                }

                // The root's ruler state is invalidated before any new values are provided below.
                layoutNodeWrapper.root().rulerState.invalidate();

                long l1 = c.size();
                InsetsMap k = x.getInsetsListener().insetsByType;
                // The size long holds the width in its high 32 bits and the height in its low 32,
                // so a packed (100L << 32) | 40 gives j = 100 and k2 = 40.
                int j = (int) (l1 >> 32);
                int k2 = (int) (l1 & 0xffffffffL);

                // For every inset type, the start ruler gets the current insets and the end ruler
                // gets the maximum. The source and target rulers are filled only while the
                // animating state reads true.
                for (InsetsType insetsType : InsetsRulers.types) {
                    final Object l = k.get(insetsType);

                    // There is no null check, so every type in InsetsRulers.types needs an entry
                    // in insetsByType.
                    InsetsValues m = (InsetsValues) l;

                    InsetsRulers.applyInsets(f8, ((RulerPair) insetsType).startRuler, m.current, j, k2);

                    Boolean visible = (Boolean) m.animating.getValue();

                    if (visible) {
                        InsetsRulers.applyInsets(f8, m.sourceRuler, m.source, j, k2);
                        InsetsRulers.applyInsets(f8, m.targetRuler, m.target, j, k2);
                    }

                    InsetsRulers.applyInsets(f8, ((RulerPair) insetsType).endRuler, m.maximum, j, k2);
                }

                StateList n = x.getInsetsListener().rectStates;

                if (n.isNotEmpty()) {
                    RulerList o = x.getInsetsListener().rectRulers;
                    Object[] elementData = n.items;
                    int c1 = n.count;

                    // The i-th rect state is paired with the i-th ruler set, so rectRulers needs
                    // at least count entries. Each edge of the Rect feeds the matching ruler.
                    for (int i = 0; i < c1; ++i) {
                        final State qc = (StateCell) elementData[i];
                        final RectRulers n2 = (RectRulers) o.get(i);
                        Rect values = (Rect) qc.getValue();

                        f8.provide(n2.left(), values.left);
                        f8.provide(n2.top(), values.top);
                        f8.provide(n2.right(), values.right);
                        f8.provide(n2.bottom(), values.bottom);
                    }
                }

                return UnitValue.INSTANCE;

            }

            case 7: {
                final CaptureLookup contentCaptureMap = (CaptureLookup) this.target;
                final CaptureEvent contentCaptureEvent = (CaptureEvent) p0;

                // The lookup uses only the event's key.
                return contentCaptureMap.lookup(contentCaptureEvent.key);
            }

            case 8: {
                final Resources resources = (Resources) this.target;
                final CaptureEvent event = (CaptureEvent) p0;

                // The event's text comes from UpdateUiKt.describe, resolved against the captured
                // Resources.
                return UpdateUiKt.describe(event, resources);
            }

            case 9: {
                final PositionSupplier positionSupplier = (PositionSupplier) this.target;
                final PropertyReceiver receiver = (PropertyReceiver) p0;

                // A cursor handle is published at the position the supplier returns at the time of
                // this call.
                receiver.set(SelectionHandles.selectionHandleInfo, new HandleInfo(HandleType.Cursor, positionSupplier.position(), MouseButton.Middle, true));

                return UnitValue.INSTANCE;
            }

            case 10: {
                final PageListHost pagerAdapter = (PageListHost) this.target;
                final PageEvent event = (PageEvent) p0;

                // The page event is not read; each call returns a new HostAction of kind 4 bound
                // to the host.
                return new HostAction(pagerAdapter, (byte) 4);
            }

            case 11: {
                final BorderNode km = (BorderNode) this.target;
                final DrawCacheScope sp = (DrawCacheScope) p0;
                final float width = km.width;

                TranslatableLayer el;

                // A border is drawn only when the density-scaled width is not negative and the
                // shorter side is greater than zero. Otherwise a SimpleAction of kind 23 is
                // returned in its place.
                if (sp.density() * width >= 0.0f && SizeUtils.minDimension(sp.params.size()) > 0.0f) {
                    float strokeWidth;

                    // A width of exactly zero becomes a one-pixel stroke; any other width is
                    // scaled by density and rounded up, for example 1.5 at density 2 gives 3.
                    if (FloatUtils.equal(km.width, 0.0f)) {
                        strokeWidth = 1.0f;
                    } else {
                        final float currentWidth = km.width;
                        strokeWidth = (float) Math.ceil(sp.density() * currentWidth);
                    }

                    // The stroke is capped at half the shorter side, rounded up. With a stroke of
                    // 3 and a size of 100 by 10, the cap is ceil(5) = 5, so n2 = 3 and halfStroke
                    // = 1.5.
                    final float n2 = Math.min(strokeWidth, (float) Math.ceil(SizeUtils.minDimension(sp.params.size()) / 2.0f));
                    final float halfStroke = n2 / 2.0f;
                    // Two floats packed into one long: x in the high 32 bits, y in the low 32 bits
                    final long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    final float insetWidth = Float.intBitsToFloat((int) (sp.params.size() >> 32)) - n2;
                    final float insetHeight = Float.intBitsToFloat((int) (sp.params.size() & 0xffffffffL)) - n2;
                    // A stroke centred on a rectangle inset by halfStroke stays inside the bounds.
                    // With a size of 100 by 40 and n2 = 3, topLeft is (1.5, 1.5) and insetSize is
                    // (97, 37).
                    final long insetSize = (long) Float.floatToRawIntBits(insetWidth) << 32 | Float.floatToRawIntBits(insetHeight) & 0xffffffffL;

                    final float f9 = n2 * 2.0f;

                    final boolean fillsShape;

                    // When a doubled stroke is wider than the shorter side, the border would cover
                    // the whole shape, so it is filled instead. With n2 = 3 and a shorter side of
                    // 5, 6 > 5 sets fillsShape.
                    if (f9 > SizeUtils.minDimension(sp.params.size())) {
                        fillsShape = true;
                    } else {
                        fillsShape = false;
                    }

                    final Outline outline = km.shape.createOutline(sp.params.size(), sp.params.getLayoutDirection(), sp);

                    if (outline instanceof PathOutline) {
                        final zn brush = km.brush;
                        final PathOutline pathOutline = (PathOutline) outline;
                        final Path outlinePath = pathOutline.path;

                        if (fillsShape) {
                            // Path outline that the border would cover: the outline is simply
                            // filled with the brush through a DrawAction of kind 9.
                            el = sp.drawWith(new DrawAction(pathOutline, brush, (byte) 9));
                        } else {
                            ColorFilterSpec tint;
                            int config;

                            // Only a solid colour brush gets a tint, built from its colour at full
                            // alpha, and it selects bitmap config 1; any other brush uses config 0
                            // and no tint.
                            if (brush instanceof SolidColorPainter) {
                                final long color = ColorUtils.copyWithAlpha(1.0f, ((SolidColorPainter) brush).color);
                                tint = new ColorFilterSpec(color, 5);
                                config = 1;
                            } else {
                                config = 0;
                                tint = null;
                            }

                            final BoundsRect bounds = outlinePath.bounds();
                            final float top = bounds.top;
                            final float left = bounds.left;

                            BorderCache cache = km.cache;

                            // The cache lives on the node, so the path, bitmap, canvas and draw
                            // scope built here are reused across calls.
                            if (cache == null) {
                                cache = new BorderCache();
                                km.cache = cache;
                            }

                            Path borderPath = cache.borderPath;

                            if (borderPath == null) {
                                borderPath = Path.create();
                                cache.borderPath = borderPath;
                            }

                            borderPath.reset();
                            Path.addRect(borderPath, bounds);
                            // The path is reset before it is rebuilt from the outline's bounds
                            // rectangle, which is then combined with the outline using op 0.
                            borderPath.combine(borderPath, outlinePath, 0);

                            final ImageRef imageRef = new ImageRef();
                            // The image size rounds the bounds up and packs width high and height
                            // low, so bounds 99.2 wide and 40.1 tall give 100 by 41.
                            final long imageSize = (long) (int) (float) Math.ceil(bounds.right - left) << 32
                                    | (int) (float) Math.ceil(bounds.bottom - top) & 0xffffffffL;

                            final BorderCache imageCache = km.cache;
                            ImageBitmap image = imageCache.imageBitmap;
                            CanvasWrapper canvas = imageCache.canvas;
                            ImageConfig currentConfig;

                            if (image != null) {
                                currentConfig = new ImageConfig(image.config());
                            } else {
                                currentConfig = null;
                            }

                            boolean configMatches = false;

                            // With no cached image, configMatches stays false. A cached image
                            // whose config value is 0 always matches. Any other config value must
                            // equal the config chosen above.
                            if (currentConfig == null || currentConfig.value != 0) {
                                ImageConfig cachedConfig;

                                if (image != null) {
                                    cachedConfig = new ImageConfig(image.config());
                                } else {
                                    cachedConfig = null;
                                }

                                if (cachedConfig != null && config == cachedConfig.value) {
                                    configMatches = true;
                                }
                            } else {
                                configMatches = true;
                            }

                            // Reuse the cached bitmap when it is large enough and has a matching config
                            reuse: {
                                // The cached bitmap and canvas are kept only when both exist,
                                // neither side of the draw size is larger than the bitmap, and the
                                // config matches.
                                if (image != null && canvas != null) {
                                    final float drawWidth = Float.intBitsToFloat((int) (sp.params.size() >> 32));
                                    final Bitmap bitmap = image.bitmap;

                                    if (!(drawWidth > bitmap.getWidth())
                                            && (!(Float.intBitsToFloat((int) (sp.params.size() & 0xffffffffL))
                                            > bitmap.getHeight()) && configMatches)) {
                                        break reuse;
                                    }
                                }

                                // A new bitmap of the rounded bounds size, with its own canvas,
                                // replaces the cache entries.
                                image = ImageBitmap.create((int) (imageSize >> 32), (int) (imageSize & 0xffffffffL), config);
                                imageCache.imageBitmap = image;
                                canvas = CanvasKt.createWrapper(image);
                                imageCache.canvas = canvas;
                            }

                            CanvasDrawScope drawScope = imageCache.canvasDrawScope;

                            if (drawScope == null) {
                                drawScope = new CanvasDrawScope();
                                imageCache.canvasDrawScope = drawScope;
                            }

                            final DrawingContext drawContext = drawScope.drawContext;
                            final DrawParameters params = drawScope.drawParams;
                            final long drawSize = SizeConversions.toSize(imageSize);
                            final LayoutDirection layoutDirection = sp.params.getLayoutDirection();
                            final DensityScope previousDensity = params.density;
                            final DrawScope scope = drawScope;
                            final LayoutDirection previousDirection = params.layoutDirection;
                            final CanvasProvider previousCanvas = params.canvas;
                            final long previousSize = params.size;

                            // The shared draw scope is pointed at this image's canvas, size,
                            // density and direction; the previous values are saved above and put
                            // back after drawing.
                            params.density = sp;
                            params.layoutDirection = layoutDirection;
                            params.canvas = canvas;
                            params.size = drawSize;

                            canvas.save();
                            DrawScope.drawRect(scope, ColorUtils.BASE_COLOR, 0L, drawSize, 0, 58);

                            // The translation moves the bounds' top-left corner to the image
                            // origin; bounds starting at (10, 5) give a shift of (-10, -5).
                            final float dx = -left;
                            final float dy = -top;

                            ((TranslatableLayer) drawContext.transform).translate(dx, dy);

                            try {
                                // The outline is stroked at twice n2. A stroke is centred on its
                                // path, so n2 of it falls inside the outline.
                                DrawScope.drawPath(scope, pathOutline.path, brush, 0.0f, new StrokeStyle(f9, 0.0f, 0, 0, 30), 52);

                                // Each axis is scaled by (size + 1) / size about the centre, so
                                // the combined path is drawn one pixel larger overall; a width of
                                // 100 gives 1.01.
                                final float scaleX = (Float.intBitsToFloat((int) (scope.size() >> 32)) + 1.0f)
                                        / Float.intBitsToFloat((int) (scope.size() >> 32));
                                final float scaleY = (Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) + 1.0f)
                                        / Float.intBitsToFloat((int) (scope.size() & 0xffffffffL));
                                final long center = scope.center();
                                final long savedSize = drawContext.size();

                                // The canvas save and the finally restore, together with the saved
                                // size, keep the scale from leaking into later drawing, even when
                                // drawing throws.
                                drawContext.canvas().save();

                                try {
                                    ((TranslatableLayer) drawContext.transform).scale(scaleX, scaleY, center);
                                    DrawScope.drawPath(scope, borderPath, brush, 0.0f, null, 28);
                                } finally {
                                    drawContext.canvas().restore();
                                    drawContext.setSize(savedSize);
                                }
                            } finally {
                                ((TranslatableLayer) drawContext.transform).translate(-dx, -dy);
                            }

                            canvas.restore();

                            // The draw scope is cached and reused, so its density, direction,
                            // canvas and size are put back to what they were before this call.
                            params.density = previousDensity;
                            params.layoutDirection = previousDirection;
                            params.canvas = previousCanvas;
                            params.size = previousSize;

                            // The bitmap is prepared for drawing, and imageRef carries it into the
                            // CachedBorderDraw that blits it within the bounds, with the optional
                            // tint.
                            image.bitmap.prepareToDraw();
                            imageRef.value = image;

                            el = sp.drawWith(new CachedBorderDraw(bounds, imageRef, imageSize, tint));
                        }
                    }

                    else if (outline instanceof RoundedOutline) {
                        final zn brush = km.brush;
                        final RoundRectShape roundRect = ((RoundedOutline) outline).roundRect;

                        // For a rounded rect that Outline.isSimple accepts, only the top-left
                        // radius is passed on, together with the stroke geometry computed above.
                        if (Outline.isSimple(roundRect)) {
                            final long radius = roundRect.topLeftRadius;
                            final StrokeStyle stroke = new StrokeStyle(n2, 0.0f, 0, 0, 30);

                            el = sp.drawWith(
                                    new RoundBorderDraw(
                                            fillsShape,
                                            brush,
                                            radius,
                                            halfStroke,
                                            n2,
                                            topLeft,
                                            insetSize,
                                            stroke
                                    )
                            );
                        } else {
                            // Other rounded rects are drawn as a cached path: the outer rounded
                            // rect, with an inner one combined by op 0 unless the shape is filled.
                            BorderCache cache = km.cache;

                            if (cache == null) {
                                cache = new BorderCache();
                                km.cache = cache;
                            }

                            Path borderPath = cache.borderPath;

                            if (borderPath == null) {
                                borderPath = Path.create();
                                cache.borderPath = borderPath;
                            }

                            borderPath.reset();
                            Path.addRoundRect(borderPath, roundRect);

                            if (!fillsShape) {
                                final Path inner = Path.create();
                                // The inner rect runs from (n2, n2) to (width - n2, height - n2),
                                // so a 100 by 40 rect with n2 = 3 gives an inner corner at (97,
                                // 37). Each corner radius is shrunk by n2 through insetRadius.
                                final float f10 = roundRect.right - roundRect.left - n2;
                                final float f11 = roundRect.bottom - roundRect.top - n2;
                                final long topLeftRadius = UpdateUiKt.insetRadius(n2, roundRect.topLeftRadius);
                                final long topRightRadius = UpdateUiKt.insetRadius(n2, roundRect.topRightRadius);
                                final long bottomLeftRadius = UpdateUiKt.insetRadius(n2, roundRect.bottomLeftRadius);
                                final long bottomRightRadius = UpdateUiKt.insetRadius(n2, roundRect.bottomRightRadius);
                                Path.addRoundRect(inner, new RoundRectShape(n2, n2, f10, f11, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius));

                                borderPath.combine(borderPath, inner, 0);
                            }
                            el = sp.drawWith(new DrawAction(borderPath, brush, (byte) 8));
                        }
                    }
                    else if (outline instanceof RectOutline) {
                        // A filled rect covers the full size from offset 0. Otherwise it is
                        // stroked at n2 along the inset rectangle.
                        el = sp.drawWith(
                                new RectBorderDraw(
                                        km.brush,
                                        fillsShape ? 0L : topLeft,
                                        fillsShape ? sp.params.size() : insetSize,
                                        fillsShape ? FillStyle.INSTANCE : new StrokeStyle(n2, 0.0f, 0, 0, 30)
                                )
                        );
                    } else {
                        // An outline of none of the three known kinds reaches noWhenBranchMatched;
                        // if that returns, the result is null.
                        Errors.noWhenBranchMatched();
                        el = null;
                    }
                }

                else {
                    el = sp.drawWith(new SimpleAction((byte) 23));
                }

                return el;
            }

            case 12: {
                CancellationSignal onCancelSignal = (CancellationSignal) this.target;
                Throwable throwable = (Throwable) p0;

                // The signal is cancelled only when completion carries a throwable; a null
                // throwable leaves it alone.
                if (throwable != null) {
                    onCancelSignal.cancel();
                }

                return UnitValue.INSTANCE;
            }

            case 13: {
                FeatureHost e = (FeatureHost) this.target;
                FeatureEvent otFeatures = (FeatureEvent) p0;
                FeatureSet dm = e.features;

                // The feature set is created from the host's source on first use and kept on the
                // host, so later calls return the same instance; the event is not read.
                if (dm == null) {
                    dm = new FeatureSet(e.source);
                    e.features = dm;
                }
                return dm;
            }

            case 14: {
                final UpdateUiKt2Owner m = (UpdateUiKt2Owner) this.target;
                final Throwable throwable3 = (Throwable) p0;

                // A non-null cause is wrapped and emitted on the error flow.
                if (throwable3 != null) {
                    m.errors.emit(new ThrowableWrapper(throwable3));
                }

                // The bus is closed only when its lazy value has already been set (rawValue
                // differs from UNSET), so closing never creates it just to close it.
                if (m.bus.rawValue != AppViewModel.UNSET) {
                    AppUpdateBus p2 = (AppUpdateBus) m.bus.getValue();
                    p2.close();
                }

                return UnitValue.INSTANCE;
            }

            case 15: {
                final FlDownloadManager manager = (FlDownloadManager) this.target;
                final List files = (List) p0;

                // The received file list is handed to a ManagerTask of kind 2, launched by the
                // manager.
                manager.launch(new ManagerTask(manager, files, null, (byte) 2));

                return UnitValue.INSTANCE;
            }

            case 16: {
                final PauseReason pauseReason = (PauseReason) this.target;
                DownloadTask2 downloadTask2 = (DownloadTask2) p0;

                // A task that is deleted, or whose desired state is REMOVED, is returned
                // unchanged. Otherwise the copy receives PAUSED statuses, the captured pause
                // reason and pauseCount + 1.
                if (!downloadTask2.deleted && downloadTask2.desiredState != DownloadStatus.REMOVED) {
                    downloadTask2 = DownloadTask2.copy(downloadTask2, null, null, DownloadStatus2.PAUSED, 0, 0L, 0L, 0L, 0L, 0L, 0, null, pauseReason, null, "", null, null, null, null, null, null, null, downloadTask2.pauseCount + 1L, DownloadStatus.PAUSED, ExecutionState.PAUSED, false, false, false, false, false, null, 0, null, 0, 0, 0, 0L, 0, 0L, -18874505, 524280);
                }

                return downloadTask2;
            }

            case 17: {
                final DownloadTask task = (DownloadTask) this.target;
                DownloadTask2 downloadTask2 = (DownloadTask2) p0;

                // The copy receives the captured task's byte count twice and the FINALIZING
                // execution state.
                return DownloadTask2.copy(downloadTask2, null, null, null, 0, task.bytes, task.bytes, 0L, 0L, 0L, 0, null, null, null, null, null, null, null, null, null, null, null, 0L, null, ExecutionState.FINALIZING, false, false, true, false, false, null, 0, null, 0, 0, 0, 0L, 0, 0L, -97, 524219);
            }

            case 18: {
                final TraversalResult finished = TraversalResult.ContinueTraversal;
                final TranslatableLayer layer = (TranslatableLayer) this.target;
                final TraversalNode layoutNode = (TraversalNode) p0;

                // A detached node skips its whole subtree.
                if (!layoutNode.state.attached) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }

                final TraversalNode next = layoutNode.next;

                // The linked next node is visited by a new kind-18 holder, and its children are
                // visited only when that visit returns ContinueTraversal, so the whole next chain
                // is cleared recursively.
                if (next != null) {
                    final LambdaHolder visitor = new LambdaHolder(layer, (byte) 18);
                    final TraversalResult invoke = (TraversalResult) visitor.invoke(next);

                    if (invoke == finished) {
                        TraversalUtils.visitChildren(next, visitor);
                    }
                }

                // The links are cleared only after the next chain has been handled.
                layoutNode.next = null;
                layoutNode.owner = null;

                return finished;
            }

            case 19: {
                final Invalidator invalidator = (Invalidator) this.target;
                final Node2 entity = (Node2) p0;

                // Every entity triggers the invalidation; the entity itself is not read.
                invalidator.invalidate();

                return UnitValue.INSTANCE;
            }

            case 20: {
                final DragHandler h = (DragHandler) this.target;
                final Node2 entity2 = (Node2) p0;
                // Only the x part (the high 32 bits) of the position change is passed to the drag
                // callback.
                final long change = InputUtils.positionChange(entity2, false);

                final State state4 = h.onDrag;

                entity2.consume();

                // The callback is read from the state at each event, so the latest onDrag function
                // is the one called.
                final Function1 function12 = (Function1) state4.getValue();

                float intBitsToFloat2 = Float.intBitsToFloat((int) (change >> 32));
                function12.invoke(intBitsToFloat2);

                // The change is consumed both before and after the callback runs.
                entity2.consume();

                return UnitValue.INSTANCE;
            }

            case 21: {
                final KeyEventFilter filter = (KeyEventFilter) this.target;
                final UiEvent queryEvent = (UiEvent) p0;

                // Only key events are run through the filter; any other event passes with true.
                if (queryEvent instanceof KeyUiEvent) {
                    return ((Boolean) filter.apply(queryEvent)).booleanValue();
                }
                return true;
            }

            case 22: {
                TextEditCommand current = (TextEditCommand) this.target;
                final TextEditCommand editCommand = (TextEditCommand) p0;
                // The command held as target is marked with " > " (matched by identity); every
                // other command gets three spaces, so the lines stay aligned.
                final String str = (current == editCommand) ? " > " : "   ";
                String description;

                if (editCommand instanceof TextSegment) {
                    String s2 = "CommitTextCommand(text.length=";
                    TextSegment segment = (TextSegment) editCommand;
                    int length = segment.text.string.length();
                    int cursor = segment.newCursorPosition;
                    description = Hashing.concat(s2, length, ", newCursorPosition=", cursor, ")");
                }

                else if (!(editCommand instanceof SetComposingCommand)) {
                    if (editCommand instanceof ComposingRegionCommand) {
                        description = ((ComposingRegionCommand) editCommand).toString();
                    } else if (editCommand instanceof SurroundingDeleteCommand) {
                        description = ((SurroundingDeleteCommand) editCommand).toString();
                    } else if (editCommand instanceof CodePointDeleteCommand) {
                        description = ((CodePointDeleteCommand) editCommand).toString();
                    } else if (editCommand instanceof SelectionCommand) {
                        description = ((SelectionCommand) editCommand).toString();
                    } else if (editCommand instanceof FinishComposingCommand) {
                        description = "FinishComposingTextCommand()";
                    } else if (editCommand instanceof ClearCommand) {
                        description = "DeleteAllCommand()";
                    } else {
                        // A class with no simple name is reported as "{anonymous EditCommand}".
                        String s2 = ReflectionSupport.classOf(editCommand.getClass()).simpleName();
                        description = "Unknown EditCommand: ".concat(s2 == null ? "{anonymous EditCommand}" : s2);
                    }
                } else {
                    String s2 = "SetComposingTextCommand(text.length=";
                    SetComposingCommand composing = (SetComposingCommand) editCommand;
                    int length = composing.text.string.length();
                    int newCursorPosition = composing.newCursorPosition;

                    description = Hashing.concat(s2, length, ", newCursorPosition=", newCursorPosition, ")");

                }
                return str.concat(description);
            }

            case 23: {
                int index = 0;
                final TagNode tagNode2 = (TagNode) this.target;
                final LinkEvent linkedAnnotation = (LinkEvent) p0;
                final Object[] elementData2 = tagNode2.items;
                final int c2 = tagNode2.size;
                while (index < c2) {
                    // Only the first size items are reset; the event is not read.
                    Resettable filter = (Resettable) elementData2[index++];
                    filter.reset();
                }
                return UnitValue.INSTANCE;
            }

            case 24: {
                FontFamilyResolver resolver = (FontFamilyResolver) this.target;
                TypefaceRequest fontFamilyResult = (TypefaceRequest) p0;
                FontWeightSpec fontWeight = fontFamilyResult.fontWeight;
                int fontStyle = fontFamilyResult.fontStyle;
                int fontSynthesis = fontFamilyResult.fontSynthesis;
                Object extra = fontFamilyResult.extra;

                // The request is rebuilt with its font family null and weight, style, synthesis and
                // extra kept.
                return resolver.resolve(new TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, extra)).value;
            }

            case 25: {
                final List pagerList = (List) this.target;
                Integer pageIndex = (Integer) p0;
                // An index outside the list falls back to a key built by MiscUtils.concat from
                // "removed-page-" and the index, so index 5 in a three-page list does not throw.
                Object page = (PageItem) ListExtensions.getOrNull(pageIndex.intValue(), pagerList);

                if (page == null) {
                    page = MiscUtils.concat("removed-page-", pageIndex.intValue());
                }

                return page;
            }

            case 26: {
                final SpotState orReturn = (SpotState) this.target;
                final NodeCoordinates constraints = (NodeCoordinates) p0;

                // A null spot state is skipped.
                if (orReturn != null) {
                    NodeCoordinates parent = constraints.parentCoordinates();
                    // Coordinates with no parent use an offset of 0.
                    long s3 = parent != null ? parent.localPositionOf(constraints, 0L) : 0L;
                    float halfW = (int) (constraints.size() >> 32) / 2.0f;
                    float halfH = (int) (constraints.size() & 0xFFFFFFFFL) / 2.0f;
                    // Pack the two halves into one long
                    long packedSpotSize = (long) Float.floatToRawIntBits(halfW) << 32
                            | Float.floatToRawIntBits(halfH) & 0xFFFFFFFFL; // width in high 32, height in low 32
                    // The offset is the position in the parent combined with half the size; a 40
                    // by 30 node packs a half size of (20.0, 15.0).
                    OffsetValue uf = new OffsetValue(OffsetValue.plus(s3, packedSpotSize));
                    orReturn.offset.setValue(uf);
                }

                return UnitValue.INSTANCE;

            }

            case 27: {
                final Shape layerShape = (Shape) this.target;
                final GraphicsLayerState graphicsLayerState = (GraphicsLayerState) p0;

                // The layer is clipped to the captured shape; mode is set to 1.
                graphicsLayerState.setShape(layerShape);
                graphicsLayerState.setClip(true);
                graphicsLayerState.setMode(1);

                return UnitValue.INSTANCE;
            }

            case 28: {
                final Shape shape = (Shape) this.target;
                final DrawCacheScope sp2 = (DrawCacheScope) p0;

                // Turn whichever outline the shape produces into a path to clip with
                final Outline outline = shape.createOutline(sp2.params.size(), sp2.params.getLayoutDirection(), sp2);
                // A new path is built on each call, and the returned holder of kind 29 clips
                // drawing to it in the default branch.
                final Path path = Path.create();

                if (outline instanceof RectOutline) {
                    Path.addRect(path, ((RectOutline) outline).rect);
                } else if (outline instanceof RoundedOutline) {
                    Path.addRoundRect(path, ((RoundedOutline) outline).roundRect);

                } else if (outline instanceof PathOutline) {
                    Path.addPath(path, ((PathOutline) outline).path);
                } else {
                    // An outline of none of the three known kinds returns null after
                    // noWhenBranchMatched.
                    Errors.noWhenBranchMatched();

                    return null;
                }

                return sp2.drawWith(new LambdaHolder(path, (byte) 29));
            }
            default: {
                Path clipPath = (Path) this.target;
                ClipDrawScope j2 = (ClipDrawScope) p0;

                DrawingContext c3 = j2.drawScope.drawContext;

                final long y = c3.size();
                // The canvas is saved together with the size, so the clip applies only to this
                // content.
                c3.canvas().save();

                try {
                    TranslatableLayer n8 = (TranslatableLayer) c3.transform;
                    // The clip path is applied with op 1, and then the content is drawn inside it.
                    n8.clipPath(clipPath, 1);
                    j2.drawContent();
                } finally {
                    // The canvas and size are restored in finally, so later drawing is not
                    // clipped, even when drawContent throws.
                    MiscUtils.restore(c3, y);
                }

                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * close(cause) (TaggedLambda's drain on error): closes the target this function hands
     * values to, when it is a channel (with the cause) or a closeable resource.
     */
    public final void close(Throwable cause) {
        Object target = this.target;
        if (target instanceof kotlinx.coroutines.channels.SendChannel) {
            ((kotlinx.coroutines.channels.SendChannel) target).close(cause);
        } else if (target instanceof java.io.Closeable) {
            try {
                ((java.io.Closeable) target).close();
            } catch (java.io.IOException ignored) {
                // the cause of the close is what is reported, not a failure while closing
            }
        }
    }
}
