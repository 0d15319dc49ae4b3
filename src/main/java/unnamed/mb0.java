// Compose UI stand-in (obfuscated name): CustomDestinationResult, what a custom focus enter/exit asks for.
package unnamed;

public enum mb0 {
    None,
    Cancelled,
    Redirected,
    RedirectCancelled
}
