// Compose foundation stand-in (obfuscated name): the text field's cursor state: t = has focus, u = the cursor
// is to be shown while dragging a selection handle (the cursor brush is drawn while either holds).
package unnamed;

public final class py1 {
    public final StateCell t = new StateCell(Boolean.FALSE);
    public final StateCell u = new StateCell(Boolean.FALSE);
}
