// Compose UI stand-in: a focus target found by a focus search.
package unnamed;

public class FocusCandidate {
}
