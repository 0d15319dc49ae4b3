// Watches the system animator duration scale (Settings.Global) for AnimatorScaleCoroutine.
package unnamed

import android.database.ContentObserver
import android.os.Handler
import kotlinx.coroutines.channels.Channel

/** Signals channel on every change of the observed setting. */
class AnimatorScaleObserver(private val channel: Channel<Unit>, handler: Handler?) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        channel.trySend(Unit)
    }
}
