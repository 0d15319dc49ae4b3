/*
 * Suspend extensions on DispatcherOwner, each forwarding to checkFirst or checkSecond
 * respectively.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun DispatcherOwner.runCheck(scope: CoroutineScope) {
        checkFirst()
    }

internal suspend fun DispatcherOwner.runCheckAgain(scope: CoroutineScope) {
        checkSecond()
    }
