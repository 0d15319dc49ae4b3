// Compose UI stand-in: the node callbacks the copied nodes hook (attach/detach, activation, style and measure
// invalidation, scheduled updates); each default does nothing.
package unnamed;

public interface ScheduledNode extends ScheduledUpdatable {
    default boolean isSticky() {
        return false;
    }

    default boolean shouldAutoInvalidate() {
        return true;
    }

    default void onNodeAttach() {
    }

    default void onNodeDetach() {
    }

    default void invalidate() {
    }

    default void onActivate() {
    }

    default void onDeactivate() {
    }

    default void onStyleChanged() {
    }

    default void scheduleMeasure() {
    }

    @Override
    default void scheduleUpdate() {
    }
}
