/*
 * Static entry points that only forward to ComposeBinder. The two set overloads pass setter,
 * composer and value straight through. All seven other methods call ComposeBinder.applyKeyHash
 * with the composer, so they behave the same whichever one a caller uses.
 */
package unnamed;

/** The node updater under another of its names: each member hands on to ComposeBinder. */
public final class NodeUpdater {
    /**
     * Private constructor, so the class is never instantiated and is used only through its static
     * methods.
     */
    private NodeUpdater() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        ComposeBinder.set(setter, composer, value);
    }

    /**
     * The int is passed on unboxed, and Java chooses the ComposeBinder.set overload from that int
     * type.
     */
    public static void set(Object setter, Composer composer, int value) {
        ComposeBinder.set(setter, composer, value);
    }

    public static void reconcileKeyHash(Composer composer) {
        ComposeBinder.applyKeyHash(composer);
    }

    public static void finishKeyHash(Composer composer) {
        ComposeBinder.applyKeyHash(composer);
    }

    public static void update(Composer composer) {
        ComposeBinder.applyKeyHash(composer);
    }

    public static void reconcile(Composer composer) {
        ComposeBinder.applyKeyHash(composer);
    }

    public static void applyChanges(Composer composer) {
        ComposeBinder.applyKeyHash(composer);
    }

    public static void updateKeyHash(Composer composer) {
        ComposeBinder.applyKeyHash(composer);
    }

    public static void afterKeyHash(Composer composer) {
        ComposeBinder.applyKeyHash(composer);
    }
}
