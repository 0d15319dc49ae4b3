/*
 * Declares a final Api35Impl subclass that adds no members or overrides.
 */
package unnamed;

public final class EmptyInsetsModifier extends Api35Impl {}
