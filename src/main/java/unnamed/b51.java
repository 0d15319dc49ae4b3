// Compose UI stand-in (obfuscated name): FocusOwner as the copied focus code sees it (g = the active focus target);
// FocusController extends it.
package unnamed;

public abstract class b51 {
    /** The focus target that has focus now, or null. */
    public abstract m51 g();
}
