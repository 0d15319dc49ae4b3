package unnamed

import androidx.compose.foundation.gestures.Orientation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.channels.BufferOverflow
// UpdateUtils' AnimationState is the float animation state and its DrawContext the blur's draw pass; the Java
// classes of the same names in this package are other concepts (a scroll scope, a measured item).
import unnamed.FloatAnimationState as AnimationState
import unnamed.HazeDrawContext as DrawContext

import kotlin.jvm.internal.Ref
import android.content.Context
import android.graphics.RenderEffect
import android.net.Network
import android.os.Trace
import android.util.Base64
import android.view.View

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import com.quavolin.fusionupdater.R
// The device makers the catalog groups ColorOS devices by (OPPO, OnePlus, realme, other).
import unnamed.Manufacturer as Brand
import com.quavolin.fusionupdater.data.remote.security.NativeSecurity

import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.regex.Pattern

@Suppress("UNCHECKED_CAST")
abstract class UpdateUtils {

    abstract fun resolve(input: ResolveInput): Int

    companion object {
        @JvmField @Volatile var isInitialized: Boolean = false
        @JvmField var cachedClass: Class<*>? = null
        @JvmField var cachedState: CachedState? = null
        @JvmField @Volatile var boundNetwork: Network? = null
        @JvmField @Volatile var isBound: Boolean = false

        /**
         * Preference keys under fixed, distinct string names; the package keys come in separate
         * families (the generic md5 and size keys, the full package and the incremental package),
         * so full and incremental package data are stored under different names.
         */
        @JvmField val romVersion = PreferenceKey("rom_version")
        @JvmField val otaVersion = PreferenceKey("ota_version")
        @JvmField val md5Hash = PreferenceKey("md5")
        @JvmField val sizeBytes = PreferenceKey("size_bytes")
        @JvmField val sizeGb = PreferenceKey("size_gb")
        @JvmField val updateLogUrl = PreferenceKey("update_log_url")
        @JvmField val devices = PreferenceKey("devices")
        @JvmField val lastDevicesFetchTime = PreferenceKey("last_devices_fetch_time")
        @JvmField val hasNewVersion = PreferenceKey("has_new_version")
        @JvmField val selectedDeviceModel = PreferenceKey("selected_device_model")
        @JvmField val securityPatchVendor = PreferenceKey("security_patch_vendor")
        @JvmField val realAndroidVersion = PreferenceKey("real_android_version")
        @JvmField val realOsVersion = PreferenceKey("real_os_version")
        @JvmField val fullPackageUrl = PreferenceKey("full_package_url")
        @JvmField val incrementalPackageUrl = PreferenceKey("incremental_package_url")
        @JvmField val incrementalSourceVersion = PreferenceKey("incremental_source_version")
        @JvmField val incrementalPackageMd5 = PreferenceKey("incremental_package_md5")
        @JvmField val incrementalPackageSizeBytes = PreferenceKey("incremental_package_size_bytes")
        @JvmField val fullPackageMd5 = PreferenceKey("full_package_md5")
        @JvmField val fullPackageSizeBytes = PreferenceKey("full_package_size_bytes")

        @JvmField val composableContent = ComposableBlock(-760175771, false, NodeSetter(0.toByte()))
        @JvmField val defaultHolder = DefaultHolder()
        @JvmField val primaryToken = ColorKeyToken.Primary
        @JvmField val onSurfaceToken = ColorKeyToken.OnSurface
        @JvmField val faintAlpha = 0.1f
        @JvmField val onSurfaceVariantToken = ColorKeyToken.OnSurfaceVariant
        @JvmField val disabledAlpha = 0.38f
        @JvmField val fullAlpha = 1.0f
        @JvmField val onPrimaryToken = ColorKeyToken.OnPrimary
        @JvmField val arrowPointerIcon = SystemPointerIcon(1000)

        init {
            SystemPointerIcon(1007)
        }

        @JvmField val textPointerIcon = SystemPointerIcon(1008)
        @JvmField val handPointerIcon = SystemPointerIcon(1002)
        @JvmField val staticLambda = StaticLambda(29.toByte())
        @JvmField val lock = Any()
        /**
         * Two-way animation converters, each built from two function objects chosen by byte tag;
         * the same instances are re-exported below under several names, so replacing one here
         * changes every alias that refers to it.
         */
        @JvmField val floatConverter = TwoWayConverter(ConverterFunctions(17.toByte()), MoreConverterFunctions(4.toByte()))
        @JvmField val intConverter = TwoWayConverter(ConverterFunctions(18.toByte()), ConverterFunctions(19.toByte()))
        @JvmField val dpConverter = TwoWayConverter(ConverterFunctions(20.toByte()), ConverterFunctions(21.toByte()))
        @JvmField val dpOffsetConverter = TwoWayConverter(ConverterFunctions(22.toByte()), ConverterFunctions(23.toByte()))
        @JvmField val sizeConverter = TwoWayConverter(ConverterFunctions(24.toByte()), ConverterFunctions(25.toByte()))
        @JvmField val offsetConverter = TwoWayConverter(ConverterFunctions(26.toByte()), ConverterFunctions(27.toByte()))
        @JvmField val intOffsetConverter = TwoWayConverter(ConverterFunctions(28.toByte()), ConverterFunctions(29.toByte()))
        @JvmField val intSizeConverter = TwoWayConverter(MoreConverterFunctions(0.toByte()), MoreConverterFunctions(1.toByte()))
        @JvmField val rectConverter = TwoWayConverter(MoreConverterFunctions(2.toByte()), MoreConverterFunctions(3.toByte()))

        // The converters above under the names that the Java callers read.

        /**
         * The keys of the visibility thresholds (FloatPropertyDefaults): the nine converters in the order of
         * Compose's VisibilityThresholdMap (Int, IntSize, IntOffset, Float, Rect, Size, Offset, Dp, DpOffset).
         */
        @JvmField val ALPHA = intConverter
        @JvmField val SCALE = intSizeConverter
        @JvmField val OFFSET = intOffsetConverter
        @JvmField val THRESHOLD = floatConverter
        @JvmField val ROTATION = rectConverter
        @JvmField val SCALE_Y = sizeConverter
        @JvmField val TRANSLATION = offsetConverter
        @JvmField val DAMPING = dpConverter
        @JvmField val STIFFNESS = dpOffsetConverter

        /**
         * The Float converter as the transition animations pass it to their target-based animation (ComputeState:
         * animation spec, converter, initial and target value, velocity).
         */
        @JvmField val computeAction = floatConverter
        /**
         * A further alias of floatConverter: computeAction, defaultPair and THRESHOLD are the very
         * same object, so a reference comparison between any of them holds.
         */
        @JvmField val defaultPair = floatConverter

        /** The synchronized-collection class ShellCommandRunner looks up once (the cached class). */
        @JvmField var synchronizedClass: Class<*>? = null

        /** handleCoroutineException under ThrowableHandler's name. */
        @JvmStatic
        fun handleException(context: ExecutionContext, exception: Throwable) = handleCoroutineException(context, exception)

        /** The remembered scroll position a dialog header follows (SizeTracker keeps it in positionState). */
        @JvmStatic
        fun rememberSizeTracker(composer: Composer): SizeTracker {
            // The first composition at this call site finds the EMPTY sentinel and stores a new
            // SizeTracker; every later composition gets that same instance back, so its
            // positionState survives recomposition.
            var tracker = composer.rememberedValue()
            if (tracker === Sentinels.EMPTY) {
                tracker = SizeTracker()
                composer.updateRememberedValue(tracker)
            }
            return tracker as SizeTracker
        }

        /** The settings screen's remembered scroll state (rememberScrollState). */
        @JvmStatic
        fun currentInsets(composer: Composer): ScrollState = rememberScrollState(composer)

        /** Modifier.verticalScroll / horizontalScroll under the settings screen's name (scroll). */
        @JvmStatic
        fun applyInsets(modifier: Modifier, state: ScrollState, isVertical: Boolean): Modifier = scroll(modifier, state, isVertical)

        /**
         * Modifier.hazeEffect with a progressive blur under the dialog header's name: like applyEffect, the stand-in
         * draws no blur, so the modifier is returned as it is.
         */
        @JvmStatic
        fun applyBlur(modifier: Modifier, host: Any?, style: BlurState?, defaults: BlurState?): Modifier = modifier

        /** offset(modifier, x, y, defaults) under the floating bar's name. */
        @JvmStatic
        fun withFraction(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier = offset(modifier, x, y, defaults)

        /** collapsibleSection under the storage filter's name. */
        @JvmStatic
        fun selectableItem(title: String, expanded: Boolean, onToggle: () -> Any?, modifier: Modifier,
                content: ComposableBlock?, composer: Composer, changed: Int) =
                collapsibleSection(title, expanded, onToggle, modifier, content, composer, changed)

        /** deviceFilterBar under the catalog screen's name. */
        @JvmStatic
        fun renderSection(selected: String, onSelect: (Any?) -> Any?, onClick: () -> Any?, showSubscribed: Boolean,
                showBadge: Boolean, onMenuClick: (() -> Any?)?, showHistory: Boolean, searchActive: Boolean,
                onSearchClick: (() -> Any?)?, editMode: Boolean, modifier: Modifier?, weight: Float,
                composer: Composer, changed: Int, defaults: Int) =
                deviceFilterBar(selected, onSelect, onClick, showSubscribed, showBadge, onMenuClick, showHistory,
                        searchActive, onSearchClick, editMode, modifier, weight, composer, changed, defaults)

        /** placeholderContent under the settings screen's name. */
        @JvmStatic
        fun previewPlaceholder(item: ContentItem, composer: Composer, changed: Int) = placeholderContent(item, composer, changed)

        @JvmStatic
        fun parseCacheControl(headers: Headers): CachePolicy {
            val size = headers.size()
            // A Pragma header or a second Cache-Control header makes the raw value unusable
            var canUseHeaderValue = true
            var headerValue: String? = null
            var noCache = false
            var noStore = false
            // -1 marks a seconds directive as absent; maxStaleSeconds also starts at -1 but is
            // given a different second argument when parsed below.
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false
            // Headers are visited in order, so with several Cache-Control headers the first one's
            // text is the one kept in headerValue, while the directives of all of them are merged
            // into the same flags.
            for (index in 0 until size) {
                val name = headers.name(index)
                val value = headers.value(index)
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (headerValue == null) {
                        headerValue = value
                    } else {
                        canUseHeaderValue = false
                    }
                } else {
                    if (!name.equals("Pragma", ignoreCase = true)) {
                        continue
                    }
                    canUseHeaderValue = false
                }
                // pos walks one directive per loop turn; each branch below leaves pos on or just
                // past the separator or quote that ends the directive.
                var pos = 0
                while (pos < value.length) {
                    val length = value.length
                    var tokenEnd = pos
                    // Finds the end of the directive name: the next '=', ',' or ';', or the end of
                    // the string when none follows.
                    while (true) {
                        if (tokenEnd >= length) {
                            tokenEnd = value.length
                            break
                        }
                        if (StringUtils.contains("=,;", value[tokenEnd])) {
                            break
                        }
                        tokenEnd++
                    }
                    // The name is trimmed, so " no-store " still matches; an empty name comes out
                    // when the text at pos starts with a separator.
                    val directive = StringUtils.trim(value.substring(pos, tokenEnd)).toString()
                    val parameter: String?
                    if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                        tokenEnd++
                        val valueLength = value.length
                        // Skips spaces and tabs between '=' and the value; only these two
                        // characters count as whitespace at this point.
                        while (true) {
                            if (tokenEnd >= valueLength) {
                                tokenEnd = value.length
                                break
                            }
                            val c = value[tokenEnd]
                            if (c != ' ' && c != '\t') {
                                break
                            }
                            tokenEnd++
                        }
                        // A quoted value is taken verbatim up to the next quote, without trimming
                        // or escape handling, and pos resumes just after that quote. The separator
                        // that follows is then read on the next turn as an empty directive, which
                        // matches nothing and is dropped.
                        if (tokenEnd < value.length && value[tokenEnd] == '"') {
                            tokenEnd++
                            val closingQuote = StringUtils.indexOf(value, '"', tokenEnd, 4)
                            parameter = value.substring(tokenEnd, closingQuote)
                            pos = closingQuote + 1
                        } else {
                            // An unquoted value runs to the next ',' or ';' and is trimmed, with
                            // pos left on that separator. Example: in "max-age= 60 ;x" the space
                            // after '=' is skipped, the scan stops at ';' and the parameter is
                            // "60".
                            val valueEnd = value.length
                            pos = tokenEnd
                            while (true) {
                                if (pos >= valueEnd) {
                                    pos = value.length
                                    break
                                }
                                if (StringUtils.contains(",;", value[pos])) {
                                    break
                                }
                                pos++
                            }
                            parameter = StringUtils.trim(value.substring(tokenEnd, pos)).toString()
                        }
                    } else {
                        // No parameter: steps over the ',' or ';'. At the end of the text this
                        // makes pos length + 1, which also ends the loop.
                        tokenEnd++
                        pos = tokenEnd
                        parameter = null
                    }
                    // Names compare case-insensitively; an unknown name, including the empty one
                    // left after a quoted value, falls through every branch and is ignored.
                    if ("no-cache".equals(directive, ignoreCase = true)) {
                        noCache = true
                    } else if ("no-store".equals(directive, ignoreCase = true)) {
                        noStore = true
                    } else if ("max-age".equals(directive, ignoreCase = true)) {
                        // Numeric directives go through HttpUtil.toNonNegativeInt with -1 as the
                        // second argument, the same -1 that marks an absent field.
                        maxAgeSeconds = HttpUtil.toNonNegativeInt(parameter, -1)
                    } else if ("s-maxage".equals(directive, ignoreCase = true)) {
                        sMaxAgeSeconds = HttpUtil.toNonNegativeInt(parameter, -1)
                    } else if ("private".equals(directive, ignoreCase = true)) {
                        isPrivate = true
                    } else if ("public".equals(directive, ignoreCase = true)) {
                        isPublic = true
                    } else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                        mustRevalidate = true
                    } else if ("max-stale".equals(directive, ignoreCase = true)) {
                        // max-stale is the only directive whose second argument to
                        // toNonNegativeInt is Int.MAX_VALUE instead of -1.
                        maxStaleSeconds = HttpUtil.toNonNegativeInt(parameter, Int.MAX_VALUE)
                    } else if ("min-fresh".equals(directive, ignoreCase = true)) {
                        minFreshSeconds = HttpUtil.toNonNegativeInt(parameter, -1)
                    } else if ("only-if-cached".equals(directive, ignoreCase = true)) {
                        onlyIfCached = true
                    } else if ("no-transform".equals(directive, ignoreCase = true)) {
                        noTransform = true
                    } else if ("immutable".equals(directive, ignoreCase = true)) {
                        immutable = true
                    }
                }
            }
            // rawValue is the first Cache-Control text only when canUseHeaderValue survived the
            // loop; with no Cache-Control header at all it is null as well.
            val rawValue = if (!canUseHeaderValue) null else headerValue
            return CachePolicy(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                    maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, rawValue)
        }

        /**
         * Backs the returned ScrollState with rememberSaveable and ScrollState.saver, so the
         * scroll position is saved and restored with the instance state, not only kept across
         * recompositions. The empty inputs array means no key ever resets the saved value.
         */
        @JvmStatic
        fun rememberScrollState(composer: Composer): ScrollState {
            val inputs = arrayOfNulls<Any>(0)
            val changed = composer.changed(0)
            var init = composer.rememberedValue()
            // The factory lambda is remembered in its own slot; composer.changed(0) compares the
            // constant 0 with what it stored last time, so after the first composition the stored
            // lambda is normally reused.
            if (changed || init === Sentinels.EMPTY) {
                init = StateFactoryLambda(16.toByte())
                composer.updateRememberedValue(init)
            }
            val factory = init as () -> Any?
            return SaveableUtil.rememberSaveable(inputs, ScrollState.saver, factory, composer, 0) as ScrollState
        }

        /**
         * Runs block and returns its result. Only IOException is intercepted; any other Throwable,
         * cancellation included, propagates untouched.
         */
        @JvmStatic
        suspend fun runWithFileErrors(file: File, block: suspend () -> Any?): Any? {
            try {
                return block()
            } catch (e: IOException) {
                // Errors that already describe the file are passed through unchanged
                if (e !is FileAccessException) {
                    throw CommonUtils.wrapFileError(file, e)
                }
                throw e
            }
        }

        /**
         * Modifier.hazeEffect(state, style) for a surface: the blur of the host's sources behind the
         * modifier. The stand-in draws no blur, so the modifier is returned as it is.
         */
        @JvmStatic
        fun applyEffect(modifier: Modifier, host: HostAdapter, style: StyleHandle, mode: EffectModes): Modifier = modifier

        /**
         * Builds the scroll modifier in a fixed order: a clip with the orientation's shape, then
         * the scrolling container that takes state and its interactionSource, then the layout
         * element built from state and direction. Because the clip precedes both elements in the
         * chain, whatever they place is drawn inside the clipped layer.
         */
        @JvmStatic
        fun scroll(modifier: Modifier, state: ScrollState, isVertical: Boolean): Modifier {
            val vertical = Orientation.Vertical
            val orientation = if (isVertical) vertical else Orientation.Horizontal
            val interactionSource = state.interactionSource
            val base = EmptyModifier.INSTANCE
            return modifier.then(if (orientation == vertical) LayerModifiers.clip(base, ScrollClipShapes.vertical)
                    else LayerModifiers.clip(base, ScrollClipShapes.horizontal))
                    .then(ScrollingContainerElement(null, null, null, interactionSource, orientation, state, true, true))
                    .then(ScrollingLayoutElement(state, isVertical))
        }

        /**
         * Maps the one-byte token codes of a JSON reader to the names used in error messages.
         * Codes 1, 2, 4 to 10 and 127 get their own names; every other code, such as 0, 3 or 11,
         * falls to the generic "valid token".
         */
        @JvmStatic
        fun tokenDescription(token: Byte): String {
            return when (token.toInt()) {
                1 -> "quotation mark '\"'"
                2 -> "string escape sequence '\\'"
                4 -> "comma ','"
                5 -> "colon ':'"
                6 -> "start of the object '{'"
                7 -> "end of the object '}'"
                8 -> "start of the array '['"
                9 -> "end of the array ']'"
                10 -> "end of the input"
                127 -> "invalid token"
                else -> "valid token"
            }
        }

        /**
         * Attaches a pointer-input element whose five keys are ComposeConstants.inputKey, state,
         * the callback/options pair, the handler mode and the constant true. The block receives
         * the same state, pair and mode, so they serve both as keys and as the handler's inputs. A
         * new CallbackPair is built on every call, so whether the keys compare equal across calls
         * depends on CallbackPair's equality.
         */
        @JvmStatic
        fun withPointerInput(modifier: Modifier, state: InputState?, callback: InputCallback, options: InputOptions?): Modifier {
            val keys = arrayOfNulls<Any>(5)
            keys[0] = ComposeConstants.inputKey
            keys[1] = state
            val pair = CallbackPair(callback, options)
            keys[2] = pair
            val enabled: Boolean = true
            val mode = HandlerMode.standard
            keys[3] = mode
            keys[4] = enabled
            val block = PointerBlock(state, pair, mode, 2.toByte())
            return modifier.then(PointerInputElement(keys, block))
        }

        /**
         * Creates a Float animation state at initialValue through floatConverter. Bit 2 of
         * defaults replaces initialVelocity with 0; bit 1 is not examined, so initialValue is
         * always used. Both frame timestamps start at Long.MIN_VALUE and the state starts as not
         * running.
         */
        @JvmStatic
        fun createAnimationState(initialValue: Float, initialVelocity: Float, defaults: Int): AnimationState {
            val velocity = if ((defaults and 2) != 0) 0.0f else initialVelocity
            return AnimationState(floatConverter, initialValue, FloatVector(velocity), Long.MIN_VALUE, Long.MIN_VALUE, false)
        }

        @JvmStatic
        fun thenCallback(modifier: Modifier, callback: (Any?) -> Any?): Modifier {
            return modifier.then(CallbackElement(callback))
        }

        /**
         * Maps the kotlinx channel capacity constants to a channel: BUFFERED (-2) gets
         * ChannelDefaults.defaultBufferCapacity slots, CONFLATED (-1) one slot with DROP_OLDEST,
         * RENDEZVOUS (0) none, UNLIMITED (Int.MAX_VALUE) no bound, and other values that many
         * slots. Bit 1 of defaults forces capacity 0, bit 2 forces SUSPEND. A non-SUSPEND overflow
         * turns BUFFERED and RENDEZVOUS into one-slot ConflatedBufferedChannels and other sizes
         * into ConflatedBufferedChannels of that size, is rejected for CONFLATED and is ignored
         * for UNLIMITED.
         */
        @JvmStatic
        fun createChannel(capacity: Int, defaults: Int, onBufferOverflow: BufferOverflow?): BufferedChannel? {
            var size = capacity
            var overflow = onBufferOverflow
            if ((defaults and 1) != 0) {
                size = 0
            }
            val suspend = BufferOverflow.SUSPEND
            if ((defaults and 2) != 0) {
                overflow = suspend
            }
            if (size != -2) {
                if (size != -1) {
                    if (size != 0) {
                        if (size != Int.MAX_VALUE) {
                            if (overflow == suspend) {
                                return BufferedChannel(size)
                            }
                            return ConflatedBufferedChannel(size, overflow)
                        }
                        return BufferedChannel(Int.MAX_VALUE)
                    }
                    if (overflow == suspend) {
                        return BufferedChannel(0)
                    }
                    return ConflatedBufferedChannel(1, overflow)
                }
                if (overflow == suspend) {
                    return ConflatedBufferedChannel(1, BufferOverflow.DROP_OLDEST)
                }
                Errors.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                return null
            }
            if (overflow == suspend) {
                return BufferedChannel(ChannelDefaults.defaultBufferCapacity)
            }
            return ConflatedBufferedChannel(1, overflow)
        }

        @JvmStatic
        fun layoutWith(modifier: Modifier, measure: (Any?, Any?, Any?) -> Any?): Modifier {
            return modifier.then(LayoutElement(measure))
        }

        /**
         * Builds the catalog's filter chip row. The defaults mask marks omitted arguments: 0x8
         * subscribed, 0x10 badge, 0x20 menu click, 0x40 history, 0x80 search active, 0x100 search
         * click, 0x200 edit mode, 0x400 modifier; a set bit replaces the argument with false, a
         * remembered DefaultActionLambda or EmptyModifier. The tab labels go to
         * UiComponents.chipRow, whose chip content receives the selection, the flags, the click
         * handlers, the remembered MenuState, the window size and the host View.
         */
        @JvmStatic
        fun deviceFilterBar(selected: String, onSelect: (Any?) -> Any?, onClick: () -> Any?, showSubscribed: Boolean,
                showBadge: Boolean, onMenuClick: (() -> Any?)?, showHistory: Boolean, searchActive: Boolean,
                onSearchClick: (() -> Any?)?, editMode: Boolean, modifier: Modifier?, weight: Float,
                composer: Composer, changed: Int, defaults: Int) {
            var subscribed = showSubscribed
            var badge = showBadge
            var history = showHistory
            var searching = searchActive
            var editing = editMode
            composer.startRestartGroup(-976943003)
            // Each parameter owns a group of bits in dirty: the lower value marks it as unchanged
            // since the last composition and the higher as changed, as reported by
            // composer.changed for values and changedInstance for lambdas.
            var dirty = (if (composer.changed(selected)) 4 else 2) or changed or
                    (if (composer.changedInstance(onSelect)) 32 else 16) or
                    (if (composer.changedInstance(onClick)) 256 else 128)
            val subscribedDefault = defaults and 8
            if (subscribedDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(subscribed)) 2048 else 1024)
            }
            val badgeDefault = defaults and 0x10
            dirty = if (badgeDefault != 0) {
                dirty or 0x6000
            } else {
                dirty or (if (composer.changed(badge)) 16384 else 8192)
            }
            val menuDefault = defaults and 0x20
            var menuClick = onMenuClick
            dirty = if (menuDefault != 0) {
                dirty or 0x30000
            } else {
                dirty or (if (composer.changedInstance(onMenuClick)) 131072 else 65536)
            }
            val historyDefault = defaults and 0x40
            if (historyDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(history)) 1048576 else 524288)
            }
            val searchDefault = defaults and 0x80
            dirty = if (searchDefault != 0) {
                dirty or 0xc00000
            } else {
                dirty or (if (composer.changed(searching)) 8388608 else 4194304)
            }
            val searchClickDefault = defaults and 0x100
            dirty = if (searchClickDefault != 0) {
                dirty or 0x6000000
            } else {
                dirty or (if (composer.changedInstance(onSearchClick)) 67108864 else 33554432)
            }
            val editDefault = defaults and 0x200
            if (editDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.changed(editing)) 536870912 else 268435456)
            }
            val modifierDefault = defaults and 0x400
            val dirtyExtra = if (modifierDefault != 0) 54 else 0x30 or (if (composer.changed(modifier)) 4 else 2)
            val appliedModifier: Modifier?
            val searchClick: (() -> Any?)?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyExtra and 0x13) != 18)) {
                if (subscribedDefault != 0) {
                    subscribed = false
                }
                if (badgeDefault != 0) {
                    badge = false
                }
                val empty = Sentinels.EMPTY
                // Default lambdas are remembered, not created per composition, so the chip content
                // keeps getting the same instance. These rememberedValue calls are positional: the
                // set of default bits must stay the same between compositions of one call site, or
                // later slots are read out of place.
                if (menuDefault != 0) {
                    var value = composer.rememberedValue()
                    if (value === empty) {
                        value = DefaultActionLambda(18.toByte())
                        composer.updateRememberedValue(value)
                    }
                    menuClick = value as () -> Any?
                }
                if (historyDefault != 0) {
                    history = false
                }
                if (searchDefault != 0) {
                    searching = false
                }
                if (searchClickDefault != 0) {
                    var value = composer.rememberedValue()
                    if (value === empty) {
                        value = DefaultActionLambda(19.toByte())
                        composer.updateRememberedValue(value)
                    }
                    searchClick = value as () -> Any?
                } else {
                    searchClick = onSearchClick
                }
                if (editDefault != 0) {
                    editing = false
                }
                appliedModifier = if (modifierDefault != 0) EmptyModifier.INSTANCE else modifier
                // MenuState is remembered once per call site and handed to the chip content, so
                // the menu's state persists across recompositions of the bar.
                val view = composer.consume(AndroidLocals.LOCAL_VIEW) as View
                var remembered = composer.rememberedValue()
                if (remembered === empty) {
                    remembered = MenuState()
                    composer.updateRememberedValue(remembered)
                }
                val menuState = remembered as MenuState
                val windowSize = (composer.consume(CompositionLocals.LOCAL_WINDOW_INFO) as WindowInfoImpl).containerSize()
                val noLabel: String? = null
                // A hidden history or subscribed tab becomes a null entry that listOfNotNull
                // drops, so the tabs appear as labels[0], labels[1], history, subscribed, OPPO,
                // labels[5], labels[6], minus the optional ones that are off.
                val subscribedLabel: String? = if (subscribed) "\u5df2\u8ba2\u9605" else null
                val historyLabel = if (history) "\u5386\u53f2" else noLabel
                val labels = arrayOfNulls<String>(7)
                labels[0] = "\u5168\u90e8"
                labels[1] = "\u672c\u673a"
                labels[2] = historyLabel
                labels[3] = subscribedLabel
                labels[4] = "OPPO"
                labels[5] = "\u4e00\u52a0"
                labels[6] = "\u771f\u6211"
                val tabs = ListFactory.listOfNotNull(labels)
                val content = LambdaUtils.rememberComposableLambda(1471199747,
                        FilterBarContent(subscribedLabel, historyLabel, searching, badge, selected, editing, searchClick,
                                menuClick, menuState, windowSize, view, onClick, onSelect, 0.toByte()), composer)
                UiComponents.chipRow(tabs, ThemeStyle.COLOROS, appliedModifier, weight, content, composer,
                        ((dirtyExtra shl 6) and 0x380) or 0x6c30)
            } else {
                // On skip the optional arguments stay as passed, so the restart block re-runs with
                // the caller's values and its defaults mask still selects the defaults.
                composer.skipToGroupEnd()
                searchClick = onSearchClick
                appliedModifier = modifier
            }
            // A non-null scope gets a block that repeats this call with the resolved values and
            // the same changed and defaults masks, letting the runtime recompose the bar alone.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = FilterBarRestart(selected, onSelect, onClick, subscribed, badge, menuClick, history,
                        searching, searchClick, editing, appliedModifier, weight, changed, defaults)
            }
        }

        /**
         * Draws a full-width outlined card on the surface color: a clickable header row with the
         * title and an arrow icon, followed by content that ComposeUtils.expandableContent shows
         * according to expanded. The header shape switches with expanded while the card keeps the
         * collapsed shape; a click only calls onToggle, and the expanded value is owned by the
         * caller. Nodes are emitted by hand: startReusableNode, createNode or useNode, then
         * measure policy, locals, key hash and modifier, and one end(true) per node.
         */
        @JvmStatic
        fun collapsibleSection(title: String, expanded: Boolean, onToggle: () -> Any?, modifier: Modifier,
                content: ComposableBlock?, composer: Composer, changed: Int) {
            composer.startRestartGroup(507299843)
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(expanded)) 32 else 16) or
                    (if (composer.changedInstance(onToggle)) 256 else 128) or (if (composer.changed(modifier)) 2048 else 1024)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val collapsedShape = RoundedCornerShape(62, 16.0f)
                val headerShape = if (expanded) RoundedCornerShape(14, 16.0f) else collapsedShape
                val fillWidth = SizeModifiers.FILL_WIDTH
                val outlined = LayoutKit.outlined(modifier.then(fillWidth), collapsedShape)
                val colorLocal = ColorSchemes.LocalColorScheme
                val background = Backgrounds.background(outlined,
                        (composer.consume(colorLocal) as ColorScheme).surface, collapsedShape)
                val columnPolicy = Layouts.rememberLayout(Arrangement.Top, Alignment.Start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val columnModifier = ComposeUtils.materializeModifier(composer, background)
                // createNode runs only while the composer is inserting new nodes; on recomposition
                // the existing LayoutNode is reused and the NodeUpdater.set calls update its
                // properties.
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = LayoutNode.CONSTRUCTOR
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = UiNodeDefaults.SET_MEASURE_POLICY
                NodeUpdater.set(setPolicy, composer, columnPolicy)
                val setLocals = UiNodeDefaults.SET_LOCALS
                NodeUpdater.set(setLocals, composer, localMap)
                val setKeyHash = UiNodeDefaults.SET_KEY_HASH
                NodeUpdater.set(setKeyHash, composer, keyHash)
                NodeUpdater.finishKeyHash(composer)
                val setModifier = UiNodeDefaults.SET_MODIFIER
                NodeUpdater.set(setModifier, composer, columnModifier)
                // Modifier order matters: clip to headerShape, then background, then clickable,
                // then 16dp padding, so the click area covers the padded region and stays inside
                // the clipped shape.
                val headerModifier = PaddingModifiers.padding(
                        ClickableModifiers.clickable(
                                Backgrounds.background(LayerModifiers.clip(fillWidth, headerShape),
                                        (composer.consume(colorLocal) as ColorScheme).surface, Factories.rectangleShape),
                                false, null, onToggle, 15),
                        16.0f, 16.0f)
                val rowPolicy = RowMeasurePolicy.rowMeasurePolicy(Arrangement.SpaceBetween, Alignment.CenterVertically,
                        composer, 54)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap()
                val rowModifier = ComposeUtils.materializeModifier(composer, headerModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setPolicy, composer, rowPolicy)
                NodeUpdater.set(setLocals, composer, rowLocalMap)
                NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer)
                NodeUpdater.set(setModifier, composer, rowModifier)
                val titleStyle = (composer.consume(TypographyLocal.LocalTypography) as Typography).bodyLarge
                Text.text(title, null, (composer.consume(colorLocal) as ColorScheme).onSurface, 0L, FontWeightSpec.SEMI_BOLD,
                        null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, (dirty and 0xe) or 0x180000, 0,
                        131002)
                // The arrow drawable and its content description both switch with expanded.
                IconUi.icon(ResourceUtils.painterResource(if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down,
                        composer, 0),
                        if (expanded) "\u6536\u8d77" else "\u5c55\u5f00", null, ColorUtils.iconTint, composer, 3080, 4)
                // The first end(true) closes the header row node, so expandableContent becomes a
                // sibling of the row inside the column; the second end(true) closes the column.
                composer.end(true)
                // ((dirty shr 3) and 0xe) moves the changed bits of expanded into the first
                // parameter slot of expandableContent.
                ComposeUtils.expandableContent(expanded, content, composer, ((dirty shr 3) and 0xe) or 0x30)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SectionRestart(title, expanded, onToggle, modifier, content, changed, 0.toByte())
            }
        }

        /**
         * Emits no UI: it opens a restart group and, when shouldExecute says no, skips to its end.
         * The restart block keeps item and changed so the runtime can call it again.
         */
        @JvmStatic
        fun placeholderContent(item: ContentItem, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1504250653)
            val forceBit = changed and 1
            if (!composer.shouldExecute(forceBit, forceBit != 0)) {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ItemRestart(item, changed, 1.toByte())
            }
        }

        /**
         * Draws one chip with an animated selection: progress springs between 0 and 1 as selected
         * changes and drives both the container color, blended from background to
         * selectedBackground, and GlassUi.chip's own progress argument. In the dark theme the
         * background ignores highlighted; in the light theme highlighted picks a second background
         * color. The selected and border colors switch only with the theme.
         */
        @JvmStatic
        fun filterChip(label: String, selected: Boolean, highlighted: Boolean, onClick: () -> Any?, modifier: Modifier?,
                composer: Composer, changed: Int) {
            var displayLabel = label
            composer.startRestartGroup(884184127)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(label)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(highlighted)) 256 else 128)
            }
            dirty = (if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onClick)) 2048 else 1024) else dirty) or 0x6000
            val appliedModifier: Modifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val darkTheme = ThemeAccess.isDarkTheme(composer)
                val progress = AnimationUtils.animateFloatAsState(if (selected) 1.0f else 0.0f,
                        SpringSpecFactory.spring(1.0f, GlassUi.stiffnessFor(0.2f), null, 4), "ChipTabCheckedLayer", composer, 3072, 20)
                val background = if (darkTheme) UiComponents.color(4281545523L)
                        else if (highlighted) UiComponents.color(4292336092L) else UiComponents.color(4293322728L)
                val selectedBackground = UiComponents.color(if (darkTheme) 4283453520L else 4294440952L)
                val borderColor = UiComponents.color(if (darkTheme) 3875536895L else 3858759680L)
                // Brand chips show a logo instead of text
                if (label == "OPPO" || label == "\u4e00\u52a0" || label == "\u771f\u6211") {
                    displayLabel = ""
                }
                // Only these three labels yield a logo drawable; any other label gives null and no
                // leading slot.
                val logoRes: Int? = if (label == "OPPO") R.drawable.ic_oppo_logo
                        else if (label == "\u4e00\u52a0") R.drawable.ic_oneplus_logo
                        else if (label == "\u771f\u6211") R.drawable.ic_realme_logo else null
                val base = EmptyModifier.INSTANCE
                val chipModifier = SizeModifiers.heightInWithDefaults(base, 52.0f, 0.0f, 2)
                val containerColor = UiComponents.lerp(background, selectedBackground, (progress.value as Number).toFloat())
                val shape = Shapes.pill
                val labelStyle = TextStyle.copy((composer.consume(TypographyLocal.LocalTypography) as Typography).labelLarge,
                        0L, Units.sp(14), FontWeightSpec.MEDIUM, null, 0L, 0L, null, 16777209)
                val padding = PaddingModifiers.paddingValues(2, 9.0f)
                val indication = composer.consume(IndicationLocals.localIndication) as Indication
                val progressValue = (progress.value as Number).toFloat()
                val leading: ComposableBlock?
                if (logoRes == null) {
                    composer.startReplaceGroup(-303054646)
                    composer.end(false)
                    leading = null
                } else {
                    composer.startReplaceGroup(-303054645)
                    val resId = logoRes.toInt()
                    leading = LambdaUtils.rememberComposableLambda(-1548493684,
                            ComposableBlock(resId, displayLabel, label, darkTheme), composer)
                    composer.end(false)
                }
                GlassUi.chip(displayLabel, onClick, chipModifier, false, true, containerColor, borderColor, 0L, 0L, 32.0f,
                        shape, labelStyle, padding, true, indication, progressValue, selected, leading, null, composer,
                        ((dirty shr 6) and 0x70) or 0x30006000, ((dirty shl 15) and 0x380000) or 0xd80, 262536)
                appliedModifier = base
            } else {
                composer.skipToGroupEnd()
                appliedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ChipRestart(label, selected, highlighted, onClick, appliedModifier, changed, 0.toByte())
            }
        }

        /**
         * Draws a 44dp circle that follows pull progress and refresh state. It is active while
         * refreshing, or while wasRefreshing is true and fraction is still above 0; active shows
         * the loading indicator, otherwise a 20dp circular progress of fraction. Alpha is 1 while
         * refreshing and fraction otherwise; scale is 1 when active and else 0.82 + 0.18 ×
         * fraction, so fraction 0 gives 0.82 and 0.5 gives 0.91.
         */
        @JvmStatic
        fun refreshIndicator(state: PullState, refreshing: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(647506016)
            val dirty = changed or (if (composer.changed(state)) 4 else 2) or (if (composer.changed(refreshing)) 32 else 16) or
                    (if (composer.changed(modifier)) 256 else 128) or 0xc00
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // state.fraction() is clamped to 0..1, so an overscrolled pull never scales or
                // fades past the full values.
                val fraction = ResourceUtils.coerceIn(state.fraction(), 0.0f, 1.0f)
                val pulled = fraction > 0.0f
                var remembered = composer.rememberedValue()
                val empty = Sentinels.EMPTY
                if (remembered === empty) {
                    // wasRefreshing starts at the first refreshing value and lives in a remembered
                    // state that the effect below receives together with refreshing and pulled.
                    remembered = StateUtils.mutableStateOf(refreshing)
                    composer.updateRememberedValue(remembered)
                }
                val wasRefreshing = remembered as MutableState<Any?>
                val refreshingKey: Boolean = refreshing
                val pulledKey: Boolean = pulled
                // The effect lambda is rebuilt when refreshing was flagged changed or pulled
                // differs from last time, the same two values that key the launched effect, so a
                // restarted effect gets a lambda built from the current values.
                val invalid = ((dirty and 0x70) == 32) or composer.changed(pulled)
                var effect = composer.rememberedValue()
                if (invalid || effect === empty) {
                    val refreshEffect = RefreshEffect(refreshing, pulled, wasRefreshing, null, 0.toByte())
                    composer.updateRememberedValue(refreshEffect)
                    effect = refreshEffect
                }
                EffectUtils.launchedEffect(refreshingKey, pulledKey, effect as (Any?, Any?) -> Any?, composer)
                val active = refreshing || ((wasRefreshing.value as Boolean) && pulled)
                val alpha = if (refreshing) 1.0f else fraction
                val scale = AnimationUtils.animateFloatAsState(if (active) 1.0f else 0.18f * fraction + 0.82f, null,
                        "RefreshIndicatorScale", composer, 3072, 22)
                val sized = SizeModifiers.size(PaddingModifiers.padding(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 13), 44.0f)
                val scaleValue = (scale.value as Number).toFloat()
                val layer = GraphicsLayerBlock(alpha, scaleValue, 3.toByte())
                val base = EmptyModifier.INSTANCE
                val layered = sized.then(UiHelpers.graphicsLayer(base, layer))
                val colorLocal = ColorSchemes.LocalColorScheme
                val background = Backgrounds.background(layered,
                        ColorUtils.withAlpha(0.86f, (composer.consume(colorLocal) as ColorScheme).surface), CircleShapes.circle)
                val boxPolicy = BoxMeasurePolicy.of(Alignment.Center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val boxModifier = ComposeUtils.materializeModifier(composer, background)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, boxPolicy)
                ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, localMap)
                ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, keyHash)
                NodeUpdater.finishKeyHash(composer)
                ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, boxModifier)
                if (active) {
                    composer.startReplaceGroup(1656544730)
                    UiHelpers.loadingIndicator(null, 0.0f, composer, 0, 3)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1656619378)
                    val iconModifier = SizeModifiers.size(base, 20.0f)
                    val color = (composer.consume(colorLocal) as ColorScheme).primary
                    val trackColor = ColorUtils.withAlpha(0.08f, (composer.consume(colorLocal) as ColorScheme).primary)
                    val fractionChanged = composer.changed(fraction)
                    var provider = composer.rememberedValue()
                    if (fractionChanged || provider === empty) {
                        // The provider is remembered again whenever fraction changes, so the
                        // progress indicator reads the current fraction, not the one from its
                        // first composition.
                        val progressProvider: () -> Any? = { fraction }
                        provider = progressProvider
                        composer.updateRememberedValue(provider)
                    }
                    ProgressUi.circularProgress(provider as () -> Any?, iconModifier, color, 2.3f, trackColor, 0, 0.0f,
                            composer, 1575984)
                    composer.end(false)
                }
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IndicatorRestart(state, refreshing, modifier, changed, 0.toByte())
            }
        }

        /**
         * Draws a pill-shaped segmented control, 40dp high, with an animated selection indicator,
         * a press stretch and a moving light. items must be non-empty and 0 ≤ selectedIndex <
         * items.size, or a failed requirement is reported. State lives in remembered slots:
         * Animatables for the indicator position and its width and height scale, plus states for
         * size, press, drag, long press, snapping and animation. SegmentSyncEffect gets the index
         * and drag inputs, SegmentGestureHandler gets the pointer events with onSelect and the
         * shared states, and SegmentContent draws the items over the track.
         */
        @JvmStatic
        fun segmentedControl(items: List<*>, selectedIndex: Int, dragOffset: Float?, enabled: Boolean,
                onSelect: (Any?) -> Any?, modifier: Modifier, trackColor: Long, indicatorColor: Long,
                composer: Composer, changed: Int) {
            var container = trackColor
            var selectedColor = indicatorColor
            composer.startRestartGroup(-748959676)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(items) else composer.changedInstance(items)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(selectedIndex)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(dragOffset)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelect)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or 0x80000
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or 0x400000
            }
            if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
                composer.startDefaults()
                val dirtyDefaults: Int
                // When the force bit is set and defaults are still valid, the default-expression
                // group is skipped and the colors stay as passed; otherwise the track becomes the
                // scheme's outline color at 0.42 alpha and the indicator the scheme's surface
                // color.
                if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    dirtyDefaults = dirty and 0xfe07ffff.toInt()
                } else {
                    val colorLocal = ColorSchemes.LocalColorScheme
                    container = ColorUtils.withAlpha(0.42f, (composer.consume(colorLocal) as ColorScheme).outline)
                    selectedColor = (composer.consume(colorLocal) as ColorScheme).surface
                    dirtyDefaults = dirty and 0xfe07ffff.toInt()
                }
                composer.endDefaults()
                if (items.isEmpty() || selectedIndex < 0 || selectedIndex >= items.size) {
                    Errors.illegalArgument("Failed requirement.")
                    return
                }
                val pillShape = Shapes.pill
                val darkTheme = ThemeAccess.isDarkTheme(composer)
                val view = composer.consume(AndroidLocals.LOCAL_VIEW) as View
                val density = (composer.consume(CompositionLocals.LOCAL_DENSITY) as Density).density()
                val empty = Sentinels.EMPTY
                // All these remembered slots are read in a fixed order on every execution; adding,
                // removing or reordering one shifts every later slot.
                var slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = Animatable(selectedIndex.toFloat())
                    composer.updateRememberedValue(slot)
                }
                val position = slot as Animatable
                slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = Animatable(1.0f)
                    composer.updateRememberedValue(slot)
                }
                val widthScale = slot as Animatable
                slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = Animatable(1.0f)
                    composer.updateRememberedValue(slot)
                }
                val heightScale = slot as Animatable
                slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = StateUtils.mutableStateOf(IntSize(0L))
                    composer.updateRememberedValue(slot)
                }
                val containerSize = slot as MutableState<Any?>
                slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = StateUtils.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(slot)
                }
                val pressed = slot as MutableState<Any?>
                slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = StateUtils.mutableStateOf(Offset(0L))
                    composer.updateRememberedValue(slot)
                }
                val pressOffset = slot as MutableState<Any?>
                slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = StateUtils.mutableStateOf(Offset(0L))
                    composer.updateRememberedValue(slot)
                }
                val lightPosition = slot as MutableState<Any?>
                slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = StateUtils.mutableStateOf(Offset(0L))
                    composer.updateRememberedValue(slot)
                }
                val dragDelta = slot as MutableState<Any?>
                slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = StateUtils.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(slot)
                }
                val isDragging = slot as MutableState<Any?>
                slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = StateUtils.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(slot)
                }
                val isLongPress = slot as MutableState<Any?>
                slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = StateUtils.mutableStateOf(selectedIndex.toFloat())
                    composer.updateRememberedValue(slot)
                }
                val targetPosition = slot as MutableState<Any?>
                slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = StateUtils.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(slot)
                }
                val isAnimating = slot as MutableState<Any?>
                slot = composer.rememberedValue()
                if (slot === empty) {
                    // pressedIndex starts at -1, outside every valid index; lastIndex starts at
                    // the first selectedIndex.
                    slot = Ref.IntRef().also { it.element = -1 }
                    composer.updateRememberedValue(slot)
                }
                val pressedIndex = slot as Ref.IntRef
                slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = Ref.IntRef().also { it.element = selectedIndex }
                    composer.updateRememberedValue(slot)
                }
                val lastIndex = slot as Ref.IntRef
                slot = composer.rememberedValue()
                if (slot === empty) {
                    slot = StateUtils.mutableStateOf(java.lang.Boolean.FALSE)
                    composer.updateRememberedValue(slot)
                }
                val isSnapping = slot as MutableState<Any?>
                // currentIndex always holds the latest selectedIndex, so long-lived handlers can
                // read the newest value without being rebuilt.
                val currentIndex = StateUtils.rememberUpdatedState(selectedIndex, composer)
                // Sizes are packed as width in the high and height in the low 32 bits
                val pressScale: Float
                // Before the first size report containerSize is zero, so the press scale stays at
                // 0.95 until onSizeChanged has stored a real width and height.
                if (((containerSize.value as IntSize).packed shr 32).toInt() > 0 &&
                        ((containerSize.value as IntSize).packed and 0xffffffffL).toInt() > 0) {
                    pressScale = GlassUi.pressScale(((containerSize.value as IntSize).packed shr 32).toInt(),
                            ((containerSize.value as IntSize).packed and 0xffffffffL).toInt(), density)
                } else {
                    pressScale = 0.95f
                }
                var maxScale: Float
                if (((containerSize.value as IntSize).packed shr 32).toInt() > 0 &&
                        ((containerSize.value as IntSize).packed and 0xffffffffL).toInt() > 0) {
                    maxScale = GlassUi.maxScale(((containerSize.value as IntSize).packed shr 32).toInt(),
                            ((containerSize.value as IntSize).packed and 0xffffffffL).toInt())
                    // The computed maximum scale is capped at 1.1; without a measured size 1.08 is
                    // used.
                    if (maxScale > 1.1f) {
                        maxScale = 1.1f
                    }
                } else {
                    maxScale = 1.08f
                }
                val stretch: Long
                if (pressed.value as Boolean) {
                    // While pressed, GlassUi.stretch turns the drag delta into a stretch pair,
                    // with a reference distance of 150dp in pixels (density × 150).
                    stretch = GlassUi.stretch(density * 150.0f, maxScale, (dragDelta.value as Offset).packed)
                } else {
                    // Not pressed: 1.0f is packed into both halves, a stretch of one on each axis.
                    stretch = (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
                }
                val translation: Long
                if (pressed.value as Boolean) {
                    val rawX = Float.fromBits(((dragDelta.value as Offset).packed shr 32).toInt())
                    val limit = 28.0f * density
                    // Each axis of the drag delta is damped by factor 0.05 and limited by 28dp in
                    // pixels; at density 3 the limit is 84 px.
                    val offsetX = GlassUi.dampedOffset(rawX, 0.05f, limit)
                    val offsetY = GlassUi.dampedOffset(Float.fromBits(((dragDelta.value as Offset).packed and 0xffffffffL).toInt()),
                            0.05f, limit)
                    val xBits = offsetX.toRawBits().toLong()
                    // Repacks the two damped floats with x in the high and y in the low 32 bits;
                    // not pressed gives 0L, which unpacks to 0f on both axes.
                    translation = (offsetY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
                } else {
                    translation = 0L
                }
                val pressSpring = SpringSpecFactory.spring(0.925f, GlassUi.stiffnessFor(0.15f), null, 4)
                val releaseSpring = SpringSpecFactory.spring(0.675f, GlassUi.stiffnessFor(0.45f), null, 4)
                val targetScaleX = if (pressed.value as Boolean) {
                    // The target adds the stretch to pressScale and subtracts one: with no stretch
                    // (1.0) and pressScale 0.95 the pressed target is 0.95, and a stretch of 1.05
                    // brings it back to 1.0. Released, the target is 1.
                    Float.fromBits((stretch shr 32).toInt()) + pressScale - 1.0f
                } else {
                    1.0f
                }
                val scaleXSpec = if (pressed.value as Boolean) pressSpring else releaseSpring
                val scaleX = AnimationUtils.animateFloatAsState(targetScaleX, scaleXSpec, "segmentOuterScaleX", composer, 3072, 20)
                val scaleY = AnimationUtils.animateFloatAsState(
                        if (pressed.value as Boolean) Float.fromBits((stretch and 0xffffffffL).toInt()) + pressScale - 1.0f else 1.0f,
                        if (pressed.value as Boolean) pressSpring else releaseSpring, "segmentOuterScaleY", composer, 3072, 20)
                val translationX = AnimationUtils.animateFloatAsState(Float.fromBits((translation shr 32).toInt()),
                        if (pressed.value as Boolean) pressSpring else releaseSpring, "segmentOuterTranslationX", composer, 3072, 20)
                val translationY = AnimationUtils.animateFloatAsState(Float.fromBits((translation and 0xffffffffL).toInt()),
                        if (pressed.value as Boolean) pressSpring else releaseSpring, "segmentOuterTranslationY", composer, 3072, 20)
                val lightX = AnimationUtils.animateFloatAsState(
                        Float.fromBits(((lightPosition.value as Offset).packed shr 32).toInt()),
                        SpringSpecFactory.spring(0.925f, GlassUi.stiffnessFor(0.35f), null, 4), "segmentOuterLightX", composer, 3072, 20)
                val lightY = AnimationUtils.animateFloatAsState(
                        Float.fromBits(((lightPosition.value as Offset).packed and 0xffffffffL).toInt()),
                        SpringSpecFactory.spring(0.925f, GlassUi.stiffnessFor(0.35f), null, 4), "segmentOuterLightY", composer, 3072, 20)
                val lightLevel = AnimationUtils.animateFloatAsState(if (pressed.value as Boolean) 1.0f else 0.0f,
                        SpringSpecFactory.spring(1.0f, GlassUi.stiffnessFor(if (pressed.value as Boolean) 0.15f else 0.4f), null, 4),
                        "segmentOuterLightLevel", composer, 3072, 20)
                val indexKey: Int = selectedIndex
                val draggingKey: Boolean = isDragging.value as Boolean
                val hasOffsetKey: Boolean = dragOffset != null
                // The sync effect is rebuilt when selectedIndex or dragOffset was flagged changed
                // or one of the three Animatables is a different instance; the launched effect
                // restarts on the index, the dragging flag and whether dragOffset is present.
                val syncInvalid = ((dirtyDefaults and 0x70) == 32) or ((dirtyDefaults and 0x380) == 256) or
                        composer.changedInstance(position) or composer.changedInstance(widthScale) or
                        composer.changedInstance(heightScale)
                var syncEffect = composer.rememberedValue()
                if (syncInvalid || syncEffect === empty) {
                    syncEffect = SegmentSyncEffect(selectedIndex, dragOffset, position, widthScale, heightScale, lastIndex,
                            isDragging, isSnapping, isAnimating, targetPosition, null)
                    composer.updateRememberedValue(syncEffect)
                }
                EffectUtils.launchedEffectWithThreeKeys(indexKey, draggingKey, hasOffsetKey,
                        syncEffect as (Any?, Any?) -> Any?, composer)
                val heightModifier = SizeModifiers.height(modifier, 40.0f)
                var sizeCallback = composer.rememberedValue()
                if (sizeCallback === empty) {
                    // The size callback is remembered once; it captures the two state objects, not
                    // their values, so it never needs rebuilding.
                    sizeCallback = SizeChangedCallback(containerSize, lightPosition, 3.toByte())
                    composer.updateRememberedValue(sizeCallback)
                }
                val measured = LayoutKit.onSizeChanged(heightModifier, sizeCallback as (Any?) -> Any?)
                // layerChanged compares the four animated State objects themselves, so the layer
                // block is kept as long as the same state instances come back.
                val layerChanged = composer.changed(scaleX) or composer.changed(scaleY) or composer.changed(translationX) or
                        composer.changed(translationY)
                var layerBlock = composer.rememberedValue()
                if (layerChanged || layerBlock === empty) {
                    layerBlock = SegmentLayerBlock(scaleX, scaleY, translationX, translationY, 2.toByte())
                    composer.updateRememberedValue(layerBlock)
                }
                val layered = UiHelpers.graphicsLayer(measured, layerBlock as (Any?) -> Any?)
                val sizeKey: Int = items.size
                val enabledKey: Boolean = enabled
                // The gesture handler is rebuilt when onSelect, enabled or items were flagged
                // changed, or when currentIndex, position or the View instance differ;
                // pointerInput is also keyed on the item count and enabled.
                val gestureInvalid = ((dirtyDefaults and 0xe000) == 16384) or (((dirtyDefaults and 0x1c00) == 2048) or
                        (((dirtyDefaults and 0xe) == 4) || ((dirtyDefaults and 8) != 0 && composer.changedInstance(items))) or
                        composer.changed(currentIndex) or composer.changedInstance(position) or composer.changedInstance(view))
                var gestureHandler = composer.rememberedValue()
                if (gestureInvalid || gestureHandler === empty) {
                    val handler = SegmentGestureHandler(items, enabled, position, view, onSelect, pressed, pressOffset,
                            lightPosition, dragDelta, pressedIndex, isLongPress, currentIndex, isDragging, targetPosition,
                            isAnimating, lastIndex)
                    composer.updateRememberedValue(handler)
                    gestureHandler = handler
                }
                val gestureModifier = PointerUtils.pointerInput(layered, sizeKey, enabledKey,
                        gestureHandler as PointerInputEventHandler)
                val boxPolicy = BoxMeasurePolicy.of(Alignment.Center, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val boxModifier = ComposeUtils.materializeModifier(composer, gestureModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                ComposeBinder.set(UiNodeDefaults.SET_MEASURE_POLICY, composer, boxPolicy)
                ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, localMap)
                ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, keyHash)
                NodeUpdater.finishKeyHash(composer)
                ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, boxModifier)
                val fillSize = SizeModifiers.FILL_SIZE
                // The surface fills the box as the track in the container color; the items are
                // placed on top of it inside 3dp padding.
                SurfaceUi.surface(fillSize, pillShape, container, 0L, 0.0f, UiHelpers.defaultBorder, composer, 12804102, 72)
                LayoutKit.container(PaddingModifiers.padding(fillSize, 3.0f), null,
                        LambdaUtils.rememberComposableLambda(21521440,
                                SegmentContent(items, widthScale, dragOffset, position, selectedIndex, heightScale, pillShape,
                                        selectedColor, isDragging, targetPosition, pressedIndex, view, onSelect), composer),
                        composer, 3078, 6)
                // The light overlay is composed only while lightLevel is above 0.001, so at rest
                // no canvas is added; each branch has its own replace-group key.
                if ((lightLevel.value as Number).toFloat() > 0.001f) {
                    composer.startReplaceGroup(1751302199)
                    val overlay = LayerModifiers.clip(BoxScopeInstance.INSTANCE.matchParentSize(EmptyModifier.INSTANCE), pillShape)
                    val lightChanged = composer.changed(darkTheme) or composer.changed(lightLevel) or composer.changed(lightX) or
                            composer.changed(lightY) or composer.changed(density)
                    var drawBlock = composer.rememberedValue()
                    if (lightChanged || drawBlock === empty) {
                        val lightDraw = SegmentLightDraw(darkTheme, density, lightLevel, lightX, lightY)
                        composer.updateRememberedValue(lightDraw)
                        drawBlock = lightDraw
                    }
                    UiUtils.canvas(overlay, drawBlock as (Any?) -> Any?, composer, 0)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1751979704)
                    composer.end(false)
                }
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block gets the resolved container and selectedColor rather than
                // trackColor and indicatorColor as passed.
                scope.block = SegmentRestart(items, selectedIndex, dragOffset, enabled, onSelect, modifier, container,
                        selectedColor, changed)
            }
        }

        /**
         * Remembers one SubcomposeState with SlotPolicies.defaultPolicy per call site and hands it
         * to subcomposeLayoutWithState; bit 1 of defaults substitutes EmptyModifier for modifier.
         * The flags are shifted left by 3 because state takes the callee's first parameter slot,
         * moving modifier and measurePolicy into its second and third.
         */
        @JvmStatic
        fun subcomposeLayout(modifier: Modifier?, measurePolicy: (Any?, Any?) -> Any?, composer: Composer, changed: Int,
                defaults: Int) {
            composer.startRestartGroup(-1298353104)
            val modifierDefault = defaults and 1
            var dirty = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(measurePolicy)) 32 else 16)
            }
            var appliedModifier = modifier
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                if (modifierDefault != 0) {
                    appliedModifier = EmptyModifier.INSTANCE
                }
                var state = composer.rememberedValue()
                if (state === Sentinels.EMPTY) {
                    state = SubcomposeState(SlotPolicies.defaultPolicy)
                    composer.updateRememberedValue(state)
                }
                subcomposeLayoutWithState(state as SubcomposeState, appliedModifier, measurePolicy, composer,
                        (dirty shl 3) and 0x3f0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ComposableBlock(appliedModifier, measurePolicy, changed, defaults)
            }
        }

        /**
         * Emits the LayoutNode of a subcompose layout: the node is bound to state, then given the
         * remembered composition context, the measure policy, the locals, the modifier and the key
         * hash, with the three state setters first. After the node is closed, a side effect built
         * from state is registered whenever this composition was not skipping; the action is
         * rebuilt only when state is a different instance.
         */
        @JvmStatic
        fun subcomposeLayoutWithState(state: SubcomposeState, modifier: Modifier?, measurePolicy: (Any?, Any?) -> Any?,
                composer: Composer, changed: Int) {
            composer.startRestartGroup(-511989831)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(measurePolicy)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val keyHash = composer.compoundKeyHash.hashCode()
                val context = UiUtils.rememberCompositionContext(composer)
                val materialized = ComposeUtils.materializeModifier(composer, modifier)
                val localMap = composer.currentCompositionLocalMap()
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(LayoutNode.CONSTRUCTOR)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(state.setRoot, composer, state)
                NodeUpdater.set(state.setCompositionContext, composer, context)
                NodeUpdater.set(state.setMeasurePolicy, composer, measurePolicy)
                ComposeBinder.set(UiNodeDefaults.SET_LOCALS, composer, localMap)
                NodeUpdater.finishKeyHash(composer)
                ComposeBinder.set(UiNodeDefaults.SET_MODIFIER, composer, materialized)
                ComposeBinder.set(UiNodeDefaults.SET_KEY_HASH, composer, keyHash)
                composer.end(true)
                if (!composer.getSkipping()) {
                    composer.startReplaceGroup(-1259245908)
                    val stateChanged = composer.changedInstance(state)
                    var action = composer.rememberedValue()
                    if (stateChanged || action === Sentinels.EMPTY) {
                        action = StateActionLambda(state, 25.toByte())
                        composer.updateRememberedValue(action)
                    }
                    EffectUtils.sideEffect(action as () -> Any?, composer)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1259187287)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LayoutRestart(state, modifier, measurePolicy, changed, 12.toByte())
            }
        }

        /**
         * Returns an RGB color space re-based on UiUtils.referenceWhitePoint when its white point
         * differs by 0.001 or more in x or y; a matching RGB space and every non-RGB space come
         * back as the same object. Name, primaries, transfer functions, range and transfer
         * parameters are carried over, and only the white point and transform change.
         */
        @JvmStatic
        fun adaptWhitePoint(colorSpace: ColorSpace): ColorSpace {
            val target = UiUtils.referenceWhitePoint
            // Only RGB color spaces are adapted
            if (ComposeUtils.modelEquals(colorSpace.model, 12884901888L)) {
                val rgb = colorSpace as RgbColorSpace
                val whitePoint = rgb.whitePoint
                if (!compareWhitePoints(whitePoint, target)) {
                    val targetXyz = target.toXyz()
                    // multiplyMatrices(x, y) computes x × y, so the new transform applies
                    // rgb.transform first and the Bradford adaptation from the old white to the
                    // target second.
                    val transform = multiplyMatrices(
                            chromaticAdaptation(Adaptations.bradford.transform, whitePoint.toXyz(), targetXyz), rgb.transform)
                    return RgbColorSpace(rgb.name, rgb.primaries, target, transform, rgb.oetf, rgb.eotf, rgb.min, rgb.max,
                            rgb.transferParameters, -1)
                }
            }
            return colorSpace
        }

        /**
         * Adds the page up, down, left and right accessibility actions that the node's semantics
         * define, each with its label and the matching android.R.id action id. Nothing is added
         * for a disabled node or one whose role has value 8, and an action absent from the
         * properties is left out.
         */
        @JvmStatic
        fun addPageActions(info: NodeInfo, node: SemanticsNode) {
            val config = node.config
            val properties = config.properties
            val roleKey = SemanticsProperties.role
            val role = config.properties.getOrNull(roleKey) as Role?
            if (SemanticsUtils.isEnabled(node) && (role == null || role.value != 8)) {
                val pageUp = properties.getOrNull(SemanticsActions.pageUp) as AccessibilityAction?
                if (pageUp != null) {
                    info.addAction(ActionEntry(pageUp.label, android.R.id.accessibilityActionPageUp))
                }
                val pageDown = properties.getOrNull(SemanticsActions.pageDown) as AccessibilityAction?
                if (pageDown != null) {
                    info.addAction(ActionEntry(pageDown.label, android.R.id.accessibilityActionPageDown))
                }
                val pageLeft = properties.getOrNull(SemanticsActions.pageLeft) as AccessibilityAction?
                if (pageLeft != null) {
                    info.addAction(ActionEntry(pageLeft.label, android.R.id.accessibilityActionPageLeft))
                }
                val pageRight = properties.getOrNull(SemanticsActions.pageRight) as AccessibilityAction?
                if (pageRight != null) {
                    info.addAction(ActionEntry(pageRight.label, android.R.id.accessibilityActionPageRight))
                }
            }
        }

        /**
         * Multiplies two 3×3 matrices stored column by column: res = mat1 × mat2, where entry r of
         * column c is the dot product of row r of mat1 with column c of mat2. If either array has
         * fewer than nine entries the result is the zero matrix. Example: with mat1 the identity
         * [1,0,0, 0,1,0, 0,0,1] the result equals mat2.
         */
        @JvmStatic
        fun multiplyMatrices(mat1: FloatArray, mat2: FloatArray): FloatArray {
            var res = FloatArray(9)

            if (mat1.size < 9 || mat2.size < 9) return res

            res[0] = mat1[0] * mat2[0] + mat1[3] * mat2[1] + mat1[6] * mat2[2]
            res[1] = mat1[1] * mat2[0] + mat1[4] * mat2[1] + mat1[7] * mat2[2]
            res[2] = mat1[2] * mat2[0] + mat1[5] * mat2[1] + mat1[8] * mat2[2]

            res[3] = mat1[0] * mat2[3] + mat1[3] * mat2[4] + mat1[6] * mat2[5]
            res[4] = mat1[1] * mat2[3] + mat1[4] * mat2[4] + mat1[7] * mat2[5]
            res[5] = mat1[2] * mat2[3] + mat1[5] * mat2[4] + mat1[8] * mat2[5]

            res[6] = mat1[0] * mat2[6] + mat1[3] * mat2[7] + mat1[6] * mat2[8]
            res[7] = mat1[1] * mat2[6] + mat1[4] * mat2[7] + mat1[7] * mat2[8]
            res[8] = mat1[2] * mat2[6] + mat1[5] * mat2[7] + mat1[8] * mat2[8]

            return res
        }

        /**
         * Turns the device list into sorted brand and series groups. Each device is classed by the
         * prefix of its trimmed name and then by series keywords, giving a series name and an
         * order number. A non-blank query keeps devices whose brand label, series, name or model
         * matches, and only a blank query lets the tab filter apply. Survivors are bucketed by
         * brand, series and order in first-seen order, each bucket becomes a DeviceGroup, and the
         * groups are sorted with DeviceComparator.
         */
        @JvmStatic
        fun groupDevices(filter: String, query: String, currentModel: String, devices: List<*>): List<*>? {
            var result = ArrayList<Any?>(ListExtensions.collectionSizeOrDefault(devices, 10))
            for (device in devices as List<DeviceInfo>) {
                val name = StringUtils.trim(device.name).toString()
                val brand: Brand
                // The OPPO prefix and the Latin OnePlus and realme prefixes ignore case, while the
                // two non-Latin prefixes must match exactly; a name with none of them is OTHER.
                // Example: "oneplus 12" is ONEPLUS.
                if (StringUtils.startsWith(name, "OPPO", true)) {
                    brand = Brand.OPPO
                } else if (!StringUtils.startsWith(name, "\u4e00\u52a0", false) && !StringUtils.startsWith(name, "OnePlus", true)) {
                    if (!StringUtils.startsWith(name, "\u771f\u6211", false) && !StringUtils.startsWith(name, "realme", true)) {
                        brand = Brand.OTHER
                    } else {
                        brand = Brand.REALME
                    }
                } else {
                    brand = Brand.ONEPLUS
                }
                val model = StringUtils.trim(device.name).toString()
                // Series name paired with its sort order inside the brand
                val series: Pair
                when (brand.ordinal) {
                    0 -> {
                        // Checks run in order and the first hit wins: Find X, Find N, Reno, the K
                        // pattern, then the Pad keywords; the fallback series gets order 99, above
                        // every other order used here (0 to 4).
                        if (StringUtils.contains(model, "Find X", true)) {
                            series = Pair("Find X \u7cfb\u5217", 0)
                        } else if (StringUtils.contains(model, "Find N", true)) {
                            series = Pair("Find N \u7cfb\u5217", 1)
                        } else if (StringUtils.contains(model, "Reno", true)) {
                            series = Pair("Reno \u7cfb\u5217", 2)
                        } else {
                            // 66 is Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE. K must stand
                            // at the start or after whitespace and be followed by digits, spaces
                            // allowed between: "OPPO K10" and "OPPO K 9" match, "OPPO Kx" and
                            // "OPPO PK10" do not.
                            val pattern = Pattern.compile("(?:^|\\s)K\\s*\\d+", 66)
                            if (pattern.matcher(model).find()) {
                                series = Pair("K \u7cfb\u5217", 3)
                            } else if (!StringUtils.contains(model, "Pad", true) && !StringUtils.contains(model, "\u5e73\u677f", false)) {
                                series = Pair("\u5176\u4ed6\u7cfb\u5217", 99)
                            } else {
                                series = Pair("Pad \u7cfb\u5217", 4)
                            }
                        }
                    }
                    1 -> {
                        // A digit after the brand word puts the device in the number series before
                        // Ace is checked; "OnePlus 12" matches, while "OnePlus Ace 3" does not and
                        // goes to Ace.
                        val pattern = Pattern.compile("(?:\u4e00\u52a0|OnePlus)\\s*\\d+", 66)
                        if (pattern.matcher(model).find()) {
                            series = Pair("\u6570\u5b57\u7cfb\u5217", 0)
                        } else if (StringUtils.contains(model, "Ace", true)) {
                            series = Pair("Ace \u7cfb\u5217", 1)
                        } else if (StringUtils.contains(model, "Turbo", true)) {
                            series = Pair("Turbo \u7cfb\u5217", 2)
                        } else if (!StringUtils.contains(model, "\u5e73\u677f", false) && !StringUtils.contains(model, "Pad", true)) {
                            series = Pair("\u5176\u4ed6\u7cfb\u5217", 99)
                        } else {
                            series = Pair("\u5e73\u677f\u7cfb\u5217", 3)
                        }
                    }
                    2 -> {
                        // GT Neo is tested before GT because every GT Neo name also contains GT:
                        // "realme GT Neo 5" lands in GT Neo with order 1 and "realme GT 6" in GT
                        // with order 0.
                        if (StringUtils.contains(model, "GT Neo", true)) {
                            series = Pair("GT Neo \u7cfb\u5217", 1)
                        } else if (StringUtils.contains(model, "GT", true)) {
                            series = Pair("GT \u7cfb\u5217", 0)
                        } else if (StringUtils.contains(model, "Neo", true)) {
                            series = Pair("Neo \u7cfb\u5217", 2)
                        } else {
                            val pattern = Pattern.compile("(?:\u771f\u6211|realme)\\s*\\d+", 66)
                            if (pattern.matcher(model).find()) {
                                series = Pair("\u6570\u5b57\u7cfb\u5217", 3)
                            } else {
                                series = Pair("\u5176\u4ed6\u7cfb\u5217", 99)
                            }
                        }
                    }
                    3 -> series = Pair("\u5176\u4ed6\u7cfb\u5217", 99)
                    else -> {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                }
                val seriesName = series.first as String
                val order = (series.second as Number).toInt()
                result.add(CatalogMetadata(device, brand, seriesName, order))
            }
            val trimmedQuery = StringUtils.trim(query).toString()
            // A device is dropped only when none of the four fields matches the query according to
            // UiHelpers.matchesQuery.
            if (trimmedQuery.length != 0) {
                val matched = ArrayList<Any?>()
                for (item in result) {
                    val entry = item as CatalogMetadata
                    val brand = entry.manufacturer
                    val device = entry.model
                    if (!UiHelpers.matchesQuery(brand.label, query) && !UiHelpers.matchesQuery(entry.series, query) &&
                            !UiHelpers.matchesQuery(device.name, query) && !UiHelpers.matchesQuery(device.model, query)) {
                        continue
                    }
                    matched.add(item)
                }
                result = matched
            }
            // The tab filter applies only with a blank query. The string the filter bar uses as
            // labels[0] passes every device, the one it uses as labels[1] keeps devices whose
            // model equals currentModel, and any other value keeps devices whose manufacturer
            // label equals it.
            if (filter != "\u5168\u90e8" && trimmedQuery.length <= 0) {
                val filtered = ArrayList<Any?>()
                if (filter == "\u672c\u673a") {
                    for (item in result) {
                        val entry = item as CatalogMetadata
                        // A blank currentModel leaves this tab empty, since no device passes the
                        // isBlank check.
                        if (!StringUtils.isBlank(currentModel) && StringUtils.textEquals(entry.model.model, currentModel)) {
                            filtered.add(item)
                        }
                    }
                } else {
                    for (item in result) {
                        if ((item as CatalogMetadata).manufacturer.label == filter) {
                            filtered.add(item)
                        }
                    }
                }
                result = filtered
            }
            // LinkedHashMap keeps groups in the order their first device appeared; devices with
            // equal GroupKey values share one bucket, so the grouping rests on GroupKey's
            // equality.
            val groups = LinkedHashMap<Any?, Any?>()
            for (item in result) {
                val entry = item as CatalogMetadata
                val key = GroupKey(entry.manufacturer, entry.series, entry.seriesPriority)
                var bucket = groups[key]
                if (bucket == null) {
                    bucket = ArrayList<Any?>()
                    groups[key] = bucket
                }
                (bucket as MutableList<Any?>).add(item)
            }
            val grouped = ArrayList<Any?>(groups.size)
            for (entry in groups.entries) {
                val key = entry.key as GroupKey
                val members = entry.value as List<*>
                val brand = key.first as Brand
                val seriesName = key.second as String
                val order = (key.third as Number).toInt()
                val deviceList = ArrayList<Any?>(ListExtensions.collectionSizeOrDefault(members, 10))
                for (member in members as Iterable<CatalogMetadata>) {
                    deviceList.add(member.model)
                }
                grouped.add(DeviceGroup(brand, seriesName, order, DeviceList(deviceList)))
            }
            val orderSelector = OrderSelector(8.toByte())
            val byOrder = DeviceComparator(orderSelector, 0.toByte())
            return CollectionUtils.sortedWith(grouped, DeviceComparator(byOrder, 1.toByte()))
        }

        /**
         * Looks up the class of characters below '~' (code 126) in CharClasses.table; '~' itself
         * and every higher character, all non-ASCII ones included, get class 0.
         */
        @JvmStatic
        fun charClass(c: Char): Byte {
            if (c < '~') {
                return CharClasses.table[c.code]
            }
            return 0
        }

        /** HostCheckingTrustManager's name for checkPins. */
        @JvmStatic
        @Throws(CertificateException::class)
        fun checkCertificatePinning(host: String?, chain: List<*>) = checkPins(host, chain)

        /**
         * Checks a certificate chain against SPKI pins for hosts in PinnedHosts.hosts and returns
         * normally for every other host. The accepted set holds the primary, backup and emergency
         * pins from NativeSecurity plus the dynamic configuration's primary and backup pins while
         * it is unexpired, each list filtered by PinConfig.validPins. The call returns as soon as
         * one certificate in the chain has a pin in that set; an empty chain or no match throws
         * CertificateException listing the peer pins.
         */
        @JvmStatic
        @Throws(CertificateException::class)
        fun checkPins(host: String?, chain: List<*>) {
            // Trailing dots are removed and the host is lowercased with Locale.ROOT, so a host
            // written in capitals with a trailing dot is looked up in lower case without the dot;
            // a null host stays null.
            val normalizedHost: String? = if (host != null) StringUtils.trimEnd(host, '.')?.lowercase(Locale.ROOT) else null
            if (CollectionUtils.contains(PinnedHosts.hosts, normalizedHost)) {
                val pins = LinkedHashSet<Any?>()
                val nativePins = arrayOfNulls<String>(3)
                val security = NativeSecurity.instance
                nativePins[0] = security.getPrimarySpkiPin()
                nativePins[1] = security.getBackupSpkiPin()
                // A failure while reading the emergency pin does not stop the check: it becomes an
                // empty string left for validPins to judge, and the primary and backup pins still
                // apply.
                val emergencyPin: Any? = try {
                    security.getEmergencySpkiPin()
                } catch (e: Throwable) {
                    FailureResult(e)
                }
                nativePins[2] = if (emergencyPin is FailureResult) "" else emergencyPin as String?
                MutableCollections.addAll(pins, PinConfig.validPins(Factories.listOfArray(nativePins)) as Iterable<*>)
                val config = PinConfig.dynamicConfig
                // expiresAt is compared in seconds (currentTimeMillis / 1000); a missing or
                // expired dynamic configuration adds no pins.
                if (config != null && config.expiresAt > System.currentTimeMillis() / 1000L) {
                    MutableCollections.addAll(pins, PinConfig.validPins(config.primaryPins) as Iterable<*>)
                    MutableCollections.addAll(pins, PinConfig.validPins(config.backupPins) as Iterable<*>)
                }
                val peerPins = ArrayList<String>(ListExtensions.collectionSizeOrDefault(chain, 10))
                for (item in chain) {
                    val certificate = item as X509Certificate
                    // Each peer pin is "sha256/" plus the Base64 text (flag 2, NO_WRAP) of the
                    // SHA-256 digest of the certificate's encoded public key; pins are compared as
                    // strings, so a configured pin matches only in exactly this form.
                    peerPins.add("sha256/" + Base64.encodeToString(MessageDigest.getInstance("SHA-256")
                            .digest(certificate.publicKey.encoded), 2))
                }
                if (!peerPins.isEmpty()) {
                    for (pin in peerPins) {
                        if (pins.contains(pin)) {
                            return
                        }
                    }
                }
                val message = "Certificate pinning failure for " + normalizedHost + ". Peer pins: " +
                        CollectionUtils.joinToString(peerPins, null, null, null, null, 63)
                throw CertificateException(message)
            }
        }

        /**
         * Builds a von Kries style adaptation M⁻¹ · D · M, where M is the cone-response matrix
         * passed in and D is the diagonal of target-to-source response ratios. Both white arrays
         * are overwritten with their cone responses, so callers must pass arrays they no longer
         * need. A zero source response gives an infinite or NaN ratio, which flows into the
         * result.
         */
        @JvmStatic
        fun chromaticAdaptation(matrix: FloatArray, sourceWhite: FloatArray, targetWhite: FloatArray): FloatArray {
            transformInPlace(matrix, sourceWhite)
            transformInPlace(matrix, targetWhite)
            val ratios = floatArrayOf(targetWhite[0] / sourceWhite[0], targetWhite[1] / sourceWhite[1],
                    targetWhite[2] / sourceWhite[2])
            val inverse = invertMatrix(matrix)
            val r0 = ratios[0]
            val scaled0 = matrix[0] * r0
            val r1 = ratios[1]
            val scaled1 = matrix[1] * r1
            val r2 = ratios[2]
            // Scaling entry k of every column by ratio k is D · M; multiplying by the inverse on
            // the left completes M⁻¹ · D · M. Example: with equal whites every ratio is 1 and the
            // result is the identity, up to rounding.
            return multiplyMatrices(inverse, floatArrayOf(scaled0, scaled1, matrix[2] * r2, matrix[3] * r0, matrix[4] * r1,
                    matrix[5] * r2, r0 * matrix[6], r1 * matrix[7], r2 * matrix[8]))
        }

        /**
         * Applies a column-major 3×3 matrix to the vector in point, writes the result back into
         * point and returns that same array. The inputs are read into locals first so every row
         * uses the old coordinates. With fewer than nine matrix entries or three point entries,
         * point comes back unchanged.
         */
        @JvmStatic
        fun transformInPlace(matMultiply: FloatArray, point: FloatArray): FloatArray {
            if (matMultiply.size < 9 || point.size < 3) return point

            val x = point[0]
            val y = point[1]
            val z = point[2]
            point[0] = matMultiply[0] * x + matMultiply[3] * y + matMultiply[6] * z
            point[1] = matMultiply[1] * x + matMultiply[4] * y + matMultiply[7] * z
            point[2] = matMultiply[2] * x + matMultiply[5] * y + matMultiply[8] * z
            return point
        }

        /**
         * White points count as equal when they are the same object or both chromaticity
         * coordinates differ by less than 0.001; adaptWhitePoint then leaves the space as it is.
         */
        @JvmStatic
        fun compareWhitePoints(first: WhitePoint, second: WhitePoint): Boolean {
            if (first === second) {
                return true
            }
            return Math.abs(first.x - second.x) < 0.001f && Math.abs(first.y - second.y) < 0.001f
        }

        /**
         * Copies an animation state with a new value and velocity; bit 1 of defaults keeps the
         * current value and bit 2 the current velocity. Converter, both frame timestamps and the
         * running flag carry over unchanged.
         */
        @JvmStatic
        fun copyAnimationState(state: AnimationState, value: Float, velocity: Float, defaults: Int): AnimationState {
            val newValue = if ((defaults and 1) != 0) (state.valueState.value as Number).toFloat() else value
            val newVelocity = if ((defaults and 2) != 0) (state.velocityVector as FloatVector).value else velocity
            val lastFrame = state.lastFrameTimeNanos
            val finished = state.finishedTimeNanos
            val running = state.isRunning
            return AnimationState(state.typeConverter, newValue, FloatVector(newVelocity), lastFrame, finished, running)
        }

        /**
         * Chooses a color connector: the same instance on both ends gives IdentityConnector, two
         * RGB-model spaces give RgbConnector, and any other pair a general ColorConnector.
         */
        @JvmStatic
        fun createConnector(source: ColorSpace, destination: ColorSpace): ColorConnector {
            if (source === destination) {
                return IdentityConnector(source, source, 1)
            }
            if (ComposeUtils.modelEquals(source.model, 12884901888L) && ComposeUtils.modelEquals(destination.model, 12884901888L)) {
                return RgbConnector(source as RgbColorSpace, destination as RgbColorSpace)
            }
            return ColorConnector(source, destination, 0)
        }

        /**
         * Packs constraints that give the height up to 262142 and the width whatever the encoding
         * leaves. The height size is the bounded max height, or the min height when the max is
         * Int.MAX_VALUE. Below 8191 the width may reach 262142, below 32767 65534, below 65535
         * 32766, otherwise 8190; both width bounds are capped at that limit unless the max width
         * is unbounded. Example: minHeight 0 and maxHeight 10000 give limit 65534, so a maxWidth
         * of 100000 becomes 65534.
         */
        @JvmStatic
        fun constraintsPreferHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var widthLimit = 262142
            val boundedMinHeight = Math.min(minHeight, 262142)
            val unbounded = Int.MAX_VALUE
            val boundedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
            val heightSize = if (boundedMaxHeight == Int.MAX_VALUE) boundedMinHeight else boundedMaxHeight
            // The bits left for the width shrink as the height needs more of them
            if (heightSize >= 8191) {
                if (heightSize < 32767) {
                    widthLimit = 65534
                } else if (heightSize < 65535) {
                    widthLimit = 32766
                } else {
                    if (heightSize >= 262143) {
                        ConstraintsUtil.invalidSize(heightSize)
                        Errors.unreachable()
                        return 0L
                    }
                    widthLimit = 8190
                }
            }
            val boundedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(widthLimit, maxWidth) else unbounded
            return ConstraintsUtil.create(Math.min(widthLimit, minWidth), boundedMaxWidth, boundedMinHeight, boundedMaxHeight)
        }

        /**
         * Appends an OffsetElement; bits 1 and 2 of defaults replace x and y with 0.
         */
        @JvmStatic
        fun offset(modifier: Modifier, x: Float, y: Float, defaults: Int): Modifier {
            val offsetX = if ((defaults and 1) != 0) 0.0f else x
            val offsetY = if ((defaults and 2) != 0) 0.0f else y
            return modifier.then(OffsetElement(offsetX, offsetY))
        }

        /**
         * Mirrors constraintsPreferHeight with the axes swapped: the width keeps up to 262142 and
         * the height limit shrinks at the same thresholds. Example: maxWidth Int.MAX_VALUE and
         * minWidth 40000 use 40000 as the width size, so the height limit is 32766 and a maxHeight
         * of 50000 becomes 32766.
         */
        @JvmStatic
        fun constraintsPreferWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var heightLimit = 262142
            val boundedMinWidth = Math.min(minWidth, 262142)
            val unbounded = Int.MAX_VALUE
            val boundedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val widthSize = if (boundedMaxWidth == Int.MAX_VALUE) boundedMinWidth else boundedMaxWidth
            // The bits left for the height shrink as the width needs more of them
            if (widthSize >= 8191) {
                if (widthSize < 32767) {
                    heightLimit = 65534
                } else if (widthSize < 65535) {
                    heightLimit = 32766
                } else {
                    if (widthSize >= 262143) {
                        ConstraintsUtil.invalidSize(widthSize)
                        Errors.unreachable()
                        return 0L
                    }
                    heightLimit = 8190
                }
            }
            val boundedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else unbounded
            return ConstraintsUtil.create(boundedMinWidth, boundedMaxWidth, Math.min(heightLimit, minHeight), boundedMaxHeight)
        }

        /**
         * Inverts a column-major 3×3 matrix through its adjugate: a, b and c are the first row,
         * and the cofactors are divided by the determinant expanded along that row. A zero
         * determinant yields infinite or NaN entries under float division, and an array shorter
         * than nine entries throws an index error.
         */
        @JvmStatic
        fun invertMatrix(matrix: FloatArray): FloatArray {
            val a = matrix[0]
            val d = matrix[1]
            val g = matrix[2]
            val b = matrix[3]
            val e = matrix[4]
            val h = matrix[5]
            val c = matrix[6]
            val f = matrix[7]
            val i = matrix[8]
            val t00 = e * i - f * h
            val t01 = f * g - d * i
            val t02 = d * h - e * g
            val det = a * t00 + b * t01 + c * t02
            val invMat = FloatArray(matrix.size)
            invMat[0] = t00 / det
            invMat[1] = t01 / det
            invMat[2] = t02 / det
            invMat[3] = (c * h - b * i) / det
            invMat[4] = (a * i - c * g) / det
            invMat[5] = (b * g - a * h) / det
            invMat[6] = (b * f - c * e) / det
            invMat[7] = (c * d - a * f) / det
            invMat[8] = (a * e - b * d) / det

            return invMat
        }

        /**
         * Collects every dependency reachable from start, depth first through a stack: each popped
         * name is recorded and its own dependencies are pushed. The list follows the order names
         * were first popped; a name reached along two paths appears once but has its dependencies
         * pushed each time it is popped. start is not added for its own sake.
         */
        @JvmStatic
        fun collectDependencies(graph: DependencyGraph, start: String): List<*> {
            val visited = LinkedHashSet<Any?>()
            val pending = CollectionUtils.toMutableList(graph.dependenciesOf(start))
            while (!pending.isEmpty()) {
                val next = MutableCollections.removeLast(pending) as String
                visited.add(next)
                pending.addAll(graph.dependenciesOf(next))
            }
            return CollectionUtils.toList(visited)
        }

        /**
         * Looks up a RenderEffect in node.cache by BlurCacheKey and builds one only on a miss,
         * storing it under that key. The key holds the radius times scale in pixels, a noise
         * factor floored at 0, scale, tints, alpha, tint color, mask, clip, progressive settings
         * and flags, so any change in these makes a new entry.
         */
        @JvmStatic
        fun getOrCreateRenderEffect(node: BlurEffectNode, drawContext: DrawContext, params: BlurParams): RenderEffect {
            val density = EffectUtils.requireLayoutNode(drawContext.node).density
            val noise = params.noiseFactor
            val mask = params.mask
            val tints = params.tints
            if (!tints.isEmpty()) {
                for (tint in tints as List<Tint>) {
                }
            }
            if (!tints.isEmpty()) {
                for (tint in tints as List<Tint>) {
                }
            }
            val progressive = params.progressive
            // Size and position only matter for masked or progressive blurs
            val needsSize = if (progressive == null && mask == null) 0 else 1
            val needsPosition = if (progressive == null && mask == null) 0 else 1
            // Example: radius 10 at scale 0.5 and density 2 keys on 10 px, the same as radius 5 at
            // scale 1 and density 2; a negative noise is keyed as 0.
            val key = BlurCacheKey(density.toPx(params.radius * params.scale), if (noise > 0.0f) noise else 0.0f,
                    params.scale, if (needsSize != 0) params.size else 0L, if (needsPosition != 0) params.position else 0L,
                    tints, params.alpha, params.tintColor, params.mask, params.clip, params.progressive, params.blurFlags)
            val cached = node.cache.get(key) as RenderEffect?
            if (cached != null) {
                return cached
            }
            // The creation is traced in its own section, and the finally block ends it even when
            // createRenderEffect throws, in which case nothing is cached.
            Trace.beginSection("HazeBlur-createRenderEffect")
            val effect = try {
                ModifierFactories.createRenderEffect(
                        EffectUtils.currentValueOf(drawContext.node, AndroidLocals.LOCAL_CONTEXT) as Context, density, params)
            } finally {
                Trace.endSection()
            }
            node.cache.put(key, effect)
            return effect
        }

        /**
         * Fills in blur parameters from the node's style or fixed values before the cached lookup.
         * Defaults bits: 0x4 noise from the style (NaN becomes 0), 0x8 scale from the style's
         * intensity, 0x10 tints from the style, 0x20 alpha 1, 0x40 ColorUtils.defaultTint, 0x200
         * mask from the style, 0x400 clip false, 0x800 no progressive. The radius is always the
         * argument; size comes from the draw scope and position from the draw node, and flags is 3
         * when the style's progressive is null, 0 otherwise.
         */
        @JvmStatic
        fun createRenderEffect(node: BlurEffectNode, drawContext: DrawContext, radius: Float, noiseFactor: Float,
                scale: Float, tints: List<*>?, alpha: Float, tintColor: Long, mask: BlurMask?, clip: Boolean,
                progressive: Progressive?, defaults: Int): RenderEffect {
            var noise = noiseFactor
            if ((defaults and 4) != 0) {
                val styleNoise = node.style.noise
                noise = if (styleNoise.isNaN()) 0.0f else styleNoise
            }
            val scaleValue = if ((defaults and 8) != 0) node.style.intensity else scale
            val tintList = if ((defaults and 0x10) != 0) node.style.tints else tints
            val alphaValue = if ((defaults and 0x20) != 0) 1.0f else alpha
            val color = if ((defaults and 0x40) != 0) ColorUtils.defaultTint else tintColor
            val size = drawContext.scope.context.size()
            val position = drawContext.node.position
            val maskValue = if ((defaults and 0x200) != 0) node.style.mask else mask
            val clipValue = if ((defaults and 0x400) != 0) false else clip
            val progressiveValue = if ((defaults and 0x800) != 0) null else progressive
            val flags = if (ComposeUtils.areEqual(node.style.progressive, null)) 3 else 0
            Trace.beginSection("HazeEffectNode-getOrCreateRenderEffect")
            try {
                return getOrCreateRenderEffect(node, drawContext, BlurParams(noise, scaleValue, radius, size, position,
                        tintList, alphaValue, color, maskValue, clipValue, progressiveValue, flags))
            } finally {
                Trace.endSection()
            }
        }

        /**
         * Sends a coroutine exception to the context's CoroutineExceptionHandler when there is
         * one, otherwise to handleUncaughtCoroutineException. If the handler throws a different
         * exception, that one is wrapped in a RuntimeException with the incoming exception added
         * as suppressed; if it rethrows the incoming exception itself, that exception goes on
         * unwrapped.
         */
        @JvmStatic
        fun handleCoroutineException(context: ExecutionContext, exception: Throwable) {
            var error = exception
            try {
                val handler = context.get(kotlinx.coroutines.CoroutineExceptionHandler.Key) as ExceptionHandler?
                if (handler != null) {
                    handler.handleException(context, error)
                    return
                }
            } catch (e: Throwable) {
                if (error !== e) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", e)
                    ComposeUtils.addSuppressed(wrapped, error)
                    error = wrapped
                }
                CommonUtils.handleUncaughtCoroutineException(context, error)
                return
            }
            CommonUtils.handleUncaughtCoroutineException(context, error)
        }
    }
}
