// Compose UI stand-in: an insets type with its start and end rulers (WindowInsetsRulers).
package unnamed;

public class RulerPair extends InsetsType {
    public final si1 startRuler = new si1();
    public final si1 endRuler = new si1();

    public RulerPair(String name) {
        super(name);
    }
}
