// The two-minute wait after "获取验证码" (StateTask): the countdown state shows the seconds left on the button
// ("120s" ... "1s") while the sending flag holds it disabled; then the button reads "获取验证码" again.
package unnamed

import kotlinx.coroutines.delay

object CodeCountdown {
    /** Seconds between two codes for one sheet. */
    const val SECONDS = 120

    @JvmStatic
    suspend fun run(countdown: ValueHolder2, sending: ValueHolder2) {
        try {
            for (left in SECONDS downTo 1) {
                countdown.setValue(left)
                delay(1000L)
            }
        } finally {
            sending.setValue(false)
            countdown.setValue(SECONDS)
        }
    }
}
