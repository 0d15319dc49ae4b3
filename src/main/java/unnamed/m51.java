// Compose UI stand-in (obfuscated name): FocusTargetNode as the copied focus code sees it; FocusNode extends it
// and does the work (u and v are the re-entry flags of the custom enter/exit checks).
package unnamed;

public abstract class m51 extends v72 {
    /** Set while the exit check (focusProperties.exit) runs. */
    public boolean u;
    /** Set while the enter check (focusProperties.enter) runs. */
    public boolean v;

    /** The focus properties (fetchFocusProperties). */
    public abstract c51 n0();

    /** The beyond-bounds layout of the nearest lazy list (beyondBoundsLayoutParent), or null. */
    public abstract hw1 p0();

    /** The focus state. */
    public abstract FocusStatus q0();

    /** Changes the focus state from previous to next (only when it still is previous). */
    public abstract void m0(FocusStatus previous, FocusStatus next);

    /** Re-reads the focus properties after they changed (invalidateFocus); returns Unit. */
    public abstract Object l0();
}
