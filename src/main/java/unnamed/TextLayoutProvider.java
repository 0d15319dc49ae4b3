/*
 * Text layout contract: measure and measureWidth both take constraints, and getLayoutInfo returns
 * layout data.
 */
package unnamed;

public interface TextLayoutProvider {
    gy2 measure(Constraints constraints);

    long measureWidth(Constraints constraints);

    LayoutInfo getLayoutInfo();
}
