package unnamed;

/** Told when the constraints of a unit of work become met or unmet. */
public interface WorkCompleteListener {
    void onConstraintsChanged(WorkSpec workSpec, ConstraintsResult state);
}
