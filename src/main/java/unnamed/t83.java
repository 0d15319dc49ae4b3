// Compose foundation stand-in (obfuscated name): a selection gesture's state: rn = the current tap handler.
package unnamed;

public class t83 {
    public final StateCell rn = new StateCell(null);
    /** The selection registrar: the selectables by id and the published selections. */
    public final SelectionRegistry f = new SelectionRegistry();
    /** The smart-selection adjuster, when the platform offers one. */
    public SelectionAdjuster z;
    /** The handle being dragged (null: none). */
    public Object w;
    /** The current selection. */
    public Selection selection;

    /** Sets the current selection. */
    public void i(Selection selection) {
        this.selection = selection;
    }
}
