/*
 * Non-instantiable helper that builds a WorkGenerationId from a work spec's id and generation.
 */
package unnamed;

/** Helpers on work specs. */
public final class WorkSpecs {
    private WorkSpecs() {
    }

    public static WorkGenerationId generationIdOf(WorkSpec spec) {
        return new WorkGenerationId(spec.id, spec.generation);
    }
}
