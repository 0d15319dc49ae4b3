package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Mode 0 runs a FirmwareTask on the repository's runner, any other mode updates the topic directly.
class TopicObserveJob(
    private val viewModel: FirmwareViewModel,
    private val topic: String,
    private val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any mode other than 0 takes the direct updateTopic path.
        when (mode.toInt()) {
            0 -> {
                val flag = Ref.BooleanRef()
                // The flag is true before the task reaches the runner.
                flag.element = true
                viewModel.repository.runner.run(FirmwareTask(viewModel, flag, topic, 5))
            }
            else -> viewModel.repository.updateTopic(viewModel.topicConfig, topic)
        }
    }
}
