/*
 * Bundles many unrelated suspend bodies into one class: the kind byte picks a body in
 * invokeSuspend, and the slots first to fourth hold that body's arguments, cast back to their
 * types on every run. The override i takes a receiver and a continuation and passes the receiver
 * on through invokeSuspend, where it is the scope, flow or collector for the bodies that need one.
 * The bodies fetch version data and download links, bind and clear subscription emails for two
 * view models and their API clients, and download an app update after version and size checks.
 * Others drive download progress, drag events, flow sharing, animation, frame loops, locks, text
 * classification, work tracking, foreground promotion and a press gesture. All slots are read-only
 * vals, so one instance can be run again with the same arguments.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.view.textclassifier.TextClassifier

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.Continuation

/**
 * The kind must agree with what the slots hold; a mismatch only shows up when invokeSuspend runs,
 * as a ClassCastException, or as an exception when a null slot is cast to a non-null type.
 */
class UpdateCoroutine(
    val kind: Byte,
    val first: Any? = null,
    val second: Any? = null,
    val third: Any? = null,
    val fourth: Any? = null,
) : g81<Any?, Any?, Any?> {

    /** The compiled-lambda form the Java launchers make: the arguments, the completion (unused here) and kind. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Byte) :
        this(kind, first, second, third, fourth)
    /**
     * Leaves fourth null, so this form fits kinds that never read fourth, and kind 6, which passes
     * fourth on as a possibly null initial value; kinds 2, 3, 7, 8 and the else branch cast fourth
     * to a non-null type and would fail.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Byte) :
        this(kind, first, second, third, null)
    /**
     * Leaves third and fourth null, which only fits kinds reading first and second at most: 1, 4,
     * 5, 10, 11, 13 and 15.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte) : this(kind, first, second, null, null)
    /** The onPress block of a pointer press gesture (PointerHandler kind 1): scope, pressed-state cell, interaction owner. */
    constructor(scope: CoroutineScope, pressed: StateCell, owner: NodeOwner, completion: Continuation<*>?) :
        this(PRESS_KIND, scope, pressed, owner, null)

    /** Runs the body as a call of a suspend function: (receiver, continuation), as kotlinx and the launchers call it. */
    override fun i(p1: Any?, p2: Any?): Any? = callSuspend(p2 as Continuation<*>) { invokeSuspend(p1) }

    // Runs the body selected by kind; receiver is the scope, flow or collector the body is started with
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(receiver: Any?): Any? {
        // Branches are tried in order, so kind 17 reaches handlePress and any other byte outside
        // 0..17, including negative ones such as -1 or values such as 18, falls to
        // promoteToForeground.
        return when (kind.toInt()) {
            // Kinds 0 to 3 and 6 to 8 ignore the receiver and work only from the captured slots.
            0 -> fetchDownloadLink(first as VersionViewModel, second as DeviceModel, third as String)
            1 -> fetchVersions(first as VersionViewModel)
            2 -> clearSubscription(
                first as String,
                second as VersionViewModel,
                third as String,
                fourth as (Boolean, String) -> Unit,
            )
            3 -> bindEmail(
                first as String,
                second as String,
                third as VersionViewModel,
                fourth as (Boolean, String) -> Unit,
            )
            // Kinds 4, 5, 10, 14 and 15 need the receiver to be a CoroutineScope, or the cast
            // throws before the body starts.
            4 -> runDownloadWithProgress(receiver as CoroutineScope, first as DownloadWorker)
            5 -> listenForDragEvents(receiver as CoroutineScope, first as s63)
            6 -> shareUpstream(first as dc3, second as Flow<Any?>, third as MutableStateFlow<Any?>, fourth)
            7 -> clearFlymeSubscription(
                first as String,
                second as FlymeViewModel,
                third as String,
                fourth as (Boolean, String) -> Unit,
            )
            8 -> bindFlymeEmail(
                first as String,
                second as String,
                third as FlymeViewModel,
                fourth as (Boolean, String) -> Unit,
            )
            9 -> animateOnCompletion(receiver as Flow<Any?>, first as QueryFactory, second as Animatable, third as CoroutineScope)
            10 -> runFrameLoop(receiver as CoroutineScope, first as MutableState<Any?>, second as zm1)
            11 -> classifyText(first as br2, second as (Any?, Any?) -> Any?)
            12 -> downloadApk(first as mj, second as UpdateInfo, third as (Any?) -> Any?)
            13 -> runWithLock(first as ec2, second as ic0)
            14 -> acquireMutex(
                receiver as CoroutineScope,
                first as (Any?) -> Any?,
                second as AtomicReference<Any?>,
                third as suspend (Any?) -> Any?,
            )
            15 -> collectFlow(receiver as CoroutineScope, first as zq3)
            16 -> enqueueWork(receiver as FlowCollector<Any?>, first as ns3, second as IntArray, third as Array<String>)
            // The receiver is cast with as?, so a null or other receiver becomes a null
            // pressScope, which handlePress treats as not cancelled; first, the scope given to the
            // press constructor, is not read by this branch.
            PRESS_KIND.toInt() -> handlePress(receiver as? au2, second as StateCell, third as NodeOwner)
            else -> promoteToForeground(first as c12, second as WorkSpec, third as i14, fourth as Context)
        }
    }

    /**
     * Normalizes the device codename, signs it with the device identity, version and the
     * "direct_download" tag, then asks the ROM API for a link using the token and signature from
     * the signed result.
     */
    private suspend fun fetchDownloadLink(viewModel: VersionViewModel, device: DeviceModel, version: String): Any? {
        try {
            val codename = VersionViewModel.normalizeCodename(device.codename)
            val signer = SignatureService.getInstance(viewModel.context)
            val signed = signer.sign(viewModel.deviceIdentity, codename, version, "direct_download", false) as SignedParams
            return ApiClients.romApi.getDownloadLink(codename, version, signed.token, signed.signature) as DownloadLink
        } catch (e: Exception) {
            e.message
            // Any failure, whether in signing, the request or either cast, ends in null rather
            // than an exception, so callers must treat null as no link.
            return null
        }
    }

    /**
     * Looks up release and beta versions for the selected device, merges them into the per-device
     * cache, picks one entry and copies its fields into the view model, then loads the changelog;
     * on failure it stores one of three fixed messages instead.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchVersions(viewModel: VersionViewModel): Any? {
        // checking receives true here and false in the outer finally, so every exit, including a
        // thrown exception, passes false again.
        viewModel.checking.j(true)
        q12.b()
        try {
            // With no selected device the whole lookup is skipped and only the changelog step
            // below runs.
            val device = viewModel.selectedDevice.value as DeviceModel?
            if (device != null) {
                try {
                    try {
                        // versionLoading receives true here and false in the inner finally, and
                        // versionMessage is given null so an old message does not survive a new
                        // lookup.
                        viewModel.versionLoading.j(true)
                        viewModel.versionMessage.j(null)
                        (withContext(IoDispatcher.IO, e20(viewModel, null, 1) as suspend CoroutineScope.() -> Any?) as ModelInfo).summary
                        // The empty betas list doubles as the fallback value when the release
                        // lookup reports that no versions exist.
                        var betas = emptyList<Any?>() as List<VersionEntry>
                        // A missing channel is reported as an error and treated as an empty list
                        val releases = try {
                            ApiClients.romApi.getReleaseVersions(
                                VersionViewModel.normalizeCodename(device.codename)
                            ) as List<VersionEntry>
                        } catch (e: Exception) {
                            val message = e.message
                            // Only an error whose message passes ci3.wWxXyY with "No versions
                            // found" is absorbed as an empty list; a null message or any other
                            // error is rethrown to the outer catch.
                            if (message == null || !ci3.wWxXyY(message, "No versions found")) {
                                throw e
                            }
                            betas
                        }
                        try {
                            // The beta lookup uses the same rule; when absorbed, betas keeps its
                            // empty list.
                            betas = ApiClients.romApi.getBetaVersions(
                                VersionViewModel.normalizeCodename(device.codename)
                            ) as List<VersionEntry>
                        } catch (e: Exception) {
                            val message = e.message
                            if (message == null || !ci3.wWxXyY(message, "No versions found")) {
                                throw e
                            }
                        }
                        // With both lists empty the device is treated as having no versions:
                        // cached data is cleared, the fixed message is stored and saved, details
                        // collapse and availability is saved as false.
                        if (releases.isEmpty() && betas.isEmpty()) {
                            viewModel.clearVersionInfo()
                            viewModel.clearCachedVersions()
                            viewModel.versionMessage.j("\u6682\u65e0\u8be5\u673a\u578b\u7684\u7248\u672c\u4fe1\u606f")
                            viewModel.detailsExpanded.j(false)
                            // The saved text is read back from versionMessage.value rather than
                            // from the literal, and the cast requires that value to be a non-null
                            // String.
                            viewModel.preferences.saveVersionMessage(viewModel.versionMessage.value as String)
                            viewModel.preferences.setVersionAvailable(false)
                        } else {
                            // The merged list is filed under device.name in versionsByDevice, next
                            // to entries for other devices.
                            val merged = viewModel.versionMerger.merge(releases, betas)
                            val versionsByDevice = viewModel.versionsByDevice
                            // Each pass reads a fresh value and builds a new map from it; the loop
                            // repeats until versionsByDevice.i returns true for that pair.
                            while (true) {
                                val current = versionsByDevice.value
                                if (versionsByDevice.i(current, ListExtensions.plus(current as Map<*, *>, wa3.vw(device.name, merged)))) {
                                    break
                                }
                            }
                            // Prefer the entry marked with status 1, else the first one of each channel
                            var latest = releases.firstOrNull { it.status == 1 } ?: ListExtensions.firstOrNull(releases) as VersionEntry?
                            val latestBeta = betas.firstOrNull { it.status == 1 } ?: ListExtensions.firstOrNull(betas) as VersionEntry?
                            if (latest != null && latestBeta != null) {
                                // A beta only replaces the release when both version names parse
                                // and compareVersions(beta, release) is above zero; if either name
                                // fails to parse, the release stays.
                                val releaseParts = VersionViewModel.parseVersion(latest.versionName)
                                val betaParts = VersionViewModel.parseVersion(latestBeta.versionName)
                                if (releaseParts != null && betaParts != null
                                    && VersionViewModel.compareVersions(betaParts, releaseParts) > 0
                                ) {
                                    latest = latestBeta
                                }
                            } else if (latest == null) {
                                // With no release entry the beta is used, which stays null only
                                // when betas has no entry either.
                                latest = latestBeta
                            }
                            val chosen = latest
                            if (chosen != null) {
                                // Both package sections are collapsed before the chosen entry's
                                // fields are copied into the view model.
                                viewModel.fullPackageExpanded.j(false)
                                viewModel.otaPackageExpanded.j(false)
                                viewModel.latestVersionName.j(chosen.versionName)
                                viewModel.latestBuild.j(chosen.build)
                                viewModel.latestFileSize.j(chosen.fileSize)
                                viewModel.latestChecksum.j(chosen.checksum)
                                viewModel.latestReleaseDate.j(chosen.releaseDate)
                                viewModel.changelogUrl.j(chosen.changelogUrl)
                                viewModel.androidVersion.j(chosen.androidVersion)
                                viewModel.securityPatch.j(chosen.securityPatch)
                                viewModel.releaseChannel.j(chosen.releaseChannel)
                                // With no full package URL, the URL and link get empty strings and
                                // size and checksum fall back in order to a release entry with the
                                // same name or build, then to the chosen entry when a release
                                // shares its name, then to empty strings.
                                if (chosen.fullPackageUrl.length <= 0) {
                                    val match = releases.firstOrNull {
                                        it.versionName == chosen.versionName || it.build == chosen.build
                                    }
                                    if (match != null) {
                                        viewModel.fullPackageUrl.j("")
                                        viewModel.fullPackageLink.j("")
                                        viewModel.fullPackageSize.j(match.fileSize)
                                        viewModel.fullPackageChecksum.j(match.checksum)
                                    } else if (releases.any { it.versionName == chosen.versionName }) {
                                        viewModel.fullPackageUrl.j("")
                                        viewModel.fullPackageLink.j("")
                                        viewModel.fullPackageSize.j(chosen.fileSize)
                                        viewModel.fullPackageChecksum.j(chosen.checksum)
                                    } else {
                                        viewModel.fullPackageUrl.j("")
                                        viewModel.fullPackageLink.j("")
                                        viewModel.fullPackageSize.j("")
                                        viewModel.fullPackageChecksum.j("")
                                    }
                                } else {
                                    // A non-empty full package URL is written both as
                                    // fullPackageUrl and as fullPackageLink.
                                    viewModel.fullPackageUrl.j(chosen.fullPackageUrl)
                                    viewModel.fullPackageLink.j(chosen.fullPackageUrl)
                                    viewModel.fullPackageSize.j(chosen.fullPackageSize)
                                    viewModel.fullPackageChecksum.j(chosen.fullPackageChecksum)
                                }
                                // The OTA fields follow the same fallback as the full package, but
                                // search the beta list and also carry otaBaseVersion.
                                if (chosen.otaPackageUrl.length <= 0) {
                                    val match = betas.firstOrNull {
                                        it.versionName == chosen.versionName || it.build == chosen.build
                                    }
                                    if (match != null) {
                                        viewModel.otaPackageUrl.j("")
                                        viewModel.otaPackageLink.j("")
                                        viewModel.otaBaseVersion.j(match.otaBaseVersion)
                                        viewModel.otaPackageSize.j(match.fileSize)
                                        viewModel.otaPackageChecksum.j(match.checksum)
                                    } else if (betas.any { it.versionName == chosen.versionName }) {
                                        viewModel.otaPackageUrl.j("")
                                        viewModel.otaPackageLink.j("")
                                        viewModel.otaBaseVersion.j(chosen.otaBaseVersion)
                                        viewModel.otaPackageSize.j(chosen.fileSize)
                                        viewModel.otaPackageChecksum.j(chosen.checksum)
                                    } else {
                                        viewModel.otaPackageUrl.j("")
                                        viewModel.otaPackageLink.j("")
                                        viewModel.otaBaseVersion.j("")
                                        viewModel.otaPackageSize.j("")
                                        viewModel.otaPackageChecksum.j("")
                                    }
                                } else {
                                    viewModel.otaPackageUrl.j(chosen.otaPackageUrl)
                                    viewModel.otaPackageLink.j(chosen.otaPackageUrl)
                                    viewModel.otaBaseVersion.j(chosen.otaBaseVersion)
                                    viewModel.otaPackageSize.j(chosen.otaPackageSize)
                                    viewModel.otaPackageChecksum.j(chosen.otaPackageChecksum)
                                }
                                viewModel.detailsExpanded.j(false)
                            } else {
                                // This path clears only the shown version info; unlike the
                                // both-empty path it keeps cached versions and does not save
                                // availability as false.
                                viewModel.clearVersionInfo()
                                viewModel.versionMessage.j("\u6682\u65e0\u8be5\u673a\u578b\u7684\u7248\u672c\u4fe1\u606f")
                                viewModel.preferences.saveVersionMessage(viewModel.versionMessage.value as String)
                            }
                        }
                    } catch (e: Exception) {
                        // Catches anything from the inner try, including the lookup errors
                        // rethrown above, and picks a message by substring: "No versions found",
                        // then "Unable to resolve host" for failed DNS lookups, then a generic
                        // message.
                        val message = e.message
                        if (message != null && ci3.wWxXyY(message, "No versions found")) {
                            viewModel.versionMessage.j("\u6682\u65e0\u8be5\u673a\u578b\u7684\u7248\u672c\u4fe1\u606f")
                            viewModel.detailsExpanded.j(false)
                            viewModel.preferences.saveVersionMessage(viewModel.versionMessage.value as String)
                        } else {
                            val hostMessage = e.message
                            if (hostMessage != null && ci3.wWxXyY(hostMessage, "Unable to resolve host")) {
                                viewModel.versionMessage.j("\u7f51\u7edc\u8fde\u63a5\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e")
                                viewModel.detailsExpanded.j(false)
                                viewModel.preferences.saveVersionMessage(viewModel.versionMessage.value as String)
                            } else {
                                viewModel.versionMessage.j("\u83b7\u53d6\u7248\u672c\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5")
                                viewModel.detailsExpanded.j(false)
                                viewModel.preferences.saveVersionMessage(viewModel.versionMessage.value as String)
                            }
                        }
                        // Every failure handled here saves availability as false, whichever
                        // message was chosen.
                        viewModel.preferences.setVersionAvailable(false)
                    }
                } finally {
                    viewModel.versionLoading.j(false)
                }
            }
            // Runs after the lookup, and also when no device is selected, with whatever
            // changelogUrl now holds; a blank value skips loading, and the value must be a
            // non-null String for the cast.
            val changelogUrl = viewModel.changelogUrl.value as String
            if (changelogUrl.length > 0) {
                viewModel.loadChangelog(changelogUrl, false)
            }
        } finally {
            viewModel.checking.j(false)
        }
        return Unit
    }

    /**
     * Sends an unsubscribe for the email and code; only when the email is the bound address is the
     * local label, subscription set and subscribed flag cleared and saved as well.
     */
    private suspend fun clearSubscription(
        email: String,
        viewModel: VersionViewModel,
        code: String,
        callback: (Boolean, String) -> Unit,
    ): Any? {
        try {
            if (email == viewModel.boundEmail.value) {
                ApiClients.romApi.unsubscribe(UnsubscribeRequest(email, code))
                viewModel.setEmailLabel("\u672a\u8bbe\u7f6e\u90ae\u7bb1")
                viewModel.subscriptions.value = emptySet<Any?>()
                viewModel.preferences.saveSubscriptions(emptySet<Any?>())
                viewModel.subscribed.value = false
                viewModel.preferences.setSubscribed(false)
                callback(true, "")
                return Unit
            }
            ApiClients.romApi.unsubscribe(UnsubscribeRequest(email, code))
            callback(true, "")
            return Unit
        } catch (e: Exception) {
            // Unlike the substring checks in fetchVersions, the message must equal the fixed text
            // exactly; any other error, or a null message, is reported as a failure with the
            // message or a fixed fallback.
            if (e.message != "\u672a\u627e\u5230\u4efb\u4f55\u8ba2\u9605") {
                callback(false, e.message ?: "\u6e05\u9664\u5931\u8d25")
                return Unit
            }
            // The server has no subscription left; clear the local state when it is the bound address
            if (email != viewModel.boundEmail.value) {
                // A server that has no subscription for another address still counts as success,
                // with the fixed text passed to the callback.
                callback(true, "\u672a\u627e\u5230\u4efb\u4f55\u8ba2\u9605")
                return Unit
            }
            viewModel.setEmailLabel("\u672a\u8bbe\u7f6e\u90ae\u7bb1")
            viewModel.subscriptions.value = emptySet<Any?>()
            viewModel.preferences.saveSubscriptions(emptySet<Any?>())
            viewModel.subscribed.value = false
            viewModel.preferences.setSubscribed(false)
            callback(true, "\u672a\u627e\u5230\u4efb\u4f55\u8ba2\u9605")
            return Unit
        }
    }

    /**
     * Verifies the email with its code, stores the result in CredentialStore under a fixed key,
     * saves the login, sets the label and refreshes subscriptions, then reports success.
     */
    private suspend fun bindEmail(
        email: String,
        code: String,
        viewModel: VersionViewModel,
        callback: (Boolean, String) -> Unit,
    ): Any? {
        try {
            val result = ApiClients.romApi.verifyEmail(EmailVerifyRequest(email, code)) as VerifyResult
            CredentialStore.put("coloros", result)
            // A verified email is the login (settings user_logged_in, AppViewModel.loggedInState).
            viewModel.preferences.saveLoggedIn(true)
            viewModel.setEmailLabel(email)
            viewModel.refreshSubscriptions(email)
            callback(true, "\u8bbe\u7f6e\u6210\u529f")
        } catch (e: Exception) {
            // Any step that throws reports false, even after verification, so a failing
            // refreshSubscriptions leaves the credential and login already saved while the
            // callback says the binding failed.
            callback(false, e.message ?: "\u9a8c\u8bc1\u5931\u8d25")
        }
        return Unit
    }

    /**
     * Runs the download with a progress job started beside it, and when the result is a y02 it
     * writes a FAILED status onto the worker.
     */
    private suspend fun runDownloadWithProgress(scope: CoroutineScope, worker: DownloadWorker): Any? {
        // UNDISPATCHED starts the progress block at once in this thread up to its first
        // suspension, before runDownload begins.
        val progressJob = CoroutineLauncher.launch(scope, IoDispatcher.IO, CoroutineStart.UNDISPATCHED, pl0(worker, null, 0))
        try {
            val result = worker.runDownload()
            if (result is y02) {
                val taskId = worker.currentTask?.id
                // No current task id, or no row for it, skips the failure write.
                val task = if (taskId != null) worker.database().taskDao.findById(taskId) else null
                // Mark the task failed only while this worker still owns it and it is running
                if (task != null && task.ownerTag == worker.ownerTag && task.status == DownloadStatus.RUNNING
                    && !task.paused && task.outcome != DownloadOutcome.FAILED
                ) {
                    // Takes the error text from the result's data under "error", or a fixed
                    // default message when none is there.
                    val error = result.b.d("error")
                        ?: "\u4e0b\u8f7d\u51c6\u5907\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u6216\u76ee\u5f55\u540e\u7ee7\u7eed"
                    // The pairs are copied into a tb0 builder one by one, and the built value goes
                    // to worker.i.
                    val pairs = arrayOf(Pair("status", "FAILED"), Pair("error", error))
                    val builder = tb0(0)
                    for (pair in pairs) {
                        builder.e(pair.g, pair.f as String)
                    }
                    worker.i(builder.c())
                }
            }
            // The download result is returned unchanged, whether or not a failure status was
            // written.
            return result
        } finally {
            // Runs in finally, so bn1.j gets the progress job whether the download returns or
            // throws.
            bn1.j(progressJob)
        }
    }

    /**
     * Loops while the scope is active: a start event is taken from node.z, passed to w0, then
     * handled under the node's mutex, and the last event decides between x0 and v0.
     */
    private suspend fun listenForDragEvents(scope: CoroutineScope, node: s63): Any? {
        while (true) {
            if (!scope.isActive) {
                return Unit
            }
            // The ObjectRef is shared with the l5 block run under the mutex, so that block can
            // replace element and the checks after it see the final event.
            val event = Ref.ObjectRef<Any?>()
            event.element = node.z?.j() as vp0?
            val started = event.element
            // Any event that is not a tp0, including null when node.z is null, is skipped and the
            // loop reads again.
            if (started !is tp0) {
                continue
            }
            node.w0(started)
            try {
                val mutex = node.O0oQG8
                // The block runs through mutex.h with vb2.UserInput priority.
                mutex.h(vb2.UserInput, l(l5(event, node, null), mutex, null, 26))
                val last = event.element
                // An up0 goes to x0 and an rp0 to v0; any other final event triggers neither.
                if (last is up0) {
                    node.x0(last)
                } else if (last is rp0) {
                    node.v0()
                }
            } catch (e: CancellationException) {
                // Catching cancellation does not end the loop; the isActive check at the top of
                // the next pass returns once the scope is cancelled.
                node.v0()
            }
        }
    }

    /**
     * Chooses how upstream feeds shared by identity with cc3.b, cc3.c or neither.
     */
    private suspend fun shareUpstream(started: dc3, upstream: Flow<Any?>, shared: MutableStateFlow<Any?>, initialValue: Any?): Any? {
        if (started === cc3.b) {
            // For cc3.b the upstream goes straight to shared through upstream.b.
            upstream.b(shared)
            return Unit
        }
        if (started !== cc3.c) {
            // Otherwise a stream of commands is built from started.b and shared.h(), repeats are
            // dropped, and collectLatest cancels the running l5 block each time a new command
            // arrives.
            val commands = (started.b(shared.h()) as Flow<Any?>).distinctUntilChanged()
            commands.collectLatest(l5(upstream, shared, initialValue, null, 5) as suspend (Any?) -> Unit)
            return Unit
        }
        // Wait for the first subscriber before collecting
        bg1.y(shared.h(), nz0(2, null))
        // Reached only for cc3.c, after bg1.y has returned.
        upstream.b(shared)
        return Unit
    }

    /**
     * Mirrors clearSubscription step by step, using the other view model and the flymeApi client
     * with its own request type.
     */
    private suspend fun clearFlymeSubscription(
        email: String,
        viewModel: FlymeViewModel,
        code: String,
        callback: (Boolean, String) -> Unit,
    ): Any? {
        try {
            if (email == viewModel.boundEmail.value) {
                ApiClients.flymeApi.unsubscribe(FlymeUnsubscribeRequest(email, code))
                viewModel.setEmailLabel("\u672a\u8bbe\u7f6e\u90ae\u7bb1")
                viewModel.subscriptions.value = emptySet<Any?>()
                viewModel.preferences.saveSubscriptions(emptySet<Any?>())
                viewModel.subscribed.value = false
                viewModel.preferences.setSubscribed(false)
                callback(true, "")
                return Unit
            }
            ApiClients.flymeApi.unsubscribe(FlymeUnsubscribeRequest(email, code))
            callback(true, "")
            return Unit
        } catch (e: Exception) {
            if (e.message != "\u672a\u627e\u5230\u4efb\u4f55\u8ba2\u9605") {
                callback(false, e.message ?: "\u6e05\u9664\u5931\u8d25")
                return Unit
            }
            if (email != viewModel.boundEmail.value) {
                callback(true, "\u672a\u627e\u5230\u4efb\u4f55\u8ba2\u9605")
                return Unit
            }
            viewModel.setEmailLabel("\u672a\u8bbe\u7f6e\u90ae\u7bb1")
            viewModel.subscriptions.value = emptySet<Any?>()
            viewModel.preferences.saveSubscriptions(emptySet<Any?>())
            viewModel.subscribed.value = false
            viewModel.preferences.setSubscribed(false)
            callback(true, "\u672a\u627e\u5230\u4efb\u4f55\u8ba2\u9605")
            return Unit
        }
    }

    /**
     * Mirrors bindEmail with the flymeApi client, and stores the verify result under a different
     * CredentialStore key.
     */
    private suspend fun bindFlymeEmail(
        email: String,
        code: String,
        viewModel: FlymeViewModel,
        callback: (Boolean, String) -> Unit,
    ): Any? {
        try {
            val result = ApiClients.flymeApi.verifyEmail(FlymeVerifyRequest(email, code)) as VerifyResult
            CredentialStore.put("flyme", result)
            // A verified email is the login (settings user_logged_in, AppViewModel.loggedInState).
            viewModel.preferences.saveLoggedIn(true)
            viewModel.setEmailLabel(email)
            viewModel.refreshSubscriptions(email)
            callback(true, "\u8bbe\u7f6e\u6210\u529f")
        } catch (e: Exception) {
            callback(false, e.message ?: "\u9a8c\u8bc1\u5931\u8d25")
        }
        return Unit
    }

    /**
     * Collects the flow into an h5 built on the animatable, calls onCollected.get() once the flow
     * ends, then springs the animatable to 0 with 0.82 and 420 as the spring values.
     */
    private suspend fun animateOnCompletion(flow: Flow<Any?>, onCollected: QueryFactory, animatable: Animatable, scope: CoroutineScope): Any? {
        try {
            flow.b(h5(animatable, 5))
            onCollected.get()
            animatable.animateTo(0.0F, SpringSpecFactory.spring(0.82F, 420.0F, null, 4))
        } catch (e: CancellationException) {
            // This coroutine is already cancelled and would fail at its next suspension, so the
            // pb1 block is launched in the given scope instead of being run here; the cancellation
            // itself is absorbed and Unit returned.
            CoroutineLauncher.launch(scope, null, null, pb1(animatable, null, 0), 3)
        }
        return Unit
    }

    /**
     * Builds one frame per pass with yy and hands it to wj1.o for the current context; it only
     * leaves the loop by returning null or by an exception.
     */
    private suspend fun runFrameLoop(scope: CoroutineScope, owner: MutableState<Any?>, target: zm1): Any? {
        // speed is a FloatRef so that yy, which receives it, can change it between passes; it
        // starts at 1.
        val speed = Ref.FloatRef()
        speed.element = 1.0F
        while (true) {
            val frame = yy(owner, target, speed, scope)
            // Having hk1.h in the context is rejected through Errors.illegalState before any frame
            // is handed on.
            if (coroutineContext[hk1.h] != null) {
                Errors.illegalState()
                return null
            }
            wj1.o(coroutineContext).b(frame)
            // Paused: wait until the loop may run again
            if (speed.element == 0.0F) {
                // With speed at 0 the loop suspends in bg1.y before building the next frame.
                bg1.y(wa3.rn(c6(scope, 26)), ym1(2, null))
            }
        }
    }

    /**
     * Reuses the owner's classifier while it exists and is not destroyed, otherwise obtains one
     * through rm0 under a 300 millisecond value, then runs the jy1 block with it under a 200
     * millisecond value.
     */
    private suspend fun classifyText(owner: br2, block: (Any?, Any?) -> Any?): Any? {
        val mutex = owner.f
        // The lock from owner.f is held only while the classifier is picked, and released in
        // finally, so the classification itself runs outside it.
        mutex.g()
        val classifier: TextClassifier
        try {
            val current = owner.g
            classifier = if (current != null && !current.isDestroyed) {
                current
            } else {
                yl1.rnmhk9((ax2.U(300L, rr0.MILLISECONDS)).inWholeMilliseconds, rm0(owner, null, 4)) as TextClassifier
            }
        } finally {
            mutex.c(null)
        }
        return yl1.rnmhk9((ax2.U(200L, rr0.MILLISECONDS)).inWholeMilliseconds, jy1(classifier, block, null, 6))
    }

    /**
     * Checks the offered update package against the prompt and the installed app, then downloads
     * it through ih with the expected hash, size and limit.
     */
    suspend fun downloadApk(
        updater: mj,
        info: UpdateInfo,
        onProgress: (Any?) -> Any?,
    ): Any? {
        val packageSource = updater.c as AppPackageSource
        val updatePackage = try {
            // When no package is available, the jc block runs on t42.b and the method returns
            // without downloading.
            updater.z(info.versionCode) as UpdatePackage
        } catch (e: UpdateUnavailableException) {
            withContext(t42.b, jc(updater, info, null, 15) as suspend CoroutineScope.() -> Any?)
            return Unit
        }
        // A null comparison, meaning the names could not be compared, is rejected like an older
        // package.
        val comparison = VersionNames.compare(updatePackage.versionName, info.versionName)
        if (comparison == null || comparison < 0) {
            throw IllegalStateException("\u4e0b\u8f7d\u7248\u672c\u65e9\u4e8e\u66f4\u65b0\u63d0\u793a\u6216\u7248\u672c\u540d\u65e0\u6548\uff0c\u8bf7\u91cd\u65b0\u68c0\u67e5\u66f4\u65b0")
        }
        val packageInfo = packageSource.currentPackageInfo()
        // The code is widened to Long so it compares directly with longVersionCode.
        val targetCode = info.versionCode.toLong()
        val currentCode = packageInfo.longVersionCode
        // A null installed version name becomes an empty string, so that comparison may return
        // null and throw below.
        val currentName = packageInfo.versionName ?: ""
        // Same version code is only accepted with a higher version name
        if (targetCode <= currentCode) {
            // Example: installed code 120 with target 119 throws at once; target 120 passes only
            // if the package name compares strictly above the installed name; target 121 skips the
            // name check.
            if (targetCode != currentCode) {
                throw IllegalStateException("\u4e0b\u8f7d\u7248\u672c\u4e0d\u9ad8\u4e8e\u5f53\u524d\u7248\u672c\uff0c\u8bf7\u91cd\u65b0\u68c0\u67e5\u66f4\u65b0")
            }
            val nameComparison = VersionNames.compare(updatePackage.versionName, currentName)
            if (nameComparison == null || nameComparison <= 0) {
                throw IllegalStateException("\u4e0b\u8f7d\u7248\u672c\u4e0d\u9ad8\u4e8e\u5f53\u524d\u7248\u672c\uff0c\u8bf7\u91cd\u65b0\u68c0\u67e5\u66f4\u65b0")
            }
        }
        // Security: Verify https only
        if (!StringUtils.startsWith(updatePackage.url, "https://", false)) {
            Errors.illegalArgument("\u670d\u52a1\u5668\u8fd4\u56de\u4e86\u4e0d\u5b89\u5168\u7684\u4e0b\u8f7d\u5730\u5740")
            return null
        }
        // APK size limit: 200 MiB
        if (updatePackage.size > 209715200L) {
            // Example: a size of exactly 209715200 bytes passes, while 209715201 throws.
            throw IllegalStateException("\u66f4\u65b0\u5305\u5927\u5c0f\u8d85\u8fc7\u5b89\u5168\u9650\u5236")
        }
        // The rm0 block runs on t42.b before the request is built.
        withContext(t42.b, rm0(updater, null, 5) as suspend CoroutineScope.() -> Any?)
        val request = mj(7)
        request.cl(updatePackage.url)
        // The User-Agent is a fixed prefix followed by updater.n(), and the Cache-Control header
        // asks caches not to serve or keep the response.
        request.s("User-Agent", "com.quavolin.fusionupdater/" + updater.n())
        request.s("Cache-Control", "no-cache, no-store")
        val call = HttpRequest(request)
        // coroutineScope returns only after the ih block and all its children finish, so a failure
        // inside the transfer is thrown from this call; the limit is passed again to gv3 beside
        // the declared size.
        coroutineScope(
            ih(
                updatePackage.sha256,
                gv3(209715200L),
                updatePackage.size,
                packageSource,
                info.versionCode,
                updatePackage.versionName,
                updater.f as ig2,
                call,
                onProgress,
                null,
            ) as suspend CoroutineScope.() -> Any?
        )
        return Unit
    }

    /**
     * Returns Nothing, so it only ends by an exception or cancellation.
     */
    suspend fun enqueueWork(collector: FlowCollector<Any?>, tracker: ns3, tableIds: IntArray, tableNames: Array<String>): Nothing {
        // When tracker.i.e accepts the table ids, the hh block runs first in the context from
        // v3.k1l2.
        if (tracker.i.e(tableIds)) {
            val context = v3.k1l2(tracker.b, false)
            withContext(context, hh(tracker, null, 23) as suspend CoroutineScope.() -> Any?)
        }
        try {
            tracker.j.b(ur(Ref.ObjectRef<Any?>(), collector, tableNames, tableIds))
        } finally {
            // Runs in finally, so tracker.i.f gets the same ids even when collection is cancelled,
            // and also when e returned false.
            tracker.i.f(tableIds)
        }
    }

    /**
     * Takes the lock before the try and releases it in finally; coroutineScope waits for the block
     * and its children, so the lock is held until all of them finish.
     */
    suspend fun runWithLock(mutex: ec2, block: ic0): Any? {
        mutex.g()
        try {
            coroutineScope(et2(block, null, 2) as suspend CoroutineScope.() -> Any?)
        } finally {
            mutex.c(null)
        }
        return Unit
    }

    suspend fun acquireMutex(
        scope: CoroutineScope,
        initializer: (Any?) -> Any?,
        holder: AtomicReference<Any?>,
        session: suspend (Any?) -> Any?,
    ): Any? {
        // The new session is built from the scope's n() and initializer before any swap, so a
        // throwing initializer leaves the holder untouched.
        val current = ra3(bn1.u(scope.n()), initializer(scope))
        // getAndSet swaps in one step, so of two racing callers only one gets a given previous
        // session and passes its b to bn1.j.
        val previous = holder.getAndSet(current) as ra3?
        if (previous != null) {
            bn1.j(previous.b)
        }
        // The loop repeats only while compareAndSet fails and the holder still holds current; once
        // a newer session has replaced it, the get check ends the loop and the newer session is
        // left in place.
        try {
            return session(current.c)
        } finally {
            // Owner-only release: clear the holder only while it still holds this session
            while (!holder.compareAndSet(current, null) && holder.get() === current) {
            }
        }
    }

    /**
     * Repeats while bn1.y accepts the scope's n(): takes the next request from state.g and passes
     * it with the current priority to state.d.
     */
    suspend fun collectFlow(scope: CoroutineScope, state: zq3): Any? {
        try {
            while (bn1.y(scope.n())) {
                val priority = state.b
                val request = state.g.j() as xq3
                state.d(priority, request)
            }
        } finally {
            // Runs in finally, so state.h is cleared even when the loop ends by cancellation.
            state.h = null
        }
        return Unit
    }

    /**
     * Obtains the worker's foreground info, throws if there is none, and passes it with the
     * context to the updater through a future that om1.f then turns into the result.
     */
    private suspend fun promoteToForeground(worker: c12, spec: WorkSpec, updater: i14, context: Context): Any? {
        val foregroundInfo = q24.b(worker.b(), worker) as y61?
        if (foregroundInfo == null) {
            // The exception text names spec.workerClassName so the failing worker can be
            // identified.
            throw IllegalStateException("Worker was marked important (${spec.workerClassName}) but did not provide ForegroundInfo")
        }
        hk1.h()
        // The "setForegroundAsync" text is a label passed with the j4 block, which receives the
        // updater, worker.c.b, the foreground info and the context.
        val future = yl1.x(
            updater.b.b as ja3,
            "setForegroundAsync",
            j4(updater, worker.c.b, foregroundInfo, context, 11),
        )
        return om1.f(future)
    }


    /**
     * A press of the gesture: the press interaction goes to the owner's interaction source and into the pressed
     * state; when the press ends (the stand-in host delivers no pointer events, so it ends at once) the matching
     * release is emitted and the state cleared.
     */
    private fun handlePress(pressScope: au2?, pressed: StateCell, owner: NodeOwner): Any? {
        // When owner is not an InteractionSourceImpl, source is null and no events are emitted,
        // though pressed still holds the press and is cleared again.
        val source = owner as? InteractionSourceImpl
        val press = PressEvent(0L)
        source?.tryEmit(press)
        pressed.value = press
        // A cancelled press scope gets no release event, so the source sees a press without a
        // matching release.
        if (pressScope == null || !pressScope.isCanceled) {
            source?.tryEmit(ReleaseEvent(press))
        }
        // pressed is cleared in every case, cancelled or not.
        pressed.value = null
        return Unit
    }

    /**
     * PRESS_KIND must stay outside 0..16: the when in invokeSuspend takes the first matching
     * branch, so an overlapping value would reach that earlier body and never handlePress.
     */
    companion object {
        /** The kind of the press-gesture body (outside the 0..16 of the other bodies). */
        const val PRESS_KIND: Byte = 17
    }
}
