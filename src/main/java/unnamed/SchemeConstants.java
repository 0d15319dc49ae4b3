/*
 * Exposes UiConstants.Default to implementers as the shared defaultScheme.
 */
package unnamed;

public interface SchemeConstants {
    UiConstants defaultScheme = UiConstants.Default;
}
