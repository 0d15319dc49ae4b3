/*
 * Delegates to the given worker's perform call and returns nothing.
 */
package unnamed

suspend fun suspendCall(worker: Worker, mode: Byte, ) {
    worker.perform()

}
