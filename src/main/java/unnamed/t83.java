// Compose foundation stand-in (obfuscated name): a selection gesture's state: rn = the current tap handler.
package unnamed;

public class t83 {
    public final StateCell rn = new StateCell(null);
}
