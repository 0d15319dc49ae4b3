// The toast that confirms a download notification action (pause, resume).
package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** kind 0: the download was paused; kind 1: it was resumed. Runs on the main thread. */
class StateFeedbackLambda(
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val text = if (kind == 0) "已暂停下载" else "已继续下载"
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}

/** The toast of a failed notification action: MultiStepCoroutine kind 6 (Context, Exception). */
typealias ErrorFeedbackLambda = MultiStepCoroutine
