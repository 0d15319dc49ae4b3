/*
 * Holds a policy object tagged by a kind byte, plus several routines that share no state with it.
 * The kind picks the equality rule in areEquivalent and the name in toString, and the companion
 * keeps one shared instance per kind. The three Compose functions share one pattern: they build a
 * dirty bitmask from the composer's change checks, skip when nothing changed, resolve defaults,
 * draw, and store a restart block that carries the resolved arguments. readZipEntries finds the
 * end record (and the ZIP64 records when needed), then walks the whole central directory through
 * readChannelRange and the little-endian readers, throwing IOException on any inconsistency.
 * readPreferences and writePreferences convert between a preferences proto and MutablePreferences2
 * by value type, and createColorScheme builds field colors or reuses the ones cached on the
 * theme's ColorScheme.
 */
package unnamed

import androidx.compose.runtime.State

import android.content.ContentResolver
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * A single class that serves as both ContextKey and Matcher2; behaviour that depends on the
 * instance comes from kindFlag alone. The primary constructor keeps the byte it is given, while
 * the Int constructor drops its argument.
 */
class SnapshotPolicy(kind: Byte) : ContextKey, Matcher2 {

    // The argument is ignored: instances built this way always carry kind 6.
    constructor(kind: Int) : this(6.toByte())

    /**
     * Compared against fixed values in areEquivalent and toString; kinds that neither method lists
     * get structural equality and the default object name.
     */
    val kindFlag: Byte = kind

    /** Draws the indicator line of a field, animating its color and thickness with the focus state. */
    fun renderIndicator(expanded: Boolean, scrollTopProvider: Context2, modifier: Modifier, scheme: FieldColors, typography: Shape, topPaddingDp: Float, centerPaddingDp: Float, composer: Composer, changed: Int, defaults: Int) {
        // These are vars because the defaults step below may replace either padding with its
        // default before the animations read them.
        var topPadding = topPaddingDp
        var centerPadding = centerPaddingDp
        // The group key is fixed, so the composer can match this call's slots across
        // recompositions; each start needs the matching endRestartGroup at the end.
        composer.startRestartGroup(1035477640)
        // Each parameter takes a three-bit slot in dirty: 4 marks a changed value and 2 an
        // unchanged one, so expanded sits in bits 1-3 and the next slot in bits 4-6.
        var dirty = (if (composer.changed(expanded)) 4 else 2) or changed or (if (composer.changed(false)) 32 else 16) or (if (composer.changed(scrollTopProvider)) 256 else 128)
        // Bit 0x08 of defaults means the caller omitted modifier, so the empty modifier replaces
        // it below.
        val modifierDefault = defaults and 8
        var currentModifier = modifier
        // An omitted modifier gets both of its slot bits set without a changed() call, because the
        // argument is never read.
        if (modifierDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
        }
        dirty = dirty or (if (composer.changed(scheme)) 16384 else 8192) or (if (composer.changed(typography)) 131072 else 65536)
        // The padding slots are filled only when the caller has not already set them in changed; a
        // padding marked as defaulted reads as unchanged, because its value comes from the
        // defaults step.
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x40) == 0 && composer.changed(topPadding)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if ((defaults and 0x80) == 0 && composer.changed(centerPadding)) 8388608 else 4194304)
        }
        // The second argument is true unless the masked bits equal 38347922, which is the pattern
        // where every checked slot reads as unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty and 1, (0x2492493 and dirty) != 38347922)) {
            composer.startDefaults()
            // When bit 0 of changed is set and the defaults are still valid, the earlier resolved
            // arguments stay in place. The dirty bits of defaulted paddings are then cleared so
            // that later reads do not treat them as changed.
            if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                if ((defaults and 0x40) != 0) dirty = dirty and 0x380000.inv()
                if ((defaults and 0x80) != 0) dirty = dirty and 0xfe3fffff.toInt()
            } else {
                // This is the first pass, or the defaults were invalidated: omitted arguments take
                // their defaults here. With both paddings omitted, a focused field animates toward
                // 2.0 and an unfocused one toward 1.0.
                if (modifierDefault != 0) currentModifier = EmptyModifier.INSTANCE
                if ((defaults and 0x40) != 0) {
                    dirty = dirty and 0x380000.inv()
                    topPadding = 2.0f
                }
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0xfe3fffff.toInt()
                    centerPadding = 1.0f
                }
            }
            // Defaults must be resolved before this line, because every value read below depends
            // on topPadding, centerPadding and currentModifier.
            composer.endDefaults()
            // The focus flag is a State read, so the restart scope recomposes this function when
            // it changes. The shifted dirty bits pass scrollTopProvider's slot on in the position
            // collectFocused expects.
            val isScrolling = InteractionStates.collectFocused(scrollTopProvider, composer, (dirty shr 6) and 0xe).value as Boolean
            // Precedence: a non-expanded field uses the disabled color whatever the focus;
            // otherwise focus picks between the focused and unfocused indicator colors.
            val color = if (!expanded) scheme.disabledIndicatorColor else if (isScrolling) scheme.focusedIndicatorColor else scheme.unfocusedIndicatorColor
            val fastEffects = MotionSpeed.FastEffects
            val animationSpec = SpringSpecFactory.specFor(fastEffects, composer)
            val animatedColor: State<Any?>
            // Each branch sits in a replace group with its own key, so switching expanded swaps
            // the slot contents instead of mixing an animation's state with a plain remembered
            // state.
            if (expanded) {
                composer.startReplaceGroup(-1674507999)
                animatedColor = AnimateColor.animate(color, animationSpec, null, composer, 0, 12)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1674427244)
                // A non-expanded field jumps to the disabled color at once; rememberUpdatedState
                // just keeps the latest value in a State so both branches hand back the same type.
                animatedColor = StateFactory.rememberUpdatedState(Color2(color), composer)
                composer.endGroup(false)
            }
            // The color animations use the effects spec; the thickness uses the spatial spec.
            val paddingAnim = SpringSpecFactory.specFor(MotionSpeed.FastSpatial, composer)
            val animatedTopPadding: State<Any?>
            if (expanded) {
                composer.startReplaceGroup(-1674245832)
                // The target switches with focus: with the defaults, focus moves the value from
                // 1.0 to 2.0 and losing focus moves it back.
                animatedTopPadding = AnimateDp.animate(if (isScrolling) topPadding else centerPadding, paddingAnim, null, composer, 0, 12)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1674063769)
                animatedTopPadding = StateFactory.rememberUpdatedState(DpValue(centerPadding), composer)
                composer.endGroup(false)
            }
            // The animated padding value is used as the line thickness.
            val thickness = (animatedTopPadding.value as DpValue).value
            val lineColor = (animatedColor.value as Color2).value
            // Thickness and brush are packed into one State, so line below reads both from the
            // same update.
            val pillSize = StateFactory.rememberUpdatedState(Pair4(thickness, SolidColorPainter(lineColor)), composer)
            // The container color animates in both expanded states, unlike the indicator color,
            // and it follows the same disabled/focused/unfocused precedence.
            val animatedDotColor = AnimateColor.animate(if (!expanded) scheme.disabledContainerColor else if (isScrolling) scheme.focusedContainerColor else scheme.unfocusedContainerColor, SpringSpecFactory.specFor(fastEffects, composer), null, composer, 0, 12)
            val line = pillSize.value as Pair4
            // The indicator line is added after any caller modifier, and the typography argument
            // is passed to it as its shape.
            val lineModifier = currentModifier.then(IndicatorLine(line.thickness, line.brush, typography))
            // The adapter receives a getter reference rather than a snapshot value, so each read
            // sees the current animated container color.
            val colorSource = ColorSourceAdapter(animatedDotColor::value)
            // The background fill uses the same shape as the indicator line, and the line modifier
            // comes before it.
            Boxes.box(ComposeUtils.withBackground(lineModifier, ShapeFillBlock(typography, colorSource, 24.toByte())), composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        // The scope is null when nothing in the group read observable state; otherwise a restart
        // block is stored.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The block receives the resolved modifier and paddings, not the raw arguments, so a
            // restart redraws with the same values.
            scope.block = IndicatorRestart(this, expanded, scrollTopProvider, currentModifier, scheme, typography, topPadding, centerPadding, changed, defaults)
        }
    }

    /**
     * clearTarget delegates straight to the target; setListener reuses it with the listener as
     * that target.
     */
    override fun clearTarget(target: ClearableTarget) {
        target.clear()
    }

    /** Matcher2's listener role: the listener is the target to clear. */
    override fun setListener(matchListener: MatchListener) = clearTarget(matchListener)

    /**
     * Builds a single field from text: the annotated text stays remembered until text or imeAction
     * changes, an optional leading composable is wrapped, and everything else goes to
     * StateFactory.renderField.
     */
    fun renderListItem(text: String, style: ValueCallback, fillHeight: Boolean, label: Boolean, imeAction: Logger3, backgroundColor: Context2, leadingNode: ValueCallback?, onClick: FieldColors, modifier: Shape2?, dropdownMenuItemModel: ComposableContent?, composer: Composer, flags: Int) {
        composer.startRestartGroup(-1732281618)
        // A slot the caller already set in flags is kept as given; otherwise it is computed here.
        // Lambdas and objects go through changedInstance, values through changed.
        var dirty = if ((flags and 6) == 0) (if (composer.changed(text)) 4 else 2) or flags else flags
        if ((flags and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(style)) 32 else 16)
        if ((flags and 0x180) == 0) dirty = dirty or (if (composer.changed(fillHeight)) 256 else 128)
        if ((flags and 0xc00) == 0) dirty = dirty or (if (composer.changed(label)) 2048 else 1024)
        if ((flags and 0x6000) == 0) dirty = dirty or (if (composer.changed(imeAction)) 16384 else 8192)
        if ((flags and 0x30000) == 0) dirty = dirty or (if (composer.changed(backgroundColor)) 131072 else 65536)
        if ((flags and 0x180000) == 0) dirty = dirty or (if (composer.changed(false)) 1048576 else 524288)
        if ((flags and 0xc00000) == 0) dirty = dirty or (if (composer.changedInstance(leadingNode)) 8388608 else 4194304)
        // The fixed null arguments still get slots, so the bit layout matches the positions that
        // renderField expects.
        if ((flags and 0x6000000) == 0) dirty = dirty or (if (composer.changedInstance(null)) 67108864 else 33554432)
        if ((flags and 0x30000000) == 0) dirty = dirty or (if (composer.changedInstance(null)) 536870912 else 268435456)
        // Ten parameter slots fill this method's own dirty word, so the rest go into a second
        // word; most of them are constant, and only onClick is actually checked.
        val extraDirty = 0xd80000 or (if (composer.changedInstance(null)) 4 else 2) or (if (composer.changedInstance(null)) 32 else 16) or (if (composer.changedInstance(null)) 256 else 128) or (if (composer.changedInstance(null)) 2048 else 1024) or (if (composer.changed(onClick)) 16384 else 8192) or 0x10000
        val currentShape: Shape2?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (0x492493 and extraDirty) != 4793490)) {
            composer.startDefaults()
            val defaultsDirty: Int
            // On a restart with valid defaults, the shape passed in as modifier is reused;
            // otherwise the shape is set to a rounded shape of 16 on each corner. Both paths clear
            // the same bits in the second word.
            if ((flags and 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd()
                defaultsDirty = extraDirty and 0x70000.inv()
                currentShape = modifier
            } else {
                currentShape = RoundedCornerShape(16.0f, 16.0f, 16.0f, 16.0f)
                defaultsDirty = extraDirty and 0x70000.inv()
            }
            composer.endDefaults()
            // A slot value of 4 means changed, so the remembered value is rebuilt when text or
            // imeAction differs from the previous composition.
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0xe000) == 16384)
            var buttonNamesFlow = composer.rememberedValue()
            // Sentinels.EMPTY is what rememberedValue returns for a slot that has never been
            // written, which is the first composition.
            if (invalid || buttonNamesFlow === Sentinels.EMPTY) {
                val annotatedText = AnnotatedText(text)
                buttonNamesFlow = TransformedValue(annotatedText, OffsetMappings.identity)
                composer.updateRememberedValue(buttonNamesFlow)
            }
            // The remembered value pairs the text with the identity offset mapping, and only its
            // raw text goes on to renderField.
            val flowItem = (buttonNamesFlow as TransformedValue).text.raw
            val alignmentMode = AttachedAlignmentMode()
            val shortcutDesc: ComposableContent?
            if (leadingNode == null) {
                composer.startReplaceGroup(1927058812)
                composer.endGroup(false)
                shortcutDesc = null
            } else {
                composer.startReplaceGroup(1927058813)
                // The lambda is built under a fixed key so the composer can reuse it across
                // recompositions; the callback wraps leadingNode.
                shortcutDesc = ThemeTokens.composableLambda(-1459717586, CallbackBlock(leadingNode, 2.toByte()), composer)
                composer.endGroup(false)
            }
            // The shifts move this method's parameter slots, and those of the second word, into
            // the slot positions renderField uses for the same values; the constant bits mark the
            // fixed arguments.
            val shiftedDirty = dirty shr 9
            val shiftedDefaults = defaultsDirty shl 21
            StateFactory.renderField(
                flowItem, style, alignmentMode, shortcutDesc, label, fillHeight, backgroundColor, currentShape, onClick, dropdownMenuItemModel, composer,
                ((dirty shl 3) and 0x380) or 6 or (shiftedDirty and 0x70000) or (shiftedDirty and 0x380000) or (shiftedDefaults and 0x1c00000) or (shiftedDefaults and 0xe000000) or (shiftedDefaults and 0x70000000),
                (shiftedDirty and 0x1c00) or ((dirty and 0x380) or (((defaultsDirty shr 9) and 0xe) or ((dirty shr 6) and 0x70))) or ((dirty shr 3) and 0xe000) or ((defaultsDirty shl 6) and 0x380000) or 0xc00000
            )
        } else {
            // When the body is skipped the shape stays as passed in, and it is stored in the
            // restart block below.
            composer.skipToGroupEnd()
            currentShape = modifier
        }
        // On restart, FieldRestart calls back with the same arguments and flags.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = FieldRestart(this, text, style, fillHeight, label, imeAction, backgroundColor, leadingNode, onClick, currentShape, dropdownMenuItemModel, flags)
        }
    }

    /**
     * Draws an icon at the standard size inside a box; serialIndex works as the caller's changed
     * flags.
     */
    fun renderIcon(icon: Drawable, cacheReference: Composer, serialIndex: Int) {
        cacheReference.startRestartGroup(257732500)
        // Example: the same icon with serialIndex 0 gives dirty 2, and 2 and 3 is 2, so the body
        // may be skipped. A new icon gives dirty 4, and 4 and 3 is 0, so it runs.
        val dirty = (if (cacheReference.changedInstance(icon)) 4 else 2) or serialIndex
        if (cacheReference.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val androidDrawable = Sizing.sized(EmptyModifier.INSTANCE, IconSizes.standard)
            // The cached draw block is keyed on the icon's instance, so a different Drawable
            // object rebuilds it even if it looks the same.
            val invalid = cacheReference.changedInstance(icon)
            var drawableCache = cacheReference.rememberedValue()
            if (invalid || drawableCache === Sentinels.EMPTY) {
                drawableCache = DrawableDrawBlock(icon, 4.toByte())
                cacheReference.updateRememberedValue(drawableCache)
            }
            // The sizing modifier sets the box size, and the remembered block does the drawing
            // inside it.
            Boxes.box(ComposeUtils.withDrawing(androidDrawable, drawableCache as DrawBlock), cacheReference, 0)
        } else {
            cacheReference.skipToGroupEnd()
        }
        val scope = cacheReference.endRestartGroup()
        if (scope != null) {
            // ComposableRestart keeps the icon and flags for a restart.
            scope.block = ComposableRestart(this, icon, serialIndex, 28.toByte())
        }
    }

    /**
     * Example with two distinct String objects holding the same text: kind 19 returns false, kind
     * 25 returns true, and kind 10 returns false even for the same object.
     */
    fun areEquivalent(first: Any?, second: Any?): Boolean {
        return when (kindFlag.toInt()) {
            10 -> false
            19 -> first === second
            else -> first == second
        }
    }

    /**
     * Unlike areEquivalent, this override ignores both the kind and the arguments.
     */
    override fun matches(first: Any?, second: Any?): Boolean {
        return false
    }

    /** Checks whether the ZIP file behind [sourceUri] lists an entry named opex.cfg in its central directory. */
    suspend fun readZipEntries(contentResolver: ContentResolver, sourceUri: Uri): Boolean? {
        // A null descriptor is logged and gives null, which is distinct from false (no such
        // entry).
        val parcelFileDescriptor = contentResolver.openFileDescriptor(sourceUri, "r")
        if (parcelFileDescriptor == null) {
            Logger2.fail("文件来源未返回描述符")
            return null
        }
        // use closes the stream, and with it the descriptor, on every exit, including the
        // IOExceptions thrown below.
        return ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor).use { stream ->
            val fileChannel = stream.channel
            val fileSize = fileChannel.size()
            // 22 bytes is the size of an end record with an empty comment, so smaller files cannot
            // hold one.
            if (fileSize < 22L) throw IOException("文件来源不支持定位读取，或 ZIP 目录不完整")
            // The tail covers at most 65557 bytes, which is 22 plus the largest comment length
            // 65535. Example: a 100000-byte file reads from offset 34443; a 1000-byte file is read
            // from offset 0.
            val karnaugh = fileSize - Math.min(fileSize, 65557L)
            val readLength = Math.min(fileSize, 65557L).toInt()
            // The range lies inside the file, so a null result comes from a short read and !!
            // turns it into a NullPointerException.
            val buffer = readChannelRange(fileChannel, fileSize, karnaugh, readLength)!!
            // The end-of-central-directory record is searched backwards from the end of the tail.
            val eocdOffset = (buffer.size - 22 downTo 0).firstOrNull { offset ->
                readUnsignedInt(offset, buffer) == 101010256L && offset + 22 + readUnsignedShort(offset + 20, buffer) == buffer.size
            } ?: throw IOException("未找到完整 ZIP 尾目录")
            // Offsets 4 and 6 hold disk numbers, and both must be zero for a single-volume
            // archive.
            if (readUnsignedShort(eocdOffset + 4, buffer) != 0 || readUnsignedShort(eocdOffset + 6, buffer) != 0) throw IOException("不支持分卷 ZIP")
            // The entry count for this disk (offset 8) must equal the total (offset 10), as in a
            // single-volume archive.
            if (readUnsignedShort(eocdOffset + 8, buffer) != readUnsignedShort(eocdOffset + 10, buffer)) throw IOException("不支持分卷 ZIP")
            // filterBitSet holds the entry count, profileTopChoice the directory size, and
            // rawAlternative3 the directory's start offset; all three are vars because ZIP64
            // values may replace them.
            var filterBitSet: Long = readUnsignedShort(eocdOffset + 10, buffer).toLong()
            var profileTopChoice = readUnsignedInt(eocdOffset + 12, buffer)
            var rawAlternative3 = readUnsignedInt(eocdOffset + 16, buffer)
            // This is the absolute file position of the end record, and it serves as the upper
            // bound for the directory's end. Example: in a 1000-byte file read whole, a record at
            // buffer offset 978 gives 978.
            var centralDirectoryOffset = fileSize - buffer.size + eocdOffset
            // Saturated fields mean the real values live in the ZIP64 records.
            if (filterBitSet == 65535L || profileTopChoice == 4294967295L || rawAlternative3 == 4294967295L) {
                // The ZIP64 locator is the 20 bytes right before the end record; a negative start
                // here makes readChannelRange log and give null.
                val requiredState = readChannelRange(fileChannel, fileSize, centralDirectoryOffset - 20L, 20)!!
                // The locator must carry its signature, name disk 0 at offset 4 and report a total
                // of 1 disk at offset 16.
                if (readUnsignedInt(0, requiredState) != 117853008L || readUnsignedInt(4, requiredState) != 0L || readUnsignedInt(16, requiredState) != 1L) throw IOException("ZIP64 定位信息无效")
                // Offset 8 of the locator gives the absolute position of the ZIP64 end record.
                val zip64EocdOffset = readZip64Size(8, requiredState)
                val zip64Record = readChannelRange(fileChannel, fileSize, zip64EocdOffset, 56)!!
                // The record size at offset 4 leaves out the 12 bytes of signature and size field,
                // so it must be at least 44 and must end before the locator. Its disk numbers must
                // be zero, and the per-disk count must equal the total.
                if (readUnsignedInt(0, zip64Record) != 101075792L || readZip64Size(4, zip64Record) < 44L || readZip64Size(4, zip64Record) > centralDirectoryOffset - 20L - zip64EocdOffset - 12L
                    || readUnsignedInt(16, zip64Record) != 0L || readUnsignedInt(20, zip64Record) != 0L || readZip64Size(24, zip64Record) != readZip64Size(32, zip64Record)) {
                    throw IOException("ZIP64 尾目录无效")
                }
                // The 8-byte values at offsets 32, 40 and 48 replace the 16- and 32-bit fields
                // read earlier.
                filterBitSet = readZip64Size(32, zip64Record)
                profileTopChoice = readZip64Size(40, zip64Record)
                rawAlternative3 = readZip64Size(48, zip64Record)
                // With ZIP64, the directory must end before the ZIP64 record, not before the
                // classic end record.
                centralDirectoryOffset = zip64EocdOffset
            }
            // Limits: the directory may be at most 16777216 bytes, there may be at most 100000
            // entries, and the directory must end at or before the bound. Writing size > bound -
            // start avoids overflowing start + size.
            if (profileTopChoice > 16777216L || filterBitSet > 100000L || rawAlternative3 > centralDirectoryOffset || profileTopChoice > centralDirectoryOffset - rawAlternative3) throw IOException("ZIP 目录范围异常或过大")
            // toInt cannot truncate here, since the size was capped just above.
            val centralDirectory = readChannelRange(fileChannel, fileSize, rawAlternative3, profileTopChoice.toInt())!!
            // The name is matched byte for byte against the entry's raw name bytes.
            val targetName = "opex.cfg".toByteArray()
            var hasTargetFile = false
            var directoryOffset = 0
            for (index in 0 until filterBitSet.toInt()) {
                // A cancelled coroutine stops between entries with a CancellationException instead
                // of finishing a large directory.
                coroutineContext.ensureActive()
                // Each entry needs at least its 46-byte fixed header and must start with the entry
                // signature.
                if (centralDirectory.size - directoryOffset < 46 || readUnsignedInt(directoryOffset, centralDirectory) != 33639248L) throw IOException("ZIP 文件目录不完整")
                val entryNameLength = readUnsignedShort(directoryOffset + 28, centralDirectory)
                // The name, extra-field and comment lengths at offsets 28, 30 and 32 are added to
                // the fixed 46 bytes to reach the next entry.
                val entryTotalLength = entryNameLength + 46 + readUnsignedShort(directoryOffset + 30, centralDirectory) + readUnsignedShort(directoryOffset + 32, centralDirectory)
                if (entryTotalLength > centralDirectory.size - directoryOffset) throw IOException("ZIP 目录条目越界")
                // The bytes are compared only when the lengths match, and the loop does not stop
                // at a match, so the rest of the directory is still checked.
                if (entryNameLength == targetName.size) {
                    val isTargetName = targetName.indices.all { centralDirectory[directoryOffset + 46 + it] == targetName[it] }
                    if (isTargetName) hasTargetFile = true
                }
                // After the loop this offset must land on the directory's end, or on the single
                // record allowed below.
                directoryOffset += entryTotalLength
            }
            // Leftover bytes are accepted only as one trailing record: its signature plus the
            // 2-byte length at offset 4 must cover every remaining byte.
            if (directoryOffset != centralDirectory.size) {
                if (centralDirectory.size - directoryOffset < 6 || readUnsignedInt(directoryOffset, centralDirectory) != 84233040L || directoryOffset + 6 + readUnsignedShort(directoryOffset + 4, centralDirectory) != centralDirectory.size) {
                    throw IOException("ZIP 目录长度不一致")
                }
            }
            // The result is true if any entry's name matched, and false if the directory held
            // none.
            hasTargetFile
        }
    }

    /**
     * The names match the kinds areEquivalent handles, and kind 24 is named too.
     */
    override fun toString(): String {
        return when (kindFlag.toInt()) {
            10 -> "NeverEqualPolicy"
            19 -> "ReferentialEqualityPolicy"
            24 -> "Start"
            25 -> "StructuralEqualityPolicy"
            else -> super.toString()
        }
    }

    /**
     * Apart from createColorScheme, every member here stands alone; lazyLogger is the only part
     * that uses the lock and the volatile cache.
     */
    companion object {
        /** structuralEqualityPolicy: values are the same when equal. */
        @JvmField
        val DEFAULT = SnapshotPolicy(kind = 25.toByte())

        /**
         * This is the same object as DEFAULT, not a second instance.
         */
        @JvmField
        val defaultPolicy = DEFAULT

        /** Context key compared by flow collection with the collector's job. */
        @JvmField
        val flowKey = SnapshotPolicy(kind = 17.toByte())

        /** Instance through which Java calls the composables of this class. */
        @JvmField
        val t = SnapshotPolicy(kind = 24.toByte())

        /**
         * Goes through lazyLogger, so concurrent callers get the same instance.
         */
        @JvmStatic
        fun getLazyInstance(): SnapshotPolicy = lazyLogger

        /** The logger tag for a class name, as makeWorkTag builds it. */
        @JvmStatic
        fun createTag(input: String): String = makeWorkTag(input)

        @Volatile
        var cachedInstance: SnapshotPolicy? = null
        /**
         * Each instance differs from the others only by its kind byte.
         */
        val kindZero = SnapshotPolicy(kind = 0.toByte())
        val kindOne = SnapshotPolicy(kind = 1.toByte())
        val kindTwo = SnapshotPolicy(kind = 2.toByte())
        val kindThree = SnapshotPolicy(kind = 3.toByte())
        val kindFour = SnapshotPolicy(kind = 4.toByte())
        val kindFive = SnapshotPolicy(kind = 5.toByte())
        val lock = Any()

        /**
         * All readers synchronize on lock, so at most one instance is ever created and cached.
         */
        val lazyLogger: SnapshotPolicy
            get() = synchronized(lock) {
                // SnapshotPolicy(3) calls the Int constructor, so the cached instance has kind 6,
                // not 3.
                cachedInstance ?: SnapshotPolicy(3).also { cachedInstance = it }
            }

        val kindSeven = SnapshotPolicy(kind = 7.toByte())
        val kindEight = SnapshotPolicy(kind = 8.toByte())
        val kindNine = SnapshotPolicy(kind = 9.toByte())
        val kindTen = SnapshotPolicy(kind = 10.toByte())
        val kindEleven = SnapshotPolicy(kind = 11.toByte())
        val kindTwelve = SnapshotPolicy(kind = 12.toByte())
        val kindThirteen = SnapshotPolicy(kind = 13.toByte())
        val kindFourteen = SnapshotPolicy(kind = 14.toByte())
        val kindFifteen = SnapshotPolicy(kind = 15.toByte())
        val kindSixteen = SnapshotPolicy(kind = 16.toByte())
        val kindEighteen = SnapshotPolicy(kind = 18.toByte())
        val kindNineteen = SnapshotPolicy(kind = 19.toByte())
        val kindTwenty = SnapshotPolicy(kind = 20.toByte())
        val kindTwentyOne = SnapshotPolicy(kind = 21.toByte())
        val kindTwentyTwo = SnapshotPolicy(kind = 22.toByte())
        val tokenZero = KindToken(0.toByte())
        val tokenOne = KindToken(1.toByte())
        val tokenTwo = KindToken(2.toByte())
        val tokenThree = KindToken(3.toByte())
        val kindTwentyFour = SnapshotPolicy(kind = 24.toByte())
        val kindTwentyFive = SnapshotPolicy(kind = 25.toByte())
        val kindTwentySix = SnapshotPolicy(kind = 26.toByte())
        val loggerFifteen = Logger3(15.toByte())
        val loggerSixteen = Logger3(16.toByte())
        val kindTwentyEight = SnapshotPolicy(kind = 28.toByte())
        val kindTwentyNine = SnapshotPolicy(kind = 29.toByte())

        /**
         * Gives field colors whose focused indicator is set to baseColor and whose focused label
         * is set to imageHash; the base set is cached on the theme's ColorScheme.
         */
        fun createColorScheme(baseColor: Long, imageHash: Long, composer: Composer): FieldColors {
            val originalColor = Color2.unspecified
            // The theme is read from a composition local, so a new theme means a new cache, since
            // the cache lives on the ColorScheme object.
            val colorEntry = composer.consume(ThemeColorLookup.localColors) as ColorScheme
            var cacheEntry = colorEntry.cachedFieldColors
            // Both branches open a replace group under their own key, so the slot layout stays the
            // same whether or not a cache exists.
            if (cacheEntry == null) {
                composer.startReplaceGroup(390452338)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(390452339)
                val annotatedString = composer.consume(SelectionColorLocals.current) as SelectionColors
                // A cache built under other selection colors is copied with the current ones and
                // stored back; every other slot is passed through as it is.
                if (cacheEntry.textSelectionColors != annotatedString) {
                    cacheEntry = cacheEntry.copyWith(
                        cacheEntry.focusedTextColor, cacheEntry.unfocusedTextColor, cacheEntry.disabledTextColor, cacheEntry.errorTextColor,
                        cacheEntry.focusedContainerColor, cacheEntry.unfocusedContainerColor, cacheEntry.disabledContainerColor, cacheEntry.errorContainerColor,
                        cacheEntry.cursorColor, cacheEntry.errorCursorColor, annotatedString,
                        cacheEntry.focusedIndicatorColor, cacheEntry.unfocusedIndicatorColor, cacheEntry.disabledIndicatorColor, cacheEntry.errorIndicatorColor,
                        cacheEntry.focusedLeadingIconColor, cacheEntry.unfocusedLeadingIconColor, cacheEntry.disabledLeadingIconColor, cacheEntry.errorLeadingIconColor,
                        cacheEntry.focusedTrailingIconColor, cacheEntry.unfocusedTrailingIconColor, cacheEntry.disabledTrailingIconColor, cacheEntry.errorTrailingIconColor,
                        cacheEntry.focusedLabelColor, cacheEntry.unfocusedLabelColor, cacheEntry.disabledLabelColor, cacheEntry.errorLabelColor,
                        cacheEntry.focusedPlaceholderColor, cacheEntry.unfocusedPlaceholderColor, cacheEntry.disabledPlaceholderColor, cacheEntry.errorPlaceholderColor,
                        cacheEntry.focusedSupportingTextColor, cacheEntry.unfocusedSupportingTextColor, cacheEntry.disabledSupportingTextColor, cacheEntry.errorSupportingTextColor,
                        cacheEntry.focusedPrefixColor, cacheEntry.unfocusedPrefixColor, cacheEntry.disabledPrefixColor, cacheEntry.errorPrefixColor,
                        cacheEntry.focusedSuffixColor, cacheEntry.unfocusedSuffixColor, cacheEntry.disabledSuffixColor, cacheEntry.errorSuffixColor
                    )
                    colorEntry.cachedFieldColors = cacheEntry
                }
                composer.endGroup(false)
            }
            val finalColorScheme: FieldColors
            // With no cache, the colors come from theme roles. Disabled text, icon, label,
            // placeholder, supporting and affix colors get alpha 0.38, the disabled indicator gets
            // 0.12, and all four container colors are transparent.
            if (cacheEntry == null) {
                composer.startReplaceGroup(-1788321191)
                finalColorScheme = FieldColors(
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.focusedTextRole),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.unfocusedTextRole),
                    Color2.withAlpha(0.38f, ThemeColorLookup.colorFor(colorEntry, ThemeTokens.disabledTextRole)),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.errorTextRole),
                    Color2.transparent, Color2.transparent, Color2.transparent, Color2.transparent,
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.cursorRole),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.errorCursorRole),
                    composer.consume(SelectionColorLocals.current) as SelectionColors,
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.focusedIndicatorRole),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.unfocusedIndicatorRole),
                    Color2.withAlpha(0.12f, ThemeColorLookup.colorFor(colorEntry, ThemeTokens.disabledIndicatorRole)),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.errorIndicatorRole),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.focusedLeadingIconRole),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.unfocusedLeadingIconRole),
                    Color2.withAlpha(0.38f, ThemeColorLookup.colorFor(colorEntry, ThemeTokens.disabledLeadingIconRole)),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.errorLeadingIconRole),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.focusedTrailingIconRole),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.unfocusedTrailingIconRole),
                    Color2.withAlpha(0.38f, ThemeColorLookup.colorFor(colorEntry, ThemeTokens.disabledTrailingIconRole)),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.errorTrailingIconRole),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.focusedLabelRole),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.unfocusedLabelRole),
                    Color2.withAlpha(0.38f, ThemeColorLookup.colorFor(colorEntry, ThemeTokens.disabledLabelRole)),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.errorLabelRole),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.placeholderRole),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.placeholderRole),
                    Color2.withAlpha(0.38f, ThemeColorLookup.colorFor(colorEntry, ThemeTokens.disabledTextRole)),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.placeholderRole),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.focusedSupportingTextRole),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.unfocusedSupportingTextRole),
                    Color2.withAlpha(0.38f, ThemeColorLookup.colorFor(colorEntry, ThemeTokens.disabledSupportingTextRole)),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.errorSupportingTextRole),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.prefixRole),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.prefixRole),
                    Color2.withAlpha(0.38f, ThemeColorLookup.colorFor(colorEntry, ThemeTokens.prefixRole)),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.prefixRole),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.suffixRole),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.suffixRole),
                    Color2.withAlpha(0.38f, ThemeColorLookup.colorFor(colorEntry, ThemeTokens.suffixRole)),
                    ThemeColorLookup.colorFor(colorEntry, ThemeTokens.suffixRole)
                )
                // Stored so later calls on the same theme take the cached branch.
                colorEntry.cachedFieldColors = finalColorScheme
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(-1788515437)
                composer.endGroup(false)
                finalColorScheme = cacheEntry
            }
            // Only the focused indicator and focused label colors are overridden; every other slot stays as it is.
            return finalColorScheme.copyWith(
                originalColor, originalColor, originalColor, originalColor, originalColor, originalColor, originalColor, originalColor, originalColor, originalColor,
                null, baseColor,
                originalColor, originalColor, originalColor, originalColor, originalColor, originalColor, originalColor, originalColor, originalColor, originalColor, originalColor,
                imageHash,
                originalColor, originalColor, originalColor, originalColor, originalColor, originalColor, originalColor, originalColor, originalColor, originalColor,
                originalColor, originalColor, originalColor, originalColor, originalColor, originalColor, originalColor, originalColor, originalColor
            )
        }

        /**
         * Fills a buffer of readLength bytes from startOffset; it gives null after logging when
         * the range is out of bounds or the file ends first.
         */
        suspend fun readChannelRange(fileChannel: FileChannel, fileSize: Long, startOffset: Long, readLength: Int): ByteArray? {
            // The check readLength > fileSize - startOffset is written as a subtraction so
            // startOffset + readLength cannot overflow; a zero length at the file's end passes.
            if (startOffset < 0L || readLength < 0 || startOffset > fileSize || readLength > fileSize - startOffset) { Logger2.fail("ZIP 读取范围越界"); return null }
            val chunk = ByteArray(readLength)
            val buffer = ByteBuffer.wrap(chunk)
            // Positional reads leave the channel's own position alone. Example: after 30 bytes
            // from offset 100, the next read starts at 130.
            while (buffer.hasRemaining()) {
                coroutineContext.ensureActive()
                // A result of -1 (end of file) or 0 bytes ends the loop here, so it cannot spin on
                // a read that makes no progress.
                if (fileChannel.read(buffer, startOffset + buffer.position()) <= 0) { Logger2.fail("ZIP 数据读取不完整"); return null }
            }
            return chunk
        }

        /**
         * Rebuilds preferences from the proto stream; a parse error becomes PreferencesException
         * with the original error as its cause.
         */
        fun readPreferences(inputStream: FileInputStream): MutablePreferences2? {
            val preferencesProto = try {
                PreferencesProto.parseFrom(inputStream)
            } catch (exception: InvalidProtoException) {
                throw PreferencesException("Unable to parse preferences proto.", exception)
            }
            // The working instance is built with false and made mutable before any entry is set.
            val mutablePreferences = MutablePreferences2(false)
            mutablePreferences.ensureMutable()
            val mapIterator = preferencesProto.preferencesMap().entries.iterator()
            while (mapIterator.hasNext()) {
                val mapEntry = mapIterator.next()
                val longValue = mapEntry.key as String
                val byteValue = mapEntry.value as PrefProto
                val valueByField = byteValue.valueCase()
                // Value case 0 is mapped to -1 directly; any other case is looked up in the
                // mapping table by its ordinal, giving the branches below.
                val safeFallbackValue = if (valueByField == 0) -1 else ValueCaseMapping.cases[EnumOrdinals.ordinalOf(valueByField)]
                when (safeFallbackValue) {
                    -1 -> throw PreferencesException("Value case is null.", null)
                    // Each typed branch keys the value by the proto's map key.
                    1 -> mutablePreferences[MutablePreferences3(longValue)] = byteValue.booleanValue()
                    2 -> mutablePreferences[MutablePreferences3(longValue)] = byteValue.floatValue()
                    3 -> mutablePreferences[MutablePreferences3(longValue)] = byteValue.doubleValue()
                    4 -> mutablePreferences[MutablePreferences3(longValue)] = byteValue.integerValue()
                    5 -> mutablePreferences[MutablePreferences3(longValue)] = byteValue.longValue()
                    6 -> mutablePreferences[MutablePreferences3(longValue)] = byteValue.stringValue()
                    7 -> {
                        val nullableEntry1 = MutablePreferences3(longValue)
                        val nullableEntry2 = byteValue.stringSetValue().stringsList()
                        // The string list is turned into a Set, so duplicate strings collapse into
                        // one.
                        mutablePreferences[nullableEntry1] = nullableEntry2.toSet()
                    }
                    8 -> {
                        val stringBuilders = MutablePreferences3(longValue)
                        val entryIterator = byteValue.bytesValue()
                        val remainingBuilderSlots = entryIterator.size()
                        // An empty byte value shares ByteArrayEmpty.bytes instead of allocating a
                        // new empty array.
                        val safeHashMapContent = if (remainingBuilderSlots != 0) {
                            val splitPositions = ByteArray(remainingBuilderSlots)
                            entryIterator.copyInto(remainingBuilderSlots, splitPositions)
                            splitPositions
                        } else ByteArrayEmpty.bytes
                        mutablePreferences[stringBuilders] = safeHashMapContent
                    }
                    9 -> throw PreferencesException("Value not set.", null)
                    else -> {
                        // An unknown case gives null and drops every entry read so far.
                        Logger2.unexpectedCase()
                        return null
                    }
                }
            }
            // The returned object takes a fresh LinkedHashMap copy of the entries, which keeps
            // their order, and passes true where the working instance passed false.
            val preferencesEntries = mutablePreferences.asMap()
            return MutablePreferences2(LinkedHashMap(preferencesEntries), true)
        }

        /**
         * The tag is "WM-" plus at most 20 characters of input, 23 in all. Example: a 26-letter
         * name keeps its first 20 letters; input of 20 or fewer characters is kept whole.
         */
        @JvmStatic
        fun makeWorkTag(input: String): String { val maxWorkerOffset = input.length; val qualifiedWorkTag = StringBuilder(23); qualifiedWorkTag.append("WM-"); if (maxWorkerOffset >= 23 - 3) qualifiedWorkTag.append(input.substring(0, 23 - 3)) else qualifiedWorkTag.append(input); return qualifiedWorkTag.toString()  }

        /**
         * Little-endian: the bytes 0x34, 0x12 at offset give 0x1234 (4660). Masking with 0xff
         * stops a negative byte from spreading its sign bits.
         */
        fun readUnsignedShort(offset: Int, buffer: ByteArray): Int {
            val lowByte = buffer[offset].toInt()
            val highByte = buffer[offset + 1].toInt()
            return (lowByte and 0xff) or ((highByte and 0xff) shl 8)
        }

        /**
         * Built from two unsigned shorts and returned as a Long, so values up to 4294967295 stay
         * positive.
         */
        fun readUnsignedInt(offset: Int, buffer: ByteArray): Long {
            val lowerShort = readUnsignedShort(offset, buffer).toLong()
            val upperShort = readUnsignedShort(offset + 2, buffer).toLong()
            return lowerShort or (upperShort shl 16)
        }

        /**
         * Reads 8 little-endian bytes. A high word above Int.MAX_VALUE is logged, and 0 is
         * returned if the log call returns, so the shift by 32 cannot overflow the Long's sign.
         */
        fun readZip64Size(offset: Int, buffer: ByteArray): Long {
            val high = readUnsignedInt(offset + 4, buffer)
            if (high > Int.MAX_VALUE.toLong()) { Logger2.fail("ZIP64 长度超出支持范围"); return 0L }
            return readUnsignedInt(offset, buffer) or (high shl 32)
        }

        /**
         * Converts each entry to a typed proto by its runtime type, puts them in one map message
         * and writes it to serializedData.
         */
        fun writePreferences(data: Any, serializedData: ByteSink) {
            val myPrefs = (data as MutablePreferences2).asMap()
            val prefsBuilder = PreferencesProto.newBuilder()
            val outputIterator = myPrefs.entries.iterator()
            while (outputIterator.hasNext()) {
                val rawEntry = outputIterator.next()
                val entryKey = (rawEntry.key as MutablePreferences3).name
                val preferenceModel = rawEntry.value
                // A value of another type is reported and the method returns before the writer is
                // created, so nothing is written; a null value fails at !! instead.
                val pb = when (preferenceModel) {
                    is Boolean -> PrefProto.newBuilder().let { it.prepareWrite(); (it.instance as PrefProto).setBoolean(preferenceModel); it.build() as PrefProto }
                    is Float -> PrefProto.newBuilder().let { it.prepareWrite(); (it.instance as PrefProto).setFloat(preferenceModel); it.build() as PrefProto }
                    is Double -> PrefProto.newBuilder().let { it.prepareWrite(); (it.instance as PrefProto).setDouble(preferenceModel); it.build() as PrefProto }
                    is Int -> PrefProto.newBuilder().let { it.prepareWrite(); (it.instance as PrefProto).setInteger(preferenceModel); it.build() as PrefProto }
                    is Long -> PrefProto.newBuilder().let { it.prepareWrite(); (it.instance as PrefProto).setLong(preferenceModel); it.build() as PrefProto }
                    is String -> PrefProto.newBuilder().let { it.prepareWrite(); (it.instance as PrefProto).setString(preferenceModel); it.build() as PrefProto }
                    is Set<*> -> PrefProto.newBuilder().let {
                        val stringSet = StringSetProto.newBuilder()
                        stringSet.prepareWrite()
                        (stringSet.instance as StringSetProto).addAllStrings(preferenceModel)
                        it.prepareWrite()
                        (it.instance as PrefProto).setStringSet(stringSet.build() as StringSetProto)
                        it.build() as PrefProto
                    }
                    is ByteArray -> PrefProto.newBuilder().let {
                        val bytes = ByteStringValue.copyOf(preferenceModel, 0, preferenceModel.size)
                        it.prepareWrite()
                        (it.instance as PrefProto).setBytes(bytes)
                        it.build() as PrefProto
                    }
                    else -> { Logger2.unsupported("PreferencesSerializer does not support type: " + preferenceModel!!.javaClass.name); return }
                }
                // prepareWrite is called on each builder before its instance is changed, here and
                // in each branch above.
                prefsBuilder.prepareWrite()
                (prefsBuilder.instance as PreferencesProto).mutablePreferencesMap().put(entryKey, pb)
            }
            // The message is built only after the loop, so the output holds every entry or none.
            val messageBuilder: ProtoMessage = prefsBuilder.build() as PreferencesProto
            val serializedSize = messageBuilder.serializedSize(null)
            // The write buffer matches the message size, capped at 4096 bytes. Example: a 300-byte
            // message gets a 300-byte buffer, while a 10000-byte one is written through 4096 bytes
            // at a time.
            val bufferSize = if (serializedSize > 4096) 4096 else serializedSize
            val amountRead = ProtoOutputWriter(serializedData, bufferSize)
            messageBuilder.writeTo(amountRead)
            val unsentDataLength = amountRead.position
            // Bytes still held in the buffer after writeTo are flushed here; with an empty buffer
            // the flush is skipped.
            if (unsentDataLength > 0) amountRead.flushBuffer()
        }
    }
}
