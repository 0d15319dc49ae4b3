// A semantics modifier node (Compose SemanticsModifierNode): apply writes its properties into the receiver;
// isActive = it merges its descendants' semantics, isDismissible = it clears theirs.
package unnamed;

public interface Guard {
    void apply(ApplyScope receiver);

    boolean isDismissible();

    boolean isActive();
}
