// Compose UI stand-in: HitTestResult as the copied semantics hit test names it.
package unnamed;

public class HitTestResults extends HitResult {
}
