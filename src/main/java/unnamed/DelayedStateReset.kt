/*
 * Suspend helpers that drive a Compose MutableState<Boolean> flag: clearing it at once when asked,
 * clearing it 500 ms after it was seen true, or raising it after a 500 ms wait.
 */
package unnamed

import com.quavolin.fusionupdater.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState as ValueHolder2

internal suspend fun resetState(scope: CoroutineScope, state: ValueHolder2<Boolean>, reset: Boolean) {
        if (reset) {
            state.value = false
        }
    }

internal suspend fun resetStateAfterDelay(scope: CoroutineScope, state: ValueHolder2<Boolean>) {
        // The value read before waiting decides the outcome; a false flag returns at once without
        // delaying.
        val value = state.value
        if (value) {
            delay(500)
            state.value = false
        }
    }

internal suspend fun showStateAfterDelay(scope: CoroutineScope, state: ValueHolder2<Boolean>) {
        delay(500)
        val zero = MainActivity.zero
        state.value = true
    }

internal suspend fun showStateAfterDelayOnce(scope: CoroutineScope, state: ValueHolder2<Boolean>) {
        delay(500)
        val zero = MainActivity.zero
        state.value = true
    }
