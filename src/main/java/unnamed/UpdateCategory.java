/*
 * Three update categories, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum UpdateCategory {
    Versions,
    OfficialUpdates,
    Subscriptions
}
