// The shared helper object MultiStrategy keeps.
package unnamed;

public final class DefaultHelper {
}
