/*
 * Runs one of three resumable jobs chosen by type: a brand switch on an AppViewModel (type 0), or
 * a subscription-list refresh for an UpdateViewModel (type 1) or for a SubscriptionViewModel (any
 * other type). Each job is a state machine: label records which suspending call it is waiting on,
 * and savedValue carries the previous brand or the set of expired device ids across that
 * suspension. The code expects each resumption to re-enter invokeSuspend with the call's result,
 * and it then skips the work already done. The refresh jobs fetch the subscribed device ids for
 * the stored email, swap them into subscribedState, persist them through the repository and report
 * newly expired devices, raising loadingState for the run when notify is set. invoke builds a
 * fresh instance through create, so every run starts at label 0.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * The type value sets what first and second hold: for 0, first is the AppViewModel and second the
 * Brand; otherwise first is an optional message callback and second the view model being
 * refreshed. notify controls loadingState and messages in the refreshes, and for type 0 it is only
 * passed on to loadBrand.
 */
class SubscriptionRefreshCoroutine(
    val notify: Boolean,
    val second: Any?,
    val first: Any?,
    completion: Continuation<Any?>?,
    val type: Byte
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 on first entry, then set to a step number just before each suspending call
     * so that the next entry continues after that call; a value outside a job's range is rejected.
     */
    var label: Byte = 0
    /**
     * Holds state that must outlive a suspension: the previous Brand in the brand switch, or the
     * expired device ids in the refreshes; set to null before a last suspending call, where
     * nothing is needed afterwards.
     */
    var savedValue: Any? = null

    /**
     * Builds a brand-switch job (type 0), putting the view model in first and the brand in second,
     * the layout that invokeSuspend and create read for that type.
     */
    constructor(
        appViewModel: AppViewModel,
        brand: Brand,
        notify: Boolean,
        completion: Continuation<Any?>?
    ) : this(notify, brand, appViewModel, completion, 0)

    /**
     * Refresh for type 1. Step 1 resumes after the empty set was saved for a missing email, 2
     * after the fetch, 3 after the fetched ids were saved, and 4 after the empty set was saved
     * because the server reported no subscriptions.
     */
    private fun invokeSuspendRefresh(result: Any?): Any? {
        val callback = first as Function1<String, Unit>?
        val viewModel = second as UpdateViewModel
        val step = label.toInt()
        val empty: Set<String> = emptySet()
        val suspended = COROUTINE_SUSPENDED
        // loadingState is raised only on first entry, so it stays true across suspensions until
        // one of the exits below lowers it.
        if (step == 0) {
            ResultKt.throwOnFailure(result)
            if (notify) {
                viewModel.loadingState.value = true
            }
        } else if (step !in 1..4) {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // The inner try turns ordinary failures into a failure message plus a cached fallback; the
        // outer one makes sure loadingState is lowered when any throwable, cancellation included,
        // escapes.
        try {
            try {
                // Set only on the no-email path, so that only that path sends the plain success
                // text straight to the callback at the end.
                var emailMissing = false
                when (step) {
                    // Resumed after saving the empty set for a missing email: only the success
                    // notice remains.
                    1 -> {
                        ResultKt.throwOnFailure(result)
                        emailMissing = true
                    }
                    // Resumed after the empty save on the no-subscriptions path; its messages were
                    // shown before that save, so the run just finishes.
                    4 -> ResultKt.throwOnFailure(result)
                    else -> {
                        val emailFlow = viewModel.emailFlow
                        // The email is checked only on first entry; steps 2 and 3 fall into the
                        // fetch branch below and pick up their saved progress. An empty email, or
                        // one equal to the placeholder text, skips the server call.
                        if (step == 0 && (emailFlow.value.length == 0 ||
                                emailFlow.value == "未设置邮箱")
                        ) {
                            // Cleared before the save, so subscribedState is already empty while
                            // the save is pending.
                            viewModel.subscribedState.value = empty
                            // label is set before each suspending call, not after, because a
                            // suspended call comes back into this method at that step; a call that
                            // finishes without suspending just continues inline.
                            label = 1
                            if (viewModel.repository.saveSubscribedDevices(empty, this) == suspended) {
                                return suspended
                            }
                            emailMissing = true
                        } else {
                            try {
                                // Devices that were subscribed before this refresh but no longer are
                                val expired: Set<String>
                                if (step == 3) {
                                    expired = savedValue as Set<String>
                                    ResultKt.throwOnFailure(result)
                                } else {
                                    val response: Any?
                                    if (step == 2) {
                                        ResultKt.throwOnFailure(result)
                                        response = result
                                    } else {
                                        // First entry with an email asks the server for that
                                        // email's subscriptions; label 2 makes a later resume
                                        // treat result as the response list.
                                        val request = ModelRequest(emailFlow.value)
                                        label = 2
                                        response = ApiServices.chatModel.fetchSubscriptions(request, this)
                                        if (response == suspended) {
                                            return suspended
                                        }
                                    }
                                    // The response list is reduced to a set of ids, so duplicate
                                    // entries collapse into one.
                                    val deviceIds = (response as List<SubscriptionInfo>).map { it.deviceId }.toSet()
                                    // Old minus new: with {A, B, C} stored and {B, C, D} fetched,
                                    // expired is {A}; the new D is not reported.
                                    expired = viewModel.subscribedState.value - deviceIds
                                    viewModel.subscribedState.value = deviceIds
                                    // expired goes into savedValue because the save below may
                                    // suspend, and the message step after it reads the set back on
                                    // step 3.
                                    savedValue = expired
                                    label = 3
                                    if (viewModel.repository.saveSubscribedDevices(deviceIds, this) == suspended) {
                                        return suspended
                                    }
                                }
                                // Expired ids are matched against devicesFlow by deviceId to get
                                // names; an id with no device in that list is left out, and if
                                // none match, the header is shown with no names.
                                if (notify) {
                                    if (expired.isNotEmpty()) {
                                        val expiredDevices = viewModel.devicesFlow.value.filter {
                                            expired.contains(it.deviceId)
                                        }
                                        UpdateViewModel.showMessage(
                                            callback,
                                            viewModel,
                                            UpdateViewModel.buildMessage(
                                                "刷新成功\n以下设备的订阅已失效\n" +
                                                    expiredDevices.joinToString("\n") { it.name }
                                            )
                                        )
                                    } else {
                                        UpdateViewModel.showMessage(
                                            callback,
                                            viewModel,
                                            UpdateViewModel.buildMessage("刷新成功")
                                        )
                                    }
                                }
                            } catch (e: CancellationException) {
                                throw e
                            } catch (e: Exception) {
                                // Only an exception whose message contains the server's
                                // no-subscription text is handled here; any other, including one
                                // with a null message, goes on to the outer handler.
                                val message = e.message
                                if (message == null || !message.contains("没有找到任何订阅信息")) {
                                    throw e
                                }
                                // Every device still in subscribedState counts as expired, since
                                // the server now reports none.
                                if (notify && viewModel.subscribedState.value.isNotEmpty()) {
                                    val expiredDevices = viewModel.devicesFlow.value.filter {
                                        viewModel.subscribedState.value.contains(it.deviceId)
                                    }
                                    UpdateViewModel.showMessage(
                                        callback,
                                        viewModel,
                                        UpdateViewModel.buildMessage(
                                            "没有找到任何订阅信息\n以下设备的订阅已失效\n" +
                                                expiredDevices.joinToString("\n") { it.name }
                                        )
                                    )
                                } else if (notify) {
                                    UpdateViewModel.showMessage(
                                        callback,
                                        viewModel,
                                        UpdateViewModel.buildMessage("暂无订阅的设备")
                                    )
                                }
                                // The state is cleared and persisted only after the messages,
                                // because the message above reads the old set.
                                viewModel.subscribedState.value = empty
                                savedValue = null
                                label = 4
                                if (viewModel.repository.saveSubscribedDevices(empty, this) == suspended) {
                                    return suspended
                                }
                            }
                        }
                    }
                }
                // Reached on step 1, or when the first-entry empty save did not suspend; the
                // callback is called directly rather than through showMessage, and nothing is sent
                // if it is null.
                if (emailMissing && notify && callback != null) {
                    callback(UpdateViewModel.buildMessage("刷新成功"))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other failure from the fetch or a save lands here: subscribedState falls
                // back to the repository's cached set, and the run ends normally instead of
                // rethrowing.
                if (notify) {
                    UpdateViewModel.showMessage(
                        callback,
                        viewModel,
                        UpdateViewModel.buildMessage("刷新订阅列表失败，请稍后重试")
                    )
                }
                viewModel.subscribedState.value = viewModel.repository.getCachedSubscribedDevices()
            }
        } catch (e: Throwable) {
            // Cancellation and rethrown errors pass through here so loadingState is not left
            // raised.
            if (notify) {
                viewModel.loadingState.value = false
            }
            throw e
        }
        // Normal end, reached on every path that neither suspended nor threw.
        if (notify) {
            viewModel.loadingState.value = false
        }
        return Unit
    }

    /**
     * Dispatches on type: 0 runs the brand switch inline below, 1 runs the UpdateViewModel
     * refresh, and anything else runs the SubscriptionViewModel refresh.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (type.toInt()) {
            0 -> {
                val brand = second as Brand
                val viewModelBrand = first as AppViewModel
                val brandState = viewModelBrand.brandState
                val repository = viewModelBrand.repository
                // Brand-switch steps: 1 resumes after saveAccount, 2 after saveBrand, 3 after
                // saveBrandManuallySet, and 4 after loadBrand.
                val step = label.toInt()
                if (step == 4) {
                    ResultKt.throwOnFailure(result)
                    // Resumed once loadBrand has returned: the switch has ended, so a saved selection may be
                    // restored again.
                    viewModelBrand.resettingState.value = false
                    return Unit
                }
                if (step !in 0..3) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // previous is read from brandState only on first entry; after that it comes back
                // from savedValue, which each step up to 3 stores before suspending.
                val previous: Brand
                if (step == 0) {
                    ResultKt.throwOnFailure(result)
                    previous = brandState.value
                } else {
                    previous = savedValue as Brand
                    ResultKt.throwOnFailure(result)
                }
                // Steps fall through. A fresh run or step 1 does the switch and saveBrand, step 2
                // only the manual flag, and step 3 neither; all of them then write the shared
                // preferences.
                if (step <= 2) {
                    if (step <= 1) {
                        // The account save and view-model release happen only when the brand
                        // actually changes; picking the current brand again still rewrites the
                        // stored brand, raises brandChangedState and marks the brand as manually
                        // set.
                        if (previous != brand) {
                            // On resume at step 1 this block is skipped and the release below
                            // runs.
                            if (step == 0) {
                                // resettingState stays raised until loadBrand finishes, either
                                // inline below or on step 4.
                                viewModelBrand.resettingState.value = true
                                savedValue = previous
                                label = 1
                                if (repository.saveAccount("", this) == suspended) {
                                    return suspended
                                }
                            }
                            // Release the view model held for the previously selected brand
                            when (previous.ordinal) {
                                // Ordinal 0 maps to BrandViewModels.primary and 1 to secondary;
                                // each is released and nulled only if present, so a second release
                                // does nothing.
                                0 -> {
                                    val primary = BrandViewModels.primary
                                    if (primary != null) {
                                        primary.release()
                                        BrandViewModels.primary = null
                                    }
                                }
                                1 -> {
                                    val secondary = BrandViewModels.secondary
                                    if (secondary != null) {
                                        secondary.release()
                                        BrandViewModels.secondary = null
                                    }
                                }
                                else -> {
                                    // A brand with any other ordinal ends the run with null and no
                                    // switch.
                                    CoroutineErrors.noWhenBranchMatched()
                                    return null
                                }
                            }
                        }
                        brandState.value = brand
                        viewModelBrand.brandChangedState.value = true
                        val name = brand.name
                        // previous is stored again before each suspension, because steps 2 and 3
                        // need it for the final same-brand check.
                        savedValue = previous
                        label = 2
                        if (repository.saveBrand(name, this) == suspended) {
                            return suspended
                        }
                    }
                    savedValue = previous
                    label = 3
                    if (repository.saveBrandManuallySet(true, this) == suspended) {
                        return suspended
                    }
                }
                // Mirrors the brand and the manual flag into the settings preferences (mode 0,
                // private on Android); apply writes in the background, so nothing here suspends.
                viewModelBrand.context.getSharedPreferences("settings", 0).edit()
                    .putString("current_brand", brand.name)
                    .putBoolean("is_brand_manually_set", true)
                    .apply()
                // Same brand: there is nothing to reload, and resettingState was never raised.
                if (previous == brand) {
                    return Unit
                }
                savedValue = null
                label = 4
                // If loadBrand finishes without suspending, resettingState is lowered here;
                // otherwise step 4 lowers it on resume.
                if (viewModelBrand.loadBrand(brand, notify, this) != suspended) {
                    viewModelBrand.resettingState.value = false
                    return Unit
                }
                return suspended
            }
            1 -> return invokeSuspendRefresh(result)
            else -> {
                // Refresh for SubscriptionViewModel. Step 1 resumes after the fetch, 2 after the
                // fetched ids were saved, and 3 after the empty set was saved for a server with no
                // subscriptions.
                val callback = first as Function1<String, Unit>?
                val viewModel = second as SubscriptionViewModel
                val step = label.toInt()
                if (step == 0) {
                    ResultKt.throwOnFailure(result)
                } else if (step !in 1..3) {
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    try {
                        var serverEmpty = false
                        // Resumed after the empty save: only the no-subscriptions notice remains.
                        if (step == 3) {
                            ResultKt.throwOnFailure(result)
                            serverEmpty = true
                        } else {
                            var email = ""
                            var emailMissing = false
                            // Unlike the type 1 refresh, loadingState is raised inside the try
                            // here, and a missing email leaves subscribedState and the repository
                            // untouched, only showing the success message.
                            if (step == 0) {
                                if (notify) {
                                    viewModel.loadingState.value = true
                                }
                                // On steps 1 and 2 email stays empty and emailMissing stays false;
                                // those steps never build a request, so the empty email is not
                                // used.
                                email = viewModel.emailState.value
                                if (email.length <= 0 || email == "未设置邮箱") {
                                    if (notify) {
                                        SubscriptionViewModel.showMessage(
                                            callback,
                                            viewModel,
                                            SubscriptionViewModel.buildMessage("刷新成功")
                                        )
                                    }
                                    emailMissing = true
                                }
                            }
                            if (!emailMissing) {
                                try {
                                    // Devices that were subscribed before this refresh but no longer are
                                    val expired: Set<String>
                                    // Same diff as type 1: stored minus fetched ids gives the
                                    // expired set, carried in savedValue across the save and read
                                    // back on step 2.
                                    if (step == 2) {
                                        expired = savedValue as Set<String>
                                        ResultKt.throwOnFailure(result)
                                    } else {
                                        val response: Any?
                                        if (step == 1) {
                                            ResultKt.throwOnFailure(result)
                                            response = result
                                        } else {
                                            // label 1 makes a resume treat result as this fetch's
                                            // response list.
                                            val request = DeviceRequest(email)
                                            label = 1
                                            response = ApiServices.deviceModel.fetchSubscriptions(request, this)
                                            if (response == suspended) {
                                                return suspended
                                            }
                                        }
                                        val deviceIds =
                                            (response as List<DeviceSubscription>).map { it.deviceId }.toSet()
                                        expired = viewModel.subscribedState.value - deviceIds
                                        viewModel.subscribedState.value = deviceIds
                                        savedValue = expired
                                        label = 2
                                        if (viewModel.repository.saveSubscribedDevices(deviceIds, this) == suspended) {
                                            return suspended
                                        }
                                    }
                                    if (notify) {
                                        if (expired.isNotEmpty()) {
                                            // Here expired ids are matched by deviceKey, not
                                            // deviceId, to find device names.
                                            val expiredDevices = viewModel.devicesFlow.value.filter {
                                                expired.contains(it.deviceKey)
                                            }
                                            SubscriptionViewModel.showMessage(
                                                callback,
                                                viewModel,
                                                SubscriptionViewModel.buildMessage(
                                                    "刷新成功\n以下设备的订阅已失效\n" +
                                                        expiredDevices.joinToString("\n") { it.name }
                                                )
                                            )
                                        } else {
                                            SubscriptionViewModel.showMessage(
                                                callback,
                                                viewModel,
                                                SubscriptionViewModel.buildMessage("刷新成功")
                                            )
                                        }
                                    }
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    // An exception without the no-subscription text is shown as a
                                    // failure with its message and then swallowed, and
                                    // subscribedState keeps what it held, with no cache fallback.
                                    val message = e.message
                                    if (message == null || !message.contains("没有找到任何订阅信息")) {
                                        if (notify) {
                                            val text = "刷新失败\n" + e.message
                                            SubscriptionViewModel.showMessage(
                                                callback,
                                                viewModel,
                                                SubscriptionViewModel.buildMessage(text)
                                            )
                                        }
                                    } else {
                                        // Server has no subscriptions: the empty set is stored and
                                        // persisted, then serverEmpty triggers the notice; unlike
                                        // type 1, no expired devices are listed.
                                        val empty: Set<String> = emptySet()
                                        viewModel.subscribedState.value = empty
                                        savedValue = null
                                        label = 3
                                        if (viewModel.repository.saveSubscribedDevices(empty, this) == suspended) {
                                            return suspended
                                        }
                                        serverEmpty = true
                                    }
                                }
                            }
                        }
                        // Reached on step 3, or when the empty save did not suspend.
                        if (serverEmpty && notify) {
                            SubscriptionViewModel.showMessage(
                                callback,
                                viewModel,
                                SubscriptionViewModel.buildMessage("刷新成功\n服务器无订阅信息")
                            )
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        // Failures outside the fetch try, such as in the email read or a notice,
                        // are shown and swallowed; the run still ends with Unit.
                        if (notify) {
                            val text = "刷新失败\n" + e.message
                            SubscriptionViewModel.showMessage(
                                callback,
                                viewModel,
                                SubscriptionViewModel.buildMessage(text)
                            )
                        }
                    }
                } catch (e: Throwable) {
                    // Cancellation and other throwables lower loadingState before they propagate.
                    if (notify) {
                        viewModel.loadingState.value = false
                    }
                    throw e
                }
                if (notify) {
                    viewModel.loadingState.value = false
                }
                return Unit
            }
        }
    }

    /**
     * Clones this job for a new run with label 0 and no savedValue; value, the scope, is not used.
     * For type 0 the secondary constructor takes first and second in its own order, which puts
     * them back in the same fields.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        return when (type.toInt()) {
            0 -> SubscriptionRefreshCoroutine(
                first as AppViewModel,
                second as Brand,
                notify,
                completion as Continuation<Any?>?
            )
            // Other types pass second and first in the primary constructor's order, so the fields
            // are copied unchanged; any type other than 0 or 1 is stored as 2, which invokeSuspend
            // also treats as the SubscriptionViewModel refresh.
            1 -> SubscriptionRefreshCoroutine(
                notify,
                second,
                first,
                completion as Continuation<Any?>?,
                1
            )
            else -> SubscriptionRefreshCoroutine(
                notify,
                second,
                first,
                completion as Continuation<Any?>?,
                2
            )
        }
    }

    /**
     * The scope goes to create and is ignored; the new instance runs from step 0 with Unit as its
     * first result and returns Unit when done, or the suspended marker if a call suspended.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(completion, scope) as SubscriptionRefreshCoroutine).invokeSuspend(Unit)
    }
}
