/*
 * Static helpers for Compose-style UI code, built around a few groups of cooperating methods.
 * buildBubblePath draws a rounded rect and an oval, and when the oval sits close to the rect's
 * right side it adds a smooth bridge: it scans x samples, tests each against the blended distance
 * field of sdfDistance, and refines crossings with refineIntersection and findBoundaryPoint before
 * appendPathPoints emits polygons. searchFocus, searchFocusForward, searchFocusBackward,
 * searchChildFocus, searchFocusDirection and tryFocusSearch call one another recursively to walk
 * focus children in sorted order and hand the first accepted node to a visitor. The two
 * composables follow the composer protocol of restart groups, dirty bit words and remembered
 * slots. Many helpers pack two 32-bit values into one long, x or the first value in the high half
 * and y in the low half.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;

/**
 * Base for nodes tagged by a kind byte; the only instance behaviour here is that kind 14 switches
 * hashCode and toString away from the Object defaults, while every other kind keeps identity
 * hashing and the default string.
 */
public abstract class BaseNode {
    /**
     * Fixed at construction; only the value 14 is tested, in hashCode and toString.
     */
    public final byte kind;

    // Rounded rect unioned with an oval; when the two are close, a smooth band bridges the gap.
    public static final unnamed.Path buildBubblePath(
            BoundsRect bounds,
            long center,
            float ovalRadiusX,
            float ovalRadiusY,
            float gap,
            float density,
            float cornerRadiusX,
            float cornerRadiusY
    ) {
        // The corner radii are clamped before use: cornerRadiusY to [0.001, half the height] and
        // cornerRadiusX to [0.001, half the width]. The positive lower bound matters because
        // sdfDistance divides by both radii. Example: bounds 100 wide and 40 tall with
        // cornerRadiusX 80 gives vertRadius 50.
        float bottom = bounds.bottom;
        float top = bounds.top;
        float horzRadius = ComposeUtilsKt.coerceInFloat(cornerRadiusY, 0.001f, (bottom - top) / 2.0f);
        float right = bounds.right;
        float maxVertRadius = (right - bounds.left) / 2.0f;
        float vertRadius = ComposeUtilsKt.coerceInFloat(cornerRadiusX, 0.001f, maxVertRadius);

        unnamed.Path baseBubble = unnamed.Path.create();
        // Packs vertRadius into the high word and horzRadius into the low word, and the same value
        // is used for all four corners, so every corner has the same elliptical shape.
        long cornerRadius = (long) Float.floatToRawIntBits(vertRadius) << 32
                | Float.floatToRawIntBits(horzRadius) & 0xFFFFFFFFL;
        RoundRectShape roundRect = new RoundRectShape(
                bounds.left,
                bounds.top,
                bounds.right,
                bounds.bottom,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
        );

        unnamed.Path.append(baseBubble, roundRect);

        // A zero or negative oval radius means there is no oval, so the rounded rect alone is
        // returned and nothing below runs.
        if (ovalRadiusX <= 0.0f || ovalRadiusY <= 0.0f) return baseBubble;

        unnamed.Path basePath = unnamed.Path.create();
        // Unpacks the oval centre, with x in the high 32 bits and y in the low 32 bits.
        float centerX = Float.intBitsToFloat((int)(center >> 32));
        float centerY = Float.intBitsToFloat((int)(center & 0xFFFFFFFFL));
        // The oval path's bounds RectF is created lazily and then reused, so the oval rect is
        // written into that field before addOval reads it back.
        RectF baseRect = basePath.bounds;

        if (baseRect == null) {
            baseRect = new RectF();
            basePath.bounds = baseRect;
        }

        baseRect.set(
                centerX - ovalRadiusX,
                centerY - ovalRadiusY,
                centerX + ovalRadiusX,
                centerY + ovalRadiusY
        );

        RectF rect = basePath.bounds;

        // getClass() serves only as a null check and throws if the bounds were not set.
        rect.getClass();
        basePath.path.addOval(rect, unnamed.Path.direction(PathDirection.CounterClockwise));

        unnamed.Path resultPath = unnamed.Path.create();

        // Operation 2 merges the rect and oval into resultPath. A false return means there is no
        // usable shape, so null is returned instead of a partial path.
        if (!resultPath.combine(baseBubble, basePath, 2)) {
            Logger2.error("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
            return null;
        }

        // d4 and d5 are 7 and 12 density units. A gap of 12 units or more ends the method with the
        // plain union, so no bridge is drawn.
        float d4 = 7.0f * density;
        float d5 = 12.0f * density;

        if (gap >= d5) return resultPath;

        float midY = (top + bottom) / 2.0f;
        // effRadius is half the width minus the corner radius, which is the half length of the
        // rect's straight part. rxMin..rxMax is that segment around the rect centre and serves as
        // the core of the stadium field in sdfDistance. Example: width 100 from x 0, vertRadius 20
        // gives r 30 and a segment of [20, 80].
        float effRadius = maxVertRadius - vertRadius;
        float r = effRadius < 0.0f ? 0.0f : effRadius;

        float rxMin = Float.intBitsToFloat((int)(bounds.center() >> 32)) - r;
        float rxMax = Float.intBitsToFloat((int)(bounds.center() >> 32)) + r;

        // The bridge is built only when the oval centre lies right of the segment's right end.
        // This also keeps centerX - rxMax positive, and interpolateEdge divides by that
        // difference.
        if (rxMax >= centerX) return resultPath;

        // Horizontal distance from the rect's right edge to the oval's left edge; it is negative
        // when the two overlap.
        float overlap = centerX - ovalRadiusX - right;
        // t ramps from 0 at a gap of 7 units to 1 at 12 units. Example: density 2 and gap 19 give
        // (19 - 14) / 10 = 0.5.
        float t = ComposeUtilsKt.coerceInFloat((gap - d4) / (d5 - d4), 0.0f, 1.0f);
        // mergeSlop is the open space plus twice the smaller of the rect's vertical corner radius
        // and the oval's x radius, floored at zero just below.
        float raw = Math.min(horzRadius, ovalRadiusX) * 2.0f;
        float mergeSlop = overlap + raw;

        if (mergeSlop < 0.0f)
            mergeSlop = 0.0f;

        // The blend width is mergeSlop capped at 14 density units, scaled by one minus the
        // smoothstep of t. Example: t = 0.5 gives smoothstep 0.5, so with mergeSlop 20 and density
        // 2 the result is min(28, 20) * 0.5 = 10. Gaps at or below 7 units keep the full amount.
        float expandAmt = Math.min(d4 * 2.0f, mergeSlop) * (1.0f - (3.0f - 2.0f * t) * (t * t));

        // A negligible blend adds nothing visible. It also acts as the divisor in sdfDistance, so
        // tiny values are rejected here.
        if (expandAmt <= density * 0.001f) return resultPath;

        float effCorner = Math.min(ovalRadiusX, ovalRadiusY);
        // tailMaxX sits left of the oval's left edge by expandAmt scaled by ovalRadiusX / min
        // radius, so the scan window starts far enough left to cover the widened blend.
        float tailMaxX = centerX - (1.0f + expandAmt / effCorner) * ovalRadiusX;

        // The x window runs from rxEnd, the lesser of the segment end and tailMaxX, to rxStart,
        // the greater of the oval centre and the rect edge pushed out by the blend.
        float rxEnd = Math.min(rxMax, tailMaxX);
        float rxStart = Math.max(centerX, right + expandAmt);
        // yMin and yMax lie outside both shapes by the blend width. findBoundaryPoint uses them as
        // the outside ends of its vertical bisection.
        float yMin = Math.min(top, centerY - ovalRadiusY) - expandAmt;
        float yMax = Math.max(bottom, centerY + ovalRadiusY) + expandAmt;
        unnamed.Path tempBubble = unnamed.Path.create();
        ArrayList<OffsetValue> pathPoints = new ArrayList<>();
        ArrayList<OffsetValue> edgePoints = new ArrayList<>();

        float rangeWidth = rxStart - rxEnd;
        // Samples are about half a density unit apart. Example: a window 30 wide at density 2
        // gives a step of 1 and 30 intervals.
        float sampleStep = 0.5f * density; // step between samples
        int sampleCount = (int) (float) Math.ceil(rangeWidth / sampleStep);

        // At least one interval keeps the division in the sample formula below defined when the
        // window is empty or reversed.
        if (sampleCount < 1) {
            sampleCount = 1;
        }

        float anchor = ComposeUtilsKt.coerceInFloat(
                (centerX + right - ovalRadiusX) / 2.0f,
                rxEnd,
                rxStart
        );

        IntSpan sampleRange = new IntSpan(0, sampleCount, 1);
        ArrayList<Float> samples = new ArrayList<>(ListExtensions.collectionSizeOrDefault(sampleRange, 10));
        Iterator rangeIterator = sampleRange.iterator();

        while (true) {
            IntSpanIterator spanIterator = (IntSpanIterator) rangeIterator;
            if (!spanIterator.hasNextValue) {
                break;
            }
            // Each sample is rxEnd plus an integer multiple of rangeWidth / sampleCount, so
            // samples are evenly spaced from rxEnd.
            samples.add(Float.valueOf(spanIterator.nextInt() * rangeWidth / sampleCount + rxEnd));
        }

        // The anchor, halfway between the rect's right edge and the oval's left edge (clamped into
        // the window), is inserted among the regular samples in x order. The distinct step drops
        // it when it equals a sample value.
        int anchorPos = 0;
        while (anchorPos < samples.size() && samples.get(anchorPos) < anchor) anchorPos++;
        samples.add(anchorPos, anchor);
        // distinct removes the anchor when it duplicates a sample, so no x is visited twice and no
        // zero-width step reaches the bisection.
        Iterator iter2 = ListExtensions.distinct(samples).iterator();
        // The scan starts outside at rxEnd. With the val > rxEnd test below, a first sample that
        // is already inside opens a polygon without recording a crossing.
        boolean inPath = false;
        float prevX = rxEnd;

        while (iter2.hasNext()) {
            float val = ((Number) iter2.next()).floatValue();
            // Insideness is tested on the straight line from (rxMax, midY) to the oval centre, and
            // the blended field is negative inside the merged shape.
            float distEnd = sdfDistance(
                    rxMin,
                    rxMax,
                    vertRadius,
                    midY,
                    horzRadius,
                    ovalRadiusX,
                    ovalRadiusY,
                    expandAmt,
                    val,
                    interpolateEdge(
                            midY,
                            rxMax,
                            val,
                            center
                    ),
                    center
            );
            boolean nowInPath = distEnd <= 0.0f;

            // Each change between outside and inside between the previous sample and this one gets
            // an exact crossing point.
            if (nowInPath != inPath && val > rxEnd) {
                long crossing;

                // refineIntersection keeps its lo argument on the inside, so when entering the
                // current sample goes first and when leaving the previous one does.
                if (nowInPath) {
                    crossing = refineIntersection(
                            midY,
                            rxMax,
                            rxMin,
                            vertRadius,
                            horzRadius,
                            ovalRadiusX,
                            ovalRadiusY,
                            expandAmt,
                            val,
                            prevX,
                            center
                    );
                } else {
                    crossing = refineIntersection(
                            midY,
                            rxMax,
                            rxMin,
                            vertRadius,
                            horzRadius,
                            ovalRadiusX,
                            ovalRadiusY,
                            expandAmt,
                            prevX,
                            val,
                            center
                    );
                }

                // The crossing is added to both the top and bottom lists, so the closed polygon
                // meets itself at that point.
                pathPoints.add(new OffsetValue(crossing));
                edgePoints.add(new OffsetValue(crossing));

                // Leaving the shape ends one bridge piece. appendPathPoints closes it into
                // tempBubble and clears both lists for the next piece.
                if (!nowInPath) {
                    appendPathPoints(pathPoints, tempBubble, edgePoints);
                }
            }

            // While inside, the vertical extent at this x is found by bisecting up toward yMin for
            // the top list and down toward yMax for the bottom list.
            if (nowInPath) {
                long topEdge = findBoundaryPoint(
                        midY,
                        rxMax,
                        rxMin,
                        vertRadius,
                        horzRadius,
                        ovalRadiusX,
                        ovalRadiusY,
                        expandAmt,
                        val,
                        yMin,
                        center
                );
                pathPoints.add(new OffsetValue(topEdge));

                long bottomEdge = findBoundaryPoint(
                        midY,
                        rxMax,
                        rxMin,
                        vertRadius,
                        horzRadius,
                        ovalRadiusX,
                        ovalRadiusY,
                        expandAmt,
                        val,
                        yMax,
                        center
                );
                edgePoints.add(new OffsetValue(bottomEdge));
            }

            // prevX and inPath carry the bracket for the next crossing search.
            prevX = val;
            inPath = nowInPath;
        }

        // Flushes a piece still open at the end of the window; with empty lists this call does
        // nothing.
        appendPathPoints(
                pathPoints,
                tempBubble,
                edgePoints
        );

        unnamed.Path outPath = unnamed.Path.create();

        // Merges the bridge polygons with the rect and oval union. A failure again returns null
        // rather than a shape without the bridge.
        if (!outPath.combine(resultPath, tempBubble, 2)) {
            Logger2.error("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
            return null;
        }

        return outPath;
    }

    // Bisects along y at a fixed x for the edge of the blended shape.
    public static final long findBoundaryPoint(
            float startY,
            float startX,
            float minX,
            float radiusX,
            float radiusY,
            float ovalRadiusX,
            float ovalRadiusY,
            float blend,
            float x,
            float targetY,
            long center
    ) {
        // lo starts on the line toward the oval centre, which the caller has found inside, and hi
        // starts at targetY, which is outside. Each of the 12 halvings keeps the inside end in lo,
        // so the bracket shrinks by 4096. Example: a 40-unit range ends about 0.01 wide, and its
        // midpoint becomes y.
        float lo = interpolateEdge(startY, startX, x, center);
        float hi = targetY;

        for (int i = 0; i < 12; i++) {
            float mid = (lo + hi) / 2.0f;
            float vert = sdfDistance(
                    minX,
                    startX,
                    radiusX,
                    startY,
                    radiusY,
                    ovalRadiusX,
                    ovalRadiusY,
                    blend,
                    x,
                    mid,
                    center
            );

            if (vert <= 0.0f) {
                lo = mid;
            } else {
                hi = mid;
            }
        }

        // Packs the fixed x into the high word and the bisected y into the low word.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(
                (lo + hi) / 2.0f
        ) & 0xFFFFFFFFL;
    }

    /**
     * Gives the y of the straight line from (startX, startY) to the packed centre, with the
     * fraction clamped to [0, 1] so x beyond either end holds that end's y. Example: start (100,
     * 50) and centre (200, 80) give 65 at x 150 and 80 at x 250. centre x must differ from startX,
     * since it is the divisor.
     */
    public static final float interpolateEdge(float startY, float startX, float x, long center) {
        float span = Float.intBitsToFloat((int)(center & 0xFFFFFFFFL)) - startY;
        float t = ComposeUtilsKt.coerceInFloat(
                (x - startX) / (Float.intBitsToFloat((int)(center >> 32)) - startX),
                0.0f,
                1.0f
        );
        return t * span + startY;
    }

    // Smooth minimum of a stadium distance field and an ellipse distance field.
    public static final float sdfDistance(
            float minX,
            float maxX,
            float radiusX,
            float centerY,
            float radiusY,
            float ovalRadiusX,
            float ovalRadiusY,
            float blend,
            float px,
            float py,
            long center
    ) {
        // Clamping px onto [minX, maxX] makes the first field a stadium: ellipse caps around a
        // straight core. Inside that range only the vertical distance counts.
        float rxDist = ComposeUtilsKt.coerceInFloat(px, minX, maxX);
        float dx1 = (px - rxDist) / radiusX;
        float dy1 = (py - centerY) / radiusY;
        // The normalised elliptical distance minus one is scaled by the smaller radius. This gives
        // an approximate signed distance that is negative inside, zero on the outline and positive
        // outside. The oval field below is built the same way.
        float sdf1 = Math.min(radiusX, radiusY) * ((float) Math.sqrt(dy1 * dy1 + dx1 * dx1) - 1.0f);

        float dx2 = (px - Float.intBitsToFloat((int)(center >> 32))) / ovalRadiusX;
        float dy2 = (py - Float.intBitsToFloat((int)(center & 0xFFFFFFFFL))) / ovalRadiusY;
        float sdf2 = Math.min(ovalRadiusX, ovalRadiusY) * ((float) Math.sqrt(dy2 * dy2 + dx2 * dx2) - 1.0f);

        // Quadratic smooth minimum. When the two distances are within blend of each other, the
        // result dips below the plain minimum by up to blend / 4, which fills the notch between
        // the shapes. Example: both distances 2 with blend 8 give h = 1 and 2 - 8 / 4 = 0, a point
        // exactly on the blended outline.
        float h = 1.0f - Math.abs(sdf1 - sdf2) / blend;
        float t = h < 0.0f ? 0.0f : h;
        return Math.min(sdf1, sdf2) - blend * t * t * 0.25f;
    }

    /**
     * Writes one closed polygon: points1 in order as one side, then points2 in reverse as the
     * other, so matching entries at the same x join into a band.
     */
    public static final void appendPathPoints(
            ArrayList<OffsetValue> points1,
            unnamed.Path path,
            ArrayList<OffsetValue> points2
    ) {
        Path platformPath = path.path;

        // With points1 empty nothing is drawn and neither list is cleared.
        if (points1.isEmpty()) return;

        platformPath.moveTo(
                Float.intBitsToFloat((int)(((OffsetValue) ListExtensions.first(points1)).packedValue >> 32)),
                Float.intBitsToFloat((int)(((OffsetValue) ListExtensions.first(points1)).packedValue & 0xFFFFFFFFL))
        );

        Iterator remaining = ListExtensions.drop(1, points1).iterator();
        while (remaining.hasNext()) {
            long p = ((OffsetValue) remaining.next()).packedValue;
            path.lineTo(Float.intBitsToFloat((int)(p >> 32)), Float.intBitsToFloat((int)(p & 0xFFFFFFFFL)));
        }

        // The reverse view is walked by calling hasPrevious and previous on its delegate list
        // iterator, so points2 is traversed from its last element.
        Iterator reversed = new ReverseView(points2).iterator();
        while (true) {
            ListIterator delegate = (ListIterator) ((ReverseViewIterator) reversed).delegate;
            if (!delegate.hasPrevious()) {
                break;
            }
            long p = ((OffsetValue) delegate.previous()).packedValue;
            path.lineTo(Float.intBitsToFloat((int)(p >> 32)), Float.intBitsToFloat((int)(p & 0xFFFFFFFFL)));
        }

        // Closing and clearing leaves both lists ready for the next piece, which buildBubblePath
        // relies on when it reuses them.
        platformPath.close();
        points1.clear();
        points2.clear();
    }

    public BaseNode(byte kind) {
        this.kind = kind;
    }

    /**
     * Collects the nearest focus nodes below startNode, sorts them, and returns true at the first
     * focusable one whose searchFocus succeeds. Returns false when none succeeds or none exists.
     */
    public static final boolean searchChildFocus(
            FocusNode startNode,
            TaggedLambda visitor
    ) {
        // The collection array starts with 16 slots and at least doubles when full. Example: the
        // 17th node grows it to 32.
        Object[] nodeArray = new FocusNode[16];

        // A detached node throws here before any traversal.
        if (!startNode.node.isAttached) {
            ThrowHelpers.throwIllegalState("visitChildren called on an unattached node");
        }

        MutableVector mutableVector = new MutableVector(new TagNode[16]);

        TagNode head = startNode.node;
        TagNode rootChild = head.child;

        // Traversal starts from the head's child in the chain when there is one; otherwise it
        // starts from the head's pushed children.
        if (rootChild == null) {
            UiUtils.pushChildNodes(mutableVector, head);
        } else {
            mutableVector.add(rootChild);
        }

        int counter = 0;

        while (true) {
            int size = mutableVector.size;
            if (size == 0) {
                break;
            }
            size--;
            TagNode current = (TagNode) mutableVector.removeAt(size);

            // A node whose aggregate mask lacks bit 0x400 has no match in its chain, so the search
            // moves straight to its children.
            if ((current.aggregateMask & 0x400) == 0) {
                UiUtils.pushChildNodes(mutableVector, current);
                continue;
            }

            // Otherwise the chain is walked to its first node with bit 0x400. That node or its
            // delegates supply the matches, and nothing below it is pushed.
            for (; current != null; current = current.child) {
                if ((current.kindMask & 0x400) != 0) {
                    MutableVector stack = null;

                    while (current != null) {
                        if (current instanceof FocusNode) {
                            FocusNode focusInstance = (FocusNode) current;
                            int newSize = counter + 1;

                            if (nodeArray.length < newSize) {
                                int currentLen = nodeArray.length;
                                Object[] grown = new Object[Math.max(newSize, currentLen * 2)];
                                System.arraycopy(nodeArray, 0, grown, 0, currentLen);
                                nodeArray = grown;
                            }

                            nodeArray[counter] = focusInstance;
                            counter = newSize;
                        } else if ((current.kindMask & 0x400) != 0 && current instanceof DelegatingNode) {
                            // A delegating node is expanded into its delegates that carry the bit.
                            // A single match replaces current directly, while several matches go
                            // onto a local stack and are handled one by one through popOrNull.
                            TagNode delegate = ((DelegatingNode) current).firstDelegate;
                            int matchCount = 0;

                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindMask & 0x400) != 0) {
                                    if (++matchCount == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new TagNode[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }

                            // Exactly one matching delegate means current is now that delegate, so
                            // the loop checks it without popping.
                            if (matchCount == 1) {
                                continue;
                            }
                        }

                        current = UiUtils.popOrNull(stack);
                    }

                    // After the first matching node in a chain the walk stops, so focus nodes
                    // nested beneath an already found one are not collected.
                    break;
                }
            }
        }

        // Only the filled prefix is sorted, and candidates are tried in the order ByKeyComparator
        // gives, not in discovery order.
        Arrays.sort(nodeArray, 0, counter, ByKeyComparator.comparator);

        for (int i = 0; i < counter; i++) {
            FocusNode node = (FocusNode) nodeArray[i];

            if (AppState.isFocusable(node) && searchFocus(node, visitor)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The float bits fill the high word and the flags fill bits 0 and 1 of the low word. Example:
     * (1.0f, true, false) gives 0x3F800000_00000001.
     */
    public static final long packFloatAndFlags(float value, boolean flag1, boolean flag2) {
        return ((flag1 ? 1L : 0L) | (flag2 ? 2L : 0L)) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(
                value
        ) << 32;
    }

    public static final Object runClearingInterrupt(Function2 block) {
        // Thread.interrupted() reads and clears the calling thread's interrupt flag. The result is
        // discarded, so the blocking run starts with the flag clear.
        Thread.interrupted();
        MultiStepCoroutine coroutine = new MultiStepCoroutine(block, null, (byte) 16);
        return CoroutineLauncher.runBlocking(DispatcherHolder.instance, coroutine);
    }

    /**
     * Composable wrapper that fills in default pager collaborators (spacing, nodes, drag handler,
     * animation host, overscroll, insets) and forwards everything to BaseExecutor.render, then
     * registers an ItemRenderer so the call can restart with the same values.
     */
    public static final void renderAnimatedContent(
            int initialPage,
            int changed,
            int defaults,
            OverscrollState overscroll,
            SpacingSpec spacing,
            ContentLambda content,
            Function1 onSettle,
            Composer composer,
            HistoryNode startNode,
            HistoryNode endNode,
            Modifier actionScope,
            DragHandler dragHandler,
            PaddingValues insets,
            PagerState pages,
            AnimationHost animationHost,
            boolean enabled
    ) {
        // The group key must match the one the matching endRestartGroup closes, and the restart
        // scope is found by it.
        composer.startRestartGroup(1860873769);
        boolean pagesChanged = composer.changedInstance(pages);
        int fallback = 2;
        // Each parameter has a small slot in the dirty word; for pages, 4 is ORed in when the
        // composer reports a change and 2 when it does not.
        int dirty = changed | (pagesChanged ? 4 : 2);

        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(actionScope) ? 32 : 16;
        }

        // Fixed bits mark slots whose values are not compared here, so later skip tests treat them
        // as settled.
        int dirtyWithDefaults = dirty | 0xd80;
        int pageDefault = defaults & 0x10;
        int dirty2;

        // Bit 0x10 of defaults means initialPage was not supplied. Its slot is then preset, and 0
        // is used as the value later.
        if (pageDefault != 0) {
            dirty2 = dirty | 0x6d80;
        } else {
            dirty2 = dirtyWithDefaults | (composer.changed(initialPage) ? 16384 : 8192);
        }

        int dirty3 = 0x5b0000 | dirty2;
        int enabledDefault = defaults & 0x100;

        if (enabledDefault != 0) {
            dirty3 = 0x65b0000 | dirty2;
        } else if ((changed & 0x6000000) == 0) {
            dirty3 |= composer.changed(enabled) ? 67108864 : 33554432;
        }

        int dirty4 = dirty3 | 0x30000000;
        int settleDefault = defaults & 0x400;
        int dirtyLow;
        Function1 settleCallback;

        if (settleDefault != 0) {
            dirtyLow = 24582;
            settleCallback = onSettle;
        } else {
            settleCallback = onSettle;
            dirtyLow = (composer.changed(onSettle) ? 4 : fallback) | 0x6000;
        }

        int dirtyLow2 = dirtyLow | 0x590;
        OverscrollState overscrollState;
        SpacingSpec spacingSpec;
        HistoryNode firstNode;
        HistoryNode secondNode;
        DragHandler handler;
        PaddingValues colorParam;
        AnimationHost host;

        // shouldExecute gets the low dirty bit and whether either masked dirty word differs from
        // its fixed pattern. When it returns false the body is skipped and the previous output
        // stays.
        if (composer.shouldExecute(dirty4 & 1, (0x12492493 & dirty4) != 306783378 || (dirtyLow2 & 0x2493) != 9362)) {
            composer.startDefaults();
            int renderDirty;
            int renderDirtyLow;

            // On a forced restart with valid defaults the default block is skipped and every
            // parameter keeps the passed value.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                renderDirty = dirty4 & 0xfe3fffff;
                renderDirtyLow = dirtyLow2 & ~0x1c70;
                overscrollState = overscroll;
                spacingSpec = spacing;
                firstNode = startNode;
                secondNode = endNode;
                handler = dragHandler;
                host = animationHost;
                colorParam = insets;
            } else {
                // In this branch insets, the two nodes, spacing, host, drag handler and overscroll
                // are replaced by the values built here. Only initialPage, enabled and the settle
                // callback check their defaults bits.
                PaddingValues zeroInsets = new PaddingValues(0.0f, 0.0f, 0.0f, 0.0f);
                firstNode = HistoryNode.primary;
                initialPage = pageDefault != 0 ? 0 : initialPage;
                spacingSpec = SpacingDefaults.standard;
                int hostDirty = dirty4 & 0xe | 0x30000;
                MotionState motionState = new MotionState();
                ScrollSettings scrollConfig = ScrollDefaults.rememberScrollConfig(composer);
                Map defaultValues = FloatPropertyDefaults.defaultFloatValues;
                SpringSpecFactory spring = SpringSpecFactory.spring(0.0f, 400.0f, 1.0f, 1);
                DensityScope density = (DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY);
                StaticKey directionLocal = CompositionLocals.LOCAL_LAYOUT_DIRECTION;
                LayoutDirection layoutDirection = (LayoutDirection) composer.consume(directionLocal);
                // The animation host is rebuilt when pages, scroll config, spring, motion state,
                // density or layout direction change. Otherwise the remembered instance is reused.
                boolean hostInputsChanged = ((hostDirty & 0xe ^ 6) > 4 && composer.changedInstance(pages) || (hostDirty & 6) == 4)
                        | composer.changedInstance(scrollConfig)
                        | composer.changedInstance(spring)
                        | composer.changedInstance(motionState);
                boolean hostChanged = composer.changedInstance(density) | hostInputsChanged | composer.changed(layoutDirection.ordinal());
                // Remembered slots are matched by call order, so these rememberedValue and
                // updateValue calls must run in the same order on every pass. EMPTY marks a slot
                // never written.
                Object rememberedHost = composer.rememberedValue();
                Sentinel empty = Sentinels.EMPTY;

                if (hostChanged || rememberedHost == empty) {
                    CallbackHolder callbackHolder = new CallbackHolder(pages, layoutDirection, (byte) 3);
                    PageLayoutInfo layoutInfo = new PageLayoutInfo(pages, callbackHolder, motionState);
                    rememberedHost = new AnimationHost(layoutInfo, scrollConfig, spring);
                    composer.updateValue(rememberedHost);
                }

                host = (AnimationHost) rememberedHost;
                renderDirty = dirty4 & 0xfe3fffff;
                // Bit 0x100 of defaults makes enabled true, and bit 0x400 makes the settle
                // callback null.
                enabled = enabledDefault != 0 ? true : enabled;
                settleCallback = settleDefault != 0 ? null : settleCallback;
                int handlerDirty = dirty4 & 0xe | 0x1b0;
                LayoutDirection handlerDirection = (LayoutDirection) composer.consume(directionLocal);
                boolean pagesInputChanged = (handlerDirty & 0xe ^ 6) > 4 && composer.changedInstance(pages) || (handlerDirty & 6) == 4;
                boolean handlerChanged = composer.changed(handlerDirection.ordinal()) | pagesInputChanged;
                Object rememberedHandler = composer.rememberedValue();

                // The drag handler is remembered apart from the host and rebuilt only when pages
                // or the layout direction changes.
                if (handlerChanged || rememberedHandler == empty) {
                    rememberedHandler = new DefaultDragHandler(pages, handlerDirection);
                    composer.updateValue(rememberedHandler);
                }

                DefaultDragHandler defaultHandler = (DefaultDragHandler) rememberedHandler;
                secondNode = HistoryNode.secondary;
                overscrollState = OverscrollDefaults.rememberOverscroll(composer);
                renderDirtyLow = dirtyLow2 & ~0x1c70;
                handler = defaultHandler;
                colorParam = zeroInsets;
            }

            // endDefaults must come before the child call. The dirty words are shifted and masked
            // into the slot layout BaseExecutor.render reads, with some slots forced to fixed
            // bits.
            composer.endDefaults();
            BaseExecutor.render(
                    initialPage,
                    renderDirty << 12 & 0xe000000
                            | (renderDirty >> 3 & 0xe | 0x6000 | renderDirty << 3 & 0x70 | 0xd80 | renderDirty >> 6 & 0x380000)
                            | 0x30000000,
                    renderDirtyLow << 6 & 0x380 | 0x1b6c06,
                    overscrollState,
                    spacingSpec,
                    content,
                    settleCallback,
                    composer,
                    firstNode,
                    secondNode,
                    actionScope,
                    handler,
                    colorParam,
                    pages,
                    host,
                    enabled
            );
        } else {
            // On skip the incoming parameters are kept, so the restart lambda below captures them
            // unchanged.
            composer.skipToGroupEnd();
            overscrollState = overscroll;
            spacingSpec = spacing;
            firstNode = startNode;
            secondNode = endNode;
            handler = dragHandler;
            colorParam = insets;
            host = animationHost;
        }

        // A null scope means nothing can restart this group. Otherwise the captured final values,
        // including defaults filled above, are replayed on recomposition.
        RecomposeScope scopeHolder = composer.endRestartGroup();
        if (scopeHolder != null) {
            scopeHolder.updateBlock = new ItemRenderer(
                    initialPage,
                    changed,
                    defaults,
                    overscrollState,
                    spacingSpec,
                    content,
                    settleCallback,
                    firstNode,
                    secondNode,
                    actionScope,
                    handler,
                    colorParam,
                    pages,
                    host,
                    enabled
            );
        }
    }

    // Bisects along the interpolated edge between lo and hi for the boundary of the blended shape.
    public static final long refineIntersection(
            float startY,
            float startX,
            float minX,
            float radiusX,
            float radiusY,
            float ovalRadiusX,
            float ovalRadiusY,
            float blend,
            float lo,
            float hi,
            long center
    ) {
        // lower must start on the inside of the blended shape and higher on the outside. Each of
        // the 16 halvings tests the point on the interpolated line at mid, so the bracket shrinks
        // by 65536.
        float lower = lo;
        float higher = hi;

        for (int i = 0; i < 16; i++) {
            float mid = (lower + higher) / 2.0f;
            float sampleY = interpolateEdge(
                    startY,
                    startX,
                    mid,
                    center
            );
            float vert = sdfDistance(
                    minX,
                    startX,
                    radiusX,
                    startY,
                    radiusY,
                    ovalRadiusX,
                    ovalRadiusY,
                    blend,
                    mid,
                    sampleY,
                    center
            );

            if (vert <= 0.0f) {
                lower = mid;
            } else {
                higher = mid;
            }
        }

        // The crossing is the bracket midpoint in x, with y taken from the same line so the point
        // lies on the segment being searched.
        float finalX = (lower + higher) / 2.0f;
        float finalY = interpolateEdge(
                startY,
                startX,
                finalX,
                center
        );
        return (long) Float.floatToRawIntBits(finalX) << 32 | Float.floatToRawIntBits(
                finalY
        ) & 0xFFFFFFFFL;
    }

    /**
     * Null-checks the format and input, builds a SessionDecoder over the text with the given mode
     * and the serializer's descriptor, and returns whatever decoding through that serializer
     * produces.
     */
    public static final Object invokeNamedSession(
            JsonEngine jsonFormat,
            String str,
            DecodeMode mode,
            ValueSerializer serializer
    ) {
        jsonFormat.getClass();
        str.getClass();
        SessionDecoder decoder = new SessionDecoder(
                jsonFormat,
                mode,
                str,
                serializer.getDescriptor()
        );
        return decoder.decode(
                serializer
        );
    }

    /**
     * Composable that picks the lifecycle owner, remembers a LifecycleWatcher for its lifecycle,
     * and passes both with the action to applyWithRemember.
     */
    public static final void rememberAndApply(
            Boolean bool,
            Object obj,
            LifecycleOwner owner,
            Function1 action,
            Composer composer,
            int i
    ) {
        composer.startRestartGroup(696924721);
        int i2;

        if ((i & 6) == 0) {
            i2 = (composer.changed(bool) ? 4 : 2) | i;
        } else {
            i2 = i;
        }

        if ((i & 48) == 0) {
            i2 |= composer.changed(obj) ? 32 : 16;
        }

        if ((i & 384) == 0) {
            // The owner's slot is always marked as unchanged without comparing it, because its
            // value may be replaced by the composition local below.
            i2 |= 128;
        }

        if ((i & 3072) == 0) {
            i2 |= composer.changed(action) ? 2048 : 1024;
        }

        // shouldExecute receives the low bit and whether the masked dirty word differs from its
        // fixed pattern, which decides between running the body and skipping the group.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            composer.startDefaults();

            // When defaults are not skipped the owner comes from the local lifecycle owner, so the
            // passed owner is used only on the skip-defaults path.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                owner = (LifecycleOwner) composer.consume(AndroidLocals.LOCAL_LIFECYCLE_OWNER);
            }

            // Clearing bits 7 to 9 drops the owner slot. Shifting right by 3 and masking with
            // 0x380 then moves the action's slot from bits 10 to 12 into bits 7 to 9, where
            // applyWithRemember reads its third parameter.
            int i3 = i2 & -897;
            composer.endDefaults();

            // A new watcher is built whenever bool, obj or the owner changes identity. Each
            // rebuild calls getLifecycle on the current owner.
            boolean inputsChanged = composer.changedInstance(bool) | composer.changedInstance(obj) | composer.changedInstance(owner);
            Object rememberedValue = composer.rememberedValue();

            if (inputsChanged || rememberedValue == Sentinels.EMPTY) {
                rememberedValue = new LifecycleWatcher(owner.getLifecycle());
                composer.updateValue(rememberedValue);
            }

            applyWithRemember(
                    owner,
                    (LifecycleWatcher) rememberedValue,
                    action,
                    composer,
                    i3 >> 3 & 896
            );
        } else {
            composer.skipToGroupEnd();
        }

        LifecycleOwner finalOwner = owner;
        // The restart lambda gets the owner actually used, so a restart replays the same owner.
        RecomposeScope scopeHolder = composer.endRestartGroup();
        if (scopeHolder != null) {
            scopeHolder.updateBlock = new RestartRememberLambda(
                    bool,
                    obj,
                    finalOwner,
                    action,
                    i,
                    (byte) 2
            );
        }
    }

    /**
     * Composable that remembers a TaggedLambda binding the owner, the watcher and the action, and
     * passes it to UiUtils.rememberStateTwo along with the owner and watcher.
     */
    public static final void applyWithRemember(
            LifecycleOwner lifecycleOwner,
            LifecycleWatcher lifecycleObserver,
            Function1 function1,
            Composer composer,
            int i
    ) {
        composer.startRestartGroup(228371534);
        int $dirty;

        if ((i & 6) == 0) {
            $dirty = (composer.changed(lifecycleOwner) ? 0x4 : 0x2) | i;
        } else {
            $dirty = i;
        }

        if ((i & 0x30) == 0) {
            $dirty |= composer.changed(lifecycleObserver) ? 0x20 : 0x10;
        }

        if ((i & 0x180) == 0) {
            $dirty |= composer.changed(function1) ? 0x100 : 0x80;
        }

        boolean forced = false;

        // The callback is rebuilt when the watcher or owner changes, or when the action's slot
        // equals 0x100, the value this method's dirty logic ORs in when the composer reports a
        // changed function.
        if (composer.shouldExecute($dirty & 0b1, ($dirty & 0x93) != 146)) {
            boolean cond = composer.changed(lifecycleObserver)
                    | (($dirty & 0x380) == 0x100 ? true : forced)
                    | composer.changed(lifecycleOwner);

            Object result = composer.rememberedValue();

            if (cond || result == Sentinels.EMPTY) {
                result = new TaggedLambda(
                        lifecycleOwner,
                        lifecycleObserver,
                        function1,
                        (byte) 15
                );
                composer.updateValue(
                        result
                );
            }

            UiUtils.rememberStateTwo(
                    lifecycleOwner,
                    lifecycleObserver,
                    (Function1) result,
                    composer
            );
        } else {
            composer.skipToGroupEnd();
        }

        // A null scope ends the method. Otherwise the same three values and the original flags are
        // captured for restart.
        RecomposeScope temp = composer.endRestartGroup();
        if (temp == null) return;

        temp.updateBlock = new RestartEffectLambda(
                lifecycleOwner,
                lifecycleObserver,
                function1,
                i,
                (byte) 9
        );
    }

    /**
     * One-dimensional sibling search inside a parent that holds focus. Direction 1 tries the
     * children after targetNode in ascending sorted order, and direction 2 tries the children
     * before it in descending order. Any other direction logs a warning and returns false.
     */
    public static final boolean searchFocusDirection(
            FocusNode startNode,
            FocusNode targetNode,
            int direction,
            TaggedLambda visitor
    ) {
        // The search is valid only under a parent whose state is ActiveParent; otherwise it logs
        // and returns false before touching the tree.
        if (startNode.focusState() != FocusStatus.ActiveParent) {
            Logger2.warn("This function should only be used within a parent that has focus.");
            return false;
        }

        // Collection uses the same traversal as searchChildFocus: nearest focus nodes only, in an
        // array that at least doubles when full.
        Object[] nodeArray = new FocusNode[16];
        int preserveIndex = 0;

        if (!startNode.node.isAttached) {
            ThrowHelpers.throwIllegalState("visitChildren called on an unattached node");
        }

        MutableVector mutableVector = new MutableVector(new TagNode[16]);

        TagNode head = startNode.node;
        TagNode rootChild = head.child;

        if (rootChild == null) {
            UiUtils.pushChildNodes(mutableVector, head);
        } else {
            mutableVector.add(rootChild);
        }

        while (true) {
            int size = mutableVector.size;
            if (size == 0) {
                break;
            }
            size--;
            TagNode cursorNode = (TagNode) mutableVector.removeAt(size);

            if ((cursorNode.aggregateMask & 0x400) == 0) {
                UiUtils.pushChildNodes(mutableVector, cursorNode);
                continue;
            }

            for (; cursorNode != null; cursorNode = cursorNode.child) {
                if ((cursorNode.kindMask & 0x400) != 0) {
                    MutableVector stack = null;

                    while (cursorNode != null) {
                        if (cursorNode instanceof FocusNode) {
                            FocusNode focusInstance = (FocusNode) cursorNode;
                            int newSize = preserveIndex + 1;

                            if (nodeArray.length < newSize) {
                                int currentLen = nodeArray.length;
                                Object[] grown = new Object[Math.max(newSize, currentLen * 2)];
                                System.arraycopy(nodeArray, 0, grown, 0, currentLen);
                                nodeArray = grown;
                            }

                            nodeArray[preserveIndex] = focusInstance;
                            preserveIndex = newSize;
                        } else if ((cursorNode.kindMask & 0x400) != 0 && cursorNode instanceof DelegatingNode) {
                            TagNode delegate = ((DelegatingNode) cursorNode).firstDelegate;
                            int matchCount = 0;

                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindMask & 0x400) != 0) {
                                    if (++matchCount == 1) {
                                        cursorNode = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableVector(new TagNode[16]);
                                        }
                                        if (cursorNode != null) {
                                            stack.add(cursorNode);
                                            cursorNode = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }

                            if (matchCount == 1) {
                                continue;
                            }
                        }

                        cursorNode = UiUtils.popOrNull(stack);
                    }

                    break;
                }
            }
        }

        Arrays.sort(nodeArray, 0, preserveIndex, ByKeyComparator.comparator);

        IntSpan iterRange;

        if (direction != 1) {
            if (direction == 2) {
                boolean passedTarget = false;
                iterRange = ComposeUtilsKt.intRangeUntil(0, preserveIndex);

                int first = iterRange.first;
                int last = iterRange.last;

                if (first <= last) {
                    int i = last;

                    do {
                        // Nodes are tried only after targetNode has been passed, so the target
                        // itself and everything before it in this direction are skipped.
                        if (passedTarget) {
                            FocusNode f = (FocusNode) nodeArray[i];
                            if (AppState.isFocusable(f) && searchFocusForward(f, visitor)) {
                                return true;
                            }
                        }

                        // Identity of the target is checked after trying the current node, so the
                        // first attempt falls on the node immediately following it.
                        if (StringUtils3.sameAs(nodeArray[i], targetNode)) {
                            passedTarget = true;
                        }

                        if (i == first) {
                            break;
                        }

                        i--;
                    } while (true);
                }
            } else {
                Logger2.warn("This function should only be used for 1-D focus search");
                return false;
            }
        } else {
            boolean passedTarget = false;
            iterRange = ComposeUtilsKt.intRangeUntil(0, preserveIndex);

            int first = iterRange.first;
            int last = iterRange.last;

            if (first <= last) {
                int i = first;

                do {
                    if (passedTarget) {
                        FocusNode f = (FocusNode) nodeArray[i];
                        if (AppState.isFocusable(f) && searchFocus(f, visitor)) {
                            return true;
                        }
                    }

                    if (StringUtils3.sameAs(nodeArray[i], targetNode)) {
                        passedTarget = true;
                    }

                    if (i == last) {
                        break;
                    }

                    i++;
                } while (true);
            }
        }

        // Forward search never falls back to the parent, and neither does backward search when the
        // parent cannot take focus.
        if ((direction == 1 || (!startNode.focusProperties().canFocus))) {
            return false;
        }

        if (!startNode.node.isAttached) {
            ThrowHelpers.throwIllegalState("visitAncestors called on an unattached node");
        }

        // Backward search with no sibling left moves focus to the parent itself, but only when
        // some ancestor holds a focus node. This walk looks for that ancestor.
        TagNode ancestorNode = startNode.node.parent;
        LayoutTreeNode nodeCoordinator = UiUtils.getNodeCoordinator(startNode);
        TagNode ancestorFocus = null;

        // Each layout level is scanned from startNode's parent chain up. A level is searched only
        // when its head's aggregate mask carries bit 0x400, and the first focus node found,
        // directly or through a delegate, ends both loops.
        breakLabel:
        while (nodeCoordinator != null) {
            if ((((TagNode) nodeCoordinator.node.head).aggregateMask & 0x400) != 0) {
                for (; ancestorNode != null; ancestorNode = ancestorNode.parent) {
                    if ((ancestorNode.kindMask & 0x400) != 0) {
                        TagNode current = ancestorNode;
                        MutableVector stack = null;

                        while (current != null) {
                            if (current instanceof FocusNode) {
                                ancestorFocus = current;
                                break breakLabel;
                            }

                            if ((current.kindMask & 0x400) != 0 && current instanceof DelegatingNode) {
                                TagNode delegate = ((DelegatingNode) current).firstDelegate;
                                int matchCount = 0;

                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindMask & 0x400) != 0) {
                                        if (++matchCount == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new TagNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }

                                if (matchCount == 1) {
                                    continue;
                                }
                            }

                            current = UiUtils.popOrNull(stack);
                        }
                    }
                }
            }

            // Moving to the next coordinator restarts the chain scan at that level's tail node;
            // with no next level the loop ends.
            nodeCoordinator = nodeCoordinator.next();

            if (nodeCoordinator != null) {
                NodeHolder holder = nodeCoordinator.node;
                if (holder != null) {
                    ancestorNode = (TailNode) holder.parentNode;
                    continue;
                }
            }
            ancestorNode = null;
        }

        if (ancestorFocus == null) {
            return false;
        }

        // The visitor's Boolean result is returned as the search result, which makes the parent
        // the chosen node.
        return (Boolean) (visitor.invoke(startNode));
    }

    /**
     * Writes count question marks joined by commas, e.g. count 3 gives "?,?,?". A count of zero or
     * less appends nothing.
     */
    public static final void appendPlaceholders(int count, StringBuilder builder) {
        for (int i2 = 0; i2 < count; i2++) {
            builder.append("?");
            if (i2 < count - 1) {
                builder.append(",");
            }
        }
    }

    /**
     * Reverse-order search: descendants are tried from the last sorted child down, and a node's
     * own visitor call comes only after its children fail. The state ordinal selects the branch,
     * so ordinals 0 and 2 go straight to the children.
     */
    public static final boolean searchFocusForward(FocusNode node, TaggedLambda visitor) {
        int ordinalNum = node.focusState().ordinal();
        if (ordinalNum != 0) {
            if (ordinalNum == 1) {
                FocusNode focusedChild = AppState.findFocusedChild(node);
                if (focusedChild != null) {
                    int ordinalNum2 = focusedChild.focusState().ordinal();
                    if (ordinalNum2 != 0) {
                        if (ordinalNum2 == 1) {
                            // For a focused child in ordinal 1 the child's subtree is searched
                            // first, then its earlier siblings in direction 2, and finally the
                            // child itself if it can take focus.
                            return searchFocusForward(focusedChild, visitor)
                                    || tryFocusSearch(node, focusedChild, 2, visitor)
                                    || focusedChild.focusProperties().canFocus && (Boolean) visitor.invoke(focusedChild);
                        }
                        if (ordinalNum2 != 2) {
                            if (ordinalNum2 != 3) {
                                Logger2.logUnexpected();
                                return false;
                            }
                            Logger2.warn("ActiveParent must have a focusedChild");
                            return false;
                        }
                    }
                    // A focused child in ordinal 0 or 2 is not searched inside; only the siblings
                    // before it are tried.
                    return tryFocusSearch(node, focusedChild, 2, visitor);
                }
                Logger2.warn("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinalNum != 2) {
                if (ordinalNum != 3) {
                    Logger2.logUnexpected();
                    return false;
                }
                // For ordinal 3 the children come first, and the node itself is offered to the
                // visitor only when it can take focus.
                return searchFocusBackward(node, visitor)
                        || (node.focusProperties().canFocus ? ((Boolean) visitor.invoke(node)).booleanValue() : false);
            }
        }
        return searchFocusBackward(node, visitor);
    }

    /**
     * Produces the serial name followed by the element texts in parentheses, joined with ", ".
     * ElementNameFormatter turns each index from 0 to the element count into its text.
     */
    public static final String formatDescriptor(TypeDescriptor descriptor) {
        IntSpan range = ComposeUtilsKt.intRangeUntil(0, descriptor.elementsCount());
        ElementNameFormatter getNextSegment = new ElementNameFormatter(
                descriptor,
                (byte) 14
        );
        return ListExtensions.joinToString(range, ", ", descriptor.serialName() + "(", ")", getNextSegment, 24);
    }

    /**
     * Binary search over an ascending array. It returns a matching index, or -(insertion point +
     * 1) when the value is absent. Example: {10, 20, 30} with 25 probes 20, then 30, stops with
     * lowBound 2 and returns -3. With duplicates, any matching index may be returned.
     */
    public static final int binarySearchLong(long value, long[] sorted) {
        int lowBound = 0;
        int highBound = sorted.length - 1;
        while (lowBound <= highBound) {
            // The unsigned shift halves the sum correctly even if it exceeds Integer.MAX_VALUE.
            int mid = (lowBound + highBound) >>> 1;
            long midVal = sorted[mid];
            if (value > midVal)
                lowBound = mid + 1;
            else if (value < midVal)
                highBound = mid - 1;
            else
                return mid;
        }
        return -(lowBound + 1);
    }

    /**
     * radius is treated as a diameter. The centre sits half of it plus margin in from the right
     * edge and is centred vertically, and half of it is passed to drawOval. Example: width 100,
     * radius 20 and margin 4 give centre x 86.
     */
    public static final void drawOvalCentered(CanvasScope drawScope, long color, float radius, float margin) {
        float centerX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - (radius / 2) - margin;
        float centerY = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) / 2;
        CanvasScope.drawOval(drawScope, color, radius/2, ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(centerY) & 4294967295L), null, 120);
    }

    /**
     * Computes a width limit: the bounded max width when other is set or minMeasurement is 2, 4 or
     * 5, otherwise Integer.MAX_VALUE. Constraints are then rebuilt from 0, that limit, 0 and the
     * incoming max height.
     */
    public static final long constrainDimension(long bounds, boolean other, int minMeasurement, float otherMin) {
        int min = (other || (minMeasurement == 2) || (minMeasurement == 4) || (minMeasurement == 5)) && Constraints.hasBoundedWidth(bounds) ? Constraints.maxWidth(bounds) : Integer.MAX_VALUE;
        // When the min width differs from the limit, otherMin is rounded and clamped between them.
        // Example: min width 0, limit 300 and otherMin 120.4 give 120. When they are equal, the
        // limit stands unchanged.
        if (Constraints.minWidth(bounds) != min)
            min = ComposeUtilsKt.coerceInInt(Rounding.roundToInt(otherMin), Constraints.minWidth(bounds), min);
        return Constraints.make(0, min, 0, Constraints.maxHeight(bounds));
    }

    /**
     * Depth-first search for the first node the visitor accepts. Ordinals 0 and 2 search only the
     * children, and ordinal 3 offers the node itself when it can take focus and otherwise its
     * children.
     */
    public static final boolean searchFocus(FocusNode node, TaggedLambda visitor) {
        FocusNode focusedChild;
        int ordinal = node.focusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                focusedChild = AppState.findFocusedChild(node);
                if (focusedChild != null) {
                    // Under a focused child the child's subtree is tried first, and then its later
                    // siblings in direction 1 through tryFocusSearch.
                    return searchFocus(focusedChild, visitor) || tryFocusSearch(node, focusedChild, 1, visitor);
                }
                Logger2.warn("ActiveParent must have a focusedChild");
                return false;
            } else if (ordinal != 2) {
                if (ordinal != 3) {
                    Logger2.logUnexpected();
                    return false;
                } else if (node.focusProperties().canFocus) {
                    return (Boolean) visitor.invoke(node);
                } else {
                    return searchChildFocus(node, visitor);
                }
            }
        }
        return searchChildFocus(node, visitor);
    }

    /**
     * Matches toString: kind 14 hashes the simple class name, so two such nodes of the same class
     * hash alike, while every other kind keeps identity hashing.
     */
    @Override
    public int hashCode() {
        int i = this.kind;

        switch (i) {
            case 14:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    /**
     * Default rejects every context.
     */
    public boolean accepts(ElementContext context) {
        return false;
    }

    /**
     * Default has no value to give and always throws.
     */
    public Object requireValue() {
        throw new IllegalStateException("");
    }

    @Override
    public String toString() {
        int i = this.kind;

        switch (i) {
            case 14 -> {
                // Kind 14 prints the simple class name from ReflectionSupport, with getClass() as
                // a null check on it.
                String name = ReflectionSupport.classOf(getClass()).simpleName();
                name.getClass();
                return name;
            }
            default -> {
                return super.toString();
            }
        }
    }

    /**
     * First tries siblings through searchFocusDirection. If that fails, it asks BeyondBoundsHelper
     * to look past the visible bounds with a search that knows the currently active node.
     */
    public static final boolean tryFocusSearch(FocusNode source, FocusNode focused, int direction, TaggedLambda visitor) {
        if (searchFocusDirection(source, focused, direction, visitor)) {
            return true;
        }
        FocusNode activeNode = ((FocusOwnerState) ((OwnerView) UiUtils.getOwner(source)).getFocusOwner()).findActiveFocusNode();
        Boolean result = (Boolean) BeyondBoundsHelper.findBeyondBoundsNode(source, direction, new BeyondBoundsSearch(activeNode, source, focused, direction, visitor));
        // A null result from the beyond-bounds lookup counts as not found.
        if (result != null) {
            return result;
        }
        return false;
    }

    // Feeds the entries to the action in chunks of at most 999.
    public static final void putAllInChunks(IndexedMap source, Function1 action) {
        // One chunk map is reused for every batch and cleared after each call, so the action must
        // copy anything it needs to keep from the map.
        IndexedMap chunk = new IndexedMap(999);
        int size = source.size;
        int index = 0;
        int count = 0;
        while (index < size) {
            chunk.put(source.get(index), source.value(index));
            index++;
            // count tracks entries in the current chunk. Example: 2000 entries produce calls with
            // 999, 999 and then 2 entries, and an empty source produces no call.
            if (count + 1 == 999) {
                action.invoke(chunk);
                chunk.clear();
                count = 0;
            } else {
                count++;
            }
        }
        if (count > 0) {
            action.invoke(chunk);
        }
    }

    /**
     * Returns the ClassRef's Java class, failing with a null pointer error if the reference or its
     * class is null.
     */
    public static final Class requireClass(ClassRef kClass) {
        kClass.getClass();
        Class javaClass = ((ClassRef) kClass).getJavaClass();
        javaClass.getClass();
        return javaClass;
    }

    /**
     * Maps a primitive Java class to its wrapper, and void to Void. Non-primitive classes come
     * back unchanged.
     */
    public static final Class boxPrimitiveClass(ClassRef classReference) {
        Class javaClass = ((ClassRef) classReference).getJavaClass();
        if (javaClass.isPrimitive()) {
            switch (javaClass.getName()) {
                case "double": return Double.class;
                case "int": return Integer.class;
                case "byte": return Byte.class;
                case "char": return Character.class;
                case "long": return Long.class;
                case "void": return Void.class;
                case "boolean": return Boolean.class;
                case "float": return Float.class;
                case "short": return Short.class;
            }
        }
        return javaClass;
    }

    /**
     * Narrows the double to float and packs it with 1 in the high word and the float bits in the
     * low word.
     */
    public static final long packDoubleHigh(double d) {
        return packFloatPair((float) d, 0x1_0000_0000L);
    }

    /**
     * Rounds each packed float half to the nearest int and packs the ints, masking the low one so
     * negatives don't fill the high word. Example: (1.6, -2.4) becomes (2, -2).
     */
    public static final long roundOffset(long packed) {
        return ((long) Math.round(Float.intBitsToFloat((int) (packed >> 32)))) << 32 | (Math.round(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
    }

    /**
     * The int is widened to float before packing. Example: 3 gives 0x00000001_40400000.
     */
    public static final long packIntToFloatPair(int value) {
        return packFloatPair(value, 0x1_0000_0000L);
    }

    /**
     * offset holds two floats and delta two ints, and each half is added separately. Example:
     * (10.5, 3.0) plus (2, -1) gives (12.5, 2.0).
     */
    public static final long addOffsets(long offset, long delta) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + ((int) (delta >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) + ((int) (delta & 0xFFFFFFFFL));
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * Estimates the gap between two shapes along the line joining them. It measures from the
     * nearest point on offset1's straight core to offset2's centre and subtracts each shape's
     * elliptical extent in that direction. A negative result means overlap.
     */
    public static final float computeSeparation(BoundsRect offset1, BoundsRect offset2, float radius) {
        float top1 = offset1.top;
        float bottom1 = offset1.bottom;
        float top2 = offset2.top;
        float bottom2 = offset2.bottom;
        float halfWidth = (offset1.right - offset1.left) / 2.0f;
        // The radius is capped at offset1's half width, so slack, the half length of the straight
        // core, is never negative.
        if (radius > halfWidth) {
            radius = halfWidth;
        }
        float slack = halfWidth - radius;
        if (slack < 0.0f) {
            slack = 0.0f;
        }
        // Clamps offset2's centre x into offset1's core around its centre x, with y fixed at
        // offset1's centre. This gives the core point nearest in x.
        float fCoerceInFloat = ComposeUtilsKt.coerceInFloat(Float.intBitsToFloat((int) (offset2.center() >> 32)), Float.intBitsToFloat((int) (offset1.center() >> 32)) - slack, Float.intBitsToFloat((int) (offset1.center() >> 32)) + slack);
        float fIntBitsToFloat = Float.intBitsToFloat((int) (offset1.center() & 0xFFFFFFFFL));
        long jPack = ((long) Float.floatToRawIntBits(fCoerceInFloat) << 32) | (Float.floatToRawIntBits(fIntBitsToFloat) & 0xFFFFFFFFL);
        long jSubtract = OffsetValue.minus(offset2.center(), jPack);
        float fMagnitude = OffsetValue.magnitude(jSubtract);
        // Centres closer than 0.001 have no usable direction, so the result is minus the smaller
        // height, a fixed overlap.
        if (fMagnitude < 0.001f) {
            return -Math.min(bottom1 - top1, bottom2 - top2);
        }
        long jScale = OffsetValue.scale(fMagnitude, jSubtract);
        // The first shape uses the capped radius and half its height, and the second uses half its
        // width and half its height.
        return (fMagnitude - computeDistanceFactor(radius, (bottom1 - top1) / 2.0f, jScale)) - computeDistanceFactor((offset2.right - offset2.left) / 2.0f, (bottom2 - top2) / 2.0f, jScale);
    }

    /**
     * Computes 1 / sqrt(dx²/rx² + dy²/ry²), which for a unit direction is the ellipse's radius
     * along it. Example: direction (1, 0) with rx 10 gives 10.
     */
    public static final float computeDistanceFactor(float radiusX, float radiusY, long direction) {
        return 1.0f / ((float) Math.sqrt((Float.intBitsToFloat((int) (direction >> 32)) * Float.intBitsToFloat((int) (direction >> 32))) / (radiusX * radiusX) + ((Float.intBitsToFloat((int) (direction & 0xFFFFFFFFL)) * Float.intBitsToFloat((int) (direction & 0xFFFFFFFFL))) / (radiusY * radiusY))));
    }

    /**
     * Returns 1 at distance / scale of 7 or less and 0 at 12 or more, with a smoothstep between.
     * This is the same factor buildBubblePath applies to its blend. Example: 19 / 2 gives ratio
     * 0.5 and a result of 0.5.
     */
    public static final float smoothstepRatio(float distance, float scale) {
        float ratio = ComposeUtilsKt.coerceInFloat((distance / scale - 7.0f) / 5.0f, 0.0f, 1.0f);
        return 1.0f - ((ratio * ratio) * (3.0f - (ratio * 2.0f)));
    }

    /**
     * Fills a pooled array with the layout's matrix. Any exception from toMatrix yields null
     * instead of the array.
     */
    public static final float[] getFloatArrayOrNull(LayoutCoords constraints) {
        constraints.getClass();
        try {
            float[] fArrObtain = MatrixPool.obtain();
            constraints.toMatrix(fArrObtain);
            return fArrObtain;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Combines the serial name, the type parameters, the element names in index order and the
     * element kinds in index order using factor 31. With no elements both element hashes stay 1.
     */
    public static final int computeHashCode(TypeDescriptor descriptor, TypeDescriptor[] typeParams) {
        typeParams.getClass();
        int baseHash = descriptor.serialName().hashCode() * 31 + Arrays.hashCode(typeParams);
        int remaining = descriptor.elementsCount();
        int namesHash = 1;
        while (remaining > 0) {
            int count = descriptor.elementsCount();
            // count - remaining runs from 0 up to count - 1, so elements are visited in ascending
            // index order.
            TypeDescriptor element = descriptor.getElementDescriptor(count - remaining);
            remaining--;
            String name = element.serialName();
            namesHash = namesHash * 31 + (name != null ? name.hashCode() : 0);
        }
        int remainingKinds = descriptor.elementsCount();
        int kindsHash = 1;
        while (remainingKinds > 0) {
            int count = descriptor.elementsCount();
            BaseNode elementKind = descriptor.getElementDescriptor(count - remainingKinds).kind();
            remainingKinds--;
            kindsHash = kindsHash * 31 + (elementKind != null ? elementKind.hashCode() : 0);
        }
        return (baseHash * 31 + namesHash) * 31 + kindsHash;
    }

    /**
     * Ordinals 0 and 2 return the max from maxOrZero. Ordinal 1 returns the min from minOrZero and
     * a fixed packed constant if that throws. Any other ordinal logs and returns 0.
     */
    public static final long measureByMode(LayoutCoords constraints, MeasureMode measureMode) {
        constraints.getClass();
        measureMode.getClass();
        int ordinal = measureMode.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                try {
                    return constraints.minOrZero(0L);
                } catch (Exception e) {
                    return 9205357640488583168L;
                }
            }
            if (ordinal != 2) {
                Logger2.logUnexpected();
                return 0L;
            }
        }
        return constraints.maxOrZero(0L);
    }

    /**
     * Maps powers of two from 1 to 512 to their exponents, e.g. 64 to 6. Any other value logs an
     * error and returns 0, the same result as type 1.
     */
    public static int typeToIndex(int type) {
        if (type == 1) return 0;
        if (type == 2) return 1;
        if (type == 4) return 2;
        if (type == 8) return 3;
        if (type == 16) return 4;
        if (type == 32) return 5;
        if (type == 64) return 6;
        if (type == 128) return 7;
        if (type == 256) return 8;
        if (type == 512) return 9;
        Logger2.error(Hashing.concat("type needs to be >= FIRST and <= LAST, type=", type));
        return 0;
    }

    /**
     * A factor that is NaN or at least 1 leaves the value unchanged. Otherwise its alpha is
     * multiplied, e.g. alpha 0.8 with factor 0.5 becomes 0.4.
     */
    public static final long scaleSize(float scaleFactor, long size) {
        if (!Float.isNaN(scaleFactor) && !(scaleFactor >= 1.0f)) {
            return Color2.withAlpha(Color2.alphaOf(size) * scaleFactor, size);
        }
        return size;
    }

    /**
     * ORs the float bits into the low word of base. Callers here pass 1 in the high word.
     */
    public static final long packFloatPair(float value, long base) {
        long packed = base | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
        UnitType[] unitTypes = UnitTypes.all;
        return packed;
    }

    /**
     * Reverse-order child search paired with searchFocusForward. It collects the nearest focus
     * nodes the same way searchChildFocus does and tries them from the last sorted one back to the
     * first.
     */
    public static final boolean searchFocusBackward(FocusNode focusNode, TaggedLambda taggedLambda) {
        FocusNode[] nodes = new FocusNode[16];

        if (!focusNode.node.isAttached)
            ThrowHelpers.throwIllegalState("visitChildren called on an unattached node");

        MutableVector mutableVector = new MutableVector(new TagNode[16]);

        TagNode head = focusNode.node;
        TagNode headChild = head.child;

        if (headChild == null)
            UiUtils.pushChildNodes(mutableVector, head);
        else
            mutableVector.add(headChild);

        int size = 0;

        while (true) {
            int stackSize = mutableVector.size;
            if (stackSize == 0) {
                break;
            }
            stackSize--;
            TagNode sorted = (TagNode) mutableVector.removeAt(stackSize);

            if ((sorted.aggregateMask & 0x400) == 0) {
                UiUtils.pushChildNodes(mutableVector, sorted);
                continue;
            }

            for (; sorted != null; sorted = sorted.child) {
                if ((sorted.kindMask & 0x400) != 0) {
                    MutableVector mutableVector2 = null;

                    while (sorted != null) {
                        if (sorted instanceof FocusNode) {
                            FocusNode validFocus = (FocusNode) sorted;
                            int expectedLen = size + 1;

                            if (nodes.length < expectedLen) {
                                int oldLen = nodes.length;
                                int targetLen = Math.max(expectedLen, oldLen * 2);
                                FocusNode[] resizedArr = new FocusNode[targetLen];

                                System.arraycopy(nodes, 0, resizedArr, 0, oldLen);
                                nodes = resizedArr;
                            }

                            nodes[size] = validFocus;
                            size = expectedLen;
                        } else if ((sorted.kindMask & 0x400) != 0 && sorted instanceof DelegatingNode) {
                            TagNode delegate = ((DelegatingNode) sorted).firstDelegate;
                            int matchCount = 0;

                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindMask & 0x400) != 0) {
                                    if (++matchCount == 1) {
                                        sorted = delegate;
                                    } else {
                                        if (mutableVector2 == null)
                                            mutableVector2 = new MutableVector(new TagNode[16]);
                                        if (sorted != null) {
                                            mutableVector2.add(sorted);
                                            sorted = null;
                                        }
                                        mutableVector2.add(delegate);
                                    }
                                }
                            }

                            if (matchCount == 1) {
                                continue;
                            }
                        }

                        sorted = UiUtils.popOrNull(mutableVector2);
                    }

                    break;
                }
            }
        }

        // Only the filled prefix is sorted, so the unused trailing slots stay null and are never
        // visited.
        Arrays.sort(nodes, 0, size, ByKeyComparator.comparator);

        int j = size - 1;
        if (j < nodes.length) {
            // Iteration runs from the highest sorted index down to 0, and the first focusable node
            // whose forward search succeeds ends it with true.
            for (; j >= 0; --j) {
                FocusNode currentFocus = nodes[j];

                if (AppState.isFocusable(currentFocus) && searchFocusForward(
                        currentFocus,
                        taggedLambda
                )) return true;
            }
        }

        return false;
    }
}
