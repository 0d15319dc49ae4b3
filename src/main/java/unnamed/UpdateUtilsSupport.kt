// The names UpdateUtils.kt is written against: aliases of the app's existing classes, the small
// classes behind its device grouping, certificate pins, channels, colour spaces and blur cache, and the Compose
// stand-in pieces (restart lambdas, effects, converters) of its composables.
package unnamed

import android.content.Context
import android.graphics.RenderEffect
import android.graphics.Shader
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlin.coroutines.Continuation

// ---------------------------------------------------------------------------------------------------------------
// Aliases of classes that exist under another name.

/** rememberSaveable's holder. */
typealias SaveableUtil = SaveableHelpers

/** The file error the stdlib's file helpers throw (kotlin.io.FileSystemException). */
typealias FileAccessException = kotlin.io.FileSystemException

/** Modifier.onPlaced-style callback element. */
typealias CallbackElement = CallbackModifierElement

/** AnimationVector1D. */
typealias FloatVector = FloatVector1D

/** Material Icon. */
typealias IconUi = Icon

/** TextUnit helpers (sp). */
typealias Units = TextUnits

/** Material Surface. */
typealias SurfaceUi = Surfaces

/** Modifier.pointerInput. */
typealias PointerUtils = PointerInput

/** An accessibility action with its label and platform id. */
typealias ActionEntry = AccessibilityActionCompat

/** The (brand, series, order) key devices are grouped by. */
typealias GroupKey = Triple<Any?, Any?, Any?>

/** A coroutine context (the context handleCoroutineException is given). */
typealias ExecutionContext = kotlin.coroutines.CoroutineContext

/** Density.density as the compiled code calls it. */
fun DensityScope.density(): Float = getDensity()

/** Density.toPx(dp). */
fun DensityScope.toPx(dp: Float): Float = dpToPx(dp)

/** The size packed as width in the high and height in the low 32 bits. */
val IntSize.packed: Long
    get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

/** The offset packed as the raw bits of x (high 32 bits) and y (low 32 bits). */
val Offset.packed: Long
    get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/** IntSize(packedValue): the size packed as width (high 32 bits) and height (low 32 bits). */
fun IntSize(packedValue: Long): IntSize = IntSize((packedValue shr 32).toInt(), packedValue.toInt())

/** The density the node's composition provides. */
val LayoutNode.density: DensityScope
    get() = compositionLocalMap.get(CompositionLocals.LOCAL_DENSITY) as DensityScope

// ---------------------------------------------------------------------------------------------------------------
// Plain types of UpdateUtils' fields and parameters.

/** What UpdateUtils.resolve is given. */
interface ResolveInput

/** The cached value behind UpdateUtils.cachedState. */
class CachedState

/** The default value holder UpdateUtils keeps. */
class DefaultHolder

/** A system pointer icon by its platform type (1000 arrow, 1002 hand, 1007 crosshair, 1008 text). */
class SystemPointerIcon(@JvmField val type: Int) {
    override fun equals(other: Any?): Boolean = other is SystemPointerIcon && other.type == type
    override fun hashCode(): Int = type
    override fun toString(): String = "SystemPointerIcon(type=$type)"
}

/** What placeholderContent keeps a restart scope for (the settings preview passes its firmware view model). */
typealias ContentItem = Any

// ---------------------------------------------------------------------------------------------------------------
// Small lambdas of UpdateUtils' statics.

/** R8-merged static lambdas: kind 29 returns its argument unchanged (the identity transform). */
class StaticLambda(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = p1
}

/** Factories remembered by UpdateUtils: kind 16 makes the ScrollState at position 0. */
class StateFactoryLambda(@JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        16 -> ScrollState(0)
        else -> throw IllegalStateException("StateFactoryLambda kind $kind")
    }
}

/** Default callbacks (kinds 18 onMenuClick, 19 onSearchClick): do nothing. */
class DefaultActionLambda(@JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = kotlin.Unit
}

/** Side effects on a state (kind 25: the subcompose state recomposes its slots). */
class StateActionLambda(@JvmField val state: Any?, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind.toInt() == 25) {
            (state as SubcomposeState).forceRecomposeChildren()
        }
        return kotlin.Unit
    }
}

// ---------------------------------------------------------------------------------------------------------------
// Animation values: converters and the float animation state.

/** TwoWayConverter: a type to its animation vector and back. */
class TwoWayConverter(@JvmField val convertToVector: Function1<Any?, Any?>,
        @JvmField val convertFromVector: Function1<Any?, Any?>)

private fun packFloats(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)
private fun packInts(a: Int, b: Int): Long = (a.toLong() shl 32) or (b.toLong() and 0xffffffffL)
private fun highFloat(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
private fun lowFloat(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

/**
 * The converter functions of the VectorConverters (values as the stand-in keeps them: Float, Int, Dp as Float,
 * DpOffset/Size/Offset as packed floats, IntOffset as packed ints): 17 Float to vector, 18 Int to vector, 19 vector
 * to Int, 20 Dp to vector, 21 vector to Dp, 22 DpOffset to vector, 23 vector to DpOffset, 24 Size to vector,
 * 25 vector to Size, 26 Offset to vector, 27 vector to Offset, 28 IntOffset to vector, 29 vector to IntOffset.
 */
class ConverterFunctions(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        17, 20 -> FloatVector1D((p1 as Number).toFloat())
        18 -> FloatVector1D((p1 as Number).toFloat())
        19 -> (p1 as FloatVector1D).value.toInt()
        21 -> (p1 as FloatVector1D).value
        22, 24, 26 -> { val packed = (p1 as Number).toLong(); FloatVector2(highFloat(packed), lowFloat(packed)) }
        23, 25, 27 -> { val v = p1 as FloatVector2; packFloats(v.get(0), v.get(1)) }
        28 -> { val packed = (p1 as Number).toLong(); FloatVector2((packed shr 32).toInt().toFloat(), packed.toInt().toFloat()) }
        29 -> { val v = p1 as FloatVector2; packInts(Math.round(v.get(0)), Math.round(v.get(1))) }
        else -> throw IllegalStateException("ConverterFunctions kind $kind")
    }
}

/**
 * More converter functions: 0 IntSize (packed ints) to vector, 1 vector to IntSize (no negative sides), 2 Rect to
 * vector, 3 vector to Rect, 4 vector to Float.
 */
class MoreConverterFunctions(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        0 -> { val packed = (p1 as Number).toLong(); FloatVector2((packed shr 32).toInt().toFloat(), packed.toInt().toFloat()) }
        1 -> { val v = p1 as FloatVector2; packInts(Math.max(0, Math.round(v.get(0))), Math.max(0, Math.round(v.get(1)))) }
        2 -> { val r = p1 as android.graphics.RectF; FloatVector4(r.left, r.top, r.right, r.bottom) }
        3 -> { val v = p1 as FloatVector4; android.graphics.RectF(v.get(0), v.get(1), v.get(2), v.get(3)) }
        4 -> (p1 as FloatVector1D).value
        else -> throw IllegalStateException("MoreConverterFunctions kind $kind")
    }
}

/**
 * AnimationState of a value: the converter, the value (a state the composition reads), the velocity vector, the
 * frame times and whether it runs. UpdateUtils.kt imports it as AnimationState.
 */
class FloatAnimationState(@JvmField val typeConverter: TwoWayConverter, initialValue: Any?,
        @JvmField var velocityVector: Any?, @JvmField var lastFrameTimeNanos: Long,
        @JvmField var finishedTimeNanos: Long, @JvmField var isRunning: Boolean) {
    @JvmField val valueState: StateCell = StateCell(initialValue)

    val value: Any?
        get() = valueState.getValue()
}

// ---------------------------------------------------------------------------------------------------------------
// Channels (kotlinx does the work).

/** BufferedChannel(capacity): kotlinx's Channel with that capacity. */
open class BufferedChannel(capacity: Int, overflow: BufferOverflow) : Channel<Any?> by Channel(capacity, overflow) {
    constructor(capacity: Int) : this(capacity, BufferOverflow.SUSPEND)
}

/** A channel that drops (oldest or latest, by onBufferOverflow) instead of suspending when full. */
class ConflatedBufferedChannel(capacity: Int, onBufferOverflow: BufferOverflow?) :
        BufferedChannel(capacity, onBufferOverflow ?: BufferOverflow.SUSPEND)

/** The channel defaults (kotlinx's default buffer, 64 unless the system property says otherwise). */
object ChannelDefaults {
    @JvmField val defaultBufferCapacity: Int =
            (System.getProperty("kotlinx.coroutines.channels.defaultBuffer")?.toIntOrNull() ?: 64).coerceAtLeast(1)
}

// ---------------------------------------------------------------------------------------------------------------
// Modifier elements (kept on the node as data; nothing is measured).

/** The scroll clip shapes (the stand-in clips to the node's bounds either way). */
object ScrollClipShapes {
    @JvmField val vertical: Shape = Shapes.RECTANGLE
    @JvmField val horizontal: Shape = Shapes.RECTANGLE
}

/** Modifier.scrollingContainer: the scrollable behaviour of a scroll state along one orientation. */
class ScrollingContainerElement(@JvmField val overscroll: Any?, @JvmField val flingBehavior: Any?,
        @JvmField val bringIntoView: Any?, @JvmField val interactionSource: Any?, @JvmField val orientation: Orientation,
        @JvmField val state: ScrollState, @JvmField val enabled: Boolean, @JvmField val useLocalOverscroll: Boolean) :
        Modifier.Element

/** The layout of a scrolled content: measured unbounded along the axis and offset by the scroll position. */
class ScrollingLayoutElement(@JvmField val state: ScrollState, @JvmField val isVertical: Boolean) : Modifier.Element {
    override fun equals(other: Any?): Boolean =
            other is ScrollingLayoutElement && other.state === state && other.isVertical == isVertical
    override fun hashCode(): Int = System.identityHashCode(state) * 31 + if (isVertical) 1 else 0
}

/** Modifier.layout { }: the measure block kept as a layout placement. */
fun LayoutElement(measure: Any?): Modifier = OffsetModifiers.Placement("layout", 0.0f, 0.0f, measure)

/** Modifier.offset(x, y) in dp. */
fun OffsetElement(x: Float, y: Float): Modifier = OffsetModifiers.Placement("offset", x, y, null)

// ---------------------------------------------------------------------------------------------------------------
// Pointer input of withPointerInput.

/** The state a pointer handler reports to. */
interface InputState

/** The callback a pointer handler calls with each gesture. */
fun interface InputCallback {
    fun onInput(event: Any?)
}

/** Options of a pointer handler. */
class InputOptions

/** The callback with its options, one key of the pointer input. */
data class CallbackPair(@JvmField val callback: InputCallback, @JvmField val options: InputOptions?)

/** How the handler consumes pointer events. */
enum class HandlerMode {
    standard, passive;
}

/** The keys UpdateUtils' modifiers are keyed by. */
object ComposeConstants {
    /** The first key of withPointerInput's pointer input. */
    @JvmField val inputKey: Any = Any()
}

/**
 * The pointer handler withPointerInput installs. The stand-in delivers no pointer events, so it has nothing to
 * forward; the state, callbacks and mode are kept for equality of the modifier.
 */
class PointerBlock(@JvmField val state: InputState?, @JvmField val pair: CallbackPair, @JvmField val mode: HandlerMode,
        @JvmField val kind: Byte) : PointerInputEventHandler {
    override suspend fun androidx.compose.ui.input.pointer.PointerInputScope.invoke() {
    }
}

// ---------------------------------------------------------------------------------------------------------------
// Composable helpers.

/** rememberComposableLambda (UpdateUiKt2 does the work). */
object LambdaUtils {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any?, composer: Composer): ComposableBlock =
            UpdateUiKt2.rememberUpdateState(key, block as kotlin.Function<*>, composer)
}

/** listOfNotNull. */
object ListFactory {
    @JvmStatic
    fun listOfNotNull(elements: Array<out Any?>): List<Any?> = elements.filterNotNull()
}

/** Shapes and list factories. */
object Factories {
    @JvmField val rectangleShape: Shape = Shapes.RECTANGLE

    @JvmStatic
    fun listOfArray(elements: Array<out Any?>): List<Any?> = elements.asList()
}

/** CircleShape. */
object CircleShapes {
    @JvmField val circle: Shape = Shapes.CIRCLE
}

/** The key-hash updater. */
object NodeHelpers {
    /** Sets the composite key hash of the current node (Updater.set with SetCompositeKeyHash). */
    @JvmStatic
    fun setKeyHash(keyHash: Int, composer: Composer, setter: Any?, @Suppress("UNUSED_PARAMETER") sameComposer: Composer) {
        ComposeBinder.set(setter, composer, keyHash)
    }
}

/** painterResource and coerceIn. */
object ResourceUtils {
    @JvmStatic
    fun painterResource(resId: Int, composer: Composer, changed: Int): Any = PainterResources.painterResource(resId, composer, changed)

    @JvmStatic
    fun coerceIn(value: Float, min: Float, max: Float): Float = MathUtils.coerceIn(value, min, max)
}

/** animateFloatAsState. */
object AnimationUtils {
    @JvmStatic
    fun animateFloatAsState(target: Float, spec: Any?, label: String, composer: Composer, changed: Int,
            defaults: Int): Animatable = Animations.animateFloat(target, spec, label, composer, changed, defaults)
}

/** LaunchedEffect, SideEffect and the node locals, as the compiled code names them (UiUtils does the work). */
object EffectUtils {
    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, block: Any?, composer: Composer) =
            UiUtils.launchedEffect(key1, key2, block as Function2<Any?, Any?, Any?>, composer)

    @JvmStatic
    fun launchedEffectWithThreeKeys(key1: Any?, key2: Any?, key3: Any?, block: Any?, composer: Composer) =
            UiUtils.launchedEffect(key1, key2, key3, block as Function2<Any?, Any?, Any?>, composer)

    /** SideEffect { action }: runs after this composition (here: at once). */
    @JvmStatic
    fun sideEffect(action: () -> Any?, @Suppress("UNUSED_PARAMETER") composer: Composer) {
        action()
    }

    @JvmStatic
    fun requireLayoutNode(node: DelegatableNode): LayoutNode = UiUtils.requireLayoutNode(node)

    @JvmStatic
    fun currentValueOf(node: CompositionLocalNode, local: StaticKey): Any? = UiUtils.currentValueOf(node, local)
}

/** The theme style a chip row is drawn in. */
enum class ThemeStyle {
    COLOROS, MATERIAL;
}

/** Colours and the chip row. */
object UiComponents {
    /** Color(0xAARRGGBB) as the packed colour value. */
    @JvmStatic
    fun color(argb: Long): Long = Color2.fromArgb(argb)

    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long = ComposeUtils.lerpColor(start, stop, fraction)

    /**
     * A horizontal row of chips: content is composed once per tab, given the tab label.
     */
    @JvmStatic
    fun chipRow(tabs: List<*>, style: ThemeStyle, modifier: Modifier?, spacing: Float, content: Any?, composer: Composer,
            changed: Int) {
        val policy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.spacedBy(spacing), Alignment.CenterVertically, composer, 0)
        LayoutNode.emit(composer, policy, modifier ?: EmptyModifier.INSTANCE,
                { c: Any?, _: Any? ->
                    for (tab in tabs) {
                        (c as Composer).startMovableGroup(tab.hashCode(), tab)
                        Lambdas.call3(content, tab, c, 0)
                        c.endMovableGroup()
                    }
                    kotlin.Unit
                })
    }
}

/** The glass controls' math (GlassMath does the work) and the glass chip. */
object GlassUi {
    @JvmStatic
    fun stiffnessFor(period: Float): Float = GlassMath.stiffness(period)

    @JvmStatic
    fun pressScale(width: Int, height: Int, density: Float): Float = GlassMath.baseScale(width, height, density)

    @JvmStatic
    fun maxScale(width: Int, height: Int): Float = GlassMath.stretchRatio(width, height)

    @JvmStatic
    fun stretch(reach: Float, ratio: Float, drag: Long): Long = GlassMath.stretchScale(reach, ratio, drag)

    @JvmStatic
    fun dampedOffset(value: Float, factor: Float, max: Float): Float = GlassMath.dampedOffset(value, factor, max)

    /**
     * A glass chip: a clickable container in the shape and colour given, showing the leading content (a logo) and
     * the label.
     */
    @JvmStatic
    fun chip(label: String, onClick: () -> Any?, modifier: Modifier, elevated: Boolean, enabled: Boolean,
            containerColor: Long, borderColor: Long, contentColor: Long, disabledColor: Long, cornerRadius: Float,
            shape: Shape, textStyle: TextStyle, padding: Any?, bordered: Boolean, indication: Indication?,
            progress: Float, selected: Boolean, leading: ComposableBlock?, trailing: Any?, composer: Composer,
            changed: Int, changed1: Int, defaults: Int) {
        val chain = Backgrounds.background(ClickableModifiers.clickable(modifier, enabled, null, onClick, 0),
                containerColor, shape)
        val policy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically, composer, 0)
        LayoutNode.emit(composer, policy, chain, { c: Any?, _: Any? ->
            c as Composer
            leading?.invoke(c, 0)
            if (label.isNotEmpty()) {
                Text.text(label, null, Color2.UNSPECIFIED, 0L, null, null, 0L, null, null, 0L, 0, true, Int.MAX_VALUE, 1,
                        textStyle, c, 0, 0, 0)
            }
            if (trailing != null) {
                Lambdas.call2(trailing, c, 0)
            }
            kotlin.Unit
        })
    }
}

/** Indication: how a pressed control shows its press (the app's IndicationSource). */
typealias Indication = IndicationSource

/** LocalIndication. */
object IndicationLocals {
    /** LocalIndication; its default is the shared bounded ripple. */
    @JvmField val localIndication: StaticKey = StaticKey(QueryFactory { e23.c }, 1.toByte())
}

/** A circular progress indicator. */
object ProgressUi {
    /**
     * CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize): a node that
     * carries its progress and colours as a draw element.
     */
    @JvmStatic
    fun circularProgress(progress: () -> Any?, modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long,
            strokeCap: Int, gapSize: Float, composer: Composer, changed: Int) {
        Spacers.canvas(modifier, { _: Any? ->
            progress()
            kotlin.Unit
        }, composer, 0)
    }
}

/** Layout helpers: outlined, onSizeChanged and a box container. */
object LayoutKit {
    /** A thin (1 dp) outline in the given shape, in a faint black. */
    @JvmStatic
    fun outlined(modifier: Modifier, shape: Shape): Modifier =
            modifier.then(BorderModifier(1.0f, SolidColorPainter(ColorUtils.withAlpha(0.08f, Color2.BLACK)), shape))

    @JvmStatic
    fun onSizeChanged(modifier: Modifier, onSizeChanged: (Any?) -> Any?): Modifier =
            OffsetModifiers.onSizeChanged(modifier, onSizeChanged)

    /** Box(modifier, contentAlignment) { content }; defaults bit 2 means the top-start alignment. */
    @JvmStatic
    fun container(modifier: Modifier, alignment: Alignment?, content: Any?, composer: Composer, changed: Int, defaults: Int) {
        CommonHelpers.box(modifier, alignment ?: Alignment.TopStart, content, composer, changed, 0)
    }
}

/** The slot reuse policies of a SubcomposeLayout. */
object SlotPolicies {
    /** Keeps no inactive slots for reuse. */
    @JvmField val defaultPolicy: Any = Any()
}

// ---------------------------------------------------------------------------------------------------------------
// Restart lambdas of UpdateUtils' composables (called with the composer and the changed flags).

private fun restartFlags(changed: Int): Int = changed or 1

/** Restarts deviceFilterBar. */
class FilterBarRestart(private val selected: String, private val onSelect: (Any?) -> Any?, private val onClick: () -> Any?,
        private val showSubscribed: Boolean, private val showBadge: Boolean, private val onMenuClick: (() -> Any?)?,
        private val showHistory: Boolean, private val searchActive: Boolean, private val onSearchClick: (() -> Any?)?,
        private val editMode: Boolean, private val modifier: Modifier?, private val weight: Float,
        private val changed: Int, private val defaults: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UpdateUtils.deviceFilterBar(selected, onSelect, onClick, showSubscribed, showBadge, onMenuClick, showHistory,
                searchActive, onSearchClick, editMode, modifier, weight, composer as Composer, restartFlags(changed), defaults)
        return kotlin.Unit
    }
}

/** Restarts collapsibleSection (kind 0). */
class SectionRestart(private val title: String, private val expanded: Boolean, private val onToggle: () -> Any?,
        private val modifier: Modifier, private val content: ComposableBlock?, private val changed: Int,
        @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UpdateUtils.collapsibleSection(title, expanded, onToggle, modifier, content, composer as Composer, restartFlags(changed))
        return kotlin.Unit
    }
}

/** Restarts placeholderContent (kind 1). */
class ItemRestart(private val item: ContentItem, private val changed: Int, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UpdateUtils.placeholderContent(item, composer as Composer, restartFlags(changed))
        return kotlin.Unit
    }
}

/** Restarts filterChip (kind 0). */
class ChipRestart(private val label: String, private val selected: Boolean, private val highlighted: Boolean,
        private val onClick: () -> Any?, private val modifier: Modifier?, private val changed: Int,
        @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UpdateUtils.filterChip(label, selected, highlighted, onClick, modifier, composer as Composer, restartFlags(changed))
        return kotlin.Unit
    }
}

/** Restarts refreshIndicator (kind 0); IndicatorRestart as UpdateUtils names it. */
class RefreshIndicatorRestart(private val state: PullState, private val refreshing: Boolean, private val modifier: Modifier,
        private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UpdateUtils.refreshIndicator(state, refreshing, modifier, composer as Composer, restartFlags(changed))
        return kotlin.Unit
    }
}

/** IndicatorRestart(state, refreshing, modifier, changed, kind): refreshIndicator's restart. */
@Suppress("UNUSED_PARAMETER")
fun IndicatorRestart(state: PullState, refreshing: Boolean, modifier: Modifier, changed: Int, kind: Byte): Function2<Any?, Any?, Any?> =
        RefreshIndicatorRestart(state, refreshing, modifier, changed)

/** Restarts segmentedControl. */
class SegmentRestart(private val items: List<*>, private val selectedIndex: Int, private val dragOffset: Float?,
        private val enabled: Boolean, private val onSelect: (Any?) -> Any?, private val modifier: Modifier,
        private val trackColor: Long, private val indicatorColor: Long, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UpdateUtils.segmentedControl(items, selectedIndex, dragOffset, enabled, onSelect, modifier, trackColor, indicatorColor,
                composer as Composer, restartFlags(changed))
        return kotlin.Unit
    }
}

/** Restarts subcomposeLayoutWithState (kind 12). */
class LayoutRestart(private val state: SubcomposeState, private val modifier: Modifier?,
        private val measurePolicy: (Any?, Any?) -> Any?, private val changed: Int, @JvmField val kind: Byte) :
        Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UpdateUtils.subcomposeLayoutWithState(state, modifier, measurePolicy, composer as Composer, restartFlags(changed))
        return kotlin.Unit
    }
}

/** Restarts subcomposeLayout. */
class SubcomposeRestart(private val modifier: Modifier?, private val measurePolicy: (Any?, Any?) -> Any?,
        private val changed: Int, private val defaults: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        UpdateUtils.subcomposeLayout(modifier, measurePolicy, composer as Composer, restartFlags(changed), defaults)
        return kotlin.Unit
    }
}

/** subcomposeLayout's restart block, under the name UpdateUtils gives it. */
fun ComposableBlock(modifier: Modifier?, measurePolicy: (Any?, Any?) -> Any?, changed: Int, defaults: Int): Function2<Any?, Any?, Any?> =
        SubcomposeRestart(modifier, measurePolicy, changed, defaults)

/** The logo a brand chip shows in place of its label (composed with the composer and changed flags). */
class ChipLogoContent(private val resId: Int, private val displayLabel: String, private val label: String,
        private val darkTheme: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // The logo stands for the brand named by label, so that is its description.
        IconUi.icon(PainterResources.painterResource(resId, c, 0), label, SizeModifiers.height(EmptyModifier.INSTANCE, 18.0f),
                Color2.UNSPECIFIED, c, 0, 8)
        return kotlin.Unit
    }
}

/** The chip's leading logo content, under the name UpdateUtils gives it. */
fun ComposableBlock(resId: Int, displayLabel: String, label: String, darkTheme: Boolean): Function2<Any?, Any?, Any?> =
        ChipLogoContent(resId, displayLabel, label, darkTheme)

// ---------------------------------------------------------------------------------------------------------------
// The device filter bar's content and menu state.

/** The overflow menu of the filter bar: whether it is open. */
class MenuState {
    @JvmField val expanded: StateCell = StateCell(java.lang.Boolean.FALSE)

    var isExpanded: Boolean
        get() = expanded.getValue() == java.lang.Boolean.TRUE
        set(value) = expanded.setValue(value)
}

/**
 * The chip row content of deviceFilterBar (kind 0), composed once per tab label: a filter chip, selected when it
 * is the current filter; the subscribed tab is highlighted while its badge shows. Selecting a chip hands its label
 * to onSelect.
 */
class FilterBarContent(private val subscribedLabel: String?, private val historyLabel: String?, private val searching: Boolean,
        private val badge: Boolean, private val selected: String, private val editing: Boolean,
        private val onSearchClick: (() -> Any?)?, private val onMenuClick: (() -> Any?)?, private val menuState: MenuState,
        private val windowSize: Long, private val view: View, private val onClick: () -> Any?,
        private val onSelect: (Any?) -> Any?, @JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(tab: Any?, composer: Any?, changed: Any?): Any? {
        val label = tab as String
        val highlighted = badge && label == subscribedLabel
        UpdateUtils.filterChip(label, !searching && label == selected, highlighted, {
            onSelect(label)
        }, null, composer as Composer, 0)
        return kotlin.Unit
    }
}

// ---------------------------------------------------------------------------------------------------------------
// Pull to refresh.

/** The pull-to-refresh state: how far the indicator is pulled, as a fraction of the refresh threshold. */
class PullState {
    @JvmField val distanceFraction: FloatValueHolder = FloatValueHolder(0.0f)

    fun fraction(): Float = distanceFraction.floatValue
}

/**
 * The refresh indicator's effect (kind 0): keeps the spinner showing after a refresh ends while the indicator is
 * still pulled, and drops it once the pull is released.
 */
class RefreshEffect(private val refreshing: Boolean, private val pulled: Boolean, private val wasRefreshing: MutableState<Any?>,
        private val continuation: Continuation<*>?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (refreshing) {
            wasRefreshing.value = true
        } else if (!pulled) {
            wasRefreshing.value = false
        }
        return kotlin.Unit
    }
}

/** graphicsLayer blocks (kind 3: the refresh indicator's alpha and uniform scale). */
class GraphicsLayerBlock(private val alpha: Float, private val scale: Float, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(layer: Any?): Any? {
        val scope = layer as GraphicsLayerState
        scope.setAlpha(alpha)
        scope.setScaleX(scale)
        scope.setScaleY(scale)
        return kotlin.Unit
    }
}

// ---------------------------------------------------------------------------------------------------------------
// The segmented control.

/**
 * Keeps the segmented control's animatables in step with the selection: a new selected index (or the drag offset
 * while dragging) moves the indicator, and the stretch settles back to 1.
 */
class SegmentSyncEffect(private val selectedIndex: Int, private val dragOffset: Float?, private val position: Animatable,
        private val widthScale: Animatable, private val heightScale: Animatable, private val lastIndex: Ref.IntRef,
        private val isDragging: MutableState<Any?>, private val isSnapping: MutableState<Any?>,
        private val isAnimating: MutableState<Any?>, private val targetPosition: MutableState<Any?>,
        private val continuation: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val target = if (dragOffset != null && isDragging.value == true) dragOffset else selectedIndex.toFloat()
        targetPosition.value = target
        isAnimating.value = lastIndex.element != selectedIndex
        position.snap(target)
        widthScale.snap(1.0f)
        heightScale.snap(1.0f)
        lastIndex.element = selectedIndex
        isSnapping.value = false
        isAnimating.value = false
        return kotlin.Unit
    }
}

/** onSizeChanged of the segmented control (kind 3): stores the size and centres the light on it. */
class SizeChangedCallback(private val containerSize: MutableState<Any?>, private val lightPosition: MutableState<Any?>,
        @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(size: Any?): Any? {
        val packed = when (size) {
            is IntSize -> size.packed
            is Number -> size.toLong()
            else -> 0L
        }
        containerSize.value = IntSize((packed shr 32).toInt(), packed.toInt())
        lightPosition.value = Offset((packed shr 32).toInt() / 2.0f, packed.toInt() / 2.0f)
        return kotlin.Unit
    }
}

/** The segmented control's graphics layer (kind 2): the animated scale and translation. */
class SegmentLayerBlock(private val scaleX: Animatable, private val scaleY: Animatable, private val translationX: Animatable,
        private val translationY: Animatable, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(layer: Any?): Any? {
        val scope = layer as GraphicsLayerState
        scope.setScaleX((scaleX.value as Number).toFloat())
        scope.setScaleY((scaleY.value as Number).toFloat())
        scope.setTranslationX((translationX.value as Number).toFloat())
        scope.setTranslationY((translationY.value as Number).toFloat())
        return kotlin.Unit
    }
}

/**
 * The segmented control's gestures: a tap on a segment selects it, a drag moves the indicator. The stand-in
 * delivers no pointer events (selection goes through the segments' clickable elements).
 */
class SegmentGestureHandler(@JvmField val items: List<*>, @JvmField val enabled: Boolean, @JvmField val position: Animatable,
        @JvmField val view: View, @JvmField val onSelect: (Any?) -> Any?, @JvmField val pressed: MutableState<Any?>,
        @JvmField val pressOffset: MutableState<Any?>, @JvmField val lightPosition: MutableState<Any?>,
        @JvmField val dragDelta: MutableState<Any?>, @JvmField val pressedIndex: Ref.IntRef,
        @JvmField val isLongPress: MutableState<Any?>, @JvmField val currentIndex: Any?,
        @JvmField val isDragging: MutableState<Any?>, @JvmField val targetPosition: MutableState<Any?>,
        @JvmField val isAnimating: MutableState<Any?>, @JvmField val lastIndex: Ref.IntRef) : PointerInputEventHandler {
    override suspend fun androidx.compose.ui.input.pointer.PointerInputScope.invoke() {
    }
}

/**
 * The segments: one clickable label per item, the selected one on the indicator colour. Clicking a segment hands
 * its index to onSelect.
 */
class SegmentContent(private val items: List<*>, private val widthScale: Animatable, private val dragOffset: Float?,
        private val position: Animatable, private val selectedIndex: Int, private val heightScale: Animatable,
        private val shape: Shape, private val selectedColor: Long, private val isDragging: MutableState<Any?>,
        private val targetPosition: MutableState<Any?>, private val pressedIndex: Ref.IntRef, private val view: View,
        private val onSelect: (Any?) -> Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        val policy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.SpaceEvenly, Alignment.CenterVertically, c, 0)
        LayoutNode.emit(c, policy, SizeModifiers.FILL_SIZE, { inner: Any?, _: Any? ->
            inner as Composer
            items.forEachIndexed { index, item ->
                inner.startMovableGroup(index, item)
                var chain: Modifier = ClickableModifiers.clickable(EmptyModifier.INSTANCE, true, null, {
                    onSelect(index)
                    kotlin.Unit
                }, 0)
                if (index == selectedIndex) {
                    chain = Backgrounds.background(chain, selectedColor, shape)
                }
                CommonHelpers.box(chain, Alignment.Center, { _: Any?, tc: Any?, _: Any? ->
                    Text.text(item.toString(), null, Color2.UNSPECIFIED, 0L, null, null, 0L, null, null, 0L, 0, true,
                            Int.MAX_VALUE, 1, null, tc as Composer, 0, 0, 0)
                    kotlin.Unit
                }, inner, 0, 0)
                inner.endMovableGroup()
            }
            kotlin.Unit
        })
        return kotlin.Unit
    }
}

/** The light overlay of the pressed segmented control: a radial highlight at the light position. */
class SegmentLightDraw(private val darkTheme: Boolean, private val density: Float, private val lightLevel: Animatable,
        private val lightX: Animatable, private val lightY: Animatable) : Function1<Any?, Any?> {
    /** The highlight's colour (white, its alpha following the light level; fainter in the dark theme). */
    fun color(): Long {
        val level = (lightLevel.value as Number).toFloat()
        return ColorUtils.withAlpha((if (darkTheme) 0.12f else 0.2f) * level, Color2.fromArgb(0xffffffffL))
    }

    /** The highlight's centre, packed, and its radius (48 dp). */
    fun center(): Long = packFloats((lightX.value as Number).toFloat(), (lightY.value as Number).toFloat())

    fun radius(): Float = 48.0f * density

    override fun invoke(drawScope: Any?): Any? = kotlin.Unit
}

// ---------------------------------------------------------------------------------------------------------------
// Accessibility.

/** AccessibilityNodeInfoCompat: the platform node info the page actions are added to. */
class NodeInfo(@JvmField val info: AccessibilityNodeInfo) {
    fun addAction(action: AccessibilityActionCompat) {
        info.addAction(action.b as AccessibilityNodeInfo.AccessibilityAction)
    }
}

/** A semantics action: its label and what it does. */
class AccessibilityAction(@JvmField val label: String?, @JvmField val action: Function0<Any?>?) {
    override fun equals(other: Any?): Boolean =
            other is AccessibilityAction && other.label == label && other.action == action
    override fun hashCode(): Int = (label?.hashCode() ?: 0) * 31 + (action?.hashCode() ?: 0)
    override fun toString(): String = "AccessibilityAction(label=$label, action=$action)"
}

/** The semantics property keys as UpdateUtils names them. */
object SemanticsProperties {
    @JvmField val role: AccessibilityKey = SemanticKeys.ROLE
    @JvmField val disabled: AccessibilityKey = AccessibilityKey("Disabled")
}

object SemanticsUtils {
    /** A node is enabled unless its semantics mark it disabled. */
    @JvmStatic
    fun isEnabled(node: SemanticsNode): Boolean = !node.getConfig().contains(SemanticsProperties.disabled)
}

// ---------------------------------------------------------------------------------------------------------------
// Device grouping (groupDevices; each device is tagged as a CatalogMetadata).

/** The devices of one series, in their input order. */
class DeviceList(@JvmField val devices: List<Any?>) : List<Any?> by devices {
    override fun equals(other: Any?): Boolean = other is DeviceList && other.devices == devices
    override fun hashCode(): Int = devices.hashCode()
    override fun toString(): String = devices.toString()
}

/** One group of the device list: a maker's series with its order and devices. */
data class DeviceGroup(@JvmField val brand: Manufacturer, @JvmField val series: String, @JvmField val order: Int,
        @JvmField val devices: DeviceList)

/** Selectors of a device group (kind 8: the series order). */
class OrderSelector(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(group: Any?): Any? = when (kind.toInt()) {
        8 -> (group as DeviceGroup).order
        else -> throw IllegalStateException("OrderSelector kind $kind")
    }
}

/**
 * Comparators of device groups: kind 0 compares by maker (OPPO, OnePlus, realme, others) and then by the value
 * the selector gives; kind 1 uses the comparator it is given and breaks ties by series name.
 */
class DeviceComparator(@JvmField val inner: Any?, @JvmField val kind: Byte) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind.toInt()) {
        0 -> {
            val first = a as DeviceGroup
            val second = b as DeviceGroup
            val byBrand = first.brand.ordinal.compareTo(second.brand.ordinal)
            if (byBrand != 0) byBrand else compareValues(
                    (inner as Function1<Any?, Any?>).invoke(first) as Comparable<Any>?,
                    (inner as Function1<Any?, Any?>).invoke(second) as Comparable<Any>?)
        }
        1 -> {
            val first = (inner as Comparator<Any?>).compare(a, b)
            if (first != 0) first else (a as DeviceGroup).series.compareTo((b as DeviceGroup).series)
        }
        else -> throw IllegalStateException("DeviceComparator kind $kind")
    }
}

// ---------------------------------------------------------------------------------------------------------------
// JSON lexer character classes.

/** The JSON lexer's token class of each character below '~' (the table JsonEscapes builds; the same array). */
object CharClasses {
    @JvmField val table: ByteArray = JsonEscapes.charTypes
}

// ---------------------------------------------------------------------------------------------------------------
// Certificate pins.

/** The hosts whose certificates are pinned (the app's backend). */
object PinnedHosts {
    @JvmField val hosts: Set<*> = HostCheckingTrustManager.TRUSTED_HOSTS
}

/** The pin manifest store as checkPins reads it: valid pins of a list and the downloaded (dynamic) manifest. */
object PinConfig {
    /** The well-formed "sha256/..." pins of the list. */
    @JvmStatic
    fun validPins(pins: List<*>?): Set<*> = PinManifestStore.normalizePins(pins ?: emptyList<Any?>())

    /** The manifest loaded from the server, or null. */
    @JvmStatic
    val dynamicConfig: PinManifest?
        get() = PinManifestStore.cachedManifest
}

/** MutableCollections.addAll / removeLast (MutableCollectionsKt does the work). */
object MutableCollections {
    @JvmStatic
    fun addAll(collection: MutableCollection<Any?>, elements: Iterable<*>) = MutableCollectionsKt.addAllTo(collection, elements)

    @JvmStatic
    fun removeLast(list: MutableList<*>): Any? = MutableCollectionsKt.removeLast(list as java.util.AbstractList<*>)
}

/** A graph of named nodes and what each depends on. */
fun interface DependencyGraph {
    fun dependenciesOf(name: String): List<String>
}

// ---------------------------------------------------------------------------------------------------------------
// Colour spaces (adaptWhitePoint, createConnector).

/** A colour space: its name, its colour model (packed: component count in the high bits) and its id. */
abstract class ColorSpace(@JvmField val name: String, @JvmField val model: Long, @JvmField val id: Int) {
    override fun toString(): String = "$name (id=$id)"
}

/** An RGB colour space: primaries, white point, RGB-to-XYZ transform, transfer functions and component range. */
class RgbColorSpace(name: String, @JvmField val primaries: FloatArray, @JvmField val whitePoint: WhitePoint,
        @JvmField val transform: FloatArray, @JvmField val oetf: Any?, @JvmField val eotf: Any?, @JvmField val min: Float,
        @JvmField val max: Float, @JvmField val transferParameters: Any?, id: Int) :
        ColorSpace(name, RGB_MODEL, id) {
    companion object {
        /** ColorModel.Rgb packed: 3 components. */
        const val RGB_MODEL: Long = 12884901888L
    }
}

/** Chromatic adaptation matrices. */
class Adaptation(@JvmField val transform: FloatArray)

object Adaptations {
    @JvmField val bradford = Adaptation(floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f,
            0.0367f, 1.0296f))
}

/** Converts colours from one space to another (intent 0 perceptual, 1 relative, 2 saturation, 3 absolute). */
open class ColorConnector(@JvmField val source: ColorSpace, @JvmField val destination: ColorSpace, @JvmField val renderIntent: Int)

/** The connector of a space to itself: colours pass unchanged. */
class IdentityConnector(source: ColorSpace, destination: ColorSpace, renderIntent: Int) :
        ColorConnector(source, destination, renderIntent)

/** The connector of two RGB spaces: one 3x3 transform (source to XYZ, adapted, XYZ to destination). */
class RgbConnector(@JvmField val rgbSource: RgbColorSpace, @JvmField val rgbDestination: RgbColorSpace) :
        ColorConnector(rgbSource, rgbDestination, 0) {
    @JvmField val transform: FloatArray = UpdateUtils.multiplyMatrices(
            UpdateUtils.invertMatrix(UpdateUtils.adaptWhitePoint(rgbDestination).let { (it as RgbColorSpace).transform }),
            (UpdateUtils.adaptWhitePoint(rgbSource) as RgbColorSpace).transform)
}

// ---------------------------------------------------------------------------------------------------------------
// Packed constraints.

object ConstraintsUtil {
    /** A size that packed constraints cannot hold. */
    @JvmStatic
    fun invalidSize(size: Int): Nothing =
            throw IllegalArgumentException("Can't represent a size of $size in Constraints")

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
            Constraints.make(minWidth, maxWidth, minHeight, maxHeight)
}

// ---------------------------------------------------------------------------------------------------------------
// The blur effect (haze): its node, parameters and render-effect cache.

/** A tint over the blurred content. */
class Tint(@JvmField val color: Long, @JvmField val blendMode: Int)

/** A mask the blur is drawn through (a brush over the effect's size). */
class BlurMask(@JvmField val brush: Any?)

/** A progressive (graded) blur. */
class Progressive(@JvmField val start: Float, @JvmField val end: Float)

/** The style of a blur effect. */
class BlurStyle(@JvmField val noise: Float, @JvmField val intensity: Float, @JvmField val tints: List<*>,
        @JvmField val mask: BlurMask?, @JvmField val progressive: Progressive?)

/** Everything a blur's RenderEffect is made from. */
class BlurParams(@JvmField val noiseFactor: Float, @JvmField val scale: Float, @JvmField val radius: Float,
        @JvmField val size: Long, @JvmField val position: Long, tints: List<*>?, @JvmField val alpha: Float,
        @JvmField val tintColor: Long, @JvmField val mask: BlurMask?, @JvmField val clip: Boolean,
        @JvmField val progressive: Progressive?, @JvmField val blurFlags: Int) {
    /** The tints (none when not given). */
    @JvmField val tints: List<*> = tints ?: emptyList<Any?>()
}

/** The cache key of a RenderEffect: equal parameters share one effect. */
data class BlurCacheKey(val radiusPx: Float, val noise: Float, val scale: Float, val size: Long, val position: Long,
        val tints: List<*>, val alpha: Float, val tintColor: Long, val mask: BlurMask?, val clip: Boolean,
        val progressive: Progressive?, val blurFlags: Int)

/** The blur effect's modifier node: its style, its position and the RenderEffects made so far. */
class BlurEffectNode(@JvmField var style: BlurStyle) : TagNode(), CompositionLocalNode {
    @JvmField var position: Long = 0L
    @JvmField val cache: HashMap<Any?, Any?> = HashMap()
}

/** The draw pass of a blur effect: its node and the size drawn (UpdateUtils.kt imports it as DrawContext). */
class HazeDrawContext(@JvmField val node: BlurEffectNode, private val drawSize: Long) {
    val scope: HazeDrawContext
        get() = this
    val context: HazeDrawContext
        get() = this

    fun size(): Long = drawSize
}

/** RenderEffect factories. */
object ModifierFactories {
    /** The blur RenderEffect of the parameters: a Gaussian blur of the radius in px, tinted by the tint colour. */
    @JvmStatic
    fun createRenderEffect(context: Context, density: DensityScope, params: BlurParams): RenderEffect {
        val radius = Math.max(0.001f, density.dpToPx(params.radius * params.scale))
        val blur = RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP)
        val tint = params.tintColor
        if (tint == Color2.UNSPECIFIED || tint == 0L) {
            return blur
        }
        val filter = android.graphics.PorterDuffColorFilter(ColorUtils2.toArgb(tint), android.graphics.PorterDuff.Mode.SRC_OVER)
        return RenderEffect.createColorFilterEffect(filter, blur)
    }
}
