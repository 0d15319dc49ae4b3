// Compose UI stand-in (obfuscated name): BringIntoViewResponder node (kind 0x80000): zZ1234 brings the rectangle
// that block gives (in the coordinates given) into view; a suspend function (returns its result or COROUTINE_SUSPENDED).
package unnamed;

public abstract class gn extends v72 {
    public abstract Object zZ1234(sd2 coordinates, ToggleHandler block, AbstractChildJob continuation);
}
