/*
 * Implements DrawingScope by handing each drawing and unit-conversion call to a NodeDrawScope, and
 * adds two operations over a ValueSource's layers. drawLayers paints each visible layer under the
 * transform computed for it, and obtainCache builds or reuses a RenderCache that describes the
 * same layers. Both count a layer as visible only when its holder exists, is not released and has
 * a positive width and height. Both compute per-layer values through source.computeValues inside
 * an entered snapshot that is restored afterwards.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ForwardingDrawScope implements DrawingScope {
    /**
     * Most unit conversions and sizes go through delegate.inner, while drawing calls go to
     * delegate itself; toPx, toDp and getLayoutDirection are the exceptions that use delegate
     * directly.
     */
    public final NodeDrawScope delegate;
    /**
     * Supplies the offset, the layer list, the per-layer value computation and the cache slot that
     * obtainCache reads and replaces.
     */
    public final ValueSource source;

    public ForwardingDrawScope(NodeDrawScope delegate, ValueSource source, SchemeConstants constants) {
        this.delegate = delegate;
        this.source = source;
    }

    @Override
    public final DrawingContext getDrawContext() {
        // Returns the inner scope's drawContext, which drawLayers uses for the translatable layer,
        // the canvas and the size.
        return delegate.inner.drawContext;
    }

    @Override
    public final void record(LayerHolder layer, long size, Function1 block) {
        delegate.record(layer, size, block);
    }

    @Override
    public final float textUnitToPx(long value) {
        return delegate.inner.textUnitToPx(value);
    }

    @Override
    public final void drawCircle(long color, float radius, long center, DrawStyle style) {
        this.delegate.drawCircle(color, radius, center, style);
    }

    @Override
    public final long dpToSp(float value) {
        return this.delegate.inner.dpToSp(value);
    }

    @Override
    public final float intToDp(int value) {
        return delegate.inner.intToDp(value);
    }

    @Override
    public final float toDp(float value) {
        return this.delegate.toDp(value);
    }

    @Override
    public final long dpSizeToSize(long value) {
        return delegate.inner.dpSizeToSize(value);
    }

    @Override
    public final void drawImageRect(ImageBitmap image, long offset, long sourceSize, long targetSize, float alpha,
            ColorFilterSpec options, int blendMode) {
        this.delegate.drawImageRect(image, offset, sourceSize, targetSize, alpha, options, blendMode);
    }

    // Draws every visible layer with its own transform, shifted by the source offset
    public final void drawLayers(DrawingScope scope) {
        ValueSource source = this.source;
        // The offset long carries x in its high 32 bits and y in its low 32 bits.
        float offsetX = Float.intBitsToFloat((int) (source.offset >> 32));
        float offsetY = Float.intBitsToFloat((int) (source.offset & 0xffffffffL));
        ((TranslatableLayer) scope.getDrawContext().translatable).translate(offsetX, offsetY);
        try {
            Iterator iterator = source.layers.iterator();
            while (iterator.hasNext()) {
                LayerItem item = (LayerItem) iterator.next();
                // computeValues runs with this snapshot entered, and restore in the finally puts
                // back the previous snapshot and read observer even if the computation throws.
                StateSnapshot snapshot = LazyFactory.takeSnapshot();
                LayerHolder layer = null;
                Function1 observer;
                if (snapshot != null) {
                    observer = snapshot.getReadObserver();
                } else {
                    observer = null;
                }
                StateSnapshot previous = LazyFactory.enter(snapshot);
                float[] values;
                try {
                    values = source.computeValues(item);
                } finally {
                    LazyFactory.restore(snapshot, previous, observer);
                }
                // The size and the canvas state are captured before the transform and put back
                // after each layer, so one layer's transform does not carry into the next.
                DrawingContext context = scope.getDrawContext();
                long size = context.getSize();
                context.getCanvas().save();
                try {
                    ((DrawingContext) ((TranslatableLayer) context.translatable).graphics).getCanvas().concat(values);
                    LayerHolder candidate = item.getHolder();
                    if (candidate != null) {
                        if (candidate.released) {
                            candidate = null;
                        }
                        if (candidate != null) {
                            long layerSize = candidate.size;
                            // The layer size packs the width in the high 32 bits and the height in
                            // the low 32 bits as ints; if either is 0 or negative, for example
                            // width 0 and height 100, the layer is skipped.
                            if ((int) (layerSize >> 32) > 0 && (int) (layerSize & 0xffffffffL) > 0) {
                                layer = candidate;
                            }
                        }
                    }
                    // A skipped layer still goes through the save, the transform and the restore;
                    // only the draw is left out.
                    if (layer != null) {
                        ListUtils.drawLayer(scope, layer);
                    }
                } finally {
                    context.getCanvas().restore();
                    context.setSize(size);
                }
            }
        } finally {
            ((TranslatableLayer) scope.getDrawContext().translatable).translate(-offsetX, -offsetY);
        }
    }

    @Override
    public final float getDensity() {
        return delegate.inner.getDensity();
    }

    @Override
    public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
        delegate.drawRoundRect(color, topLeft, size, cornerRadius, style);
    }

    // Reuses the cache only while every visible layer still matches its cached entry
    public final RenderCache obtainCache() {
        ValueSource source = this.source;
        RenderCache cache = source.cache;
        RenderCache rebuilt = null;
        // With no stored cache there is nothing to check, so the method goes straight to
        // rebuilding.
        if (cache != null) {
            long key = source.cacheKey;
            List items = cache.items;
            // Leaving this labelled block through break valid keeps the cache; every other exit
            // falls through to the line that drops it.
            valid: {
                // A changed cacheKey drops the cache without looking at the layers.
                if (cache.key == key) {
                    Iterator iterator = source.layers.iterator();
                    // index counts the visible layers matched so far and points at the entry the
                    // next visible layer must match; invisible layers are skipped and take no
                    // entry.
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            // All visible layers have matched, and the cache is still valid only
                            // if no entries are left over. For layers A visible, B released and C
                            // visible checked against entries [A, C], the loop ends with index 2,
                            // which equals the size, so the cache is kept.
                            if (index == items.size()) {
                                break valid;
                            }
                            break;
                        }
                        LayerItem item = (LayerItem) iterator.next();
                        LayerHolder layer = item.getHolder();
                        if (layer != null) {
                            if (layer.released) {
                                layer = null;
                            }
                            if (layer != null) {
                                long layerSize = layer.size;
                                if ((int) (layerSize >> 32) <= 0 || (int) (layerSize & 0xffffffffL) <= 0) {
                                    layer = null;
                                }
                                if (layer != null) {
                                    StateSnapshot snapshot = LazyFactory.takeSnapshot();
                                    Function1 observer;
                                    if (snapshot != null) {
                                        observer = snapshot.getReadObserver();
                                    } else {
                                        observer = null;
                                    }
                                    StateSnapshot previous = LazyFactory.enter(snapshot);
                                    float[] values;
                                    try {
                                        values = source.computeValues(item);
                                    } finally {
                                        LazyFactory.restore(snapshot, previous, observer);
                                    }
                                    int nextIndex = index + 1;
                                    // When there are more visible layers than entries, params is
                                    // null and the cache is dropped.
                                    RenderParams params = (RenderParams) ListExtensions.getOrNull(index, items);
                                    if (params == null) {
                                        break;
                                    }
                                    long version = item.version;
                                    long itemSize = item.getSize();
                                    // As the constructor call below fills them, colorSpace holds
                                    // the LayerItem and filterMode holds the holder, both compared
                                    // by identity, and anchor holds the version. The values array
                                    // is compared element by element, and the size is compared
                                    // through SizeUtils.sizesEqual.
                                    if (params.colorSpace == item && params.filterMode == layer && params.anchor == version
                                            && Arrays.equals(params.values, values)
                                            && SizeUtils.sizesEqual(params.size, itemSize)) {
                                        index = nextIndex;
                                        continue;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }
                cache = null;
            }
            if (cache != null) {
                return cache;
            }
        }
        // Rebuilding collects one entry per visible layer in list order, using the same order and
        // the same visibility filter as the check above.
        ArrayList list = new ArrayList<>(source.layers.size());
        for (LayerItem item : (List<LayerItem>) source.layers) {
            LayerHolder layer = item.getHolder();
            if (layer != null) {
                if (layer.released) {
                    layer = null;
                }
                if (layer != null) {
                    long layerSize = layer.size;
                    if ((int) (layerSize >> 32) <= 0 || (int) (layerSize & 0xffffffffL) <= 0) {
                        layer = null;
                    }
                    if (layer != null) {
                        StateSnapshot snapshot = LazyFactory.takeSnapshot();
                        Function1 observer;
                        if (snapshot != null) {
                            observer = snapshot.getReadObserver();
                        } else {
                            observer = null;
                        }
                        StateSnapshot previous = LazyFactory.enter(snapshot);
                        float[] values;
                        try {
                            values = source.computeValues(item);
                        } finally {
                            LazyFactory.restore(snapshot, previous, observer);
                        }
                        list.add(new RenderParams(item, layer, item.version, values, item.getSize()));
                    }
                }
            }
        }
        // With no visible layers, no cache is built and source.cache is cleared to null, so the
        // next call rebuilds again.
        if (list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            rebuilt = new RenderCache(list, source.cacheKey);
        }
        // Whatever was rebuilt, including null, replaces the stored cache.
        source.cache = rebuilt;
        return rebuilt;
    }

    @Override
    public final int roundToPx(float value) {
        return this.delegate.inner.roundToPx(value);
    }

    @Override
    public final long getSize() {
        return delegate.inner.getSize();
    }

    @Override
    public final void drawRect(zn brush, long topLeft, long size, float alpha, DrawStyle style, int blendMode) {
        this.delegate.drawRect(brush, topLeft, size, alpha, style, blendMode);
    }

    @Override
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha,
            DrawStyle style) {
        this.delegate.drawArc(color, startAngle, sweepAngle, topLeft, size, alpha, style);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return delegate.getLayoutDirection();
    }

    @Override
    public final void drawPath(Path path, zn brush, float alpha, DrawStyle style, int blendMode) {
        this.delegate.drawPath(path, brush, alpha, style, blendMode);
    }

    @Override
    public final void drawPath(Path path, long color, float alpha, DrawStyle style) {
        this.delegate.drawPath(path, color, alpha, style);
    }

    @Override
    public final float textUnitToDp(long value) {
        return delegate.inner.textUnitToDp(value);
    }

    @Override
    public final float toPx(float value) {
        return this.delegate.toPx(value);
    }

    @Override
    public final void fillRect(long color, long topLeft, long size, int blendMode) {
        delegate.fillRect(color, topLeft, size, blendMode);
    }

    @Override
    public final void drawLine(long color, long start, long end, float strokeWidth, int cap) {
        this.delegate.drawLine(color, start, end, strokeWidth, cap);
    }

    @Override
    public final long pxToSp(float value) {
        return this.delegate.inner.pxToSp(value);
    }

    @Override
    public final float getFontScale() {
        return delegate.inner.getFontScale();
    }

    @Override
    public final void drawImage(ImageBitmap image, long topLeft, float alpha, ColorFilterSpec options, int blendMode) {
        this.delegate.drawImage(image, topLeft, alpha, options, blendMode);
    }

    @Override
    public final long sizeToDpSize(long value) {
        return delegate.inner.sizeToDpSize(value);
    }

    @Override
    public final long getCenter() {
        return delegate.inner.getCenter();
    }
}
