// Static alias (obfuscated name) of the app-state factory: $d_() is the home screen's store of the selected brand
// and the current page, read from the main view model.
package unnamed;

public final class so {
    private so() {
    }

    public static HeaderStore $d_() {
        AppViewModel viewModel = AppState.createViewModel();
        return new HeaderStore(viewModel.getSelectedBrand(), viewModel.currentPage);
    }
}
