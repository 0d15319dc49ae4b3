// Compose UI stand-in: the insets of one type: current, maximum, the animation's source and target (with their
// rulers) and whether it is animating.
package unnamed;

import android.graphics.Insets;

public class InsetsValues {
    public Insets current = Insets.NONE;
    public Insets maximum = Insets.NONE;
    public Insets source = Insets.NONE;
    public Insets target = Insets.NONE;
    public final si1 sourceRuler = new si1();
    public final si1 targetRuler = new si1();
    public final StateCell animating = new StateCell(Boolean.FALSE);
}
