// A titled section of a screen: its title, then its content (rendered through DispatchLambda2 kind 11).
package unnamed;

public class SectionRenderer {
    public final String title;
    public final Object content;

    public SectionRenderer(String title, Object content) {
        this.title = title;
        this.content = content;
    }

    public void render(Composer composer, int changed) {
        composer.startReplaceGroup(0x5ec_0001);
        UiKit.column(composer, SizeModifiers.FILL_WIDTH, 0.0F, c -> {
            if (title != null) {
                UiKit.sectionTitle(c, title);
            }
            if (content != null) {
                UiKit.call(content, c);
            }
        });
        composer.endReplaceGroup();
    }
}
