// The ColorOS update panels of a view model: its update card (UpdateUiKt.ShowUpdateCard), through DispatchLambda2 kind 5.
package unnamed;

public final class UpdatePanels {
    private UpdatePanels() {
    }

    public static void render(UpdateViewModel viewModel, Composer composer, int changed) {
        UpdateUiKt.ShowUpdateCard(viewModel, SizeModifiers.FILL_WIDTH, composer, 0);
    }
}
