// The "nothing loaded" value of a view model's version/error states (cleared before a reload).
package unnamed

object Empty {
    override fun toString(): String = "Empty"
}
