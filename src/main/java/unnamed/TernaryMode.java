// A three-valued state (a tri-state toggle: on, off, indeterminate) whose when-mapping WhenMappings builds.
package unnamed;

public enum TernaryMode {
    ON,
    OFF,
    INDETERMINATE
}
