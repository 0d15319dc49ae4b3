/*
 * Runs one of many two-argument suspend lambda bodies, and the byte `variant` picks which body a
 * given instance runs. A call to invoke first builds a fresh instance through create and then
 * starts that instance's invokeSuspend. invokeSuspend works as a resumable state machine. On first
 * entry `invoked` is false, and it is set to true just before the suspending call. When the
 * coroutine resumes, the same method runs again, skips straight to the code after the suspension
 * point and rethrows any failure passed in. In several variants `argument` also carries a local
 * value across the suspension, such as the scope in variant 3 or the flag holder in variant 11.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "DEPRECATION_ERROR")

package unnamed

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import java.io.Closeable
import java.io.FileNotFoundException
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Several two-argument suspend lambdas in one class; [variant] selects which body runs.
 * [invoked] is the suspension state, or a captured flag for variants 20 and 22.
 */
class CoroutineLambda(
    @JvmField var invoked: Boolean,
    @JvmField var argument: Any?,
    @JvmField val captured: Any?,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Builds an instance whose suspension state starts at the first step, with `invoked` false.
     */
    constructor(argument: Any?, captured: Any?, completion: Continuation<Any?>?, variant: Byte) :
        this(false, argument, captured, completion, variant)

    /**
     * Builds a first-step instance with no argument; only the captured value and the completion
     * are kept.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, variant: Byte) :
        this(false, null, captured, completion, variant)

    /**
     * p2 must be the caller's continuation, because create casts it. Each call runs on its own new
     * instance, so state from one run never leaks into the next. For variants 2 and 28 the caller
     * gets COROUTINE_SUSPENDED whatever the first run returned, and for 20 and 22 it gets Unit.
     * Every other variant passes on the body's own result, which is COROUTINE_SUSPENDED when the
     * body parked.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as CoroutineLambda
        return when (variant.toInt()) {
            2 -> {
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }

            20 -> {
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }

            22 -> {
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }

            28 -> {
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }

            else -> {
                lambda.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * Picks the fields the new instance starts with. For 2, 3, 4, 7, 8, 9, 17, 19 and 23 the value
     * passed to invoke becomes the new `argument`. Variant 11 keeps only `captured`. Variants 20
     * and 22 copy `invoked`, because there it holds a captured flag rather than suspension state.
     * Every other variant copies this instance's `argument` and ignores `value`.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val invoke = when (variant.toInt()) {
            2, 3, 4, 7, 8, 9, 17, 19, 23 -> {
                val lambda = CoroutineLambda(captured, continuation, variant)
                lambda.argument = value
                lambda
            }

            11 -> CoroutineLambda(captured, continuation, variant)

            20, 22 -> CoroutineLambda(invoked, argument, captured, continuation, variant)

            else -> CoroutineLambda(argument, captured, continuation, variant)
        }
        return invoke as Continuation<Unit>
    }

    /**
     * On each entry, result.getOrThrow() rethrows a failure handed in by the resumed suspending
     * call, so errors surface where the body suspended. A body that parks returns
     * COROUTINE_SUSPENDED and is later re-entered with `invoked` true.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (variant.toInt()) {
            0 -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Emits the start interaction to the source; after resumption the body just
                    // returns Unit.
                    val source = argument as InteractionEmitter
                    val interaction = captured as StartInteraction
                    invoked = true
                    if (source.emit(interaction, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            1 -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Same flow as variant 0, but emits the stop interaction.
                    val source = argument as InteractionEmitter
                    val interaction = captured as StopInteraction
                    invoked = true
                    if (source.emit(interaction, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            2 -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = argument
                    val owner = captured as InputOwner
                    // The scope is stored back in `argument` before suspending so that the
                    // instance keeps it while parked.
                    argument = scope
                    invoked = true
                    // The wait is bound to this coroutine's intercepted continuation, so it
                    // resumes on the same dispatcher. Nothing in this body ever resumes it, so it
                    // ends only through cancellation.
                    val continuation = CancellableContinuationImpl<Any?>(intercepted(), 1)
                    continuation.initCancellability()
                    val service = owner.inputService
                    val platform = service.platformInput
                    // Platform input is started first, and only then is the new session published
                    // as the service's current session.
                    platform.startInput()
                    val session = InputSession(service, platform)
                    service.currentSession.set(session)
                    // The session is closed again when the waiting coroutine is cancelled.
                    continuation.invokeOnCancellation(InputCancelHandler(scope, owner, 0))
                    // If getResult does not report suspension, the wait finished without parking,
                    // which this body treats as unreachable.
                    if (continuation.getResult() === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Errors.unreachable()
                null
            }

            3 -> {
                // Captures this coroutine's context so the frame clock and the policy check below
                // read from it.
                val frameContext = context
                val scope: CoroutineScope
                if (invoked) {
                    scope = argument as CoroutineScope
                    result.getOrThrow()
                    val popup = captured as PopupView
                    // On resumption a frame has just passed, so the position check is repeated
                    // here before the loop waits for the next frame.
                    val location = popup.locationOnScreen
                    if (popup.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.ownerView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.updatePosition()
                        }
                    }
                } else {
                    result.getOrThrow()
                    scope = argument as CoroutineScope
                }
                // Re-checks the popup's position on screen once per frame while the scope is active.
                while (true) {
                    if (!scope.isActive) {
                        return Unit
                    }
                    val onFrame = MergedLambda(11)
                    // The scope is saved before each wait, because the resumed branch reads it
                    // back from `argument`.
                    argument = scope
                    invoked = true
                    // If the context carries an element under Logger.policyKey, the body stops
                    // through Errors.unsupported instead of waiting for a frame.
                    if (frameContext[Logger.policyKey] != null) {
                        Errors.unsupported()
                        return null
                    }
                    if (FrameClocks.of(frameContext).withFrame(onFrame, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    val popup = captured as PopupView
                    val location = popup.locationOnScreen
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    // The old coordinates are copied out first, because getLocationOnScreen
                    // overwrites the same array. For example, (100, 200) becoming (100, 250)
                    // triggers updatePosition, while an unchanged pair skips it.
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.ownerView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
            }

            4 -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val channel = argument as ProducerChannel
                    val controller = captured as ConstraintController
                    // The listener forwards the controller's results into this producer channel.
                    val listener = ConstraintListener(controller, channel)
                    val tracker = controller.tracker
                    // The add, the first-listener setup and the initial offer all happen under the
                    // tracker lock, so concurrent subscribers agree on the state. A listener that
                    // is already present makes add return false, and nothing is offered for it.
                    synchronized(tracker.lock) {
                        if (tracker.listeners.add(listener)) {
                            // The first listener starts the tracking.
                            if (tracker.listeners.size == 1) {
                                tracker.currentState = tracker.readState()
                                Logger.get()
                                Logger.get()
                                tracker.appContext.registerReceiver(tracker.receiver, tracker.intentFilter())
                            }
                            // A constrained state becomes ConstraintsNotMet with the controller's
                            // block reason; any other state becomes ConstraintsMet.
                            val state: ConstraintState = if (controller.isConstrained(tracker.currentState)) {
                                ConstraintsNotMet(controller.blockReason())
                            } else {
                                ConstraintsMet.INSTANCE
                            }
                            channel.offer(state)
                        }
                    }
                    // The action built from the controller and listener is handed to awaitClose
                    // together with the channel, so it belongs to the channel's close path.
                    val unregister = ActionLambda(controller, listener, 7)
                    invoked = true
                    if (Producers.awaitClose(channel, unregister, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            5 -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val target = argument as TaskTarget
                    val request = captured as TaskRequest
                    invoked = true
                    // Runs the request against the target; after resumption the body returns Unit.
                    if (TaskRunner.run(target, request, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            6 -> {
                if (invoked) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // Collects the emitter's interactions with a collector built from the captured
                // value.
                val interactions = (argument as InteractionEmitter).interactions
                val collector = CollectorLambda(captured, 1)
                invoked = true
                InteractionFlow.collect(interactions, collector, this)
                // The first run reports suspension even when collect returns without parking; a
                // resumed run returns Unit.
                COROUTINE_SUSPENDED
            }

            7 -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val channel = argument as ProducerChannel
                    val source = captured as ChannelSource
                    invoked = true
                    // Forwards the source into the producer channel and returns Unit once it
                    // finishes.
                    if (source.collectTo(channel, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            8 -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = argument as ValueCollector
                    val operator = captured as FlowOperator
                    invoked = true
                    // Lets the operator collect into the given collector.
                    if (operator.flowCollect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            9 -> {
                var value: Any = Unit
                // A failure of the send, whether thrown right away or delivered on resume, is
                // turned into a value instead of propagating.
                val outcome: Result<Unit> = if (invoked) {
                    try {
                        result.getOrThrow()
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else {
                    // This check stays outside the try, so a failure passed in before the first
                    // send is still thrown.
                    result.getOrThrow()
                    val target = captured as SendTarget
                    try {
                        invoked = true
                        if (target.send(this, Unit) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }
                if (outcome.isFailure) {
                    // A successful send yields SendResult(Unit); a failed one yields SendResult
                    // wrapping a ClosedResult that holds the exception.
                    value = ClosedResult(outcome.exceptionOrNull())
                }
                SendResult(value)
            }

            10 -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val host = argument as TaskHost
                    val item = captured as TaskItem
                    invoked = true
                    val service = host.service
                    val store = service.store
                    val key = item.key
                    // The update block captures the item and the service; the store applies it to
                    // the entry under the item's key.
                    val block = UpdateBlock(item, service, null)
                    if (store.update(key, false, PredicateLambda(15), block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            11 -> {
                val gesture = captured as BackGesture
                val completed: Ref.BooleanRef
                if (invoked) {
                    completed = argument as Ref.BooleanRef
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // A disabled gesture finishes at once without calling onBack.
                    if (!gesture.isEnabled()) {
                        return Unit
                    }
                    // The flag holder lives in `argument` across the suspension, because the
                    // resumed branch must read the same object.
                    completed = Ref.BooleanRef()
                    val onBack = gesture.onBack
                    // The progress flow is wrapped so that the completion action, which holds the
                    // flag, is attached to it before it reaches onBack.
                    val progressFlow = ConsumingFlow(gesture.progress, true)
                    val action = CompletionAction(completed, null)
                    val flow = CompletionFlow(progressFlow, action)
                    argument = completed
                    invoked = true
                    if (onBack.invoke(flow, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // If the flag is still false after onBack returns, the body fails with the message
                // shown.
                if (!completed.element) {
                    Errors.fail("You must collect the progress flow")
                    return null
                }
                Unit
            }

            12 -> {
                val dismissState = argument as DismissState
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val offset = dismissState.offset
                    invoked = true
                    // Animates by minus the current value, so the offset ends at zero. For
                    // example, a value of 120 gives animateBy(-120).
                    if (offset.animateBy(0.0f - offset.value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Runs on both the first pass and the resumed pass, so the holder is hidden and
                // the callback runs only after the animation finishes.
                dismissState.holder.visible.value = false
                (captured as Runnable).run()
                Unit
            }

            13 -> {
                if (invoked) {
                    // On resumption the block's result becomes this lambda's result unchanged.
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val block = argument as Function2<Any?, Any?, Any?>
                invoked = true
                // Returns whatever the block returns, including COROUTINE_SUSPENDED, so no
                // separate suspension check is needed.
                block.invoke(captured, this)
            }

            14 -> {
                if (invoked) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val block = argument as Function2<Any?, Any?, Any?>
                // Unwraps the captured value before passing it to the block; as in variant 13, the
                // block's result is returned directly.
                val value = (captured as CapturedValue).value
                invoked = true
                block.invoke(value, this)
            }

            15 -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val manager = argument as SelectionManager
                    val mapping = manager.offsetMapping
                    val selection = manager.currentValue().selection
                    // The selection start is kept in the upper 32 bits.
                    val offset = mapping.toTransformed((selection shr 32).toInt())
                    // The non-null assertion throws if the manager has no state or no layout
                    // result.
                    val layout = manager.state?.layoutResult()!!.result
                    // The offset is clamped into the text range, so a mapped offset of 12 on a
                    // 10-character text asks for the cursor rect at 10.
                    val rect = layout.cursorRect(offset.coerceIn(0, layout.layoutInput.text.plain.length))
                    val requester = captured as ViewRequester
                    invoked = true
                    if (requester.bringIntoView(rect, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            16 -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = argument as PointerScope
                    val handler = TapHandler(captured, 1)
                    invoked = true
                    // Runs tap detection on the pointer scope with a handler built from the
                    // captured value.
                    if (TapGestures.detect(scope, null, handler, this, 7) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            17 -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = argument as HandlerScope
                    val handler = Handlers.listHandler
                    val items = captured as List<*>
                    invoked = true
                    // Applies the shared list handler to the captured items within the given
                    // scope.
                    if (handler.invoke(items, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            18 -> {
                if (invoked) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val block = argument as Function2<Any?, Any?, Any?>
                // Reads the state cell's current value at the time the body starts, then passes it
                // to the block, whose result is returned directly.
                val value = (captured as StateCell).value
                invoked = true
                block.invoke(value, this)
            }

            19 -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = argument as ConsumerScope
                    val consumer = captured as ScopeConsumer
                    invoked = true
                    // Hands the scope to the consumer and returns Unit when it finishes.
                    if (consumer.consume(scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            20 -> {
                // Here `invoked` is a captured flag rather than suspension state, and nothing in
                // this body suspends.
                val newText = argument as String
                val state = captured as MutableState<TextFieldValue>
                result.getOrThrow()
                // The field is written when the flag is false or the text differs. When the flag
                // is true and the text matches, the current selection is left alone.
                if (!invoked || newText != state.value.text) {
                    // Puts the cursor after the last character, so "abc" gets selection 3 to 3.
                    state.value = TextFieldValue(newText, selection = TextRange(newText.length))
                }
                Unit
            }

            21 -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val work = argument as SheetState
                    invoked = true
                    // The captured action runs only after the await completes, whether that
                    // happened at once or on resumption.
                    if (work.await(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val action = captured as () -> Unit
                action()
                Unit
            }

            22 -> {
                val restHolder = argument as AnimatedValueState
                result.getOrThrow()
                // The action runs only when the captured flag is true, the holder is at rest and
                // its value is true.
                if (invoked && restHolder.isAtRest && restHolder.value.value as Boolean) {
                    val action = captured as () -> Unit
                    action()
                }
                Unit
            }

            23 -> {
                val text = argument as String?
                val value: Any?
                if (invoked) {
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val viewModel = captured as DownloadViewModel
                    // Without an active record the body returns Unit and performs no update.
                    val record = viewModel.activeRecord ?: return Unit
                    val store = viewModel.dependencies().recordStore
                    val id = record.id
                    val transform = RecordTransform(text, 3)
                    // The text has already been read into a local, so `argument` is cleared before
                    // suspending.
                    argument = null
                    invoked = true
                    value = store.update(id, null, transform, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A null from the store update ends the body with a CancellationException carrying
                // the message shown.
                if (value == null) {
                    throw CancellationException("\u4e0b\u8f7d\u76ee\u6807\u5df2\u5931\u53bb\u6267\u884c\u6743")
                }
                Unit
            }

            24 -> {
                val androidContext = captured as Context
                val record = argument as DownloadRecord
                var document: DocumentNode? = null
                var directory = ""
                var direct = false
                if (invoked) {
                    directory = result.getOrThrow() as String
                } else {
                    result.getOrThrow()
                    // A non-blank file URI is used directly as the document. Otherwise the file is
                    // looked up by name inside a directory tree.
                    if (!record.fileUri.isBlank()) {
                        val uri = Uri.parse(record.fileUri)
                        val node = DocumentNode()
                        node.context = androidContext
                        node.documentUri = uri
                        document = node
                        direct = true
                    } else {
                        directory = record.directoryUri
                        if (directory.isBlank()) {
                            // Falls back to the download directory saved in the settings.
                            lazy(MergedLambda(14))
                            (Settings.from(androidContext).store as PreferenceStore).data()
                            SettingTransform(3, null, 2)
                            (Settings.from(androidContext).store as PreferenceStore).data()
                            (Settings.from(androidContext).store as PreferenceStore).data()
                            (Settings.from(androidContext).store as PreferenceStore).data()
                            SettingTransform(3, null, 8)
                            (Settings.from(androidContext).store as PreferenceStore).data()
                            SettingTransform(3, null, 9)
                            (Settings.from(androidContext).store as PreferenceStore).data()
                            (Settings.from(androidContext).store as PreferenceStore).data()
                            (Settings.from(androidContext).store as PreferenceStore).data()
                            // The settings data is mapped by the transform, repeated values are
                            // dropped, and the first value is taken as the directory.
                            val directoryFlow = (Settings.from(androidContext).store as PreferenceStore).data()
                            val transform = SettingTransform(3, null, 5)
                            val mapped = TransformedFlow(directoryFlow, transform, 3)
                            val distinct = DistinctFlow(mapped, 1)
                            invoked = true
                            val stored = FlowTerminals.first(distinct, this)
                            if (stored === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            directory = stored as String
                        }
                    }
                }
                // With no usable directory the body fails with the message shown; otherwise it
                // looks the record's file name up in the tree, which may yield null.
                if (!direct) {
                    if (directory.isBlank()) {
                        Errors.fail("\u627e\u4e0d\u5230\u539f\u4e0b\u8f7d\u76ee\u5f55\uff0c\u8bf7\u5728\u4e0b\u8f7d\u8bbe\u7f6e\u4e2d\u91cd\u65b0\u6388\u6743")
                        return null
                    }
                    document = DocumentNode.fromTreeUri(androidContext, Uri.parse(directory)).findFile(record.fileName)
                }
                if (document == null) {
                    throw FileNotFoundException()
                }
                // Only content-scheme documents can be opened; any other scheme fails with the
                // message shown.
                if (document.resolveUri().scheme == "content") {
                    // The descriptor is opened and closed at once, only to confirm that the
                    // document can be opened for reading.
                    val descriptor: Closeable = androidContext.contentResolver.openFileDescriptor(document.resolveUri(), "r")
                        ?: throw FileNotFoundException()
                    descriptor.close()
                    var isFile = false
                    when (document.kind) {
                        0 -> {
                            val type = DocumentQueries.queryForString(document.context, document.documentUri, "mime_type")
                            // The document counts as a file only when its queried MIME type is
                            // non-empty and is not the directory type.
                            if ("vnd.android.document/directory" != type && !TextUtils.isEmpty(type)) {
                                isFile = true
                            }
                        }

                        else -> {
                            val type = DocumentQueries.queryForString(document.context, document.documentUri, "mime_type")
                            if ("vnd.android.document/directory" != type && !TextUtils.isEmpty(type)) {
                                isFile = true
                            }
                        }
                    }
                    if (!isFile || !document.canRead()) {
                        throw FileNotFoundException()
                    }
                    // The extension is the text after the last dot, lowercased, so "Report.PDF"
                    // gives "pdf". A name with no dot uses the whole name, so "README" gives
                    // "readme".
                    val extension = record.fileName.substringAfterLast('.').lowercase(Locale.ROOT)
                    var mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                    // If the extension is unknown, the document's own queried type is used
                    // instead, unless it is the directory type. If that is also missing, the type
                    // falls back to application/octet-stream.
                    if (mimeType == null) {
                        var rawType: String? = null
                        when (document.kind) {
                            0 -> {
                                val queried = DocumentQueries.queryForString(document.context, document.documentUri, "mime_type")
                                if ("vnd.android.document/directory" != queried) {
                                    rawType = queried
                                }
                            }

                            else -> {
                                val queried = DocumentQueries.queryForString(document.context, document.documentUri, "mime_type")
                                if ("vnd.android.document/directory" != queried) {
                                    rawType = queried
                                }
                            }
                        }
                        mimeType = rawType
                        if (mimeType == null) {
                            mimeType = "application/octet-stream"
                        }
                    }
                    val intent = Intent("android.intent.action.VIEW")
                    intent.setDataAndType(document.resolveUri(), mimeType)
                    // The clip data carries the same URI under the record's file name, alongside
                    // the data and type set above.
                    intent.setClipData(ClipData.newRawUri(record.fileName, document.resolveUri()))
                    intent.addFlags(1)
                    intent
                } else {
                    Errors.fail("\u6b64\u5386\u53f2\u6587\u4ef6\u6ca1\u6709\u53ef\u5171\u4eab\u7684\u6587\u6863\u5730\u5740\uff0c\u8bf7\u91cd\u65b0\u4e0b\u8f7d")
                    null
                }
            }

            25 -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val queue = (argument as QueueOwner).queue
                    val task = captured as Runnable
                    invoked = true
                    // Submits the captured task to the owner's queue and returns Unit once the
                    // submit completes.
                    if (queue.submit(task, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            26 -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val animator = argument as Animatable
                    val target = 0.0f
                    val spec = captured as SpecSource
                    invoked = true
                    // Animates to zero using the captured spec source.
                    if (Animations.animateTo(animator, target, spec, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }

            27 -> {
                val state = captured as ListScrollState
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // For example, a list of 5 items gives index 4, and the scroll runs only if
                    // the state reports at least 5 items. An empty list gives -1 and skips the
                    // scroll.
                    val lastIndex = (argument as List<*>).size - 1
                    if (lastIndex >= 0 && state.itemCount() > lastIndex) {
                        invoked = true
                        if (ListScrollState.scrollToItem(state, lastIndex, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                Unit
            }

            28 -> {
                if (invoked) {
                    result.getOrThrow()
                    // A resumed run counts as unreachable, so the collection is expected to end
                    // only by failing or being cancelled.
                    Errors.unreachable()
                    return null
                }
                result.getOrThrow()
                // Collects the view model's events with a collector built from the captured value.
                // The first run reports suspension.
                val events = (argument as EventHost).viewModel.events
                val collector = CollectorLambda(captured, 6)
                invoked = true
                events.collectWith(collector, this)
                COROUTINE_SUSPENDED
            }

            else -> {
                if (invoked) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val scope = argument as PointerScope
                    // The default body runs the gesture loop on the pointer scope, using a block
                    // built from the captured value.
                    val block = GestureBlock(captured, null, 0)
                    invoked = true
                    if (GestureLoop.run(scope, block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
        }
    }
}
