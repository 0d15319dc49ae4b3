/*
 * Runs one of two paths chosen by mode: a one-shot check, or a long-running collector of
 * activation states.
 */
package unnamed

import kotlinx.coroutines.flow.conflate

/**
 * 按 mode 执行的两段协程：
 * 0：等待启动任务完成后持续收集状态流
 * 其他：已有结果时直接返回；否则先准备，再执行 checkForUpdate(false)，准备失败时返回错误结果
 */
suspend fun ActivationRepository.probeCoroutine(mode: Byte): Any {
    if (mode.toInt() != 0) {
        // A stored ThrowableWrapper is returned as is, so prepare and checkForUpdate are not run
        // again.
        if (stateHolder.current() is ThrowableWrapper) {
            return stateHolder.current()
        }
        try {
            prepare()
        } catch (e: Throwable) {
            return ErrorResult(e, -1)
        }
        return checkForUpdate(false)
    }
    (startup.executor as TaskExecutor).toggle()
    // conflate keeps only the latest state while onActivationState is busy, so slow handling skips
    // intermediate states.
    store().stateFlow.conflate().collect { state -> onActivationState(state) }
    return Unit
}
