// Compose UI stand-in (obfuscated name): DelegatingNode as the copied focus code sees it: u = the first delegate
// (the others follow through k). DelegatingNode extends it.
package unnamed;

public abstract class bf0 extends v72 {
    public v72 u;
}
