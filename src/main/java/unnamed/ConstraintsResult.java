package unnamed;

/** Whether a unit of work's constraints are met: Success or ConstraintsNotMet(reason). */
public abstract class ConstraintsResult {
}
