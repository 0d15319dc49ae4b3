// R8-merged statics: Kotlin's list builders and Material's Card (content placed on a card).
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Static pass-through helpers. The methods keep no state of their own, and each one hands its work
 * to ListExtensions, Collections or CollectionUtils.
 */
public abstract class Lists {
    /** The about sheet's official-site card content ("访问官网", official-site.example: SettingsScreenLambda mode 11). */
    public static final ComposableBlock DEFAULT = new ComposableBlock(0, false, new SettingsScreenLambda((byte) 11));

    public static List listOf(Object... elements) {
        return ListExtensions.listOf(elements);
    }

    public static List listOf(Object element) {
        return ListExtensions.listOf(element);
    }

    /**
     * Collections.singletonList gives a fixed one-element list, and calls that would change it
     * throw UnsupportedOperationException.
     */
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    public static void throwIndexOverflow() {
        ListExtensions.throwIndexOverflow();
    }

    /**
     * placeContent and card pass the same arguments to CollectionUtils.card, so they draw the same
     * card. changed is the caller's Compose change-flag mask, passed through unchanged.
     */
    public static void placeContent(Object modifier, Object shape, Object colors, Object border, Object content,
            Composer composer, int changed) {
        CollectionUtils.card(modifier, shape, colors, border, content, composer, changed);
    }

    public static void card(Object modifier, Object shape, Object colors, Object border, Object content,
            Composer composer, int changed) {
        CollectionUtils.card(modifier, shape, colors, border, content, composer, changed);
    }
}
