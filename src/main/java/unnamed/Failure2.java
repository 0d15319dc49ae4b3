// WorkManager's ConstraintsNotMet(reason) under the name NetworkStateMonitor uses (reason 7: connectivity); the
// same value as ConstraintsNotMet (equal by reason), so the consumers' instanceof ConstraintsNotMet checks see it.
package unnamed;

public final class Failure2 extends ConstraintsNotMet {
    public Failure2(int reason) {
        super(reason);
    }
}
