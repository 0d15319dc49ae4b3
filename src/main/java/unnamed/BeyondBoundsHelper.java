// Compose UI stand-in: searchBeyondBounds under the name the copied focus search calls it
// (UpdateUiKt2.findBeyondBoundsNode does the work).
package unnamed;

public final class BeyondBoundsHelper {
    private BeyondBoundsHelper() {
    }

    public static Object findBeyondBoundsNode(m51 focusNode, int direction, s71 block) {
        return UpdateUiKt2.findBeyondBoundsNode(focusNode, direction, block);
    }
}
