// Compose UI stand-in (obfuscated name): the offset modifier node (offset { }): u = the offset block
// (IntSize, LayoutDirection) -> IntOffset.
package unnamed;

public class t24 {
    public g81 u;

    public t24(g81 offset) {
        this.u = offset;
    }
}
