// A numbered notice row (ChannelUpdateAction kind 1): a full-width clickable row showing its position (index + 1).
package unnamed;

public final class MessageList {
    private MessageList() {
    }

    public static void UpdateAllNotice(int index, int changed, Object scope, QueryFactory onClick, Composer composer,
            Modifier modifier) {
        composer.startReplaceGroup(0x4f4_0002);
        UiKit.clickableRow(composer, String.valueOf(index + 1), null, onClick, onClick != null);
        composer.endReplaceGroup();
    }
}
