// A two-part pane: its header, then its body, in a column under the given top offset.
package unnamed;

public final class PaneLayout {
    private PaneLayout() {
    }

    public static void render(Modifier modifier, float topOffset, Object header, Object body, Composer composer,
            int changed) {
        composer.startReplaceGroup(0x9a7_0001);
        UiKit.column(composer, PaddingModifiers.padding(modifier, 0.0F, topOffset, 0.0F, 0.0F), 0.0F, c -> {
            UiKit.call(header, c);
            UiKit.call(body, c);
        });
        composer.endReplaceGroup();
    }
}
