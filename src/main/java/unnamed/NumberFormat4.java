// A numbered row (ChannelUpdateAction kind 0): a full-width clickable row showing its position (index + 1).
package unnamed;

public final class NumberFormat4 {
    private NumberFormat4() {
    }

    public static void UpdateKey(int index, int changed, Object scope, QueryFactory onClick, Composer composer,
            Modifier modifier) {
        composer.startReplaceGroup(0x4f4_0001);
        UiKit.clickableRow(composer, String.valueOf(index + 1), null, onClick, onClick != null);
        composer.endReplaceGroup();
    }
}
