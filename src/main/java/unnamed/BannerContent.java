// A banner of a screen: one message line in a card (rendered through DispatchLambda2 kind 6).
package unnamed;

public class BannerContent {
    public final String message;

    public BannerContent(String message) {
        this.message = message;
    }

    public void render(Composer composer, int changed) {
        composer.startReplaceGroup(0xba_0001);
        if (message != null && message.length() != 0) {
            UiKit.card(composer, PaddingModifiers.padding(SizeModifiers.FILL_WIDTH, 16.0F, 8.0F),
                    c -> UiKit.text(c, message, ThemeAccess.typography(c).bodyMedium, 0L));
        }
        composer.endReplaceGroup();
    }
}
