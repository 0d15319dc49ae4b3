// Compose UI stand-in: the result type of a never-used coordinator lookup (kept for its signature).
package unnamed;

public final class RequireCoordinatorResult {
}
