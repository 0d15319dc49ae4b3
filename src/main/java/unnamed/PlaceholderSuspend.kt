/*
 * The first run sets the flag and throws a NullPointerException, and later runs return normally.
 */
package unnamed

internal class PlaceholderSuspend(
    private var resumed: Boolean = false,
) {

    suspend fun run() {
        if (!resumed) {
            resumed = true
            throw NullPointerException()
        }
    }
}
