/*
 * Runs one of two transaction-backed jobs on a Store, each started with a TransactionProvider that
 * create stores in savedValue. Both jobs first ask the provider isReady and do nothing when it
 * returns true. Variant 0 then runs a StoreTransaction in an IMMEDIATE transaction and returns its
 * Set, or EmptySetValue.INSTANCE when an SQLException occurs. Variant 1 locks the store's
 * observedState, turns per-table observer counts into ADD, REMOVE or NO_OP changes against the
 * stored flags, and runs SyncTriggers in a transaction when any entry changed. label holds the
 * resume point: 1 after isReady, 2 after the transaction.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import android.database.SQLException
import java.util.concurrent.locks.ReentrantLock

class SubscriptionSync : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Holds the TransactionProvider from create until the transaction starts, then is cleared.
     */
    var savedValue: Any? = null
    var label: Byte = 0
    val variant: Byte
    val owner: Store

    override fun invokeSuspend(result: Any?): Any? {
        val mode = TransactionMode.IMMEDIATE
        val suspended = COROUTINE_SUSPENDED

        when (variant.toInt()) {
            0 -> {
                val state = label.toInt()
                var transactionResult: Any? = null
                if (state == 2) {
                    try {
                        ResultKt.throwOnFailure(result)
                        transactionResult = result
                    } catch (e: SQLException) {
                        return EmptySetValue.INSTANCE
                    }
                } else {
                    val provider: TransactionProvider
                    val ready: Any?
                    if (state == 1) {
                        provider = savedValue as TransactionProvider
                        ResultKt.throwOnFailure(result)
                        ready = result
                    } else if (state == 0) {
                        ResultKt.throwOnFailure(result)
                        provider = savedValue as TransactionProvider
                        // The provider stays in savedValue across the isReady suspension so the
                        // state-1 branch can read it back.
                        savedValue = provider
                        label = 1
                        ready = provider.isReady(this)
                        if (ready === suspended) {
                            return suspended
                        }
                    } else {
                        Logger2.stateError("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Nothing to sync while the connection is already inside a transaction
                    if (ready as Boolean) {
                        return EmptySetValue.INSTANCE
                    }
                    try {
                        val block = StoreTransaction(owner, null, 13)
                        // savedValue is cleared before the transaction, since nothing after it
                        // needs the provider.
                        savedValue = null
                        label = 2
                        transactionResult = provider.run(mode, block, this)
                        if (transactionResult === suspended) {
                            return suspended
                        }
                    } catch (e: SQLException) {
                        return EmptySetValue.INSTANCE
                    }
                }
                // The transaction's result is returned as a Set; a null result passes through as
                // null.
                return transactionResult as Set<*>?
            }

            else -> {
                val state = label.toInt()
                val unit = Unit
                val provider: TransactionProvider
                val ready: Any?
                if (state == 2) {
                    ResultKt.throwOnFailure(result)
                    return unit
                } else if (state == 1) {
                    provider = savedValue as TransactionProvider
                    ResultKt.throwOnFailure(result)
                    ready = result
                } else if (state == 0) {
                    ResultKt.throwOnFailure(result)
                    provider = savedValue as TransactionProvider
                    savedValue = provider
                    label = 1
                    ready = provider.isReady(this)
                    if (ready === suspended) {
                        return suspended
                    }
                } else {
                    Logger2.stateError("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (!(ready as Boolean)) {
                    val observed = owner.observedState
                    val counts = observed.counts as LongArray
                    val lock = observed.lock as ReentrantLock
                    // The lock guards pending, counts and flags while the change array is built,
                    // and finally releases it before any transaction runs.
                    lock.lock()
                    var dfs: Array<DeviceInfoChange?>? = null
                    try {
                        // With no pending change there is nothing to compare, and dfs stays null.
                        if (!observed.pending) {
                            dfs = null
                        } else {
                            var active = false
                            observed.pending = false
                            val length = counts.size
                            dfs = arrayOfNulls(length)
                            var index = 0
                            var changed = false
                            // Compare each table's observer count with its last known state
                            while (index < length) {
                                // A table is active when its count is above zero, and active is
                                // reset after each index; for example counts [2, 0] with flags
                                // [false, false] give [ADD, NO_OP], and flags become [true,
                                // false].
                                if (counts[index] > 0L) {
                                    active = true
                                }
                                val flags = observed.flags as BooleanArray
                                val deviceInfoChange: DeviceInfoChange
                                if (active != flags[index]) {
                                    flags[index] = active
                                    deviceInfoChange =
                                        if (active) DeviceInfoChange.ADD else DeviceInfoChange.REMOVE
                                    changed = true
                                } else {
                                    deviceInfoChange = DeviceInfoChange.NO_OP
                                }
                                dfs[index] = deviceInfoChange
                                index++
                                active = false
                            }
                            // If every entry is NO_OP, nothing runs, though pending has already
                            // been cleared.
                            if (!changed) {
                                dfs = null
                            }
                        }
                    } finally {
                        lock.unlock()
                    }
                    if (dfs != null) {
                        // SyncTriggers receives the whole array, NO_OP entries included, along
                        // with the store and the provider.
                        val sync = SyncTriggers(dfs, owner, provider, null)
                        savedValue = null
                        label = 2
                        if (provider.run(mode, sync, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }
        }

    }

    constructor(owner: Store, completion: Continuation<Any?>?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.owner = owner
    }

    /**
     * p1 is the TransactionProvider; create stores it as savedValue on the fresh copy.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val savedValue = p1 as TransactionProvider
        val continuation = p2 as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> (create(continuation, savedValue) as SubscriptionSync).invokeSuspend(unit)
            else -> (create(continuation, savedValue) as SubscriptionSync).invokeSuspend(unit)
        }
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (variant.toInt()) {
            0 -> {
                val coroutine = SubscriptionSync(owner, completion, 0)
                coroutine.savedValue = value
                return coroutine
            }

            else -> {
                val coroutine = SubscriptionSync(owner, completion, 1)
                coroutine.savedValue = value
                return coroutine
            }
        }
    }
}
