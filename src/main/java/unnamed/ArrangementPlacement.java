// The arrangement placement helper (Arrangement.placeLeftOrTop): puts the children one after another from the start,
// mirrored when reverse is set. The compiled code's two merged helpers both land here; the stand-in measures nothing else.
package unnamed;

public final class ArrangementPlacement {
    public static void placeFromStart(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            int index = i;
            outPositions[index] = reverse ? totalSize - position - sizes[index] : position;
            position += sizes[index];
        }
    }
}
